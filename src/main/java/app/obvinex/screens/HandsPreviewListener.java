/*
 * Click handler that hides the hands-preview container of an ObviNexHandsUpFragment through
 * ViewExtensions.hide. The not-null check throws if the lookup returns no view.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.solnorex.breastapp.R;

import util.ViewExtensions;

public final class HandsPreviewListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment fragment;

    public HandsPreviewListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public final void onClick(View view) {
        RelativeLayout previewContainer = (RelativeLayout) fragment.findViewCached(R.id.bk_point_hands_preview_container);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewContainer, "bk_point_hands_preview_container");
        ViewExtensions.hide(previewContainer);
    }
}
