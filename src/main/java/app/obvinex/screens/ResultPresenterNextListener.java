/*
 * Click handler that asks the owner intro fragment's navigator to show the next page. It does
 * nothing when no navigator is set.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ResultPresenterNextListener implements View.OnClickListener {
    public final HandsUpIntroFragment owner;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.showNextPage();
        }
    }

    public ResultPresenterNextListener(HandsUpIntroFragment handsUpIntroFragment) {
        this.owner = handsUpIntroFragment;
    }
}
