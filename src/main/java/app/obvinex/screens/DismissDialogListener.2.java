package app.obvinex.screens;

import android.content.DialogInterface;

/**
 * It is stateless, so one shared instance serves every dialog. It only dismisses.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
