/*
 * Gson model for one movie record that maps snake_case JSON keys onto fields, exposes only the
 * poster path through a getter and prints all seventeen fields in toString. Boxed fields stay null
 * when their key is missing, while favourite reads 0 and myId keeps its initial value.
 */
package model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Movie {

    @SerializedName("adult")
    private Boolean adult;

    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * Starts at 1; because the class has a no-argument constructor, Gson runs this initializer, so
     * JSON without "my_id" leaves it at 1.
     */
    @SerializedName("my_id")
    private long myId = 1;

    /**
     * A primitive int, so a missing key reads as 0 instead of null.
     */
    @SerializedName("favourite")
    private int favourite;

    /**
     * Starts as an empty list, so a record without "genre_ids" prints [] rather than null.
     */
    @SerializedName("genre_ids")
    private List<Long> genreIds = new ArrayList<>();

    @SerializedName("id")
    private Long id;

    @SerializedName("original_language")
    private String originalLanguage;

    @SerializedName("original_title")
    private String originalTitle;

    @SerializedName("overview")
    private String overview;

    @SerializedName("popularity")
    private Double popularity;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("sorting_value")
    private String sortingValue;

    @SerializedName("title")
    private String title;

    @SerializedName("video")
    private Boolean video;

    @SerializedName("vote_average")
    private Double voteAverage;

    @SerializedName("vote_count")
    private Long voteCount;

    /**
     * Null when the JSON lacks "poster_path".
     */
    public final String getPosterPath() {
        return this.posterPath;
    }

    /**
     * The output starts with "MovieObject(" and labels myId as my_id but uses the Java names for
     * the rest. Nulls print as "null" and genreIds uses the list's own format, e.g.
     * "MovieObject(my_id=1, voteCount=null, ..., genreIds=[28, 12], ..., favourite=0)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MovieObject(my_id=");
        builder.append(this.myId);
        builder.append(", ");
        builder.append("voteCount=");
        builder.append(this.voteCount);
        builder.append(", ");
        builder.append("id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("video=");
        builder.append(this.video);
        builder.append(", ");
        builder.append("voteAverage=");
        builder.append(this.voteAverage);
        builder.append(", ");
        builder.append("title=");
        builder.append(this.title);
        builder.append(", ");
        builder.append("popularity=");
        builder.append(this.popularity);
        builder.append(", ");
        builder.append("posterPath=");
        builder.append(this.posterPath);
        builder.append(", ");
        builder.append("originalLanguage=");
        builder.append(this.originalLanguage);
        builder.append(", ");
        builder.append("originalTitle=");
        builder.append(this.originalTitle);
        builder.append(", ");
        builder.append("genreIds=");
        builder.append(this.genreIds);
        builder.append(", ");
        builder.append("backdropPath=");
        builder.append(this.backdropPath);
        builder.append(", ");
        builder.append("adult=");
        builder.append(this.adult);
        builder.append(", ");
        builder.append("overview=");
        builder.append(this.overview);
        builder.append(", ");
        builder.append("releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", ");
        builder.append("sortingValue=");
        builder.append(this.sortingValue);
        builder.append(", ");
        builder.append("favourite=");
        builder.append(this.favourite);
        builder.append(')');
        return builder.toString();
    }
}
