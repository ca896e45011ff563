package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;


  /**
   * Reads a single user yearbook row by book type and user yearbook id, or returns null if none matches.
   */
  @Override
  public UserData getParticularUserItem(final int bookType, final long userYearbookId) {
    // LIKE without wildcards in the bound value matches only rows whose bookType equals it. The
    // '%U%' pattern keeps any yearbookType containing a U, upper or lower case for ASCII letters.
    // Rows whose yearbookType is NULL never match.
    final String _sql = "SELECT * FROM UserData WHERE bookType LIKE ? and userYearbookId = (?) AND yearbookType LIKE '%U%'";
    // The argument count passed here must match the two placeholders in the SQL. Adding a filter
    // means raising it and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder indices start at 1, so bookType fills the first '?' and userYearbookId the
    // second.
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userYearbookId);
    // Fails fast if called from inside a suspending transaction, where a blocking read on this
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor as returned rather than copying it, and the null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before any row is read. A column renamed or dropped
      // from UserData makes this throw instead of returning a partial object.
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
      final int _cursorIndexOfAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
      final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
      final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final UserData _result;
      // Only the first matching row is mapped; further matches are ignored and their order is not
      // defined. No match gives null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new UserData();
        final Long _tmpUserYearbookId;
        // The null check runs first because a NULL integer column would otherwise read back as 0
        // and be mistaken for a real id.
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.userYearbookId = _tmpUserYearbookId;
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _result.yearbookId = _tmpYearbookId;
        // String columns need no check, because getString already returns null for NULL.
        _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.productId = _tmpProductId;
        // defaultSizeId is read with no null check, so a NULL here arrives as 0.
        _result.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _result.productWidth = _tmpProductWidth;
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.productHeight = _tmpProductHeight;
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.bookType = _tmpBookType;
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.yearbookSortOrder = _tmpYearbookSortOrder;
        _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _result.orderStatus = _tmpOrderStatus;
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _result.noPages = _tmpNoPages;
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _result.formable = _tmpFormable;
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.flexible = _tmpFlexible;
        _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // yearbookThumbnail is stored as an integer and turned into a Boolean below.
        final Integer _tmp_yearbokThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp_yearbokThumbnail = null;
        } else {
          _tmp_yearbokThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail;
        // This maps NULL to null, 0 to false and any other value to true; a stored 2 reads as
        // true.
        _tmpYearbookThumbnail = _tmp_yearbokThumbnail == null ? null : _tmp_yearbokThumbnail != 0;
        _result.yearbookThumbnail = _tmpYearbookThumbnail;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        final Long _tmpPartner_book;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartner_book = null;
        } else {
          _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.partner_book = _tmpPartner_book;
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // The primitive setters from here on get no null check, so NULL becomes 0 or, for the
        // string ones, null.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
        _result.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
        _result.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
        _result.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
        _result.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
        // isAnyDataChange and migrationDone collapse NULL and 0 into false, so an unset flag
        // cannot be told apart from a cleared one.
        _result.setAnyDataChange(_cursor.getInt(_cursorIndexOfAnyDataChange) != 0);
        _result.setMigrationDone(_cursor.getInt(_cursorIndexOfMigrationDone) != 0);
        _result.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
        // albumId is a plain long, so a missing album reads as 0 rather than null.
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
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
