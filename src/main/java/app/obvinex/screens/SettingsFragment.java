/*
 * Hosts a settings layout whose language switch, validate text and back and close icons each get a
 * listener built with this fragment. Views come from an id-keyed cache that fills on first lookup
 * and is emptied in onDestroyView. The view model is taken from the fragment's view model store in
 * onCreate, so getViewModel throws until onCreate has run.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import carbon.widget.TextView;

import app.obvinex.ObviNexNavigator;

import base.BaseFragment;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Settings screen. It gets ObviNexViewModel in onCreate and wires its four controls once the view
 * exists.
 */
public final class SettingsFragment extends BaseFragment {
    /**
     * Boxed view id to view; a null lookup result is stored but searched again on the next call
     * because get returns null.
     */
    public HashMap viewCache;
    public ObviNexNavigator navigator;
    public ObviNexViewModel viewModel;

    // Finds a view in the fragment's layout, caching it by id
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            // Before onCreateView returns or after the view is destroyed there is no root, so null
            // is returned and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final ObviNexViewModel getViewModel() {
        if (viewModel != null) {
            return viewModel;
        }
        // Reached before onCreate assigns viewModel; the call throws, so throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so a later onCreateView does not get views from the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onResume() {
        // Only defers to super; nothing is refreshed on resume.
        super.onResume();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Gets the shared ObviNexViewModel from the view model store, creating it when missing
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // Example key:
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.solnorex.breastapp.feature.obvinex.ObviNexViewModel".
            // Every lookup in this store with this key gets the same instance.
            String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel model = viewModelStore.get(key);
            if (ObviNexViewModel.class.isInstance(model)) {
                // On a hit only an OnRequeryFactory is told the model was fetched again; other
                // factories are not called.
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                // Reached when the key is absent or holds another type.
                model = factory.create(ObviNexViewModel.class);
                viewModelStore.put(key, model);
            }
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) model;
            return;
        }
        // Reached only when getCanonicalName returns null, which Java does for local and anonymous
        // classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getView is already set here, so the lookups below find the views; each is cast, so a
        // view of another type throws ClassCastException.
        super.onViewCreated(view, bundle);
        ((SwitchView) findViewCached(R.id.expectation_language)).setOnCheckedChangeListener(new LanguageSwitchListener(this));
        ((TextView) findViewCached(R.id.validate_information_settings)).setOnClickListener(new EnglishLanguageClickListener(this));
        ((ImageView) findViewCached(R.id.bk_point_back)).setOnClickListener(new ExpectationDoneClickListener(this));
        ((ImageView) findViewCached(R.id.settings_bk_point_close)).setOnClickListener(new ExpectationConfirmClickListener(this));
    }
}
