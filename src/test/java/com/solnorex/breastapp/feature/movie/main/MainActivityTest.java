/*
 * Runs MainActivity against a MovieApiServer on the app's movie API base URL, started before and
 * stopped after each test. With a key set, the grid first shows the popular posters, and after the
 * top-rated menu action it shows that list, with two requests counted. With no key, the activity
 * shows the add-key error and sends nothing. idleUntil mixes real sleeps with looper time because
 * responses arrive on another thread, and tiles reads the grid's first three cells.
 */
package com.solnorex.breastapp.feature.movie.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorex.breastapp.BuildConfig;
import com.solnorex.breastapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.MovieApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A fresh server is made for each test, and its requests counter is what the tests assert on.
     */
    private MovieApiServer server;

    @Before
    public void startServer() throws IOException {
        server = new MovieApiServer(app.getString(R.string.movie_api_base_url));
    }

    @After
    public void stopServer() {
        server.stop();
        // TMDB_API_KEY is a static field, so it is reset here after every test; without this, a
        // key set by one test would carry into the next.
        BuildConfig.TMDB_API_KEY = app.getString(R.string.add_key_message);
    }

    @Test
    public void showsPopularGridThenTopRatedFromMenu() throws InterruptedException {
        BuildConfig.TMDB_API_KEY = "test-key";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The activity opens on the most popular list before any response arrives.
        assertEquals(app.getString(R.string.most_popular), activity.getSupportActionBar().getTitle());
        List<String> popular = Arrays.asList("/copper_skies.jpg", "/seven_green_doors.jpg", "/the_salt_orchard.jpg");
        // Each tile's text is a poster path from the server, so the test polls until the first
        // three match the popular set.
        idleUntil(() -> tiles(grid).equals(popular));
        assertEquals(popular, tiles(grid));

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_top_rated, 0);
        assertTrue(menu.findItem(R.id.action_top_rated).isChecked());
        List<String> topRated = Arrays.asList("/a_quiet_harbour.jpg", "/echoes_of_the_delta.jpg", "/lanterns_under_ice.jpg");
        idleUntil(() -> tiles(grid).equals(topRated));
        assertEquals(topRated, tiles(grid));
        // Exactly two requests means one for popular and one for top rated, with no repeats.
        assertEquals(2, server.requests.get());
    }

    @Test
    public void showsAddKeyErrorAndSendsNothingWithoutKey() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a key this condition should never become true, so the wait usually runs its full
        // 2 s, long enough for a stray request to reach the server before the zero count is
        // checked.
        idleUntil(() -> server.requests.get() > 0);

        TextView error = activity.findViewById(R.id.error_tv);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.add_api_key_error_message), error.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.content_pbar).getVisibility());
        assertEquals(0, server.requests.get());
    }

    /** The first three tiles of the grid. */
    private static List<String> tiles(RecyclerView grid) {
        List<String> tiles = new ArrayList<>();
        // A grid with fewer than three children yields a shorter list, which can never equal the
        // expected three-item lists.
        for (int i = 0; i < Math.min(3, grid.getChildCount()); i++) {
            tiles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return tiles;
    }

    /** Runs the main looper until done, or for 2 s; the request runs on a real thread, so real time passes too. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 20 ms gives about 2 s, and each round also advances the looper clock
        // by 20 ms so delayed main-thread work runs.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
