/*
 * Click handler for the first choice of the third expectation screen. It sets selectedChoice to 0,
 * copies the choice's text into answerText, posts it to answerLiveData and marks the view through
 * selectChoice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationThreeChoiceOneListener implements View.OnClickListener {
    public final ExpectationThreeFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.selectedChoice = 0;
        TextView textView = (carbon.widget.TextView) owner.findViewCached(R.id.expectation_three_choice_one);
        // Intrinsics throws a NullPointerException naming the view when the lookup returned null,
        // so no answer is stored.
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_three_choice_one");
        // answerText holds whichever choice was clicked last, because the second choice writes
        // this field too.
        owner.answerText = textView.getText().toString();
        owner.answerLiveData.postValue(owner.answerText);
        carbon.widget.TextView choice = (carbon.widget.TextView) owner.findViewCached(R.id.expectation_three_choice_one);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_three_choice_one");
        // Unlike the fifth screen, selectChoice here takes only the clicked view and no label.
        owner.selectChoice(choice);
    }

    public ExpectationThreeChoiceOneListener(ExpectationThreeFragment expectationThreeFragment) {
        this.owner = expectationThreeFragment;
    }
}
