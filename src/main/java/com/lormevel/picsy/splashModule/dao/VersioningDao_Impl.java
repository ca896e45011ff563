/*
 * Keeps Versioning rows, each holding a pid, a tableName and a lastModifiedDate, in a Room-managed
 * table through one RoomDatabase. Writes use an OR REPLACE insertion adapter and a shared DELETE
 * statement, and each write call runs in its own transaction. Reads borrow a pooled query, copy
 * the cursor values out, and release both the cursor and the query in finally. getVersioningData
 * returns the lastModifiedDate of the first row for one table name, or null.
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

import com.lormevel.picsy.splashModule.pojo.versioning.Datum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VersioningDao_Impl implements VersioningDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Datum> __insertionAdapterOfDatum;

  /**
   * Compiled once and reused: acquire hands out the statement and release returns it, so delete
   * must release it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VersioningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatum = new EntityInsertionAdapter<Datum>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a pid of 0 into NULL, which lets SQLite assign the id if pid is an integer
        // primary key. A nonzero pid such as 5 is written as 5, and OR REPLACE overwrites any row
        // it conflicts with.
        return "INSERT OR REPLACE INTO `Versioning` (`pid`,`tableName`,`lastModifiedDate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Datum value) {
        // pid is always bound with bindLong, so only the nullif in the query can make it NULL.
        stmt.bindLong(1, value.getPid());
        if (value.getTableName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTableName());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastModifiedDate());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From Versioning";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Datum product_data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatum.insert(product_data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works like insert but for the whole list in one transaction, so a failure on any element rolls
   * back every element.
   */
  @Override
  public void insertList(final List<Datum> versionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatum.insert(versionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of Versioning, in a transaction that commits only if the delete finishes.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the shared statement is returned even when the
      // delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public String getVersioningData(final String table_name) {
    // IS instead of = makes a null table_name match rows whose tableName is NULL. A non-null name
    // is compared exactly and case-sensitively, unlike LIKE.
    final String _sql = "select lastModifiedDate from Versioning where tableName is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (table_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; if no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Datum> getVersioningList() {
    final String _sql = "select * from Versioning";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final List<Datum> _result = new ArrayList<Datum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Datum _item;
        _item = new Datum();
        // getLong reads a NULL pid as 0.
        _item.setPid(_cursor.getLong(_cursorIndexOfPid));
        _item.setTableName(_cursor.getString(_cursorIndexOfTableName));
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the three Datum properties map directly to SQLite types, so no
   * TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
