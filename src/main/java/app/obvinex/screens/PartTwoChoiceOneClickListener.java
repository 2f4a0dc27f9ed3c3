/*
 * Handles a tap on the first part-two choice. It sets the owner's partTwoIndex to 0, copies the
 * choice text into the owner and posts it to partTwoLiveData. It then highlights the choice
 * through selectChoice together with the one_lbl label.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PartTwoChoiceOneClickListener implements View.OnClickListener {
    public final ExpectationTwoFragment owner;

    @Override
    public final void onClick(View view) {
        // The index is set before any view lookup, so it changes even if a lookup then fails its
        // null check.
        this.owner.partTwoIndex = 0;
        view = (carbon.widget.TextView) this.owner.findViewCached(R.id.part_two_choice_one);
        Intrinsics.checkNotNullExpressionValue(view, "part_two_choice_one");
        this.owner.setSelectedExpectation(((TextView) view).getText().toString());
        this.owner.partTwoLiveData.postValue(this.owner.selectedExpectation);
        ExpectationTwoFragment fragment = this.owner;
        carbon.widget.TextView choice = (carbon.widget.TextView) fragment.findViewCached(R.id.part_two_choice_one);
        Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_one");
        fragment.selectChoice(choice, (carbon.widget.TextView) this.owner.findViewCached(R.id.one_lbl));
    }

    public PartTwoChoiceOneClickListener(ExpectationTwoFragment owner) {
        this.owner = owner;
    }
}
