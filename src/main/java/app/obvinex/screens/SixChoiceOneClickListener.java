/*
 * Click handler for the first choice of question six. It stores the choice's text as the
 * fragment's selected answer, posts that answer to validationState, and highlights the choice with
 * its label through selectChoice. Unlike the question-five handlers, it sets no choice index.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class SixChoiceOneClickListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    public SixChoiceOneClickListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }

    @Override
    public final void onClick(View view) {
        TextView choice = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_one_mastopexy);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_six_choice_one_mastopexy");
        fragment.setSelectedAnswer(choice.getText().toString());
        // Posted once the answer is set, so observers receive this click's answer.
        fragment.validationState.postValue(fragment.selectedAnswer);
        // Both views passed to selectChoice come from findChildView, this fragment's lookup, not
        // the findCachedView used on question five.
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_one_mastopexy);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_six_choice_one_mastopexy");
        fragment.selectChoice(selectedChoice, (carbon.widget.TextView) this.fragment.findChildView(R.id.six_lbl_expectation_one_mastopexy));
    }
}
