/*
 * Forwards a click to the fragment's navigator so the next page is shown. The navigator is read at
 * click time, so one assigned after this listener was built is still used.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ActionClickListener implements View.OnClickListener {
    public final StartQuestionsFragment fragment;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        // Clicks made while no navigator is set do nothing.
        if (navigator != null) {
            navigator.showNextPage();
        }
    }

    public ActionClickListener(StartQuestionsFragment fragment) {
        this.fragment = fragment;
    }
}
