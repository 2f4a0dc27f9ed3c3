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
        // openedFromMenu is set before, and regardless of, the navigator check; getViewModel throws if the
        // view model is unset.
        this.fragment.getViewModel().openedFromMenu = true;
        ObviNexNavigator obviNexNavigator = this.fragment.navigator;
        if (obviNexNavigator != null) {
            obviNexNavigator.navigateTo("find_a_plastic_doctor_menu");
        }
    }
}
