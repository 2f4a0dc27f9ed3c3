/*
 * Records the second part-one choice on ExpectationTwoFragment: it sets index 1, stores the
 * choice's text as partOneExpectation, posts that text to the fragment's live data and highlights
 * the view.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class TwoChoiceTwoClickListener implements View.OnClickListener {

    public final ExpectationTwoFragment fragment;

    public TwoChoiceTwoClickListener(ExpectationTwoFragment expectationTwoFragment) {
        this.fragment = expectationTwoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 marks the second choice. It is stored before the view lookup, so it stays
        // changed even if that lookup throws.
        this.fragment.partOneIndex = 1;
        TextView textView = (TextView) this.fragment.findViewCached(R.id.expectation_two_choice_two);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_two_choice_two");
        String text = textView.getText().toString();
        // Throws if the text is null; partOneExpectation takes no null.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.fragment.partOneExpectation = text;
        // postValue delivers later on the main thread, so observers get the text after this click
        // returns.
        fragment.expectationTwoLiveData.postValue(fragment.partOneExpectation);
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.findViewCached(R.id.expectation_two_choice_two);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_two_choice_two");
        // selectChoice gets null as its second argument.
        fragment.selectChoice(choice, null);
    }
}
