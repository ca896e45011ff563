/*
 * Stores and reads ProductData rows in a Room-managed SQLite table through one shared
 * RoomDatabase. Writes go through a single insertion adapter that binds the eleven entity
 * properties to positional parameters inside a transaction. Reads borrow a pooled RoomSQLiteQuery,
 * bind their argument if there is one, run it, copy the columns back through ProductData setters,
 * and then close the cursor and release the query in a finally block. Single-result lookups read
 * only the first matching row and return null when nothing matches, while getAllProduct returns
 * every row. The qualityEnabled flag is stored as 1, 0 or NULL, and nullable boxed numbers keep
 * SQL NULL as Java null in both directions.
 */
package com.lormevel.picsy.splashModule.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.splashModule.pojo.product.ProductData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductDataDao_Impl implements ProductDataDao {
  /**
   * Passed in by the constructor and used for every transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so the INSERT text and its
   * binding rules live in one place.
   */
  private final EntityInsertionAdapter<ProductData> __insertionAdapterOfProductData;

  /**
   * Only wires up the insertion adapter; no SQL runs until a method is called.
   */
  public ProductDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductData = new EntityInsertionAdapter<ProductData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a key or unique constraint overwrite the
        // existing row instead of failing the insert. The column order here fixes the parameter
        // indexes 1 to 11 that bind uses.
        return "INSERT OR REPLACE INTO `ProductData` (`productType`,`helpUrl`,`productTypeTitle`,`productId`,`productTitle`,`minPage`,`maxPage`,`qualityEnabled`,`qualityMinDpi`,`qualityMaxDpi`,`priceStartFrom`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductData value) {
        // Each property is checked for null first because the typed bind methods cannot take null,
        // so a null property becomes SQL NULL at its index. The index numbers must stay in step
        // with the column list in createQuery, or values land in the wrong columns.
        if (value.getProductType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductType());
        }
        if (value.getHelpUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHelpUrl());
        }
        if (value.getProductTypeTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductTypeTitle());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          // productId is an Integer unboxed into a long here; for example, 42 binds as the integer
          // 42.
          stmt.bindLong(4, value.getProductId());
        }
        if (value.getProductTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductTitle());
        }
        if (value.getMinPage() == null) {
          stmt.bindNull(6);
        } else {
          // The page and dpi values are stored as text, exactly as their getters return them.
          stmt.bindString(6, value.getMinPage());
        }
        if (value.getMaxPage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaxPage());
        }
        final Integer _tmp;
        // Maps the Boolean to an integer so the column keeps three states: TRUE becomes 1, FALSE
        // becomes 0, and null stays null. The readers reverse this with a != 0 check.
        _tmp = value.getQualityEnabled() == null ? null : (value.getQualityEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getQualityMinDpi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQualityMinDpi());
        }
        if (value.getQualityMaxDpi() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQualityMaxDpi());
        }
        if (value.getPriceStartFrom() == null) {
          stmt.bindNull(11);
        } else {
          // priceStartFrom is bound as a floating-point REAL, so a value such as 9.99 is not
          // truncated to an integer.
          stmt.bindDouble(11, value.getPriceStartFrom());
        }
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful and every row from this call is rolled back. An empty list commits
   * nothing.
   */
  @Override
  public void insert(final List<ProductData> productData) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductData.insert(productData);
      // Must come after all the inserts; marking success any earlier would let a partial batch
      // commit if a later row failed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed: it commits if marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Returns the productId of the first row whose productTypeTitle matches name. It returns null
   * when no row matches or when the matched productId is NULL, so callers must check for null
   * before unboxing.
   */
  @Override
  public Integer getProductIdByName(final String name) {
    // SQLite LIKE with no wildcard in name compares ASCII letters case-insensitively, so "Photo
    // Book" matches "photo book". A '%' or '_' inside name would act as a wildcard.
    final String _sql = "select productId  from ProductData where productTypeTitle like ? ";
    // Borrows a query from Room's shared pool with one argument slot. It must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and LIKE against NULL matches no row, so the method then returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Only the first row is read. If several rows share the title, the query has no ORDER BY, so
      // it does not fix which of them comes first.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are given back in finally, even if reading threw.
      _statement.release();
    }
  }

  /**
   * Follows the same lookup pattern as getProductIdByName, but matches productTitle and maps the
   * whole first row into a ProductData. It returns null when no row matches.
   */
  @Override
  public ProductData getProductByName(final String name) {
    final String _sql = "select *  from ProductData where productTitle like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read, so the mapping does not
      // depend on the table's column order. A missing column throws IllegalArgumentException here.
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "helpUrl");
      final int _cursorIndexOfProductTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeTitle");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTitle");
      final int _cursorIndexOfMinPage = CursorUtil.getColumnIndexOrThrow(_cursor, "minPage");
      final int _cursorIndexOfMaxPage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPage");
      final int _cursorIndexOfQualityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityEnabled");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfPriceStartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "priceStartFrom");
      final ProductData _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductData();
        // getString returns null for a NULL cell, so the text columns need no isNull check, unlike
        // the boxed numeric ones below.
        _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
        _result.setHelpUrl(_cursor.getString(_cursorIndexOfHelpUrl));
        _result.setProductTypeTitle(_cursor.getString(_cursorIndexOfProductTypeTitle));
        final Integer _tmpProductId;
        // getInt would turn NULL into 0, so isNull is checked first to keep a missing id as null.
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        _result.setProductTitle(_cursor.getString(_cursorIndexOfProductTitle));
        _result.setMinPage(_cursor.getString(_cursorIndexOfMinPage));
        _result.setMaxPage(_cursor.getString(_cursorIndexOfMaxPage));
        final Integer _tmpQualityEnabled;
        if (_cursor.isNull(_cursorIndexOfQualityEnabled)) {
          _tmpQualityEnabled = null;
        } else {
          _tmpQualityEnabled = _cursor.getInt(_cursorIndexOfQualityEnabled);
        }
        // Reverses the write mapping: 0 becomes false, any other integer such as 1 becomes true,
        // and NULL becomes null.
        _result.setQualityEnabled(_tmpQualityEnabled == null ? null : _tmpQualityEnabled != 0);
        _result.setQualityMinDpi(_cursor.getString(_cursorIndexOfQualityMinDpi));
        _result.setQualityMaxDpi(_cursor.getString(_cursorIndexOfQualityMaxDpi));
        final Double _tmpPriceStartFrom;
        if (_cursor.isNull(_cursorIndexOfPriceStartFrom)) {
          _tmpPriceStartFrom = null;
        } else {
          _tmpPriceStartFrom = _cursor.getDouble(_cursorIndexOfPriceStartFrom);
        }
        _result.setPriceStartFrom(_tmpPriceStartFrom);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the productId of the first row whose productType matches. It returns null if no row
   * matches or if that id is NULL.
   */
  @Override
  public Integer getProductIdByType(final int productType) {
    // LIKE compares the text forms of both sides, so binding the int 3 matches a stored
    // productType of "3".
    final String _sql = "select productId  from ProductData where productType like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the productType text of the first row whose productTypeTitle matches name. A missing
   * row and a stored NULL both come back as null, so callers cannot tell the two cases apart.
   */
  @Override
  public String getProductTypeByName(final String name) {
    final String _sql = "select productType  from ProductData where productTypeTitle like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  /**
   * The full-row counterpart of getProductIdByType: same productType match, first row only, and
   * null if no row matches.
   */
  @Override
  public ProductData getProductDetail(final int productType) {
    final String _sql = "select * from ProductData where productType like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "helpUrl");
      final int _cursorIndexOfProductTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeTitle");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTitle");
      final int _cursorIndexOfMinPage = CursorUtil.getColumnIndexOrThrow(_cursor, "minPage");
      final int _cursorIndexOfMaxPage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPage");
      final int _cursorIndexOfQualityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityEnabled");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfPriceStartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "priceStartFrom");
      final ProductData _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductData();
        _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
        _result.setHelpUrl(_cursor.getString(_cursorIndexOfHelpUrl));
        _result.setProductTypeTitle(_cursor.getString(_cursorIndexOfProductTypeTitle));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        _result.setProductTitle(_cursor.getString(_cursorIndexOfProductTitle));
        _result.setMinPage(_cursor.getString(_cursorIndexOfMinPage));
        _result.setMaxPage(_cursor.getString(_cursorIndexOfMaxPage));
        final Integer _tmpQualityEnabled;
        if (_cursor.isNull(_cursorIndexOfQualityEnabled)) {
          _tmpQualityEnabled = null;
        } else {
          _tmpQualityEnabled = _cursor.getInt(_cursorIndexOfQualityEnabled);
        }
        _result.setQualityEnabled(_tmpQualityEnabled == null ? null : _tmpQualityEnabled != 0);
        _result.setQualityMinDpi(_cursor.getString(_cursorIndexOfQualityMinDpi));
        _result.setQualityMaxDpi(_cursor.getString(_cursorIndexOfQualityMaxDpi));
        final Double _tmpPriceStartFrom;
        if (_cursor.isNull(_cursorIndexOfPriceStartFrom)) {
          _tmpPriceStartFrom = null;
        } else {
          _tmpPriceStartFrom = _cursor.getDouble(_cursorIndexOfPriceStartFrom);
        }
        _result.setPriceStartFrom(_tmpPriceStartFrom);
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
  public ProductData getProductDetailFromId(final int productId) {
    // With no wildcard in the bound integer, LIKE here matches only the exact id; for example, 12
    // matches id 12 but not 112.
    final String _sql = "select * from ProductData where productId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "helpUrl");
      final int _cursorIndexOfProductTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeTitle");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTitle");
      final int _cursorIndexOfMinPage = CursorUtil.getColumnIndexOrThrow(_cursor, "minPage");
      final int _cursorIndexOfMaxPage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPage");
      final int _cursorIndexOfQualityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityEnabled");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfPriceStartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "priceStartFrom");
      final ProductData _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductData();
        _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
        _result.setHelpUrl(_cursor.getString(_cursorIndexOfHelpUrl));
        _result.setProductTypeTitle(_cursor.getString(_cursorIndexOfProductTypeTitle));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        _result.setProductTitle(_cursor.getString(_cursorIndexOfProductTitle));
        _result.setMinPage(_cursor.getString(_cursorIndexOfMinPage));
        _result.setMaxPage(_cursor.getString(_cursorIndexOfMaxPage));
        final Integer _tmpQualityEnabled;
        if (_cursor.isNull(_cursorIndexOfQualityEnabled)) {
          _tmpQualityEnabled = null;
        } else {
          _tmpQualityEnabled = _cursor.getInt(_cursorIndexOfQualityEnabled);
        }
        _result.setQualityEnabled(_tmpQualityEnabled == null ? null : _tmpQualityEnabled != 0);
        _result.setQualityMinDpi(_cursor.getString(_cursorIndexOfQualityMinDpi));
        _result.setQualityMaxDpi(_cursor.getString(_cursorIndexOfQualityMaxDpi));
        final Double _tmpPriceStartFrom;
        if (_cursor.isNull(_cursorIndexOfPriceStartFrom)) {
          _tmpPriceStartFrom = null;
        } else {
          _tmpPriceStartFrom = _cursor.getDouble(_cursorIndexOfPriceStartFrom);
        }
        _result.setPriceStartFrom(_tmpPriceStartFrom);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row into a new list. An empty table yields an empty list, never null.
   */
  @Override
  public List<ProductData> getAllProduct() {
    final String _sql = "select * from ProductData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "helpUrl");
      final int _cursorIndexOfProductTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeTitle");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTitle");
      final int _cursorIndexOfMinPage = CursorUtil.getColumnIndexOrThrow(_cursor, "minPage");
      final int _cursorIndexOfMaxPage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPage");
      final int _cursorIndexOfQualityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityEnabled");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfPriceStartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "priceStartFrom");
      // Presized to the cursor's row count so adding each row does not regrow the list's array.
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once,
      // including the first.
      while(_cursor.moveToNext()) {
        final ProductData _item;
        _item = new ProductData();
        _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
        _item.setHelpUrl(_cursor.getString(_cursorIndexOfHelpUrl));
        _item.setProductTypeTitle(_cursor.getString(_cursorIndexOfProductTypeTitle));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setProductTitle(_cursor.getString(_cursorIndexOfProductTitle));
        _item.setMinPage(_cursor.getString(_cursorIndexOfMinPage));
        _item.setMaxPage(_cursor.getString(_cursorIndexOfMaxPage));
        final Integer _tmpQualityEnabled;
        if (_cursor.isNull(_cursorIndexOfQualityEnabled)) {
          _tmpQualityEnabled = null;
        } else {
          _tmpQualityEnabled = _cursor.getInt(_cursorIndexOfQualityEnabled);
        }
        _item.setQualityEnabled(_tmpQualityEnabled == null ? null : _tmpQualityEnabled != 0);
        _item.setQualityMinDpi(_cursor.getString(_cursorIndexOfQualityMinDpi));
        _item.setQualityMaxDpi(_cursor.getString(_cursorIndexOfQualityMaxDpi));
        final Double _tmpPriceStartFrom;
        if (_cursor.isNull(_cursorIndexOfPriceStartFrom)) {
          _tmpPriceStartFrom = null;
        } else {
          _tmpPriceStartFrom = _cursor.getDouble(_cursorIndexOfPriceStartFrom);
        }
        _item.setPriceStartFrom(_tmpPriceStartFrom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every ProductData property maps directly to a SQLite type in
   * bind and in the readers, so no TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
