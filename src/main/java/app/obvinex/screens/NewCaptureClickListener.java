package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Result screen button that asks the navigator to go to the "new_capture" page.
 */
public final class NewCaptureClickListener implements View.OnClickListener {
    public final ResultFragment owner;

    public NewCaptureClickListener(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        // Does nothing when no navigator is attached.
        if (navigator != null) {
            navigator.navigateTo("new_capture");
        }
    }
}
