/*
 * Implements ColourDao on a RoomDatabase. Insert and delete each run in their own transaction, and
 * the read walks a cursor to build Colour objects. The insertion adapter and the shared delete
 * statement are built once in the constructor and reused by every call.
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

import com.lormevel.picsy.photoPrint.pojo.Colour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ColourDao_Impl implements ColourDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds each Colour's three fields into its
   * placeholders; a new row that clashes on a unique or primary key replaces the old one.
   */
  private final EntityInsertionAdapter<Colour> __insertionAdapterOfColour;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ColourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColour = new EntityInsertionAdapter<Colour>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Colour` (`p_id`,`hexCode`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Colour value) {
        stmt.bindLong(1, value.getP_id());
        // Null strings must go through bindNull, so a null hexCode or sortOrder is stored as SQL
        // NULL and comes back as null from getAllCoulor.
        if (value.getHexCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHexCode());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortOrder());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Colour";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Colour> colour) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if any row fails, endTransaction without
    // setTransactionSuccessful rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfColour.insert(colour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so the
    // next delete can reuse it even after a failure.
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
  public List<Colour> getAllCoulor() {
    final String _sql = "select * from Colour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColourId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfHexCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hexCode");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      // The query has no ORDER BY, so rows come back in no set order; an empty table yields an
      // empty list, never null.
      final List<Colour> _result = new ArrayList<Colour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Colour _item;
        final long _tmpColourId;
        _tmpColourId = _cursor.getLong(_cursorIndexOfColourId);
        final String _tmpHexCode;
        if (_cursor.isNull(_cursorIndexOfHexCode)) {
          _tmpHexCode = null;
        } else {
          _tmpHexCode = _cursor.getString(_cursorIndexOfHexCode);
        }
        final String _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        }
        _item = new Colour(_tmpColourId,_tmpHexCode,_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
