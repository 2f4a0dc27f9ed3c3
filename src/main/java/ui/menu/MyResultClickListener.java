package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class MyResultClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public MyResultClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexNavigator navigator = this.fragment.navigator;
        // A null navigator means the click is ignored; otherwise my_result goes to navigateTo.
        if (navigator != null) {
            navigator.navigateTo("my_result");
        }
    }
}
