/*
 * Click handler for the second choice of question five in the standard layout. It sets choiceIndex
 * to 1, stores the choice's text as the answer, posts it to answerLiveData, and highlights the
 * choice with its label.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class FiveChoiceTwoClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceTwoClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 makes FiveChoiceAdviceClickListener save the answer and go to the next page,
        // rather than leave the questions with advice.
        fragment.choiceIndex = 1;
        TextView choice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_two);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_five_choice_two");
        fragment.setSelectedAnswer(choice.getText().toString());
        fragment.answerLiveData.postValue(fragment.selectedAnswer);
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_two);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_five_choice_two");
        fragment.selectChoice(selectedChoice, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_two));
    }
}
