package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over a shared RoomDatabase. Each write reuses one cached statement, binds its
 * arguments, and runs it in its own transaction. The read maps cursor rows onto MasterData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  // Each shared statement is compiled once and handed out by acquire. It must be given back by
  // release after every use so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterBooksAccordingCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMasterBooks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProductIdAndOrderLink;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastModifiedData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastModifiedDataCollaboration;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBook;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsAnyDataChangeFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsAnyDataChangeFlagInAllBook;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlbumIdAndInvitationLink;

  // The whole list is written in one transaction, so a failure on any row rolls back every row in
  // the call. An empty list commits nothing.
  @Override
  public void insertUserList(final List<UserData> itemList) {
    // This fails fast when a suspending transaction is in progress, because a blocking call here
    // would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserData.insert(itemList);
      // This is reached only if the insert did not throw. Without it, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // This always ends the transaction, committing or rolling back, so the connection is never
      // left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserBooks(final int bookType) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is not handed to another caller mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBooks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement is returned even when the delete throws.
      __preparedStmtOfDeleteUserBooks.release(_stmt);
    }
  }

  @Override
  public void deleteMasterBooks(final int bookType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterBooks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMasterBooks.release(_stmt);
    }
  }

  @Override
  public void deleteMasterBooksAccordingCategory(final int bookType, final String category) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterBooksAccordingCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    // bindString does not accept null, so a null category is bound explicitly as SQL NULL.
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMasterBooksAccordingCategory.release(_stmt);
    }
  }

  // This runs the statement with no bound arguments. How many rows it removes depends only on its
  // SQL.
  @Override
  public void deleteAllUserBooks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBooks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserBooks.release(_stmt);
    }
  }

  @Override
  public void deleteAllMasterBooks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMasterBooks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMasterBooks.release(_stmt);
    }
  }

  // Arguments are bound in the order their placeholders appear in the SQL, not in parameter order.
  // productId, orderId, orderStatus and orderLink take slots 1 to 4, and userYearbookId, the row
  // key, takes slot 5.
  @Override
  public void updateUserProductIdAndOrderLink(final long productId, final String orderId,
      final long userYearbookId, final long orderStatus, final String orderLink) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProductIdAndOrderLink.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderStatus);
    _argIndex = 4;
    if (orderLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderLink);
    }
    // userYearbookId is bound last because it fills the final placeholder, so it must stay at
    // index 5 if the SQL keeps its shape.
    _argIndex = 5;
    _stmt.bindLong(_argIndex, userYearbookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProductIdAndOrderLink.release(_stmt);
    }
  }

  // The date is bound first and the id second, following the SQL placeholders. A null date is
  // stored as NULL.
  @Override
  public void updateLastModifiedData(final long yearBookId, final String lastModifiedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastModifiedData.acquire();
    int _argIndex = 1;
    if (lastModifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastModifiedDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, yearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastModifiedData.release(_stmt);
    }
  }

  // This binds in the same order as updateLastModifiedData, date then id, but runs a separate
  // cached statement.
  @Override
  public void updateLastModifiedDataCollaboration(final long yearBookId,
      final String lastModifiedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastModifiedDataCollaboration.acquire();
    int _argIndex = 1;
    if (lastModifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastModifiedDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, yearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastModifiedDataCollaboration.release(_stmt);
    }
  }

  @Override
  public void deleteUserBook(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserBook.release(_stmt);
    }
  }

  @Override
  public void updateIsAnyDataChangeFlag(final long albumId, final boolean isAnyDataChange) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsAnyDataChangeFlag.acquire();
    int _argIndex = 1;
    // The flag is stored as an integer, 1 for true and 0 for false.
    _stmt.bindLong(_argIndex, isAnyDataChange ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, albumId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsAnyDataChangeFlag.release(_stmt);
    }
  }

  // The single bound value is the flag. There is no id argument, so it applies to every row the
  // statement's SQL selects.
  @Override
  public void updateIsAnyDataChangeFlagInAllBook(final boolean isAnyDataChange) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsAnyDataChangeFlagInAllBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isAnyDataChange ? 1L : 0L);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsAnyDataChangeFlagInAllBook.release(_stmt);
    }
  }

  // As above, the values are bound first and userYearbookId last, at slot 4, to match the
  // placeholder order.
  @Override
  public void updateAlbumIdAndInvitationLink(final long userYearbookId, final long albumId,
      final String collaborationLinkString, final String shareLink) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlbumIdAndInvitationLink.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, albumId);
    _argIndex = 2;
    if (collaborationLinkString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collaborationLinkString);
    }
    _argIndex = 3;
    if (shareLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shareLink);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userYearbookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlbumIdAndInvitationLink.release(_stmt);
    }
  }

  @Override
  public List<MasterData> getMasterItemList(final int bookType) {
    // LIKE with a bound number compares it as text, so with no wildcard the first filter acts as
    // an equality match on bookType. The second filter keeps rows whose yearbookType contains M or
    // m, since SQLite LIKE ignores ASCII case, and drops rows where yearbookType is NULL. SQLite
    // sorts NULL lowest, so rows with no yearbookSortOrder come last under DESC. Ties are broken
    // by name.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC";
    // The query object is taken from a pool sized for one argument and must be released after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and null means there is
    // no cancellation signal. The read is not run inside a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every listed column must exist in the result or this throws, so renaming a column such as
      // partner_book or expiry_date breaks this query.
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
      // The list is sized from the cursor row count, and an empty result returns an empty list,
      // never null.
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterData _item;
        _item = new MasterData();
        // Nullable numeric columns are checked with isNull first, because getLong and getInt
        // cannot report NULL. A missing id stays null instead of becoming 0.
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
        // yearbookCategorySortOrder is read as a string, while yearbookSortOrder is read as an
        // int.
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
        // yearbookThumbnail is stored as an integer. NULL stays null and any nonzero value is
        // true, so a stored 2 reads as true and 0 reads as false.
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
        // These setters read through getInt and getString with no null check, so a NULL in the int
        // columns is not kept as null the way the boxed fields above are.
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
      _cursor.close();
      _statement.release();
    }
  }
}
