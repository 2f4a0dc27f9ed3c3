/*
 * Shows a two-item choice dialog and reports the pick to a listener that showImagePicker sets
 * before showing the dialog.
 */
package app.picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solnorex.breastapp.R;

/**
 * Asks where the picture comes from: the gallery or the camera.
 */
public final class ImagePicker extends DialogFragment {

    public interface CameraEventListener {
        void onGallerySelected();

        void onCameraSelected();
    }

    /**
     * Set only by showImagePicker; a picker shown any other way has a null listener and fails on
     * the first tap.
     */
    public CameraEventListener listener;

    public static void showImagePicker(FragmentManager fragmentManager, CameraEventListener listener) {
        ImagePicker picker = new ImagePicker();
        picker.listener = listener;
        picker.show(fragmentManager, "image_picker");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] choices = {getString(R.string.photo_picker_gallery), getString(R.string.photo_picker_camera)};
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.photo_picker_title)
                .setItems(choices, (dialog, which) -> {
                    // The items follow the order of choices, so index 0 is the gallery and any
                    // other index is the camera.
                    if (which == 0) {
                        listener.onGallerySelected();
                    } else {
                        listener.onCameraSelected();
                    }
                })
                .create();
    }
}
