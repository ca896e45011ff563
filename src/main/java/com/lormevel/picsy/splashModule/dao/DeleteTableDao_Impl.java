/*
 * Runs the supplied query through a cursor and returns the first column of the first row as an
 * int.
 */
package com.lormevel.picsy.splashModule.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteTableDao_Impl implements DeleteTableDao {
  private final RoomDatabase __db;

  public DeleteTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int deleteTable(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A query that returns no rows gives 0, so the result is that column's value only when a row
      // comes back.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
