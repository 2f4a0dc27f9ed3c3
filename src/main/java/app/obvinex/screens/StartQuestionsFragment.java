/*
 * Shows the questions start screen, which has a begin button and a menu button. onCreate takes the
 * ObviNexViewModel from the ViewModelStore under its class-name key, and onCreateView inflates the
 * layout. onViewCreated attaches ActionClickListener and MenuClickListener to the two buttons.
 * Each onResume asks the model to retrieveResults, sets the top menu title, hides the back button
 * and shows the menu button. Views are found through findViewCached, whose id map is emptied when
 * the view is destroyed.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.BaseFragment;

import app.obvinex.ObviNexNavigator;

import util.StringUtils;

import carbon.widget.Button;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import java.util.HashMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class StartQuestionsFragment extends BaseFragment {
    /**
     * Lazily created id-to-view map. It is emptied in onDestroyView so a new layout never gets
     * views from the old one.
     */
    public HashMap viewCache;

    /**
     * Read by MenuClickListener, which skips toggleMenu when this is null.
     */
    public ObviNexNavigator navigator;
    /**
     * Set in onCreate. onResume throws an uninitialized-property error if it is still null.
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
        // This is the same key the other screens in this package use, so a shared store yields one
        // ObviNexViewModel for all of them.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // A null entry also fails isInstance, so the first request creates the model and stores it
        // under the key.
        if (ObviNexViewModel.class.isInstance(model)) {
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
        // Runs after the superclass tears down the view, so cached entries would otherwise point
        // into a dead hierarchy.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((Button) findViewCached(R.id.begin_treatment)).setOnClickListener(new ActionClickListener(this));
        ((ImageView) findViewCached(R.id.expectation_bk_point_menu)).setOnClickListener(new MenuClickListener(this));
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Gives a cached view, or one found under getView() and then cached. It returns null with
     * nothing cached when the fragment has no view yet.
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
        // attachToRoot is false; the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_start_questions, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // retrieveResults runs on every resume, not only the first, so each return to this screen
        // asks the model again.
        if (viewModel != null) {
            viewModel.retrieveResults();
            // The title and button visibility are set on each resume rather than once in
            // onViewCreated.
            TopMenuContainer topMenuContainer = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
            String title = getResources().getString(R.string.treatment_program_start);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026.treatment_program_start)");
            topMenuContainer.setTitle(title);
            ImageView imageView = (ImageView) findViewCached(R.id.bk_point_back);
            Intrinsics.checkNotNullExpressionValue(imageView, "bk_point_back");
            // View.GONE means the back button takes no space. The menu is then shown with
            // View.VISIBLE.
            imageView.setVisibility(View.GONE);
            imageView = (ImageView) findViewCached(R.id.expectation_bk_point_menu);
            Intrinsics.checkNotNullExpressionValue(imageView, "expectation_bk_point_menu");
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        // Reached only when viewModel is null. The thrown error stops onResume before any view is
        // changed.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
