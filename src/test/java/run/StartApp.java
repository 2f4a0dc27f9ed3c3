/*
 * Runs the app under Robolectric against local servers and reports the screen it settles on. It
 * first starts MovieApiServer on the movie API base URL and BackendServer on the backend URL's
 * port. It then follows activity launches: each activity is set up, both clocks run for four
 * seconds, and the next started intent, if any, becomes the next activity. At the end it prints
 * the last activity, any started intent that named no component, the visible fragments and every
 * shown non-empty text. Both servers are stopped in finally, even when the run throws.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solnorex.breastapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.BackendServer;
import server.MovieApiServer;

/**
 * The start command (README "Start"): starts the stand-in servers, then the activity named by
 * -Dactivity (default: the manifest's launcher), waits as a person would and prints the screen
 * reached. Not a test: Surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MovieApiServer movies = new MovieApiServer(app.getString(R.string.movie_api_base_url));
        // Only the URL's port is used, and BackendServer binds it on the loopback address. A URL
        // without a port gives -1, which the server's socket address rejects.
        BackendServer backend = BackendServer.start(android.net.Uri.parse(app.getString(R.string.backend_url)).getPort());
        try {
            // An empty property selects the manifest's launcher activity.
            Intent intent = new Intent(app, activityClass(app, System.getProperty("activity", "")));
            Activity activity = null;
            // The loop stops when nothing more was started, or when the started intent names no
            // component, such as an implicit intent, which cannot be built here.
            while (intent != null && intent.getComponent() != null) {
                // Each activity is built with the intent that started it, so its extras reach it.
                // setup() runs it through create, start, resume and becoming visible.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Four seconds is 40 rounds of 100 ms of looper time and real sleep.
                waitSeconds(4);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // The first intent always names a class, so the loop runs at least once and activity
            // is never null here.
            System.out.println("Activity: " + activity.getClass().getName());
            // A non-null intent here is one the loop could not follow because it names no
            // component.
            if (intent != null) {
                System.out.println("Started: " + intent);
            }
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    // Only fragments that are added, not hidden and showing a view are printed.
                    if (fragment.isVisible()) {
                        System.out.println("Fragment: " + fragment.getClass().getName());
                    }
                }
            }
            // The walk starts at the window's decor view, so it covers the whole screen and not
            // only the content layout.
            printTexts(activity.getWindow().getDecorView());
        } finally {
            movies.stop();
            backend.stop();
        }
    }

    /** The named activity of the manifest (simple or full name); without a name, the launcher. */
    private static Class<?> activityClass(Context app, String name) throws Exception {
        // If the package has no launcher activity, getLaunchIntentForPackage gives null and the
        // next line throws.
        if (name.isEmpty()) {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            return Class.forName(launcher.getComponent().getClassName());
        }
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // A full class name matches exactly, and a simple name matches as the last segment:
            // "MainActivity" finds "a.b.MainActivity". If two activities share a simple name, the
            // first one listed wins.
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return Class.forName(info.name);
            }
        }
        throw new IllegalArgumentException("No activity " + name + " in the manifest");
    }

    /** Runs the main looper's clock and the real one (the servers answer on real threads). */
    private static void waitSeconds(int seconds) throws InterruptedException {
        // Moving the looper in 100 ms steps between sleeps lets main-thread work posted by a
        // server reply run in the next step, rather than only after the whole wait. seconds * 10
        // steps of 100 ms make the requested time.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their texts are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
