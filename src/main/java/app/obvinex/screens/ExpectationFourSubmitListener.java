/*
 * Handles the submit button of expectation question four, using the fragment's pendingIndex and
 * selectedText. Choice 0 leaves the question flow by storing a waiting advice string and routing
 * to "out_of_questions". Any other choice stores the question with its answer and moves to the
 * next page.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import app.obvinex.ObviNexNavigator;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExpectationFourSubmitListener implements View.OnClickListener {
    public ExpectationFourSubmitListener(ExpectationFourFragment fragment) {
        this.fragment = fragment;
    }
    public final ExpectationFourFragment fragment;

    @Override
    public final void onClick(View view) {
        // Stores the pending choice in slot 2 of choiceIndices before branching, so both paths keep it.
        fragment.getViewModel().choiceIndices.set(2, fragment.pendingIndex);
        int index = fragment.pendingIndex;
        ObviNexViewModel viewModel = fragment.getViewModel();
        // Index 0 records no answer in slot 3 of answers; it only sets the advice text before
        // navigating.
        if (index == 0) {
            String waitStableWeight = fragment.getResources().getString(R.string.wait_stable_weight);
            Intrinsics.checkNotNullExpressionValue(waitStableWeight, "resources.getString(R.string.wait_stable_weight)");
            Objects.requireNonNull(viewModel);
            viewModel.advice = waitStableWeight;
            ObviNexNavigator navigator = fragment.navigator;
            if (navigator != null) {
                navigator.navigateTo("out_of_questions");
            }
        } else {
            ArrayList answers = viewModel.answers;
            TextView question4View = (carbon.widget.TextView) fragment.findChildView(R.id.expectation_question_4);
            Intrinsics.checkNotNullExpressionValue(question4View, "expectation_question_4");
            String question4Text = question4View.getText().toString();
            String answer = fragment.selectedText;
            // Slot 3 of answers holds question four's text with the chosen answer. It is
            // overwritten, so resubmitting never adds entries.
            answers.set(3, new Pair<>(question4Text, answer));
            // Navigation is skipped when no navigator is attached, but slot 3 has already been
            // written by then.
            ObviNexNavigator navigator = fragment.navigator;
            if (navigator != null) {
                navigator.showNextPage();
            }

        }


    }

}
