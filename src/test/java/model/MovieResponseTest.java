/*
 * Parses a page of two movies with Gson into MovieResponse and checks the field mapping through a
 * getter and the toString output. The first movie carries every JSON field, so its toString shows
 * where each snake_case key lands. The second has only a title, which shows what the fields hold
 * when the JSON leaves them out.
 */
package model;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;

public class MovieResponseTest {
    @Test
    public void parsesAMoviePage() {
        // Gson's fromJson reads leniently, which lets single-quoted names and strings parse.
        String json = "{'page':2,'total_pages':9,'total_results':170,'results':[{'adult':false,"
                + "'backdrop_path':'/b.jpg','genre_ids':[18,80],'id':278,'original_language':'en',"
                + "'original_title':'Orig','overview':'Two men.','popularity':88.5,'poster_path':'/p.jpg',"
                + "'release_date':'1994-09-23','title':'Title','video':false,'vote_average':8.7,"
                + "'vote_count':24000,'favourite':1,'sorting_value':'top_rated'},{'title':'Bare'}]}";
        MovieResponse response = new Gson().fromJson(json, MovieResponse.class);
        assertEquals("/p.jpg", response.getResults().get(0).getPosterPath());
        // The field order here is the toString order, not the JSON order: my_id, which no JSON key
        // sets, comes first.
        assertEquals("MovieObject(my_id=1, voteCount=24000, id=278, video=false, voteAverage=8.7, title=Title, "
                + "popularity=88.5, posterPath=/p.jpg, originalLanguage=en, originalTitle=Orig, genreIds=[18, 80], "
                + "backdropPath=/b.jpg, adult=false, overview=Two men., releaseDate=1994-09-23, sortingValue=top_rated, "
                + "favourite=1)", response.getResults().get(0).toString());
        // Absent fields keep their defaults: my_id 1, no genres, favourite 0, boxed fields null.
        assertTrue(response.getResults().get(1).toString().startsWith("MovieObject(my_id=1, voteCount=null"));
        assertTrue(response.getResults().get(1).toString().contains("genreIds=[], "));
        // The page's toString puts totalResults before totalPages, the reverse of the JSON.
        assertTrue(response.toString().startsWith("Movie{page=2, totalResults=170, totalPages=9, results=[MovieObject("));
    }
}
