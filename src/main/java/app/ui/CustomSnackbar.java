/*
 * Shows custom content in a Material bottom bar. It makes the bar's own view transparent and
 * removes its padding, so only the content is visible.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snackbar showing custom content on a transparent background without padding.
 */
public final
class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    public CustomSnackbar(ViewGroup parent,
                          AnimatedConstraintLayout content) {
        // The content is passed twice: once as the child view and once as the ContentViewCallback
        // that animates it.
        super(parent.getContext(), parent, content, content);

        Intrinsics.checkNotNullExpressionValue(view, "view");
        Context context = view.getContext();
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        this.view.setPadding(0, 0, 0, 0);
    }

}
