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

/**
 * Room DAO backed by __db. Each query method maps every UserData column by name into a UserData
 * object.
 */
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<UserData>> searchProduct(String searchText, int bookType) {
    // searchText goes into LIKE exactly as given, so the caller must add % wildcards to get a
    // partial match. In SQLite, LIKE ignores case only for ASCII letters. lastModifiedDate is read
    // as a string, so it sorts as text; ties fall back to yearbookSortOrder, then to yearbookName.
    final String _sql = "SELECT * FROM UserData WHERE yearbookName like ? AND bookType = ? ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null searchText binds SQL NULL. yearbookName LIKE NULL is never true, so the result is
    // always an empty list.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Rows whose bookType is NULL never equal the bound value, so they are never returned.
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookType);
    // The table list tells Room which invalidations re-run the callable. If UserData is left out,
    // the Flowable emits once and then stays stale.
    return RxRoom.createFlowable(__db, false, new String[] {"UserData"}, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        // The same bound _statement is run again on every re-emission. That is why it is released
        // only in finalize and not after the first call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups go by column name because of SELECT *. A renamed or dropped column throws
          // IllegalArgumentException here instead of silently reading the wrong field.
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
          // The list is sized from the row count to avoid regrowing while rows are added.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();
            // Nullable boxed fields check isNull first, because getLong and getInt return 0 for
            // NULL. Without the check, a missing id would read as 0.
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
            // Primitive fields skip the null check, so a NULL defaultSizeId becomes 0. The same
            // holds for the setters below and for albumId.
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
            // yearbookThumbnail is stored as an INTEGER and exposed as a three-state Boolean. NULL
            // stays null, 0 becomes false, and any other value becomes true. For example, 2 reads
            // as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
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
            // isAnyDataChange is a primitive boolean, so a NULL column reads as 0 and becomes
            // false.
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0;
            _item.setAnyDataChange(_tmp_2);
            // migrationDone follows the same rule: NULL or 0 gives false, and anything else gives
            // true.
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
            _item.setMigrationDone(_tmp_3);
            _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, returning the statement to RoomSQLiteQuery's
      // shared pool only once no further re-query can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
