/*
 * On a click on the result preview, marks the flow as not opened from the menu and sends the
 * navigator to the "find_a_plastic_doctor" page.
 */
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
        ObviNexViewModel viewModel = this.fragment.viewModel;
        // Throws when the fragment's view model was never set, before any flag changes.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.openedFromMenu = false;
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.navigateTo("find_a_plastic_doctor");
        }
    }
}
