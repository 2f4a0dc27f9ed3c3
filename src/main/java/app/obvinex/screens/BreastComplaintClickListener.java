package app.obvinex.screens;

import android.view.View;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the fragment's complaint type into a result message, stores it in the view model, then
 * asks the navigator to show the out-of-questions screen.
 */
public final class BreastComplaintClickListener implements View.OnClickListener {

    public final ExpectationTwoFragment fragment;

    public BreastComplaintClickListener(ExpectationTwoFragment expectationTwoFragment) {
        this.fragment = expectationTwoFragment;
    }

    @Override
    public final void onClick(View view) {
        ObviNexViewModel viewModel;
        String string;
        String str;
        // Types 0 to 3 each have their own message; any other value gets the malformation message.
        int type = this.fragment.partTwoIndex;
        if (type == 0) {
            viewModel = this.fragment.getViewModel();
            string = this.fragment.getResources().getString(R.string.candidate_for_a_breast_lifting);
            str = "resources.getString(R.st…ate_for_a_breast_lifting)";
        } else if (type != 1) {
            if (type == 2) {
                viewModel = this.fragment.getViewModel();
                string = this.fragment.getResources().getString(R.string.advice_less_volume);
                str = "resources.getString(R.string.advice_less_volume)";
            } else if (type != 3) {
                viewModel = this.fragment.getViewModel();
                string = this.fragment.getResources().getString(R.string.another_breast_malformation);
                str = "resources.getString(R.st…ther_breast_malformation)";
            } else {
                viewModel = this.fragment.getViewModel();
                string = this.fragment.getResources().getString(R.string.have_tuberous_breast);
                str = "resources.getString(R.string.have_tuberous_breast)";
            }
        } else {
            viewModel = this.fragment.getViewModel();
            string = this.fragment.getResources().getString(R.string.candidate_for_mastopexy);
            str = "resources.getString(R.st….candidate_for_mastopexy)";
        }
        // Throws if the resource lookup yielded null.
        Intrinsics.checkNotNullExpressionValue(string, str);
        viewModel.setAdvice(string);
        // The message is stored even when no navigator is attached.
        ObviNexNavigator obviNexNavigator = this.fragment.navigator;
        if (obviNexNavigator != null) {
            obviNexNavigator.navigateTo("out_of_questions");
        }
    }
}
