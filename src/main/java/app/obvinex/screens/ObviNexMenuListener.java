package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Close button on ExpectationTwoFragment. It clears enabled, dismisses through the navigator when
 * set, and sets loading even when no navigator exists.
 */
final class ObviNexMenuListener implements View.OnClickListener {

  ObviNexMenuListener(ExpectationTwoFragment expectationTwoFragment) {
    this.owner = expectationTwoFragment;
  }

  // region Fields
  private final ExpectationTwoFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    owner.getViewModel().enabled = false;
    ObviNexNavigator navigator = owner.navigator;
    if (navigator != null) {
      navigator.dismiss();
    }

    owner.getViewModel().loading = true;
  }
  // endregion
}
