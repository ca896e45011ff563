package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room-generated implementation of ProductListDao. Reads user yearbook rows as a Flowable list,
// mapping each cursor row onto a UserData object.
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  /**
   * Emits every UserData row whose yearbookId matches, as a full list. When no row matches it
   * emits an empty list, not null.
   */
  @Override
  public Flowable<List<UserData>> getBookCreatedCount(long yearbookId) {
    // Rows come out newest first by lastModifiedDate. Equal dates are ordered by yearbookSortOrder
    // descending, and remaining ties by yearbookName ascending.
    final String _sql = "SELECT * FROM UserData where yearbookId = ? ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    // Takes a pooled statement with room for exactly one argument. The binding index below is
    // 1-based, as SQLite requires.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearbookId);
    // The Flowable runs the query again each time the UserData table is invalidated, so one
    // subscription can emit many lists. The same bound statement is reused for every run, which is
    // why it is bound once above and not per call.
    return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        // The cursor is used directly here instead of being copied into memory first, and there is
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run, not per row. A missing or renamed column
          // throws here before any row is read, so the UserData columns and this mapping must
          // change together.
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
          // The list is sized up front from the row count. A run with no matching rows returns
          // this list empty.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();

            // Nullable columns are checked before reading, so SQL NULL becomes a null wrapper
            // instead of 0.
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
            // getString already yields null for a NULL column, so string fields need no isNull
            // check.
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
            // Unlike productId, this column is read without a null check, so a NULL here becomes
            // 0.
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
            // yearbookThumbnail is stored as an integer and read back as a Boolean that can be
            // null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            // Any non-zero value counts as true (for example 2 gives true and 0 gives false),
            // while NULL stays null.
            _item.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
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
            // The fields from here on are filled through setters. Numeric setters receive 0 when
            // the column is NULL, because no isNull check is made.
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
            _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
            _item.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
            _item.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
            _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
            // This flag and migrationDone are plain booleans built from integers. Any non-zero
            // value is true, and NULL reads as 0, so it becomes false.
            _item.setAnyDataChange(_cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0);
            _item.setMigrationDone(_cursor.getInt(_cursorIndexOfMigrationDone) != 0);
            _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
            // albumId is read without a null check, so a NULL album becomes 0 and cannot be told
            // apart from an album whose id really is 0.
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column or building an item throws, so a failed
          // run does not keep the cursor open.
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of the query, so it cannot be released after the
      // first call. It goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
