package ui.menu;

import android.view.View;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import java.util.Objects;

public final class PtoticDefinitionClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public PtoticDefinitionClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // This and KeySolutionClickListener both send about, and only topic tells them apart, so
        // it is set first, even without a navigator.
        viewModel.topic = "def ptotic";
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.navigateTo("about");
        }
    }
}
