/*
 * Lets the user drag a point image on HandsDownFragment and keeps img_navel_point_base at the same
 * position. On each move event the dragged view is centred under the finger. Its y is then checked
 * against a band computed from the screen height and the bottom container's height. Outside that
 * band the view is moved to a fixed y and to navelPointPosition's x, and the base image follows.
 * Events other than moves change nothing, and every event is reported as consumed.
 */
package app.obvinex.screens;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnorex.breastapp.R;

import util.ScreenUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ImageDragTouchListener implements View.OnTouchListener {
    public final HandsDownFragment owner;

    public ImageDragTouchListener(HandsDownFragment handsDownFragment) {
        this.owner = handsDownFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Subtracting half the size centres the view on the finger. The halving is integer
            // division, so a height of 101 gives an offset of 50.
            view.setY(motionEvent.getRawY() - ((float) (view.getHeight() / 2)));
            view.setX(motionEvent.getRawX() - ((float) (view.getWidth() / 2)));
            ImageView imageView = (ImageView) this.owner.findViewCached(R.id.img_navel_point_base);
            Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point_base");
            imageView.setY(view.getY());
            imageView = (ImageView) this.owner.findViewCached(R.id.img_navel_point_base);
            Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point_base");
            imageView.setX(view.getX());
            Point screenSize = ScreenUtils.getScreenSize(this.owner);
            int screenHeight = screenSize.y;
            ConstraintLayout constraintLayout = (ConstraintLayout) this.owner.findViewCached(R.id.bk_point_hands_down_top_container);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bk_point_hands_down_top_container");
            int topContainerHeight = constraintLayout.getHeight();
            constraintLayout = (ConstraintLayout) this.owner.findViewCached(R.id.bk_point_hands_down_bottom_container);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bk_point_hands_down_bottom_container");
            // Example: a screen height of 2000 and a bottom container of 200 give bottomLimitY
            // 1800 and topLimitY 1600.
            int bottomLimitY = screenHeight - constraintLayout.getHeight();
            constraintLayout = (ConstraintLayout) this.owner.findViewCached(R.id.bk_point_hands_down_bottom_container);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bk_point_hands_down_bottom_container");
            int topLimitY = screenHeight - (constraintLayout.getHeight() * 2);
            Timber.tag("heightBottomView == AppLogCat").d(String.valueOf(topLimitY));
            // Snap the point back when it leaves the allowed band
            if (((int) view.getY()) <= topLimitY || ((int) view.getY()) >= bottomLimitY) {
                // y is rebuilt from the screen height and topLimitY, and x from
                // navelPointPosition's first, which must already be set.
                view.setY((float) screenHeight - (topLimitY / 2));
                Pair<Float, Float> navelPoint = this.owner.navelPointPosition;
                if (navelPoint == null) {
                    // A missing position throws UninitializedPropertyAccessException out of
                    // onTouch after y has already been moved.
                    Intrinsics.throwUninitializedPropertyAccessException("pointsNav");
                    throw null;
                }
                view.setX(navelPoint.getFirst().floatValue());
                // The base image follows again so both images end at the same spot after the
                // reset.
                imageView = (ImageView) this.owner.findViewCached(R.id.img_navel_point_base);
                Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point_base");
                imageView.setY(view.getY());
                imageView = (ImageView) this.owner.findViewCached(R.id.img_navel_point_base);
                Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point_base");
                imageView.setX(view.getX());
            }
            Timber.d("this is coordinate of image snapshot template :" + " \nwidth = " + view.getWidth() + " \nx_width = " + (view.getX() + ((float) (view.getWidth() / 2))) + " \nx = " + view.getX() + " \ny = " + view.getY(), new Object[0]);
        }
        // Returning true for every action, down included, consumes the gesture, so the view keeps
        // receiving the move events.
        return true;
    }
}
