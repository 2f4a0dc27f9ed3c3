/*
 * Click handler on the hands-up screen. It disables the view model, dismisses the navigator if one
 * is attached, and then marks the model loading.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().enabled = false;
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        // Here loading is set after the dismiss call, while enabled is cleared before it.
        this.fragment.getViewModel().loading = true;
    }

    public ConfirmClickListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }
}
