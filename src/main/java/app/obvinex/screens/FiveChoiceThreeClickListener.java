package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the third choice on the fifth expectation question.
 */
public final class FiveChoiceThreeClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceThreeClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        ExpectationFiveFragment expectationFiveFragment = this.fragment;
        // Index 2 makes FiveChoiceAdviceClickListener pick advice text by isFiveOptions. The new
        // answer is stored before it is posted.
        expectationFiveFragment.choiceIndex = 2;
        TextView textView = (carbon.widget.TextView) expectationFiveFragment.findCachedView(R.id.expectation_five_choice_three);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_three");
        expectationFiveFragment.setSelectedAnswer(textView.getText().toString());
        ExpectationFiveFragment expectationFiveFragment2 = this.fragment;
        expectationFiveFragment2.answerLiveData.postValue(expectationFiveFragment2.selectedAnswer);
        ExpectationFiveFragment expectationFiveFragment3 = this.fragment;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationFiveFragment3.findCachedView(R.id.expectation_five_choice_three);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_five_choice_three");
        expectationFiveFragment3.selectChoice(textView2, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_three));
    }
}
