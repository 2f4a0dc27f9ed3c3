/*
 * Shows the hands-down introduction screen with a start button and a menu button, each wired to a
 * separate listener in onViewCreated. onCreate fetches or creates the shared ObviNexViewModel in
 * the fragment's store but keeps no reference to it. Views are found through findChildView, which
 * caches lookups by id until the view is destroyed.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import carbon.widget.Button;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

import java.util.HashMap;

public final class HandsDownIntroductionFragment extends BaseFragment {
    public ObviNexNavigator navigator;
    /**
     * Maps view ids to found views; it is created on the first lookup and cleared in
     * onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Look up the shared view model in this fragment's store, creating it if needed.
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> modelClass = ObviNexViewModel.class;
        // Same key ViewModelProvider uses by default, so the instance is shared with any default
        // lookup on this store.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // A missing entry or one of another type is replaced with a new model from the factory; an
        // existing one is reused after a requery-aware factory is notified.
        if (!modelClass.isInstance(model)) {
            model = factory.create(ObviNexViewModel.class);
            viewModelStore.put(key, model);
        } else if (factory instanceof ViewModelProvider.OnRequeryFactory) {
            ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
        ObviNexViewModel viewModel = (ObviNexViewModel) model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a recreated view from being given views of the old layout.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((Button) findChildView(R.id.start_hands_down)).setOnClickListener(new ProceedListener(this));
        ((ImageView) findChildView(R.id.bk_point_menu)).setOnClickListener(new RestartQuestionListener(this));
    }

    /**
     * Looks up id in the cache first, then in the root view, and caches what it finds, null
     * included. With no root view yet it returns null and caches nothing.
     */
    public View findChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View foundView = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container.
        return layoutInflater.inflate(R.layout.fragment_hands_down_introduction, viewGroup, false);
    }
}
