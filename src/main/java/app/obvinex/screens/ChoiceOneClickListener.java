/*
 * Records the first expectation choice on ExpectationFragment: it takes the choice's visible text
 * as the selected expectation, posts it to the fragment's live data and highlights the choice
 * view.
 */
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
        // Clears the selfDescribed flag before the selection is recorded.
        this.fragment.getViewModel().selfDescribed = false;
        TextView textView = (TextView) fragment.getCachedView(R.id.expectation_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_choice_one");
        // The post comes after setSelectedExpectation, so observers get the text just stored, and
        // postValue delivers it later on the main thread rather than inline.
        fragment.setSelectedExpectation(textView.getText().toString());
        fragment.expectationLiveData.postValue(fragment.selectedExpectation);
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.getCachedView(R.id.expectation_choice_one);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_choice_one");
        fragment.selectChoice(choice);
    }
}
