/*
 * Snackbar content view for the disabled state, built the same way as the active one but with its
 * own layout. Animating in scales in the snackbar text view; animating out only logs. The text
 * view is looked up by id once, then served from viewCache on later animations.
 */
package com.solnorex.common.view.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import java.util.HashMap;

import timber.log.Timber;

import app.ui.AnimatedConstraintLayout;

public final class CustomSnackDisabledBarView extends AnimatedConstraintLayout {
    // views already looked up by id
    public HashMap viewCache;

    public CustomSnackDisabledBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.view_snackbar_disabled, this);
        // Lets the content draw into the padding, so the scaled text is not clipped at the padding
        // edge.
        setClipToPadding(false);
    }

    @Override
    public void animateContentIn(int width, int height) {
        // Created lazily on the first animateContentIn call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Keyed by the boxed id; a miss falls through to findViewById, and that result is then
        // cached.
        View view = (View) this.viewCache.get(com.google.android.material.R.id.snackbar_text);
        if (view == null) {
            view = findViewById(com.google.android.material.R.id.snackbar_text);
            this.viewCache.put(com.google.android.material.R.id.snackbar_text, view);
        }
        TextView snackbarText = (TextView) view;
        animateScaleIn(snackbarText);
    }

    @Override
    public void animateContentOut(int width, int height) {
        Timber.d("CustomSnackDisabledBarView animateContentOut");
    }
}
