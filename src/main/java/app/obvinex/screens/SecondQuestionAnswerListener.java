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
    // partOneIndex goes into indices slot 0 before the branch, so it is stored on both paths.
    this.owner.getViewModel().indices.set(0, this.owner.partOneIndex);
    int partOneIndex = this.owner.partOneIndex;
    ObviNexViewModel viewModel = this.owner.getViewModel();
    // Index 0 ends the questionnaire with the wait message. Any other index stores the question
    // and chosen expectation as pairs slot 1 and shows loading.
    if (partOneIndex == 0) {
      viewModel.selectedLanguage = ("Please wait at least 6 months after delivery and redo the test.");
      ObviNexNavigator callback = this.owner.callback;
      if (callback != null) {
        callback.showMessage("out_of_questions");
      }

    } else {
      ArrayList pairs = viewModel.pairs;
      TextView question = (carbon.widget.TextView) this.owner.findViewCached(R.id.expectation_question_2);
      Intrinsics.checkNotNullExpressionValue(question, "expectation_question_2");
      String questionText = question.getText().toString();
      String selectedExpectation = this.owner.defaultExpectation;
      pairs.set(1, new kotlin.Pair<>(questionText, selectedExpectation));
      ObviNexNavigator callback = this.owner.callback;
      if (callback != null) {
        callback.showLoading();
      }

    }
  }
  // endregion
}
