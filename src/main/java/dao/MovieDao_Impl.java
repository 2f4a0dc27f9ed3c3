/*
 * Runs both queries on a RoomDatabase by hand. It binds arguments by position, wraps the insert in
 * a transaction and maps cursor columns to UserBookmark fields by index.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import model.UserBookmark;

/**
 * Hand-written counterpart of what Room generates for MovieDao.
 */
public final class MovieDao_Impl implements MovieDao {
  public final RoomDatabase __db;

  public MovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public long insertResult(String token, String title, String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT INTO ResultUserBk (token, title, date) VALUES (?, ?, ?)");
    // Arguments bind in placeholder order, so token, title and date must stay in that order.
    SimpleSQLiteQuery.bind(_stmt, new Object[]{token, title, date});
    __db.beginTransaction();
    try {
      // executeInsert returns the new row id, or -1 if no row was inserted.
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even on failure; without setTransactionSuccessful, the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<UserBookmark> getResults() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, token, title, date AS subtitle FROM ResultUserBk ORDER BY id", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserBookmark> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserBookmark _item = new UserBookmark();
        // The indexes follow the SELECT list. id is read as a nullable Integer, so a NULL id stays
        // null.
        _item.id = _cursor.isNull(0) ? null : _cursor.getInt(0);
        _item.token = _cursor.getString(1);
        _item.title = _cursor.getString(2);
        _item.subtitle = _cursor.getString(3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
