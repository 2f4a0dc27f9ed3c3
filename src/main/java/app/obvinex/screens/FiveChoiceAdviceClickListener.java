/*
 * Click handler that finishes question five of the expectation flow. It first records whether the
 * five-option layout is showing. It then uses the fragment's choiceIndex to decide what happens
 * next. Indices 2 to 5 leave the questions with a matching advice string. Any other index stores
 * the answer in the view model and moves to the next page. The index 2 branch picks between two
 * advice texts using the layout flag just recorded.
 */
package app.obvinex.screens;

import android.view.View;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import java.util.ArrayList;

import app.obvinex.ObviNexNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class FiveChoiceAdviceClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceAdviceClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        String lessVolumeAdvice;
        ObviNexViewModel viewModel = this.fragment.getViewModel();
        View choiceTwo = this.fragment.findCachedView(R.id.expectation_five_choice_two);
        Intrinsics.checkNotNullExpressionValue(choiceTwo, "expectation_five_choice_two");
        // Visibility 0 is View.VISIBLE, so the flag is true only while choice two is visible. It
        // must be set before the index 2 branch reads it.
        viewModel.isFiveOptions = choiceTwo.getVisibility() == 0;
        ExpectationFiveFragment expectationFiveFragment = this.fragment;
        int index = expectationFiveFragment.choiceIndex;
        // Example: choiceIndex 2 with choice two visible gives advice_less_volume_part_two, while
        // invisible or gone gives advice_less_volume. Both paths fall through to the
        // navigateOutOfQuestions call at the end.
        if (index == 2) {
            if (!expectationFiveFragment.getViewModel().isFiveOptions) {
                lessVolumeAdvice = this.fragment.getResources().getString(R.string.advice_less_volume);
            } else {
                lessVolumeAdvice = this.fragment.getResources().getString(R.string.advice_less_volume_part_two);
            }
            Intrinsics.checkNotNullExpressionValue(lessVolumeAdvice, "if (!viewModel.isFiveOpt\u2026ice_less_volume_part_two)");
        } else if (index != 3) {
            // Index 4 leaves with the another_breast_malformation string and index 5 with
            // i_want_to_lift_my_breast. Indices 0, 1 and any value outside 2 to 5 save the answer
            // and continue.
            if (index == 4) {
                String advice = expectationFiveFragment.getResources().getString(R.string.another_breast_malformation);
                Intrinsics.checkNotNullExpressionValue(advice, "resources.getString(R.st\u2026ther_breast_malformation)");
                expectationFiveFragment.navigateOutOfQuestions(advice);
                return;
            } else if (index != 5) {
                // choiceIndices slot 3 and answers slot 4 hold this question's answer. Both lists must
                // already have those positions, since set does not grow a list.
                expectationFiveFragment.getViewModel().choiceIndices.set(3, Integer.valueOf(this.fragment.choiceIndex));
                ArrayList answers = this.fragment.getViewModel().answers;
                android.widget.TextView question = (TextView) this.fragment.findCachedView(R.id.expectation_question_5);
                Intrinsics.checkNotNullExpressionValue(question, "expectation_question_5");
                String questionText = question.getText().toString();
                // selectedAnswer holds whatever the last choice click stored. The pair keeps it
                // together with the question's displayed text.
                String answer = this.fragment.selectedAnswer;
                answers.set(4, new kotlin.Pair<>(questionText, answer));
                ObviNexNavigator navigator = this.fragment.navigator;
                if (navigator != null) {
                    // With no navigator, the answer is still saved but the page does not change.
                    navigator.showNextPage();
                    return;
                }
                return;
            } else {
                String advice = expectationFiveFragment.getResources().getString(R.string.i_want_to_lift_my_breast);
                Intrinsics.checkNotNullExpressionValue(advice, "resources.getString(R.st\u2026i_want_to_lift_my_breast)");
                expectationFiveFragment.navigateOutOfQuestions(advice);
                return;
            }
        } else {
            // Index 3 leaves the questions with the have_tuberous_breast string.
            String advice = expectationFiveFragment.getResources().getString(R.string.have_tuberous_breast);
            Intrinsics.checkNotNullExpressionValue(advice, "resources.getString(R.string.have_tuberous_breast)");
            expectationFiveFragment.navigateOutOfQuestions(advice);
            return;
        }
        expectationFiveFragment.navigateOutOfQuestions(lessVolumeAdvice);
    }
}
