package ui.menu;

import android.view.View;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import java.util.Objects;

public final class KeySolutionClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public KeySolutionClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // topic is written whether or not a navigator exists; it is the only value separating this
        // about request from the ptotic one.
        viewModel.topic = "key solution";
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.navigateTo("about");
        }
    }
}
