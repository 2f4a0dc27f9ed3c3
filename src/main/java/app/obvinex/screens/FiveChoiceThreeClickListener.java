/*
 * Click handler for the third choice of question five. It sets choiceIndex to 2, the value
 * FiveChoiceAdviceClickListener maps to less-volume advice. It then stores and posts the choice's
 * text and highlights the choice with its label.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class FiveChoiceThreeClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceThreeClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.choiceIndex = 2;
        TextView choice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_three);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_five_choice_three");
        fragment.setSelectedAnswer(choice.getText().toString());
        // Posted after setSelectedAnswer, so observers get this choice's text rather than the
        // previous answer.
        fragment.answerLiveData.postValue(fragment.selectedAnswer);
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_three);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_five_choice_three");
        fragment.selectChoice(selectedChoice, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_three));
    }
}
