/*
 * Hides both the captured-image group and the hands preview container of ObviNexHandsUpFragment in
 * one click, with no confirmation. DeletePhotoClickListener, by contrast, hides only the group and
 * only after a Yes.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;
import util.ViewExtensions;

public final class HandsUpHideClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment owner;

    public HandsUpHideClickListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.owner = obviNexHandsUpFragment;
    }

    @Override
    public final void onClick(View view) {
        Group group = (Group) this.owner.findViewCached(R.id.bk_point_hands_up_captured_img_visibility);
        Intrinsics.checkNotNullExpressionValue(group, "bk_point_hands_up_captured_img_visibility");
        // A ConstraintLayout Group applies its visibility to every view it references, so this one
        // call covers all of the captured-image views.
        ViewExtensions.hide(group);
        RelativeLayout relativeLayout = (RelativeLayout) this.owner.findViewCached(R.id.bk_point_hands_preview_container);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bk_point_hands_preview_container");
        // The preview container is hidden after the group, leaving neither the photo nor the
        // preview visible.
        ViewExtensions.hide(relativeLayout);
    }
}
