/*
 * Dismisses the dialog on any button press; it holds no state, so the one INSTANCE serves any
 * dialog it is attached to.
 */
package app.obvinex.screens;

import android.content.DialogInterface;

public final class PrivacyDialogListener implements DialogInterface.OnClickListener {
    public static final PrivacyDialogListener INSTANCE = new PrivacyDialogListener();

    public PrivacyDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

}
