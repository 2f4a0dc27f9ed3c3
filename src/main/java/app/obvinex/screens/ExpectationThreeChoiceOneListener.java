package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationThreeChoiceOneListener implements View.OnClickListener {
    public final ExpectationThreeFragment owner;

    @Override
    public final void onClick(View it) {
        // Choices are counted from zero, so 0 is the first one.
        this.owner.selectedChoice = 0;
        ExpectationThreeFragment expectationThreeFragment = this.owner;
        TextView textView = (carbon.widget.TextView) expectationThreeFragment.findViewCached(R.id.expectation_three_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_three_choice_one");
        // choiceOneText holds whichever choice was clicked last, because the second choice writes
        // this field too.
        expectationThreeFragment.choiceOneText = textView.getText().toString();
        ExpectationThreeFragment expectationThreeFragment2 = this.owner;
        // The state is stored before the highlight changes, and postValue delivers later on the
        // main thread.
        expectationThreeFragment2.answerLiveData.postValue(expectationThreeFragment2.choiceOneText);
        expectationThreeFragment = this.owner;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationThreeFragment.findViewCached(R.id.expectation_three_choice_one);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_three_choice_one");
        expectationThreeFragment.selectChoice(textView2);
    }

    public ExpectationThreeChoiceOneListener(ExpectationThreeFragment expectationThreeFragment) {
        this.owner = expectationThreeFragment;
    }
}
