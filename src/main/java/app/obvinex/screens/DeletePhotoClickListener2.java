/*
 * Click handler that asks for confirmation before hiding the captured hands-down photo. It builds
 * a themed alert with Yes and No buttons. Yes hides the captured-image group, and No dismisses
 * through the shared DismissOnClickListener. With no attached context, no dialog is built or
 * shown.
 */
package app.obvinex.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import com.solnorex.breastapp.R;

import util.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePhotoClickListener2 implements View.OnClickListener {
    public final HandsDownFragment fragment;

    public DeletePhotoClickListener2(HandsDownFragment handsDownFragment) {
        this.fragment = handsDownFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder;
        Context context = this.fragment.getContext();
        if (context != null) {
            builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setTitle("");
            builder.setMessage("Are you sure you want to delete this photo?");
        } else {
            builder = null;
        }
        // Each later step checks builder again, so a detached fragment skips the listeners and the
        // show call together.
        if (builder != null) {
            DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // Yes only hides the group. No file, bitmap or view-model field is touched
                    // here.
                    Group group = (Group) DeletePhotoClickListener2.this.fragment.findViewCached(R.id.bk_point_hands_down_captured_img_visibility);
                    Intrinsics.checkNotNullExpressionValue(group, "bk_point_hands_down_captured_img_visibility");
                    ViewExtensions.hide(group);
                }
            };
            builder.setPositiveButton("Yes", yesListener);
        }
        if (builder != null) {
            DismissOnClickListener dismissOnClickListener = DismissOnClickListener.INSTANCE;
            builder.setNegativeButton("No", dismissOnClickListener);
        }
        if (builder != null) {
            builder.create().show();
        }
    }
}
