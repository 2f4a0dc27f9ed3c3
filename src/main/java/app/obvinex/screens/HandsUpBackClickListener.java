package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Click handler for ResultFragment that asks the navigator for the next page.
 */
public final class HandsUpBackClickListener implements View.OnClickListener {
    public final ResultFragment owner;

    public HandsUpBackClickListener(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        // Does nothing when no navigator is attached.
        if (navigator != null) {
            navigator.showNextPage();
        }
    }
}
