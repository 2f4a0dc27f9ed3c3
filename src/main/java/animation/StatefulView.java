/*
 * A one-method interface exposing an android.animation.Animator held by a view.
 */
package animation;

import android.animation.Animator;

/**
 * A View that reports the animator currently attached to it.
 */
public interface StatefulView {
    Animator getAnimator();
}
