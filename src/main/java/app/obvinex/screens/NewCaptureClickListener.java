package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Result screen button that asks the navigator for the "new_capture" message.
 */
public final class NewCaptureClickListener implements View.OnClickListener {
    public final ResultFragment owner;

    public NewCaptureClickListener(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator obviNexNavigator = this.owner.navigator;
        // Does nothing when no navigator is attached.
        if (obviNexNavigator != null) {
            obviNexNavigator.navigateTo("new_capture");
        }
    }
}
