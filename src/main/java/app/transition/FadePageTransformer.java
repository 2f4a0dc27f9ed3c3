/*
 * Stacks all pages in one place and fades in only the settled page.
 */
package app.transition;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades the page that comes in, over the given time, instead of sliding it.
 */
public final class FadePageTransformer implements ViewPager.PageTransformer {

    private final long durationMs;

    public FadePageTransformer(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public void transformPage(View page, float position) {
        // Offsetting by minus position widths undoes the pager's slide: a page at position 1 moves
        // left one width onto the current spot.
        page.setTranslationX(-position * page.getWidth());
        if (position == 0f) {
            // Only the settled page at exactly position 0 fades in; any other position, even
            // mid-swipe, cancels that page's fade and hides it at once.
            page.animate().alpha(1f).setDuration(durationMs);
        } else {
            page.animate().cancel();
            page.setAlpha(0f);
        }
    }
}
