package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

/**
 * Room-backed implementation of ProductListDao. Each query borrows a pooled statement and gives it
 * back before returning.
 */
public final class ProductListDao_Impl implements ProductListDao {
  /**
   * The database that every query here runs against.
   */
  private final RoomDatabase __db;

  /*
   * Reads the MasterData row of the yearbook that the given user yearbook belongs to,
   * joined through UserData, or null when there is none.
   */
  @Override
  public MasterData masterDataFromUserYBId(long userYBId) {
    // The inner join returns no row when UserData has no MasterData row with the same yearbookId.
    // Only md columns are selected, so the userYearbookId read below comes from MasterData, not
    // from the argument.
    final String _sql = "SELECT md.* from UserData as ud inner join MasterData as md on md.yearbookId=ud.yearbookId where ud.userYearbookId=?";
    // Statements are pooled; the 1 is the number of bind arguments, and the finally block must
    // release this one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userYBId);
    // Room throws here if this blocking read runs inside a suspending transaction, before any SQL
    // is run.
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied into memory first, so it stays open until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if md.* lacks that column name. Renaming a
      // MasterData column without updating these names fails here at runtime.
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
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
      final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
      final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
      final MasterData _result;
      // Only the first row is mapped. With no ORDER BY, which row comes first is unspecified if
      // several UserData rows share this userYearbookId.
      if (_cursor.moveToFirst()) {
        _result = new MasterData();
        // Boxed fields get an isNull check first so SQL NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _result.yearbookId = null;
        } else {
          _result.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _result.userYearbookId = null;
        } else {
          _result.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.productId = null;
        } else {
          _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _result.productWidth = null;
        } else {
          _result.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _result.productHeight = null;
        } else {
          _result.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _result.bookType = null;
        } else {
          _result.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _result.yearbookSortOrder = null;
        } else {
          _result.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
        _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _result.orderStatus = null;
        } else {
          _result.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _result.noPages = null;
        } else {
          _result.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _result.formable = null;
        } else {
          _result.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _result.flexible = null;
        } else {
          _result.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // The flag is stored as an integer. Any nonzero value reads as true, so 2 gives true, 0
        // gives false and NULL stays null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        // Read as a long, unlike the int columns around it, so values beyond the int range
        // survive.
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _result.partner_book = null;
        } else {
          _result.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // These setters get primitive reads with no isNull check, so a NULL in editableImageCount
        // or partnerId is left to the cursor's own handling.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
        _result.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
      } else {
        // A missing row gives null, not an empty MasterData, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception. The cursor is closed before its statement goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

}
