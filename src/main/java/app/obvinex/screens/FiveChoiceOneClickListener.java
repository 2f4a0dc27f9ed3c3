package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the first choice on the fifth expectation question.
 */
public final class FiveChoiceOneClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceOneClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        ExpectationFiveFragment expectationFiveFragment = this.fragment;
        TextView textView = (carbon.widget.TextView) expectationFiveFragment.findCachedView(R.id.expectation_five_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_one");
        expectationFiveFragment.setSelectedAnswer(textView.getText().toString());
        ExpectationFiveFragment expectationFiveFragment2 = this.fragment;
        // setSelectedAnswer ran first, so the new answer is posted. choiceIndex 0 falls into the
        // record-and-load branch of FiveChoiceAdviceClickListener.
        expectationFiveFragment2.answerLiveData.postValue(expectationFiveFragment2.selectedAnswer);
        expectationFiveFragment2.choiceIndex = 0;
        ExpectationFiveFragment expectationFiveFragment3 = this.fragment;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationFiveFragment3.findCachedView(R.id.expectation_five_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_five_choice_one");
        expectationFiveFragment3.selectChoice(textView2, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_one));
    }
}
