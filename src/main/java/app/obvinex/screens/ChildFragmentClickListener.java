/*
 * Opens the image picker on a tap, giving ImagePicker.showImagePicker the hands-up fragment's
 * child fragment manager and the fragment itself.
 */
package app.obvinex.screens;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.picker.ImagePicker;

public final class ChildFragmentClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment fragment;

    public ChildFragmentClickListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public final void onClick(View view) {
        // getChildFragmentManager throws IllegalStateException when the fragment is not attached.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ImagePicker.showImagePicker(childFragmentManager, this.fragment);
    }
}
