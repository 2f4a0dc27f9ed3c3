/*
 * Asks for confirmation before hiding the captured hands-up photo on ObviNexHandsUpFragment. Yes
 * hides the captured-image group, and No dismisses the dialog through the shared
 * DismissDialogListener. When the fragment has no context, builder stays null, each later step is
 * skipped, and no dialog appears.
 */
package app.obvinex.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;
import util.ViewExtensions;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment owner;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder;
        Context context = this.owner.getContext();
        if (context != null) {
            // The dialog is themed with AlertDialogTheme and has an empty title, so only the
            // question is shown.
            builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setTitle("");
            builder.setMessage("Are you sure you want to delete this photo?");
        } else {
            builder = null;
        }
        if (builder != null) {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // The group is looked up when Yes is pressed, not when the dialog opens. Only
                    // its visibility changes; the image itself is not touched here.
                    Group group = (Group) DeletePhotoClickListener.this.owner.findViewCached(R.id.bk_point_hands_up_captured_img_visibility);
                    Intrinsics.checkNotNullExpressionValue(group, "bk_point_hands_up_captured_img_visibility");
                    ViewExtensions.hide(group);
                }
            };
            builder.setPositiveButton("Yes", onClickListener);
        }
        if (builder != null) {
            DismissDialogListener dismissDialogListener = DismissDialogListener.INSTANCE;
            builder.setNegativeButton("No", dismissDialogListener);
        }
        if (builder != null) {
            // create builds the dialog from the builder and show displays it. Both buttons close
            // it once pressed.
            builder.create().show();
        }
    }

    public DeletePhotoClickListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.owner = obviNexHandsUpFragment;
    }
}
