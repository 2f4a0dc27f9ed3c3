/*
 * Checks that both snackbar bar views scale their snackbar_text view in when animateContentIn
 * runs, and that animateContentOut does not undo that scale. The main looper's clock is moved by
 * hand. 50 ms after the in call, the text is still below full horizontal scale. After 600 ms more,
 * the out call is made, and the vertical scale is exactly 1 straight after it.
 */
package com.solnorex.common.view.snackbar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.ui.AnimatedConstraintLayout;

import com.solnorex.breastapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class CustomSnackBarViewTest {
    @Test
    public void contentScalesItsTextIn() {
        // Frames then come only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (AnimatedConstraintLayout bar : new AnimatedConstraintLayout[] {
                new CustomSnackActiveBarView(context, null), new CustomSnackDisabledBarView(context, null)}) {
            // Each bar's layout must hold a view with Material's snackbar_text id; without it,
            // text is null and the scale reads throw.
            View text = bar.findViewById(com.google.android.material.R.id.snackbar_text);
            bar.animateContentIn(0, 0);
            // With the choreographer paused, idling the main looper for 50 ms both advances the
            // clock and delivers the animation frames due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue(text.getScaleX() < 1f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // Going out leaves the content as it is.
            bar.animateContentOut(0, 0);
            // The delta of 0 demands exactly 1, so the in animation must have fully ended and the
            // out call must not have changed the scale.
            assertEquals(1f, text.getScaleY(), 0f);
        }
    }
}
