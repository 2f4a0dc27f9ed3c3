/*
 * Drives a two-part expectations screen: the first part offers two choices and the second part
 * five, each part with its own validate button. Two LiveData fields hold each part's current
 * answer. Observers registered in onCreate enable a part's validate button once its value is
 * non-empty. onResume re-highlights the stored answers and uses the view model's selfDescribed
 * flag to pick which group of views to show. selectChoice keeps one highlighted choice at a time
 * by restyling the previous one. The click listeners wired in onViewCreated each receive this
 * fragment. onCreate must run before onResume, because both use viewModel.
 */
package app.obvinex.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.obvinex.ObviNexNavigator;

import base.BaseFragment;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;
import util.ViewUtils;

public final class ExpectationTwoFragment extends BaseFragment {
    /**
     * The currently highlighted choice and its label. selectChoice restyles this pair back to the
     * unselected look before highlighting a new one.
     */
    public TextView selectedChoice, selectedLabel;
    public int partOneIndex;
    public int partTwoIndex;
    public ObviNexNavigator navigator;
    public ObviNexViewModel viewModel;
    public HashMap viewCache;

    /**
     * Both strings start empty. Each onResume sets selectedExpectation to the first choice's text.
     */
    public String selectedExpectation = "";
    public String partOneExpectation = "";

    public final void setSelectedExpectation(String selectedExpectation) {
        Intrinsics.checkNotNullParameter(selectedExpectation, "<set-?>");
        this.selectedExpectation = selectedExpectation;
    }

