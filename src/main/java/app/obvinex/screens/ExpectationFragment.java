package app.obvinex.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.obvinex.ObviNexNavigator;
import carbon.widget.TextView;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;
import base.BaseFragment;
import util.StringUtils;
import util.ViewExtensions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * First expectation question. The selection lives in three places: selectedChoice (the highlighted
 * view), selectedExpectation (text) and expectationLiveData, which drives the validate button.
 */
public final class ExpectationFragment extends BaseFragment {
    public TextView selectedChoice;
    public String selectedExpectation;
    public MutableLiveData<String> expectationLiveData;
    public HashMap viewCache;
    public ObviNexNavigator navigator;
    public ObviNexViewModel viewModel;

    /**
     * Both start empty, so onResume hides the validate button until a choice is stored.
     */
    public ExpectationFragment() {
        String str = "";
        this.selectedExpectation = str;
        this.expectationLiveData = new MutableLiveData<>(str);
    }

    /**
     * Keeps one choice highlighted. The previous view gets the unselected colour and background
     * before the new one is styled. Passing the already selected view leaves it selected.
     */
    public final void selectChoice(TextView textView) {
        android.widget.TextView textView2 = this.selectedChoice;
        if (textView2 != null) {
            Context context = textView.getContext();
            textView2.setTextColor(context.getColor(R.color.baseColorFour));
        }
        android.widget.TextView textView3 = this.selectedChoice;
        if (textView3 != null) {
            textView3.setBackgroundResource(R.drawable.drawable_rectangle_not_filled_not_selected);
        }
        textView.setBackgroundResource(R.drawable.drawable_rectangle_filled_selected);
        Context context2 = textView.getContext();
        textView.setTextColor(context2.getColor(R.color.white));
        this.selectedChoice = textView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();

        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            String str = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = viewModelStore.get(str);
            if (ObviNexViewModel.class.isInstance(viewModel)) {
                if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                }
            } else {
                ViewModel create = viewModelFactory.create(ObviNexViewModel.class);
                viewModelStore.put(str, create);
                viewModel = create;
            }
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) viewModel;
            // Shows the validate button once an expectation has been chosen
            this.expectationLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    String str2 = (String) o;
                    Intrinsics.checkNotNullExpressionValue(str2, "it");
                    // An empty value never hides the button here; hiding happens only in onResume.
                    if (str2.length() > 0) {
                        TextView textView = (TextView) ExpectationFragment.this.getCachedView(R.id.validate_expectation);
                        Intrinsics.checkNotNullExpressionValue(textView, "validate_expectation");
                        ViewExtensions.setVisible(textView, true);
                    }
                }
            });
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_expectation, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty stored value hides validate. A null value takes the else branch, which
        // shows the button with no choice re-highlighted.
        CharSequence value = (String) this.expectationLiveData.getValue();
        if (value != null && value.length() == 0) {
            TextView textView6 = (TextView) getCachedView(R.id.validate_expectation);
            Intrinsics.checkNotNullExpressionValue(textView6, "validate_expectation");
            ViewExtensions.setVisible(textView6, false);
        } else {
            // Restores the highlight of the choice matching the stored expectation
            String value1 = this.expectationLiveData.getValue();
            // Matching uses the exact displayed text of choices one to three. If none match,
            // nothing is re-highlighted but validate is still shown.
            if (TextViewMatcher.textEquals((TextView) getCachedView(R.id.expectation_choice_one), "expectation_choice_one", value1)) {
                TextView textView2 = (TextView) getCachedView(R.id.expectation_choice_one);
                Intrinsics.checkNotNullExpressionValue(textView2, "expectation_choice_one");
                selectChoice(textView2);
            } else if (TextViewMatcher.textEquals((TextView) getCachedView(R.id.expectation_choice_two), "expectation_choice_two", value1)) {
                TextView textView3 = (TextView) getCachedView(R.id.expectation_choice_two);
                Intrinsics.checkNotNullExpressionValue(textView3, "expectation_choice_two");
                selectChoice(textView3);
            } else if (TextViewMatcher.textEquals((TextView) getCachedView(R.id.expectation_choice_three), "expectation_choice_three", value1)) {
                TextView textView4 = (TextView) getCachedView(R.id.expectation_choice_three);
                Intrinsics.checkNotNullExpressionValue(textView4, "expectation_choice_three");
                selectChoice(textView4);
            }
            TextView textView5 = (TextView) getCachedView(R.id.validate_expectation);
            Intrinsics.checkNotNullExpressionValue(textView5, "validate_expectation");
            ViewExtensions.setVisible(textView5, true);
        }
        ObviNexViewModel obviNexViewModel = this.viewModel;
        CharSequence charSequence = null;
        if (obviNexViewModel != null) {
            // Every resume of this screen resets selectedIndex to 0.
            obviNexViewModel.selectedIndex = 0;
            android.widget.TextView textView7 = this.selectedChoice;
            String str;
            // If the highlighted choice has empty text, the first choice's text is used instead.
            // If selectedChoice is null, String.valueOf yields the text "null".
            if (Intrinsics.areEqual(textView7 != null ? textView7.getText() : null, "")) {
                android.widget.TextView textView8 = (TextView) getCachedView(R.id.expectation_choice_one);
                Intrinsics.checkNotNullExpressionValue(textView8, "expectation_choice_one");
                str = textView8.getText().toString();
            } else {
                android.widget.TextView textView9 = this.selectedChoice;
                str = String.valueOf(textView9 != null ? textView9.getText() : charSequence);
            }
            this.selectedExpectation = str;
            TopMenuContainer topMenuContainer = (TopMenuContainer) getCachedView(R.id.bk_point_top_container);
            String string = getResources().getString(R.string.let_s_know_more_about_your_expectations);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_about_your_expectations)");
            topMenuContainer.setTitle(string);
            ImageView imageView = (ImageView) getCachedView(R.id.bk_point_back);
            Intrinsics.checkNotNullExpressionValue(imageView, "bk_point_back");
            // 8 is View.GONE, so the back arrow also takes no layout space.
            imageView.setVisibility(8);
            return;
        }
        // Reached only when onCreate has not stored the view model.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Choice one is the initial selectedChoice. This gives selectChoice a view to unhighlight
        // and onResume a text to read before any click.
        this.selectedChoice = (TextView) getCachedView(R.id.expectation_choice_one);
        ((TextView) getCachedView(R.id.validate_expectation)).setOnClickListener(new FirstChoiceSaveClickListener(this));
        ((TextView) getCachedView(R.id.expectation_choice_one)).setOnClickListener(new ChoiceOneClickListener(this));
        ((TextView) getCachedView(R.id.expectation_choice_two)).setOnClickListener(new ExpectationChoiceTwoClickListener(this));
        ((TextView) getCachedView(R.id.expectation_choice_three)).setOnClickListener(new ExpectationChoiceThreeClickListener(this));
        ((ImageView) getCachedView(R.id.expectation_bk_point_menu)).setOnClickListener(new ExpectationMenuClickListener(this));
        ((ImageView) getCachedView(R.id.expectation_bk_point_close)).setOnClickListener(new ExpectationCloseClickListener(this));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            HashMap hashMap2 = this.viewCache;
            hashMap2.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Throws instead of returning null when onCreate has not stored the view model.
     */
    public final ObviNexViewModel getViewModel() {
        ObviNexViewModel obviNexViewModel = this.viewModel;
        if (obviNexViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return obviNexViewModel;
    }

    /**
     * Rejects null. It only sets the field and does not post to expectationLiveData, so observers
     * are not notified.
     */
    public final void setSelectedExpectation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.selectedExpectation = str;
    }
}
