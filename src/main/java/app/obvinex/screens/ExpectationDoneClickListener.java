/*
 * Dismisses SettingsFragment's flow through its navigator when one is attached, then sets the view
 * model's loading flag. Unlike ExpectationConfirmClickListener, it leaves enabled untouched.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ExpectationDoneClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public ExpectationDoneClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        this.owner.getViewModel().loading = true;
    }
}
