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
   public final void onClick(View view) {
      // The choice is stored at choiceIndices[1] before branching, so it is kept even when the
      // questionnaire ends.
      this.fragment.getViewModel().choiceIndices.set(1, this.fragment.selectedChoice);
      int choice = this.fragment.selectedChoice;
      ObviNexViewModel viewModel = this.fragment.getViewModel();
      // The first choice ends the questionnaire
      if (choice == 0) {
         viewModel.advice = "Please wait at least 3 months after breast feeding weaning and redo the test.";
         ObviNexNavigator navigator = this.fragment.navigator;
         if (navigator != null) {
            navigator.navigateTo("out_of_questions");
         }
      } else {
         List answers = viewModel.answers;
         TextView questionView = (TextView)this.fragment.findViewCached(R.id.expectation_question_3);
         String question = questionView.getText().toString();
         String answer = this.fragment.answerText;
         // answers must already hold at least three entries, because set never grows the list. Slot
         // 2 gets the question text and answerText.
         answers.set(2, new Pair<>(question, answer));
         ObviNexNavigator navigator = this.fragment.navigator;
         if (navigator != null) {
            navigator.showNextPage();
         }
      }

   }

   public QuestionThreeClickListener(ExpectationThreeFragment fragment) {
      this.fragment = fragment;
   }
}
