/*
 * Runs a single-answer question with three choice texts and a validate button. onCreate gets the
 * shared ObviNexViewModel and observes expectationLiveData, showing the button once a non-empty
 * value arrives. onViewCreated marks the first choice as current and attaches the choice,
 * validate, menu and close listeners. onResume re-highlights the choice matching the stored value,
 * resets the view model's selectedIndex and sets the title. selectChoice keeps one highlighted
 * TextView by restyling the previous one before styling the new one.
 */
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

public final class ExpectationFragment extends BaseFragment {
    /**
     * The choice selectChoice will restyle as unselected on its next call; onViewCreated starts it
     * at the first choice.
     */
    public TextView selectedChoice;
    /**
     * Text of the chosen answer. It starts empty, is recomputed from selectedChoice in onResume,
     * and can be set by listeners through setSelectedExpectation.
     */
    public String selectedExpectation;
    /**
     * An empty string stands for no answer yet. onResume hides the validate button for it, and the
     * observer in onCreate ignores it.
     */
    public MutableLiveData<String> expectationLiveData;
    public HashMap viewCache;
    public ObviNexNavigator navigator;
    public ObviNexViewModel viewModel;

    public ExpectationFragment() {
        String empty = "";
        this.selectedExpectation = empty;
        // Starting with "" rather than null makes onResume's first check find an empty value and
        // hide the validate button.
        this.expectationLiveData = new MutableLiveData<>(empty);
    }

    /**
     * Restyles the previous choice with baseColorFour text and an outline background, then fills
     * the new one and colours its text white. If choice is the same view as selectedChoice, the
     * second styling wins, so it stays selected.
     */
    public final void selectChoice(TextView choice) {
        if (selectedChoice != null) {
            Context context = choice.getContext();
            selectedChoice.setTextColor(context.getColor(R.color.baseColorFour));
        }
        if (selectedChoice != null) {
            selectedChoice.setBackgroundResource(R.drawable.drawable_rectangle_not_filled_not_selected);
        }
        choice.setBackgroundResource(R.drawable.drawable_rectangle_filled_selected);
        Context context = choice.getContext();
        choice.setTextColor(context.getColor(R.color.white));
        // Remembered so the next call knows which view to restyle.
        this.selectedChoice = choice;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();

        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // Same default-key lookup as a plain ViewModelProvider get, so the instance is shared
            // with other users of this store.
            String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel model = viewModelStore.get(key);
            if (ObviNexViewModel.class.isInstance(model)) {
                if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(model);
                }
            } else {
                // No instance of this class is stored yet, so the factory creates one and it is
                // saved for later lookups.
                model = viewModelFactory.create(ObviNexViewModel.class);
                viewModelStore.put(key, model);
            }
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, …elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) model;
            // Shows the validate button once an expectation has been chosen
            this.expectationLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object value) {
                    String expectation = (String) value;
                    Intrinsics.checkNotNullExpressionValue(expectation, "it");
                    // Only non-empty values show the button; an empty value leaves its visibility
                    // unchanged, so hiding is left to onResume.
                    if (expectation.length() > 0) {
                        TextView validateButton = (TextView) ExpectationFragment.this.getCachedView(R.id.validate_expectation);
                        Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation");
                        ViewExtensions.setVisible(validateButton, true);
                    }
                }
            });
            return;
        }
        // getCanonicalName returns null only for local and anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_expectation, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views point into the destroyed hierarchy, so they are dropped before a new view
        // is created.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String value = this.expectationLiveData.getValue();
        // Only an empty stored value hides the button. A null value takes the else branch, like a
        // non-empty one. For example, "" hides the button, while the text of choice two highlights
        // choice two and shows the button.
        if (value != null && value.length() == 0) {
            TextView validateButton = (TextView) getCachedView(R.id.validate_expectation);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation");
            ViewExtensions.setVisible(validateButton, false);
        } else {
            // Restores the highlight of the choice matching the stored expectation
            String expectation = this.expectationLiveData.getValue();
            if (TextViewMatcher.textEquals((TextView) getCachedView(R.id.expectation_choice_one), "expectation_choice_one", expectation)) {
                TextView choice = (TextView) getCachedView(R.id.expectation_choice_one);
                Intrinsics.checkNotNullExpressionValue(choice, "expectation_choice_one");
                selectChoice(choice);
            } else if (TextViewMatcher.textEquals((TextView) getCachedView(R.id.expectation_choice_two), "expectation_choice_two", expectation)) {
                TextView choice = (TextView) getCachedView(R.id.expectation_choice_two);
                Intrinsics.checkNotNullExpressionValue(choice, "expectation_choice_two");
                selectChoice(choice);
            } else if (TextViewMatcher.textEquals((TextView) getCachedView(R.id.expectation_choice_three), "expectation_choice_three", expectation)) {
                TextView choice = (TextView) getCachedView(R.id.expectation_choice_three);
                Intrinsics.checkNotNullExpressionValue(choice, "expectation_choice_three");
                selectChoice(choice);
            }
            // The button is shown even when no choice text matched the stored value.
            TextView validateButton = (TextView) getCachedView(R.id.validate_expectation);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation");
            ViewExtensions.setVisible(validateButton, true);
        }
        if (viewModel != null) {
            // selectedIndex is reset to 0 on every resume, before the title and back arrow are set
            // up.
            viewModel.selectedIndex = 0;
            String expectation;
            // Falls back to the first choice's text only when the highlighted choice has empty
            // text; otherwise selectedExpectation takes the highlighted choice's text.
            if (Intrinsics.areEqual(selectedChoice != null ? selectedChoice.getText() : null, "")) {
                android.widget.TextView firstChoice = (TextView) getCachedView(R.id.expectation_choice_one);
                Intrinsics.checkNotNullExpressionValue(firstChoice, "expectation_choice_one");
                expectation = firstChoice.getText().toString();
            } else {
                expectation = String.valueOf(selectedChoice != null ? selectedChoice.getText() : null);
            }
            this.selectedExpectation = expectation;
            TopMenuContainer topMenuContainer = (TopMenuContainer) getCachedView(R.id.bk_point_top_container);
            String title = getResources().getString(R.string.let_s_know_more_about_your_expectations);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…_about_your_expectations)");
            // The title comes from string resources, so it follows the current resource
            // configuration on each resume.
            topMenuContainer.setTitle(title);
            ImageView imageView = (ImageView) getCachedView(R.id.bk_point_back);
            Intrinsics.checkNotNullExpressionValue(imageView, "bk_point_back");
            // GONE rather than INVISIBLE, so the back arrow also takes no layout space.
            imageView.setVisibility(View.GONE);
            return;
        }
        // viewModel is stored in onCreate, so this is reached only if onCreate did not finish
        // storing it.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only the reference is stored here, with no restyling, so the first choice keeps its
        // layout look until selectChoice runs.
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
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Lazy id-to-view map over the current view. It returns null when there is no view, and a
     * cached null is looked up again on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Throws instead of returning null, so callers such as ExpectationCloseClickListener fail at
     * once if onCreate has not run.
     */
    public final ObviNexViewModel getViewModel() {
        ObviNexViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    /**
     * Rejects null through checkNotNullParameter. It only updates the field and does not post to
     * expectationLiveData, so the validate button is not affected.
     */
    public final void setSelectedExpectation(String selectedExpectation) {
        Intrinsics.checkNotNullParameter(selectedExpectation, "<set-?>");
        this.selectedExpectation = selectedExpectation;
    }
}
