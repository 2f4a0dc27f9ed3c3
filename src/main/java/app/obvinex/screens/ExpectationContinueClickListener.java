/*
 * Click handler that turns off the view model's enabled flag, asks the owner's navigator to
 * dismiss when one is set, and then marks the model as loading.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Close button on ExpectationThreeFragment.
 */
public final class ExpectationContinueClickListener implements View.OnClickListener {
    public final ExpectationThreeFragment owner;

    public ExpectationContinueClickListener(ExpectationThreeFragment expectationThreeFragment) {
        this.owner = expectationThreeFragment;
    }

    @Override
    public final void onClick(View view) {
        // enabled is cleared before dismissing, and loading is set afterwards even when navigator
        // is null.
        this.owner.getViewModel().enabled = false;
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        this.owner.getViewModel().loading = true;
    }
}
