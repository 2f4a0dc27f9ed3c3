package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ResultCloseClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment owner;

    @Override
    public final void onClick(View view) {
        // showPreviousPage is skipped without a navigator. loading is cleared either way, so the view
        // model flag still resets.
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.showPreviousPage();
        }

        this.owner.getViewModel().loading = false;
    }

    public ResultCloseClickListener(ObviNexHandsUpFragment owner) {
        this.owner = owner;
    }
}
