/*
 * Click handler that clears the view model's completed flag, dismisses through the navigator if
 * one is set, and then marks the view model as loading. Both flags change even when there is no
 * navigator.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ResetCaptureClickListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    public ResetCaptureClickListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().completed = false;
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        this.fragment.getViewModel().loading = true;
    }
}
