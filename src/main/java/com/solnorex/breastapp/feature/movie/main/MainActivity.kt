/*
 * Shows movies in a two-column grid, titles the toolbar from a sort key and asks MovieViewModel to
 * load them. onCreate starts with the default key and shows the progress bar. If the build's API
 * key equals the add-key message string, it shows an error and stops. Otherwise it attaches
 * MoviesObserver to moviesResult and fetches. Menu picks switch the key, retitle the toolbar and
 * refetch through the same LiveData.
 */
package com.solnorex.breastapp.feature.movie.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnorex.breastapp.BuildConfig
import com.solnorex.breastapp.R
import com.solnorex.breastapp.base.archi.activity.BaseActivity
import com.solnorex.breastapp.feature.movie.MovieViewModel
import adapter.MoviesAdapter
import observer.MoviesObserver

class MainActivity : BaseActivity() {

    val adapter = MoviesAdapter()
    /**
     * Each access repeats findViewById, and the !! throws if the layout lacks the id.
     */
    private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
    private val recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)!!
    val content_pbar get() = findViewById<ContentLoadingProgressBar>(R.id.content_pbar)!!
    val error_tv get() = findViewById<TextView>(R.id.error_tv)!!
    private lateinit var viewModel: MovieViewModel
    /**
     * Holds a sort key string from resources, which drives the toolbar title, the checked menu
     * item and every fetch.
     */
    private var sortOrder = ""

    override fun getLayoutId() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)

        viewModel = ViewModelProvider(this, viewModelFactory)[MovieViewModel::class.java]

        recycler_view.run {

            layoutManager = GridLayoutManager(this@MainActivity, 2)
            setHasFixedSize(true)
            adapter = this@MainActivity.adapter

        }


        content_pbar.show()

        sortOrder = getString(R.string.pref_sorting_default_value)

        //Setting the appbar title
        supportActionBar?.title = sortOrder
        // With the default key just assigned, this branch sets the most-popular title, and the
        // later branches override it only if their resource strings equal the default.
        if (sortOrder.contentEquals(getString(R.string.pref_sorting_default_value)))
            supportActionBar?.title = getString(R.string.most_popular)
        if (sortOrder.contentEquals(getString(R.string.pref_sorting_top_rated)))
            supportActionBar?.title = getString(R.string.highest_rated)
        if (sortOrder.contentEquals(getString(R.string.pref_sorting_favourite)))
            supportActionBar?.title = getString(R.string.fav)


        val apiKey = BuildConfig.TMDB_API_KEY
        //Setting the error
        if (apiKey.contentEquals(getString(R.string.add_key_message))) {
            error_tv.visibility = View.VISIBLE
            error_tv.text = getString(R.string.add_api_key_error_message)
            content_pbar.hide()
            return
        }

        // Using the activity as lifecycle owner limits delivery of results to while the activity
        // is active.
        viewModel.moviesResult.observe(this, MoviesObserver(this))
        viewModel.fetchMoviesData(sortOrder, BuildConfig.TMDB_API_KEY)

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)

        // Checks the menu item that matches the current key, and only popular and top rated have
        // items here.
        if (sortOrder!!.contentEquals(getString(R.string.pref_sorting_top_rated)) && menu != null) {
            menu.findItem(R.id.action_top_rated)?.isChecked = true
        }

        if (sortOrder!!.contentEquals(getString(R.string.pref_sorting_default_value))) {
            menu!!.findItem(R.id.action_popular).isChecked = true
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_popular -> {
                item.isChecked = !item.isChecked
                sortOrder = getString(R.string.pref_sorting_default_value)
                supportActionBar?.title = getString(R.string.most_popular)
                // The result arrives through the observer from onCreate, and no observer exists if
                // onCreate returned early on the add-key message.
                viewModel.fetchMoviesData(sortOrder, BuildConfig.TMDB_API_KEY)
                return true
            }

            R.id.action_top_rated -> {
                item.isChecked = !item.isChecked
                sortOrder = getString(R.string.pref_sorting_top_rated)
                supportActionBar?.title = getString(R.string.highest_rated)
                viewModel.fetchMoviesData(sortOrder, BuildConfig.TMDB_API_KEY)
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
