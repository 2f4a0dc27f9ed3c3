/*
 * Rx consumer that ignores the value it receives and sets the splash view model's navigation event
 * to TRUE.
 */
package splash;

import com.solnorex.breastapp.feature.splash.SplashActivity;

import io.reactivex.functions.Consumer;

public final class SplashBooleanObserver<T> implements Consumer {
    public final SplashActivity activity;

    public SplashBooleanObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void accept(Object value) {
        // LiveData.setValue must run on the main thread.
        this.activity.getSplashViewModel().navigationEvent.setValue(Boolean.TRUE);
    }
}
