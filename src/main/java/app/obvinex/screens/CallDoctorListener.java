package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Call button on ResultPreviewFragment. It sends the "call_doc" message through the navigator, and
 * a null navigator makes the click a no-op.
 */
final class CallDoctorListener implements View.OnClickListener {

  CallDoctorListener(ResultPreviewFragment resultPreviewFragment) {
    this.owner = resultPreviewFragment;
  }

  // region Fields
  private final ResultPreviewFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    ObviNexNavigator navigator = this.owner.navigator;
    if (navigator != null) {
      navigator.navigateTo("call_doc");
    }

  }
  // endregion
}
