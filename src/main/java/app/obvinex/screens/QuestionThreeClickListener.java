package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import app.obvinex.ObviNexNavigator;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import java.util.List;

import kotlin.Pair;

public final class QuestionThreeClickListener implements View.OnClickListener {
   public final ExpectationThreeFragment fragment;

   @Override
   public final void onClick(View it) {
      // The choice is stored at indices[1] before branching, so it is kept even when the
      // questionnaire ends.
      this.fragment.getViewModel().indices.set(1, this.fragment.selectedChoice);
      int choice = this.fragment.selectedChoice;
      ObviNexViewModel viewModel = this.fragment.getViewModel();
      // The first choice ends the questionnaire
      if (choice == 0) {
         viewModel.selectedLanguage = "Please wait at least 3 months after breast feeding weaning and redo the test.";
         ObviNexNavigator navigator = this.fragment.callbacks;
         if (navigator != null) {
            navigator.showMessage("out_of_questions");
         }
      } else {
         List pairs = viewModel.pairs;
         TextView questionView = (TextView)this.fragment.findViewCached(R.id.expectation_question_3);
         String question = questionView.getText().toString();
         String answer = this.fragment.choiceOneText;
         // pairs must already hold at least three entries, because set never grows the list. Slot
         // 2 gets the question text and choiceOneText.
         pairs.set(2, new Pair<>(question, answer));
         ObviNexNavigator navigator = this.fragment.callbacks;
         if (navigator != null) {
            navigator.showLoading();
         }
      }

   }

   public QuestionThreeClickListener(ExpectationThreeFragment fragment) {
      this.fragment = fragment;
   }
}
