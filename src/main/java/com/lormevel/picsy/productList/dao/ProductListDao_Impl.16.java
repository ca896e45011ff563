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
 * Maps UserData rows to objects for ProductListDao; the only query here is the live list in
 * loadAllUserCopy.
 */
@SuppressWarnings("unchecked")
public final class ProductListDao_Impl implements ProductListDao {
    private final RoomDatabase __db;

    @Override
    public Flowable<List<UserData>> loadAllUserCopy() {
        // In SQL, NULL != 1 is not true, so rows whose partner_book is NULL are dropped along with
        // those equal to 1. Rows are ordered newest lastModifiedDate first, then by
        // yearbookSortOrder (high first), then by yearbookName (A to Z).
        final String _sql = "SELECT * FROM UserData where partner_book != 1 ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
        // The statement takes no bind arguments. It is released in finalize below, not after each
        // run, because the callable runs again on every table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flowable watches only the UserData table. Every write to it re-runs call() and emits
        // a new list, so the query must stay cheap and have no side effects.
        return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<List<UserData>>() {
            @Override
            public List<UserData> call() throws Exception {
                // Passing false and null means the cursor is not copied and the query can't be
                // cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                // Column indices are looked up once per run, not once per row. A renamed or
                // missing column throws here, before any row is read, and the error goes to the
                // Flowable.
                try {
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
                    // The list is sized to the row count. If no rows match, an empty list is
                    // emitted rather than nothing.
                    final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserData _item;
                        _item = new UserData();
                        // Boxed fields check isNull first so that SQL NULL stays Java null.
                        // Primitive fields below skip this check, so a NULL in those columns
                        // cannot come through as null.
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
                        // defaultSizeId is read without a null check, unlike productId above.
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
                        // yearbookThumbnail is stored as an integer and read as a tri-state
                        // Boolean. NULL stays null, 0 gives false, and any other value gives true
                        // (for example 2 gives true).
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
                        }
                        final Boolean _tmp1;
                        if (_tmp == null) {
                            _tmp1 = null;
                        } else {
                            _tmp1 = _tmp != 0;
                        }
                        _item.yearbookThumbnail = _tmp1;
                        _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
                        _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
                        _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
                        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
                        // partner_book is read as a nullable Long. Because of the WHERE clause, no
                        // row that reaches here holds NULL or 1.
                        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
                            _item.partner_book = null;
                        } else {
                            _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
                        }
                        _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
                        _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
                        // From here on, some fields are set through setters and some directly,
                        // depending on how UserData exposes them. The column order does not
                        // matter, since every read goes through its looked-up index.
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
                        // isAnyDataChange and migrationDone are plain booleans: 0 gives false and
                        // any other value gives true, with no null state.
                        final boolean _tmp2;
                        _tmp2 = _cursor.getInt(_cursorIndexOfAnyDataChange) != 0;
                        _item.setAnyDataChange(_tmp2);
                        final boolean _tmp3;
                        _tmp3 = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
                        _item.setMigrationDone(_tmp3);
                        _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
                        // albumId is read as a primitive long with no null check.
                        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
                        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
                        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _result.add(_item);
                    }
                    // A new list is built on each run, so each emission holds different UserData
                    // instances.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or a read
                    // throws.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to Room only when this callable is garbage-collected.
            // It must not be released earlier, because each re-run after a table change reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
