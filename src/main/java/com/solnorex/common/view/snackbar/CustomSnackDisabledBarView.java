package com.solnorex.common.view.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import java.util.HashMap;

import timber.log.Timber;

import app.ui.AnimatedConstraintLayout;

/**
 * Inflates the disabled snackbar layout into itself.
 */
public final class CustomSnackDisabledBarView extends AnimatedConstraintLayout {
    // views already looked up by id
    public HashMap _$_findViewCache;

    public CustomSnackDisabledBarView(Context c, AttributeSet attrs) {
        super(c, attrs, 0);
        View.inflate(c, R.layout.view_snackbar_disabled, this);
        // Lets child views draw into the padding area.
        setClipToPadding(false);
    }

    @Override
    public void animateContentIn(int width, int height) {
        // The text view is looked up once per instance; later calls read it from the cache.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(com.google.android.material.R.id.snackbar_text);
        if (view == null) {
            view = findViewById(com.google.android.material.R.id.snackbar_text);
            this._$_findViewCache.put(com.google.android.material.R.id.snackbar_text, view);
        }
        TextView snackbar_text = (TextView) view;
        animateScaleIn(snackbar_text);
    }

    @Override
    public void animateContentOut(int width, int height) {
        // No exit animation; this only logs.
        Object[] args = new Object[0];
        Timber.d("CustomSnackDisabledBarView animateContentOut", args);
    }
}
