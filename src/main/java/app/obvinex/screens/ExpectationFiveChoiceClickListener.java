/*
 * Click handler for the fourth choice on screen five. It sets choiceIndex to 3 and takes that
 * choice's text as selectedAnswer. It then publishes the answer through answerLiveData and
 * highlights the choice and its label with selectChoice.
 */
package app.obvinex.screens;

import android.view.View;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;

/**
 * Selects the fourth choice (choiceIndex 3) on screen five.
 */
public final class ExpectationFiveChoiceClickListener implements View.OnClickListener {
   public final ExpectationFiveFragment fragment;

   @Override
   public final void onClick(View view) {
      ExpectationFiveFragment current = this.fragment;
      current.choiceIndex = 3;
      TextView choiceView = (TextView)current.findCachedView(R.id.expectation_five_choice_four);
      current.setSelectedAnswer(choiceView.getText().toString());
      current = this.fragment;
      // postValue hands the value to the main thread, so observers see it after this click
      // returns, not during it.
      current.answerLiveData.postValue(current.selectedAnswer);
      current = this.fragment;
      choiceView = (TextView)current.findCachedView(R.id.expectation_five_choice_four);
      TextView labelView = (TextView)this.fragment.findCachedView(R.id.five_lbl_expectation_four);
      current.selectChoice(choiceView, labelView);
   }

   public ExpectationFiveChoiceClickListener(ExpectationFiveFragment fragment) {
      this.fragment = fragment;
   }
}
