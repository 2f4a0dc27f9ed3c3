/*
 * Checks pieces of the payment page without the pager host. A real request to the backend's
 * payment-intent path is handed straight to PageLoadCallback, which fills a bare page's
 * clientSecret. The two card text watchers run on plain EditTexts, and their output is asserted
 * after each change.
 */
package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solnorex.breastapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BackendServer;

/**
 * The payment page's rules that need no pager: the client secret from the backend (J31) and the
 * card input formatting (J33).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPageTest {

    @Test
    public void clientSecretIsReadFromTheBackend() throws IOException {
        BackendServer server = BackendServer.start(8088);
        try {
            ObviNexDialogFragment page = new ObviNexDialogFragment();
            String url = RuntimeEnvironment.getApplication().getString(R.string.backend_url) + "payment-intent";
            Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
            // execute runs the request synchronously on this thread, and the WeakReference holds
            // no referent, so the callback is given no host to act on.
            new PageLoadCallback(page, new WeakReference<>(null)).onResponse(call, call.execute());
            assertTrue(page.clientSecret, page.clientSecret.matches("pi_[0-9a-f]+_secret"));
        } finally {
            // Stopped in finally, so port 8088 is free for the next test even when an assertion
            // fails.
            server.stop();
        }
    }

    @Test
    public void expiryGetsItsSlashAfterTheMonth() {
        EditText date = new EditText(RuntimeEnvironment.getApplication());
        date.addTextChangedListener(new CardExpiryTextWatcher(new ObviNexDialogFragment()));
        date.setText("1");
        assertEquals("1", date.getText().toString());
        // append inserts one character into the existing text, as typing would, instead of
        // replacing the whole text.
        date.append("2");
        assertEquals("12/", date.getText().toString());
    }

    @Test
    public void cardNumberWatcherFormatsOnceAndStops() {
        EditText number = new EditText(RuntimeEnvironment.getApplication());
        number.addTextChangedListener(new CardDateTextWatcher(new ObviNexDialogFragment()));
        number.setText("123");
        assertEquals("123 ", number.getText().toString());
        // setText replaces everything, so the watcher sees a whole new value each time: 123 gains
        // a trailing space, and 1234 comes out as 1234 /.
        number.setText("1234");
        assertEquals("1234 /", number.getText().toString());
    }
}
