/*
 * Implements DebugDatumDao against a RoomDatabase with hand-written SQL. Inserts bind each
 * DebugDatum field to an INSERT OR REPLACE statement, the delete reuses one shared prepared
 * statement, and reads map cursor columns back onto new DebugDatum objects. Writes run inside a
 * database transaction that commits only if the statement finishes without throwing.
 */
package com.lormevel.picsy.splashModule.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DebugDatumDao_Impl implements DebugDatumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DebugDatum> __insertionAdapterOfDebugDatum;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DebugDatumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDebugDatum = new EntityInsertionAdapter<DebugDatum>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pId of 0 into NULL, so 0 means no key has been chosen. Any other
        // pId is written as given, and OR REPLACE then overwrites a row that already has that key;
        // for example, pId 7 replaces row 7.
        return "INSERT OR REPLACE INTO `DebugDatum` (`pId`,`user_id`,`status_code`,`exception_message`,`json_data`,`api_tag`,`app_version`,`platform`,`exception_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DebugDatum value) {
        // Bind indexes 1 to 9 follow the column order in the query above, so reordering either
        // side means changing both. String fields that are null are bound as SQL NULL, while pId
        // and status_code are bound as numbers.
        stmt.bindLong(1, value.pId);
        if (value.user_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.user_id);
        }
        stmt.bindLong(3, value.status_code);
        if (value.exception_message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.exception_message);
        }
        if (value.json_data == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.json_data);
        }
        if (value.api_tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.api_tag);
        }
        if (value.app_version == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.app_version);
        }
        if (value.platform == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.platform);
        }
        if (value.exception_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.exception_time);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DebugDatum";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DebugDatum val) {
    // This throws if it is called from inside a suspending Room transaction. The insert then runs
    // in its own transaction, which commits only when setTransactionSuccessful is reached before
    // endTransaction and is otherwise rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDebugDatum.insert(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the finally block after the
    // transaction ends, so later delete calls can reuse it even when this delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DebugDatum> getAllValues() {
    final String _sql = "Select * from DebugDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
      final int _cursorIndexOfExceptionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_message");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfApiTag = CursorUtil.getColumnIndexOrThrow(_cursor, "api_tag");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfExceptionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_time");
      // The list is sized from the row count. An empty table yields an empty list, never null, and
      // a NULL column comes back as a null String.
      final List<DebugDatum> _result = new ArrayList<DebugDatum>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DebugDatum _item;
        _item = new DebugDatum();
        _item.pId = _cursor.getLong(_cursorIndexOfPId);
        _item.user_id = _cursor.getString(_cursorIndexOfUserId);
        _item.status_code = _cursor.getLong(_cursorIndexOfStatusCode);
        _item.exception_message = _cursor.getString(_cursorIndexOfExceptionMessage);
        _item.json_data = _cursor.getString(_cursorIndexOfJsonData);
        _item.api_tag = _cursor.getString(_cursorIndexOfApiTag);
        _item.app_version = _cursor.getString(_cursorIndexOfAppVersion);
        _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        _item.exception_time = _cursor.getString(_cursorIndexOfExceptionTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
