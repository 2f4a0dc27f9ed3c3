/*
 * On a click, dismisses the owner's navigator when one is set, then sets the view model's loading
 * flag to true either way.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ResultBackClickListener implements View.OnClickListener {
    public final MyResultFragment owner;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.owner.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }

        this.owner.getViewModel().loading = true;
    }

    public ResultBackClickListener(MyResultFragment owner) {
        this.owner = owner;
    }
}
