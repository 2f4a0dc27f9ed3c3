/*
 * Touch handler that lets the user drag the navel marker on the hands-up screen. On each move it
 * centres the touched view on the finger's raw screen position. It keeps the base marker image at
 * the same x and y and logs the resulting coordinates. It returns true for every event, so the
 * view consumes the whole gesture.
 */
package app.obvinex.screens;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.solnorex.breastapp.R;

import util.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class NavelPointDragListener implements View.OnTouchListener {
    public final ObviNexHandsUpFragment fragment;

    public NavelPointDragListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        // Other actions than ACTION_MOVE are consumed without moving anything.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Subtracting half the height and width centres the view under the finger. For
            // example, a 60-pixel view touched at raw (300, 500) is placed at (270, 470).
            view.setY(motionEvent.getRawY() - view.getHeight() / 2);
            view.setX(motionEvent.getRawX() - view.getWidth() / 2);
            ImageView imageView = (ImageView) this.fragment.findViewCached(R.id.img_navel_point_base);
            Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point_base");
            // The base image is moved after the marker, so it copies the marker's new position
            // rather than its old one.
            imageView.setY(view.getY());
            imageView = (ImageView) this.fragment.findViewCached(R.id.img_navel_point_base);
            Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point_base");
            imageView.setX(view.getX());
            int screenWidth = ScreenUtils.getScreenSize(this.fragment).x;
            Float.valueOf(view.getX()).equals(screenWidth);
            Timber.d("this is coordinate of image snapshot template : \nwidth = " + view.getWidth() + " \nx_width = " + (view.getX() + view.getWidth() / 2) + " \nx = " + view.getX() + " \ny = " + view.getY(), new Object[0]);
        }
        return true;
    }
}
