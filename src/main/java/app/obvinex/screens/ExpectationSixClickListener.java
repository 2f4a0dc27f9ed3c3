package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms the current answer, then makes the first choice the selected one.
 */
public final class ExpectationSixClickListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    @Override
    public final void onClick(View view) {
        ExpectationSixFragment current = this.fragment;
        ExpectationSixFragment answerTarget = this.fragment;
        TextView firstChoice = (carbon.widget.TextView) answerTarget.findChildView(R.id.expectation_six_choice_one);
        Intrinsics.checkNotNullExpressionValue(firstChoice, "expectation_six_choice_one");
        answerTarget.setSelectedAnswer(firstChoice.getText().toString());
        // Posted once the answer is set, so observers receive this click's answer.
        current.validationState.postValue(current.selectedAnswer);
        Integer index = this.fragment.getViewModel().choiceIndices.get(3);
        ObviNexViewModel model;
        String advice;
        String checkMessage;
        // A missing entry or any non-zero value picks tuberous_breast. Only an exact 0 picks
        // want_important_change.
        if (index == null || index.intValue() != 0) {
            model = this.fragment.getViewModel();
            advice = this.fragment.getResources().getString(R.string.tuberous_breast);
            checkMessage = "resources.getString(R.string.tuberous_breast)";
        } else {
            model = this.fragment.getViewModel();
            advice = this.fragment.getResources().getString(R.string.want_important_change);
            checkMessage = "resources.getString(R.st\u2026ng.want_important_change)";
        }
        Intrinsics.checkNotNullExpressionValue(advice, checkMessage);
        model.setAdvice(advice);

        ExpectationSixFragment selectionTarget = this.fragment;
        carbon.widget.TextView choice = (carbon.widget.TextView) selectionTarget.findChildView(R.id.expectation_six_choice_one);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_six_choice_one");
        // Unlike ExpectationTwoFragment's defaults, this selection passes its label, so
        // six_lbl_expectation_one is styled as selected too.
        selectionTarget.selectChoice(choice, (carbon.widget.TextView) this.fragment.findChildView(R.id.six_lbl_expectation_one));
    }

    public ExpectationSixClickListener(ExpectationSixFragment fragment) {
        this.fragment = fragment;
    }
}
