/*
 * Close button on ResultFragment: it clears enabled on the view model, dismisses through the
 * navigator when one is set, then sets loading.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

final class ObviNexCloseListener implements View.OnClickListener {

  ObviNexCloseListener(ResultFragment resultFragment) {
    this.owner = resultFragment;
  }

  // region Fields
  private final ResultFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    // A null viewModel means the late-initialised property was never set, and the click throws
    // instead of doing nothing.
    ObviNexViewModel viewModel = this.owner.viewModel;
    if (viewModel != null) {
      // enabled is cleared before dismiss runs, and loading is set after it.
      viewModel.enabled = false;
      ObviNexNavigator navigator = this.owner.navigator;
      if (navigator != null) {
        navigator.dismiss();
      }

      viewModel = this.owner.viewModel;
      if (viewModel != null) {
        viewModel.loading = true;
      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }
  }
  // endregion
}
