package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ExpectationThreeFragmentListener implements View.OnClickListener {
    public final ExpectationThreeFragment owner;

    @Override
    public final void onClick(View it) {
        // With no navigator attached, the click does nothing.
        ObviNexNavigator callbacks = this.owner.navigator;
        if (callbacks != null) {
            callbacks.toggleMenu();
        }
    }

    public ExpectationThreeFragmentListener(ExpectationThreeFragment expectationThreeFragment) {
        this.owner = expectationThreeFragment;
    }
}
