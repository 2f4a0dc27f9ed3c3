package app.obvinex.screens;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import picker.ImagePicker;

/**
 * Opens the image picker from the hands-down screen.
 */
public final class ShowPickerClickListener implements View.OnClickListener {
    public final HandsDownFragment fragment;

    public ShowPickerClickListener(HandsDownFragment handsDownFragment) {
        this.fragment = handsDownFragment;
    }

    @Override
    public final void onClick(View view) {
        // getChildFragmentManager throws if the fragment is not attached, so this click relies on
        // the fragment still being attached.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        s3.e_2.h(childFragmentManager, "childFragmentManager");
        ImagePicker.showImagePicker(childFragmentManager, this.fragment);
    }
}
