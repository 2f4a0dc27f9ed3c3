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
        String expression;
        String str;
        ArrayList arrayList = this.fragment.getViewModel().answers;
        ExpectationSixFragment expectationSixFragment = this.fragment;
        TextView textView2 = (carbon.widget.TextView) expectationSixFragment.findChildView(R.id.expectation_question_6);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_question_6");
        // Slot 5 holds the sixth question, so answers needs at least six entries or set throws
        // IndexOutOfBoundsException. The question text is read from the screen at submit time.
        arrayList.set(5, new kotlin.Pair<>(textView2.getText().toString(), expectationSixFragment.selectedAnswer));
        Integer num = this.fragment.getViewModel().choiceIndices.get(3);
        // A null num counts as not 1 and falls to the else branches.
        if (num != null && num.intValue() == 1 && !Intrinsics.areEqual(this.fragment.savedAnswer, "1    No breast ptosis")) {
            ObviNexViewModel viewModel = this.fragment.getViewModel();
            ExpectationSixFragment expectationSixFragment2 = this.fragment;
            String str2 = expectationSixFragment2.selectedAnswer;
            if (TextViewMatcher.textEquals((carbon.widget.TextView) expectationSixFragment2.findChildView(R.id.expectation_six_choice_one_mastopexy), "expectation_six_choice_one_mastopexy", str2)) {
                str = this.fragment.getResources().getString(R.string.periarolar_incison);
                expression = "resources.getString(R.string.periarolar_incison)";
            } else {
                str = this.fragment.getResources().getString(R.string.vertical_lift);
                expression = "resources.getString(R.string.vertical_lift)";
            }
            Intrinsics.checkNotNullExpressionValue(str, expression);
            viewModel.advice = str;
            ObviNexNavigator navigator = this.fragment.navigator;
            // With a null navigator, the answer is still stored but no message is shown.
            if (navigator != null) {
                navigator.navigateTo("out_of_questions");
            } else {
                return;
            }
        } else {
            Integer num2 = this.fragment.getViewModel().choiceIndices.get(3);
            if (num2 == null || num2.intValue() != 1) {
                Integer num3 = this.fragment.getViewModel().choiceIndices.get(3);
                // Only n 0 together with np takes the else branch. Every other n, including null,
                // takes this one.
                if (num3 == null || num3.intValue() != 0 || !Intrinsics.areEqual(this.fragment.savedAnswer, "1    No breast ptosis")) {
                    ObviNexViewModel viewModel2 = this.fragment.getViewModel();
                    ExpectationSixFragment expectationSixFragment3 = this.fragment;
                    String str3 = expectationSixFragment3.selectedAnswer;
                    if (TextViewMatcher.textEquals((carbon.widget.TextView) expectationSixFragment3.findChildView(R.id.expectation_six_choice_one), "expectation_six_choice_one", str3)) {
                        str = this.fragment.getResources().getString(R.string.have_tuberous_breast);
                        expression = "resources.getString(R.string.have_tuberous_breast)";
                    } else if (TextViewMatcher.textEquals((carbon.widget.TextView) this.fragment.findChildView(R.id.expectation_six_choice_two), "expectation_six_choice_two", str3)) {
                        str = this.fragment.getResources().getString(R.string.have_a_normal_breast_shape);
                        expression = "resources.getString(R.st\u2026ve_a_normal_breast_shape)";
                    } else {
                        str = this.fragment.getResources().getString(R.string.amazon_tuberous_breast);
                        expression = "resources.getString(R.st\u2026g.amazon_tuberous_breast)";
                    }
                    Intrinsics.checkNotNullExpressionValue(str, expression);
                    viewModel2.advice = str;
                    ObviNexNavigator navigator2 = this.fragment.navigator;
                    if (navigator2 != null) {
                        navigator2.navigateTo("out_of_questions");
                    } else {
                        return;
                    }
                } else {
                    ObviNexViewModel viewModel3 = this.fragment.getViewModel();
                    ExpectationSixFragment expectationSixFragment4 = this.fragment;
                    String str4 = expectationSixFragment4.selectedAnswer;
                    if (TextViewMatcher.textEquals((carbon.widget.TextView) expectationSixFragment4.findChildView(R.id.expectation_six_choice_one), "expectation_six_choice_one", str4)) {
                        str = this.fragment.getResources().getString(R.string.implants_and_fat);
                        expression = "resources.getString(R.string.implants_and_fat)";
                    } else if (!TextViewMatcher.textEquals((carbon.widget.TextView) this.fragment.findChildView(R.id.expectation_six_choice_two), "expectation_six_choice_two", str4)) {
                        str = this.fragment.getResources().getString(R.string.amazon_tuberous_breast);
                        expression = "resources.getString(R.st\u2026g.amazon_tuberous_breast)";
                    } else {
                        str = this.fragment.getResources().getString(R.string.breast_lipofilling);
                        expression = "resources.getString(R.string.breast_lipofilling)";
                    }
                    Intrinsics.checkNotNullExpressionValue(str, expression);
                    viewModel3.advice = str;
                    ObviNexNavigator navigator3 = this.fragment.navigator;
                    if (navigator3 != null) {
                        navigator3.navigateTo("out_of_questions");
                    } else {
                        return;
                    }
                }
            } else {
                ObviNexViewModel viewModel4 = this.fragment.getViewModel();
                ExpectationSixFragment expectationSixFragment5 = this.fragment;
                String str5 = expectationSixFragment5.selectedAnswer;
                if (TextViewMatcher.textEquals((carbon.widget.TextView) expectationSixFragment5.findChildView(R.id.expectation_six_choice_one), "expectation_six_choice_one", str5)) {
                    str = this.fragment.getResources().getString(R.string.have_tuberous_breast);
                    expression = "resources.getString(R.string.have_tuberous_breast)";
                } else {
                    str = this.fragment.getResources().getString(R.string.have_a_normal_breast_shape);
                    expression = "resources.getString(R.st\u2026ve_a_normal_breast_shape)";
                }
                Intrinsics.checkNotNullExpressionValue(str, expression);
                viewModel4.advice = str;
                ObviNexNavigator navigator4 = this.fragment.navigator;
                if (navigator4 != null) {
                    navigator4.navigateTo("out_of_questions");
                } else {
                    return;
                }
            }
        }
    }
}
