package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Menu button on ExpectationTwoFragment. It calls toggleMenu on the navigator, and does nothing while
 * no navigator is set.
 */
final class PreviousQuestionListener implements View.OnClickListener {

  PreviousQuestionListener(ExpectationTwoFragment expectationTwoFragment) {
    this.owner = expectationTwoFragment;
  }

  // region Fields
  private final ExpectationTwoFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    ObviNexNavigator navigator = this.owner.navigator;
    if (navigator != null) {
      navigator.toggleMenu();
    }
  }
  // endregion
}
