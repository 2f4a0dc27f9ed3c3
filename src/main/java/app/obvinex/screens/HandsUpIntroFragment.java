package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.BaseFragment;
import app.obvinex.ObviNexNavigator;

import carbon.widget.Button;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import java.util.HashMap;

/**
 * Intro screen shown before the hands-up step. Its two buttons are wired in onViewCreated, and
 * views are always reached through findCachedView.
 */
public final class HandsUpIntroFragment extends BaseFragment {
    public ObviNexNavigator navigator;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        i1.b0_2.b_2 factory;
        super.onCreate(_savedInstanceState);
        factory = getViewModelFactory();
        i1.c0_2 store = getViewModelStore();
        // Look up the shared ObviNexViewModel in this fragment's store, creating it when missing
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so those end in the exception
        // at the bottom.
        if (canonicalName != null) {
            // Same key format as ViewModelProvider's default key, so this lookup and one made
            // through the provider use the same entry.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            i1.z_2 model = store.a.get(key);
            // An instance of the right type is reused; anything else under the key is replaced by
            // a new one.
            if (ObviNexViewModel.class.isInstance(model)) {
                if (factory instanceof i1.b0_2.e_2) {
                    ((i1.b0_2.e_2) factory).onRequery(model);
                }
            } else {
                if (factory instanceof i1.b0_2.c_2) {
                    model = ((i1.b0_2.c_2) factory).create(key, ObviNexViewModel.class);
                } else {
                    model = factory.create(ObviNexViewModel.class);
                }
                i1.z_2 previous = store.a.put(key, model);
                // A replaced value is cleared so it does not outlive its place in the store.
                if (previous != null) {
                    previous.onCleared();
                }
            }
            s3.e_2.h(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            ObviNexViewModel viewModel = (ObviNexViewModel) model;
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed; clearing keeps a later view from
        // being handed stale ones.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        s3.e_2.i(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedView(R.id.start_hands_up)).setOnClickListener(new HandsUpIntroFragmentNextListener(this));
        ((ImageView) findCachedView(R.id.bk_point_menu)).setOnClickListener(new HandsUpIntroFragmentPrimaryListener(this));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with this id and caches it by id. With no fragment view yet it returns null
     * and caches nothing. A null from findViewById is stored, but get returns null for it, so it
     * is looked up again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s3.e_2.i(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_hands_up_introduction, container, false);
    }
}
