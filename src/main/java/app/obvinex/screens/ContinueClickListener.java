/*
 * Toggles the navigator's menu when the result preview's continue control is clicked, and does
 * nothing if the fragment has no navigator.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ContinueClickListener implements View.OnClickListener {

    public final ResultPreviewFragment fragment;

    public ContinueClickListener(ResultPreviewFragment resultPreviewFragment) {
        this.fragment = resultPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }
}
