/*
 * Stores and reads Options rows for the given RoomDatabase. Inserts go through one compiled INSERT
 * OR REPLACE adapter, so a row that collides on a unique key replaces the stored one. Deletes
 * reuse one shared statement keyed by product type and id. Each finder acquires a pooled query,
 * binds its argument and maps rows by column name. It then closes the cursor and releases the
 * query in finally. Every method first asserts it is not running inside a Room suspending
 * transaction.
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

import com.lormevel.picsy.splashModule.pojo.product.Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for Options, in the form Room's processor gives it: every read maps the
 * seven columns of the Options table, and every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionsDao_Impl implements OptionsDao {
  private final RoomDatabase __db;

  // Compiled once and reused; each execution binds one Options into the seven placeholders in
  // column order.
  private final EntityInsertionAdapter<Options> insertionAdapter;

  // Shared delete statement: acquire hands out the cached compiled statement, and release must
  // follow so that later calls can reuse it.
  private final SharedSQLiteStatement deleteStatement;

  public OptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Options>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes used in bind(), from 1 for optionId through 7
        // for productType.
        return "INSERT OR REPLACE INTO `Options` (`optionId`,`optionTitle`,`optionKey`,`sortOrder`,`attributesString`,`productId`,`productType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Options value) {
        // Each nullable string column is bound as SQL NULL when its getter returns null, so a null
        // optionTitle, for example, is stored as NULL in column 2.
        if (value.getOptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOptionId());
        }
        if (value.getOptionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionTitle());
        }
        if (value.getOptionKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionKey());
        }
        // sortOrder is bound with no null check, unlike the other columns.
        stmt.bindLong(4, value.getSortOrder());
        if (value.getAttributesString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttributesString());
        }
        // productId is nullable: it is bound as a long when present and as NULL otherwise, and the
        // finders read it back as Integer.
        if (value.getProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProductId());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductType());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // delete() binds productType to index 1 and productId to index 2, and only rows that match
        // both are removed.
        final String _query = "DELETE From Options where productType = ? and productId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Options options) {
    // Fails fast when called inside a suspending transaction, before any statement runs.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran, so an insert that throws leaves
    // nothing written.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Options> optionsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row rolls back all of them. When
      // two rows in the list collide, the later one replaces the earlier one.
      insertionAdapter.insert(optionsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String productType, final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // A null productType binds NULL, and "productType = NULL" is never true in SQL, so such a call
    // deletes nothing.
    if (productType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, productType);
    }
    // The int productId is widened to long for binding.
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement is returned even when the delete throws.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<Options> getOptionsList() {
    // Reads every row with no ORDER BY, so the order is whatever SQLite returns, not sortOrder.
    final String _sql = "select * from Options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No row copy and no cancellation signal; the cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, and getColumnIndexOrThrow throws when a
      // column is missing, so any schema change surfaces here.
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "optionTitle");
      final int _cursorIndexOfOptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "optionKey");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Options> _result = new ArrayList<Options>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Options _item;
        _item = new Options();
        _item.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _item.setOptionTitle(_cursor.getString(_cursorIndexOfOptionTitle));
        _item.setOptionKey(_cursor.getString(_cursorIndexOfOptionKey));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        _item.setAttributesString(_cursor.getString(_cursorIndexOfAttributesString));
        final Integer _tmpProductId;
        // The explicit NULL check keeps a missing productId as null, because getInt cannot report
        // NULL.
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Options getOptionListFromKey(final String key) {
    // Only the first matching row is mapped; later rows with the same key are ignored.
    final String _sql = "select * from Options where optionKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, which matches no row, so the method then returns null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "optionTitle");
      final int _cursorIndexOfOptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "optionKey");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final Options _item;
      // No match yields null rather than an empty Options, so callers must check the result.
      if(_cursor.moveToFirst()) {
        _item = new Options();
        _item.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _item.setOptionTitle(_cursor.getString(_cursorIndexOfOptionTitle));
        _item.setOptionKey(_cursor.getString(_cursorIndexOfOptionKey));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        _item.setAttributesString(_cursor.getString(_cursorIndexOfAttributesString));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
      } else {
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Options getOptionListFromTitle(final String title) {
    // Same single-row shape as the key lookup, matched on optionTitle; a null title never matches.
    final String _sql = "select * from Options where optionTitle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "optionTitle");
      final int _cursorIndexOfOptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "optionKey");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final Options _item;
      if(_cursor.moveToFirst()) {
        _item = new Options();
        _item.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _item.setOptionTitle(_cursor.getString(_cursorIndexOfOptionTitle));
        _item.setOptionKey(_cursor.getString(_cursorIndexOfOptionKey));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        _item.setAttributesString(_cursor.getString(_cursorIndexOfAttributesString));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
      } else {
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Options> getOptionListFromProductId(final long productId) {
    // Returns every option of one product; an id with no rows gives an empty list.
    final String _sql = "select * from Options where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "optionTitle");
      final int _cursorIndexOfOptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "optionKey");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final List<Options> _result = new ArrayList<Options>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Options _item;
        _item = new Options();
        _item.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _item.setOptionTitle(_cursor.getString(_cursorIndexOfOptionTitle));
        _item.setOptionKey(_cursor.getString(_cursorIndexOfOptionKey));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        _item.setAttributesString(_cursor.getString(_cursorIndexOfAttributesString));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Options getOptionDataFromId(final String id) {
    // Lookup by optionId; only the first row is mapped, and no match returns null.
    final String _sql = "select * from Options where optionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "optionTitle");
      final int _cursorIndexOfOptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "optionKey");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final Options _item;
      if(_cursor.moveToFirst()) {
        _item = new Options();
        _item.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _item.setOptionTitle(_cursor.getString(_cursorIndexOfOptionTitle));
        _item.setOptionKey(_cursor.getString(_cursorIndexOfOptionKey));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        _item.setAttributesString(_cursor.getString(_cursorIndexOfAttributesString));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
      } else {
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks the DAO which type converters it needs; this one needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
