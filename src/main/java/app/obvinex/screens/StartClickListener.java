package app.obvinex.screens;

import android.view.View;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {

    public final AboutDrFragment fragment;

    public StartClickListener(AboutDrFragment aboutDrFragment) {
        this.fragment = aboutDrFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel obviNexViewModel = this.fragment.viewModel;
        // Throws if the fragment's view model was never set.
        if (obviNexViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Set before dismissing, so the close request is recorded even without a navigator.
        obviNexViewModel.loading = true;
        ObviNexNavigator obviNexNavigator = this.fragment.navigator;
        if (obviNexNavigator != null) {
            obviNexNavigator.dismiss();
        }
    }
}
