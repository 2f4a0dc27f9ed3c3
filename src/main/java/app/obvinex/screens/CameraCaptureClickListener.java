/*
 * Starts a camera capture on click by fetching the CameraView with id camera through the owner
 * fragment's findViewCached and calling takePicture on it.
 */
package app.obvinex.screens;

import android.view.View;

import com.solnorex.breastapp.R;
import com.otaliastudios.cameraview.CameraView;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment owner;

    @Override
    public final void onClick(View view) {
        ((CameraView) this.owner.findViewCached(R.id.camera)).takePicture();
    }

    public CameraCaptureClickListener(ObviNexHandsUpFragment owner) {
        this.owner = owner;
    }
}
