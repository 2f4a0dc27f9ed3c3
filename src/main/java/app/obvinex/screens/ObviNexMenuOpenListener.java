package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Close button on ExpectationFourFragment. It clears enabled, dismisses through the navigator when
 * set, and sets loading even when there is no navigator.
 */
final class ObviNexMenuOpenListener implements View.OnClickListener {

  ObviNexMenuOpenListener(ExpectationFourFragment expectationFourFragment) {
    this.owner = expectationFourFragment;
  }

  // region Fields
  private final ExpectationFourFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    this.owner.getViewModel().enabled = false;
    ObviNexNavigator navigator = this.owner.navigator;
    if (navigator != null) {
      navigator.dismiss();
    }

    this.owner.getViewModel().loading = true;
  }
  // endregion
}
