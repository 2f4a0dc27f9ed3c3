/*
 * Click handler that shows the owner fragment's hands preview container through
 * ViewExtensions.show. It gets the container through the fragment's view cache.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;
import util.ViewExtensions;

public final class HandsPreviewContainerListener implements View.OnClickListener {
    public final HandsDownFragment owner;

    @Override
    public final void onClick(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) this.owner.findViewCached(R.id.bk_point_hands_preview_container);
        // If the lookup returned null, Intrinsics throws here and the container stays as it was.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bk_point_hands_preview_container");
        ViewExtensions.show(relativeLayout);
    }

    public HandsPreviewContainerListener(HandsDownFragment handsDownFragment) {
        this.owner = handsDownFragment;
    }
}
