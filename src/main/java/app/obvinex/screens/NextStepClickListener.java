/*
 * Toggles the navigator's menu on a click from the hands-up screen, and does nothing when the
 * fragment has no navigator.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class NextStepClickListener implements View.OnClickListener {

    public final ObviNexHandsUpFragment fragment;

    public NextStepClickListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }
}
