/*
 * On each resume the screen resets the highlight to the first choice and copies the first answer's
 * text into savedAnswer. It then picks one of three layouts from choiceIndices[3] and completed;
 * each one sets advice, the question text and which groups show. selectChoice keeps the single
 * highlighted choice and label in two fields. validationState drives the validate button: onResume
 * enables or disables it from the current value, while the observer only enables it. Views are
 * reached through findChildView, which caches them per id until the view is destroyed.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import base.BaseFragment;
import app.obvinex.ObviNexNavigator;
import util.ViewUtils;

import java.util.HashMap;

import kotlin.Pair;

/**
 * Sixth expectation screen. Its question and choices depend on the answer at choiceIndices[3] and on the
 * view model's completed flag. It also tracks the highlighted choice and turns on the validate
 * button once an answer exists.
 */
public final class ExpectationSixFragment extends BaseFragment {
    /**
     * Maps view ids to views found under the root. findChildView creates it lazily, and it is
     * emptied when the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Text of the chosen option, taken from choice one in onResume or given through
     * setSelectedAnswer.
     */
    public String selectedAnswer;
    public ObviNexViewModel viewModel;
    public ObviNexNavigator navigator;
    public TextView selectedChoiceView;
    public TextView selectedLabelView;
    /**
     * Second element of answers[0], refreshed on each resume.
     */
    public String savedAnswer = "";
    /**
     * Starts as an empty string, so the first resume disables the validate button until a
     * non-empty value arrives.
     */
    public MutableLiveData<String> validationState;

