/*
 * Chooses the splash destination name from a Boolean flag when called: false gives "OnBoarding"
 * and true gives "Login".
 */
package splash;

import com.solnorex.breastapp.feature.splash.SplashViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDestinationCallable<V> implements Callable {
    public final SplashFlagMapper flagMapper;
    public final Boolean flag;

    public SplashDestinationCallable(SplashFlagMapper flagMapper, Boolean flag) {
        this.flagMapper = flagMapper;
        this.flag = flag;
    }

    @Override
    public Object call() {
        SplashViewModel splashViewModel = this.flagMapper.viewModel;
        // Throws if the flag is null or the mapper holds no view model, before any name is chosen.
        Intrinsics.checkNotNull(flag, "it");
        Objects.requireNonNull(splashViewModel);
        return !flag.booleanValue() ? "OnBoarding" : flag.booleanValue() ? "Login" : "";
    }
}
