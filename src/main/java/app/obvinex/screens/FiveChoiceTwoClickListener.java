package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the second choice on the fifth expectation question.
 */
public final class FiveChoiceTwoClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceTwoClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        ExpectationFiveFragment expectationFiveFragment = this.fragment;
        // Index 1 routes to the record-and-load branch of FiveChoiceAdviceClickListener. The new
        // answer is stored before it is posted.
        expectationFiveFragment.choiceIndex = 1;
        TextView textView = (carbon.widget.TextView) expectationFiveFragment.findCachedView(R.id.expectation_five_choice_two);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_two");
        expectationFiveFragment.setSelectedAnswer(textView.getText().toString());
        ExpectationFiveFragment expectationFiveFragment2 = this.fragment;
        expectationFiveFragment2.answerLiveData.postValue(expectationFiveFragment2.selectedAnswer);
        ExpectationFiveFragment expectationFiveFragment3 = this.fragment;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationFiveFragment3.findCachedView(R.id.expectation_five_choice_two);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_five_choice_two");
        expectationFiveFragment3.selectChoice(textView2, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_two));
    }
}
