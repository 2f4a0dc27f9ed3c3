package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Restart button on HandsDownIntroductionFragment. It calls toggleMenu on the navigator, and does
 * nothing while no navigator is set.
 */
final class RestartQuestionListener implements View.OnClickListener {

  RestartQuestionListener(HandsDownIntroductionFragment handsDownIntroductionFragment) {
    this.owner = handsDownIntroductionFragment;
  }

  // region Fields
  private final HandsDownIntroductionFragment owner;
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
