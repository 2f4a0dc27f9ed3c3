/*
 * Reacts to a destination name posted to the splash message LiveData. "OnBoarding" opens the
 * onboarding screen with a fade and finishes the splash activity, while "Login" hands off to the
 * navigator. Null and any other string do nothing.
 */
package splash;

import android.content.Intent;

import com.solnorex.breastapp.feature.onboarding.OnBoardingActivity;
import com.solnorex.breastapp.feature.splash.SplashActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigationObserver<T> implements Observer {
    public final SplashStatusObserver statusObserver;

    public SplashNavigationObserver(SplashStatusObserver splashStatusObserver) {
        this.statusObserver = splashStatusObserver;
    }

    @Override
    public void onChanged(Object value) {
        String destination = (String) value;
        SplashActivity activity = this.statusObserver.activity;
        Objects.requireNonNull(activity);
        if (destination != null) {
            // string switch on the destination name, compiled to hash codes
            int hashCode = destination.hashCode();
            // The hash comparison only narrows the choice; each branch still checks the exact
            // string with equals before acting.
            if (hashCode != 73596745) {
                if (hashCode == 2079225435 && destination.equals("OnBoarding")) {
                    Objects.requireNonNull(activity.getNavigator());
                    Intrinsics.checkNotNullParameter(activity, "baseActivity");
                    activity.startActivity(new Intent(activity, OnBoardingActivity.class));
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing removes the splash screen from the back stack, so pressing back
                    // does not return to it.
                    activity.finish();
                }
            } else if (destination.equals("Login")) {
                activity.getNavigator().navigateToLogin(activity);
            }
        }
    }
}
