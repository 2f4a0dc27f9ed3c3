/*
 * Shows the terms-and-privacy screen: a web view loads a bundled HTML asset under a titled top
 * bar, and the back button sets the view model's loading flag and dismisses the navigator. The
 * back click reads the view model that onCreate stores, so onCreate must run first. Views are
 * found through a per-fragment id cache, which is emptied when the view is destroyed.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.obvinex.ObviNexNavigator;

import base.BaseFragment;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class CguFragment extends BaseFragment {
    /**
     * Maps view ids to views that were already looked up. findViewCached creates it on first use,
     * and it is cleared on view teardown.
     */
    public HashMap viewCache;
    public ObviNexNavigator navigator;
    public ObviNexViewModel viewModel;

    /**
     * Does by hand what ViewModelProvider(this, factory).get does. It reuses the instance stored
     * under the default key in the store from getViewModelStore(); otherwise it creates one with
     * the factory and stores it, so later lookups against that store return the same instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> viewModelClass = ObviNexViewModel.class;
        // The key is the prefix plus the canonical class name, so any code using this store and
        // this key gets this instance.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        if (viewModelClass.isInstance(model)) {
            // A reused instance is handed back to an OnRequeryFactory so that factory can act on
            // it again.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(ObviNexViewModel.class);
            viewModelStore.put(key, model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
        this.viewModel = (ObviNexViewModel) model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView inflates new views, so any kept references would point into the
        // destroyed layout.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view by id once and keeps it for later calls.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A missing entry and a stored null look the same, so an id that findViewById could not
        // resolve is searched again on the next call. With no root view yet, the method returns
        // null and caches nothing.
        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cgu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WebView content = (WebView) this.findViewCached(R.id.cgu_content);
        content.loadUrl("file:///android_asset/cgu_en.html");
        TopMenuContainer container = (TopMenuContainer) this.findViewCached(R.id.bk_point_top_container);
        String title = this.getResources().getString(R.string.cgu_and_privacy);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.cgu_and_privacy)");
        container.setTitle(title);
        ((ImageView) this.findViewCached(R.id.bk_point_back))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        CguFragment fragment = CguFragment.this;
                        ObviNexViewModel model = fragment.viewModel;
                        // The view model is stored in onCreate, so this only throws if a click
                        // arrives before that.
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The flag is set even when no navigator is present; in that case the flag
                        // is the only change.
                        model.loading = true;
                        ObviNexNavigator navigator = fragment.navigator;
                        if (navigator != null) {
                            navigator.dismiss();
                        }

                    }
                });
    }
}
