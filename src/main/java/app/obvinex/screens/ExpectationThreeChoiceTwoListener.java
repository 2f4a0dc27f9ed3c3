/*
 * Click handler for the second choice of the third expectation screen. It sets selectedChoice to
 * 1, copies the choice text into answerText, posts it to answerLiveData and highlights the view
 * through selectChoice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationThreeChoiceTwoListener implements View.OnClickListener {
    public final ExpectationThreeFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.selectedChoice = 1;
        TextView textView = (carbon.widget.TextView) owner.findViewCached(R.id.expectation_three_choice_two);
        // A null lookup throws here, after selectedChoice is already 1 but before answerText or
        // the LiveData change.
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_three_choice_two");
        // The text goes into answerText, the same field the first choice uses, so that field
        // holds the latest pick.
        owner.answerText = textView.getText().toString();
        owner.answerLiveData.postValue(owner.answerText);
        carbon.widget.TextView choice = (carbon.widget.TextView) owner.findViewCached(R.id.expectation_three_choice_two);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_three_choice_two");
        owner.selectChoice(choice);
    }

    public ExpectationThreeChoiceTwoListener(ExpectationThreeFragment expectationThreeFragment) {
        this.owner = expectationThreeFragment;
    }
}
