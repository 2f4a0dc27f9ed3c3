/*
 * Tests SplashActivity's timed routing and language setup. RxJava's computation scheduler is
 * replaced by a TestScheduler, so delays pass only when the test advances it, and IO work runs
 * inline on trampoline. startAndWait builds the activity, advances virtual time and idles the main
 * looper so work posted there is delivered. tearDown resets the RxJava hooks and the default
 * locale so later tests start clean.
 */
package com.solnorex.breastapp.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexActivity;
import com.solnorex.breastapp.feature.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Every computation scheduler maps to the same clock, so one advanceTimeBy moves all
        // timers together.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        Locale.setDefault(Locale.ENGLISH);
    }

    private SplashActivity startAndWait(long seconds) {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Writes straight into the "breastapp" preferences file. commit is synchronous, so the value
     * is stored before the activity starts. Any value that is not a Boolean is cast to String, so
     * other types throw ClassCastException.
     */
    private static void save(String key, Object value) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("breastapp", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).commit();
        } else {
            editor.putString(key, (String) value).commit();
        }
    }

    @Test
    public void firstStartOpensOnBoardingAfterThreeSeconds() {
        // Two seconds is short of the delay, so nothing has started yet; one more second reaches 3
        // s, and then the splash opens onboarding and finishes.
        SplashActivity activity = startAndWait(2);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onBoardingRecordsItselfSoTheNextStartOpensTheFlow() {
        // OnBoardingActivity forwards straight to ObviNexActivity, and a splash started afterwards
        // must then route to ObviNexActivity after three seconds instead of showing onboarding
        // again.
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        assertEquals(ObviNexActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        SplashActivity activity = startAndWait(3);
        assertEquals(ObviNexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appliesTheSavedLanguageAndShowsTheBranding() {
        save("language", "fr");
        // No delay is needed, because the locale and branding are checked right after creation.
        SplashActivity activity = startAndWait(0);
        assertEquals("fr", Locale.getDefault().getLanguage());
        // Both the JVM default locale and the activity's own resource configuration must be
        // French.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Powered by Sample-Co", ((TextView) activity.findViewById(R.id.splash_powredby)).getText().toString().trim());
    }
}
