/*
 * Click handler for the first choice of question five. It stores the choice's text as the selected
 * answer, posts it to answerLiveData, sets choiceIndex to 0, and highlights the choice with its
 * label through selectChoice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class FiveChoiceOneClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceOneClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        TextView choice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_one);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_five_choice_one");
        fragment.setSelectedAnswer(choice.getText().toString());
        // LiveData.postValue hands the value to the main thread later, so observers receive the
        // answer after this click returns.
        fragment.answerLiveData.postValue(fragment.selectedAnswer);
        fragment.choiceIndex = 0;
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_one);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_five_choice_one");
        fragment.selectChoice(selectedChoice, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_one));
    }
}
