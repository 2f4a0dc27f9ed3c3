/*
 * Shows a screen of logo images, each opening a web page, under a titled top menu with a back
 * button. onCreate fetches the ObviNexViewModel from the fragment's ViewModelStore under a key
 * built from the class name, and onCreateView inflates the layout. onViewCreated then sets the
 * title and wires the click handlers through findViewCached, which caches views by id until the
 * view is destroyed. The back handler checks the model's openedFromMenu flag: when set, it
 * dismisses the navigator and marks the model loading; otherwise it navigates to "preview_result".
 */
package app.obvinex.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import base.BaseFragment;

import app.obvinex.ObviNexNavigator;

import util.StringUtils;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FindPlasticDoctorFragment extends BaseFragment {
    /**
     * Maps view ids to views and is filled lazily by findViewCached. It is cleared when the view
     * hierarchy is torn down, so later lookups cannot return views from a destroyed layout.
     */
    public HashMap viewCache;

    /**
     * May be null. Each use in this class checks it and skips the navigation step when it is null.
     */
    public ObviNexNavigator navigator;
    /**
     * Assigned in onCreate. The back handler throws an uninitialized-property error if it is still
     * null.
     */
    public ObviNexViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same lookup as ViewModelProvider.get: reuse the stored model or create and store a new one
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        // getCanonicalName returns null only for local or anonymous classes, and the key below
        // could not name those.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key holds only the class name, so every request for ObviNexViewModel on this store
        // returns the same instance.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // isInstance is also false for a missing (null) entry, so an empty store falls through to
        // creating and storing the model.
        if (ObviNexViewModel.class.isInstance(model)) {
            // When an existing model is reused, a factory that implements OnRequeryFactory is told
            // so through onRequery.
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
        // Emptying the cache here means the next onCreateView starts with no entries for the new
        // hierarchy.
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

    /**
     * Returns the cached view for the id, or finds it under getView() and caches it. Before any
     * view exists it returns null and caches nothing. An id missing from the layout is stored as
     * null, so it is searched again on each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        view = root.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    public final void openUrl(String url) {
        // ACTION_VIEW lets the system choose an app for the URI. startActivity throws
        // ActivityNotFoundException when no app can handle it.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_find_plastic_doctor_in_area, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The lookups work here because getView() already returns the view built in onCreateView.
        TopMenuContainer topMenu = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
        String title = getResources().getString(R.string.find_plastic_surgeon);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.find_plastic_surgeon)");
        topMenu.setTitle(title);
        ((ImageView) findViewCached(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorFragment fragment = FindPlasticDoctorFragment.this;
                ObviNexViewModel model = fragment.viewModel;
                // Null only when onCreate has not assigned the model. This mirrors a Kotlin
                // lateinit access.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (model.openedFromMenu) {
                    ObviNexNavigator navigator = fragment.navigator;
                    if (navigator != null) {
                        navigator.dismiss();
                    }
                    // The model is read again after dismiss, and loading is set only after the
                    // navigator call.
                    model = FindPlasticDoctorFragment.this.viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model.loading = true;
                } else {
                    // Not opened from the menu, so the handler goes to the preview result route
                    // instead of closing.
                    ObviNexNavigator navigator = fragment.navigator;
                    if (navigator != null) {
                        navigator.navigateTo("preview_result");
                    }
                }
            }
        });
        ((ImageView) findViewCached(R.id.the_aesthetic_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorFragment.this.openUrl("https://www.theaestheticsociety.org/");
            }
        });
        ((ImageView) findViewCached(R.id.american_society_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorFragment.this.openUrl("https://www.isaps.org/");
            }
        });
        ((ImageView) findViewCached(R.id.isaps_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorFragment.this.openUrl("https://find.plasticsurgery.org/");
            }
        });
    }
}
