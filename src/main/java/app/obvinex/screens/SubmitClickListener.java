/*
 * Starts the hands-up submission. It switches the screen to its waiting state, takes the
 * "hands_up" request body from the view model's upload parts, and launches
 * SendPicturesContinuation on the IO dispatcher with that model and body. The click returns at
 * once, and the rest of the work happens in the launched coroutine.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.obvinex.ObviNexResultExceptionHandler;
import app.obvinex.SendPicturesContinuation;

import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.RequestBody;

public final class SubmitClickListener implements View.OnClickListener {
    public final ObviNexHandsUpFragment fragment;

    @Override
    public final void onClick(View view) {
        // The navel image turns INVISIBLE, keeping its layout space, and the wait container and
        // loader are shown before any upload starts.
        ImageView navelPoint = (ImageView) this.fragment.findViewCached(R.id.img_navel_point_base);
        Intrinsics.checkNotNullExpressionValue(navelPoint, "img_navel_point_base");
        navelPoint.setVisibility(View.INVISIBLE);
        ConstraintLayout waitContainer = (ConstraintLayout) this.fragment.findViewCached(R.id.containerWaitForResult);
        Intrinsics.checkNotNullExpressionValue(waitContainer, "containerWaitForResult");
        waitContainer.setVisibility(View.VISIBLE);
        LottieAnimationView loader = (LottieAnimationView) this.fragment.findViewCached(R.id.loaderAnim);
        Intrinsics.checkNotNullExpressionValue(loader, "loaderAnim");
        loader.setVisibility(View.VISIBLE);
        ObviNexViewModel model = this.fragment.getViewModel();
        // MapsKt.getValue throws NoSuchElementException when there is no "hands_up" entry. By then
        // the waiting views are already showing.
        RequestBody body = MapsKt.getValue(this.fragment.getViewModel().uploadParts, "hands_up");
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(body, "value");
        // Each click builds a new scope that is not tied to the fragment's lifecycle. The upload
        // outlives the fragment, and a second tap launches a second upload.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // The launched work gets ObviNexResultExceptionHandler holding the same view model, so
        // failures from SendPicturesContinuation reach the exception handler instead of this
        // click.
        BuildersKt.launch(scope, new ObviNexResultExceptionHandler(handlerKey, model), CoroutineStart.DEFAULT,
                new SendPicturesContinuation(model, body, null));
    }

    public SubmitClickListener(ObviNexHandsUpFragment fragment) {
        this.fragment = fragment;
    }
}
