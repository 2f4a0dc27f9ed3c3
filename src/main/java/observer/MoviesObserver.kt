/*
 * Applies each movie resource to MainActivity's views. The progress bar is always hidden first,
 * and the status then chooses between filling the adapter and showing the error text.
 */
package observer

import android.view.View
import androidx.lifecycle.Observer
import com.solnorex.breastapp.feature.movie.main.MainActivity
import com.solnorex.breastapp.model.Resource
import com.solnorex.breastapp.model.Status
import model.MovieResponse

/**
 * Shows a movies result on the screen: the grid on SUCCESS, the message on ERROR.
 */
class MoviesObserver(private val activity: MainActivity) : Observer<Resource<MovieResponse>> {

    override fun onChanged(value: Resource<MovieResponse>) {
        // The bar is hidden for every status, so neither outcome leaves the spinner running.
        activity.content_pbar.hide()
        // Any status not listed below changes nothing but the bar.
        when (value.status) {
            // A SUCCESS resource must carry data, because the !! throws on null.
            Status.SUCCESS -> activity.adapter.movies = value.data!!.results
            Status.ERROR -> {
                activity.error_tv.visibility = View.VISIBLE
                activity.error_tv.text = value.msg
            }
        }
    }
}
