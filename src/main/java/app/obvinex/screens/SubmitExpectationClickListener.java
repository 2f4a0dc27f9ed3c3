/*
 * Runs when the last question is submitted: it overwrites an entry of the view model's answers,
 * then chooses one string resource and stores it as the view model's advice before asking the
 * navigator, when set, for the out_of_questions destination. Options are told apart by testing
 * each option view against the selected answer with TextViewMatcher.textEquals one at a time, so
 * the first passing test decides. Every path stores advice first and then makes the same
 * navigation call.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import app.obvinex.ObviNexNavigator;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles submit on question six. It records the answer, then picks a recommendation string from
 * choiceIndices.get(3), savedAnswer and the chosen option.
 */
public final class SubmitExpectationClickListener implements View.OnClickListener {
    public final ExpectationSixFragment fragment;

    public SubmitExpectationClickListener(ExpectationSixFragment expectationSixFragment) {
        this.fragment = expectationSixFragment;
    }

    // Stores the sixth answer, picks the matching recommendation and ends the questions
    @Override
    public final void onClick(View view) {
        // Outcomes, where n is choiceIndices.get(3) and "np" means the areEqual check of savedAnswer
        // against "1    No breast ptosis" passes. n 1 without np: mastopexy choice one gives
        // periarolar_incison, else vertical_lift. n 1 with np: choice one gives
        // have_tuberous_breast, else have_a_normal_breast_shape. n 0 with np: choice one gives
        // implants_and_fat, choice two gives breast_lipofilling, else amazon_tuberous_breast.
        // Every other case, including null n: choice one gives have_tuberous_breast, choice two
        // gives have_a_normal_breast_shape, else amazon_tuberous_breast.
        String checkMessage;
        // checkMessage is only the message of the NullPointerException thrown if the paired
        // getString gives null.
        String advice;
        // The list is taken from the view model by reference, so set below changes the view
        // model's own list.
        ArrayList answers = this.fragment.getViewModel().answers;
        TextView question = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_question_6);
        // A missing question view throws NullPointerException here, before answers or advice
        // changes.
        Intrinsics.checkNotNullExpressionValue(question, "expectation_question_6");
        // Slot 5 holds the sixth question, so answers needs at least six entries or set throws
        // IndexOutOfBoundsException. The question text is read from the screen at submit time.
        answers.set(5, new kotlin.Pair<>(question.getText().toString(), fragment.selectedAnswer));
        Integer fourthAnswer = this.fragment.getViewModel().choiceIndices.get(3);
        // A null fourthAnswer counts as not 1 and falls to the else branches.
        if (fourthAnswer != null && fourthAnswer.intValue() == 1 && !Intrinsics.areEqual(this.fragment.savedAnswer, "1    No breast ptosis")) {
            ObviNexViewModel viewModel = this.fragment.getViewModel();
            String answer = fragment.selectedAnswer;
            // Only the mastopexy option is tested in this branch, so any answer it does not match,
            // including one matching no option, gives vertical_lift.
            if (TextViewMatcher.textEquals((carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_one_mastopexy), "expectation_six_choice_one_mastopexy", answer)) {
                advice = this.fragment.getResources().getString(R.string.periarolar_incison);
                checkMessage = "resources.getString(R.string.periarolar_incison)";
            } else {
                advice = this.fragment.getResources().getString(R.string.vertical_lift);
                checkMessage = "resources.getString(R.string.vertical_lift)";
            }
            // One null check covers whichever of the two resources was read.
            Intrinsics.checkNotNullExpressionValue(advice, checkMessage);
            viewModel.advice = advice;
            // Without a navigator the advice is still stored, but nothing navigates from this
            // handler.
            ObviNexNavigator navigator = this.fragment.navigator;
            if (navigator != null) {
                navigator.navigateTo("out_of_questions");
            } else {
                return;
            }
        } else {
            // Reached when n is not 1, or n is 1 and savedAnswer equals the string; for example n
            // 1 with that saved answer re-reads 1 here and ends in the two-outcome branch at the
            // bottom.
            fourthAnswer = this.fragment.getViewModel().choiceIndices.get(3);
            if (fourthAnswer == null || fourthAnswer.intValue() != 1) {
                fourthAnswer = this.fragment.getViewModel().choiceIndices.get(3);
                // Goes to the three-outcome branch unless n is exactly 0 and savedAnswer equals
                // the string; n 2, or n 0 with another saved answer, both land there.
                if (fourthAnswer == null || fourthAnswer.intValue() != 0 || !Intrinsics.areEqual(this.fragment.savedAnswer, "1    No breast ptosis")) {
                    ObviNexViewModel viewModel = this.fragment.getViewModel();
                    String answer = fragment.selectedAnswer;
                    // Option one is tested before option two, so if both match, option one's
                    // string wins; no match gives amazon_tuberous_breast.
                    if (TextViewMatcher.textEquals((carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_one), "expectation_six_choice_one", answer)) {
                        advice = this.fragment.getResources().getString(R.string.have_tuberous_breast);
                        checkMessage = "resources.getString(R.string.have_tuberous_breast)";
                    } else if (TextViewMatcher.textEquals((carbon.widget.TextView) this.fragment.findChildView(R.id.expectation_six_choice_two), "expectation_six_choice_two", answer)) {
                        advice = this.fragment.getResources().getString(R.string.have_a_normal_breast_shape);
                        checkMessage = "resources.getString(R.st\u2026ve_a_normal_breast_shape)";
                    } else {
                        advice = this.fragment.getResources().getString(R.string.amazon_tuberous_breast);
                        checkMessage = "resources.getString(R.st\u2026g.amazon_tuberous_breast)";
                    }
                    Intrinsics.checkNotNullExpressionValue(advice, checkMessage);
                    viewModel.advice = advice;
                    ObviNexNavigator navigator = this.fragment.navigator;
                    if (navigator != null) {
                        navigator.navigateTo("out_of_questions");
                    } else {
                        return;
                    }
                } else {
                    // n 0 with savedAnswer equal to the string.
                    ObviNexViewModel viewModel = this.fragment.getViewModel();
                    String answer = fragment.selectedAnswer;
                    if (TextViewMatcher.textEquals((carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_one), "expectation_six_choice_one", answer)) {
                        advice = this.fragment.getResources().getString(R.string.implants_and_fat);
                        checkMessage = "resources.getString(R.string.implants_and_fat)";
                    } else if (!TextViewMatcher.textEquals((carbon.widget.TextView) this.fragment.findChildView(R.id.expectation_six_choice_two), "expectation_six_choice_two", answer)) {
                        // Reached on a miss on option two: the negated test sends only an
                        // option-two match to breast_lipofilling.
                        advice = this.fragment.getResources().getString(R.string.amazon_tuberous_breast);
                        checkMessage = "resources.getString(R.st\u2026g.amazon_tuberous_breast)";
                    } else {
                        advice = this.fragment.getResources().getString(R.string.breast_lipofilling);
                        checkMessage = "resources.getString(R.string.breast_lipofilling)";
                    }
                    Intrinsics.checkNotNullExpressionValue(advice, checkMessage);
                    viewModel.advice = advice;
                    ObviNexNavigator navigator = this.fragment.navigator;
                    if (navigator != null) {
                        navigator.navigateTo("out_of_questions");
                    } else {
                        return;
                    }
                }
            } else {
                // n 1 with savedAnswer equal to the string. Two outcomes only, so any answer not
                // matching option one, even one matching no option, gives
                // have_a_normal_breast_shape.
                ObviNexViewModel viewModel = this.fragment.getViewModel();
                String answer = fragment.selectedAnswer;
                if (TextViewMatcher.textEquals((carbon.widget.TextView) fragment.findChildView(R.id.expectation_six_choice_one), "expectation_six_choice_one", answer)) {
                    advice = this.fragment.getResources().getString(R.string.have_tuberous_breast);
                    checkMessage = "resources.getString(R.string.have_tuberous_breast)";
                } else {
                    advice = this.fragment.getResources().getString(R.string.have_a_normal_breast_shape);
                    checkMessage = "resources.getString(R.st\u2026ve_a_normal_breast_shape)";
                }
                Intrinsics.checkNotNullExpressionValue(advice, checkMessage);
                viewModel.advice = advice;
                ObviNexNavigator navigator = this.fragment.navigator;
                if (navigator != null) {
                    navigator.navigateTo("out_of_questions");
                } else {
                    return;
                }
            }
        }
    }
}
