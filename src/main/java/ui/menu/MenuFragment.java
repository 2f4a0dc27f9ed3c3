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
    public HashMap<Integer, View> views;
    public ObviNexViewModel viewModel;
    /**
     * Throws instead of returning null while onViewCreated has not yet assigned viewModel.
     */
    public final ObviNexViewModel getViewModel() {
        ObviNexViewModel obviNexViewModel = this.viewModel;
        if (obviNexViewModel != null) {
            return obviNexViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        // This throw lets the method end on this path without returning a value.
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
        ViewModelProvider.Factory localFactory = getViewModelFactory();
        ViewModelStore store = getViewModelStore();
        // Same default key format as androidx ViewModelProvider, so the lookup shares instances
        // with providers using the default key on this store.
        String localSupportViewModelPrefix = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        String key = ObviNexViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which the else branch rejects.
        if (key != null) {
            String defaultKey = StringUtils.concat(localSupportViewModelPrefix, key);
            ViewModel viewModelCheckController = store.get(defaultKey);
            if (ObviNexViewModel.class.isInstance(viewModelCheckController)) {
                // An existing instance is reused; an OnRequeryFactory may update it.
                if (localFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) localFactory).onRequery(viewModelCheckController);
                }
            } else {
                viewModelCheckController = localFactory.create(ObviNexViewModel.class);
                store.put(defaultKey, viewModelCheckController);
                // put clears any earlier entry under this key, one that was not a
                // ObviNexViewModel, once replaced.
            }
            Intrinsics.checkExpressionValueIsNotNull(viewModelCheckController, "ViewModelProvider(this, …elFactory)[T::class.java]");
            // Set before the listeners are attached, so getViewModel works in every click handler.
            this.viewModel = (ObviNexViewModel) viewModelCheckController;
            ((ImageView) _$_findCachedViewById(R.id.bk_point_close)).setOnClickListener(new CloseClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.menu_setting)).setOnClickListener(new SettingsClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.menu_my_result)).setOnClickListener(new MyResultClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.menu_new_capture)).setOnClickListener(new NewCaptureClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.menu_dr_book)).setOnClickListener(new DrBookClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.definition_ptotic_breast)).setOnClickListener(new PtoticDefinitionClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.breast_key_solution)).setOnClickListener(new KeySolutionClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.menu_book_consultation)).setOnClickListener(new BookConsultationClickListener(this));
            ((TextView) _$_findCachedViewById(R.id.menu_cgu)).setOnClickListener(new CguClickListener(this));
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy; clearing stops them being returned
        // after the view is recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // views stays null until the first lookup.
        HashMap<Integer, View> hashMap = this.views;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches findViewById per id. Returns null when the fragment has no view; a null result is
     * stored but treated as a miss next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.views == null) {
            this.views = new HashMap<>();
        }
        View view = (View) this.views.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.views.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
