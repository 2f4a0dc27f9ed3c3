/*
 * Provides an abstract ConstraintLayout that serves as snackbar content through
 * ContentViewCallback and can scale a given view in from nothing with an overshoot bounce. Its
 * constructors pass through to ConstraintLayout and then check the context. animateScaleIn runs a
 * fixed half-second animation on whatever view it receives.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base constraint layout used as custom snackbar content, with a scale-in
 * animation.
 */
public abstract
class AnimatedConstraintLayout extends ConstraintLayout implements ContentViewCallback {

    public AnimatedConstraintLayout(Context context,
                                    AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, meaning no default style attribute is applied.
        this(context, attributeSet, 0);
    }

    public AnimatedConstraintLayout(Context context,
                                    AttributeSet attributeSet,
                                    int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The check runs only after super has already received the context.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Animate an scale elastic overshoot changing the scale factor on x and y
     * axis from 0 to 1.
     * by [OvershootInterpolator]
     */
    public final void animateScaleIn(View view) {
        // Both axes animate from 0 to 1 together, so the view grows from a point at its pivot.
        ObjectAnimator scaleAnimationX = ObjectAnimator.ofFloat(view, SCALE_X, 0.0f, 1.0f);
        ObjectAnimator scaleAnimationY = ObjectAnimator.ofFloat(view, SCALE_Y, 0.0f, 1.0f);

        AnimatorSet animation = new AnimatorSet();

        // The overshoot interpolator carries the scale past 1 and then settles back to 1 within
        // the 500 ms set by the next line.
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(500L);
        animation.playTogether(scaleAnimationX, scaleAnimationY);
        animation.start();
    }
}
