/*
 * Click handler that toggles the menu through the owner fragment's navigator. A null navigator
 * turns the click into a no-op.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class HandsPreviewFragmentListener implements View.OnClickListener {
    public final HandsDownFragment owner;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }

    public HandsPreviewFragmentListener(HandsDownFragment handsDownFragment) {
        this.owner = handsDownFragment;
    }
}
