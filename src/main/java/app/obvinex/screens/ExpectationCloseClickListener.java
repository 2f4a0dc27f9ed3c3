/*
 * Closes the expectation flow from ExpectationFragment. It turns the shared view model's enabled
 * flag off, dismisses through the navigator when one is attached, and then sets loading.
 * getViewModel throws if onCreate has not stored a view model.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ExpectationCloseClickListener implements View.OnClickListener {
    public final ExpectationFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.getViewModel().enabled = false;
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        this.owner.getViewModel().loading = true;
    }

    public ExpectationCloseClickListener(ExpectationFragment expectationFragment) {
        this.owner = expectationFragment;
    }
}
