/*
 * Click handler for the first choice on the fourth expectation screen: it records index 0 and the
 * choice's text on the owning fragment, publishes that text through answer, and highlights the
 * choice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

final class ExpectationChoiceOneListener implements View.OnClickListener {

  ExpectationChoiceOneListener(ExpectationFourFragment expectationFourFragment) {
    this.owner = expectationFourFragment;
  }

  // region Fields
  private final ExpectationFourFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    owner.pendingIndex = 0;
    TextView choice = (carbon.widget.TextView) owner.findChildView(R.id.expectation_four_choice_one);
    Intrinsics.checkNotNullExpressionValue(choice, "expectation_four_choice_one");
    // selectedText is set before posting, so the published value is the text just read from this
    // choice.
    owner.selectedText = choice.getText().toString();
    owner.answer.postValue(owner.selectedText);
    carbon.widget.TextView selectedChoice = (carbon.widget.TextView) owner.findChildView(R.id.expectation_four_choice_one);
    Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_four_choice_one");
    owner.highlightChoice(selectedChoice);
  }
  // endregion
}
