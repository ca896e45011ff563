package com.lormevel.picsy.productList.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

import java.util.ArrayList;
import java.util.List;

// Builds a paging data source that reads MasterData rows from the database and maps each cursor row onto a MasterData object.
public final class ProductListDao_Impl implements ProductListDao {
  /**
   * The database the paged query runs against and whose MasterData writes invalidate the data
   * source.
   */
  private final RoomDatabase __db;

  /**
   * Returns a factory of paged MasterData lists for one book type. Each data source it creates
   * reruns the same bound query in pages.
   */
  @Override
  public DataSource.Factory<Integer, MasterData> getMasterDataSource(int booktype) {
    // LIKE with an integer argument compares it as text, so bookType 2 matches a stored 2 but not
    // 12 or 20, since the argument has no wildcards. The yearbookType filter keeps any type
    // containing M or m, and rows whose yearbookType is NULL never match.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC";
    // The argument count must equal the number of ? placeholders in _sql, which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booktype);
    // The statement is acquired and bound once, here. Every data source the factory creates shares
    // it, so booktype stays fixed for the factory's lifetime.
    return new DataSource.Factory<Integer, MasterData>() {
      @Override
      public LimitOffsetDataSource<MasterData> create() {
        // The table name lets the data source invalidate itself when MasterData is written, so the
        // list reloads through a new create() call. If the query is changed to read other tables,
        // they must be named here too. The false flag means the count and page reads do not share
        // one transaction.
        return new LimitOffsetDataSource<MasterData>(__db, _statement, false, "MasterData") {
          @Override
          protected List<MasterData> convertRows(Cursor cursor) {
            // Column positions are looked up once per page instead of once per row. A missing
            // column throws IllegalArgumentException instead of reading the wrong field. Names
            // such as partner_book and expiry_date must match the table exactly.
            final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookId");
            final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(cursor, "userYearbookId");
            final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookName");
            final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookType");
            final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(cursor, "settingsString");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(cursor, "productWidth");
            final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(cursor, "productHeight");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(cursor, "ordersDate");
            final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(cursor, "bookType");
            final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookDescription1");
            final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookSortOrder");
            final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookCategorySortOrder");
            final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(cursor, "orderLink");
            final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatus");
            final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(cursor, "noPages");
            final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(cursor, "formable");
            final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(cursor, "flexible");
            final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(cursor, "coverPage");
            final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(cursor, "frontPageName");
            final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(cursor, "backPageName");
            final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(cursor, "imageData1");
            final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(cursor, "imgHttpThumb");
            final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(cursor, "imgHttpLarge");
            final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookThumbnail");
            final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(cursor, "imgHttpLargeFancybox");
            final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPageNameFancybox");
            final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPageName");
            final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(cursor, "configString");
            final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(cursor, "partner_book");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_code");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(cursor, "editableImageCount");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(cursor, "partnerId");
            final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(cursor, "partnerName");
            final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(cursor, "appPreviewDescription");
            final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookBanner");
            final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(cursor, "sizesAvailableString");
            final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "seoUrl");
            // Sized to the page's row count so the list does not regrow. An empty cursor yields an
            // empty list, not null.
            final List<MasterData> _result = new ArrayList<MasterData>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext both advances and tests for
            // the end.
            while(cursor.moveToNext()) {
              final MasterData _item;
              _item = new MasterData();
              final Long _tmpYearbookId;
              // Nullable numeric columns are checked first, because getLong returns 0 for NULL and
              // would turn a missing id into 0.
              if (cursor.isNull(_cursorIndexOfYearbookId)) {
                _tmpYearbookId = null;
              } else {
                _tmpYearbookId = cursor.getLong(_cursorIndexOfYearbookId);
              }
              _item.yearbookId = _tmpYearbookId;
              final Long _tmpUserYearbookId;
              if (cursor.isNull(_cursorIndexOfUserYearbookId)) {
                _tmpUserYearbookId = null;
              } else {
                _tmpUserYearbookId = cursor.getLong(_cursorIndexOfUserYearbookId);
              }
              _item.userYearbookId = _tmpUserYearbookId;
              final String _tmpYearbookName;
              // getString already returns null for a NULL column, so text fields need no isNull
              // check.
              _tmpYearbookName = cursor.getString(_cursorIndexOfYearbookName);
              _item.yearbookName = _tmpYearbookName;
              final String _tmpYearbookType;
              _tmpYearbookType = cursor.getString(_cursorIndexOfYearbookType);
              _item.yearbookType = _tmpYearbookType;
              final String _tmpSettingsString;
              _tmpSettingsString = cursor.getString(_cursorIndexOfSettingsString);
              _item.settingsString = _tmpSettingsString;
              final String _tmpCreatedDate;
              _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
              _item.createdDate = _tmpCreatedDate;
              final String _tmpLastModifiedDate;
              _tmpLastModifiedDate = cursor.getString(_cursorIndexOfLastModifiedDate);
              _item.lastModifiedDate = _tmpLastModifiedDate;
              final Integer _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
              }
              _item.productId = _tmpProductId;
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              _item.status = _tmpStatus;
              final Double _tmpProductWidth;
              // Width and height stay null when unset instead of becoming 0.0.
              if (cursor.isNull(_cursorIndexOfProductWidth)) {
                _tmpProductWidth = null;
              } else {
                _tmpProductWidth = cursor.getDouble(_cursorIndexOfProductWidth);
              }
              _item.productWidth = _tmpProductWidth;
              final Double _tmpProductHeight;
              if (cursor.isNull(_cursorIndexOfProductHeight)) {
                _tmpProductHeight = null;
              } else {
                _tmpProductHeight = cursor.getDouble(_cursorIndexOfProductHeight);
              }
              _item.productHeight = _tmpProductHeight;
              final String _tmpOrderId;
              _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
              _item.orderId = _tmpOrderId;
              final String _tmpOrdersDate;
              _tmpOrdersDate = cursor.getString(_cursorIndexOfOrdersDate);
              _item.ordersDate = _tmpOrdersDate;
              final Integer _tmpBookType;
              if (cursor.isNull(_cursorIndexOfBookType)) {
                _tmpBookType = null;
              } else {
                _tmpBookType = cursor.getInt(_cursorIndexOfBookType);
              }
              _item.bookType = _tmpBookType;
              final String _tmpYearbookDescription1;
              _tmpYearbookDescription1 = cursor.getString(_cursorIndexOfYearbookDescription1);
              _item.yearbookDescription1 = _tmpYearbookDescription1;
              final Integer _tmpYearbookSortOrder;
              if (cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
                _tmpYearbookSortOrder = null;
              } else {
                _tmpYearbookSortOrder = cursor.getInt(_cursorIndexOfYearbookSortOrder);
              }
              _item.yearbookSortOrder = _tmpYearbookSortOrder;
              final String _tmpYearbookCategorySortOrder;
              _tmpYearbookCategorySortOrder = cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
              _item.yearbookCategorySortOrder = _tmpYearbookCategorySortOrder;
              final String _tmpOrderLink;
              _tmpOrderLink = cursor.getString(_cursorIndexOfOrderLink);
              _item.orderLink = _tmpOrderLink;
              final Integer _tmpOrderStatus;
              if (cursor.isNull(_cursorIndexOfOrderStatus)) {
                _tmpOrderStatus = null;
              } else {
                _tmpOrderStatus = cursor.getInt(_cursorIndexOfOrderStatus);
              }
              _item.orderStatus = _tmpOrderStatus;
              final Integer _tmpNoPages;
              if (cursor.isNull(_cursorIndexOfNoPages)) {
                _tmpNoPages = null;
              } else {
                _tmpNoPages = cursor.getInt(_cursorIndexOfNoPages);
              }
              _item.noPages = _tmpNoPages;
              final Integer _tmpFormable;
              if (cursor.isNull(_cursorIndexOfFormable)) {
                _tmpFormable = null;
              } else {
                _tmpFormable = cursor.getInt(_cursorIndexOfFormable);
              }
              _item.formable = _tmpFormable;
              final Integer _tmpFlexible;
              if (cursor.isNull(_cursorIndexOfFlexible)) {
                _tmpFlexible = null;
              } else {
                _tmpFlexible = cursor.getInt(_cursorIndexOfFlexible);
              }
              _item.flexible = _tmpFlexible;
              final String _tmpCoverPage;
              _tmpCoverPage = cursor.getString(_cursorIndexOfCoverPage);
              _item.coverPage = _tmpCoverPage;
              final String _tmpFrontPageName;
              _tmpFrontPageName = cursor.getString(_cursorIndexOfFrontPageName);
              _item.frontPageName = _tmpFrontPageName;
              final String _tmpBackPageName;
              _tmpBackPageName = cursor.getString(_cursorIndexOfBackPageName);
              _item.backPageName = _tmpBackPageName;
              final String _tmpImageData1;
              _tmpImageData1 = cursor.getString(_cursorIndexOfImageData1);
              _item.imageData1 = _tmpImageData1;
              final String _tmpImgHttpThumb;
              _tmpImgHttpThumb = cursor.getString(_cursorIndexOfImgHttpThumb);
              _item.imgHttpThumb = _tmpImgHttpThumb;
              final String _tmpImgHttpLarge;
              _tmpImgHttpLarge = cursor.getString(_cursorIndexOfImgHttpLarge);
              _item.imgHttpLarge = _tmpImgHttpLarge;
              // The flag is stored as an integer: 0 maps to false, any other value (1, 2, -1) to
              // true, and NULL to null.
              final Boolean _tmpYearbookThumbnail;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfYearbookThumbnail);
              }
              if (_tmp == null) {
                _tmpYearbookThumbnail = null;
              } else {
                _tmpYearbookThumbnail = _tmp != 0;
              }
              _item.yearbookThumbnail = _tmpYearbookThumbnail;
              final String _tmpImgHttpLargeFancybox;
              _tmpImgHttpLargeFancybox = cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
              _item.imgHttpLargeFancybox = _tmpImgHttpLargeFancybox;
              final String _tmpThumbPageNameFancybox;
              _tmpThumbPageNameFancybox = cursor.getString(_cursorIndexOfThumbPageNameFancybox);
              _item.thumbPageNameFancybox = _tmpThumbPageNameFancybox;
              final String _tmpThumbPageName;
              _tmpThumbPageName = cursor.getString(_cursorIndexOfThumbPageName);
              _item.thumbPageName = _tmpThumbPageName;
              final String _tmpConfigString;
              _tmpConfigString = cursor.getString(_cursorIndexOfConfigString);
              _item.configString = _tmpConfigString;
              final Long _tmpPartner_book;
              if (cursor.isNull(_cursorIndexOfPartnerBook)) {
                _tmpPartner_book = null;
              } else {
                _tmpPartner_book = cursor.getLong(_cursorIndexOfPartnerBook);
              }
              _item.partner_book = _tmpPartner_book;
              final String _tmpVoucher_code;
              _tmpVoucher_code = cursor.getString(_cursorIndexOfVoucherCode);
              _item.voucher_code = _tmpVoucher_code;
              final String _tmpExpiry_date;
              _tmpExpiry_date = cursor.getString(_cursorIndexOfExpiryDate);
              _item.expiry_date = _tmpExpiry_date;
              // This column is read into a primitive int with no NULL check, so a NULL count
              // arrives as 0 and cannot be told apart from a real 0.
              final int _tmpEditableImageCount;
              _tmpEditableImageCount = cursor.getInt(_cursorIndexOfEditableImageCount);
              // The fields from here on are set through setters rather than direct field writes.
              _item.setEditableImageCount(_tmpEditableImageCount);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              _item.setCategory(_tmpCategory);
              // Same as editableImageCount: a NULL partnerId is read as 0.
              final int _tmpPartnerId;
              _tmpPartnerId = cursor.getInt(_cursorIndexOfPartnerId);
              _item.setPartnerId(_tmpPartnerId);
              final String _tmpPartnerName;
              _tmpPartnerName = cursor.getString(_cursorIndexOfPartnerName);
              _item.setPartnerName(_tmpPartnerName);
              final String _tmpAppPreviewDescription;
              _tmpAppPreviewDescription = cursor.getString(_cursorIndexOfAppPreviewDescription);
              _item.setAppPreviewDescription(_tmpAppPreviewDescription);
              final String _tmpYearbookBanner;
              _tmpYearbookBanner = cursor.getString(_cursorIndexOfYearbookBanner);
              _item.setYearbookBanner(_tmpYearbookBanner);
              final String _tmpSizesAvailableString;
              _tmpSizesAvailableString = cursor.getString(_cursorIndexOfSizesAvailableString);
              _item.setSizesAvailableString(_tmpSizesAvailableString);
              final String _tmpSeoUrl;
              _tmpSeoUrl = cursor.getString(_cursorIndexOfSeoUrl);
              _item.setSeoUrl(_tmpSeoUrl);
              // Every row is added, including rows whose fields are all null. No filtering happens
              // after the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
