package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ResultMenuClickListener implements View.OnClickListener {
    public final ResultDetailFragment owner;

    @Override
    public final void onClick(View it) {
        // With no presenter attached, the click does nothing.
        ObviNexNavigator presenter = this.owner.presenter;
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public ResultMenuClickListener(ResultDetailFragment resultDetailFragment) {
        this.owner = resultDetailFragment;
    }
}
