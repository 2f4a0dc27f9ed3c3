/*
 * Fetches movies for a sort order and API key inside viewModelScope and publishes the outcome on
 * moviesResult as a Resource, either SUCCESS with the response or ERROR with the exception message
 * and no data.
 */
package com.solnorex.breastapp.feature.movie

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnorex.breastapp.base.viewmodel.BaseViewModel
import com.solnorex.breastapp.model.Resource
import com.solnorex.breastapp.model.Status
import kotlinx.coroutines.launch
import model.MovieResponse
import repository.MovieRepository

class MovieViewModel : BaseViewModel() {

    /**
     * Must be assigned before fetchMoviesData runs, or the lateinit access throws inside the try
     * and is posted as an ERROR.
     */
    lateinit var movieRepository: MovieRepository
    val moviesResult = MutableLiveData<Resource<MovieResponse>>()

    // calling Movies response
    fun fetchMoviesData(sortOrder: String, apiKey: String) {
        viewModelScope.launch {

            try {
                val movies = movieRepository.movieDataStore.getMovies(sortOrder, apiKey)
                moviesResult.postValue(Resource(Status.SUCCESS, movies, null))
            } catch (ex: Exception) {
                moviesResult.postValue(Resource(Status.ERROR, null, ex.message))
            }

        }
    }
}
