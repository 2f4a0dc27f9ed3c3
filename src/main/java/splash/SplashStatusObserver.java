/*
 * LiveData observer that ignores its value and, on every change, registers a new navigation
 * observer on the message LiveData, tied to the activity's lifecycle.
 */
package splash;

import com.solnorex.breastapp.feature.splash.SplashActivity;

import androidx.lifecycle.Observer;

public final class SplashStatusObserver<T> implements Observer {
    public final SplashActivity activity;

    public SplashStatusObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onChanged(Object value) {
        this.activity.getSplashViewModel().messageLiveData.observe(this.activity, new SplashNavigationObserver<>(this));
    }
}
