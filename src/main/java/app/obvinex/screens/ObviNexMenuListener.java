package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Menu button on ExpectationTwoFragment. It clears enabled, dismisses through the callback when
 * set, and sets loading even when no callback exists.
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
    ObviNexNavigator callback = owner.callback;
    if (callback != null) {
      callback.dismiss();
    }

    owner.getViewModel().loading = true;
  }
  // endregion
}
