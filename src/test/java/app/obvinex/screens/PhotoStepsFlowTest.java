/*
 * Drives the photo pages on the pager host. Pictures reach a page in one of two ways: through the
 * page's picker, answered by a gallery content provider that reads files from the cache folder, or
 * straight through the camera callbacks. submit waits for the analysis to finish. The tests then
 * read the page index, the result views, the dialogs and what the server received. handsDownPicked
 * must run first in the tests that need page 3, because it leaves the pager there, ready for the
 * hands-up picture.
 */
package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The photo steps through the pager host (J11–J28): the two pictures with the navel marker, the
 * analysis by the backend stand-in and the result page.
 */
// The picked pictures are decoded for display as a device would.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PhotoStepsFlowTest extends PagerFlowBase {

    /** A gallery: it hands back content URIs to the pictures of the cache folder. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Queries get no cursor, and inserts, deletes and updates change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void openTheGallery() {
        // Registers the provider under the gallery authority, which the URIs built in pick must
        // match.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private ObviNexViewModel viewModel() {
        // The hands-down fragment at index 1 is the route to the view model the tests inspect.
        return ((HandsDownFragment) activity.getFragmentList().get(1)).getViewModel();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** A picture file with the bytes of one of the app's PNGs, or empty. */
    private File picture(String name, String png) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        // The source path is relative to the working folder, so the tests must run from the module
        // root. A null name writes an empty file of zero bytes.
        Files.write(file.toPath(), png == null ? new byte[0] : Files.readAllBytes(Paths.get("src/main/res/drawable", png + ".png")));
        return file;
    }

    /** Picks the file through the page's picker, as the gallery hands it back: by a content URI. */
    private void pick(int label, File file) {
        click(label);
        // Picks the first item, at position 0, which must be the gallery choice, since an
        // ACTION_GET_CONTENT request is expected next.
        dialog().getListView().performItemClick(null, 0, 0);
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Answers that request as a gallery would: RESULT_OK and a content URI naming the cache
        // file.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/" + file.getName())));
        idle();
    }

    /** Hands-down picture picked, marker confirmed, on to the hands-up page. */
    private File handsDownPicked() throws IOException {
        File picture = picture("down.jpg", "ic_breast_up");
        click(R.id.start_hands_down);
        assertEquals(1, page());
        assertEquals("No pictures will be saved.\nBreast App prioritizes your privacy and anonymity.", message(dialog()));
        pick(R.id.info_lbl, picture);
        assertEquals(View.VISIBLE, view(R.id.bk_point_hands_down_captured_img_visibility).getVisibility());
        click(R.id.bk_point_hands_down_next);
        // The marker was never confirmed by a capture, so a retake is offered first.
        assertEquals(1, page());
        assertTrue(message(dialog()).startsWith("The indicator position has been changed."));
        // Cancelling leaves the marker where it is, and the next tap then moves on to page 2.
        dialog().cancel();
        click(R.id.bk_point_hands_down_next);
        assertEquals(2, page());
        click(R.id.start_hands_up);
        assertEquals(3, page());
        return picture;
    }

    private void submit() throws InterruptedException {
        // Taken before the click because a successful answer moves the pager, after which view
        // would look on another page.
        View waiting = view(R.id.containerWaitForResult);
        // Not idled yet: the answer, however fast, reaches the page only through the main looper.
        view(R.id.bk_point_hands_up_next).performClick();
        assertEquals(View.VISIBLE, waiting.getVisibility());
        // Polls for up to 10 s (500 × 20 ms), idling each time so the answer posted to the main
        // looper can hide the container.
        for (int i = 0; i < 500 && waiting.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void bothPicturesBringTheResultPageWithItsDiagnosis() throws Exception {
        File down = handsDownPicked();
        File up = picture("up.jpg", "ic_breast_down");
        pick(R.id.info_lbl_up, up);
        assertEquals(View.VISIBLE, view(R.id.bk_point_hands_up_captured_img_visibility).getVisibility());
        submit();

        // The first recorded upload starts with the two parts' byte lengths, hands-down first.
        // Files of n and m bytes give [n, m] x=.
        assertTrue(server.received("pictures").get(0).startsWith("[" + down.length() + ", " + up.length() + "] x="));
        assertEquals(4, page());
        assertEquals("No breast ptosis", ((TextView) view(R.id.title_result)).getText().toString());
        assertTrue(((TextView) view(R.id.description_results)).getText().toString().startsWith("You do not have any breast ptosis"));
        // getCreatedFromResId tells which drawable resource the shown image was loaded from.
        assertEquals(R.drawable.ic_no_breast_box, shadowOf(((ImageView) view(R.id.img_result_container)).getDrawable()).getCreatedFromResId());
        click(R.id.yes_answer);
        assertEquals(5, page());
        // Kept for My results, under the day it was obtained.
        model.UserBookmark saved = viewModel().retrieveResults().get(0);
        assertEquals("No breast ptosis", saved.title);
        // The subtitle starts with today's date as dd/MM/yyyy, in English form.
        assertTrue(saved.subtitle.startsWith(new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH).format(new java.util.Date())));
    }

    @Test
    public void anAnalysisWithoutDiagnosisOrAFailedUploadShowsTheProblemDialog() throws Exception {
        File down = handsDownPicked();
        ObviNexHandsUpFragment up = (ObviNexHandsUpFragment) activity.getFragmentList().get(3);
        // The in-app camera's file, as the camera library hands it over once written: empty here.
        new FileUploadCallback(up, "jpg").onFileReady(picture("hand_up.jpg", null));
        submit();
        assertTrue(server.received("pictures").get(0).startsWith("[" + down.length() + ", 0] x="));
        assertEquals(3, page());
        assertTrue(message(dialog()).startsWith("There was a problem processing your pictures."));

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the server down, the second submit cannot upload, and the same problem dialog must
        // come back.
        server.stop();
        submit();
        assertEquals(3, page());
        assertTrue(dialog().isShowing());
        assertTrue(message(dialog()).startsWith("There was a problem processing your pictures."));
    }

    @Test
    public void deleteHidesTheCapturedPicture() throws Exception {
        click(R.id.start_hands_down);
        pick(R.id.info_lbl, picture("down.jpg", "ic_breast_up"));
        click(R.id.bk_point_hands_down_captured_img_delete);
        assertEquals("Are you sure you want to delete this photo?", message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, view(R.id.bk_point_hands_down_captured_img_visibility).getVisibility());
    }

    @Test
    public void resultPageShowsEachDiagnosisAndNoStartsANewCapture() {
        String[][] cases = {{"Natural breast ptosis", "Natural breast ptosis"}, {"No breast ptosis", "No breast ptosis"},
                {"Breast ptosis", "Breast ptosis"}, {null, "Breast ptosis"}};
        int[] boxes = {R.drawable.ic_natural_breast_box, R.drawable.ic_no_breast_box, R.drawable.ic_breast_ptosis_box,
                R.drawable.ic_breast_ptosis_box};
        for (int i = 0; i < cases.length; i++) {
            viewModel().retrieveResult.sharedPreference.preferences.edit()
                    .putString("user_result", "{\"diagnosis\":" + (cases[i][0] == null ? null : "\"" + cases[i][0] + "\"") + "}").commit();
            ((ViewPager) activity.findViewById(R.id.bk_point_vp)).setCurrentItem(4, false);
            idle();
            assertEquals(cases[i][1], ((TextView) view(R.id.title_result)).getText().toString());
            assertEquals(boxes[i], shadowOf(((ImageView) view(R.id.img_result_container)).getDrawable()).getCreatedFromResId());
            // No returns to page 0, so each case starts from the same place.
            click(R.id.no_answer);
            assertEquals(0, page());
        }
    }

    @Test
    public void aPageViewMadeAnewLeavesNoOldCameraOnThePage() {
        ViewPager pager = activity.findViewById(R.id.bk_point_vp);
        Fragment handsUp = activity.getFragmentList().get(3);
        pager.setCurrentItem(3, false);
        idle();
        // The number of observers on the fragment's lifecycle before its view is made again.
        int observers = ((LifecycleRegistry) handsUp.getLifecycle()).getObserverCount();
        // Two pages on, the hands-up page's view is destroyed; back on it, it is made anew.
        pager.setCurrentItem(5, false);
        idle();
        pager.setCurrentItem(3, false);
        idle();
        // An equal count shows that remaking the view left no extra observer behind from the
        // earlier view.
        assertEquals(observers, ((LifecycleRegistry) handsUp.getLifecycle()).getObserverCount());
    }

    @Test
    public void captureKeepsTheMarkerAndAMovedMarkerOffersARetake() throws Exception {
        click(R.id.start_hands_down);
        click(R.id.bk_point_hands_down_capture);
        // The in-app camera's file, as the camera library hands it over once written.
        new ShareImageCallback((HandsDownFragment) activity.getFragmentList().get(1)).onFileReady(picture("hand_down.jpg", "ic_breast_up"));
        assertTrue(viewModel().uploadParts.containsKey("hands_down"));
        assertEquals(308f, viewModel().coordinates.getFirst(), 0f);

        View marker = view(R.id.img_navel_point);
        // A move event at (150, 300) with no down event before it. The marker lands at (138, 288),
        // 12 short of the touch on each axis, and its base follows to the same y.
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 300, 0));
        assertEquals(288f, marker.getY(), 0f);
        assertEquals(288f, view(R.id.img_navel_point_base).getY(), 0f);
        assertEquals(138f, marker.getX(), 0f);
        click(R.id.bk_point_hands_down_next);
        assertTrue(message(dialog()).startsWith("The indicator position has been changed."));
        // Accepting the retake marks the view model as submitted and keeps the pager on page 1.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(viewModel().submitted);
        assertEquals(1, page());
    }
}
