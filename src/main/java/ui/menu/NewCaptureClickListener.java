package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class NewCaptureClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public NewCaptureClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ObviNexNavigator obviNexNavigator = this.fragment.navigator;
        // Ignored when no navigator is set; otherwise the new_capture key is forwarded to
        // navigateTo.
        if (obviNexNavigator != null) {
            obviNexNavigator.navigateTo("new_capture");
        }
    }
}
