/*
 * Opens one fixed web address through the owning AboutDrFragment's openUrl whenever its view is
 * clicked, keeping no state besides that owner.
 */
package app.obvinex.screens;

import android.view.View;

public final class BioLinkClickListener implements View.OnClickListener {
    public final AboutDrFragment owner;

    public BioLinkClickListener(AboutDrFragment aboutDrFragment) {
        this.owner = aboutDrFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.openUrl("https://www.24-7pressrelease.com/press-release/000000/doctor-presented-with-lifetime-achievement-award");
    }
}
