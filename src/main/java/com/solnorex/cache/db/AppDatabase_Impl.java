/*
 * Implements AppDatabase for Room. It defines four tables (movie_table, trailers, reviews_table
 * and ResultUserBk) and tells Room how to create, drop and check them when the database opens.
 * createOpenHelper wraps these steps in a RoomOpenHelper together with the schema identity hashes,
 * then builds the SQLite helper from the configuration's factory. When the database opens, the
 * helper stores it and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker. getMovieDao hands out a single lazily created DAO, and clearAllTables
 * empties all four tables in one transaction.
 */
package com.solnorex.cache.db;

import android.content.Context;

import dao.MovieDao;
import dao.MovieDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile, so that the unlocked first check in getMovieDao sees a fully built DAO written by
   * another thread.
   */
  public volatile MovieDao _movieDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate receives schema version 11. Room compares it with the version stored in the
    // database file to decide whether migrations must run.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // my_id is the autoincrement key. Apart from it, only genreIds and favourite are NOT NULL,
        // and onValidateSchema expects exactly these columns and flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie_table` (`my_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `voteCount` INTEGER, `id` INTEGER, `video` INTEGER, `voteAverage` REAL, `title` TEXT, `popularity` REAL, `posterPath` TEXT, `originalLanguage` TEXT, `originalTitle` TEXT, `genreIds` TEXT NOT NULL, `backdropPath` TEXT, `adult` INTEGER, `overview` TEXT, `releaseDate` TEXT, `sortingValue` TEXT, `favourite` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trailers` (`video_id` INTEGER NOT NULL, `id` TEXT NOT NULL, `iso6391` TEXT, `iso31661` TEXT, `key` TEXT, `name` TEXT, `site` TEXT, `size` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reviews_table` (`id` TEXT NOT NULL, `video_id` TEXT, `url` TEXT, `author` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        // Here id is INTEGER PRIMARY KEY without NOT NULL, which matches the nullable key column
        // that onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResultUserBk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `token` TEXT, `title` TEXT, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42. On later opens, RoomOpenHelper reads this row and
        // compares it with the hashes passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ace70ed704ca932aa8aca79759162dd9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the database destructively. room_master_table is not
        // dropped, and createAllTables then overwrites its row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `movie_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trailers`");
        _db.execSQL("DROP TABLE IF EXISTS `reviews_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ResultUserBk`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first and then handed to the invalidation tracker, which
        // sets up its change tracking on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, not-null flag, primary-key position (0 for none),
        // default value and origin. For example, my_id is INTEGER, not null, the first key column,
        // with no default.
        final TableInfo _info = new TableInfo("movie_table", new HashMap<String, TableInfo.Column>(17) {{
          put("my_id", new TableInfo.Column("my_id", "INTEGER", true, 1, null, 1));
          put("voteCount", new TableInfo.Column("voteCount", "INTEGER", false, 0, null, 1));
          put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
          put("video", new TableInfo.Column("video", "INTEGER", false, 0, null, 1));
          put("voteAverage", new TableInfo.Column("voteAverage", "REAL", false, 0, null, 1));
          put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
          put("popularity", new TableInfo.Column("popularity", "REAL", false, 0, null, 1));
          put("posterPath", new TableInfo.Column("posterPath", "TEXT", false, 0, null, 1));
          put("originalLanguage", new TableInfo.Column("originalLanguage", "TEXT", false, 0, null, 1));
          put("originalTitle", new TableInfo.Column("originalTitle", "TEXT", false, 0, null, 1));
          put("genreIds", new TableInfo.Column("genreIds", "TEXT", true, 0, null, 1));
          put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, 1));
          put("adult", new TableInfo.Column("adult", "INTEGER", false, 0, null, 1));
          put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, 1));
          put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
          put("sortingValue", new TableInfo.Column("sortingValue", "TEXT", false, 0, null, 1));
          put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        }}, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read takes the schema actually present in the file. Any difference in columns,
        // keys or indices makes equals return false.
        final TableInfo _foundMovieObject = TableInfo.read(_db, "movie_table");
        if (! _info.equals(_foundMovieObject)) {
          // The first table that does not match ends validation, so later tables go unchecked. The
          // message names the table and its entity class and prints the expected and found
          // schemas, and Room then refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, "movie_table(com.solnorex.model.entities.arch.MovieObject).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _foundMovieObject);
        }
        final TableInfo _info1 = new TableInfo("trailers", new HashMap<String, TableInfo.Column>(9) {{
          put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
          put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          put("iso6391", new TableInfo.Column("iso6391", "TEXT", false, 0, null, 1));
          put("iso31661", new TableInfo.Column("iso31661", "TEXT", false, 0, null, 1));
          put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
          put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
          put("site", new TableInfo.Column("site", "TEXT", false, 0, null, 1));
          put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
          put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        }}, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _foundVideoResult = TableInfo.read(_db, "trailers");
        if (! _info1.equals(_foundVideoResult)) {
          return new RoomOpenHelper.ValidationResult(false, "trailers(com.solnorex.model.entities.arch.VideoResult).\n"
                  + " Expected:\n" + _info1 + "\n"
                  + " Found:\n" + _foundVideoResult);
        }
        final TableInfo _info2 = new TableInfo("reviews_table", new HashMap<String, TableInfo.Column>(5) {{
          put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, 1));
          put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
          put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
          put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        }}, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _foundReviewsResult = TableInfo.read(_db, "reviews_table");
        if (! _info2.equals(_foundReviewsResult)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews_table(com.solnorex.model.entities.arch.ReviewsResult).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _foundReviewsResult);
        }
        final TableInfo _info3 = new TableInfo("ResultUserBk", new HashMap<String, TableInfo.Column>(4) {{
          // notNull is false with key position 1, mirroring the nullable INTEGER PRIMARY KEY
          // AUTOINCREMENT column from createAllTables. Flagging it not null would fail validation
          // against tables that statement creates.
          put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
          put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
          put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
          put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        }}, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _foundResultUserBk = TableInfo.read(_db, "ResultUserBk");
        if (! _info3.equals(_foundResultUserBk)) {
          return new RoomOpenHelper.ValidationResult(false, "ResultUserBk(com.solnorex.model.entities.arch.ResultUserBk).\n"
                  + " Expected:\n" + _info3 + "\n"
                  + " Found:\n" + _foundResultUserBk);
        }
        // Reached only when all four tables match their expected schemas.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ace70ed704ca932aa8aca79759162dd9", "1564853f183fbb075eb207293ee75677");
    final Context _context = config.context;
    // The name may be null; with the framework helper factory, a null name opens an in-memory
    // database. Only the context is required.
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The helper is returned unopened. The file is opened, created or migrated through
    // _openCallback on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so observers can track only the four tables named
    // below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "movie_table","trailers","reviews_table","ResultUserBk");
  }

  @Override
  public MovieDao getMovieDao() {
    // Double-checked locking: once the DAO is set, the fast path skips the lock. The second null
    // check inside the lock stops two threads from each creating a DAO.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here if called on the main thread, unless main-thread queries were allowed when
    // the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using RoomDatabase's transaction methods rather than the raw database's lets the
      // invalidation tracker learn of the deletions.
      super.beginTransaction();
      // A DELETE without WHERE removes every row and leaves the table's schema in place.
      _db.execSQL("DELETE FROM `movie_table`");
      _db.execSQL("DELETE FROM `trailers`");
      _db.execSQL("DELETE FROM `reviews_table`");
      _db.execSQL("DELETE FROM `ResultUserBk`");
      super.setTransactionSuccessful();
    } finally {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // all four deletions.
      super.endTransaction();
    }
  }
}
