package app.obvinex.screens;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;

import com.solnorex.breastapp.R;

import utils.ViewUtils2;

/**
 * Closes the captured-image view by hiding both the image group and the preview container.
 */
public final class HideCapturedHandsClickListener implements View.OnClickListener {
    public final HandsDownFragment fragment;

    public HideCapturedHandsClickListener(HandsDownFragment handsDownFragment) {
        this.fragment = handsDownFragment;
    }

    @Override
    public final void onClick(View view) {
        Group group = (Group) this.fragment.findViewCached(R.id.bk_point_hands_down_captured_img_visibility);
        s3.e_2.h(group, "bk_point_hands_down_captured_img_visibility");
        ViewUtils2.hide(group);
        RelativeLayout relativeLayout = (RelativeLayout) this.fragment.findViewCached(R.id.bk_point_hands_preview_container);
        s3.e_2.h(relativeLayout, "bk_point_hands_preview_container");
        ViewUtils2.hide(relativeLayout);
    }
}
