package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

/**
 * Menu button on the start screen. It calls toggleMenu on the navigator and does nothing when none is
 * attached.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final StartQuestionsFragment fragment;

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = fragment.navigator;
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }

    public MenuClickListener(StartQuestionsFragment startQuestionsFragment) {
        this.fragment = startQuestionsFragment;
    }
}
