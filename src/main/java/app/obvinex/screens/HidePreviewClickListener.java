/*
 * Click handler on the hands-up screen that hides the preview container with ViewExtensions.hide.
 * Unlike the hands-down variant, it has no captured-image group to hide.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.solnorex.breastapp.R;

import util.ViewExtensions;

public final class HidePreviewClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment fragment;

    public HidePreviewClickListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public final void onClick(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) this.fragment.findViewCached(R.id.bk_point_hands_preview_container);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "bk_point_hands_preview_container");
        ViewExtensions.hide(relativeLayout);
    }
}
