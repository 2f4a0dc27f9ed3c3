package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class MyResultClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public MyResultClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ObviNexNavigator obviNexNavigator = this.fragment.listener;
        // A null listener means the click is ignored; otherwise my_result goes to showMessage.
        if (obviNexNavigator != null) {
            obviNexNavigator.showMessage("my_result");
        }
    }
}
