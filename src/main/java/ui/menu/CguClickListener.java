package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class CguClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public CguClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The field is read at click time, so a listener assigned after setup is still used.
        ObviNexNavigator obviNexNavigator = this.fragment.listener;
        if (obviNexNavigator != null) {
            obviNexNavigator.showMessage("cgu");
        }
    }
}
