package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class NewCaptureClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public NewCaptureClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        // Ignored when no navigator is set; otherwise the new_capture key is forwarded to
        // navigateTo.
        if (navigator != null) {
            navigator.navigateTo("new_capture");
        }
    }
}
