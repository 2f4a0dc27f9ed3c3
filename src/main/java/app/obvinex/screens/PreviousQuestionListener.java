package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Back button on ExpectationTwoFragment. It asks the navigator to refresh, and does nothing while
 * no callback is set.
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
    ObviNexNavigator callback = this.owner.callback;
    if (callback != null) {
      callback.refresh();
    }
  }
  // endregion
}
