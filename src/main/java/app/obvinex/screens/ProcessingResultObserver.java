package app.obvinex.screens;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solnorex.breastapp.R;

import resource.Resource;
import state.ItemState;

/**
 * Ends the wait for processing results and always tries to show the same problem message.
 */
public final class ProcessingResultObserver<T> implements i1.v_2 {
    public final ObviNexHandsUpFragment fragment;

    public ProcessingResultObserver(ObviNexHandsUpFragment obviNexHandsUpFragment) {
        this.fragment = obviNexHandsUpFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fragment.findViewByIdCached(R.id.loaderAnim);
        s3.e_2.h(lottieAnimationView, "loaderAnim");
        // 4 is View.INVISIBLE, so the loader and the wait container keep their layout space. 0
        // makes the base marker visible.
        lottieAnimationView.setVisibility(4);
        ImageView imageView = (ImageView) this.fragment.findViewByIdCached(R.id.img_navel_point_base);
        s3.e_2.h(imageView, "img_navel_point_base");
        imageView.setVisibility(0);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findViewByIdCached(R.id.containerWaitForResult);
        s3.e_2.h(constraintLayout, "containerWaitForResult");
        constraintLayout.setVisibility(4);
        int ordinal = resource.status.ordinal();
        AlertDialog.Builder builder = null;
        // Status ordinal 1 and every other status build the same dialog text. They differ only in
        // which shared listener handles "Ok".
        if (ordinal != 1) {
            Context context = this.fragment.getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                AlertController.AlertParams params = builder.a;
                params.d = "";
                params.f = "There was a problem processing your pictures. Try new images with a clear view of the neck, shoulders, breasts, and belly button.";
            }
            if (builder != null) {
                OkDismissListener okDismissListener = OkDismissListener.INSTANCE;
                AlertController.AlertParams params2 = builder.a;
                params2.g = "Ok";
                params2.h = okDismissListener;
            }
            // With no context no dialog is shown, but the view changes above have already been
            // applied.
            if (builder == null) {
                return;
            }
        } else {
            ItemState itemState = (ItemState) resource.data;
            Context context2 = this.fragment.getContext();
            if (context2 != null) {
                builder = new AlertDialog.Builder(context2, R.style.AlertDialogTheme);
                AlertController.AlertParams params3 = builder.a;
                params3.d = "";
                params3.f = "There was a problem processing your pictures. Try new images with a clear view of the neck, shoulders, breasts, and belly button.";
            }
            if (builder != null) {
                DismissDialogListener dismissDialogListener = DismissDialogListener.INSTANCE;
                AlertController.AlertParams params4 = builder.a;
                params4.g = "Ok";
                params4.h = dismissDialogListener;
            }
            if (builder == null) {
                return;
            }
        }
        builder.a().show();
    }
}
