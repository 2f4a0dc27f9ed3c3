package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the third choice of question six. It records the shown text as the answer and always
 * stores the tuberous-breast statement, regardless of earlier answers.
 */
public final class SixChoiceThreeListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    @Override
    public final void onClick(View view) {
        ExpectationSixFragment expectationSixFragment = this.fragment;
        TextView expectation_six_choice_three = (carbon.widget.TextView) expectationSixFragment.findChildView(R.id.expectation_six_choice_three);
        Intrinsics.checkNotNullExpressionValue(expectation_six_choice_three, "expectation_six_choice_three");
        expectationSixFragment.setSelectedAnswer(expectation_six_choice_three.getText().toString());
        // Posted once the answer is set, so observers receive this click's answer.
        this.fragment.validationState.postValue(this.fragment.selectedAnswer);
        ObviNexViewModel model = this.fragment.getViewModel();
        String string = this.fragment.getResources().getString(R.string.have_tuberous_breast);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.have_tuberous_breast)");
        // The stored string comes from resources, so it follows the current locale.
        model.setAdvice(string);
        ExpectationSixFragment expectationSixFragment2 = this.fragment;
        carbon.widget.TextView expectation_six_choice_three2 = (carbon.widget.TextView) expectationSixFragment2.findChildView(R.id.expectation_six_choice_three);
        Intrinsics.checkNotNullExpressionValue(expectation_six_choice_three2, "expectation_six_choice_three");
        expectationSixFragment2.selectChoice(expectation_six_choice_three2, (carbon.widget.TextView) this.fragment.findChildView(R.id.six_lbl_expectation_three));
    }

    public SixChoiceThreeListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }
}
