package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

/**
 * Room-backed implementation of ProductListDao that maps rows of the UserData table onto UserData
 * objects by column name.
 */
@SuppressWarnings("unchecked")
public final class ProductListDao_Impl implements ProductListDao {
  /**
   * Database every query here runs against; it also supplies the transaction check made before
   * each query.
   */
  private final RoomDatabase __db;
  /**
   * Returns the UserData row with the most negative userYearbookId, or null when no row has a
   * negative id.
   */
  @Override
  public UserData getLastNotCreatedBook() {
    // Only negative ids match, and ascending order puts the smallest first, so ids -3, -1 and 5
    // yield the -3 row. Rows whose id is NULL never match, because NULL < 0 is not true in SQLite.
    final String _sql = "SELECT * FROM UserData WHERE userYearbookId < 0 ORDER BY userYearbookId asc limit 1";
    // The query has no bind arguments, hence a count of 0. The statement comes from a shared pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this blocking call is made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor as returned rather than copying it into memory first, and
    // null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a renamed or dropped column fails here
      // before any value is read.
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
      final UserData _result;
      // An empty result set leaves moveToFirst false, and the method returns null instead of an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new UserData();
        // Nullable columns are tested with isNull first so SQL NULL stays null in the boxed field
        // instead of turning into 0.
        _result.userYearbookId=_cursor.isNull(_cursorIndexOfUserYearbookId) ? null : _cursor.getLong(_cursorIndexOfUserYearbookId);
        _result.yearbookId=_cursor.isNull(_cursorIndexOfYearbookId) ? null : _cursor.getLong(_cursorIndexOfYearbookId);
        _result.yearbookName=_cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType=_cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString=_cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate=_cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate=_cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.productId=_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getInt(_cursorIndexOfProductId);
        // Read without a NULL check, so a NULL value here comes back as 0 on SQLite cursors. The
        // unchecked getInt, getLong and boolean reads further down behave the same way.
        _result.defaultSizeId=_cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.status=_cursor.getString(_cursorIndexOfStatus);
        _result.productWidth=_cursor.isNull(_cursorIndexOfProductWidth) ? null : _cursor.getDouble(_cursorIndexOfProductWidth);
        _result.productHeight=_cursor.isNull(_cursorIndexOfProductHeight) ? null : _cursor.getDouble(_cursorIndexOfProductHeight);
        _result.orderId=_cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate=_cursor.getString(_cursorIndexOfOrdersDate);
        _result.bookType=_cursor.isNull(_cursorIndexOfBookType) ? null : _cursor.getInt(_cursorIndexOfBookType);
        _result.yearbookDescription1=_cursor.getString(_cursorIndexOfYearbookDescription1);
        _result.yearbookSortOrder=_cursor.isNull(_cursorIndexOfYearbookSortOrder) ? null : _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        _result.orderLink=_cursor.getString(_cursorIndexOfOrderLink);
        _result.orderStatus=_cursor.isNull(_cursorIndexOfOrderStatus) ? null : _cursor.getInt(_cursorIndexOfOrderStatus);
        _result.noPages=_cursor.isNull(_cursorIndexOfNoPages) ? null : _cursor.getInt(_cursorIndexOfNoPages);
        _result.formable=_cursor.isNull(_cursorIndexOfFormable) ? null : _cursor.getInt(_cursorIndexOfFormable);
        _result.flexible=_cursor.isNull(_cursorIndexOfFlexible) ? null : _cursor.getInt(_cursorIndexOfFlexible);
        _result.coverPage=_cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName=_cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName=_cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1=_cursor.getString(_cursorIndexOfImageData1);
        _result.imgHttpThumb=_cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge=_cursor.getString(_cursorIndexOfImgHttpLarge);
        // yearbookThumbnail is stored as an integer and kept tri-state: NULL stays null, 0 becomes
        // false, and any other value, for example 2, becomes true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox=_cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox=_cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName=_cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString=_cursor.getString(_cursorIndexOfConfigString);
        _result.partner_book=_cursor.isNull(_cursorIndexOfPartnerBook) ? null : _cursor.getLong(_cursorIndexOfPartnerBook);
        _result.voucher_code=_cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date=_cursor.getString(_cursorIndexOfExpiryDate);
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
        // Any non-zero value counts as true, and a NULL column counts as false.
        _result.setAnyDataChange(_cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0);
        _result.setMigrationDone(_cursor.getInt(_cursorIndexOfMigrationDone) != 0);
        _result.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
        _result.albumId=_cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink=_cursor.getString(_cursorIndexOfInvitationLink);
        _result.albumName=_cursor.getString(_cursorIndexOfAlbumName);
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
