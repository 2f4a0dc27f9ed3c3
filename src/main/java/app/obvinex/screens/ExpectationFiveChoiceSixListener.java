/*
 * Click handler for the choice_six view of the fifth expectation screen. It stores index 5 and the
 * choice text on the owner, posts that text through answerLiveData, and passes the choice and its
 * label view to selectChoice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationFiveChoiceSixListener implements View.OnClickListener {
    public final ExpectationFiveFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.choiceIndex = 5;
        TextView choice = (carbon.widget.TextView) owner.findCachedView(R.id.expectation_five_choice_six);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_five_choice_six");
        owner.setSelectedAnswer(choice.getText().toString());
        // postValue hands the value to the main thread later, so observers see it after this
        // handler returns, and only the latest of several quick posts is delivered.
        owner.answerLiveData.postValue(owner.selectedAnswer);
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) owner.findCachedView(R.id.expectation_five_choice_six);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_five_choice_six");
        owner.selectChoice(selectedChoice, (carbon.widget.TextView) this.owner.findCachedView(R.id.five_lbl_expectation_six));
    }

    public ExpectationFiveChoiceSixListener(ExpectationFiveFragment expectationFiveFragment) {
        this.owner = expectationFiveFragment;
    }
}
