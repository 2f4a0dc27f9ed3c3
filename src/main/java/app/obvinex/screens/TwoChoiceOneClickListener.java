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
        // Index 0 marks the first choice as selected.
        this.fragment.partOneIndex = 0;
        TextView textView = (TextView) this.fragment.findViewCached(R.id.expectation_two_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_two_choice_one");
        String obj = textView.getText().toString();
        // Throws if the text is null; defaultExpectation takes no null.
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.fragment.defaultExpectation = obj;
        ExpectationTwoFragment expectationTwoFragment = this.fragment;
        // postValue delivers asynchronously on the main thread, so observers see the new value
        // after this handler returns.
        expectationTwoFragment.expectationTwoLiveData.postValue(expectationTwoFragment.defaultExpectation);
        ExpectationTwoFragment expectationTwoFragment2 = this.fragment;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationTwoFragment2.findViewCached(R.id.expectation_two_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_two_choice_one");
        // Restyles the tapped choice and resets the previously selected one.
        expectationTwoFragment2.selectChoice(textView2, null);
    }
}
