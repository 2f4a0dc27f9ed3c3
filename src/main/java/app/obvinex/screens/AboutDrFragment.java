/*
 * Shows a static profile screen whose images and texts respond to clicks. onCreate gets the shared
 * ObviNexViewModel from this fragment's ViewModelStore. onCreateView inflates the layout, and
 * onViewCreated attaches six click listeners, each built with this fragment as owner;
 * BioLinkClickListener and SocietyLinkClickListener call back into openUrl. Views are looked up
 * through getCachedView, which fills viewCache lazily from getView(). onDestroyView and
 * clearViewCache empty that map so views from a destroyed layout are not handed out again.
 */
package app.obvinex.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.obvinex.ObviNexNavigator;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import base.BaseFragment;
import util.StringUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AboutDrFragment extends BaseFragment {
    public HashMap viewCache;
    public ObviNexNavigator navigator;
    public ObviNexViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewModelProvider.Factory factory = getViewModelFactory();

        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // The key follows ViewModelProvider's default-key format, so this instance is the one
            // any ViewModelProvider lookup of this class without an explicit key would return from
            // the same store.
            String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel model = viewModelStore.get(key);
            // An existing instance is reused, and a factory that implements OnRequeryFactory is
            // told about the reuse.
            if (ObviNexViewModel.class.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                // Otherwise a new instance is created by the factory and stored under the key, so
                // later calls to onCreate, for example after a configuration change, find it
                // again.
                model = factory.create(ObviNexViewModel.class);
                viewModelStore.put(key, model);
            }
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, …elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) model;
            return;
        }
        // getCanonicalName is null only for local and anonymous classes, which cannot be keyed
        // this way.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_about_dr, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being destroyed, so the map is cleared and the
        // next view is looked up fresh.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ImageView) getCachedView(R.id.bk_point_back)).setOnClickListener(new StartClickListener(this));
        ((ImageView) getCachedView(R.id.aboutDr_bk_point_close)).setOnClickListener(new ReadyClickListener(this));
        ((ImageView) getCachedView(R.id.dr_pic)).setOnClickListener(new ClinicHomeClickListener(this));
        ((TextView) getCachedView(R.id.text_dr_kotti)).setOnClickListener(new ClinicSiteClickListener(this));
        ((ImageView) getCachedView(R.id.aesthtic_society)).setOnClickListener(new SocietyLinkClickListener(this));
        ((TextView) getCachedView(R.id.text_bio)).setOnClickListener(new BioLinkClickListener(this));
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the view with this id, looking it up in the current view only on a cache miss. A
     * lookup that finds nothing stores null, and that null is retried on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before onCreateView or after onDestroyView there is no root view, so the method
                // returns null and caches nothing.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Uri.parse does no validation; the parsed address is handed to whichever app handles an
     * ACTION_VIEW intent for it.
     */
    public final void openUrl(String url) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
