package app.obvinex.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.solnorex.breastapp.R;

import s3.Intrinsics;
import util.ViewUtils2;

public final class HandsPreviewContainerBackListener implements View.OnClickListener {
    public final HandsDownFragment owner;

    @Override
    public final void onClick(View it) {
        // Shows the same container as HandsPreviewContainerListener. Repeated clicks leave it
        // visible.
        RelativeLayout relativeLayout = (RelativeLayout) this.owner.findViewCached(R.id.bk_point_hands_preview_container);
        Intrinsics.h(relativeLayout, "bk_point_hands_preview_container");
        ViewUtils2.show(relativeLayout);
    }

    public HandsPreviewContainerBackListener(HandsDownFragment handsDownFragment) {
        this.owner = handsDownFragment;
    }
}
