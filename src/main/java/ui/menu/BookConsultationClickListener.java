package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class BookConsultationClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public BookConsultationClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // loaded is set before, and regardless of, the listener check; getViewModel throws if the
        // view model is unset.
        this.fragment.getViewModel().loaded = true;
        ObviNexNavigator obviNexNavigator = this.fragment.listener;
        if (obviNexNavigator != null) {
            obviNexNavigator.showMessage("find_a_plastic_doctor_menu");
        }
    }
}
