package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationFiveChoiceSixListener implements View.OnClickListener {
    public final ExpectationFiveFragment owner;

    @Override
    public final void onClick(View it) {
        // Choices are counted from zero, so 5 is the sixth one.
        this.owner.choiceIndex = 5;
        ExpectationFiveFragment expectationFiveFragment = this.owner;
        TextView textView = (carbon.widget.TextView) expectationFiveFragment.findCachedView(R.id.expectation_five_choice_six);
        Intrinsics.checkNotNullExpressionValue(textView, "expectation_five_choice_six");
        // The answer is the label's displayed text, so changing that text changes the value
        // posted.
        expectationFiveFragment.setSelectedAnswer(textView.getText().toString());
        ExpectationFiveFragment expectationFiveFragment2 = this.owner;
        // postValue delivers later on the main thread. If several clicks arrive before delivery,
        // only the last value reaches observers.
        expectationFiveFragment2.answerLiveData.postValue(expectationFiveFragment2.selectedAnswer);
        expectationFiveFragment = this.owner;
        carbon.widget.TextView textView2 = (carbon.widget.TextView) expectationFiveFragment.findCachedView(R.id.expectation_five_choice_six);
        Intrinsics.checkNotNullExpressionValue(textView2, "expectation_five_choice_six");
        expectationFiveFragment.selectChoice(textView2, (carbon.widget.TextView) this.owner.findCachedView(R.id.five_lbl_expectation_six));
    }

    public ExpectationFiveChoiceSixListener(ExpectationFiveFragment expectationFiveFragment) {
        this.owner = expectationFiveFragment;
    }
}
