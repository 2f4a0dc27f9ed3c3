/*
 * Drives ObviNexActivity's pager and overlay screens by clicking real views. setUp grants the
 * camera permission before building the activity and then idles the main looper. Every click idles
 * again, so pager moves and fragment transactions finish before the assertions. click targets the
 * fragment in bk_point_overlay when one is present, and otherwise the fragment of the current page
 * taken from getFragmentList.
 */
package com.solnorex.breastapp.feature.obvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solnorex.breastapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.obvinex.screens.AboutDrFragment;
import app.obvinex.screens.AboutFragment;
import app.obvinex.screens.CguFragment;
import app.obvinex.screens.FindPlasticDoctorFragment;
import app.obvinex.screens.MyResultFragment;
import app.obvinex.screens.SettingsFragment;
import ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
public class ObviNexActivityTest {

    private ObviNexActivity activity;

    @Before
    public void setUp() {
        // The permission is granted before the activity is built, so startup does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(ObviNexActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int page() {
        return ((ViewPager) activity.findViewById(R.id.bk_point_vp)).getCurrentItem();
    }

    /** Clicks a view of the page shown, or of the screen over the pager when one is open. */
    private void click(int id) {
        Fragment over = activity.getSupportFragmentManager().findFragmentById(R.id.bk_point_overlay);
        // requireView throws if the chosen fragment has no view yet, so clicks work only on the
        // page currently shown or on an open overlay.
        View root = over != null ? over.requireView() : activity.getFragmentList().get(page()).requireView();
        root.findViewById(id).performClick();
        idle();
    }

    private Fragment overlay() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.bk_point_overlay);
    }

    @Test
    public void buildsTheSeventeenPagesAndMovesWithStartAndBack() {
        // Trace: start_hands_down moves 0 to 1, showNextPage 1 to 2, start_hands_up 2 to 3, back 3
        // to 2, showPreviousPage 2 to 1, and close returns to 0.
        assertEquals(17, activity.contentAdapter.getCount());
        assertEquals(0, page());
        click(R.id.start_hands_down);
        assertEquals(1, page());
        assertEquals(1, activity.currentScreen);
        activity.showNextPage();
        click(R.id.start_hands_up);
        assertEquals(3, page());
        click(R.id.bk_point_back);
        assertEquals(2, page());
        activity.showPreviousPage();
        click(R.id.bk_point_close);
        assertEquals(0, page());
    }

    @Test
    public void theMenuOpensEachScreenAndCloses() {
        click(R.id.bk_point_menu);
        assertTrue(overlay() instanceof MenuFragment);
        // items and screens are parallel arrays, so menu item i must open screens[i]; two
        // different items both open AboutFragment.
        int[] items = {R.id.menu_setting, R.id.menu_my_result, R.id.menu_dr_book, R.id.definition_ptotic_breast,
                R.id.breast_key_solution, R.id.menu_book_consultation, R.id.menu_cgu};
        Class<?>[] screens = {SettingsFragment.class, MyResultFragment.class, AboutDrFragment.class, AboutFragment.class,
                AboutFragment.class, FindPlasticDoctorFragment.class, CguFragment.class};
        for (int i = 0; i < items.length; i++) {
            click(items[i]);
            assertEquals(screens[i], overlay().getClass());
            // Each round dismisses the screen, confirms the overlay slot is empty and the pager is
            // still on page 0, then reopens the menu for the next item. That is why the menu is
            // open after the loop and close is clicked.
            activity.dismiss();
            idle();
            assertNull(overlay());
            assertEquals(0, page());
            click(R.id.bk_point_menu);
        }
        click(R.id.bk_point_close);
        assertNull(overlay());
        // Moving to page 1 first makes the return to page 0 by new capture observable.
        activity.showNextPage();
        idle();
        click(R.id.bk_point_menu);
        click(R.id.menu_new_capture);
        assertEquals(0, page());
        assertNull(overlay());
    }
}
