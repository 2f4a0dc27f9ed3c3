/*
 * Receives each picture from the camera view on the hands-up screen, shows it in two image views
 * and writes its raw bytes to the app's files directory. The bitmap is decoded at the picture's
 * full size through a callback, so the display update does not wait for the file write. The
 * fragment's saveCameraResult runs first, and then a FileUploadCallback built with the chosen
 * extension is given the outcome of the write.
 */
package app.obvinex.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import carbon.widget.ImageView;

import com.solnorex.breastapp.R;
import com.otaliastudios.cameraview.PictureResult;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;

import com.otaliastudios.cameraview.size.Size;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

public final class CapturedPhotoCallback extends CameraListener {

    public final ObviNexHandsUpFragment fragment;

    public CapturedPhotoCallback(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // Size is read twice, once for the width and once for the height, and both reads come from
        // the same result.
        Size size = result.getSize();
        Intrinsics.checkNotNullExpressionValue(size, "result.size");
        int width = size.getWidth();
        size = result.getSize();
        Intrinsics.checkNotNullExpressionValue(size, "result.size");
        result.toBitmap(width, size.getHeight(), new BitmapCallback() {
            @Override
            public final void onBitmapReady(Bitmap bitmap) {
                // Makes the captured-image group visible, then puts the same bitmap into both the
                // captured image and the preview.
                Group group = (Group) CapturedPhotoCallback.this.fragment.findViewCached(R.id.bk_point_hands_up_captured_img_visibility);
                Intrinsics.checkNotNullExpressionValue(group, "bk_point_hands_up_captured_img_visibility");
                group.setVisibility(View.VISIBLE);
                ((ImageView) CapturedPhotoCallback.this.fragment.findViewCached(R.id.bk_point_hands_up_captured_img)).setImageBitmap(bitmap);
                ((android.widget.ImageView) CapturedPhotoCallback.this.fragment.findViewCached(R.id.bk_point_hands_preview)).setImageBitmap(bitmap);
            }
        });
        ObviNexHandsUpFragment handsUpFragment = this.fragment;
        Objects.requireNonNull(handsUpFragment);
        // File extension follows the picture format.
        int ordinal = result.getFormat().ordinal();
        String extension;
        // Ordinal 0 gives "jpg" and ordinal 1 gives "dng". Any other format throws a
        // RuntimeException before saveCameraResult or the file write runs.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new RuntimeException("Unknown format.");
            }
            extension = "dng";
        } else {
            extension = "jpg";
        }
        // Any exception from saveCameraResult is dropped, so the file write below still runs.
        try {
            handsUpFragment.saveCameraResult(result);
        } catch (Exception e) {
        }
        Context context;
        // With no attached context the parent directory is null, so the file resolves to
        // "hand_up.jpg" or "hand_up.dng" relative to the process's working directory.
        File file = new File((context = handsUpFragment.getContext()) != null ? context.getFilesDir() : null, StringUtils.concat("hand_up.", extension));
        byte[] data = result.getData();
        FileUploadCallback savedPictureCallback = new FileUploadCallback(handsUpFragment, extension);
        Handler handler = new Handler();
        CameraUtils.writeToFile(data, file, savedPictureCallback);
    }
}
