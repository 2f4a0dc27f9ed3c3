/*
 * Inflates the menu layout and wires each menu item to a click listener that holds this fragment.
 * onViewCreated gets or creates the ObviNexViewModel from the fragment's view model store and
 * stores it for getViewModel. It then attaches the listeners to views found through
 * findViewCached, which keeps views by id until onDestroyView clears the map. Listeners read
 * navigator and the view model only when clicked, so onViewCreated must run before any item that
 * calls getViewModel is clicked.
 */
package ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import base.BaseFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Menu screen; each item forwards a key to navigator, which may be null, and some items first write
 * to the shared view model.
 */
public final class MenuFragment extends BaseFragment {
    public ObviNexNavigator navigator;
    public HashMap<Integer, View> viewCache;
    public ObviNexViewModel viewModel;
    /**
     * Throws the uninitialized-property exception rather than returning null while onViewCreated
     * has not stored a model; the throw null after it is never reached because that call always
     * throws.
     */
    public final ObviNexViewModel getViewModel() {
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Matches ViewModelProvider(this, factory).get(ObviNexViewModel.class): the key is the
        // default prefix plus the canonical class name, so any lookup in this store under the same
        // key gets the same instance.
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore store = getViewModelStore();
        String defaultKeyPrefix = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            String key = StringUtils.concat(defaultKeyPrefix, canonicalName);
            ViewModel model = store.get(key);
            // A stored model of the right type is reused, and a factory that supports requery is
            // told it was handed out again.
            if (ObviNexViewModel.class.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                model = factory.create(ObviNexViewModel.class);
                store.put(key, model);
                // put clears any earlier entry under this key, one that was not a
                // ObviNexViewModel, once replaced.
            }
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this, …elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) model;
            ((ImageView) findViewCached(R.id.bk_point_close)).setOnClickListener(new CloseClickListener(this));
            ((TextView) findViewCached(R.id.menu_setting)).setOnClickListener(new SettingsClickListener(this));
            ((TextView) findViewCached(R.id.menu_my_result)).setOnClickListener(new MyResultClickListener(this));
            ((TextView) findViewCached(R.id.menu_new_capture)).setOnClickListener(new NewCaptureClickListener(this));
            ((TextView) findViewCached(R.id.menu_dr_book)).setOnClickListener(new DrBookClickListener(this));
            ((TextView) findViewCached(R.id.definition_ptotic_breast)).setOnClickListener(new PtoticDefinitionClickListener(this));
            ((TextView) findViewCached(R.id.breast_key_solution)).setOnClickListener(new KeySolutionClickListener(this));
            ((TextView) findViewCached(R.id.menu_book_consultation)).setOnClickListener(new BookConsultationClickListener(this));
            ((TextView) findViewCached(R.id.menu_cgu)).setOnClickListener(new CguClickListener(this));
        } else {
            // getCanonicalName returns null only for local and anonymous classes, which cannot
            // form a stable key.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map here stops findViewCached from returning views of a destroyed layout
        // once the view is created again.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // viewCache stays null until the first lookup.
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks up each id in the root view once and then returns it from the map. With no root view
     * it returns null and stores nothing, so a later call tries again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(Integer.valueOf(id));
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
}
