package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class CloseClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public CloseClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        // The navigator may be null; the click is then ignored, and nothing more happens.
        if (navigator != null) {
            navigator.toggleMenu();
        }
    }
}
