package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Menu button on ExpectationFourFragment. It calls toggleMenu on the navigator, and is ignored while
 * no navigator is set.
 */
final class NextQuestionListener implements View.OnClickListener {

  NextQuestionListener(ExpectationFourFragment expectationFourFragment) {
    this.owner = expectationFourFragment;
  }

  // region Fields
  private final ExpectationFourFragment owner;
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
