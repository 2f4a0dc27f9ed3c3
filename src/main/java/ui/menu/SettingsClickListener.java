package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class SettingsClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public SettingsClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            // The text is passed to navigateTo unchanged; with no navigator the click does
            // nothing.
            navigator.navigateTo("Settings");
        }
    }
}
