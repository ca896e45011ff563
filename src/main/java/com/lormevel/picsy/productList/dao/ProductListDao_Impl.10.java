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

@SuppressWarnings("unchecked")
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;



  /**
   * Emits every MasterData row whose name matches productName and whose bookType equals the given
   * value, and emits again each time the table changes.
   */
  @Override
  public Flowable<List<MasterData>> searchMasterProduct(String productName, int bookType) {
    // productName is used as a LIKE pattern exactly as given, so callers add wildcards themselves;
    // "%abc%" matches anywhere in the name, while plain "abc" matches only the whole name,
    // ignoring ASCII case. Rows with a higher yearbookSortOrder come first, with ties ordered by
    // name. A NULL sort order counts as lowest in SQLite, so those rows come last.
    final String _sql = "SELECT * FROM MasterData WHERE yearbookName like ? AND bookType = ? ORDER BY yearbookSortOrder DESC, yearbookName ASC";
    // Two placeholders, bound by 1-based index: 1 for the name pattern and 2 for bookType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds SQL NULL, and LIKE NULL is never true, so the Flowable then emits an empty
    // list rather than every row.
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookType);
    // Lists MasterData as the only observed table, so any write to it makes the Flowable query
    // again and emit a fresh list; changes to other tables never trigger a re-emit.
    return RxRoom.createFlowable(__db, false, new String[]{"MasterData"}, new Callable<List<MasterData>>() {
      @Override
      public List<MasterData> call() throws Exception {
        // The result is read from this cursor directly, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of once per row. Each lookup
          // throws if its column is absent from the result, so a column renamed in MasterData has
          // to be renamed here too.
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
          final int _cursorIndexOfYearBookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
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
          // Sized from the row count so the list never grows while rows are added; no rows gives
          // an empty list, not null.
          final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterData _item;
            _item = new MasterData();
            // Checking isNull first keeps SQL NULL as null in the boxed field, since getLong alone
            // would turn it into 0.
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearBookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearBookThumbnail);
            }
            final Boolean _tmpYearbookThumbnail;
            if (_tmp == null) {
              _tmpYearbookThumbnail = null;
            } else {
              // Any nonzero stored value becomes true, so 2 and -1 both read as true, 0 reads as
              // false, and NULL stays null.
              _tmpYearbookThumbnail = _tmp != 0;
            }
            _item.yearbookThumbnail = _tmpYearbookThumbnail;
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
            // The columns from here on are read without an isNull check, so a NULL in an int
            // column does not reach the setter as null the way it does for the boxed fields above.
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
          // Closing in finally frees the cursor even if a column lookup or a row read throws
          // partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, not after each call,
        // because the Flowable runs call() again every time MasterData changes and each run reuses
        // the same bound statement.
        _statement.release();
      }
    });
  }

  }
