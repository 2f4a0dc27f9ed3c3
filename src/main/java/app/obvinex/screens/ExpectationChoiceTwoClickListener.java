/*
 * Handles a tap on the second expectation choice. It copies that choice's text into the owner
 * fragment and posts it to the owner's expectationLiveData. It then clears the shared view model's
 * selfDescribed flag and highlights the choice through selectChoice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationChoiceTwoClickListener implements View.OnClickListener {
    public final ExpectationFragment owner;

    @Override
    public final void onClick(View view) {
        view = (carbon.widget.TextView) this.owner.getCachedView(R.id.expectation_choice_two);
        Intrinsics.checkNotNullExpressionValue(view, "expectation_choice_two");
        this.owner.setSelectedExpectation(((TextView) view).getText().toString());
        // This posts whatever selectedExpectation holds after the setter ran, so observers receive
        // the text that was just read.
        this.owner.expectationLiveData.postValue(this.owner.selectedExpectation);
        // With selfDescribed cleared, ResultPreviewFragment.onResume shows plain advice unless the
        // selected index is 4 or 5.
        this.owner.getViewModel().selfDescribed = false;
        ExpectationFragment fragment = this.owner;
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.getCachedView(R.id.expectation_choice_two);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_choice_two");
        fragment.selectChoice(choice);
    }

    public ExpectationChoiceTwoClickListener(ExpectationFragment owner) {
        this.owner = owner;
    }
}
