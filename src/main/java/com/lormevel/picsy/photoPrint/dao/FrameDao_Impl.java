/*
 * Implements FrameDao over a RoomDatabase. Writes run inside transactions, using an insertion
 * adapter and a shared delete statement that are built once in the constructor. The two reads map
 * cursor rows to FrameDatum. Each FrameDatum is built from its four edge coordinates and then
 * given its id, title and url through setters, so both read paths must stay in step with the
 * column list in the insert.
 */
package com.lormevel.picsy.photoPrint.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.photoPrint.pojo.FrameDatum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrameDao_Impl implements FrameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrameDatum> __insertionAdapterOfFrameDatum;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FrameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameDatum = new EntityInsertionAdapter<FrameDatum>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an f_id of 0 into NULL, so a frame whose id is still 0 is inserted
        // without an explicit key rather than as key 0. Any other id is written as given and
        // replaces a row it clashes with.
        return "INSERT OR REPLACE INTO `Frames` (`f_id`,`left`,`top`,`right`,`bottom`,`frame_title`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrameDatum value) {
        stmt.bindLong(1, value.getF_id());
        // The four edges are bound as doubles. A float such as 0.25 widens to exactly 0.25, and
        // the reads narrow it back with getFloat.
        stmt.bindDouble(2, value.getLeft());
        stmt.bindDouble(3, value.getTop());
        stmt.bindDouble(4, value.getRight());
        stmt.bindDouble(5, value.getBottom());
        // Title and url may be null and are then stored as SQL NULL.
        if (value.getFrame_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrame_title());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Frames";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FrameDatum frames) {
    __db.assertNotSuspendingTransaction();
    // A single frame is written in its own transaction; a failed insert is rolled back by
    // endTransaction because setTransactionSuccessful is never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrameDatum.insert(frames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the transaction and releasing in finally returns the compiled statement for
    // reuse even if the delete throws.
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
  public List<FrameDatum> getAllFrame() {
    final String _sql = "select * from Frames";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // getColumnIndexOrThrow throws if the result lacks any of the seven expected columns, instead
    // of reading a wrong index.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_id");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      final int _cursorIndexOfFrameTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Sizing the list to the row count avoids regrowth; an empty table returns an empty list.
      final List<FrameDatum> _result = new ArrayList<FrameDatum>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrameDatum _item;
        final float _tmpLeft;
        _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
        final float _tmpTop;
        _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
        final float _tmpRight;
        _tmpRight = _cursor.getFloat(_cursorIndexOfRight);
        final float _tmpBottom;
        _tmpBottom = _cursor.getFloat(_cursorIndexOfBottom);
        // The constructor takes only the edges, in left, top, right, bottom order; id, title and
        // url are applied afterwards by setters.
        _item = new FrameDatum(_tmpLeft,_tmpTop,_tmpRight,_tmpBottom);
        final int _tmpF_id;
        _tmpF_id = _cursor.getInt(_cursorIndexOfFId);
        _item.setF_id(_tmpF_id);
        final String _tmpFrame_title;
        if (_cursor.isNull(_cursorIndexOfFrameTitle)) {
          _tmpFrame_title = null;
        } else {
          _tmpFrame_title = _cursor.getString(_cursorIndexOfFrameTitle);
        }
        _item.setFrame_title(_tmpFrame_title);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FrameDatum getFrameDatum(final long f_id) {
    // For a bound non-null value IS compares like =, so the query matches rows whose f_id equals
    // the argument.
    final String _sql = "select * from Frames where f_id is ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, f_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_id");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      final int _cursorIndexOfFrameTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final FrameDatum _result;
      // Only the first matching row is read. With no match the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final float _tmpLeft;
        _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
        final float _tmpTop;
        _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
        final float _tmpRight;
        _tmpRight = _cursor.getFloat(_cursorIndexOfRight);
        final float _tmpBottom;
        _tmpBottom = _cursor.getFloat(_cursorIndexOfBottom);
        _result = new FrameDatum(_tmpLeft,_tmpTop,_tmpRight,_tmpBottom);
        final int _tmpF_id;
        _tmpF_id = _cursor.getInt(_cursorIndexOfFId);
        _result.setF_id(_tmpF_id);
        final String _tmpFrame_title;
        if (_cursor.isNull(_cursorIndexOfFrameTitle)) {
          _tmpFrame_title = null;
        } else {
          _tmpFrame_title = _cursor.getString(_cursorIndexOfFrameTitle);
        }
        _result.setFrame_title(_tmpFrame_title);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column is a number or a String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
