package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class CguClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public CguClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The field is read at click time, so a navigator assigned after setup is still used.
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.navigateTo("cgu");
        }
    }
}
