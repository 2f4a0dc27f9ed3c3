/*
 * Records the fourth part-two answer on an ExpectationTwoFragment. It sets partTwoIndex, copies
 * the choice's text into selectedExpectation, posts that value to partTwoLiveData, then highlights
 * the view.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceFourClickListener implements View.OnClickListener {
    public final ExpectationTwoFragment owner;

    @Override
    public final void onClick(View view) {
        // Indexes are zero-based across the listeners, with the third choice as 2 and the fourth
        // as 3.
        owner.partTwoIndex = 3;
        TextView textView = (carbon.widget.TextView) owner.findViewCached(R.id.part_two_choice_four);
        Intrinsics.checkNotNullExpressionValue(textView, "part_two_choice_four");
        this.owner.setSelectedExpectation(textView.getText().toString());
        // postValue hands the value to observers later on the main thread. It reads
        // selectedExpectation after setSelectedExpectation has stored the new text.
        owner.partTwoLiveData.postValue(owner.selectedExpectation);
        carbon.widget.TextView choice = (carbon.widget.TextView) owner.findViewCached(R.id.part_two_choice_four);
        Intrinsics.checkNotNullExpressionValue(choice, "part_two_choice_four");
        ExpectationTwoFragment.selectChoiceDefault(owner, choice, null, 2);
    }

    public ChoiceFourClickListener(ExpectationTwoFragment expectationTwoFragment) {
        this.owner = expectationTwoFragment;
    }
}
