package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

/**
 * Lookups that fetch a single master yearbook record, by yearbook id alone or by
 * yearbook id together with a book type, and map the returned cursor row onto a
 * MasterData object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductListDao_Impl implements ProductListDao {
  // The database every query in this class runs against.
  private final RoomDatabase __db;

  // Returns the first record with this yearbook id and book type whose yearbookType contains M, or
  // null when none matches.
  @Override
  public MasterData getParticularMasterItem(final long yearbookId, final int BookType) {
    // LIKE with a bound number compares the number's text form, so no wildcard is used on bookType
    // and a stored 3 matches a bound 3. The '%M%' pattern matches any yearbookType containing M.
    // SQLite's LIKE ignores ASCII case, so a lowercase m matches too. A NULL yearbookType never
    // matches.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? and yearbookId = (?) AND yearbookType LIKE '%M%'";
    // The argument count must equal the number of ? placeholders. The statement comes from a
    // shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based and follow placeholder order. BookType fills the first slot
    // (bookType) and yearbookId the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, BookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearbookId);
    // Throws if this blocking read is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and passing null gives no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. Renaming or dropping
      // a MasterData column without updating these names fails here even when no row matches,
      // because the indices are resolved before moveToFirst.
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
      // The column is named imageData1 even though the index variable drops the 1.
      final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      // These three columns use snake_case names, unlike the rest of the table, and must be looked
      // up exactly as spelled.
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
      // Only the first row is read. Without an ORDER BY, SQLite decides which of several matching
      // rows comes first. When nothing matches, the method returns null, so callers must handle
      // null.
      if (_cursor.moveToFirst()) {
        _result = new MasterData();
        // The boxed fields need an isNull test first because getLong and getInt return 0 for NULL,
        // which would make a missing value look like a real 0.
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
        // getString already yields null for a NULL column, so the string fields need no isNull
        // check.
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
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // The column is read as a nullable integer first so that the boolean field can end up
        // true, false or null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true, so both 1 and 2
        // give true.
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _result.partner_book = null;
        } else {
          _result.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // These setters receive values read with no isNull check. A NULL editableImageCount or
        // partnerId therefore arrives as 0, and a NULL string column arrives as null.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
        _result.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as the two-argument overload but has no bookType filter, so a record of
  // any book type with a matching id and an M in yearbookType qualifies.
  @Override
  public MasterData getParticularMasterItem(final long yearbookId) {
    // The parentheses around ? do not change the comparison; it is plain equality on yearbookId.
    final String _sql = "SELECT * FROM MasterData WHERE yearbookId = (?) AND yearbookType LIKE '%M%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The yearbook id is the only bound value and fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, yearbookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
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
      if (_cursor.moveToFirst()) {
        _result = new MasterData();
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
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true.
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _result.partner_book = null;
        } else {
          _result.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // As in the other overload, a NULL editableImageCount or partnerId comes through as 0
        // here.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
        _result.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
