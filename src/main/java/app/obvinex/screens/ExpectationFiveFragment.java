/*
 * Shows a single-choice question with up to six options, restores the chosen option on each
 * resume, and switches between a five-choice and a six-choice layout based on the first stored
 * answer in ObviNexViewModel. onCreate fetches or creates the view model and observes
 * answerLiveData, which shows the validate button once it holds non-empty text. onViewCreated
 * attaches a listener to each option and to the validate, menu and close buttons. onResume then
 * restyles the matching option through selectChoice, which tracks the current selection in
 * selectedWording and selectedWordingLabel. Every view lookup goes through findCachedView, whose
 * id-to-view cache is emptied when the view is destroyed.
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

import base.BaseFragment;
import app.obvinex.ObviNexNavigator;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import java.util.HashMap;

import util.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class ExpectationFiveFragment extends BaseFragment {
    /**
     * Holds the chosen option's text. The observer in onCreate shows the validate button only for
     * non-empty values, and onResume uses the value to pick which option to highlight.
     */
    public MutableLiveData<String> answerLiveData;
    /**
     * Each use is null-checked, so while it is unset the back button only clears the loading flag.
     */
    public ObviNexNavigator navigator;
    public int choiceIndex;
    /**
     * Option currently styled as selected. selectChoice restyles it as unselected before styling a
     * new one, and onViewCreated starts it as choice one.
     */
    public TextView selectedWording;
    /**
     * Label paired with selectedWording. It may be null, and then the next selectChoice call has
     * no label to reset.
     */
    public TextView selectedWordingLabel;
    /**
     * Set in onCreate. getViewModel, onResume and navigateOutOfQuestions throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public ObviNexViewModel viewModel;
    /**
     * Maps a boxed view id to the view found under the fragment's root. findCachedView creates it
     * on first use.
     */
    public HashMap viewCache;
    /**
     * onResume overwrites it with choice one's text each time it runs.
     */
    public String selectedAnswer = "";

    public ExpectationFiveFragment() {
        // Field initializers run before this body, so the live data starts with the empty string,
        // not null, and the validate button stays hidden on the first resume.
        this.answerLiveData = new MutableLiveData<>(this.selectedAnswer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewModelProvider.Factory factory;
        super.onCreate(savedInstanceState);
        // The model lives in whatever store getViewModelStore returns, so its lifetime follows
        // that store's owner.
        factory = getViewModelFactory();
        ViewModelStore store = getViewModelStore();
        // Look up the shared ObviNexViewModel in this fragment's store, creating it when missing
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        // getCanonicalName returns null only for local and anonymous classes, and that case ends
        // in the IllegalArgumentException below.
        if (canonicalName != null) {
            // This is the same key shape ViewModelProvider uses for get(Class), so a model stored
            // there through ViewModelProvider is found here too.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel model = store.get(key);
            // isInstance is false for null, so an empty slot goes to the factory and the new model
            // is stored under the key. A model of the right type is reused.
            if (ObviNexViewModel.class.isInstance(model)) {
                // An OnRequeryFactory is notified when an existing model is reused instead of
                // created.
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                model = factory.create(ObviNexViewModel.class);
                store.put(key, model);
            }
            // Throws if the factory returned null, before the field is assigned.
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) model;
            // Show the validate button once an answer has been chosen
            this.answerLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object value) {
                    String answer = (String) value;
                    Intrinsics.checkNotNullExpressionValue(answer, "it");
                    // An empty value leaves the button as it is. Only onResume hides it.
                    if (answer.length() > 0) {
                        // findCachedView returns null when there is no root view, and the check
                        // below then throws.
                        TextView validateButton = (TextView) findCachedView(R.id.validate_expectation_five);
                        Intrinsics.checkNotNullExpressionValue(validateButton, "validate_expectation_five");
                        ViewExtensions.setVisible(validateButton, true);
                    }
                }
            });
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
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
        TextView textView;
        Group group;
        super.onResume();
        String value = this.answerLiveData.getValue();
        // A null value fails this test and takes the restore branch. No option text equals null,
        // so nothing is highlighted there, but the validate button is still shown.
        if (value != null && value.length() == 0) {
            textView = (TextView) findCachedView(R.id.validate_expectation_five);
            Intrinsics.checkNotNullExpressionValue(textView, "validate_expectation_five");
            ViewExtensions.setVisible(textView, false);
        } else {
            // Restore the selection that matches the current answer
            String answer = this.answerLiveData.getValue();
            // Options are tried in the order one, two, two-five-options, three, four, five, six.
            // The first whose displayed text equals the answer is selected and the rest are not
            // checked.
            TextView choiceView = (TextView) findCachedView(R.id.expectation_five_choice_one);
            Intrinsics.checkNotNullExpressionValue(choiceView, "expectation_five_choice_one");
            boolean matchesOne = Intrinsics.areEqual(choiceView.getText().toString(), answer);
            if (matchesOne) {
                textView = (TextView) findCachedView(R.id.expectation_five_choice_one);
                Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_one");
                // Passing a null label resets the previous label's colour but highlights no label,
                // and leaves selectedWordingLabel null afterwards.
                selectChoice(textView, null);
            } else {
                choiceView = (TextView) findCachedView(R.id.expectation_five_choice_two);
                Intrinsics.checkNotNullExpressionValue(choiceView, "expectation_five_choice_two");
                boolean matchesTwo = Intrinsics.areEqual(choiceView.getText().toString(), answer);
                if (matchesTwo) {
                    textView = (TextView) findCachedView(R.id.expectation_five_choice_two);
                    Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_two");
                    selectChoice(textView, null);
                } else {
                    choiceView = (TextView) findCachedView(R.id.expectation_five_choice_two_five_options);
                    Intrinsics.checkNotNullExpressionValue(choiceView, "expectation_five_choice_two_five_options");
                    boolean matchesTwoFiveOptions = Intrinsics.areEqual(choiceView.getText().toString(), answer);
                    if (matchesTwoFiveOptions) {
                        textView = (TextView) findCachedView(R.id.expectation_five_choice_two_five_options);
                        Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_two_five_options");
                        selectChoice(textView, null);
                    } else {
                        choiceView = (TextView) findCachedView(R.id.expectation_five_choice_three);
                        Intrinsics.checkNotNullExpressionValue(choiceView, "expectation_five_choice_three");
                        boolean matchesThree = Intrinsics.areEqual(choiceView.getText().toString(), answer);
                        if (matchesThree) {
                            textView = (TextView) findCachedView(R.id.expectation_five_choice_three);
                            Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_three");
                            selectChoice(textView, null);
                        } else {
                            choiceView = (TextView) findCachedView(R.id.expectation_five_choice_four);
                            Intrinsics.checkNotNullExpressionValue(choiceView, "expectation_five_choice_four");
                            boolean matchesFour = Intrinsics.areEqual(choiceView.getText().toString(), answer);
                            if (matchesFour) {
                                textView = (TextView) findCachedView(R.id.expectation_five_choice_four);
                                Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_four");
                                selectChoice(textView, null);
                            } else {
                                choiceView = (TextView) findCachedView(R.id.expectation_five_choice_five);
                                Intrinsics.checkNotNullExpressionValue(choiceView, "expectation_five_choice_five");
                                boolean matchesFive = Intrinsics.areEqual(choiceView.getText().toString(), answer);
                                if (matchesFive) {
                                    textView = (TextView) findCachedView(R.id.expectation_five_choice_five);
                                    Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_five");
                                    selectChoice(textView, null);
                                } else {
                                    choiceView = (TextView) findCachedView(R.id.expectation_five_choice_six);
                                    Intrinsics.checkNotNullExpressionValue(choiceView, "expectation_five_choice_six");
                                    boolean matchesSix = Intrinsics.areEqual(choiceView.getText().toString(), answer);
                                    if (matchesSix) {
                                        textView = (TextView) findCachedView(R.id.expectation_five_choice_six);
                                        Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_six");
                                        selectChoice(textView, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached for any non-empty or null answer, whether or not an option matched.
            textView = (TextView) findCachedView(R.id.validate_expectation_five);
            Intrinsics.checkNotNullExpressionValue(textView, "validate_expectation_five");
            ViewExtensions.setVisible(textView, true);
        }
        if (viewModel != null) {
            viewModel.selectedIndex = 4;
            TextView firstChoice = (TextView) findCachedView(R.id.expectation_five_choice_one);
            Intrinsics.checkNotNullExpressionValue(firstChoice, "expectation_five_choice_one");
            // Example: if choice one reads "A", selectedAnswer becomes "A" here even when
            // answerLiveData holds choice three's text.
            this.selectedAnswer = firstChoice.getText().toString();
            if (viewModel != null) {
                kotlin.Pair pair = viewModel.answers.get(0);
                // Exact text match on the first pair's second, spaces included. A missing pair takes
                // the six-choice layout.
                if (Intrinsics.areEqual(pair != null ? (String) pair.getSecond() : null, "1    No breast ptosis")) {
                    // Five-choice layout: the six-choice groups are hidden. Choice two
                    // is shown and the labels after it read 3, 4, 5.
                    group = (Group) findCachedView(R.id.six_item_group);
                    Intrinsics.checkNotNullExpressionValue(group, "six_item_group");
                    // GONE removes the first six-choice group from layout. The second group is
                    // only INVISIBLE, so it keeps its space and the views laid out against it stay
                    // where they were.
                    group.setVisibility(View.GONE);
                    group = (Group) findCachedView(R.id.six_item_two_group);
                    Intrinsics.checkNotNullExpressionValue(group, "six_item_two_group");
                    group.setVisibility(View.INVISIBLE);
                    textView = (TextView) findCachedView(R.id.expectation_five_choice_two);
                    Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_two");
                    textView.setVisibility(View.VISIBLE);
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_two);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_two");
                    textView.setVisibility(View.VISIBLE);
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_three);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_three");
                    textView.setText("3");
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_four);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_four");
                    textView.setText("4");
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_five);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_five");
                    textView.setText("5");
                } else {
                    // Six-choice layout: both groups are visible, choice two and its label are
                    // INVISIBLE but still take space, and the later labels read 4, 5, 6 instead of
                    // 3, 4, 5.
                    group = (Group) findCachedView(R.id.six_item_group);
                    Intrinsics.checkNotNullExpressionValue(group, "six_item_group");
                    group.setVisibility(View.VISIBLE);
                    group = (Group) findCachedView(R.id.six_item_two_group);
                    Intrinsics.checkNotNullExpressionValue(group, "six_item_two_group");
                    group.setVisibility(View.VISIBLE);
                    textView = (TextView) findCachedView(R.id.expectation_five_choice_two);
                    Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_two");
                    textView.setVisibility(View.INVISIBLE);
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_two);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_two");
                    textView.setVisibility(View.INVISIBLE);
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_three);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_three");
                    textView.setText("4");
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_four);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_four");
                    textView.setText("5");
                    textView = (TextView) findCachedView(R.id.five_lbl_expectation_five);
                    Intrinsics.checkNotNullExpressionValue(textView, "five_lbl_expectation_five");
                    textView.setText("6");
                }
                ((TopMenuContainer) findCachedView(R.id.bk_point_top_container)).setTitle(getResources().getString(R.string.let_s_know_more_about_your_expectations));
                ((ImageView) findCachedView(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // loading is cleared before stepping back.
                        getViewModel().loading = false;
                        if (navigator != null) {
                            navigator.showPreviousPage();
                        }
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reached only when viewModel is unset. The helper throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Choice one and its label start as the current selection, so the first selectChoice call
        // resets their styling to unselected.
        this.selectedWording = (TextView) findCachedView(R.id.expectation_five_choice_one);
        this.selectedWordingLabel = (TextView) findCachedView(R.id.five_lbl_expectation_one);
        ((TextView) findCachedView(R.id.validate_expectation_five)).setOnClickListener(new FiveChoiceAdviceClickListener(this));
        ((TextView) findCachedView(R.id.expectation_five_choice_one)).setOnClickListener(new FiveChoiceOneClickListener(this));
        ((TextView) findCachedView(R.id.expectation_five_choice_two)).setOnClickListener(new FiveChoiceTwoClickListener(this));
        ((TextView) findCachedView(R.id.expectation_five_choice_two_five_options)).setOnClickListener(new FiveChoiceTwoOptionsClickListener(this));
        ((TextView) findCachedView(R.id.expectation_five_choice_three)).setOnClickListener(new FiveChoiceThreeClickListener(this));
        ((TextView) findCachedView(R.id.expectation_five_choice_four)).setOnClickListener(new ExpectationFiveChoiceClickListener(this));
        ((TextView) findCachedView(R.id.expectation_five_choice_five)).setOnClickListener(new ExpectationFiveChoiceListener(this));
        ((TextView) findCachedView(R.id.expectation_five_choice_six)).setOnClickListener(new ExpectationFiveChoiceSixListener(this));
        ((ImageView) findCachedView(R.id.expectation_bk_point_menu)).setOnClickListener(new ExpectationFiveFragmentListener(this));
        ((ImageView) findCachedView(R.id.expectation_bk_point_close)).setOnClickListener(new ConfirmAnswerListener(this));
    }

    /**
     * Empties the cache the same way onDestroyView does, for callers that use BaseFragment's hook.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null when the fragment has no root view. A missing id stores null in the cache, and
     * because get then returns null, the next call searches the layout again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_expectation_five, container, false);
    }

    /**
     * Stores the argument in advice, then asks the navigator for "out_of_questions". The
     * message is skipped without a navigator, but viewModel must be set.
     */
    public final void navigateOutOfQuestions(String advice) {
        if (viewModel != null) {
            viewModel.advice = advice;
            if (navigator != null) {
                navigator.navigateTo("out_of_questions");
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Called by the back button listener. It throws UninitializedPropertyAccessException until
     * onCreate has set the model.
     */
    public final ObviNexViewModel getViewModel() {
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void setSelectedAnswer(String selectedAnswer) {
        // Rejects null with an exception, so selectedAnswer stays non-null.
        Intrinsics.checkNotNullParameter(selectedAnswer, "<set-?>");
        this.selectedAnswer = selectedAnswer;
    }

    /**
     * The previous option gets baseColorFour text and the not-selected outline, and its label gets
     * baseColorFour text. Then the new option gets the filled background with white text, and a
     * non-null label gets white text. Colours are resolved through the new view's context.
     */
    public final void selectChoice(TextView view, TextView label) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView previous = this.selectedWording;
        if (previous != null) {
            Context context = view.getContext();
            previous.setTextColor(context.getColor(R.color.baseColorFour));
        }
        previous = this.selectedWording;
        if (previous != null) {
            previous.setBackgroundResource(R.drawable.drawable_rectangle_not_filled_not_selected);
        }
        previous = this.selectedWordingLabel;
        if (previous != null) {
            Context context = view.getContext();
            previous.setTextColor(context.getColor(R.color.baseColorFour));
        }
        if (label != null) {
            Context context = view.getContext();
            label.setTextColor(context.getColor(R.color.white));
        }
        // Applying the selected style last matters when view is already selectedWording: it is
        // first reset, then restyled, and ends up selected.
        view.setBackgroundResource(R.drawable.drawable_rectangle_filled_selected);
        Context context = view.getContext();
        view.setTextColor(context.getColor(R.color.white));
        // Both references are replaced together, so a null label here leaves the next call with no
        // label to reset.
        this.selectedWording = view;
        this.selectedWordingLabel = label;
    }
}
