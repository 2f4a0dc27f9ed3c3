/*
 * Click handler that records where the navel marker sits and then starts a camera capture. The
 * marker's x goes into markerX. A coordinate pair offset from the marker position goes into
 * coordinates.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.ImageView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.otaliastudios.cameraview.CameraView;

import util.ScreenUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NavelPointClickListener implements View.OnClickListener {
    public final HandsDownFragment fragment;

    public NavelPointClickListener(HandsDownFragment handsDownFragment) {
        this.fragment = handsDownFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel = this.fragment.getViewModel();
        ImageView imageView = (ImageView) this.fragment.findViewCached(R.id.img_navel_point);
        Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point");
        // markerX receives the marker's raw x position, not a ratio.
        viewModel.markerX = imageView.getX();
        viewModel = this.fragment.getViewModel();
        // Integer division, so halfWidth is half the screen width rounded down to a whole pixel.
        float halfWidth = ScreenUtils.getScreenSize(this.fragment).x / 2;
        imageView = (ImageView) this.fragment.findViewCached(R.id.img_navel_point);
        Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point");
        Float x = Float.valueOf(halfWidth + imageView.getX());
        imageView = (ImageView) this.fragment.findViewCached(R.id.img_navel_point);
        Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point");
        // Example: on a 1080-pixel-wide screen with the marker at x 200 and y 400, the pair is
        // (740, 490), that is 540 plus x and 90 plus y. Both values are in the view model before
        // the capture below begins.
        viewModel.coordinates = new Pair<>(x, Float.valueOf(((float) 90) + imageView.getY()));
        ((CameraView) this.fragment.findViewCached(R.id.camera)).takePicture();
    }
}
