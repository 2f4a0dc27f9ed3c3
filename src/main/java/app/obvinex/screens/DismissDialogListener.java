/*
 * Stateless dialog button handler that dismisses the dialog it was pressed in;
 * DeletePhotoClickListener reuses the single INSTANCE for its No button.
 */
package app.obvinex.screens;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
