/*
 * Persists OptionRules rows in a Room database and reads them back, either all at once or filtered
 * by product, size or both. Single and list inserts share one INSERT OR REPLACE adapter and each
 * runs in its own transaction, while deletion by product reuses one shared statement. Every query
 * method binds its arguments into a pooled query, opens a cursor, looks up column positions once,
 * then builds a new OptionRules per row. NULL numeric columns become null instead of 0, and each
 * query method closes its cursor and releases its query in finally.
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

import com.lormevel.picsy.splashModule.pojo.product.OptionRules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionRulesDao_Impl implements OptionRulesDao {
  // Database handle to which all transactions, the adapter and the delete statement are bound.
  private final RoomDatabase __db;

  // Binds seven columns in the order of the INSERT column list; a row colliding on a unique or
  // primary key is replaced rather than rejected.
  private final EntityInsertionAdapter<OptionRules> insertionAdapter;

  // Reusable compiled DELETE; acquire it before binding and release it after use so later calls
  // can reuse it.
  private final SharedSQLiteStatement deleteStatement;

  public OptionRulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<OptionRules>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OptionRules` (`ruleId`,`sizeId`,`hideOptionsString`,`sourceOptionAttributeIds`,`hideAttributesString`,`productId`,`productType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionRules value) {
        // ruleId is bound as a plain long with no null branch, unlike the boxed sizeId and
        // productId below.
        stmt.bindLong(1, value.getRuleId());
        if (value.getSizeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSizeId());
        }
        if (value.getHideOptionsString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHideOptionsString());
        }
        if (value.getSourceOptionAttributeIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSourceOptionAttributeIds());
        }
        if (value.getHideAttributesString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHideAttributesString());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(6);
        } else {
          // productId is an Integer widened to long for binding; the read path narrows it back
          // with getInt.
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
        // Placeholder 1 is productId and placeholder 2 is productType, the reverse of the method's
        // parameter order; the binding below follows the SQL.
        final String _query = "DELETE From OptionRules where productId = ? and productType = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OptionRules optionRules) {
    __db.assertNotSuspendingTransaction();
    // Commits only after setTransactionSuccessful; an exception from the adapter leaves the
    // transaction unmarked, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(optionRules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<OptionRules> optionRulesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: either every row is kept or, if any insert throws,
      // none is; an empty list commits nothing.
      insertionAdapter.insert(optionRulesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String productType, final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // productId is a primitive int, so it is always bound as a number; only productType can bind
    // NULL.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    // A null productType binds NULL, and "productType = NULL" never matches, so nothing is
    // deleted.
    if (productType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productType);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used, so deleting for a product with no rules is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is freed even when
      // the delete throws.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<OptionRules> getOptionRulesList() {
    final String _sql = "select * from OptionRules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check run before touching the database, so the call fails fast instead of running
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false and null arguments request an uncopied cursor with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws here.
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
      final int _cursorIndexOfHideOptionsString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOptionsString");
      final int _cursorIndexOfSourceOptionAttributeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOptionAttributeIds");
      final int _cursorIndexOfHideAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideAttributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      // Pre-sized to the row count; no rows gives an empty list, not null.
      final List<OptionRules> _result = new ArrayList<OptionRules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionRules _item;
        _item = new OptionRules();
        final long _tmpRuleId;
        _tmpRuleId = _cursor.getLong(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final Long _tmpSizeId;
        // isNull is checked first because getLong returns 0 for NULL, which would be
        // indistinguishable from a real size id of 0.
        if (_cursor.isNull(_cursorIndexOfSizeId)) {
          _tmpSizeId = null;
        } else {
          _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
        }
        _item.setSizeId(_tmpSizeId);
        final String _tmpHideOptionsString;
        // getString returns null for NULL text columns, so the string fields need no isNull check.
        _tmpHideOptionsString = _cursor.getString(_cursorIndexOfHideOptionsString);
        _item.setHideOptionsString(_tmpHideOptionsString);
        final String _tmpSourceOptionAttributeIds;
        _tmpSourceOptionAttributeIds = _cursor.getString(_cursorIndexOfSourceOptionAttributeIds);
        _item.setSourceOptionAttributeIds(_tmpSourceOptionAttributeIds);
        final String _tmpHideAttributesString;
        _tmpHideAttributesString = _cursor.getString(_cursorIndexOfHideAttributesString);
        _item.setHideAttributesString(_tmpHideAttributesString);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          // Read with getInt to match the Integer field; the adapter writes this column from an
          // Integer.
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions
      // during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionRules> getOptionListFromProductId(final long productId) {
    final String _sql = "select * from OptionRules where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId is a primitive long, so this query never binds NULL, and rows with a NULL
    // productId never match.
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
      final int _cursorIndexOfHideOptionsString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOptionsString");
      final int _cursorIndexOfSourceOptionAttributeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOptionAttributeIds");
      final int _cursorIndexOfHideAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideAttributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final List<OptionRules> _result = new ArrayList<OptionRules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionRules _item;
        _item = new OptionRules();
        final long _tmpRuleId;
        _tmpRuleId = _cursor.getLong(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final Long _tmpSizeId;
        if (_cursor.isNull(_cursorIndexOfSizeId)) {
          _tmpSizeId = null;
        } else {
          _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
        }
        _item.setSizeId(_tmpSizeId);
        final String _tmpHideOptionsString;
        _tmpHideOptionsString = _cursor.getString(_cursorIndexOfHideOptionsString);
        _item.setHideOptionsString(_tmpHideOptionsString);
        final String _tmpSourceOptionAttributeIds;
        _tmpSourceOptionAttributeIds = _cursor.getString(_cursorIndexOfSourceOptionAttributeIds);
        _item.setSourceOptionAttributeIds(_tmpSourceOptionAttributeIds);
        final String _tmpHideAttributesString;
        _tmpHideAttributesString = _cursor.getString(_cursorIndexOfHideAttributesString);
        _item.setHideAttributesString(_tmpHideAttributesString);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionRules> getOptionListFromSizeId(final long sizeId) {
    final String _sql = "select * from OptionRules where sizeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Rows whose sizeId is NULL never match, since NULL = ? is not true for any bound number.
    _statement.bindLong(_argIndex, sizeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
      final int _cursorIndexOfHideOptionsString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOptionsString");
      final int _cursorIndexOfSourceOptionAttributeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOptionAttributeIds");
      final int _cursorIndexOfHideAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideAttributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final List<OptionRules> _result = new ArrayList<OptionRules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionRules _item;
        _item = new OptionRules();
        final long _tmpRuleId;
        _tmpRuleId = _cursor.getLong(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final Long _tmpSizeId;
        if (_cursor.isNull(_cursorIndexOfSizeId)) {
          _tmpSizeId = null;
        } else {
          _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
        }
        _item.setSizeId(_tmpSizeId);
        final String _tmpHideOptionsString;
        _tmpHideOptionsString = _cursor.getString(_cursorIndexOfHideOptionsString);
        _item.setHideOptionsString(_tmpHideOptionsString);
        final String _tmpSourceOptionAttributeIds;
        _tmpSourceOptionAttributeIds = _cursor.getString(_cursorIndexOfSourceOptionAttributeIds);
        _item.setSourceOptionAttributeIds(_tmpSourceOptionAttributeIds);
        final String _tmpHideAttributesString;
        _tmpHideAttributesString = _cursor.getString(_cursorIndexOfHideAttributesString);
        _item.setHideAttributesString(_tmpHideAttributesString);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionRules> getOptionListFromProductSizeId(final Integer productId,
      final long sizeId) {
    // sizeId fills the first placeholder and productId the second, following the WHERE clause
    // order rather than the parameter order.
    final String _sql = "select * from OptionRules where sizeId = ? and productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sizeId);
    _argIndex = 2;
    // A null productId binds NULL, which no row equals, so the result is then an empty list.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
      final int _cursorIndexOfHideOptionsString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOptionsString");
      final int _cursorIndexOfSourceOptionAttributeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOptionAttributeIds");
      final int _cursorIndexOfHideAttributesString = CursorUtil.getColumnIndexOrThrow(_cursor, "hideAttributesString");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final List<OptionRules> _result = new ArrayList<OptionRules>(_cursor.getCount());
      // Each row becomes a new OptionRules with the same NULL handling as getOptionRulesList.
      while(_cursor.moveToNext()) {
        final OptionRules _item;
        _item = new OptionRules();
        final long _tmpRuleId;
        _tmpRuleId = _cursor.getLong(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final Long _tmpSizeId;
        if (_cursor.isNull(_cursorIndexOfSizeId)) {
          _tmpSizeId = null;
        } else {
          _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
        }
        _item.setSizeId(_tmpSizeId);
        final String _tmpHideOptionsString;
        _tmpHideOptionsString = _cursor.getString(_cursorIndexOfHideOptionsString);
        _item.setHideOptionsString(_tmpHideOptionsString);
        final String _tmpSourceOptionAttributeIds;
        _tmpSourceOptionAttributeIds = _cursor.getString(_cursorIndexOfSourceOptionAttributeIds);
        _item.setSourceOptionAttributeIds(_tmpSourceOptionAttributeIds);
        final String _tmpHideAttributesString;
        _tmpHideAttributesString = _cursor.getString(_cursorIndexOfHideAttributesString);
        _item.setHideAttributesString(_tmpHideAttributesString);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field maps to a long, integer or string column, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
