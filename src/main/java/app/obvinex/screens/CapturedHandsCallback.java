/*
 * Handles a finished camera capture for the hands-down fragment. The picture is decoded to a
 * bitmap at its full captured size. When the bitmap is ready, the captured-image group is shown,
 * both image views get the bitmap, and a pending submit may advance the navigator. Meanwhile the
 * fragment saves the result itself. The raw bytes are then written to a file in the app's files
 * directory, named by picture format, and a ShareImageCallback built from the fragment receives
 * the outcome of the write.
 */
package app.obvinex.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import carbon.widget.ImageView;

import com.solnorex.breastapp.R;

import java.io.File;
import java.util.Objects;

import app.obvinex.ObviNexNavigator;
import util.StringUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.Size;
import kotlin.jvm.internal.Intrinsics;

public final class CapturedHandsCallback extends CameraListener {
    /**
     * The fragment whose views, view model and navigator this listener updates, both here and
     * inside the bitmap callback.
     */
    public final HandsDownFragment fragment;

    public CapturedHandsCallback(HandsDownFragment handsDownFragment) {
        this.fragment = handsDownFragment;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        Size size = result.getSize();
        Intrinsics.checkNotNullExpressionValue(size, "result.size");
        size = result.getSize();
        Intrinsics.checkNotNullExpressionValue(size, "result.size");
        // The bitmap is decoded using the two dimensions of the result's size. The UI updates happen
        // in this callback, not in the code that follows it.
        result.toBitmap(size.getWidth(), size.getHeight(), new BitmapCallback() {
            @Override
            public final void onBitmapReady(Bitmap bitmap) {
                HandsDownFragment handsDownFragment = CapturedHandsCallback.this.fragment;
                Group group = (Group) handsDownFragment.findViewCached(R.id.bk_point_hands_down_captured_img_visibility);
                Intrinsics.checkNotNullExpressionValue(group, "bk_point_hands_down_captured_img_visibility");
                group.setVisibility(View.VISIBLE);
                ((ImageView) handsDownFragment.findViewCached(R.id.bk_point_hands_down_captured_img)).setImageBitmap(bitmap);
                ((android.widget.ImageView) handsDownFragment.findViewCached(R.id.bk_point_hands_preview)).setImageBitmap(bitmap);
                // If a submit was pending, the next page shows only if the view model is not yet
                // completed. Either way submitted is cleared, so a later capture does not repeat
                // this.
                if (handsDownFragment.getViewModel().submitted) {
                    if (!handsDownFragment.getViewModel().completed) {
                        ObviNexNavigator navigator = handsDownFragment.navigator;
                        if (navigator != null) {
                            navigator.showNextPage();
                        }
                    }
                    handsDownFragment.getViewModel().submitted = false;
                }
            }
        });
        HandsDownFragment handsDownFragment = this.fragment;
        Objects.requireNonNull(handsDownFragment);
        // Format ordinal 0 keeps the jpg extension and ordinal 1 selects dng. Any other ordinal
        // throws before anything is saved or written, although the bitmap decode above has already
        // been started by then.
        int ordinal = result.getFormat().ordinal();
        String extension = "jpg";
        if (ordinal != 0) {
            if (ordinal == 1) {
                extension = "dng";
            } else {
                throw new RuntimeException("Unknown format.");
            }
        }
        try {
            handsDownFragment.saveCapturedImage(result);
        } catch (Exception e) {
            // Failures while saving are ignored; the file below is still written.
        }
        Context context = handsDownFragment.getContext();
        // Example: ordinal 0 gives the name hand_down.jpg and ordinal 1 gives hand_down.dng. Every
        // capture of the same format reuses the same file name.
        File file = new File(context != null ? context.getFilesDir() : null, StringUtils.concat("hand_down.", extension));
        byte[] data = result.getData();
        ShareImageCallback shareImageCallback = new ShareImageCallback(handsDownFragment);
        Handler handler = new Handler();
        // The bytes written are the PictureResult's own data as captured, not the decoded bitmap.
        // ShareImageCallback receives the result of the write.
        CameraUtils.writeToFile(data, file, shareImageCallback);
    }
}
