package app.obvinex.screens;

import android.view.View;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class FindDoctorClickListener implements View.OnClickListener {

    public final ResultPreviewFragment fragment;

    public FindDoctorClickListener(ResultPreviewFragment resultPreviewFragment) {
        this.fragment = resultPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel obviNexViewModel = this.fragment.viewModel;
        // Throws if the fragment's view model was never set.
        if (obviNexViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Cleared first, so the flag drops even when no navigator is attached.
        obviNexViewModel.openedFromMenu = false;
        ObviNexNavigator obviNexNavigator = this.fragment.navigator;
        if (obviNexNavigator != null) {
            obviNexNavigator.navigateTo("find_a_plastic_doctor");
        }
    }
}
