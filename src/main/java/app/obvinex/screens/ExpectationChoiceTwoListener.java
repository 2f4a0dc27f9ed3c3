/*
 * Click handler for the second choice on the fourth expectation screen: it records index 1 and the
 * choice's text on the owning fragment, publishes that text through answer, and highlights the
 * choice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

final class ExpectationChoiceTwoListener implements View.OnClickListener {

  ExpectationChoiceTwoListener(ExpectationFourFragment expectationFourFragment) {
    this.owner = expectationFourFragment;
  }

  // region Fields
  private final ExpectationFourFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    owner.pendingIndex = 1;
    TextView choice = (carbon.widget.TextView) owner.findChildView(R.id.expectation_four_choice_two);
    Intrinsics.checkNotNullExpressionValue(choice, "expectation_four_choice_two");
    // selectedText is set before posting, so the published value is the text just read from this
    // choice.
    owner.selectedText = choice.getText().toString();
    owner.answer.postValue(owner.selectedText);
    carbon.widget.TextView selectedChoice = (carbon.widget.TextView) owner.findChildView(R.id.expectation_four_choice_two);
    Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_four_choice_two");
    owner.highlightChoice(selectedChoice);
  }
  // endregion
}
