/*
 * Static visibility helpers. Hiding uses GONE, so a hidden view takes no space in its layout,
 * unlike INVISIBLE.
 */
package util;

import android.view.View;

public final class ViewExtensions {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void refresh(View view) {
        // Only schedules a new layout pass; nothing is measured during this call.
        view.requestLayout();
    }
}
