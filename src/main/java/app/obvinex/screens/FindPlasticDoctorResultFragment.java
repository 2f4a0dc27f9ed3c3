package app.obvinex.screens;

import android.content.Intent;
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

/**
 * Result screen with two underlined text links to surgeon directories. Its back button behaves
 * like the one in FindPlasticDoctorFragment.
 */
public final class FindPlasticDoctorResultFragment extends BaseFragment {
    public HashMap viewCache;

    public ObviNexNavigator navigator;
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
        // get returns null when nothing is stored. isInstance is false for null, so that case
        // creates a new model.
        ViewModel model = viewModelStore.get(key);
        if (ObviNexViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(ObviNexViewModel.class);
            // An object of another type under the same key is replaced and receives onCleared.
            viewModelStore.put(key, model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
        this.viewModel = (ObviNexViewModel) model;
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the destroyed hierarchy and must not be handed to the next one.
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null before onCreateView or after the view is destroyed. A null lookup result is
     * stored but still misses on get, so it is searched for again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_find_plastic_doctor_in_area_result, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) findViewCached(R.id.the_aesthetic_txt);
        Intrinsics.checkNotNullExpressionValue(textView, "the_aesthetic_txt");
        TextView textView2 = (TextView) findViewCached(R.id.the_aesthetic_txt);
        Intrinsics.checkNotNullExpressionValue(textView2, "the_aesthetic_txt");
        // 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it in keeps the view's other paint flags.
        textView.setPaintFlags(textView2.getPaintFlags() | 8);
        textView = (TextView) findViewCached(R.id.american_society_txt);
        Intrinsics.checkNotNullExpressionValue(textView, "american_society_txt");
        textView2 = (TextView) findViewCached(R.id.american_society_txt);
        Intrinsics.checkNotNullExpressionValue(textView2, "american_society_txt");
        textView.setPaintFlags(textView2.getPaintFlags() | 8);
        TopMenuContainer topMenuContainer = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
        String string = getResources().getString(R.string.find_plastic_surgeon);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.find_plastic_surgeon)");
        topMenuContainer.setTitle(string);
        ((ImageView) findViewCached(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorResultFragment findPlasticDoctorResultFragment = FindPlasticDoctorResultFragment.this;
                ObviNexViewModel obviNexViewModel = findPlasticDoctorResultFragment.viewModel;
                if (obviNexViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (obviNexViewModel.openedFromMenu) {
                    ObviNexNavigator obviNexNavigator = findPlasticDoctorResultFragment.navigator;
                    if (obviNexNavigator != null) {
                        obviNexNavigator.dismiss();
                    }
                    obviNexViewModel = FindPlasticDoctorResultFragment.this.viewModel;
                    if (obviNexViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Set even when no navigator is attached and nothing was dismissed.
                    obviNexViewModel.loading = true;
                } else {
                    ObviNexNavigator obviNexNavigator2 = findPlasticDoctorResultFragment.navigator;
                    if (obviNexNavigator2 != null) {
                        obviNexNavigator2.navigateTo("preview_result");
                    }
                }
            }
        });
        ((TextView) findViewCached(R.id.the_aesthetic_txt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorResultFragment findPlasticDoctorResultFragment = FindPlasticDoctorResultFragment.this;
                // Throws ActivityNotFoundException when no app can open the link.
                findPlasticDoctorResultFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.surgery.org/consumers/find-a-plastic-surgeon")));
            }
        });
        ((TextView) findViewCached(R.id.american_society_txt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindPlasticDoctorResultFragment findPlasticDoctorResultFragment = FindPlasticDoctorResultFragment.this;
                findPlasticDoctorResultFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.isaps.org/member-directory/")));
            }
        });
    }
}
