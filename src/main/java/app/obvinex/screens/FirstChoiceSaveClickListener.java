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
        ArrayList arrayList = this.fragment.getViewModel().answers;
        TextView textView = (TextView) this.fragment.getCachedView(R.id.expectation_question_1);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_question_1");
        // Overwrites slot 0 with a question-and-answer pair. The list must already hold an element
        // there, or set throws IndexOutOfBoundsException.
        arrayList.set(0, new Pair<>(textView.getText().toString(), this.fragment.selectedExpectation));
        // Nothing is shown when no navigator is attached, but the answer is already saved.
        ObviNexNavigator obviNexNavigator = this.fragment.navigator;
        if (obviNexNavigator != null) {
            obviNexNavigator.showNextPage();
        }
    }
}
