/*
 * A click listener whose onClick does nothing, shared through one static INSTANCE.
 */
package app.obvinex.screens;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
