/*
 * Checks that MovieViewModel turns a failed movie fetch into an ERROR Resource with no data and a
 * message. The request completes off the test thread, so the test polls the LiveData and idles the
 * main looper between sleeps so a posted result can be delivered.
 */
package com.solnorex.breastapp.feature.movie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.model.Resource;
import com.solnorex.breastapp.model.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.MovieResponse;
import repository.MovieRepository;

@RunWith(RobolectricTestRunner.class)
public class MovieViewModelTest {

    @Test
    public void failedRequestBecomesErrorWithMessage() throws InterruptedException {
        MovieViewModel viewModel = new MovieViewModel();
        // No movie API is listening there in this test.
        viewModel.setMovieRepository(new MovieRepository(RuntimeEnvironment.getApplication().getString(R.string.movie_api_base_url)));
        viewModel.fetchMoviesData("popular", "test-key");
        // The loop polls at most 100 times with 20 ms sleeps, about 2 s, and stops as soon as a
        // value arrives.
        for (int i = 0; i < 100 && viewModel.getMoviesResult().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }

        Resource<MovieResponse> result = viewModel.getMoviesResult().getValue();
        assertEquals(Status.ERROR, result.status);
        assertNull(result.data);
        assertNotNull(result.msg);
    }
}
