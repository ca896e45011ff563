/*
 * Implements DeepLinkDataDao over a RoomDatabase. The constructor prepares an insert adapter and a
 * shared delete statement once. Each method asserts the caller is not inside a suspending
 * transaction, runs its SQL, and frees its cursor, statement or transaction in a finally block, so
 * a thrown exception never leaves them open.
 */
package com.lormevel.picsy.splashModule.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.splashModule.pojo.DeepLink.DeepLinkData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeepLinkDataDao_Impl implements DeepLinkDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeepLinkData> __insertionAdapterOfDeepLinkData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeepLinkDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeepLinkData = new EntityInsertionAdapter<DeepLinkData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL: a DeepLinkData with id 0 is written with a NULL
        // id, while id 7 is written as 7, and OR REPLACE overwrites any row it conflicts with.
        return "INSERT OR REPLACE INTO `DeepLinkData` (`id`,`seoUrl`,`redirectUrl`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeepLinkData value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so null URLs are bound as SQL NULL instead.
        if (value.getSeoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeoUrl());
        }
        if (value.getRedirectUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedirectUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DeepLinkData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<DeepLinkData> deepLinkData) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeepLinkData.insert(deepLinkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled delete is borrowed from the shared statement and handed back after the
    // transaction ends, so repeated calls reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DeepLinkData getDeepLinkDetail(String url) {
    final String _sql = "Select * from DeepLinkData where seoUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and seoUrl = NULL is never true in SQL, so the lookup finds nothing
    // and returns null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
      final int _cursorIndexOfRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectUrl");
      final DeepLinkData _result;
      // Only the first row is read. With no match the result is null, and when several rows share
      // the seoUrl the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DeepLinkData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSeoUrl;
        _tmpSeoUrl = _cursor.getString(_cursorIndexOfSeoUrl);
        _result.setSeoUrl(_tmpSeoUrl);
        final String _tmpRedirectUrl;
        _tmpRedirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl);
        _result.setRedirectUrl(_tmpRedirectUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
