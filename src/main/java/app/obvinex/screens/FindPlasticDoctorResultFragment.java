/*
 * Shows a results screen with two underlined text links and a back button under a titled top menu.
 * onCreate takes the shared ObviNexViewModel from the ViewModelStore by its class-name key, and
 * onCreateView inflates the result layout. onViewCreated underlines the links, sets the title and
 * wires the clicks, all through the id-keyed findViewCached map, which onDestroyView empties. The
 * back button dismisses the navigator and marks the model loading when openedFromMenu is set;
 * otherwise it navigates to "preview_result". Each link starts an ACTION_VIEW intent for its page.
 */
package app.obvinex.screens;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class FindPlasticDoctorResultFragment extends BaseFragment {
    /**
     * Id-to-view map created on the first lookup and cleared with the view, so no view from an old
     * layout is returned.
     */
    public HashMap viewCache;

    /**
     * May be null. Both navigation branches check it and skip the call when it is null.
     */
    public ObviNexNavigator navigator;
    /**
     * Set in onCreate. The back handler throws if it is still null when clicked.
     */
    public ObviNexViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same lookup as ViewModelProvider.get: reuse the stored model or create and store a new one
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key holds only the class name, so every request for ObviNexViewModel on the same
        // store returns one shared instance.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // A missing entry fails this check as well, so the model is created through the factory
        // and stored under the key.
        if (ObviNexViewModel.class.isInstance(model)) {
            // Only a factory that implements OnRequeryFactory is notified when a stored model is
            // reused.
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
        // Clearing here matches the view's lifetime. Without it, views from the destroyed layout
        // would stay in the map.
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
     * Returns null without caching when there is no root view yet. A found view, or a null result
     * for an unknown id, is stored under the boxed id.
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

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated view is not attached here; the fragment manager places it in the container.
        return layoutInflater.inflate(R.layout.fragment_find_plastic_doctor_in_area_result, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both lookups use the same id, so the second returns the cached instance and reads the
        // flags of the view being changed.
        TextView linkText = (TextView) findViewCached(R.id.the_aesthetic_txt);
        Intrinsics.checkNotNullExpressionValue(linkText, "the_aesthetic_txt");
        TextView flagsText = (TextView) findViewCached(R.id.the_aesthetic_txt);
        Intrinsics.checkNotNullExpressionValue(flagsText, "the_aesthetic_txt");
        // OR-ing the underline flag in keeps the view's other paint flags.
        linkText.setPaintFlags(flagsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The same underline step is repeated for the second link.
        linkText = (TextView) findViewCached(R.id.american_society_txt);
        Intrinsics.checkNotNullExpressionValue(linkText, "american_society_txt");
        flagsText = (TextView) findViewCached(R.id.american_society_txt);
        Intrinsics.checkNotNullExpressionValue(flagsText, "american_society_txt");
        linkText.setPaintFlags(flagsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TopMenuContainer topMenu = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
        String title = getResources().getString(R.string.find_plastic_surgeon);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.find_plastic_surgeon)");
        topMenu.setTitle(title);
        ((ImageView) findViewCached(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorResultFragment fragment = FindPlasticDoctorResultFragment.this;
                ObviNexViewModel model = fragment.viewModel;
                // Throws an uninitialized-property error instead of running the click with no
                // model.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (model.openedFromMenu) {
                    ObviNexNavigator navigator = fragment.navigator;
                    if (navigator != null) {
                        navigator.dismiss();
                    }
                    // The model is re-read after dismiss, and only then is loading set to true.
                    model = FindPlasticDoctorResultFragment.this.viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model.loading = true;
                } else {
                    // When the screen was not opened from the menu, back goes to the preview
                    // result route.
                    ObviNexNavigator navigator = fragment.navigator;
                    if (navigator != null) {
                        navigator.navigateTo("preview_result");
                    }
                }
            }
        });
        ((TextView) findViewCached(R.id.the_aesthetic_txt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.surgery.org/consumers/find-a-plastic-surgeon")));
            }
        });
        ((TextView) findViewCached(R.id.american_society_txt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.isaps.org/member-directory/")));
            }
        });
    }
}
