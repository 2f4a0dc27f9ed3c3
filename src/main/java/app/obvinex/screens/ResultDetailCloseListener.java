/*
 * Close handler for the result detail screen. It clears the view model's enabled flag, asks the
 * owner's navigator to dismiss, then sets loading. A view model that is still null throws before
 * any flag changes.
 */
package app.obvinex.screens;

import android.view.View;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDetailCloseListener implements View.OnClickListener {
    public final ResultDetailFragment owner;

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel = owner.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // enabled is cleared before dismiss and loading is set after it. Both flags change even
        // when no navigator is attached.
        viewModel.enabled = false;
        ObviNexNavigator navigator = owner.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        // The view model is read from the owner again after dismiss instead of reusing the local
        // copy, and it must still be set.
        viewModel = owner.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.loading = true;
    }

    public ResultDetailCloseListener(ResultDetailFragment resultDetailFragment) {
        this.owner = resultDetailFragment;
    }
}
