/*
 * Robolectric tests that a CustomSnackbar shows only its CustomSnackActiveBarView content on a
 * transparent, unpadded bar, and that the content view's scale-in animation overshoots before
 * settling at 1. Both tests build their views through the themed context field.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.solnorex.breastapp.R;
import com.solnorex.common.view.snackbar.CustomSnackActiveBarView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class CustomSnackbarTest {
    /**
     * The wrapper applies AppTheme, so views built from this context resolve the app's theme
     * attributes.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void showsOnlyTheContent() {
        CustomSnackActiveBarView content = new CustomSnackActiveBarView(context, null);
        CustomSnackbar snackbar = new CustomSnackbar(new FrameLayout(context), content);
        View bar = snackbar.getView();
        // A colour of 0 is fully transparent, so the bar itself draws nothing behind the content.
        assertEquals(0, ((ColorDrawable) bar.getBackground()).getColor());
        // Adding the four paddings checks all of them at once, because any nonzero padding makes
        // the sum positive.
        assertEquals(0, bar.getPaddingLeft() + bar.getPaddingTop() + bar.getPaddingRight() + bar.getPaddingBottom());
        // The content view must be the bar's first child, the same instance that was passed to the
        // constructor.
        assertSame(content, ((FrameLayout) bar).getChildAt(0));
    }

    @Test
    public void scaleInOvershootsThenSettles() {
        // Frames then come only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        CustomSnackActiveBarView layout = new CustomSnackActiveBarView(context, null);
        View view = new View(context);
        layout.animateScaleIn(view);
        // The first frame starts the set; 300 of its 500 ms later the overshoot is past 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(view.getScaleX() > 1f && view.getScaleY() > 1f);
        // After 616 ms in total the 500 ms set has ended, so the scale is back at exactly 1,
        // checked with zero tolerance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1f, view.getScaleX(), 0f);
    }
}
