package ui.menu;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class BookConsultationClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public BookConsultationClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // openedFromMenu is set before, and regardless of, the navigator check; getViewModel throws if the
        // view model is unset.
        this.fragment.getViewModel().openedFromMenu = true;
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.navigateTo("find_a_plastic_doctor_menu");
        }
    }
}
