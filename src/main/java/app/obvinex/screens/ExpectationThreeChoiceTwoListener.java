package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationThreeChoiceTwoListener implements View.OnClickListener {
    public final ExpectationThreeFragment owner;

    @Override
    public final void onClick(View it) {
        // Choices are counted from zero, so 1 is the second one.
        this.owner.selectedChoice = 1;
        ExpectationThreeFragment expectationThreeFragment = this.owner;
        TextView textView = (carbon.widget.TextView) expectationThreeFragment.findViewCached(R.id.expectation_three_choice_two);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_three_choice_two");
        // The text goes into choiceOneText, the same field the first choice uses, so that field
        // holds the latest pick.
        expectationThreeFragment.choiceOneText = textView.getText().toString();
        ExpectationThreeFragment expectationThreeFragment2 = this.owner;
        // The state is stored before the highlight changes, and postValue delivers later on the
        // main thread.
        expectationThreeFragment2.answerLiveData.postValue(expectationThreeFragment2.choiceOneText);
        expectationThreeFragment = this.owner;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationThreeFragment.findViewCached(R.id.expectation_three_choice_two);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_three_choice_two");
        expectationThreeFragment.selectChoice(textView2);
    }

    public ExpectationThreeChoiceTwoListener(ExpectationThreeFragment expectationThreeFragment) {
        this.owner = expectationThreeFragment;
    }
}
