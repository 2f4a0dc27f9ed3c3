package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the fourth part-two choice. partTwoIndex is zero-based, so the fourth choice is 3.
 */
public final class ChoiceFourClickListener implements View.OnClickListener {
    public final ExpectationTwoFragment owner;

    @Override
    public final void onClick(View view) {
        ExpectationTwoFragment expectationTwoFragment = this.owner;
        expectationTwoFragment.partTwoIndex = 3;
        TextView textView = (carbon.widget.TextView) expectationTwoFragment.findViewCached(R.id.part_two_choice_four);
        Intrinsics.checkNotNullExpressionValue(textView, "part_two_choice_four");
        // selectedExpectation must be set before the post below, because the post sends that
        // field.
        this.owner.setSelectedExpectation(textView.getText().toString());
        ExpectationTwoFragment expectationTwoFragment2 = this.owner;
        // postValue delivers later on the main thread, so observers see the new text only after
        // this click returns.
        expectationTwoFragment2.partTwoLiveData.postValue(expectationTwoFragment2.selectedExpectation);
        ExpectationTwoFragment expectationTwoFragment3 = this.owner;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationTwoFragment3.findViewCached(R.id.part_two_choice_four);
        Intrinsics.checkNotNullExpressionValue(textView2, "part_two_choice_four");
        // The null argument with flag 2 leaves the second highlight parameter at its default.
        ExpectationTwoFragment.selectChoiceDefault(expectationTwoFragment3, textView2, null, 2);
    }

    public ChoiceFourClickListener(ExpectationTwoFragment expectationTwoFragment) {
        this.owner = expectationTwoFragment;
    }
}
