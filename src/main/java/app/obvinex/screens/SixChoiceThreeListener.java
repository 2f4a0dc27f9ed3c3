/*
 * Handles a tap on the third choice of the expectation-six screen. It stores the choice's
 * displayed text as the selected answer and posts that answer to validationState. It then sets the
 * view model's advice to a fixed string resource and passes the choice and its label to
 * selectChoice, which updates how the selection is shown.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SixChoiceThreeListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    @Override
    public final void onClick(View view) {
        // The answer recorded is whatever text the view shows, not an index or a fixed key.
        TextView choice = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_three);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_six_choice_three");
        fragment.setSelectedAnswer(choice.getText().toString());
        // Posted once the answer is set, so observers receive this click's answer.
        this.fragment.validationState.postValue(this.fragment.selectedAnswer);
        ObviNexViewModel model = this.fragment.getViewModel();
        String advice = this.fragment.getResources().getString(R.string.have_tuberous_breast);
        Intrinsics.checkNotNullExpressionValue(advice, "resources.getString(R.string.have_tuberous_breast)");
        // The stored advice comes from resources, so it follows the current locale.
        model.setAdvice(advice);
        // The same id is looked up again so that a carbon TextView can be passed to selectChoice
        // along with its label view.
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_three);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_six_choice_three");
        fragment.selectChoice(selectedChoice, (carbon.widget.TextView) this.fragment.findChildView(R.id.six_lbl_expectation_three));
    }

    public SixChoiceThreeListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }
}
