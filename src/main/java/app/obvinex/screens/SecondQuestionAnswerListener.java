package app.obvinex.screens;

import android.view.View;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import app.obvinex.ObviNexNavigator;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Submits the second expectation answer.
 */
final class SecondQuestionAnswerListener implements View.OnClickListener {

  SecondQuestionAnswerListener(ExpectationTwoFragment expectationTwoFragment) {
    this.owner = expectationTwoFragment;
  }

  // region Fields
  private final ExpectationTwoFragment owner;
  // endregion

  // region Listeners
  @Override public final void onClick(View view) {
    // partOneIndex goes into choiceIndices slot 0 before the branch, so it is stored on both paths.
    this.owner.getViewModel().choiceIndices.set(0, this.owner.partOneIndex);
    int partOneIndex = this.owner.partOneIndex;
    ObviNexViewModel viewModel = this.owner.getViewModel();
    // Index 0 ends the questionnaire with the wait message. Any other index stores the question
    // and chosen expectation as answers slot 1 and moves on.
    if (partOneIndex == 0) {
      viewModel.advice = ("Please wait at least 6 months after delivery and redo the test.");
      ObviNexNavigator navigator = this.owner.navigator;
      if (navigator != null) {
        navigator.navigateTo("out_of_questions");
      }

    } else {
      ArrayList answers = viewModel.answers;
      TextView question = (carbon.widget.TextView) this.owner.findViewCached(R.id.expectation_question_2);
      Intrinsics.checkNotNullExpressionValue(question, "expectation_question_2");
      String questionText = question.getText().toString();
      String answer = this.owner.partOneExpectation;
      answers.set(1, new kotlin.Pair<>(questionText, answer));
      ObviNexNavigator navigator = this.owner.navigator;
      if (navigator != null) {
        navigator.showNextPage();
      }

    }
  }
  // endregion
}
