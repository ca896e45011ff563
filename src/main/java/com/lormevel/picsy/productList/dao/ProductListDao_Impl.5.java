package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;

/**
 * This suppresses unchecked-conversion warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<UserData> getParticularUserItemObservable(int bookType, long userYearBookId) {
    final String _sql = "SELECT * FROM UserData WHERE bookType LIKE ? and userYearbookId = (?) AND yearbookType LIKE '%U%'";
    // Both placeholders take numbers. LIKE with no wildcards compares the text forms, so bookType
    // 3 matches a stored 3 but not 13. The fixed pattern '%U%' keeps only rows whose yearbookType
    // contains a U anywhere. SQLite's default LIKE ignores ASCII case, so a lowercase u also
    // passes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int bookType is widened to long for binding. The index must match the position of the
    // first placeholder.
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    // The second placeholder takes the user yearbook id compared with "=". A row with a NULL
    // userYearbookId never matches.
    _statement.bindLong(_argIndex, userYearBookId);
    // Room re-runs the callable after every write to the UserData table, so each change produces a
    // new value. A null result emits nothing, so subscribers get no signal while no row matches.
    return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        // The query runs on the shared database without an enclosing transaction and without
        // cancellation support.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column positions are looked up once, before any row is read. A missing column name
          // throws here, so a schema mismatch fails the query instead of filling the wrong fields.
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
          // Only the first matching row is read and any further matches are ignored. With no match
          // the result is null rather than an empty object.
          if (_cursor.moveToFirst()) {
            _result = new UserData();
            final Long _tmpUserYearbookId;
            // Boxed fields are checked for NULL first because getLong would turn a NULL into 0.
            // This way an absent id stays null.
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
            final String _tmpYearbookName;
            // getString already returns null for a NULL column, so String fields need no separate
            // check.
            _tmpYearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _result.yearbookName = _tmpYearbookName;
            final String _tmpYearbookType;
            _tmpYearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _result.yearbookType = _tmpYearbookType;
            final String _tmpSettingsString;
            _tmpSettingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _result.settingsString = _tmpSettingsString;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.createdDate = _tmpCreatedDate;
            final String _tmpLastModifiedDate;
            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            _result.lastModifiedDate = _tmpLastModifiedDate;
            // productId is boxed, so a missing product stays null rather than 0.
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _result.productId = _tmpProductId;
            final int _tmpDefaultSizeId;
            // defaultSizeId is a primitive int, so a NULL column value arrives as 0 and cannot be
            // told apart from a real 0.
            _tmpDefaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _result.defaultSizeId = _tmpDefaultSizeId;
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.status = _tmpStatus;
            // Width and height keep NULL as null, so callers must handle a missing dimension
            // before doing arithmetic with it.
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
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _result.orderId = _tmpOrderId;
            final String _tmpOrdersDate;
            _tmpOrdersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            _result.ordersDate = _tmpOrdersDate;
            // bookType is read back as it is stored, not from the argument. Because of LIKE, the
            // two are equal only in text form.
            final Integer _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _result.bookType = _tmpBookType;
            final String _tmpYearbookDescription1;
            _tmpYearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            _result.yearbookDescription1 = _tmpYearbookDescription1;
            final Integer _tmpYearbookSortOrder;
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _tmpYearbookSortOrder = null;
            } else {
              _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _result.yearbookSortOrder = _tmpYearbookSortOrder;
            final String _tmpOrderLink;
            _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
            _result.orderLink = _tmpOrderLink;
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
            final String _tmpCoverPage;
            _tmpCoverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _result.coverPage = _tmpCoverPage;
            final String _tmpFrontPageName;
            _tmpFrontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _result.frontPageName = _tmpFrontPageName;
            final String _tmpBackPageName;
            _tmpBackPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _result.backPageName = _tmpBackPageName;
            final String _tmpImageData1;
            _tmpImageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _result.imageData1 = _tmpImageData1;
            final String _tmpImgHttpThumb;
            _tmpImgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _result.imgHttpThumb = _tmpImgHttpThumb;
            final String _tmpImgHttpLarge;
            _tmpImgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            _result.imgHttpLarge = _tmpImgHttpLarge;
            // The column holds an integer and the field is a Boolean, so the integer is read first
            // into _tmp and converted below.
            final Boolean _tmpYearbookThumbnail;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            // This maps the integer to a three-state value: NULL gives null, 0 gives false, and
            // any other value gives true, so a stored 2 becomes true.
            _tmpYearbookThumbnail = _tmp == null ? null : _tmp != 0;
            _result.yearbookThumbnail = _tmpYearbookThumbnail;
            final String _tmpImgHttpLargeFancybox;
            _tmpImgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _result.imgHttpLargeFancybox = _tmpImgHttpLargeFancybox;
            final String _tmpThumbPageNameFancybox;
            _tmpThumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _result.thumbPageNameFancybox = _tmpThumbPageNameFancybox;
            final String _tmpThumbPageName;
            _tmpThumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _result.thumbPageName = _tmpThumbPageName;
            final String _tmpConfigString;
            _tmpConfigString = _cursor.getString(_cursorIndexOfConfigString);
            _result.configString = _tmpConfigString;
            // partner_book is boxed, so NULL stays null instead of becoming 0.
            final Long _tmpPartner_book;
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _tmpPartner_book = null;
            } else {
              _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _result.partner_book = _tmpPartner_book;
            final String _tmpVoucher_code;
            _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _result.voucher_code = _tmpVoucher_code;
            final String _tmpExpiry_date;
            _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            _result.expiry_date = _tmpExpiry_date;
            // From here on several values go through setters instead of direct field writes. Any
            // logic in those setters runs on every load.
            final int _tmpEditableImageCount;
            _tmpEditableImageCount = _cursor.getInt(_cursorIndexOfEditableImageCount);
            _result.setEditableImageCount(_tmpEditableImageCount);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result.setCategory(_tmpCategory);
            // partnerId is a primitive int, so NULL becomes 0.
            final int _tmpPartnerId;
            _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
            _result.setPartnerId(_tmpPartnerId);
            final String _tmpPartnerName;
            _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            _result.setPartnerName(_tmpPartnerName);
            final String _tmpMasterYearbookName;
            _tmpMasterYearbookName = _cursor.getString(_cursorIndexOfMasterYearbookName);
            _result.setMasterYearbookName(_tmpMasterYearbookName);
            final String _tmpSizesAvailableString;
            _tmpSizesAvailableString = _cursor.getString(_cursorIndexOfSizesAvailableString);
            _result.setSizesAvailableString(_tmpSizesAvailableString);
            // Start month and year are primitives, so a NULL in either column becomes 0.
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            _result.setStartMonth(_tmpStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            _result.setStartYear(_tmpStartYear);
            final int _tmpPaperPrintingStyle;
            _tmpPaperPrintingStyle = _cursor.getInt(_cursorIndexOfPaperPrintingStyle);
            _result.setPaperPrintingStyle(_tmpPaperPrintingStyle);
            final String _tmpPaperFinish;
            _tmpPaperFinish = _cursor.getString(_cursorIndexOfPaperFinish);
            _result.setPaperFinish(_tmpPaperFinish);
            final long _tmpQualityCheckVersion;
            // The version is read as a primitive long, so NULL becomes 0.
            _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
            _result.setQualityCheckVersion(_tmpQualityCheckVersion);
            final boolean _tmpIsAnyDataChange;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnyDataChange);
            // A NULL in this column reads as 0 and so becomes false. There is no null state here,
            // unlike yearbookThumbnail.
            _tmpIsAnyDataChange = _tmp_1 != 0;
            _result.setAnyDataChange(_tmpIsAnyDataChange);
            final boolean _tmpIsMigration;
            final int _tmp_2;
            // As with isAnyDataChange, NULL reads as 0 and the flag becomes false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfMigrationDone);
            _tmpIsMigration = _tmp_2 != 0;
            _result.setMigrationDone(_tmpIsMigration);
            final String _tmpOptionString;
            _tmpOptionString = _cursor.getString(_cursorIndexOfOptionString);
            _result.setOptionString(_tmpOptionString);
            final long _tmpAlbumId;
            // albumId is a primitive long, so a NULL albumId becomes 0.
            _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _result.albumId = _tmpAlbumId;
            final String _tmpInvitationLink;
            _tmpInvitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _result.invitationLink = _tmpInvitationLink;
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.albumName = _tmpAlbumName;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that it is released even when a column lookup or a
          // read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here, not after each query, because every re-run of the
        // callable reuses the same bound statement for as long as the Flowable lives.
        _statement.release();
      }
    });
  }
}
