package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Click handler for ResultFragment that asks the navigator to show loading.
 */
public final class HandsUpBackClickListener implements View.OnClickListener {
    public final ResultFragment owner;

    public HandsUpBackClickListener(ResultFragment ownerVar) {
        this.owner = ownerVar;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator obviNexNavigator = this.owner.navigator;
        // Does nothing when no navigator is attached.
        if (obviNexNavigator != null) {
            obviNexNavigator.showNextPage();
        }
    }
}
