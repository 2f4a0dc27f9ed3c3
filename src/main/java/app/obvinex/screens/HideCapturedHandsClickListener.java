/*
 * Click handler on the hands-down screen that hides both the captured-image group and the preview
 * container through ViewExtensions.hide. No view-model state is changed.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;

import com.solnorex.breastapp.R;

import util.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class HideCapturedHandsClickListener implements View.OnClickListener {
    public final HandsDownFragment fragment;

    public HideCapturedHandsClickListener(HandsDownFragment handsDownFragment) {
        this.fragment = handsDownFragment;
    }

    @Override
    public final void onClick(View view) {
        Group group = (Group) this.fragment.findViewCached(R.id.bk_point_hands_down_captured_img_visibility);
        Intrinsics.checkNotNullExpressionValue(group, "bk_point_hands_down_captured_img_visibility");
        ViewExtensions.hide(group);
        // Hiding the preview container too takes the preview image set by CapturedHandsCallback
        // off screen.
        RelativeLayout relativeLayout = (RelativeLayout) this.fragment.findViewCached(R.id.bk_point_hands_preview_container);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bk_point_hands_preview_container");
        ViewExtensions.hide(relativeLayout);
    }
}
