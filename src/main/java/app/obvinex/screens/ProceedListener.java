package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Proceed button on HandsDownIntroductionFragment. It asks the navigator to page forward, and a
 * null navigator makes the click do nothing.
 */
final class ProceedListener implements View.OnClickListener {

  // region Fields
  private final HandsDownIntroductionFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    ObviNexNavigator navigator = owner.navigator;
    if (navigator != null) {
      navigator.showNextPage();
    }
  }
  // endregion

  // region Custom constructor
  ProceedListener(HandsDownIntroductionFragment handsDownIntroductionFragment) {
    this.owner = handsDownIntroductionFragment;
  }
  // endregion
}
