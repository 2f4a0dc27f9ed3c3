/*
 * Selects part two's fifth choice on a tap: it records index 4, takes the choice's shown text as
 * the selected expectation, posts that to partTwoLiveData and marks the choice and its label as
 * selected.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceFiveClickListener implements View.OnClickListener {
    public final ExpectationTwoFragment fragment;

    public ChoiceFiveClickListener(ExpectationTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.partTwoIndex = 4;
        TextView textView = (carbon.widget.TextView) fragment.findViewCached(R.id.part_two_choice_five);
        Intrinsics.checkNotNullExpressionValue(textView, "part_two_choice_five");
        fragment.setSelectedExpectation(textView.getText().toString());
        // postValue hands the value to the main thread, so observers get it after this handler
        // returns.
        this.fragment.partTwoLiveData.postValue(this.fragment.selectedExpectation);
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.findViewCached(R.id.part_two_choice_five);
        Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_five");
        fragment.selectChoice(choice, (carbon.widget.TextView) this.fragment.findViewCached(R.id.five_lbl));
    }
}
