/*
 * Reads the screen size from a fragment's resources.
 */
package util;

import android.graphics.Point;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

public final class ScreenUtils {

    /**
     * The screen's width and height in pixels.
     */
    public static Point getScreenSize(Fragment fragment) {
        // The fragment must be attached, because getResources throws otherwise. The metrics follow
        // the current configuration, so width and height swap when the device rotates.
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
