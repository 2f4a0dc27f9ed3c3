/*
 * Click handler that toggles the menu through the result fragment's navigator. While that
 * navigator is null the click does nothing.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ResultMenuClickListener implements View.OnClickListener {
    public final ResultDetailFragment owner;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }

    public ResultMenuClickListener(ResultDetailFragment resultDetailFragment) {
        this.owner = resultDetailFragment;
    }
}
