package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the second mastopexy option on the sixth expectation question.
 */
public final class SixChoiceTwoClickListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    public SixChoiceTwoClickListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }

    @Override
    public final void onClick(View view) {
        ExpectationSixFragment expectationSixFragment = this.fragment;
        ExpectationSixFragment expectationSixFragment2 = this.fragment;
        TextView textView = (carbon.widget.TextView) expectationSixFragment2.findChildView(R.id.expectation_six_choice_two_mastopexy);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_six_choice_two_mastopexy");
        expectationSixFragment2.setSelectedAnswer(textView.getText().toString());
        // Posted once the answer is set, so observers receive this click's answer.
        expectationSixFragment.validationState.postValue(expectationSixFragment.selectedAnswer);
        ExpectationSixFragment expectationSixFragment3 = this.fragment;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationSixFragment3.findChildView(R.id.expectation_six_choice_two_mastopexy);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_six_choice_two_mastopexy");
        expectationSixFragment3.selectChoice(textView2, (carbon.widget.TextView) this.fragment.findChildView(R.id.six_lbl_expectation_two_mastopexy));
    }
}
