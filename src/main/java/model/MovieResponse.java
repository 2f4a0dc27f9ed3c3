/*
 * Gson model for one page of movie results plus paging totals.
 */
package model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class MovieResponse {

    @SerializedName("page")
    private Long page;

    @SerializedName("results")
    private ArrayList<Movie> results;

    @SerializedName("total_pages")
    private Long totalPages;

    @SerializedName("total_results")
    private Long totalResults;

    /**
     * Returns the list Gson built, not a copy; it is null when the JSON has no "results" key.
     */
    public final ArrayList<Movie> getResults() {
        return this.results;
    }

    /**
     * Nests each movie's own toString inside results, e.g. "Movie{page=1, totalResults=20,
     * totalPages=1, results=[MovieObject(...)]}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Movie{page=");
        builder.append(this.page);
        builder.append(", ");
        builder.append("totalResults=");
        builder.append(this.totalResults);
        builder.append(", ");
        builder.append("totalPages=");
        builder.append(this.totalPages);
        builder.append(", ");
        builder.append("results=");
        builder.append(this.results);
        builder.append('}');
        return builder.toString();
    }
}
