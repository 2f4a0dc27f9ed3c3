/*
 * Rx consumer that publishes each received string to the splash message LiveData, where navigation
 * observers read it.
 */
package splash;

import com.solnorex.breastapp.feature.splash.SplashActivity;

import io.reactivex.functions.Consumer;

public final class SplashStringObserver<T> implements Consumer {
    public final SplashActivity activity;

    public SplashStringObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void accept(Object message) {
        // A non-String value throws ClassCastException here.
        this.activity.getSplashViewModel().messageLiveData.setValue((String) message);
    }
}
