/*
 * onCreate obtains an ObviNexViewModel from the fragment's view model store, and onViewCreated
 * attaches the menu and close click listeners. Views are found through a per-id cache that is
 * emptied when the view is destroyed.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import base.BaseFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.obvinex.ObviNexNavigator;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

import java.util.HashMap;

/**
 * Result screen. It only wires the menu and close buttons to the navigator and the shared view
 * model fields.
 */
public final class ResultDetailFragment extends BaseFragment {
    /**
     * Set in onCreate. ResultDetailCloseListener reads it and throws if it is still null.
     */
    public ObviNexViewModel viewModel;
    /**
     * Id-to-View cache that findViewByIdCached fills. It is null until the first lookup.
     */
    public HashMap viewCache;
    /**
     * Read by the menu and close listeners, which skip the navigator call when it is null.
     */
    public ObviNexNavigator navigator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same lookup as ViewModelProvider.get: a stored instance of the class under the
        // DefaultKey-prefixed canonical name is reused, and otherwise the factory creates one and
        // it is stored.
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> modelClass = ObviNexViewModel.class;
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(modelClass);
            viewModelStore.put(key, model);
        }

        // Throws if the lookup produced null, so viewModel is non-null once onCreate returns.
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
        this.viewModel = (ObviNexViewModel) model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        // The cached views belong to the destroyed hierarchy, so the next view starts with an
        // empty cache.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view throws here, before the superclass sees it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ImageView) findViewByIdCached(R.id.bk_point_menu)).setOnClickListener(new ResultMenuClickListener(this));
        ((ImageView) findViewByIdCached(R.id.result_detail_bk_point_close)).setOnClickListener(new ResultDetailCloseListener(this));
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Checks the cache, then the fragment view. With no view it returns null and caches nothing. A
     * null from findViewById is cached, but a null entry still reads as a miss, so the next call
     * searches again.
     */
    public View findViewByIdCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without being attached, and the container only supplies layout
        // parameters.
        return layoutInflater.inflate(R.layout.fragment_result_detail, viewGroup, false);
    }
}
