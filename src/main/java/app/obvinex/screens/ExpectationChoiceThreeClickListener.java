/*
 * Handles a tap on the third expectation choice. It copies that choice's text into the owner
 * fragment and posts it to the owner's expectationLiveData. It then sets the shared view model's
 * selfDescribed flag and highlights the choice through selectChoice.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationChoiceThreeClickListener implements View.OnClickListener {
    public final ExpectationFragment owner;

    @Override
    public final void onClick(View view) {
        // The view parameter is reused to hold the looked-up choice, and a missing view makes the
        // null check below throw NullPointerException.
        view = (carbon.widget.TextView) this.owner.getCachedView(R.id.expectation_choice_three);
        Intrinsics.checkNotNullExpressionValue(view, "expectation_choice_three");
        this.owner.setSelectedExpectation(((TextView) view).getText().toString());
        this.owner.expectationLiveData.postValue(this.owner.selectedExpectation);
        // With selfDescribed set, ResultPreviewFragment.onResume takes the formatted-message branch
        // whatever the selected index.
        this.owner.getViewModel().selfDescribed = true;
        ExpectationFragment fragment = this.owner;
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.getCachedView(R.id.expectation_choice_three);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_choice_three");
        fragment.selectChoice(choice);
    }

    public ExpectationChoiceThreeClickListener(ExpectationFragment owner) {
        this.owner = owner;
    }
}
