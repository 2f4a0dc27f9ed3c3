/*
 * Shows the fourth expectation question as two selectable choices, with a validate button enabled
 * once an answer exists. The answer live data holds the chosen text; its observer enables the
 * button, and onResume restores the highlight from it when the screen returns. Views are looked up
 * through findChildView, which caches them by id until the view is destroyed. The shared
 * ObviNexViewModel is fetched in onCreate, and onResume or getViewModel throw if they run before
 * it is set. Click handling is handed to separate listener classes wired in onViewCreated.
 */
package app.obvinex.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import app.obvinex.ObviNexNavigator;

import base.BaseFragment;

import util.StringUtils;
import util.ViewUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ExpectationFourFragment extends BaseFragment {
    /**
     * Checked for null before each use here, so an unset navigator makes the back button only
     * reset loading.
     */
    public ObviNexNavigator navigator;
    /**
     * The currently highlighted choice; highlightChoice resets its colours before marking a new
     * one.
     */
    public TextView selectedChoice;
    /**
     * Maps view ids to found views; it is created lazily and cleared when the view is destroyed.
     */
    public HashMap viewCache;
    public String selectedText = "";

    /**
     * Starts as the empty string, which onResume treats as no answer and uses to disable the
     * validate button.
     */
    public MutableLiveData<String> answer = new MutableLiveData<>(this.selectedText);

    public int pendingIndex;
    public ObviNexViewModel viewModel;

    // Resets the previously selected choice and marks the given one as selected.
    public final void highlightChoice(TextView textView) {
        // One choice is highlighted at a time: the previous one goes back to the unselected
        // outline, then the new one gets the filled background and white text.
        if (selectedChoice != null) {
            Context context = textView.getContext();
            selectedChoice.setTextColor(context.getColor(R.color.baseColorFour));
        }
        if (selectedChoice != null) {
            selectedChoice.setBackgroundResource(R.drawable.drawable_rectangle_not_filled_not_selected);
        }
        textView.setBackgroundResource(R.drawable.drawable_rectangle_filled_selected);
        Context context = textView.getContext();
        textView.setTextColor(context.getColor(R.color.white));
        this.selectedChoice = textView;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Look up the shared view model in this fragment's store, creating it if needed.
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> modelClass = ObviNexViewModel.class;
        // Matches the default key ViewModelProvider uses, so this finds the same instance a
        // default provider lookup on this store would return.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // A missing entry or one of another type is replaced by a fresh model from the factory; an
        // existing one is reused, and a requery-aware factory is told of the reuse.
        if (!modelClass.isInstance(model)) {
            model = factory.create(ObviNexViewModel.class);
            viewModelStore.put(key, model);
        } else if (factory instanceof ViewModelProvider.OnRequeryFactory) {
            ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
        this.viewModel = (ObviNexViewModel) model;
        this.answer.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                String answer = (String) value;
                Intrinsics.checkNotNullExpressionValue(answer, "it");
                // An empty answer leaves the button as it is, so this observer never disables it.
                if (answer.length() > 0) {
                    TextView validateButton = (TextView) ExpectationFourFragment.this.findChildView(R.id.validate_expectation_four);
                    Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation_four");
                    ViewUtils.setEnabled(validateButton, true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Marks this as question index 3 on the shared view model.
        viewModel.selectedIndex = 3;
        TextView firstChoice = (TextView) findChildView(R.id.expectation_four_choice_one);
        Intrinsics.checkNotNullExpressionValue(firstChoice, "expectation_four_choice_one");
        // selectedText becomes the first choice's text on each resume, whatever was chosen before.
        this.selectedText = firstChoice.getText().toString();
        TopMenuContainer topMenuContainer = (TopMenuContainer) findChildView(R.id.bk_point_top_container);
        String title = getResources().getString(R.string.let_s_know_more_about_your_expectations);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026_about_your_expectations)");
        topMenuContainer.setTitle(title);
        ((ImageView) findChildView(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (navigator != null) {
                    navigator.showPreviousPage();
                }
                // loading is cleared after the navigator moves back, and also when no navigator is
                // set.
                ExpectationFourFragment.this.getViewModel().loading = false;
            }
        });
        String value = this.answer.getValue();
        // A null value takes the else branch, like a non-empty one, and so enables the button.
        if (value != null && value.length() == 0) {
            TextView validateButton = (TextView) findChildView(R.id.validate_expectation_four);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation_four");
            ViewUtils.setEnabled(validateButton, false);
        } else {
            String storedAnswer = this.answer.getValue();
            // When the stored answer matches neither choice, no highlight changes, but the button
            // is still enabled.
            if (TextViewMatcher.textEquals((TextView) findChildView(R.id.expectation_four_choice_one), "expectation_four_choice_one", storedAnswer)) {
                TextView choiceOne = (TextView) findChildView(R.id.expectation_four_choice_one);
                Intrinsics.checkNotNullExpressionValue(choiceOne, "expectation_four_choice_one");
                highlightChoice(choiceOne);
            } else if (TextViewMatcher.textEquals((TextView) findChildView(R.id.expectation_four_choice_two), "expectation_four_choice_two", storedAnswer)) {
                TextView choiceTwo = (TextView) findChildView(R.id.expectation_four_choice_two);
                Intrinsics.checkNotNullExpressionValue(choiceTwo, "expectation_four_choice_two");
                highlightChoice(choiceTwo);
            }
            TextView validateButton = (TextView) findChildView(R.id.validate_expectation_four);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation_four");
            ViewUtils.setEnabled(validateButton, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Seeds the first choice as the previous selection, so the first highlightChoice call
        // resets its style.
        this.selectedChoice = (TextView) findChildView(R.id.expectation_four_choice_one);
        ((TextView) findChildView(R.id.validate_expectation_four)).setOnClickListener(new ExpectationFourSubmitListener(this));
        ((TextView) findChildView(R.id.expectation_four_choice_one)).setOnClickListener(new ExpectationChoiceOneListener(this));
        ((TextView) findChildView(R.id.expectation_four_choice_two)).setOnClickListener(new ExpectationChoiceTwoListener(this));
        ((ImageView) findChildView(R.id.expectation_bk_point_menu)).setOnClickListener(new NextQuestionListener(this));
        ((ImageView) findChildView(R.id.expectation_bk_point_close)).setOnClickListener(new ObviNexMenuOpenListener(this));
    }

    /**
     * Returns the cached view for id, or else searches the root view and caches the result. A
     * missing id caches null, so later calls search again. While the fragment has no view it
     * returns null and caches nothing.
     */
    public View findChildView(int id) {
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
        View found = root.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }

    /**
     * Throws an uninitialized-property error until onCreate has set the model.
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
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_expectation_four, container, false);
    }
}
