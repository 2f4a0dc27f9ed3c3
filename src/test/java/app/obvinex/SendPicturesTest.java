/*
 * Runs the picture upload end to end on Robolectric against a local BackendServer on port 8088.
 * The upload coroutine is launched by hand with the view model's exception handler. Each test
 * builds a multipart form, waits for the job, drains the main looper and reads resultState. It
 * then checks what the server recorded under "pictures".
 */
package app.obvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.model.Resource;
import com.solnorex.breastapp.model.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import di.DaggerAppComponent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import server.BackendServer;
import state.ItemState;

/**
 * J25/J75: the hands-up form sent the way SubmitClickListener sends it, answered by the backend
 * stand-in, and what reaches resultState.
 */
@RunWith(RobolectricTestRunner.class)
public class SendPicturesTest {

    private BackendServer server;
    private ObviNexViewModel viewModel;

    @Before
    public void setUp() throws IOException {
        // A new server is started before each test and stopped after it, so each test sees only
        // its own requests.
        server = BackendServer.start(8088);
        // The view model comes from the app's Dagger component, so it gets the same wiring as the
        // app.
        viewModel = new DaggerAppComponent(RuntimeEnvironment.getApplication())
                .viewModelFactoryProvider.get().create(ObviNexViewModel.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MultipartBody form(boolean withNavel) {
        MediaType jpeg = MediaType.get("image/jpeg");
        // Two three-byte JPEG parts share the field name "fileName", followed by the navel
        // coordinates as text fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("fileName", "abc.jpg", RequestBody.create(new byte[]{1, 2, 3}, jpeg))
                .addFormDataPart("fileName", "def.jpg", RequestBody.create(new byte[]{4, 5, 6}, jpeg))
                .addFormDataPart("xNavel", "100.0");
        // Leaving out yNavel gives the form the server refuses in the second test.
        return (withNavel ? builder.addFormDataPart("yNavel", "120.0") : builder).build();
    }

    private Resource<ItemState> send(RequestBody body) throws InterruptedException {
        // The exception handler hands errors thrown by the upload to the view model instead of
        // letting them escape the test.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                new ObviNexResultExceptionHandler(CoroutineExceptionHandler.Key, viewModel), CoroutineStart.DEFAULT,
                new SendPicturesContinuation(viewModel, body, null));
        // The job runs on another thread, so this polls every 20 ms for at most 500 rounds, about
        // 10 seconds.
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            Thread.sleep(20);
        }
        assertTrue(job.isCompleted());
        // Runs what the job queued on the main looper, so resultState holds its final value when
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.resultState.getValue();
    }

    @Test
    public void completeFormBringsTheDiagnosis() throws InterruptedException {
        Resource<ItemState> result = send(form(true));

        assertEquals(result.msg, Status.SUCCESS, result.status);
        assertEquals("No breast ptosis", result.data.diagnosis);
        // The server records each upload as the part sizes and the coordinates: two 3-byte
        // pictures with x 100.0 and y 120.0.
        assertEquals("[3, 3] x=100.0 y=120.0", server.received("pictures").get(0));
    }

    @Test
    public void refusedFormIsRetriedOnceThenReportedAsError() throws InterruptedException {
        Resource<ItemState> result = send(form(false));

        assertEquals(Status.ERROR, result.status);
        // msg starts with the HTTP status of the refusal.
        assertTrue(result.msg, result.msg.startsWith("400"));
        // Two uploads are recorded: the refused one and exactly one retry.
        assertEquals(2, server.received("pictures").size());
    }

    @Test
    public void failedUploadIsRetriedAndTheRetryBringsTheDiagnosis() throws InterruptedException {
        MultipartBody form = form(true);
        // The first upload breaks off as a dropped connection would; the retry goes through.
        RequestBody flaky = new RequestBody() {
            private boolean failed;

            @Override
            public MediaType contentType() {
                // The form's content type carries its multipart boundary, which must match the
                // bytes that form.writeTo writes.
                return form.contentType();
            }

            @Override
            public boolean isOneShot() {
                return true;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The first write fails and sets failed, and every later write sends the form
                // unchanged.
                if (!failed) {
                    failed = true;
                    throw new IOException("connection reset");
                }
                form.writeTo(sink);
            }
        };

        Resource<ItemState> result = send(flaky);

        // Only one upload is recorded, since the broken first one never reached the server whole.
        assertEquals(1, server.received("pictures").size());
        assertEquals(result.msg, Status.SUCCESS, result.status);
        assertEquals("No breast ptosis", result.data.diagnosis);
    }
}
