package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the second choice of question six. It records the shown text as the answer, stores a
 * localized statement chosen by an earlier answer, then marks the choice selected.
 */
public final class SixChoiceTwoListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    @Override
    public final void onClick(View view) {
        TextView choice = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_two);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_six_choice_two");
        fragment.setSelectedAnswer(choice.getText().toString());
        // Posted once the answer is set, so observers receive this click's answer.
        this.fragment.validationState.postValue(this.fragment.selectedAnswer);
        Integer answer = this.fragment.getViewModel().choiceIndices.get(3);
        ObviNexViewModel model;
        String advice;
        String checkMessage;
        // A null or non-zero value at index 3 selects the normal-shape advice. Only 0 selects the
        // more-volume advice.
        if (answer == null || answer.intValue() != 0) {
            model = this.fragment.getViewModel();
            advice = this.fragment.getResources().getString(R.string.have_a_normal_breast_shape);
            checkMessage = "resources.getString(R.st\u2026ve_a_normal_breast_shape)";
        } else {
            model = this.fragment.getViewModel();
            advice = this.fragment.getResources().getString(R.string.dont_like_implants_and_want_more_volume);
            checkMessage = "resources.getString(R.st\u2026nts_and_want_more_volume)";
        }
        Intrinsics.checkNotNullExpressionValue(advice, checkMessage);
        // The advice comes from resources, so it is in the current locale rather than a fixed key.
        model.setAdvice(advice);
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_two);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_six_choice_two");
        fragment.selectChoice(selectedChoice, (carbon.widget.TextView) this.fragment.findChildView(R.id.six_lbl_expectation_two));
    }

    public SixChoiceTwoListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }
}
