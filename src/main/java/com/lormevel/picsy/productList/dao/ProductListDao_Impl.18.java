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
 * Reads UserData rows through Room and maps each column onto a UserData object by name.
 */
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<UserData>> searchUserBook(String str) {
    // The term is used as the LIKE pattern exactly as given: no wildcards are added here, so
    // callers must supply % themselves for a substring match. Rows with the same lastModifiedDate
    // fall back to yearbookSortOrder, then to the name.
    final String _sql = "SELECT * FROM UserData where yearbookName like ? OR albumName like ? ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    // The argument count must match the two placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same search term is matched against both the yearbook name and the album name
    int _argIndex = 1;
    // A null term binds NULL, and LIKE NULL is never true, so a null search emits an empty list
    // rather than all rows.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // Re-runs the query and emits a fresh list whenever the UserData table is invalidated, so
    // subscribers get every later change and not just one snapshot.
    return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is absent, so renaming a UserData column
          // without changing these names fails on the first emission.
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
          // Sized from the row count. No matches give an empty list, never null.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();
            final Long _tmpUserYearbookId;
            // Nullable columns are read into wrapper types so that a stored NULL stays null
            // instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _tmpUserYearbookId = null;
            } else {
              _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            _item.userYearbookId = _tmpUserYearbookId;
            final Long _tmpYearbookId;
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _tmpYearbookId = null;
            } else {
              _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            _item.yearbookId = _tmpYearbookId;
            _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.productId = _tmpProductId;
            // Read as a primitive, so a NULL defaultSizeId comes through as 0 and cannot be told
            // apart from a real 0.
            _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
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
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            final Integer _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.bookType = _tmpBookType;
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            final Integer _tmpYearbookSortOrder;
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _tmpYearbookSortOrder = null;
            } else {
              _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.yearbookSortOrder = _tmpYearbookSortOrder;
            _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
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
            _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            // yearbookThumbnail is stored as an integer. NULL stays null, 0 maps to false and any
            // other value maps to true, so 2 also reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            final Boolean _tmpYearbookThumbnail;
            if (_tmp == null) {
              _tmpYearbookThumbnail = null;
            } else {
              _tmpYearbookThumbnail = _tmp != 0;
            }
            _item.yearbookThumbnail = _tmpYearbookThumbnail;
            _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            final Long _tmpPartner_book;
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _tmpPartner_book = null;
            } else {
              _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _item.partner_book = _tmpPartner_book;
            _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            // These setters take primitives, so NULL in any of these columns arrives as 0, or as
            // null for the string columns.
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
            // A NULL here reads as 0 and so maps to false, and any nonzero value maps to true.
            final boolean _tmpIsAnyDataChange;
            _tmpIsAnyDataChange = _cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0;
            _item.setAnyDataChange(_tmpIsAnyDataChange);
            // Same mapping as above: NULL or 0 gives false, anything else gives true.
            final boolean _tmpMigrationDone;
            _tmpMigrationDone = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
            _item.setMigrationDone(_tmpMigrationDone);
            _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
            // albumId is a primitive long, so a row with no album reads as 0.
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping a row throws, so a failed emission does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
