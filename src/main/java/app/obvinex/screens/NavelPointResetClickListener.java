/*
 * Close handler for the hands-down screen. It clears the view model's enabled flag, dismisses
 * through the navigator when one is set, then sets loading; both flags are set even without a
 * navigator.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class NavelPointResetClickListener implements View.OnClickListener {
   public final HandsDownFragment fragment;

   @Override
   public final void onClick(View view) {
      this.fragment.getViewModel().enabled = false;
      ObviNexNavigator navigator = this.fragment.navigator;
      if (navigator != null) {
         navigator.dismiss();
      }

      this.fragment.getViewModel().loading = true;
   }

   public NavelPointResetClickListener(HandsDownFragment fragment) {
      this.fragment = fragment;
   }
}
