/*
 * Shows the questionnaire result screen. onCreate obtains the shared ObviNexViewModel and
 * onViewCreated wires the answer, menu and close buttons. onResume reads the saved user result
 * through the view model's retrieveResult preferences and picks the images, title and description
 * for its diagnosis. Views are looked up through a per-fragment id cache that onDestroyView
 * empties.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.obvinex.ObviNexNavigator;
import base.BaseFragment;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.google.gson.Gson;
import domain.RetrieveResult;
import model.UserResult;
import preference.SharedPreferenceWrapper;
import util.StringUtils;

import java.util.HashMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFragment extends BaseFragment {

  // region Overrided Functions
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewModelProvider.Factory factory = this.getViewModelFactory();
    ViewModelStore viewModelStore = this.getViewModelStore();
    String canonicalName = ObviNexViewModel.class.getCanonicalName();
    // getCanonicalName returns null for local and anonymous classes, which have no stable key.
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    Class<ObviNexViewModel> modelClass = ObviNexViewModel.class;
    // Reuse the stored view model for this key, or create one and replace the old entry
    String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
    ViewModel model = viewModelStore.get(key);
    if (modelClass.isInstance(model)) {
      // On reuse, a factory that supports requery is handed the existing model.
      if (factory instanceof ViewModelProvider.OnRequeryFactory) {
        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
      }
    } else {
      // A missing entry, or an entry of another type, is replaced by a model from the factory.
      model = factory.create(ObviNexViewModel.class);
      // put clears the entry it displaced, so it is not left behind.
      viewModelStore.put(key, model);
    }
    Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
    this.viewModel = (ObviNexViewModel) model;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ((carbon.widget.TextView) this.findViewCached(R.id.yes_answer)).setOnClickListener(new HandsUpBackClickListener(this));
    ((carbon.widget.TextView) this.findViewCached(R.id.no_answer)).setOnClickListener(new NewCaptureClickListener(this));
    ((ImageView) this.findViewCached(R.id.result_bk_point_menu)).setOnClickListener(new ForwardClickListener(this));
    ((ImageView) this.findViewCached(R.id.result_bk_point_close)).setOnClickListener(new ObviNexCloseListener(this));
  }

  public void onResume() {
    super.onResume();
    // description is fetched before the null checks, so each branch below can fill it.
    TextView description = (carbon.widget.TextView) this.findViewCached(R.id.description_results);
    Intrinsics.checkNotNullExpressionValue(description, "description_results");
    if (viewModel != null) {
      Gson gson = new Gson();
      // retrieveResult and its sharedPreference are late-initialised: an unset one throws, and the
      // throw null after it is never reached.
      RetrieveResult retrieveResult = viewModel.retrieveResult;
      if (retrieveResult == null) {
        Intrinsics.throwUninitializedPropertyAccessException("retrieveResult");
        throw null;
      }
      SharedPreferenceWrapper sharedPreference = retrieveResult.sharedPreference;
      if (sharedPreference == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
      Intrinsics.checkNotNullParameter("user_result", "key");
      Intrinsics.checkNotNullParameter("", "defValue");
      // An empty or missing "user_result" entry makes Gson return null, and a null result or a
      // null diagnosis falls through to the ptosis display below.
      UserResult userResult = gson.fromJson(String.valueOf(sharedPreference.preferences.getString("user_result", "")), UserResult.class);
      String title = userResult != null ? userResult.diagnosis : null;
      if (title != null) {
        // Only the two exact diagnosis strings get their own display and return early; any other
        // text reaches the code after the switch.
        switch (title) {
          case "Natural breast ptosis":
            ((ImageView)this.findViewCached(R.id.img_result_container)).setImageResource(R.drawable.ic_natural_breast_box);
            ((ImageView)this.findViewCached(R.id.breast_prediction)).setImageResource(R.drawable.ic_breast_up);
            TextView naturalTitle = (carbon.widget.TextView) this.findViewCached(R.id.title_result);
            Intrinsics.checkNotNullExpressionValue(naturalTitle, "title_result");
            naturalTitle.setText("Natural breast ptosis");
            description.setText(" You have just a small ptosis or what Dr Renard calls  \n « The Natural ptosis »  Do you want to know how to enhance your breast and if this will lead to a scar or not ?");
            return;
          case "No breast ptosis":
            ((ImageView)this.findViewCached(R.id.img_result_container)).setImageResource(R.drawable.ic_no_breast_box);
            ((ImageView)this.findViewCached(R.id.breast_prediction)).setImageResource(R.drawable.ic_breast_up);
            TextView noPtosisTitle = (carbon.widget.TextView) this.findViewCached(R.id.title_result);
            Intrinsics.checkNotNullExpressionValue(noPtosisTitle, "title_result");
            noPtosisTitle.setText("No breast ptosis");
            description.setText("You do not have any breast ptosis Do you want to know if you’re a candidate for another breast surgery or not ?");
            return;
          default:
        }
      }

      ((ImageView)this.findViewCached(R.id.img_result_container)).setImageResource(R.drawable.ic_breast_ptosis_box);
      ((ImageView)this.findViewCached(R.id.breast_prediction)).setImageResource(R.drawable.ic_breast_down);
      // Default display, reached for a missing result or any unmatched diagnosis.
      TextView ptosisTitle = (carbon.widget.TextView) this.findViewCached(R.id.title_result);
      Intrinsics.checkNotNullExpressionValue(ptosisTitle, "title_result");
      ptosisTitle.setText("Breast ptosis");
      description.setText("You have a breast ptosis \nDo you want to know how we may fix it and if we can enhance the breast with minimum scars ?");
    } else {
      // An unset viewModel throws before any result text is set.
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

  }

  public void onDestroyView() {
    // The cache is cleared because its entries point into the view hierarchy being destroyed; kept
    // entries would return old views after the view is recreated.
    super.onDestroyView();
    this.clearViewCache();
  }
  // endregion

  // region Properties
  public HashMap viewCache;
  /**
   * Read directly by the click listeners created in onViewCreated, such as ObviNexCloseListener.
   */
  public ObviNexNavigator navigator;
  public ObviNexViewModel viewModel;
  // endregion

  // region View cache
  public View findViewCached(int id) {
    // The map is created lazily on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    // A null here means no entry or a cached null, so the lookup repeats on the next call.
    if (view == null) {
      View rootView = this.getView();
      // Before onCreateView returns, or after the view is destroyed, there is no root view, and
      // null is returned without caching anything.
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(id);
      this.viewCache.put(id, view);
    }


    return view;
  }

  @Override public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }

  }
  // endregion

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to its container.
    return inflater.inflate(R.layout.fragment_result, container, false);
  }
}
