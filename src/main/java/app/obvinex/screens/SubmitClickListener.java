package app.obvinex.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexExceptionHandlerF1;
import app.obvinex.SendPicturesContinuation;

import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Starts the hands-up submission and switches the screen to its waiting state.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment fragment;

    @Override
    public final void onClick(View it) {
        // The waiting state is shown before the request starts, so the loader is visible while it
        // runs. Nothing in this listener hides it again.
        ImageView navelPoint = (ImageView) this.fragment.findViewByIdCached(R.id.img_navel_point_base);
        s3.e_2.h(navelPoint, "img_navel_point_base");
        navelPoint.setVisibility(View.INVISIBLE);
        ViewGroup waitContainer = (ConstraintLayout) this.fragment.findViewByIdCached(R.id.containerWaitForResult);
        s3.e_2.h(waitContainer, "containerWaitForResult");
        waitContainer.setVisibility(View.VISIBLE);
        ImageView loader = (LottieAnimationView) this.fragment.findViewByIdCached(R.id.loaderAnim);
        s3.e_2.h(loader, "loaderAnim");
        loader.setVisibility(View.VISIBLE);
        ObviNexViewModel model = this.fragment.getViewModel();
        sg.i0_2 body = qf.q_2.P(this.fragment.getViewModel().countryCache, "hands_up");
        // Fails here, before anything is launched, if the view model is null.
        Objects.requireNonNull(model);
        s3.e_2.i(body, "value");
        jg.b0_2 scope = kc.f_2.a(jg.k0_2.b);
        int key = CoroutineExceptionHandler.p0;
        CoroutineExceptionHandler.a_2 handlerKey = CoroutineExceptionHandler.a_2.c;
        // The launched work gets ObviNexExceptionHandlerF1 holding the same view model, so
        // failures from SendPicturesContinuation reach the exception handler instead of this
        // click.
        gc.e_2.q(scope, new ObviNexExceptionHandlerF1(handlerKey, model), 0,
                new SendPicturesContinuation(model, body, null), 2, null);
    }

    public SubmitClickListener(ObviNexHandsUpFragment fragment) {
        this.fragment = fragment;
    }
}
