package app.obvinex.screens;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import navigation.FragmentNavigation;

public final class ChildFragmentClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment fragment;

    public ChildFragmentClickListener(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        s3.e_2.h(childFragmentManager, "childFragmentManager");
        // The child fragment manager is used, so whatever opens here is nested in this fragment
        // and goes away with it.
        FragmentNavigation.open(childFragmentManager, this.fragment);
    }
}
