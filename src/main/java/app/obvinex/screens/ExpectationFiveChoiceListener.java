/*
 * Click handler for one choice on the fifth expectation screen. It sets the owner's choiceIndex to
 * 4 and stores the text of the choice_five view as the selected answer. It then posts that answer
 * to answerLiveData and passes the choice view and its label to selectChoice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationFiveChoiceListener implements View.OnClickListener {
    public final ExpectationFiveFragment owner;

    @Override
    public final void onClick(View view) {
        // Index 4 goes with the view named choice_five, while the six listener stores 5.
        this.owner.choiceIndex = 4;
        TextView choice = (carbon.widget.TextView) owner.findCachedView(R.id.expectation_five_choice_five);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_five_choice_five");
        owner.setSelectedAnswer(choice.getText().toString());
        // The posted value is read back from owner.selectedAnswer after setSelectedAnswer, so
        // observers get whatever that setter stored.
        owner.answerLiveData.postValue(owner.selectedAnswer);
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) owner.findCachedView(R.id.expectation_five_choice_five);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_five_choice_five");
        owner.selectChoice(selectedChoice, (carbon.widget.TextView) this.owner.findCachedView(R.id.five_lbl_expectation_five));
    }

    public ExpectationFiveChoiceListener(ExpectationFiveFragment expectationFiveFragment) {
        this.owner = expectationFiveFragment;
    }
}
