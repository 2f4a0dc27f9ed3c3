/*
 * Handles a tap on the second part-two choice. It sets the owner's partTwoIndex to 1, copies the
 * choice text into the owner and posts it to partTwoLiveData. It then highlights the choice
 * through selectChoice together with the two_lbl label.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PartTwoChoiceTwoClickListener implements View.OnClickListener {
    public final ExpectationTwoFragment owner;

    @Override
    public final void onClick(View view) {
        // The index is set before any view lookup, so it changes even if a lookup then fails its
        // null check.
        this.owner.partTwoIndex = 1;
        view = (carbon.widget.TextView) this.owner.findViewCached(R.id.part_two_choice_two);
        Intrinsics.checkNotNullExpressionValue(view, "part_two_choice_two");
        this.owner.setSelectedExpectation(((TextView) view).getText().toString());
        this.owner.partTwoLiveData.postValue(this.owner.selectedExpectation);
        ExpectationTwoFragment fragment = this.owner;
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.findViewCached(R.id.part_two_choice_two);
        Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_two");
        fragment.selectChoice(choice, (carbon.widget.TextView) this.owner.findViewCached(R.id.two_lbl));
    }

    public PartTwoChoiceTwoClickListener(ExpectationTwoFragment owner) {
        this.owner = owner;
    }
}
