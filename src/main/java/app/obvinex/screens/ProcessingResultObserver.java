/*
 * Observes a Resource of processing results for the hands-up fragment. Each emission first hides
 * the loader and the wait container and shows the base navel marker. When the status has ordinal 1
 * and carries an ItemState with a diagnosis, the state is serialised with Gson into shared
 * preferences and handed to the save use case, and the navigator advances. Any other emission
 * builds a themed alert with an Ok button, which is skipped when the fragment has no context.
 */
package app.obvinex.screens;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.model.Resource;

import app.obvinex.ObviNexNavigator;
import kotlin.jvm.internal.Intrinsics;
import state.ItemState;

/**
 * Ends the wait for processing results. An analysis with a diagnosis is kept for the result page,
 * which comes next; anything else shows the problem message.
 */
public final class ProcessingResultObserver<T> implements Observer {
    /**
     * The fragment whose views, view model and navigator each emission updates.
     */
    public final ObviNexHandsUpFragment fragment;

    public ProcessingResultObserver(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public void onChanged(Object value) {
        // The cast assumes every emitted value is a Resource; anything else throws
        // ClassCastException.
        Resource resource = (Resource) value;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fragment.findViewCached(R.id.loaderAnim);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loaderAnim");
        // Made invisible, the loader and the wait container keep their layout space. The base
        // marker becomes visible.
        lottieAnimationView.setVisibility(View.INVISIBLE);
        ImageView imageView = (ImageView) this.fragment.findViewCached(R.id.img_navel_point_base);
        Intrinsics.checkNotNullExpressionValue(imageView, "img_navel_point_base");
        imageView.setVisibility(View.VISIBLE);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findViewCached(R.id.containerWaitForResult);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "containerWaitForResult");
        constraintLayout.setVisibility(View.INVISIBLE);
        int ordinal = resource.status.ordinal();
        AlertDialog.Builder builder = null;
        // Status ordinal 1 with no diagnosis and every other status build the same dialog text.
        // They differ only in which shared listener handles "Ok".
        if (ordinal != 1) {
            Context context = this.fragment.getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                builder.setTitle("");
                builder.setMessage("There was a problem processing your pictures. Try new images with a clear view of the neck, shoulders, breasts, and belly button.");
            }
            if (builder != null) {
                OkDismissListener okDismissListener = OkDismissListener.INSTANCE;
                builder.setPositiveButton("Ok", okDismissListener);
            }
            if (builder == null) {
                return;
            }
        } else {
            // Even with ordinal 1, data may be null or may lack a diagnosis, and both cases fall
            // through to the dialog below.
            ItemState itemState = (ItemState) resource.data;
            if (itemState != null && itemState.diagnosis != null) {
                // The whole ItemState is stored as JSON under user_result with apply, which writes
                // asynchronously. Only after that is the diagnosis alone saved through
                // saveResultUseCase.
                this.fragment.getViewModel().retrieveResult.sharedPreference.preferences.edit().putString("user_result", new Gson().toJson(itemState)).apply();
                this.fragment.getViewModel().saveResultUseCase.save(itemState.diagnosis);
                ObviNexNavigator navigator = this.fragment.navigator;
                if (navigator != null) {
                    navigator.showNextPage();
                }
                // Returning here skips the dialog. With no navigator, the result is still stored
                // but the page does not change.
                return;
            }
            Context context = this.fragment.getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                builder.setTitle("");
                builder.setMessage("There was a problem processing your pictures. Try new images with a clear view of the neck, shoulders, breasts, and belly button.");
            }
            if (builder != null) {
                DismissDialogListener dismissDialogListener = DismissDialogListener.INSTANCE;
                builder.setPositiveButton("Ok", dismissDialogListener);
            }
            if (builder == null) {
                return;
            }
        }
        // Reached only when a builder exists, because both branches return early when the fragment
        // has no context.
        builder.create().show();
    }
}
