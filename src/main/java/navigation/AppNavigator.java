/*
 * Starts the next screen from a given activity and then closes that activity.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import com.solnorex.breastapp.feature.obvinex.ObviNexActivity;

/**
 * Routes from the splash. The app has no login screen: the login route opens the ObviNex flow.
 */
public final class AppNavigator {

    public AppNavigator(int mode) {
    }

    public void navigateToLogin(Activity activity) {
        activity.startActivity(new Intent(activity, ObviNexActivity.class));
        // Finishing the caller takes it off the back stack, so Back from the new screen does not
        // return to it.
        activity.finish();
    }
}
