/*
 * Click handler on the expectation-five screen. It disables the view model, marks it loading, and
 * then dismisses the navigator if one is attached.
 */
package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class ConfirmAnswerListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    @Override
    public final void onClick(View view) {
        // Both model flags change even when no navigator is attached.
        this.fragment.getViewModel().enabled = false;
        this.fragment.getViewModel().loading = true;
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
    }

    public ConfirmAnswerListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }
}
