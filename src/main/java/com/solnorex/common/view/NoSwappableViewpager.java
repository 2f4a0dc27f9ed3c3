/*
 * Disables swipe paging: the pager never takes or handles a touch, so pages can change only
 * through calls from code.
 */
package com.solnorex.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// A ViewPager that ignores all touches, so pages cannot be swiped.
public final class NoSwappableViewpager extends ViewPager {
    public NoSwappableViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touches to the child pages instead of the pager taking over the
        // gesture.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the event means no drag ever starts.
        return false;
    }
}
