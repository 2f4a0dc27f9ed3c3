/*
 * Click handler on the hands-down screen that opens the image picker, passing the fragment itself
 * to ImagePicker.showImagePicker.
 */
package app.obvinex.screens;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.picker.ImagePicker;

public final class ShowPickerClickListener implements View.OnClickListener {
    public final HandsDownFragment fragment;

    public ShowPickerClickListener(HandsDownFragment handsDownFragment) {
        this.fragment = handsDownFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Using the child fragment manager ties the picker to this fragment's lifecycle rather
        // than to the activity's.
        ImagePicker.showImagePicker(childFragmentManager, this.fragment);
    }
}
