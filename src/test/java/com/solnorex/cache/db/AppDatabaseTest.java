/*
 * Exercises AppDatabase's Room setup on named database files. open allows main-thread queries and
 * uses a query executor that runs each task inline, so DAO calls and invalidation callbacks finish
 * before they return. The first test writes through MovieDao, closes the database, reopens the
 * same file and reads the rows back. The second seeds raw SQLite files to show how Room handles
 * tables that already exist.
 */
package com.solnorex.cache.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;
import androidx.room.Room;

import dao.MovieDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import model.UserBookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AppDatabase open(String name) {
        return Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries()
                .setQueryExecutor(Runnable::run).build();
    }

    @Test
    public void savesAndReadsResultsOnAFile() {
        AppDatabase db = open("app.db");
        List<Set<String>> changes = new ArrayList<>();
        // The observer watches the ResultUserBk table, and each invalidation appends the set of
        // changed tables.
        db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("ResultUserBk") {
            @Override
            public void onInvalidated(Set<String> tables) {
                changes.add(tables);
            }
        });
        MovieDao dao = db.getMovieDao();
        assertSame(dao, db.getMovieDao());
        // The insert returns 1, the id the first row receives, which the toString check below also
        // shows.
        assertEquals(1, dao.insertResult("t1", "Natural breast", "2024-05-01 10:00"));
        // The quotes and apostrophe show the values are bound as parameters, and the null subtitle
        // is stored as NULL.
        dao.insertResult("t2", "it's \"quoted\"", null);
        db.close();

        List<UserBookmark> results = open("app.db").getMovieDao().getResults();
        assertEquals(2, results.size());
        // toString leaves out the subtitle, so the subtitle is checked separately.
        assertEquals("ResultUserBk(id=1, token=t1, title=Natural breast)", results.get(0).toString());
        assertEquals("2024-05-01 10:00", results.get(0).subtitle);
        assertEquals("it's \"quoted\"", results.get(1).title);
        assertNull(results.get(1).subtitle);
        assertFalse(changes.isEmpty());
    }

    @Test
    public void filledFileIsValidatedAgainstTheSchema() {
        // A file that already has tables is validated after the missing ones are created.
        seed("other.db", "CREATE TABLE other (x TEXT)");
        assertTrue(open("other.db").getMovieDao().getResults().isEmpty());

        // A ResultUserBk table with only two columns does not match the entity, so validation
        // throws an IllegalStateException naming the table and its entity class.
        seed("old.db", "CREATE TABLE ResultUserBk (id INTEGER PRIMARY KEY, token TEXT)");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> open("old.db").getMovieDao().getResults());
        assertTrue(e.getMessage(), e.getMessage().contains("ResultUserBk(com.solnorex.model.entities.arch.ResultUserBk)"));
    }

    private void seed(String name, String sql) {
        // The databases directory may not exist yet, and mkdirs creates it so openOrCreateDatabase
        // can create the file.
        context.getDatabasePath(name).getParentFile().mkdirs();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        raw.execSQL(sql);
        raw.close();
    }
}
