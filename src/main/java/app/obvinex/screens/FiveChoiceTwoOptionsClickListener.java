/*
 * Click handler for the second choice in the five-option layout of question five. It records the
 * same choiceIndex, 1, as the standard second choice, so both layouts lead to the same
 * save-and-continue path. Only the views it reads and highlights differ.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class FiveChoiceTwoOptionsClickListener implements View.OnClickListener {
    public final ExpectationFiveFragment fragment;

    public FiveChoiceTwoOptionsClickListener(ExpectationFiveFragment expectationFiveFragment) {
        this.fragment = expectationFiveFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.choiceIndex = 1;
        TextView choice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_two_five_options);
        Intrinsics.checkNotNullExpressionValue(choice, "expectation_five_choice_two_five_options");
        fragment.setSelectedAnswer(choice.getText().toString());
        // The answer posted is the text shown on this layout's own choice view.
        fragment.answerLiveData.postValue(fragment.selectedAnswer);
        carbon.widget.TextView selectedChoice = (carbon.widget.TextView) fragment.findCachedView(R.id.expectation_five_choice_two_five_options);
        Intrinsics.checkNotNullExpressionValue(selectedChoice, "expectation_five_choice_two_five_options");
        fragment.selectChoice(selectedChoice, (carbon.widget.TextView) this.fragment.findCachedView(R.id.five_lbl_expectation_two_five_options));
    }
}
