/*
 * On a click on the AboutDrFragment screen, sets loading on the shared view model and dismisses
 * through the navigator.
 */
package app.obvinex.screens;

import android.view.View;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyClickListener implements View.OnClickListener {

    public final AboutDrFragment fragment;

    public ReadyClickListener(AboutDrFragment aboutDrFragment) {
        this.fragment = aboutDrFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel = this.fragment.viewModel;
        // Throws before touching loading if the fragment's view model was never set. loading is
        // still set when no navigator exists.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.loading = true;
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
    }
}
