package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProductListDao over the Room database held in __db. Every method runs synchronously
 * on the calling thread and compiles its SQL on each call.
 */
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  /**
   * Loads every UserData row with no filter and no ORDER BY, so the list follows SQLite's row
   * order. An empty table gives an empty list, never null.
   */
  @Override
  public List<UserData> getAllUserBook() {
    final String _sql = "SELECT * FROM UserData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking DAO methods must not run inside a suspending Room transaction; this check throws if
    // they do.
    __db.assertNotSuspendingTransaction();
    // SQLite treats table names case-insensitively, so "UserData" here and "userdata" in the
    // deletes name the same table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column makes the lookup
      // throw, so a schema without any of these names fails here rather than silently mapping the
      // wrong data.
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
      final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
      final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
      final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      // The list is presized to the row count so adding each row never needs to grow it.
      final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserData _item;
        _item = new UserData();
        // Nullable numeric columns are checked first so a stored NULL stays null in the boxed
        // field instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _item.userYearbookId = null;
        } else {
          _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _item.yearbookId = null;
        } else {
          _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        // String columns need no null check: a NULL column comes back as a null String.
        _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        // Read without a null check into a plain int, so a NULL in this column cannot survive as
        // null.
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _item.productWidth = null;
        } else {
          _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _item.productHeight = null;
        } else {
          _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _item.bookType = null;
        } else {
          _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _item.yearbookSortOrder = null;
        } else {
          _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.orderStatus = null;
        } else {
          _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _item.noPages = null;
        } else {
          _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _item.formable = null;
        } else {
          _item.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _item.flexible = null;
        } else {
          _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // The flag is stored as an integer and kept three-valued: NULL stays null, 0 becomes
        // false, and any other value becomes true, for example 2 gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmp_1;
        if(_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.yearbookThumbnail = _tmp_1;
        _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _item.partner_book = null;
        } else {
          _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // The remaining fields are assigned through setters rather than directly, and the numeric
        // ones are read without a null check.
        final int _tmpEditableImageCount;
        _tmpEditableImageCount = _cursor.getInt(_cursorIndexOfEditableImageCount);
        _item.setEditableImageCount(_tmpEditableImageCount);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final int _tmpPartnerId;
        _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpPartnerName;
        _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpMasterYearbookName;
        _tmpMasterYearbookName = _cursor.getString(_cursorIndexOfMasterYearbookName);
        _item.setMasterYearbookName(_tmpMasterYearbookName);
        final String _tmpSizesAvailableString;
        _tmpSizesAvailableString = _cursor.getString(_cursorIndexOfSizesAvailableString);
        _item.setSizesAvailableString(_tmpSizesAvailableString);
        final int _tmpStartMonth;
        _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
        _item.setStartMonth(_tmpStartMonth);
        final int _tmpStartYear;
        _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
        _item.setStartYear(_tmpStartYear);
        final int _tmpPaperPrintingStyle;
        _tmpPaperPrintingStyle = _cursor.getInt(_cursorIndexOfPaperPrintingStyle);
        _item.setPaperPrintingStyle(_tmpPaperPrintingStyle);
        final String _tmpPaperFinish;
        _tmpPaperFinish = _cursor.getString(_cursorIndexOfPaperFinish);
        _item.setPaperFinish(_tmpPaperFinish);
        final long _tmpQualityCheckVersion;
        _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
        _item.setQualityCheckVersion(_tmpQualityCheckVersion);
        // Unlike yearbookThumbnail, these flags are plain booleans, so only 0 maps to false and
        // every nonzero value maps to true.
        final boolean _tmpIsAnyDataChange;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyDataChange);
        _tmpIsAnyDataChange = _tmp_2 != 0;
        _item.setAnyDataChange(_tmpIsAnyDataChange);
        final boolean _tmpMigrationDone;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMigrationDone);
        _tmpMigrationDone = _tmp_3 != 0;
        _item.setMigrationDone(_tmpMigrationDone);
        final String _tmpOptionString;
        _tmpOptionString = _cursor.getString(_cursorIndexOfOptionString);
        _item.setOptionString(_tmpOptionString);
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when mapping throws, so neither
      // one leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes user books of the given type whose id is positive and not in the list. Rows with an id
   * of 0 or less, or a NULL id, are never deleted.
   */
  @Override
  public void deleteInactiveUserBooks(List<Long> userYearbookIdList, int bookType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The integer bookType is compared with LIKE. With no wildcards this matches the text form of
    // the column, so 3 matches a stored 3.
    _sb.append("DELETE FROM userdata WHERE bookType LIKE ");
    _sb.append("?");
    _sb.append(" and userYearbookId > 0 AND userYearbookId NOT IN (");
    final int _inputSize = userYearbookIdList.size();
    // One placeholder per list entry; for example, three ids give "?,?,?". An empty list gives
    // "NOT IN ()", which SQLite accepts as true, so every positive-id row of that type is deleted.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and userYearbookId > 0");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite binds are 1-based. The type takes slot 1 and the ids fill slots 2 through size + 1 in
    // list order.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    for (Long _item : userYearbookIdList) {
      // A null id is bound as NULL. Under SQL rules, NOT IN against a list that holds a NULL is
      // never true, so the whole call deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside its own transaction. If it throws, endTransaction is reached without
    // setTransactionSuccessful and the change is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as deleteInactiveUserBooks but for every book type, so the ids take placeholders from
   * slot 1. An empty list deletes every row with a positive id.
   */
  @Override
  public void deleteAllInactiveUserBooks(List<Long> userYearbookIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM userdata WHERE userYearbookId > 0 AND userYearbookId NOT IN (");
    final int _inputSize = userYearbookIdList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and userYearbookId > 0");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : userYearbookIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes master books of the given type whose yearbookId is not in the list. There is no
   * positive-id guard, so rows of any id can go. An empty list removes every row of that type, and
   * a null entry makes the call delete nothing.
   */
  @Override
  public void deleteInactiveMasterBooks(List<Long> yearbookIdList, int bookType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM masterdata WHERE bookType LIKE ");
    _sb.append("?");
    _sb.append(" AND yearbookId NOT IN (");
    final int _inputSize = yearbookIdList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    for (Long _item : yearbookIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Narrows deleteInactiveMasterBooks to rows whose category contains the given text anywhere,
   * because the text is wrapped in "%" on both sides.
   */
  @Override
  public void deleteInactiveMasterBooksCategory(List<Long> yearbookIdList, int bookType,
      String category) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM masterdata WHERE bookType LIKE ");
    _sb.append("?");
    _sb.append(" AND yearbookId NOT IN (");
    final int _inputSize = yearbookIdList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // The text is bound as a parameter and concatenated with the wildcards inside SQL. Any "%" or
    // "_" it contains still acts as a LIKE wildcard.
    _sb.append(") and category LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    for (Long _item : yearbookIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The category placeholder follows the book type and all list placeholders
    _argIndex = 2 + _inputSize;
    // A null category makes the LIKE expression NULL, so no row is deleted. An empty string
    // matches every category.
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO needs no type converters; an empty list tells Room there is nothing to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
