/*
 * Gives the flow tests a built host activity and a backend server on port 8088, started before
 * each test and stopped after it. Subclasses advance work with idle, read the pager position with
 * page and reach views on the shown page with view.
 */
package app.obvinex.screens;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import server.BackendServer;

/**
 * The flow's host, ObviNexActivity, started with the backend stand-in up, as the flow tests use it.
 */
abstract class PagerFlowBase {

    BackendServer server;
    ObviNexActivity activity;

    @Before
    public void startTheFlow() throws IOException {
        server = BackendServer.start(8088);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission is granted before the activity is built, so setup already runs with it
        // held.
        activity = Robolectric.buildActivity(ObviNexActivity.class).setup().get();
        idle();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /**
     * Main-looper work waits until idled, so each click or page change needs this before its
     * effect can be asserted.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    int page() {
        return ((ViewPager) activity.findViewById(R.id.bk_point_vp)).getCurrentItem();
    }

    /** A view of the page shown. */
    <T extends View> T view(int id) {
        // Assumes the fragment list is in pager order; requireView throws if the shown page has no
        // view yet.
        return activity.getFragmentList().get(page()).requireView().findViewById(id);
    }
}
