/*
 * Reacts to the language switch being turned off by showing an alert that the language is not
 * supported yet, and the alert's Ok button turns the switch back on. Turning the switch on opens
 * nothing, because only the false case builds a dialog.
 */
package app.obvinex.screens;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class LanguageSwitchListener implements SwitchView.OnCheckedChangeListener {
    public final SettingsFragment owner;

    @Override
    public final void onCheckedChanged(SwitchView switchView, boolean checked) {
        if (!checked) {
            Context context = this.owner.getContext();
            AlertDialog.Builder builder;
            // Without a context, as when the fragment is detached, builder stays null, no dialog
            // appears and the switch is left off.
            if (context != null) {
                builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                builder.setTitle("");
                builder.setMessage("French language not supported yet");
            } else {
                builder = null;
            }

            if (builder != null) {
                // Turns the switch back on when the dialog is confirmed
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The switch is fetched through the owner's view cache when Ok is pressed,
                        // not when the dialog was built.
                        SwitchView languageSwitch = (SwitchView) LanguageSwitchListener.this.owner.findViewCached(R.id.expectation_language);
                        Intrinsics.checkNotNullExpressionValue(languageSwitch, "expectation_language");
                        languageSwitch.setChecked(true);
                        dialog.dismiss();
                    }
                };
                builder.setPositiveButton("Ok", okListener);
            }

            // Both later steps check the same builder for null, so a missing context skips both
            // the button and the show.
            if (builder != null) {
                builder.create().show();
            }
        }

    }

    public LanguageSwitchListener(SettingsFragment owner) {
        this.owner = owner;
    }
}
