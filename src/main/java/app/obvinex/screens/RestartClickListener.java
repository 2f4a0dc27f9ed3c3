package app.obvinex.screens;

import android.view.View;

import app.obvinex.ObviNexNavigator;

public final class RestartClickListener implements View.OnClickListener {

    public final MyResultFragment fragment;

    public RestartClickListener(MyResultFragment myResultFragment) {
        this.fragment = myResultFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cleared before dismissing. loading is set only after dismiss returns, so anything
        // run inside dismiss still sees its old value.
        this.fragment.getViewModel().enabled = false;
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
        this.fragment.getViewModel().loading = true;
    }
}
