/*
 * Robolectric tests of the screens the menu opens. Each screen is shown in ObviNexActivity's
 * overlay container above the pager. A test opens the menu with toggleMenu and taps an item. It
 * then checks the overlay fragment's views, the browser intents its links start, and that back or
 * close empties the overlay. The view model is fetched through the activity's own factory, so its
 * flags are the ones the screens set.
 */
package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexActivity;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import adapter.MyResultAdapter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import ui.menu.MenuFragment;
import vn.luongvo.widget.iosswitchview.SwitchView;

/** The menu's screens (J57–J74), each opened from its menu item, through ObviNexActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * The page that every booking link opens.
     */
    private static final String BOOKING = "https://www.clinic.example/book/";
    private ObviNexActivity activity;
    private ObviNexViewModel viewModel;

    @Before
    public void setUp() {
        // The camera permission is granted before the activity is built, so setup runs as if the
        // user had already allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // setup() takes the activity through create, start and resume, and idling then runs what
        // it posted.
        activity = Robolectric.buildActivity(ObviNexActivity.class).setup().get();
        idle();
        // Same owner and class as the screens, so this returns the activity's existing
        // ObviNexViewModel rather than a new one.
        viewModel = new ViewModelProvider(activity, activity.getViewModelFactory()).get(ObviNexViewModel.class);
    }

    @After
    public void tearDown() {
        // Tests change the global Rx scheduler handlers and the default locale, so both are put
        // back after each test.
        RxJavaPlugins.reset();
        Locale.setDefault(Locale.ENGLISH);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment overlay() {
        // Returns null when no screen is shown over the pager, which is what every close check
        // looks for.
        return activity.getSupportFragmentManager().findFragmentById(R.id.bk_point_overlay);
    }

    private View view(int id) {
        return overlay().requireView().findViewById(id);
    }

    /**
     * Idles after the click, so the resulting fragment change has happened before the next check.
     */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Opens the menu over the pager and taps one of its items. */
    private void openFromMenu(int item) {
        activity.toggleMenu();
        idle();
        // toggleMenu shows the menu in the overlay, and the item is then tapped inside it.
        assertTrue(overlay() instanceof MenuFragment);
        click(item);
    }

    private void assertBrowserOpened(String url) {
        // getNextStartedActivity removes the intent it returns, so successive calls see the links
        // in click order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The link span covers the given words at the given place, and opens the booking page. */
    private void assertBookingLink(int id, int start, int end, String words) {
        TextView view = (TextView) view(id);
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one link span in the whole text.
        assertEquals(1, links.length);
        // Offsets are checked as well as the words. For example, 240 to 270 spans exactly the 30
        // characters of "book a consultation online now".
        assertEquals(start, text.getSpanStart(links[0]));
        assertEquals(end, text.getSpanEnd(links[0]));
        assertEquals(words, text.subSequence(start, end).toString());
        links[0].onClick(view);
        assertBrowserOpened(BOOKING);
    }

    @Test
    public void frenchIsRefusedAndEnglishIsSavedAppliedAndKeptAfterARestart() {
        openFromMenu(R.id.menu_setting);
        // The switch is on for English when the screen opens.
        SwitchView language = (SwitchView) view(R.id.expectation_language);
        assertTrue(language.isChecked());
        // Turning the switch off asks for French, which a dialog refuses.
        language.setChecked(false);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("French language not supported yet", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Pressing the dialog's positive button turns the switch back on.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(language.isChecked());

        // The default locale is set to French, so the checks below show that saving changes it.
        Locale.setDefault(Locale.FRENCH);
        click(R.id.validate_information_settings);
        // The choice is saved as "en" under "language" in the "breastapp" preferences.
        assertEquals("en", activity.getSharedPreferences("breastapp", Context.MODE_PRIVATE).getString("language", null));
        assertEquals("en", Locale.getDefault().getLanguage());
        // The activity's resources are switched too, not only the default locale.
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Saving closes the settings screen.
        assertNull(overlay());

        // A new start of the app applies the saved language again.
        Locale.setDefault(Locale.FRENCH);
        // A test scheduler never advances on its own, so no timer on the computation scheduler
        // fires while the splash is checked.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        // Work on the IO scheduler runs at once on the calling thread, so it is done by the time
        // setup returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The new splash applies the saved "en" on its own start, overriding the French default.
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void settingsBackAndCloseLeaveTheScreen() {
        openFromMenu(R.id.menu_setting);
        // Back closes settings and sets loading in the view model.
        click(R.id.bk_point_back);
        assertNull(overlay());
        assertTrue(viewModel.loading);
        openFromMenu(R.id.menu_setting);
        // The close button also empties the overlay.
        click(R.id.settings_bk_point_close);
        assertNull(overlay());
    }

    @Test
    public void noSavedResultsShowTheEmptyState() {
        openFromMenu(R.id.menu_my_result);
        // With no saved results, the empty-state animation and text show and the list has no rows.
        assertEquals(View.VISIBLE, view(R.id.noResultsLottie).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.no_results_text).getVisibility());
        assertEquals(0, ((RecyclerView) view(R.id.my_result_rv)).getAdapter().getItemCount());
        click(R.id.bk_point_back);
        assertNull(overlay());
    }

    @Test
    public void savedResultsAreListedGroupedByDate() {
        // Results are written straight into the database behind the activity's component manager,
        // before the screen reads them.
        dao.MovieDao results = activity.getComponentManager().database().getMovieDao();
        // Two results share one day, at 10:00 and 11:30, and one is on another day, inserted
        // between them.
        results.insertResult("a", "Natural breast ptosis", "01/02/2024 10:00");
        results.insertResult("b", "No breast ptosis", "05/03/2024 09:15");
        results.insertResult("c", "Natural breast ptosis", "01/02/2024 11:30");
        openFromMenu(R.id.menu_my_result);
        assertEquals(View.GONE, view(R.id.no_results_text).getVisibility());
        MyResultAdapter adapter = (MyResultAdapter) ((RecyclerView) view(R.id.my_result_rv)).getAdapter();
        String[] shown = new String[adapter.results.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = adapter.results.get(i).title + " | " + adapter.results.get(i).subtitle;
        }
        // The two rows of the first day are listed together, the later one showing only its time.
        // The other day's row comes after them, although it was inserted second.
        assertEquals("[Natural breast ptosis | 01/02/2024 10:00, Natural breast ptosis | 11:30, No breast ptosis | 05/03/2024 09:15]",
                java.util.Arrays.toString(shown));
        RecyclerView list = (RecyclerView) view(R.id.my_result_rv);
        // The bound row view shows the shortened subtitle as well, not only the adapter data.
        assertEquals("11:30", ((TextView) list.getChildAt(1).findViewById(R.id.my_result_item_subtitle)).getText().toString());

        // The menu button reopens the menu from the results screen.
        click(R.id.bk_point_menu);
        assertTrue(overlay() instanceof MenuFragment);
        click(R.id.menu_my_result);
        click(R.id.my_result_bk_point_close);
        assertNull(overlay());
    }

    @Test
    public void theKeySolutionShowsItsTextsWithBookingLinks() {
        openFromMenu(R.id.breast_key_solution);
        // The title is read from the top bar.
        assertEquals("The key solution", text(R.id.bk_point_top_container));
        assertBookingLink(R.id.about_tv, 240, 270, "book a consultation online now");
        // Each text has its own single link: 89 to 118 in the second text covers the 29 characters
        // of "Book your consultation online".
        assertBookingLink(R.id.about_tv_two, 89, 118, "Book your consultation online");
        click(R.id.bk_point_back);
        assertNull(overlay());
        // Back sets backFromAbout in the view model.
        assertTrue(viewModel.backFromAbout);
    }

    @Test
    public void thePtoticDefinitionShowsItsTextWithABookingLink() {
        openFromMenu(R.id.definition_ptotic_breast);
        assertEquals("What are ptotic breasts", text(R.id.bk_point_top_container));
        assertTrue(text(R.id.about_tv).startsWith("Ptotic breasts are breasts that hang lower"));
        // In this longer text the link sits much further in, from 840 to 870.
        assertBookingLink(R.id.about_tv, 840, 870, "book a consultation online now");
    }

    @Test
    public void theDoctorPageOpensItsLinksAndCloses() {
        openFromMenu(R.id.menu_dr_book);
        String award = "https://www.24-7pressrelease.com/press-release/000000/doctor-presented-with-lifetime-achievement-award";
        int[] links = {R.id.dr_pic, R.id.text_dr_kotti, R.id.aesthtic_society, R.id.text_bio};
        // The first two views open the same site, and the last two open the award page.
        String[] urls = {"https://www.clinic-site.example/", "https://www.clinic-site.example/", award, award};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            assertBrowserOpened(urls[i]);
        }
        // Back, and the close button after reopening, both empty the overlay.
        click(R.id.bk_point_back);
        assertNull(overlay());
        openFromMenu(R.id.menu_dr_book);
        click(R.id.aboutDr_bk_point_close);
        assertNull(overlay());
    }

    @Test
    public void theTermsPageLoadsTheEnglishTerms() throws Exception {
        openFromMenu(R.id.menu_cgu);
        assertEquals("Terms and privacy", text(R.id.bk_point_top_container));
        // The WebView's last loaded URL points at the English terms in the app's assets.
        assertEquals("file:///android_asset/cgu_en.html", shadowOf((WebView) view(R.id.cgu_content)).getLastLoadedUrl());
        // The asset must exist and hold bytes, so the page is not blank.
        assertTrue(activity.getAssets().open("cgu_en.html").available() > 0);
        click(R.id.bk_point_back);
        assertNull(overlay());
    }

    @Test
    public void theSurgeonSocietiesOpenFromTheMenuAndBackCloses() {
        openFromMenu(R.id.menu_book_consultation);
        // Opening from the menu sets openedFromMenu in the view model.
        assertTrue(viewModel.openedFromMenu);
        assertEquals("Find a plastic surgeon", text(R.id.bk_point_top_container));
        // Each society image opens its own site, checked in click order.
        click(R.id.the_aesthetic_img);
        assertBrowserOpened("https://www.theaestheticsociety.org/");
        click(R.id.american_society_img);
        assertBrowserOpened("https://www.isaps.org/");
        click(R.id.isaps_img);
        assertBrowserOpened("https://find.plasticsurgery.org/");
        click(R.id.bk_point_back);
        assertNull(overlay());
    }

    @Test
    public void aSavedResultRowOpensItsDetailWhoseMenuAndCloseWork() {
        activity.getComponentManager().database().getMovieDao().insertResult("a", "No breast ptosis", "05/03/2024 09:15");
        openFromMenu(R.id.menu_my_result);
        ((RecyclerView) view(R.id.my_result_rv)).getChildAt(0).performClick();
        idle();
        assertTrue(overlay() instanceof ResultDetailFragment);
        // The detail's menu button goes back to the menu.
        click(R.id.bk_point_menu);
        assertTrue(overlay() instanceof MenuFragment);
        click(R.id.menu_my_result);
        ((RecyclerView) view(R.id.my_result_rv)).getChildAt(0).performClick();
        idle();
        // The detail's close button empties the overlay.
        click(R.id.result_detail_bk_point_close);
        assertNull(overlay());
    }
}
