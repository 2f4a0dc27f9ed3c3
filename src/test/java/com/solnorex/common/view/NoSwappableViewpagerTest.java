/*
 * Checks under Robolectric that NoSwappableViewpager lets touches pass through. One ACTION_DOWN
 * event is sent to both onInterceptTouchEvent and onTouchEvent, and each must return false.
 */
package com.solnorex.common.view;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoSwappableViewpagerTest {
    @Test
    public void consumesNoTouches() {
        NoSwappableViewpager pager = new NoSwappableViewpager(RuntimeEnvironment.getApplication(), null);
        long now = SystemClock.uptimeMillis();
        // A press at x 200, y 10 with no meta state, whose down time and event time are both the
        // current uptime.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
