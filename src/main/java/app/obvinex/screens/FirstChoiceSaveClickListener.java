/*
 * Saves the first expectation answer and advances to the next page.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import app.obvinex.ObviNexNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;

public final class FirstChoiceSaveClickListener implements View.OnClickListener {

    public final ExpectationFragment fragment;

    public FirstChoiceSaveClickListener(ExpectationFragment expectationFragment) {
        this.fragment = expectationFragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList answers = this.fragment.getViewModel().answers;
        TextView question = (TextView) this.fragment.getCachedView(R.id.expectation_question_1);
        Intrinsics.checkNotNullExpressionValue(question, "expectation_question_1");
        // Overwrites slot 0 of answers with a (question text, selected expectation) pair. set
        // throws IndexOutOfBoundsException on an empty list, so the list must already hold a first
        // entry.
        answers.set(0, new Pair<>(question.getText().toString(), this.fragment.selectedExpectation));
        ObviNexNavigator navigator = this.fragment.navigator;
        // Without a navigator the answer is still saved, but the page stays.
        if (navigator != null) {
            navigator.showNextPage();
        }
    }
}
