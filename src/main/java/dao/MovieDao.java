/*
 * Room queries for the saved results: one insert that returns the new row id, and one read of all
 * rows.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import model.UserBookmark;

/**
 * Saved results in the ResultUserBk table; the date column is read as the bookmark's subtitle.
 */
@Dao
public interface MovieDao {
    @Query("INSERT INTO ResultUserBk (token, title, date) VALUES (:token, :title, :date)")
    long insertResult(String token, String title, String date);

    /**
     * ORDER BY id keeps the order stable across reads.
     */
    @Query("SELECT id, token, title, date AS subtitle FROM ResultUserBk ORDER BY id")
    List<UserBookmark> getResults();
}
