package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class HandsPreviewFragmentListener implements View.OnClickListener {
    public final HandsDownFragment owner;

    @Override
    public final void onClick(View it) {
        // With no navigator attached, the click does nothing.
        ObviNexNavigator callbacks = this.owner.navigator;
        if (callbacks != null) {
            callbacks.toggleMenu();
        }
    }

    public HandsPreviewFragmentListener(HandsDownFragment handsDownFragment) {
        this.owner = handsDownFragment;
    }
}
