/*
 * Stores and reads ProductSize rows in a SQLite table named ProductSize through a RoomDatabase.
 * The constructor prepares one insert adapter and one shared delete statement against that
 * database. Insert and delete each run inside their own transaction. Six lookup methods each bind
 * one argument, run their query on the calling thread and map every cursor row onto a new
 * ProductSize. One method instead returns an RxJava Flowable that reruns its query whenever the
 * ProductSize table changes. The insert writes and every mapping reads the same 22 named columns,
 * so a new field must be added to the SQL, the bind indexes and all seven row mappings together.
 */
package com.lormevel.picsy.splashModule.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class; it changes nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductSizeDao_Impl implements ProductSizeDao {
  // Database that every statement, query and transaction here goes through; the constructor sets
  // it once and nothing replaces it, so all methods share its connection handling and transaction
  // state.
  private final RoomDatabase __db;

  // Writes one ProductSize per call using the INSERT OR REPLACE text and the bind mapping defined
  // in the constructor; insert() only calls it inside a transaction it opened itself.
  private final EntityInsertionAdapter<ProductSize> __insertionAdapterOfProductSize;

  // Reusable DELETE statement shared by every call to delete(); each acquire must be matched by a
  // release after the statement has run, otherwise the statement is not handed back for the next
  // caller.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Wires both helpers to the same database that the queries use, so inserts, deletes and reads
  // all see one consistent table.
  public ProductSizeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter combines the SQL returned by createQuery with the bind method below; the two
    // must agree on column order, because bind addresses placeholders only by number.
    this.__insertionAdapterOfProductSize = new EntityInsertionAdapter<ProductSize>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on the primary key or a unique
        // constraint is deleted and replaced by the new values instead of making the insert fail.
        // The column order here fixes the placeholder numbers used in bind, from size_id at 1 to
        // orientationType at 22.
        return "INSERT OR REPLACE INTO `ProductSize` (`size_id`,`height`,`width`,`basePrice`,`sizeLabel`,`itemPerSheet`,`sortOrder`,`image`,`pricePerSheet`,`productId`,`minimumSheet`,`scaleX`,`scaleY`,`defaultSize`,`sizeShortLabel`,`qualityMinDpi`,`qualityMaxDpi`,`rotatedImage`,`originalPrice`,`productType`,`isSelected`,`orientationType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSize value) {
        // Placeholders are numbered from 1 in the order of the column list above, so a column
        // moved in the SQL must be moved here as well. size_id is bound without a null check.
        stmt.bindLong(1, value.getSize_id());
        // Boxed fields are checked for null first: a null becomes SQL NULL, because unboxing it to
        // pass to bindDouble would throw a NullPointerException.
        if (value.getHeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getHeight());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getWidth());
        }
        if (value.getBasePrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getBasePrice());
        }
        if (value.getSizeLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSizeLabel());
        }
        // Integer fields such as itemPerSheet are widened to long for bindLong; SQLite stores them
        // as integers either way, and the readers narrow them back with getInt.
        if (value.getItemPerSheet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getItemPerSheet());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(7);
        } else {
          // A null sortOrder is stored as NULL, and SQLite sorts NULL before every number, so such
          // a row comes first in each query here that orders by sortOrder ASC.
          stmt.bindLong(7, value.getSortOrder());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        // pricePerSheet is written as text rather than as a number, exactly as the string held by
        // the object, and it is read back with getString.
        if (value.getPricePerSheet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPricePerSheet());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(10);
        } else {
          // productId is the column most lookups and the delete filter on; a row stored with NULL
          // here is never found by methods that bind a primitive long, since a number never
          // IS-matches NULL.
          stmt.bindLong(10, value.getProductId());
        }
        if (value.getMinimumSheet() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMinimumSheet());
        }
        // scaleX, scaleY and defaultSize are bound with no null check, so every inserted row has a
        // value in these columns; getDefaultProductSizeById filters on scaleX and
        // getDefaultProductSize on defaultSize.
        stmt.bindDouble(12, value.getScaleX());
        stmt.bindDouble(13, value.getScaleY());
        stmt.bindLong(14, value.getDefaultSize());
        if (value.getSizeShortLabel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSizeShortLabel());
        }
        // Both DPI limits are stored as text, not as numbers, so SQL comparisons on them would
        // compare strings rather than values.
        if (value.getQualityMinDpi() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQualityMinDpi());
        }
        if (value.getQualityMaxDpi() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQualityMaxDpi());
        }
        if (value.getRotatedImage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRotatedImage());
        }
        // originalPrice is always written as a number, unlike basePrice above, which may be stored
        // as NULL.
        stmt.bindDouble(19, value.getOriginalPrice());
        if (value.getProductType() == null) {
          stmt.bindNull(20);
        } else {
          // productType is the second key of delete and the filter of getProductSizeByType; a row
          // stored with NULL here is only found by passing null to getProductSizeByType.
          stmt.bindString(20, value.getProductType());
        }
        // SQLite has no boolean column type, so the flag is stored as an integer.
        final int _tmp;
        // true becomes 1 and false becomes 0; every reader in this class turns any non-zero value
        // back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // The last field fills placeholder 22, which must stay equal to the number of ? marks in
        // the INSERT text.
        if (value.getOrientationType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrientationType());
        }
      }
    };
    // Created once in the constructor and shared by every delete call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The = comparisons mean a NULL argument never equals anything under SQL rules, so binding
        // NULL for either value deletes no rows; the placeholders are productId first and
        // productType second.
        final String _query = "DELETE From ProductSize where productId = ? and productType = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside a transaction: setTransactionSuccessful marks it for
  // commit, and endTransaction in finally commits it, or rolls it back when the insert threw,
  // leaving the table unchanged.
  @Override
  public void insert(final ProductSize productSize) {
    // Room rejects blocking DAO calls made from inside a suspending transaction; this check raises
    // that error before any transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace semantics apply here: inserting a ProductSize whose key already exists overwrites
      // every column of the old row, including writing NULL where the new object's fields are
      // null.
      __insertionAdapterOfProductSize.insert(productSize);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose productId and productType both equal the arguments. The count returned
  // by executeUpdateDelete is discarded, so callers cannot tell whether any row matched.
  @Override
  public void delete(final String productType, final int productId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement belongs to this call until the release in the finally block below;
    // releasing it earlier would let another caller rebind its arguments before this delete runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // productId fills placeholder 1 because it comes first in the SQL, even though productType is
    // the method's first parameter; swapping these indexes would compare each value with the wrong
    // column.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    // A null productType is bound as NULL; with the = comparison in the SQL it matches no row, so
    // such a call leaves the table unchanged.
    if (productType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productType);
    }
    // The transaction opens only after both values are bound, and it commits only if
    // executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      // Removes all matching rows in one statement: for productId 7 with type "a", every size of
      // that product and type is deleted, however many there are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction and runs whether or not the delete threw, so the shared
      // statement is always handed back after each call that got this far.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every ProductSize for one productId, in ascending sortOrder, running synchronously on
  // the calling thread; an unmatched id gives an empty list rather than null.
  @Override
  public List<ProductSize> getProductSizeById(final long productId) {
    // IS behaves like = for non-null values; because SQLite sorts NULL before any number in
    // ascending order, rows with no sortOrder come first.
    final String _sql = "select * from ProductSize where productId is ? ORDER BY sortOrder ASC";
    // Takes a pooled query object with room for one argument; it goes back to the pool through
    // release() in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId is a primitive long, so this query can never ask for rows whose productId is NULL.
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // false requests the cursor as returned without copying it, and null means the query cannot be
    // cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row; if a
      // column is missing, getColumnIndexOrThrow throws IllegalArgumentException before any object
      // is built.
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPricePerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerSheet");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfMinimumSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSheet");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfSizeShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeShortLabel");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfRotatedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rotatedImage");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfOrientationType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationType");
      // getCount() presizes the list to the number of rows, so it does not grow while being
      // filled; an empty result gives an empty list.
      final List<ProductSize> _result = new ArrayList<ProductSize>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // skips the body entirely when nothing matched.
      while(_cursor.moveToNext()) {
        final ProductSize _item;
        _item = new ProductSize();
        final long _tmpSize_id;
        _tmpSize_id = _cursor.getLong(_cursorIndexOfSizeId);
        _item.setSize_id(_tmpSize_id);
        final Double _tmpHeight;
        // Nullable numeric columns are checked with isNull first, so a NULL height reaches the
        // object as null rather than as a number read from an empty column.
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _item.setWidth(_tmpWidth);
        final Double _tmpBasePrice;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmpBasePrice = null;
        } else {
          _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        }
        _item.setBasePrice(_tmpBasePrice);
        final String _tmpSizeLabel;
        // Text columns are read with getString directly, with no isNull check, and whatever it
        // returns is passed straight to the setter.
        _tmpSizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        _item.setSizeLabel(_tmpSizeLabel);
        final Integer _tmpItemPerSheet;
        if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
          _tmpItemPerSheet = null;
        } else {
          _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
        }
        // itemPerSheet keeps the Integer type from the insert side, so a NULL written from a null
        // field comes back as null.
        _item.setItemPerSheet(_tmpItemPerSheet);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpPricePerSheet;
        _tmpPricePerSheet = _cursor.getString(_cursorIndexOfPricePerSheet);
        _item.setPricePerSheet(_tmpPricePerSheet);
        final Integer _tmpProductId;
        // productId comes back as an Integer read with getInt, so a stored NULL stays null instead
        // of being turned into a number.
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Integer _tmpMinimumSheet;
        if (_cursor.isNull(_cursorIndexOfMinimumSheet)) {
          _tmpMinimumSheet = null;
        } else {
          _tmpMinimumSheet = _cursor.getInt(_cursorIndexOfMinimumSheet);
        }
        _item.setMinimumSheet(_tmpMinimumSheet);
        final double _tmpScaleX;
        // scaleX, scaleY, defaultSize and originalPrice are read straight into primitives,
        // matching the way insert binds them without null checks.
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final int _tmpDefaultSize;
        // defaultSize is an int here, and getDefaultProductSize later matches it only when it
        // equals exactly 1.
        _tmpDefaultSize = _cursor.getInt(_cursorIndexOfDefaultSize);
        _item.setDefaultSize(_tmpDefaultSize);
        final String _tmpSizeShortLabel;
        _tmpSizeShortLabel = _cursor.getString(_cursorIndexOfSizeShortLabel);
        _item.setSizeShortLabel(_tmpSizeShortLabel);
        final String _tmpQualityMinDpi;
        _tmpQualityMinDpi = _cursor.getString(_cursorIndexOfQualityMinDpi);
        _item.setQualityMinDpi(_tmpQualityMinDpi);
        final String _tmpQualityMaxDpi;
        _tmpQualityMaxDpi = _cursor.getString(_cursorIndexOfQualityMaxDpi);
        _item.setQualityMaxDpi(_tmpQualityMaxDpi);
        final String _tmpRotatedImage;
        _tmpRotatedImage = _cursor.getString(_cursorIndexOfRotatedImage);
        _item.setRotatedImage(_tmpRotatedImage);
        final double _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final boolean _tmpIsSelected;
        final int _tmp;
        // isSelected is decoded from its integer form: 0 gives false, and any other value, for
        // example 1, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpOrientationType;
        _tmpOrientationType = _cursor.getString(_cursorIndexOfOrientationType);
        _item.setOrientationType(_tmpOrientationType);
        // Each row becomes a fresh ProductSize, so changing an element of the returned list never
        // changes the database until it is passed to insert again.
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the query afterwards.
      return _result;
    } finally {
      // Runs on every exit, including an exception thrown during mapping: the cursor is closed
      // first, then the pooled query object is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Same flow as getProductSizeById but filtered on the text column productType, with results in
  // ascending sortOrder.
  @Override
  public List<ProductSize> getProductSizeByType(final String productType) {
    // IS, unlike =, treats two NULLs as equal, which the null branch below relies on.
    final String _sql = "select * from ProductSize where productType is ? ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productType is bound as NULL and, through IS, matches rows whose productType is NULL;
    // a non-null string matches only identical text, so "A" and "a" are different types.
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, like every non-Flowable query here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and the row mapping below follow the same 22-column layout as
      // getProductSizeById; a change to one mapping must be copied to all of them.
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPricePerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerSheet");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfMinimumSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSheet");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfSizeShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeShortLabel");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfRotatedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rotatedImage");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfOrientationType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationType");
      // Presized from the row count; no match yields an empty list, never null.
      final List<ProductSize> _result = new ArrayList<ProductSize>(_cursor.getCount());
      // Rows arrive already ordered by sortOrder, and the list keeps that order.
      while(_cursor.moveToNext()) {
        final ProductSize _item;
        _item = new ProductSize();
        final long _tmpSize_id;
        _tmpSize_id = _cursor.getLong(_cursorIndexOfSizeId);
        _item.setSize_id(_tmpSize_id);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _item.setWidth(_tmpWidth);
        final Double _tmpBasePrice;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmpBasePrice = null;
        } else {
          _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        }
        _item.setBasePrice(_tmpBasePrice);
        final String _tmpSizeLabel;
        _tmpSizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        _item.setSizeLabel(_tmpSizeLabel);
        // Integer columns follow the same isNull pattern as the numeric columns above.
        final Integer _tmpItemPerSheet;
        if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
          _tmpItemPerSheet = null;
        } else {
          _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
        }
        _item.setItemPerSheet(_tmpItemPerSheet);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpPricePerSheet;
        _tmpPricePerSheet = _cursor.getString(_cursorIndexOfPricePerSheet);
        _item.setPricePerSheet(_tmpPricePerSheet);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Integer _tmpMinimumSheet;
        if (_cursor.isNull(_cursorIndexOfMinimumSheet)) {
          _tmpMinimumSheet = null;
        } else {
          _tmpMinimumSheet = _cursor.getInt(_cursorIndexOfMinimumSheet);
        }
        _item.setMinimumSheet(_tmpMinimumSheet);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final int _tmpDefaultSize;
        _tmpDefaultSize = _cursor.getInt(_cursorIndexOfDefaultSize);
        _item.setDefaultSize(_tmpDefaultSize);
        final String _tmpSizeShortLabel;
        _tmpSizeShortLabel = _cursor.getString(_cursorIndexOfSizeShortLabel);
        _item.setSizeShortLabel(_tmpSizeShortLabel);
        final String _tmpQualityMinDpi;
        _tmpQualityMinDpi = _cursor.getString(_cursorIndexOfQualityMinDpi);
        _item.setQualityMinDpi(_tmpQualityMinDpi);
        final String _tmpQualityMaxDpi;
        _tmpQualityMaxDpi = _cursor.getString(_cursorIndexOfQualityMaxDpi);
        _item.setQualityMaxDpi(_tmpQualityMaxDpi);
        final String _tmpRotatedImage;
        _tmpRotatedImage = _cursor.getString(_cursorIndexOfRotatedImage);
        _item.setRotatedImage(_tmpRotatedImage);
        final double _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero stored value reads as selected.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpOrientationType;
        _tmpOrientationType = _cursor.getString(_cursorIndexOfOrientationType);
        _item.setOrientationType(_tmpOrientationType);
        _result.add(_item);
      }
      // Returned from inside try, so the cleanup in finally still runs.
      return _result;
    } finally {
      // Cleanup mirrors getProductSizeById: close the cursor, then give the query object back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one ProductSize by size_id on the calling thread and returns null when no row
  // matches.
  @Override
  public ProductSize getProductSizeBySizeId(final long sizeId) {
    // There is no ORDER BY or LIMIT: if several rows carried the same size_id, only the first one
    // the cursor yields would be mapped.
    final String _sql = "select * from ProductSize where size_id is ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sizeId is a primitive long, so a NULL size_id can never be requested.
    _statement.bindLong(_argIndex, sizeId);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor without copying it and without a cancellation signal, as the other blocking
    // lookups do.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 22 column positions are resolved even though at most one row is read, so a missing
      // column still throws.
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPricePerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerSheet");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfMinimumSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSheet");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfSizeShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeShortLabel");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfRotatedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rotatedImage");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfOrientationType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationType");
      // Declared final and assigned on exactly one of the two branches below.
      final ProductSize _result;
      // moveToFirst returns false for an empty result, which is the only path that leads to a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new ProductSize();
        final long _tmpSize_id;
        _tmpSize_id = _cursor.getLong(_cursorIndexOfSizeId);
        // The mapping from here on matches the list queries field for field.
        _result.setSize_id(_tmpSize_id);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _result.setWidth(_tmpWidth);
        final Double _tmpBasePrice;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmpBasePrice = null;
        } else {
          _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        }
        _result.setBasePrice(_tmpBasePrice);
        final String _tmpSizeLabel;
        _tmpSizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        _result.setSizeLabel(_tmpSizeLabel);
        final Integer _tmpItemPerSheet;
        if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
          _tmpItemPerSheet = null;
        } else {
          _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
        }
        _result.setItemPerSheet(_tmpItemPerSheet);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _result.setSortOrder(_tmpSortOrder);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpPricePerSheet;
        _tmpPricePerSheet = _cursor.getString(_cursorIndexOfPricePerSheet);
        _result.setPricePerSheet(_tmpPricePerSheet);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final Integer _tmpMinimumSheet;
        if (_cursor.isNull(_cursorIndexOfMinimumSheet)) {
          _tmpMinimumSheet = null;
        } else {
          _tmpMinimumSheet = _cursor.getInt(_cursorIndexOfMinimumSheet);
        }
        _result.setMinimumSheet(_tmpMinimumSheet);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _result.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _result.setScaleY(_tmpScaleY);
        final int _tmpDefaultSize;
        _tmpDefaultSize = _cursor.getInt(_cursorIndexOfDefaultSize);
        _result.setDefaultSize(_tmpDefaultSize);
        final String _tmpSizeShortLabel;
        _tmpSizeShortLabel = _cursor.getString(_cursorIndexOfSizeShortLabel);
        _result.setSizeShortLabel(_tmpSizeShortLabel);
        final String _tmpQualityMinDpi;
        _tmpQualityMinDpi = _cursor.getString(_cursorIndexOfQualityMinDpi);
        _result.setQualityMinDpi(_tmpQualityMinDpi);
        final String _tmpQualityMaxDpi;
        _tmpQualityMaxDpi = _cursor.getString(_cursorIndexOfQualityMaxDpi);
        _result.setQualityMaxDpi(_tmpQualityMaxDpi);
        final String _tmpRotatedImage;
        _tmpRotatedImage = _cursor.getString(_cursorIndexOfRotatedImage);
        _result.setRotatedImage(_tmpRotatedImage);
        final double _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        _result.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _result.setProductType(_tmpProductType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
        final String _tmpOrientationType;
        _tmpOrientationType = _cursor.getString(_cursorIndexOfOrientationType);
        _result.setOrientationType(_tmpOrientationType);
      } else {
        // This null is the no-match answer rather than an error, and callers must check for it
        // before using the result.
        _result = null;
      }
      // Returning from inside try still lets finally close the cursor and release the query.
      return _result;
    } finally {
      // Runs whether or not a row was found or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds its long argument with bindLong against the productType column using IS and returns
  // every row that compares equal; the list is not ordered by sortOrder.
  @Override
  public List<ProductSize> getAllProductSize(final long productTypeName) {
    // Unlike the other list queries this one has no ORDER BY, so the list order is whatever SQLite
    // returns rather than sortOrder.
    final String _sql = "select * from ProductSize where productType is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder receives a number, so matching depends on how SQLite compares that
    // number with the values stored in productType.
    _statement.bindLong(_argIndex, productTypeName);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with the same cursor options as the other blocking lookups.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same 22 column lookups as the other queries; the table layout must stay in step with them.
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPricePerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerSheet");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfMinimumSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSheet");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfSizeShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeShortLabel");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfRotatedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rotatedImage");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfOrientationType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationType");
      // Presized to the row count; an empty result gives an empty list.
      final List<ProductSize> _result = new ArrayList<ProductSize>(_cursor.getCount());
      // Each row is turned into a new ProductSize exactly as in getProductSizeById.
      while(_cursor.moveToNext()) {
        final ProductSize _item;
        _item = new ProductSize();
        final long _tmpSize_id;
        _tmpSize_id = _cursor.getLong(_cursorIndexOfSizeId);
        _item.setSize_id(_tmpSize_id);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _item.setWidth(_tmpWidth);
        final Double _tmpBasePrice;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmpBasePrice = null;
        } else {
          _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        }
        _item.setBasePrice(_tmpBasePrice);
        final String _tmpSizeLabel;
        _tmpSizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        _item.setSizeLabel(_tmpSizeLabel);
        final Integer _tmpItemPerSheet;
        if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
          _tmpItemPerSheet = null;
        } else {
          _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
        }
        _item.setItemPerSheet(_tmpItemPerSheet);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpPricePerSheet;
        _tmpPricePerSheet = _cursor.getString(_cursorIndexOfPricePerSheet);
        _item.setPricePerSheet(_tmpPricePerSheet);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Integer _tmpMinimumSheet;
        if (_cursor.isNull(_cursorIndexOfMinimumSheet)) {
          _tmpMinimumSheet = null;
        } else {
          _tmpMinimumSheet = _cursor.getInt(_cursorIndexOfMinimumSheet);
        }
        _item.setMinimumSheet(_tmpMinimumSheet);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final int _tmpDefaultSize;
        _tmpDefaultSize = _cursor.getInt(_cursorIndexOfDefaultSize);
        _item.setDefaultSize(_tmpDefaultSize);
        final String _tmpSizeShortLabel;
        _tmpSizeShortLabel = _cursor.getString(_cursorIndexOfSizeShortLabel);
        _item.setSizeShortLabel(_tmpSizeShortLabel);
        final String _tmpQualityMinDpi;
        _tmpQualityMinDpi = _cursor.getString(_cursorIndexOfQualityMinDpi);
        _item.setQualityMinDpi(_tmpQualityMinDpi);
        final String _tmpQualityMaxDpi;
        _tmpQualityMaxDpi = _cursor.getString(_cursorIndexOfQualityMaxDpi);
        _item.setQualityMaxDpi(_tmpQualityMaxDpi);
        final String _tmpRotatedImage;
        _tmpRotatedImage = _cursor.getString(_cursorIndexOfRotatedImage);
        _item.setRotatedImage(_tmpRotatedImage);
        final double _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpOrientationType;
        _tmpOrientationType = _cursor.getString(_cursorIndexOfOrientationType);
        _item.setOrientationType(_tmpOrientationType);
        _result.add(_item);
      }
      // The list is handed back from inside try so the finally block still runs.
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row for a productId whose scaleX equals 1, or null when there is none; the
  // argument is a nullable Integer.
  @Override
  public ProductSize getDefaultProductSizeById(final Integer productId) {
    // scaleX = 1 compares the stored double with the integer 1, so a row with scaleX 1.0 matches
    // and one with 1.5 does not; with no ORDER BY, which row is picked among several matches is
    // not fixed.
    final String _sql = "select * from ProductSize where productId is ? and scaleX = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId is bound as NULL and, through IS, selects rows whose productId is NULL; a
    // non-null value is widened to long for bindLong.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; only the first row of the result is ever read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved as in the other lookups, even though at most one row is
      // mapped.
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPricePerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerSheet");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfMinimumSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSheet");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfSizeShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeShortLabel");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfRotatedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rotatedImage");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfOrientationType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationType");
      // Either a fully mapped ProductSize or null, never a partly filled object.
      final ProductSize _result;
      // An empty result skips the mapping and leads to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ProductSize();
        final long _tmpSize_id;
        _tmpSize_id = _cursor.getLong(_cursorIndexOfSizeId);
        _result.setSize_id(_tmpSize_id);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _result.setWidth(_tmpWidth);
        final Double _tmpBasePrice;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmpBasePrice = null;
        } else {
          _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        }
        _result.setBasePrice(_tmpBasePrice);
        final String _tmpSizeLabel;
        _tmpSizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        _result.setSizeLabel(_tmpSizeLabel);
        final Integer _tmpItemPerSheet;
        if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
          _tmpItemPerSheet = null;
        } else {
          _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
        }
        _result.setItemPerSheet(_tmpItemPerSheet);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _result.setSortOrder(_tmpSortOrder);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpPricePerSheet;
        _tmpPricePerSheet = _cursor.getString(_cursorIndexOfPricePerSheet);
        _result.setPricePerSheet(_tmpPricePerSheet);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final Integer _tmpMinimumSheet;
        if (_cursor.isNull(_cursorIndexOfMinimumSheet)) {
          _tmpMinimumSheet = null;
        } else {
          _tmpMinimumSheet = _cursor.getInt(_cursorIndexOfMinimumSheet);
        }
        _result.setMinimumSheet(_tmpMinimumSheet);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _result.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _result.setScaleY(_tmpScaleY);
        final int _tmpDefaultSize;
        _tmpDefaultSize = _cursor.getInt(_cursorIndexOfDefaultSize);
        _result.setDefaultSize(_tmpDefaultSize);
        final String _tmpSizeShortLabel;
        _tmpSizeShortLabel = _cursor.getString(_cursorIndexOfSizeShortLabel);
        _result.setSizeShortLabel(_tmpSizeShortLabel);
        final String _tmpQualityMinDpi;
        _tmpQualityMinDpi = _cursor.getString(_cursorIndexOfQualityMinDpi);
        _result.setQualityMinDpi(_tmpQualityMinDpi);
        final String _tmpQualityMaxDpi;
        _tmpQualityMaxDpi = _cursor.getString(_cursorIndexOfQualityMaxDpi);
        _result.setQualityMaxDpi(_tmpQualityMaxDpi);
        final String _tmpRotatedImage;
        _tmpRotatedImage = _cursor.getString(_cursorIndexOfRotatedImage);
        _result.setRotatedImage(_tmpRotatedImage);
        final double _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        _result.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _result.setProductType(_tmpProductType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
        final String _tmpOrientationType;
        _tmpOrientationType = _cursor.getString(_cursorIndexOfOrientationType);
        _result.setOrientationType(_tmpOrientationType);
      } else {
        // No row has this productId with scaleX 1, so callers get null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row flagged defaultSize = 1 for a productId, or null. Only one row is read even if
  // several are flagged, and with no ORDER BY which one comes back is not fixed.
  @Override
  public ProductSize getDefaultProductSize(final long productId) {
    // The flag must equal exactly 1: a row with defaultSize 0 or 2 is not returned.
    final String _sql = "select * from ProductSize where productId is ? and defaultSize = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId here is a primitive long, so unlike getDefaultProductSizeById this method cannot
    // be asked for rows with a NULL productId.
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // Synchronous query on the calling thread, without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookups as every other query in this class.
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPricePerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerSheet");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfMinimumSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSheet");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfSizeShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeShortLabel");
      final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
      final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
      final int _cursorIndexOfRotatedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rotatedImage");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfOrientationType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationType");
      final ProductSize _result;
      // Only the first matching row is mapped; any further flagged rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ProductSize();
        final long _tmpSize_id;
        _tmpSize_id = _cursor.getLong(_cursorIndexOfSizeId);
        _result.setSize_id(_tmpSize_id);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _result.setWidth(_tmpWidth);
        final Double _tmpBasePrice;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmpBasePrice = null;
        } else {
          _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        }
        _result.setBasePrice(_tmpBasePrice);
        final String _tmpSizeLabel;
        _tmpSizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        _result.setSizeLabel(_tmpSizeLabel);
        final Integer _tmpItemPerSheet;
        if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
          _tmpItemPerSheet = null;
        } else {
          _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
        }
        _result.setItemPerSheet(_tmpItemPerSheet);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _result.setSortOrder(_tmpSortOrder);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpPricePerSheet;
        _tmpPricePerSheet = _cursor.getString(_cursorIndexOfPricePerSheet);
        _result.setPricePerSheet(_tmpPricePerSheet);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final Integer _tmpMinimumSheet;
        if (_cursor.isNull(_cursorIndexOfMinimumSheet)) {
          _tmpMinimumSheet = null;
        } else {
          _tmpMinimumSheet = _cursor.getInt(_cursorIndexOfMinimumSheet);
        }
        _result.setMinimumSheet(_tmpMinimumSheet);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _result.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _result.setScaleY(_tmpScaleY);
        final int _tmpDefaultSize;
        _tmpDefaultSize = _cursor.getInt(_cursorIndexOfDefaultSize);
        _result.setDefaultSize(_tmpDefaultSize);
        final String _tmpSizeShortLabel;
        _tmpSizeShortLabel = _cursor.getString(_cursorIndexOfSizeShortLabel);
        _result.setSizeShortLabel(_tmpSizeShortLabel);
        final String _tmpQualityMinDpi;
        _tmpQualityMinDpi = _cursor.getString(_cursorIndexOfQualityMinDpi);
        _result.setQualityMinDpi(_tmpQualityMinDpi);
        final String _tmpQualityMaxDpi;
        _tmpQualityMaxDpi = _cursor.getString(_cursorIndexOfQualityMaxDpi);
        _result.setQualityMaxDpi(_tmpQualityMaxDpi);
        final String _tmpRotatedImage;
        _tmpRotatedImage = _cursor.getString(_cursorIndexOfRotatedImage);
        _result.setRotatedImage(_tmpRotatedImage);
        final double _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        _result.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _result.setProductType(_tmpProductType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
        final String _tmpOrientationType;
        _tmpOrientationType = _cursor.getString(_cursorIndexOfOrientationType);
        _result.setOrientationType(_tmpOrientationType);
      } else {
        // No flagged row exists for this productId, so null is returned.
        _result = null;
      }
      // Returned from inside try so the finally block still closes and releases.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query matches every other blocking lookup here.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a stream rather than a list: the query is built and bound once here, and RxRoom runs
  // it on subscription and again each time the ProductSize table is changed through this database,
  // for example by insert or delete.
  @Override
  public Flowable<List<ProductSize>> getProductSizeAccordingToSizeAvailable(final long productId,
      final List<Integer> ids) {
    // The SQL is assembled at call time because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from ProductSize where productId is ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and size_id in (");
    // ids is read immediately, so a null list throws NullPointerException here, before any query
    // object exists.
    final int _inputSize = ids.size();
    // For ids [3, 5, 8] this appends ?,?,? to give size_id in (?,?,?) followed by the ORDER BY; an
    // empty list appends nothing, leaving in (), which SQLite accepts and treats as matching no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY sortOrder ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for productId plus one per id: three ids need four arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // productId takes index 1 because its placeholder comes before the IN list.
    _statement.bindLong(_argIndex, productId);
    // Ids start at index 2, directly after productId.
    _argIndex = 2;
    // Ids fill the indexes in list order; for [3, 5, 8] they land at 2, 3 and 4. A repeated id
    // only repeats a value inside IN and does not duplicate rows in the result.
    for (Integer _item : ids) {
      // A null id is bound as NULL, which never matches under an IN comparison, so it adds nothing
      // to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false means each run is not wrapped in a transaction, and the table array names what to
    // watch, so changes to other tables do not retrigger the query. The values were bound above,
    // so changing ids after this call does not change the stream.
    return RxRoom.createFlowable(__db, false, new String[]{"ProductSize"}, new Callable<List<ProductSize>>() {
      @Override
      public List<ProductSize> call() throws Exception {
        // Runs on the thread RxRoom schedules for each emission, not on the caller's thread, and
        // reuses the same bound statement every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved again on every run because each run opens a new cursor.
          final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
          final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
          final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPricePerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerSheet");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfMinimumSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSheet");
          final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
          final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
          final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
          final int _cursorIndexOfSizeShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeShortLabel");
          final int _cursorIndexOfQualityMinDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMinDpi");
          final int _cursorIndexOfQualityMaxDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityMaxDpi");
          final int _cursorIndexOfRotatedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rotatedImage");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfOrientationType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationType");
          // Presized to the row count; a run with no matches emits an empty list rather than
          // nothing.
          final List<ProductSize> _result = new ArrayList<ProductSize>(_cursor.getCount());
          // Rows arrive in ascending sortOrder, with NULL sortOrder first, and the list keeps that
          // order.
          while(_cursor.moveToNext()) {
            final ProductSize _item_1;
            _item_1 = new ProductSize();
            final long _tmpSize_id;
            _tmpSize_id = _cursor.getLong(_cursorIndexOfSizeId);
            _item_1.setSize_id(_tmpSize_id);
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            _item_1.setHeight(_tmpHeight);
            final Double _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            }
            _item_1.setWidth(_tmpWidth);
            final Double _tmpBasePrice;
            if (_cursor.isNull(_cursorIndexOfBasePrice)) {
              _tmpBasePrice = null;
            } else {
              _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
            }
            _item_1.setBasePrice(_tmpBasePrice);
            final String _tmpSizeLabel;
            _tmpSizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
            _item_1.setSizeLabel(_tmpSizeLabel);
            final Integer _tmpItemPerSheet;
            if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
              _tmpItemPerSheet = null;
            } else {
              _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
            }
            _item_1.setItemPerSheet(_tmpItemPerSheet);
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item_1.setSortOrder(_tmpSortOrder);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item_1.setImage(_tmpImage);
            final String _tmpPricePerSheet;
            _tmpPricePerSheet = _cursor.getString(_cursorIndexOfPricePerSheet);
            _item_1.setPricePerSheet(_tmpPricePerSheet);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final Integer _tmpMinimumSheet;
            if (_cursor.isNull(_cursorIndexOfMinimumSheet)) {
              _tmpMinimumSheet = null;
            } else {
              _tmpMinimumSheet = _cursor.getInt(_cursorIndexOfMinimumSheet);
            }
            _item_1.setMinimumSheet(_tmpMinimumSheet);
            final double _tmpScaleX;
            _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
            _item_1.setScaleX(_tmpScaleX);
            final double _tmpScaleY;
            _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
            _item_1.setScaleY(_tmpScaleY);
            final int _tmpDefaultSize;
            _tmpDefaultSize = _cursor.getInt(_cursorIndexOfDefaultSize);
            _item_1.setDefaultSize(_tmpDefaultSize);
            final String _tmpSizeShortLabel;
            _tmpSizeShortLabel = _cursor.getString(_cursorIndexOfSizeShortLabel);
            _item_1.setSizeShortLabel(_tmpSizeShortLabel);
            final String _tmpQualityMinDpi;
            _tmpQualityMinDpi = _cursor.getString(_cursorIndexOfQualityMinDpi);
            _item_1.setQualityMinDpi(_tmpQualityMinDpi);
            final String _tmpQualityMaxDpi;
            _tmpQualityMaxDpi = _cursor.getString(_cursorIndexOfQualityMaxDpi);
            _item_1.setQualityMaxDpi(_tmpQualityMaxDpi);
            final String _tmpRotatedImage;
            _tmpRotatedImage = _cursor.getString(_cursorIndexOfRotatedImage);
            _item_1.setRotatedImage(_tmpRotatedImage);
            final double _tmpOriginalPrice;
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
            _item_1.setOriginalPrice(_tmpOriginalPrice);
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _item_1.setProductType(_tmpProductType);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero stored value reads as selected, as in the blocking queries.
            _tmpIsSelected = _tmp != 0;
            _item_1.setSelected(_tmpIsSelected);
            final String _tmpOrientationType;
            _tmpOrientationType = _cursor.getString(_cursorIndexOfOrientationType);
            _item_1.setOrientationType(_tmpOrientationType);
            // Each emission holds newly built objects, so subscribers never share instances
            // between emissions.
            _result.add(_item_1);
          }
          // This list becomes one emission of the Flowable.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound because later
          // emissions reuse it.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is finalized, because the
      // Flowable may rerun the query at any time while it is in use; releasing it in call() would
      // leave later runs with a statement that had gone back to the pool.
      @Override
      protected void finalize() {
        // After this release the bound arguments belong to the pool and must not be read again.
        _statement.release();
      }
    });
  }

  // Reports that this class needs no TypeConverter classes: every column is handled directly by
  // the bind and cursor calls above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
