package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects choice two in the five-option layout of the fifth question.
 */
public final class FiveChoiceTwoOptionsClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceTwoOptionsClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        ExpectationFiveFragment expectationFiveFragment = this.fragment;
        // This uses the same index 1 as the other choice-two listener, so both lead to the same
        // branch. Only the answer text comes from the five-options view.
        expectationFiveFragment.choiceIndex = 1;
        TextView textView = (carbon.widget.TextView) expectationFiveFragment.findCachedView(R.id.expectation_five_choice_two_five_options);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_two_five_options");
        expectationFiveFragment.setSelectedAnswer(textView.getText().toString());
        ExpectationFiveFragment expectationFiveFragment2 = this.fragment;
        expectationFiveFragment2.answerLiveData.postValue(expectationFiveFragment2.selectedAnswer);
        ExpectationFiveFragment expectationFiveFragment3 = this.fragment;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationFiveFragment3.findCachedView(R.id.expectation_five_choice_two_five_options);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_five_choice_two_five_options");
        expectationFiveFragment3.selectChoice(textView2, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_two_five_options));
    }
}
