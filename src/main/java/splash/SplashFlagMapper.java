/*
 * Rx function that wraps a Boolean flag in a Single whose value is the destination name
 * SplashDestinationCallable picks on subscription.
 */
package splash;

import com.solnorex.breastapp.feature.splash.SplashViewModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SplashFlagMapper<T, R> implements Function {
    public final SplashViewModel viewModel;

    public SplashFlagMapper(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public Object apply(Object value) {
        Boolean onBoarding = (Boolean) value;
        // A null flag fails here, before any Single is built.
        Intrinsics.checkNotNullParameter(onBoarding, "it");
        SplashDestinationCallable callable = new SplashDestinationCallable<>(this, onBoarding);
        return new SingleFromCallable<>(callable);
    }
}
