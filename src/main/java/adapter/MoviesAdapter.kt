/*
 * Shows a list of Movie values as text rows, one row per movie, each displaying that movie's
 * posterPath string.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnorex.breastapp.R
import model.Movie

/**
 * The movies grid: one tile per movie, showing its poster path.
 */
class MoviesAdapter : RecyclerView.Adapter<MoviesAdapter.MovieHolder>() {

    /**
     * Only assigning a new list notifies the view and redraws every row, so the list must be
     * swapped whole and not changed in place.
     */
    var movies: List<Movie> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The root of item_movie must be a TextView, or the cast fails when the first row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MovieHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false) as TextView)

    override fun onBindViewHolder(holder: MovieHolder, position: Int) {
        holder.poster.text = movies[position].posterPath
    }

    override fun getItemCount() = movies.size

    class MovieHolder(val poster: TextView) : RecyclerView.ViewHolder(poster)
}
