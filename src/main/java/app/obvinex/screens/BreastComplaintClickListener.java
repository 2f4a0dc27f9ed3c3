/*
 * Handles a click on the ExpectationTwoFragment screen. It turns the fragment's partTwoIndex into
 * an advice string, stores that string on the shared view model and sends the navigator to the
 * "out_of_questions" page. The index is read when the click happens, so the value the fragment
 * last stored decides the advice.
 */
package app.obvinex.screens;

import android.view.View;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class BreastComplaintClickListener implements View.OnClickListener {

    public final ExpectationTwoFragment fragment;

    public BreastComplaintClickListener(ExpectationTwoFragment expectationTwoFragment) {
        this.fragment = expectationTwoFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel;
        String advice;
        String expression;
        // Index 0 maps to candidate_for_a_breast_lifting, 1 to candidate_for_mastopexy, 2 to
        // advice_less_volume and 3 to have_tuberous_breast. Any other value, including a negative
        // one such as -1, falls through to another_breast_malformation.
        int type = this.fragment.partTwoIndex;
        if (type == 0) {
            viewModel = this.fragment.getViewModel();
            advice = this.fragment.getResources().getString(R.string.candidate_for_a_breast_lifting);
            expression = "resources.getString(R.st…ate_for_a_breast_lifting)";
        } else if (type != 1) {
            if (type == 2) {
                viewModel = this.fragment.getViewModel();
                advice = this.fragment.getResources().getString(R.string.advice_less_volume);
                expression = "resources.getString(R.string.advice_less_volume)";
            } else if (type != 3) {
                viewModel = this.fragment.getViewModel();
                advice = this.fragment.getResources().getString(R.string.another_breast_malformation);
                expression = "resources.getString(R.st…ther_breast_malformation)";
            } else {
                viewModel = this.fragment.getViewModel();
                advice = this.fragment.getResources().getString(R.string.have_tuberous_breast);
                expression = "resources.getString(R.string.have_tuberous_breast)";
            }
        } else {
            viewModel = this.fragment.getViewModel();
            advice = this.fragment.getResources().getString(R.string.candidate_for_mastopexy);
            expression = "resources.getString(R.st….candidate_for_mastopexy)";
        }
        // Throws if getString returned null, before the view model is touched, so no partial state
        // is written.
        Intrinsics.checkNotNullExpressionValue(advice, expression);
        viewModel.setAdvice(advice);
        // Navigation is skipped when no navigator is attached, but the advice is still saved.
        ObviNexNavigator navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.navigateTo("out_of_questions");
        }
    }
}
