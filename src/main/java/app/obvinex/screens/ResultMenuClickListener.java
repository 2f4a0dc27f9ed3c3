package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ResultMenuClickListener implements View.OnClickListener {
    public final ResultDetailFragment owner;

    @Override
    public final void onClick(View it) {
        // With no navigator attached, the click does nothing.
        ObviNexNavigator presenter = this.owner.navigator;
        if (presenter != null) {
            presenter.toggleMenu();
        }
    }

    public ResultMenuClickListener(ResultDetailFragment resultDetailFragment) {
        this.owner = resultDetailFragment;
    }
}
