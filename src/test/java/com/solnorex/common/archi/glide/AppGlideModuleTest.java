/*
 * Checks that Glide finds the app's AppGlideModule. Enabling DEBUG logging for the "Glide" tag
 * makes Glide log the discovered module during Glide.get, and the test searches the captured logs
 * for that class name; tearDown then resets the Glide singleton.
 */
package com.solnorex.common.archi.glide;

import static org.junit.Assert.*;

import android.util.Log;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppGlideModuleTest {
    @Test
    public void glideDiscoversTheModule() {
        ShadowLog.setLoggable("Glide", Log.DEBUG);
        Glide.get(RuntimeEnvironment.getApplication());
        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Glide")) {
            // Using |= keeps found true once any log entry matches.
            found |= item.msg.equals("Discovered AppGlideModule from annotation: " + AppGlideModule.class.getName());
        }
        assertTrue(found);
        Glide.tearDown();
    }
}
