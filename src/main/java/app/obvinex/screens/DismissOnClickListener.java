/*
 * Stateless dialog button listener that dismisses the dialog it belongs to. Its single shared
 * INSTANCE serves as the No button of the photo-deletion prompt.
 */
package app.obvinex.screens;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
