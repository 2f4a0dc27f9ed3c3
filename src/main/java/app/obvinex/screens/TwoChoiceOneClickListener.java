/*
 * Records the first part-one choice on ExpectationTwoFragment: it sets index 0, stores the
 * choice's text as partOneExpectation, posts that text to the fragment's live data and highlights
 * the view.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class TwoChoiceOneClickListener implements View.OnClickListener {

    public final ExpectationTwoFragment fragment;

    public TwoChoiceOneClickListener(ExpectationTwoFragment expectationTwoFragment) {
        this.fragment = expectationTwoFragment;
    }

    @Override
    public final void onClick(View view) {
        // The index is set before the text is read, so it is already updated even if the view
        // lookup then throws.
        this.fragment.partOneIndex = 0;
        TextView textView = (TextView) this.fragment.findViewCached(R.id.expectation_two_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_two_choice_one");
        String text = textView.getText().toString();
        // Throws if the text is null; partOneExpectation takes no null.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.fragment.partOneExpectation = text;
        // postValue delivers later on the main thread, so observers see the new text only after
        // this click returns.
        fragment.expectationTwoLiveData.postValue(fragment.partOneExpectation);
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.findViewCached(R.id.expectation_two_choice_one);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_two_choice_one");
        // selectChoice gets null as its second argument.
        fragment.selectChoice(choice, null);
    }
}
