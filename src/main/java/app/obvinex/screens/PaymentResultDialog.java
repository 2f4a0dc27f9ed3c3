/*
 * Shows a one-button alert on the given activity with a stored title and message. It is a Runnable
 * because run() builds and shows UI, so it has to run on the main thread; the Ok button closes the
 * dialog and may notify the navigator.
 */
package app.obvinex.screens;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.obvinex.ObviNexNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultDialog implements Runnable {
    public final Activity activity;
    public final ObviNexDialogFragment owner;
    public final String title;
    public final String message;

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(this.title);
        builder.setMessage(this.message);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // The title decides the outcome: only the exact title "Payment succeeded" calls
                // onPaymentSucceeded. Any other title just closes the dialog, and no navigator
                // means nothing is called.
                if (Intrinsics.areEqual(PaymentResultDialog.this.title, "Payment succeeded")) {
                    ObviNexNavigator obviNexNavigator = PaymentResultDialog.this.owner.navigator;
                    if (obviNexNavigator != null) {
                        obviNexNavigator.onPaymentSucceeded();
                    }
                }
            }
        };
        builder.setPositiveButton("Ok", onClickListener);
        // AlertDialog closes itself after the positive button's handler runs.
        builder.create().show();
    }

    public PaymentResultDialog(ObviNexDialogFragment obviNexDialogFragment, Activity activity2, String str, String str2) {
        this.owner = obviNexDialogFragment;
        this.activity = activity2;
        this.title = str;
        this.message = str2;
    }
}
