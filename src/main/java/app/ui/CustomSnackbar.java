package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import s3.e_2;

/**
 * Snackbar showing custom content on a transparent background without padding.
 */
public final
class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    public CustomSnackbar(ViewGroup parent,
                          AnimatedConstraintLayout content) {
        // The content is passed twice: as the view shown and as the callback the base class uses
        // to animate it.
        super(parent.getContext(), parent, content, content);

        BaseTransientBottomBar.SnackbarBaseLayout view = this.view;
        e_2.h(view, "view");
        Context context = view.getContext();
        Object lock = h0.a_2.a;
        // A transparent background and zero padding leave only the content visible, filling the
        // bar edge to edge.
        view.setBackgroundColor(context.getColor(android.R.color.transparent));
        this.view.setPadding(0, 0, 0, 0);
    }

}
