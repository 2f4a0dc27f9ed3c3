package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Forward button of the result screen. It calls toggleMenu on the navigator and does nothing when none
 * is attached.
 */
public final class ForwardClickListener implements View.OnClickListener {
    public ForwardClickListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    public final ResultFragment fragment;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }

    }

}
