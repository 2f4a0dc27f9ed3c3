/*
 * Click handler that asks the owning six-expectation fragment's navigator to toggle its menu.
 * Nothing happens when the fragment has no navigator set.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class CallbackFireClickListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    public CallbackFireClickListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }
}
