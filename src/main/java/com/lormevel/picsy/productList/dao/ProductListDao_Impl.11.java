package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ProductListDao. Reads master yearbook rows with a book type filter and a
 * paging limit, and maps each row onto a MasterData object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<MasterData>> getMasterItemWithLimit(final int bookType, final int page,
      final int pageSize) {
    // LIMIT in the "limit ?,?" form takes the row offset first and the row count second, so the
    // value bound from page is the number of rows to skip. For example, page 20 with pageSize 10
    // returns rows 21 to 30. LIKE compares the bound bookType as text, so 3 matches a stored 3 but
    // not 13. The '%M%' filter keeps any yearbookType containing an M, in either case for ASCII
    // letters. Ties in yearbookSortOrder fall back to yearbookName, which gives the order a
    // tie-break that holds across pages. NULL sort orders come last under DESC.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC limit ?,?";
    // The statement is bound once and reused on every re-run of the callable below, so it must not
    // be released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // Room re-runs the callable and emits a new list whenever the MasterData table is written.
    // Writes to other tables trigger no refresh, so any table the query reads must be listed here.
    return RxRoom.createFlowable(__db, false, new String[]{"MasterData"}, new Callable<List<MasterData>>() {
      @Override
      public List<MasterData> call() throws Exception {
        // The final false leaves the cursor uncopied, so it must be closed on the thread that runs
        // this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once per run rather than once per row. A column missing
          // from the table throws here, before any row is read.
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
          final int _cursorIndexOfPartnerbook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVouchercode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
          final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
          // The list is sized from the row count up front; an empty result returns an empty list,
          // not null.
          final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterData _item;
            _item = new MasterData();
            // The isNull check is needed because getLong reads NULL as 0. The boxed field keeps a
            // NULL id apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _item.yearbookId = null;
            } else {
              _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _item.userYearbookId = null;
            } else {
              _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            // getString already returns null for a NULL column, so text columns need no isNull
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
            _item.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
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
            // yearbookThumbnail is stored as an integer and read through two steps. NULL stays
            // null, 0 becomes false, and any other value becomes true; for example, 2 becomes
            // true.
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
            if (_cursor.isNull(_cursorIndexOfPartnerbook)) {
              _item.partner_book = null;
            } else {
              _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerbook);
            }
            _item.voucher_code = _cursor.getString(_cursorIndexOfVouchercode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            // Unlike the boxed fields above, these integer columns are passed to their setters
            // without an isNull check.
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
            _item.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws, so repeated
          // emissions do not hold cursors open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this callable is garbage collected,
        // which happens after the Flowable no longer references it.
        _statement.release();
      }
    });
  }
}
