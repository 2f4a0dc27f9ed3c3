/*
 * Closes the dialog on a tap: it clears the view model's enabled flag, asks the navigator to
 * dismiss when one is set, then resets backFromAbout to false.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ObviNexDialogFragment fragment;

    public DismissClickListener(ObviNexDialogFragment obviNexDialogFragment) {
        this.fragment = obviNexDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            // Cleared before dismiss, so it is false even when navigator is null and nothing
            // closes.
            viewModel.enabled = false;
            ObviNexNavigator callbacks = this.fragment.navigator;
            if (callbacks != null) {
                callbacks.dismiss();
            }
            // viewModel is read again after dismiss. If this second read fails, the dialog is
            // already closed and enabled is already false.
            ObviNexViewModel viewModel2 = this.fragment.viewModel;
            if (viewModel2 != null) {
                // Undoes the true that AboutFragment's back button stores in this flag.
                viewModel2.backFromAbout = false;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            // A null view model throws here before any flag changes.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
