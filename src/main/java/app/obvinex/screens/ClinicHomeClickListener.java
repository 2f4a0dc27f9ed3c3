/*
 * Each click passes one fixed web address to the owner fragment's openUrl, and the clicked view
 * itself is ignored.
 */
package app.obvinex.screens;

import android.view.View;

public final class ClinicHomeClickListener implements View.OnClickListener {
    public final AboutDrFragment owner;

    public ClinicHomeClickListener(AboutDrFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.openUrl("https://www.clinic-site.example/");
    }
}
