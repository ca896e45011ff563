package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed reads of the MasterData and UserData tables. Each method runs its query
 * synchronously on the calling thread and maps the rows by hand.
 */
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  @Override
  public List<MasterData> getCategoryMasterList(String category) {
    // Matches category as a substring: SQLite LIKE ignores ASCII case, and any '%' or '_' inside
    // the argument also acts as a wildcard. A NULL argument makes the whole pattern NULL, so no
    // rows match and the list comes back empty. Rows with the highest yearbookSortOrder come first
    // and ties go by name A to Z. SQLite sorts NULL as the smallest value, so NULL sort orders
    // come last here.
    final String _sql = "SELECT * FROM MasterData WHERE category LIKE '%' || ? || '%' ORDER BY yearbookSortOrder DESC,yearbookName ASC";
    // The statement is taken from a shared pool sized for one argument. It must be handed back
    // through release() in the finally block, or the pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Throws if called inside a suspending transaction, because this call blocks the calling
    // thread instead of joining that transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed, so the
    // query cannot be cancelled partway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. Renaming or dropping any of these
      // columns makes the lookup throw instead of leaving the field null.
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
      // Sized to the row count so the list does not grow while rows are added; an empty result
      // gives an empty list, never null.
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterData _item;
        _item = new MasterData();
        // Nullable numeric columns go through isNull first, so SQL NULL stays null instead of
        // becoming 0 or 0.0.
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _item.yearbookId = _tmpYearbookId;
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.userYearbookId = _tmpUserYearbookId;
        final String _tmpYearbookName;
        _tmpYearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _item.yearbookName = _tmpYearbookName;
        final String _tmpYearbookType;
        _tmpYearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _item.yearbookType = _tmpYearbookType;
        final String _tmpSettingsString;
        _tmpSettingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.settingsString = _tmpSettingsString;
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmpCreatedDate;
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.lastModifiedDate = _tmpLastModifiedDate;
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.productId = _tmpProductId;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _item.productWidth = _tmpProductWidth;
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.productHeight = _tmpProductHeight;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.orderId = _tmpOrderId;
        final String _tmpOrdersDate;
        _tmpOrdersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        _item.ordersDate = _tmpOrdersDate;
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.bookType = _tmpBookType;
        final String _tmpYearbookDescription1;
        _tmpYearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _item.yearbookDescription1 = _tmpYearbookDescription1;
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.yearbookSortOrder = _tmpYearbookSortOrder;
        final String _tmpYearbookCategorySortOrder;
        _tmpYearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
        _item.yearbookCategorySortOrder = _tmpYearbookCategorySortOrder;
        final String _tmpOrderLink;
        _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
        _item.orderLink = _tmpOrderLink;
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _item.orderStatus = _tmpOrderStatus;
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _item.noPages = _tmpNoPages;
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _item.formable = _tmpFormable;
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.flexible = _tmpFlexible;
        final String _tmpCoverPage;
        _tmpCoverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _item.coverPage = _tmpCoverPage;
        final String _tmpFrontPageName;
        _tmpFrontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _item.frontPageName = _tmpFrontPageName;
        final String _tmpBackPageName;
        _tmpBackPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _item.backPageName = _tmpBackPageName;
        final String _tmpImageData1;
        _tmpImageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _item.imageData1 = _tmpImageData1;
        final String _tmpImgHttpThumb;
        _tmpImgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _item.imgHttpThumb = _tmpImgHttpThumb;
        final String _tmpImgHttpLarge;
        _tmpImgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        _item.imgHttpLarge = _tmpImgHttpLarge;
        final Boolean _tmpYearbookThumbnail;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        // Stored as an integer: any non-zero value, e.g. 1 or 2, becomes true, 0 becomes false,
        // and NULL stays null.
        _tmpYearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _item.yearbookThumbnail = _tmpYearbookThumbnail;
        final String _tmpImgHttpLargeFancybox;
        _tmpImgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _item.imgHttpLargeFancybox = _tmpImgHttpLargeFancybox;
        final String _tmpThumbPageNameFancybox;
        _tmpThumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _item.thumbPageNameFancybox = _tmpThumbPageNameFancybox;
        final String _tmpThumbPageName;
        _tmpThumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _item.thumbPageName = _tmpThumbPageName;
        final String _tmpConfigString;
        _tmpConfigString = _cursor.getString(_cursorIndexOfConfigString);
        _item.configString = _tmpConfigString;
        // The column is named partner_book in snake case, unlike most columns here. The same goes
        // for voucher_code and expiry_date.
        final Long _tmpPartner_book;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartner_book = null;
        } else {
          _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.partner_book = _tmpPartner_book;
        final String _tmpVoucher_code;
        _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _item.voucher_code = _tmpVoucher_code;
        final String _tmpExpiry_date;
        _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        _item.expiry_date = _tmpExpiry_date;
        // A primitive int with no isNull check, so a NULL in this column cannot reach the object
        // as null. The cursor's numeric value for NULL is stored instead. The same applies to
        // partnerId.
        final int _tmpEditableImageCount;
        _tmpEditableImageCount = _cursor.getInt(_cursorIndexOfEditableImageCount);
        // From here on, values go through setters rather than direct field writes, so any logic in
        // those setters runs for every row.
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
        final String _tmpAppPreviewDescription;
        _tmpAppPreviewDescription = _cursor.getString(_cursorIndexOfAppPreviewDescription);
        _item.setAppPreviewDescription(_tmpAppPreviewDescription);
        final String _tmpYearbookBanner;
        _tmpYearbookBanner = _cursor.getString(_cursorIndexOfYearbookBanner);
        _item.setYearbookBanner(_tmpYearbookBanner);
        final String _tmpSizesAvailableString;
        _tmpSizesAvailableString = _cursor.getString(_cursorIndexOfSizesAvailableString);
        _item.setSizesAvailableString(_tmpSizesAvailableString);
        final String _tmpSeoUrl;
        _tmpSeoUrl = _cursor.getString(_cursorIndexOfSeoUrl);
        _item.setSeoUrl(_tmpSeoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement is not
      // reused while a cursor still reads from it. Both run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts UserData rows whose bookType equals the argument exactly; a bookType with no rows gives
   * 0.
   */
  @Override
  public int getUserProductCount(int bookType) {
    final String _sql = "SELECT count(*) FROM UserData where bookType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a 64-bit SQLite integer, so every int value binds without loss.
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch is only a fallback for a cursor with no
      // rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
