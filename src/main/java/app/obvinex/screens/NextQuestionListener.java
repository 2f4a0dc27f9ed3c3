package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Next button on ExpectationFourFragment. It asks the navigator to refresh, and is ignored while
 * no callback is set.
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
    ObviNexNavigator callback = this.owner.callback;
    if (callback != null) {
      callback.refresh();
    }
  }
  // endregion
}
