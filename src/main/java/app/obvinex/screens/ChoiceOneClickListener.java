package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceOneClickListener implements View.OnClickListener {

    public final ExpectationFragment fragment;

    public ChoiceOneClickListener(ExpectationFragment expectationFragment) {
        this.fragment = expectationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Clears the pending flag before the selection is recorded.
        this.fragment.getViewModel().selfDescribed = false;
        ExpectationFragment expectationFragment = this.fragment;
        TextView textView = (TextView) expectationFragment.getCachedView(R.id.expectation_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_choice_one");
        // The stored answer is the choice's visible text, not an index.
        expectationFragment.setSelectedExpectation(textView.getText().toString());
        ExpectationFragment expectationFragment2 = this.fragment;
        // postValue delivers asynchronously on the main thread, so observers see the change after
        // this handler returns.
        expectationFragment2.expectationLiveData.postValue(expectationFragment2.selectedExpectation);
        ExpectationFragment expectationFragment3 = this.fragment;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationFragment3.getCachedView(R.id.expectation_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_choice_one");
        // Restyles the tapped choice and resets the previous one.
        expectationFragment3.selectChoice(textView2);
    }
}