    /**
     * Moves the highlight. The previous choice gets the plain text color and the unselected
     * background, and the previous label gets only the plain color. The new pair is then drawn in
     * white, the choice on the filled background, and both are remembered. view must be non-null
     * because its context supplies the colors. labelView may be null, and then the label field
     * becomes null, so no later call resets a label.
     */
    public final void selectChoice(TextView view, TextView labelView) {
        TextView previousChoice = this.selectedChoiceView;
        if (previousChoice != null) {
            previousChoice.setTextColor(view.getContext().getColor(R.color.baseColorFour));
        }

        previousChoice = this.selectedChoiceView;
        if (previousChoice != null) {
            previousChoice.setBackgroundResource(R.drawable.drawable_rectangle_not_filled_not_selected);
        }

        TextView previousLabel = this.selectedLabelView;
        if (previousLabel != null) {
            previousLabel.setTextColor(view.getContext().getColor(R.color.baseColorFour));
        }

        if (labelView != null) {
            labelView.setTextColor(view.getContext().getColor(R.color.white));
        }

        view.setBackgroundResource(R.drawable.drawable_rectangle_filled_selected);
        view.setTextColor(view.getContext().getColor(R.color.white));
        this.selectedChoiceView = view;
        this.selectedLabelView = labelView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in this fragment's ViewModelStore, so the same instance is returned across
        // configuration changes of this fragment.
        this.viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(ObviNexViewModel.class);
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started.
        this.validationState.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String answer) {
                // An empty answer does nothing here, so this observer never disables the button;
                // only onResume does.
                boolean hasAnswer = answer.length() > 0;
                if (hasAnswer) {
                    TextView validateButton = (TextView) ExpectationSixFragment.this.findChildView(R.id.validate_expectation_six);
                    ViewUtils.setEnabled(validateButton, true);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped and findChildView
        // looks them up again in the next one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        String validation = this.validationState.getValue();
        boolean isEmpty = false;
        TextView validateButton;
        // Only an empty string disables the button. null, like any non-empty value, leaves isEmpty
        // false and the button enabled: "" disables, "Yes" enables.
        if (validation != null && validation.length() == 0) {
            isEmpty = true;
        }

        if (isEmpty) {
            validateButton = (TextView) this.findChildView(R.id.validate_expectation_six);
            ViewUtils.setEnabled(validateButton, false);
        } else {
            validateButton = (TextView) this.findChildView(R.id.validate_expectation_six);
            ViewUtils.setEnabled(validateButton, true);
        }

        // findChildView returns null when there is no root view, so the title is set only when the
        // container is found.
        TopMenuContainer topContainer = (TopMenuContainer) this.findChildView(R.id.bk_point_top_container_six);
        String text;
        if (topContainer != null) {
            text = this.getResources().getString(R.string.let_s_know_more_about_your_expectations);
            topContainer.setTitle(text);
        }

        ((ImageView) this.findChildView(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Goes to the previous page when a navigator is set, and clears loading in either
                // case.
                ObviNexNavigator currentNavigator = ExpectationSixFragment.this.navigator;
                if (currentNavigator != null) {
                    currentNavigator.showPreviousPage();
                }

                ExpectationSixFragment.this.getViewModel().loading = false;
            }
        });
        // The first option is the starting selection, also when the page comes back: the choice
        // and label highlighted before are reset, as the answer below is.
        this.selectChoice((TextView) this.findChildView(R.id.expectation_six_choice_one), (TextView) this.findChildView(R.id.six_lbl_expectation_one));
        ObviNexViewModel model = this.viewModel;
        // Set on every resume, before any branch below can return.
        model.selectedIndex = 5;
        // answers must hold at least one entry. A null pair or a null second element leaves
        // savedAnswer as "".
        Pair firstPair = model.answers.get(0);
        text = "";
        if (firstPair != null) {
            String second = (String) firstPair.getSecond();
            if (second != null) {
                text = second;
            }
        }

        this.savedAnswer = text;

        // The question and choices shown depend on the fourth answer and the completed flag
        Integer fourthAnswer = model.choiceIndices.get(3);
        // choiceIndices[3]=0 with completed shows six_item_group and mastopexy_group_one. 0 without
        // completed, or 1 with completed, shows only mastopexy_group_one. 1 without completed
        // shows only mastopexy_group. Any other value, null included, leaves the groups as they
        // are.
        if ((fourthAnswer != null && fourthAnswer == 0) && model.completed) {
            text = this.getResources().getString(R.string.want_important_change);
            model.setAdvice(text);
            TextView question = (TextView) this.findChildView(R.id.expectation_question_6);
            question.setText("You re a candidate for breast augmentation by implants or fat or both");
            Group group = (Group) this.findChildView(R.id.six_item_group);
            // INVISIBLE hides a group but keeps its space in the layout.
            group.setVisibility(View.VISIBLE);
            group = (Group) this.findChildView(R.id.mastopexy_group_one);
            group.setVisibility(View.VISIBLE);
            group = (Group) this.findChildView(R.id.mastopexy_group);
            group.setVisibility(View.INVISIBLE);
            TextView choiceOne = (TextView) this.findChildView(R.id.expectation_six_choice_one);
            // Returning here skips the fallback at the end. The answer is choice one's text
            // exactly as the layout holds it.
            this.selectedAnswer = choiceOne.getText().toString();
            return;
        }

        fourthAnswer = model.choiceIndices.get(3);
        if (((fourthAnswer != null && fourthAnswer == 0) && !model.completed)
                || ((fourthAnswer != null && fourthAnswer == 1) && model.completed)) {
            text = this.getResources().getString(R.string.tuberous_breast);
            model.setAdvice(text);
            TextView question = (TextView) this.findChildView(R.id.expectation_question_6);
            question.setText("");
            Group group = (Group) this.findChildView(R.id.six_item_group);
            group.setVisibility(View.INVISIBLE);
            group = (Group) this.findChildView(R.id.mastopexy_group_one);
            group.setVisibility(View.VISIBLE);
            group = (Group) this.findChildView(R.id.mastopexy_group);
            group.setVisibility(View.INVISIBLE);
            TextView choiceOne = (TextView) this.findChildView(R.id.expectation_six_choice_one);
            choiceOne.setText("I have a tuberous breast");
            TextView choiceTwo = (TextView) this.findChildView(R.id.expectation_six_choice_two);
            choiceTwo.setText("I have a normal breast shape but I\u2019m not happy with it");
            choiceOne = (TextView) this.findChildView(R.id.expectation_six_choice_one);
            this.selectedAnswer = choiceOne.getText().toString();
            return;
        }

        fourthAnswer = model.choiceIndices.get(3);
        // This branch has no return, so it falls through to the code below and also takes choice
        // one's text.
        if ((fourthAnswer != null && fourthAnswer == 1) && !model.completed) {
            text = this.getResources().getString(R.string.periarolar_incison);
            model.setAdvice(text);
            TextView question = (TextView) this.findChildView(R.id.expectation_question_6);
            question.setText(this.getResources().getString(R.string.candidate_for_breast_augmentation));
            Group group = (Group) this.findChildView(R.id.six_item_group);
            group.setVisibility(View.INVISIBLE);
            group = (Group) this.findChildView(R.id.mastopexy_group_one);
            group.setVisibility(View.INVISIBLE);
            group = (Group) this.findChildView(R.id.mastopexy_group);
            group.setVisibility(View.VISIBLE);
        }

        // Reached from the third branch and for any unmatched value. With null or 2 at
        // choiceIndices[3], the groups and question keep their previous state and only the answer
        // is taken.
        TextView choiceOne = (TextView) this.findChildView(R.id.expectation_six_choice_one);
        this.selectedAnswer = choiceOne.getText().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to container.
        return inflater.inflate(R.layout.fragment_expectation_six, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first choice starts as the previous highlight, so the first selectChoice in onResume
        // resets it. The label field stays null until then.
        this.selectedChoiceView = (TextView) this.findChildView(R.id.expectation_six_choice_one);
        ((TextView) this.findChildView(R.id.validate_expectation_six)).setOnClickListener(new SubmitExpectationClickListener(this));
        ((TextView) this.findChildView(R.id.expectation_six_choice_one)).setOnClickListener(new ExpectationSixClickListener(this));
        ((TextView) this.findChildView(R.id.expectation_six_choice_two)).setOnClickListener(new SixChoiceTwoListener(this));
        ((TextView) this.findChildView(R.id.expectation_six_choice_three)).setOnClickListener(new SixChoiceThreeListener(this));
        ((TextView) this.findChildView(R.id.expectation_six_choice_one_mastopexy)).setOnClickListener(new SixChoiceOneClickListener(this));
        ((TextView) this.findChildView(R.id.expectation_six_choice_two_mastopexy)).setOnClickListener(new SixChoiceTwoClickListener(this));
        ((ImageView) this.findChildView(R.id.expectation_bk_point_menu)).setOnClickListener(new CallbackFireClickListener(this));
        ((ImageView) this.findChildView(R.id.expectation_bk_point_close)).setOnClickListener(new ResetCaptureClickListener(this));
    }

    /**
     * Sets the answer without touching the highlight or validationState.
     */
    public final void setSelectedAnswer(String answer) {
        this.selectedAnswer = answer;
    }

    public final ObviNexViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns the cached view for id, or else looks it up under getView() and caches it. When
     * getView() is null, null is returned and nothing is cached. A lookup that finds nothing
     * stores null, so the id is searched again on the next call.
     */
    public View findChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * validationState is built from selectedAnswer, so it has to be created after selectedAnswer
     * is set; both start as the empty string.
     */
    public ExpectationSixFragment() {
        this.selectedAnswer = "";
        this.validationState = new MutableLiveData<>(this.selectedAnswer);
    }

}
