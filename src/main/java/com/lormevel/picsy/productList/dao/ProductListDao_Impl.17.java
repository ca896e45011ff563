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
 * Room DAO implementation that reads MasterData rows. The query runs on each subscription and
 * again after every change to the MasterData table.
 */
public final class ProductListDao_Impl implements ProductListDao {
    private final RoomDatabase __db;

    /**
     * Runs the master book search query and maps each result row onto a MasterData object.
     */
    @Override
    public Flowable<List<MasterData>> searchMasterBook(String yearbookName, int bookType) {
        // The name is matched with LIKE, and no wildcards are added here. The caller must pass any
        // '%' itself: "%year%" matches any name containing "year", while "year" alone matches only
        // that exact name (case-insensitive for ASCII in SQLite). Rows come out with the highest
        // yearbookSortOrder first, and rows with equal sort order are ordered by name A to Z.
        final String sql = "SELECT * FROM MasterData where yearbookName like ? and bookType = ? ORDER BY yearbookSortOrder DESC,yearbookName ASC";
        // The argument count of 2 must match the two '?' placeholders in the SQL above. Adding a
        // filter means raising this count and binding the new index.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // A null name is bound as SQL NULL. "like NULL" never evaluates to true, so this search
        // emits an empty list rather than every row.
        if (yearbookName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, yearbookName);
        }
        // Bind indices are 1-based and follow the order of the '?' placeholders, so the second
        // placeholder (bookType) is index 2.
        _argIndex = 2;
        // The int is widened to long for binding, so no value is lost.
        statement.bindLong(_argIndex, bookType);
        // The arguments are bound once, outside the Callable. Every re-run after a MasterData
        // change reuses the same statement and the same name and bookType. The table name listed
        // here is what triggers re-runs, so the SQL and this array must name the same table.
        return RxRoom.createFlowable(__db, false, new String[]{"MasterData"}, new Callable<List<MasterData>>() {
            @Override
            public List<MasterData> call() throws Exception {
                // The cursor is read straight from the database without a copy, and no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the column is missing from
                    // "SELECT *". Every column named below must therefore exist in the MasterData
                    // table, with exactly these names, including the snake_case ones.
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
                    // The column is "imageData1" even though the index variable drops the 1. It
                    // fills the field imageData1.
                    final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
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
                    // The list is presized to the row count. A query with no matching rows returns
                    // an empty list, never null.
                    final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MasterData _item;
                        _item = new MasterData();
                        final Long _tmpYearbookId;
                        // Nullable numeric columns are checked with isNull first, because
                        // getLong/getInt/getDouble would turn NULL into 0. This way a missing id
                        // stays null and is not confused with a real 0.
                        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
                            _tmpYearbookId = null;
                        } else {
                            _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
                        }
                        _item.yearbookId=_tmpYearbookId
                        ;
                        final Long _tmpUserYearbookId;
                        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
                            _tmpUserYearbookId = null;
                        } else {
                            _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
                        }
                        _item.userYearbookId=_tmpUserYearbookId
                        ;
                        final String _tmpYearbookName;
                        // Text columns are read with getString directly, since a NULL column
                        // already comes back as null.
                        _tmpYearbookName=_cursor.getString(_cursorIndexOfYearbookName)
                        ;
                        _item.yearbookName=_tmpYearbookName
                        ;
                        final String _tmpYearbookType;
                        _tmpYearbookType=_cursor.getString(_cursorIndexOfYearbookType)
                        ;
                        _item.yearbookType=_tmpYearbookType
                        ;
                        final String _tmpSettingsString;
                        _tmpSettingsString=_cursor.getString(_cursorIndexOfSettingsString)
                        ;
                        _item.settingsString=_tmpSettingsString
                        ;
                        final String _tmpCreatedDate;
                        _tmpCreatedDate=_cursor.getString(_cursorIndexOfCreatedDate)
                        ;
                        _item.createdDate=_tmpCreatedDate
                        ;
                        final String _tmpLastModifiedDate;
                        _tmpLastModifiedDate=_cursor.getString(_cursorIndexOfLastModifiedDate)
                        ;
                        _item.lastModifiedDate=_tmpLastModifiedDate
                        ;
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        _item.productId=_tmpProductId
                        ;
                        final String _tmpStatus;
                        _tmpStatus=_cursor.getString(_cursorIndexOfStatus)
                        ;
                        _item.status=_tmpStatus
                        ;
                        final Double _tmpProductWidth;
                        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
                            _tmpProductWidth = null;
                        } else {
                            _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
                        }
                        _item.productWidth=_tmpProductWidth
                        ;
                        final Double _tmpProductHeight;
                        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
                            _tmpProductHeight = null;
                        } else {
                            _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
                        }
                        _item.productHeight=_tmpProductHeight
                        ;
                        final String _tmpOrderId;
                        _tmpOrderId=_cursor.getString(_cursorIndexOfOrderId)
                        ;
                        _item.orderId=_tmpOrderId
                        ;
                        final String _tmpOrdersDate;
                        _tmpOrdersDate=_cursor.getString(_cursorIndexOfOrdersDate)
                        ;
                        _item.ordersDate=_tmpOrdersDate
                        ;
                        final Integer _tmpBookType;
                        if (_cursor.isNull(_cursorIndexOfBookType)) {
                            _tmpBookType = null;
                        } else {
                            _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
                        }
                        _item.bookType=_tmpBookType
                        ;
                        final String _tmpYearbookDescription1;
                        _tmpYearbookDescription1=_cursor.getString(_cursorIndexOfYearbookDescription1)
                        ;
                        _item.yearbookDescription1=_tmpYearbookDescription1
                        ;
                        final Integer _tmpYearbookSortOrder;
                        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
                            _tmpYearbookSortOrder = null;
                        } else {
                            _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
                        }
                        _item.yearbookSortOrder=_tmpYearbookSortOrder
                        ;
                        final String _tmpYearbookCategorySortOrder;
                        _tmpYearbookCategorySortOrder=_cursor.getString(_cursorIndexOfYearbookCategorySortOrder)
                        ;
                        _item.yearbookCategorySortOrder=_tmpYearbookCategorySortOrder
                        ;
                        final String _tmpOrderLink;
                        _tmpOrderLink=_cursor.getString(_cursorIndexOfOrderLink)
                        ;
                        _item.orderLink=_tmpOrderLink
                        ;
                        final Integer _tmpOrderStatus;
                        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
                            _tmpOrderStatus = null;
                        } else {
                            _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
                        }
                        _item.orderStatus=_tmpOrderStatus
                        ;
                        final Integer _tmpNoPages;
                        if (_cursor.isNull(_cursorIndexOfNoPages)) {
                            _tmpNoPages = null;
                        } else {
                            _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
                        }
                        _item.noPages=_tmpNoPages
                        ;
                        final Integer _tmpFormable;
                        if (_cursor.isNull(_cursorIndexOfFormable)) {
                            _tmpFormable = null;
                        } else {
                            _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
                        }
                        _item.formable=_tmpFormable
                        ;
                        final Integer _tmpFlexible;
                        if (_cursor.isNull(_cursorIndexOfFlexible)) {
                            _tmpFlexible = null;
                        } else {
                            _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
                        }
                        _item.flexible=_tmpFlexible
                        ;
                        final String _tmpCoverPage;
                        _tmpCoverPage=_cursor.getString(_cursorIndexOfCoverPage)
                        ;
                        _item.coverPage=_tmpCoverPage
                        ;
                        final String _tmpFrontPageName;
                        _tmpFrontPageName=_cursor.getString(_cursorIndexOfFrontPageName)
                        ;
                        _item.frontPageName=_tmpFrontPageName
                        ;
                        final String _tmpBackPageName;
                        _tmpBackPageName=_cursor.getString(_cursorIndexOfBackPageName)
                        ;
                        _item.backPageName=_tmpBackPageName
                        ;
                        final String _tmpImageData;
                        _tmpImageData=_cursor.getString(_cursorIndexOfImageData)
                        ;
                        _item.imageData1=_tmpImageData
                        ;
                        final String _tmpImgHttpThumb;
                        _tmpImgHttpThumb=_cursor.getString(_cursorIndexOfImgHttpThumb)
                        ;
                        _item.imgHttpThumb=_tmpImgHttpThumb
                        ;
                        final String _tmpImgHttpLarge;
                        _tmpImgHttpLarge=_cursor.getString(_cursorIndexOfImgHttpLarge)
                        ;
                        _item.imgHttpLarge=_tmpImgHttpLarge
                        ;
                        // yearbookThumbnail is stored as an integer and exposed as a Boolean. NULL
                        // stays null, 0 becomes false, and any other value becomes true: for
                        // example 1 and 2 both give true.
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
                        _item.yearbookThumbnail=_tmpYearbookThumbnail
                        ;
                        final String _tmpImgHttpLargeFancybox;
                        _tmpImgHttpLargeFancybox=_cursor.getString(_cursorIndexOfImgHttpLargeFancybox)
                        ;
                        _item.imgHttpLargeFancybox=_tmpImgHttpLargeFancybox
                        ;
                        final String _tmpThumbPageNameFancybox;
                        _tmpThumbPageNameFancybox=_cursor.getString(_cursorIndexOfThumbPageNameFancybox)
                        ;
                        _item.thumbPageNameFancybox=_tmpThumbPageNameFancybox
                        ;
                        final String _tmpThumbPageName;
                        _tmpThumbPageName=_cursor.getString(_cursorIndexOfThumbPageName)
                        ;
                        _item.thumbPageName=_tmpThumbPageName
                        ;
                        final String _tmpConfigString;
                        _tmpConfigString=_cursor.getString(_cursorIndexOfConfigString)
                        ;
                        _item.configString=_tmpConfigString
                        ;
                        final Long _tmpPartner_book;
                        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
                            _tmpPartner_book = null;
                        } else {
                            _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
                        }
                        _item.partner_book=_tmpPartner_book
                        ;
                        final String _tmpVoucher_code;
                        _tmpVoucher_code=_cursor.getString(_cursorIndexOfVoucherCode)
                        ;
                        _item.voucher_code=_tmpVoucher_code
                        ;
                        final String _tmpExpiry_date;
                        _tmpExpiry_date=_cursor.getString(_cursorIndexOfExpiryDate)
                        ;
                        _item.expiry_date=_tmpExpiry_date
                        ;
                        // editableImageCount is read without a null check into a primitive int, so
                        // a NULL column yields 0 here.
                        final int _tmpEditableImageCount;
                        _tmpEditableImageCount=_cursor.getInt(_cursorIndexOfEditableImageCount)
                        ;
                        // From here on the values go through setters instead of direct field
                        // assignment. Any logic in those setters runs for each row.
                        _item.setEditableImageCount(_tmpEditableImageCount);
                        final String _tmpCategory;
                        _tmpCategory=_cursor.getString(_cursorIndexOfCategory)
                        ;
                        _item.setCategory(_tmpCategory);
                        // partnerId is also read as a primitive int, so NULL becomes 0 and can't
                        // be told apart from a stored 0.
                        final int _tmpPartnerId;
                        _tmpPartnerId=_cursor.getInt(_cursorIndexOfPartnerId)
                        ;
                        _item.setPartnerId(_tmpPartnerId);
                        final String _tmpPartnerName;
                        _tmpPartnerName=_cursor.getString(_cursorIndexOfPartnerName)
                        ;
                        _item.setPartnerName(_tmpPartnerName);
                        final String _tmpAppPreviewDescription;
                        _tmpAppPreviewDescription=_cursor.getString(_cursorIndexOfAppPreviewDescription)
                        ;
                        _item.setAppPreviewDescription(_tmpAppPreviewDescription);
                        final String _tmpYearbookBanner;
                        _tmpYearbookBanner=_cursor.getString(_cursorIndexOfYearbookBanner)
                        ;
                        _item.setYearbookBanner(_tmpYearbookBanner);
                        final String _tmpSizesAvailableString;
                        _tmpSizesAvailableString=_cursor.getString(_cursorIndexOfSizesAvailableString)
                        ;
                        _item.setSizesAvailableString(_tmpSizesAvailableString);
                        final String _tmpSeoUrl;
                        _tmpSeoUrl=_cursor.getString(_cursorIndexOfSeoUrl)
                        ;
                        _item.setSeoUrl(_tmpSeoUrl);
                        // Rows are added in cursor order, which keeps the ORDER BY from the query.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup or a row mapping throws, so a
                    // failed emission does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is returned to the pool only when this Callable is garbage
                // collected, not after each query. Every re-run of the Flowable needs the same
                // bound statement, so releasing it earlier would break later emissions.
                statement.release();
            }
        });
    }

}
