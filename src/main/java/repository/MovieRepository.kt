/*
 * Fetches movie lists over HTTP with OkHttp and parses them with Gson. MovieRepository only builds
 * a MovieDataStore for its base URL. getMovies runs a blocking call on the IO dispatcher, turns
 * any answer outside 2xx into an IOException, and maps the body to MovieResponse.
 */
package repository

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.MovieResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The movies, read from the movie API at baseUrl (a TMDB-style API, e.g. "https://host/3/").
 */
class MovieRepository(baseUrl: String) {

    /**
     * The store is built once per repository, so all of the repository's calls share the store's
     * one client.
     */
    val movieDataStore = MovieDataStore(baseUrl)
}

class MovieDataStore(private val baseUrl: String) {

    /**
     * There is one client per store, so its calls reuse the same connection pool.
     */
    private val client = OkHttpClient()

    /**
     * One page of the list named by sortOrder ("popular", "top_rated"); the request runs off the
     * main thread.
     */
    suspend fun getMovies(sortOrder: String, apiKey: String): MovieResponse = withContext(Dispatchers.IO) {
        // baseUrl must end in "/". With a base ending in "/3/" and sortOrder "popular", the URL
        // becomes that base followed by "movie/popular?api_key=" and then the key.
        val request = Request.Builder().url("${baseUrl}movie/$sortOrder?api_key=$apiKey").build()
        // use closes the response, and its body with it, both after parsing and when the error is
        // thrown.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("The movie API answered ${response.code} ${response.message}")
            // The body is parsed inside use, while its stream is still open.
            Gson().fromJson(response.body!!.charStream(), MovieResponse::class.java)
        }
    }
}
