/*
 * Shows the introduction layout and wires its start button and menu icon to result-presenter
 * listeners. onCreate makes sure an ObviNexViewModel exists in the store returned by
 * getViewModelStore, creating it through the factory when it is absent. Views are found through
 * findCachedView, whose id cache is emptied when the view is destroyed.
 */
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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class HandsUpIntroFragment extends BaseFragment {
    public ObviNexNavigator navigator;
    /**
     * Id-to-view cache that findCachedView creates and fills on first use.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewModelProvider.Factory factory;
        super.onCreate(savedInstanceState);
        factory = getViewModelFactory();
        ViewModelStore store = getViewModelStore();
        // Look up the shared ObviNexViewModel in this fragment's store, creating it when missing
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        // A null canonical name ends in the IllegalArgumentException below.
        if (canonicalName != null) {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel model = store.get(key);
            // isInstance is false for null, so an empty slot leads to factory creation and storage
            // under the default key, while an existing model is reused.
            if (ObviNexViewModel.class.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                model = factory.create(ObviNexViewModel.class);
                store.put(key, model);
            }
            // Throws if the factory returned null.
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            ObviNexViewModel viewModel = (ObviNexViewModel) model;
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so views from the destroyed hierarchy are not returned after the view is
        // recreated.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Runs after onCreateView, so findCachedView can reach the inflated root. Each listener
     * receives this fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedView(R.id.start_hands_up)).setOnClickListener(new ResultPresenterNextListener(this));
        ((ImageView) findCachedView(R.id.bk_point_menu)).setOnClickListener(new ResultPresenterPrimaryListener(this));
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null if the fragment has no root view. Otherwise it caches the findViewById result
     * per id. A missing id is stored as null and searched for again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_hands_up_introduction, container, false);
    }
}
