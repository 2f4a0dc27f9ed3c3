package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class HandsPreviewFragmentListener implements View.OnClickListener {
    public final HandsDownFragment owner;

    @Override
    public final void onClick(View it) {
        // With no callbacks attached, the click does nothing.
        ObviNexNavigator callbacks = this.owner.callbacks;
        if (callbacks != null) {
            callbacks.refresh();
        }
    }

    public HandsPreviewFragmentListener(HandsDownFragment handsDownFragment) {
        this.owner = handsDownFragment;
    }
}
