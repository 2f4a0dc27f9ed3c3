/*
 * Click handler that toggles the menu through the owner fragment's navigator. It does nothing
 * while that navigator is null.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ExpectationThreeFragmentListener implements View.OnClickListener {
    public final ExpectationThreeFragment owner;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }

    public ExpectationThreeFragmentListener(ExpectationThreeFragment expectationThreeFragment) {
        this.owner = expectationThreeFragment;
    }
}
