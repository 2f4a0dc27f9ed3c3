package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class DrBookClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public DrBookClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        // With a null navigator the click has no effect; otherwise about_koti goes to navigateTo.
        if (navigator != null) {
            navigator.navigateTo("about_koti");
        }
    }
}
