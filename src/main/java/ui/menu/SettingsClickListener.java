package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class SettingsClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public SettingsClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ObviNexNavigator obviNexNavigator = this.fragment.navigator;
        if (obviNexNavigator != null) {
            // The text is passed to navigateTo unchanged; with no navigator the click does
            // nothing.
            obviNexNavigator.navigateTo("Settings");
        }
    }
}
