package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Menu button on ExpectationFragment. It calls toggleMenu on the navigator, and does nothing when no
 * navigator is attached.
 */
public final class ExpectationMenuClickListener implements View.OnClickListener {
    public final ExpectationFragment owner;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }

    public ExpectationMenuClickListener(ExpectationFragment expectationFragment) {
        this.owner = expectationFragment;
    }
}
