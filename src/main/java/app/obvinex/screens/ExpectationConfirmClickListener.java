/*
 * Ends the flow from SettingsFragment. It clears the view model's enabled flag, dismisses through
 * the navigator if one is attached, and then sets the view model's loading flag whether or not
 * dismiss ran.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ExpectationConfirmClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public ExpectationConfirmClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getViewModel().enabled = false;
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        this.owner.getViewModel().loading = true;
    }
}