    /**
     * Field initializers run in textual order, so both LiveData start with the empty strings held
     * by the two fields above at that moment. Later reassignments of those strings do not reach
     * the LiveData. While a value is empty, onResume disables the matching validate button until a
     * non-empty value is set.
     */
    public MutableLiveData<String> partTwoLiveData = new MutableLiveData<>(selectedExpectation);
    public MutableLiveData<String> expectationTwoLiveData = new MutableLiveData<>(partOneExpectation);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same lookup as ViewModelProvider.get: reuse the instance stored under the
        // default key, or else create one with the factory and store it.
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> viewModelClass = ObviNexViewModel.class;
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(ObviNexViewModel.class);
            viewModelStore.put(key, model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
        this.viewModel = (ObviNexViewModel) model;
        // With the fragment as lifecycle owner, values reach these observers only while it is at
        // least started, by which time the view exists for findViewCached. The observers only ever
        // enable a button; an empty value leaves it as it was.
        this.partTwoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                String expectation = (String) value;
                Intrinsics.checkNotNullExpressionValue(expectation, "it");
                if (expectation.length() > 0) {
                    TextView validateButton = (TextView) findViewCached(R.id.validate_part_two_expectation_two);
                    Intrinsics.checkNotNullExpressionValue(validateButton, "validate_part_two_expectation_two");
                    ViewUtils.setEnabled(validateButton, true);
                }
            }
        });
        this.expectationTwoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                String expectation = (String) value;
                Intrinsics.checkNotNullExpressionValue(expectation, "it");
                if (expectation.length() > 0) {
                    TextView validateButton = (TextView) findViewCached(R.id.validate_expectation_two);
                    Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation_two");
                    ViewUtils.setEnabled(validateButton, true);
                }
            }
        });
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache makes a recreated layout get searched afresh instead of returning
        // views from the old one.
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back arrow is hidden on every resume.
        ImageView backButton = (ImageView) this.findViewCached(R.id.bk_point_back);
        Intrinsics.checkNotNullExpressionValue(backButton, "bk_point_back");
        backButton.setVisibility(View.GONE);
        String expectationValue = this.expectationTwoLiveData.getValue();
        // Only an empty answer disables the first validate button; a null value takes the else
        // branch, which enables it. For example, a stored value equal to choice two's text
        // highlights choice two and enables the button.
        if (expectationValue != null && expectationValue.length() == 0) {
            TextView validateButton = (TextView) this.findViewCached(R.id.validate_expectation_two);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation_two");
            ViewUtils.setEnabled(validateButton, false);
        } else {
            String currentExpectation = this.expectationTwoLiveData.getValue();
            TextView choice;
            // Choices are tested in order and the first text match wins. selectChoice gets no
            // label, so the previous label is reset and no new one is highlighted.
            if (TextViewMatcher.textEquals((TextView) findViewCached(R.id.expectation_two_choice_one),
                    "expectation_two_choice_one", currentExpectation)) {
                choice = (TextView) findViewCached(R.id.expectation_two_choice_one);
                Intrinsics.checkNotNullExpressionValue(choice, "expectation_two_choice_one");
                selectChoice(choice, null);
            } else if (TextViewMatcher.textEquals((TextView) findViewCached(R.id.expectation_two_choice_two),
                    "expectation_two_choice_two", currentExpectation)) {
                choice = (TextView) findViewCached(R.id.expectation_two_choice_two);
                Intrinsics.checkNotNullExpressionValue(choice, "expectation_two_choice_two");
                selectChoice(choice, null);
            }

            TextView validateButton = (TextView) this.findViewCached(R.id.validate_expectation_two);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation_two");
            ViewUtils.setEnabled(validateButton, true);
        }

        String partTwoValue = this.partTwoLiveData.getValue();
        // The second part is handled the same way over its five choices.
        if (partTwoValue != null && partTwoValue.length() == 0) {
            TextView validateButton = (TextView) this.findViewCached(R.id.validate_part_two_expectation_two);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_part_two_expectation_two");
            ViewUtils.setEnabled(validateButton, false);
        } else {
            String currentPartTwo = this.partTwoLiveData.getValue();
            TextView choice;
            if (TextViewMatcher.textEquals((TextView) findViewCached(R.id.part_two_choice_one),
                    "part_two_choice_one", currentPartTwo)) {
                choice = (TextView) findViewCached(R.id.part_two_choice_one);
                Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_one");
                selectChoice(choice, null);
            } else if (TextViewMatcher.textEquals((TextView) findViewCached(R.id.part_two_choice_two),
                    "part_two_choice_two", currentPartTwo)) {
                choice = (TextView) findViewCached(R.id.part_two_choice_two);
                Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_two");
                selectChoice(choice, null);
            } else if (TextViewMatcher.textEquals((TextView) findViewCached(R.id.part_two_choice_three),
                    "part_two_choice_three", currentPartTwo)) {
                choice = (TextView) findViewCached(R.id.part_two_choice_three);
                Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_three");
                selectChoice(choice, null);
            } else if (TextViewMatcher.textEquals((TextView) findViewCached(R.id.part_two_choice_four),
                    "part_two_choice_four", currentPartTwo)) {
                choice = (TextView) findViewCached(R.id.part_two_choice_four);
                Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_four");
                selectChoice(choice, null);
            } else if (TextViewMatcher.textEquals((TextView) findViewCached(R.id.part_two_choice_five),
                    "part_two_choice_five", currentPartTwo)) {
                choice = (TextView) findViewCached(R.id.part_two_choice_five);
                Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_five");
                selectChoice(choice, null);
            }

            // The button is enabled even when none of the five texts matched the stored value.
            TextView validateButton = (TextView) this.findViewCached(R.id.validate_part_two_expectation_two);
            Intrinsics.checkNotNullExpressionValue(validateButton, "validate_part_two_expectation_two");
            ViewUtils.setEnabled(validateButton, true);
        }

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each resume sets selectedIndex to 1 and selectedExpectation to the first choice's text,
        // independent of which choice was highlighted above.
        viewModel.selectedIndex = 1;
        android.widget.TextView firstChoice = (TextView) this.findViewCached(R.id.expectation_two_choice_one);
        Intrinsics.checkNotNullExpressionValue(firstChoice, "expectation_two_choice_one");
        this.selectedExpectation = firstChoice.getText().toString();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // With selfDescribed, the second group replaces the first. The question is made INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        if (viewModel.selfDescribed) {
            Group groupOne = (Group) this.findViewCached(R.id.group_one);
            Intrinsics.checkNotNullExpressionValue(groupOne, "group_one");
            groupOne.setVisibility(View.GONE);
            Group groupTwo = (Group) this.findViewCached(R.id.group_two);
            Intrinsics.checkNotNullExpressionValue(groupTwo, "group_two");
            groupTwo.setVisibility(View.VISIBLE);
            android.widget.TextView question = (TextView) this.findViewCached(R.id.expectation_question_2);
            Intrinsics.checkNotNullExpressionValue(question, "expectation_question_2");
            question.setVisibility(View.INVISIBLE);
        } else {
            // Without selfDescribed, the first group and the question are visible and the second
            // group is removed from the layout.
            Group groupOne = (Group) this.findViewCached(R.id.group_one);
            Intrinsics.checkNotNullExpressionValue(groupOne, "group_one");
            groupOne.setVisibility(View.VISIBLE);
            Group groupTwo = (Group) this.findViewCached(R.id.group_two);
            Intrinsics.checkNotNullExpressionValue(groupTwo, "group_two");
            groupTwo.setVisibility(View.GONE);
            android.widget.TextView question = (TextView) this.findViewCached(R.id.expectation_question_2);
            Intrinsics.checkNotNullExpressionValue(question, "expectation_question_2");
            question.setVisibility(View.VISIBLE);
        }

        // The title is set on every resume from the string resource.
        TopMenuContainer container = (TopMenuContainer) this.findViewCached(R.id.bk_point_top_container);
        String title = this.getResources().getString(R.string.let_s_know_more_about_your_expectations);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026_about_your_expectations)");
        container.setTitle(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Seeds the highlighted pair with choice one and one_lbl without styling them, so the
        // first selectChoice call resets both to the unselected colours and background.
        this.selectedChoice = (TextView) this.findViewCached(R.id.expectation_two_choice_one);
        this.selectedLabel = (TextView) this.findViewCached(R.id.one_lbl);
        ((TextView) this.findViewCached(R.id.validate_expectation_two)).setOnClickListener(
                new SecondQuestionAnswerListener(this));
        ((TextView) this.findViewCached(R.id.validate_part_two_expectation_two)).setOnClickListener(
                new BreastComplaintClickListener(this));
        ((TextView) this.findViewCached(R.id.expectation_two_choice_one)).setOnClickListener(
                new TwoChoiceOneClickListener(this));
        ((TextView) this.findViewCached(R.id.expectation_two_choice_two)).setOnClickListener(
                new TwoChoiceTwoClickListener(this));
        ((TextView) this.findViewCached(R.id.part_two_choice_one)).setOnClickListener(
                new PartTwoChoiceOneClickListener(this));
        ((TextView) this.findViewCached(R.id.part_two_choice_two)).setOnClickListener(
                new PartTwoChoiceTwoClickListener(this));
        ((TextView) this.findViewCached(R.id.part_two_choice_three)).setOnClickListener(
                new ChoiceThreeClickListener(this));
        ((TextView) this.findViewCached(R.id.part_two_choice_four)).setOnClickListener(
                new ChoiceFourClickListener(this));
        ((TextView) this.findViewCached(R.id.part_two_choice_five)).setOnClickListener(
                new ChoiceFiveClickListener(this));
        ((ImageView) this.findViewCached(R.id.expectation_bk_point_menu)).setOnClickListener(
                new PreviousQuestionListener(this));
        ((ImageView) this.findViewCached(R.id.expectation_bk_point_close)).setOnClickListener(
                new ObviNexMenuListener(this));
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A null lookup result is stored, but a later get cannot tell it from a missing entry, so
        // that id is searched again. With no root view, the method returns null without caching.
        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has stored the view
     * model.
     */
    public final ObviNexViewModel getViewModel() {
        ObviNexViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_expectation_two, container, false);
    }

    /**
     * Restyling runs in a fixed order. First the previous choice gets baseColorFour text and the
     * unselected outline, and the previous label gets baseColorFour. Then a non-null new label
     * turns white, and the new choice gets the filled background and white text. Because the reset
     * comes first, tapping the already highlighted choice leaves it highlighted. A null label is
     * stored as well, so the next call has no label to reset.
     */
    public final void selectChoice(TextView view, TextView label) {
        Intrinsics.checkNotNullParameter(view, "view");
        android.widget.TextView previousChoice = this.selectedChoice;
        if (previousChoice != null) {
            Context context = view.getContext();
            previousChoice.setTextColor(context.getColor(R.color.baseColorFour));
        }

        android.widget.TextView previousChoiceBackground = this.selectedChoice;
        if (previousChoiceBackground != null) {
            previousChoiceBackground.setBackgroundResource(R.drawable.drawable_rectangle_not_filled_not_selected);
        }

        android.widget.TextView previousLabel = this.selectedLabel;
        if (previousLabel != null) {
            Context context = view.getContext();
            previousLabel.setTextColor(context.getColor(R.color.baseColorFour));
        }

        if (label != null) {
            Context context = view.getContext();
            label.setTextColor(context.getColor(R.color.white));
        }

        view.setBackgroundResource(R.drawable.drawable_rectangle_filled_selected);
        Context context = view.getContext();
        view.setTextColor(context.getColor(R.color.white));
        this.selectedChoice = view;
        this.selectedLabel = label;
    }

    /**
     * Ignores label and mask and always passes a null label, so only the choice is highlighted.
     */
    public static void selectChoiceDefault(ExpectationTwoFragment fragment, TextView view, TextView label, int mask) {
        fragment.selectChoice(view, null);
    }
}
