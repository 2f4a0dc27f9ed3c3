/*
 * Checks SignInCache against the shared preferences file named com.google.android.gms.signin.
 * getInstance must return one shared instance, and getSignedInAccount must read the account whose
 * id the defaultGoogleSignInAccount key names from the googleSignInAccount:<id> entry. Each test
 * first sets the static instance to null, so that getInstance builds a new cache on this test's
 * context. A missing or unparsable entry must give null.
 */
package signin.cache;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);

    @Test
    public void readsTheDefaultAccount() {
        // Two accounts are stored and the default names id 42, so the entry under id 7 must be
        // passed over. commit writes synchronously, before the cache is built.
        prefs.edit().putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInAccount:42", "{\"id\":\"42\",\"email\":\"ann@example.com\"}")
                .putString("googleSignInAccount:7", "{\"id\":\"7\",\"email\":\"bob@example.com\"}").commit();
        SignInCache.instance = null;
        SignInCache cache = SignInCache.getInstance(context);
        assertSame(cache, SignInCache.getInstance(context));
        // The email shows that the entry under the default id, 42, was the one parsed.
        assertEquals("ann@example.com", cache.getSignedInAccount().getEmail());
    }

    @Test
    public void missingOrUnparsableEntryGivesNoAccount() {
        SignInCache.instance = null;
        SignInCache cache = SignInCache.getInstance(context);
        assertNull(cache.getSignedInAccount());
        prefs.edit().putString("defaultGoogleSignInAccount", "42").commit();
        // The default id is set but has no account entry, and the result is still null.
        assertNull(cache.getSignedInAccount());
        // The entry exists but is not JSON, and it must still give null rather than an exception.
        prefs.edit().putString("googleSignInAccount:42", "not json").commit();
        assertNull(cache.getSignedInAccount());
    }
}
