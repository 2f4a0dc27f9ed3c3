/*
 * Static wrapper over View.setEnabled for callers that pass a view and a flag.
 */
package util;

import android.view.View;

public final class ViewUtils {

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
