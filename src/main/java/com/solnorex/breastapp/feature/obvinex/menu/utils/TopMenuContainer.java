/*
 * A text view whose title is simply its text.
 */
package com.solnorex.breastapp.feature.obvinex.menu.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title bar at the top of the ObviNex screens.
 */
public class TopMenuContainer extends AppCompatTextView {

    /**
     * Layout inflation calls this (Context, AttributeSet) constructor.
     */
    public TopMenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
