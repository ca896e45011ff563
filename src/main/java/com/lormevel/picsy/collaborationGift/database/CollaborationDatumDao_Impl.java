/*
 * Stores CollaborationDatum records in one SQLite table through Room and gives the rest of the app
 * insert, update, delete and read operations on that table. Rows are grouped by the yearbookType
 * column. Master rows are picked by a substring match on M and user copies by U, and
 * updateMasterToUserCopy turns a master row into a user copy in place by rewriting its type to U.
 * Every write follows the same path: reject a suspending Room transaction, take a reusable
 * compiled statement, bind arguments, execute inside a transaction, then end the transaction and
 * release the statement in a finally block. Reads bind into a pooled RoomSQLiteQuery, resolve all
 * 46 column indices by name once, and copy each row field by field into a new CollaborationDatum.
 * getBookDetail wraps the same read in a Flowable that runs the query again whenever the table
 * changes.
 */
package com.lormevel.picsy.collaborationGift.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, which covers the finalize
 * override used by getBookDetail.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollaborationDatumDao_Impl implements CollaborationDatumDao {
  // Database that every statement and query runs on. The constructor ties each shared statement
  // and the insertion adapter to it, and its beginTransaction and endTransaction calls bracket
  // every write below.
  private final RoomDatabase __db;

  // One adapter serves both insert overloads. It holds the INSERT OR REPLACE text and the bind
  // logic that maps all 46 CollaborationDatum columns to placeholders, so both overloads store
  // rows in exactly the same way.
  private final EntityInsertionAdapter<CollaborationDatum> __insertionAdapterOfCollaborationDatum;

  // Reusable statement for deleteAllMaster. Its WHERE clause matches yearbookType by substring, so
  // the set of rows it removes is wider than the exact-match delete held in the
  // removeMasterBookOfCode statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMaster;

  // Statement with no WHERE clause, so running it empties the table. Only deleteAllBookData uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookData;

  // Six-placeholder update that turns a master row into a user copy. updateMasterToUserCopy binds
  // it in SQL placeholder order, which differs from that method's parameter order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMasterToUserCopy;

  // Seven-placeholder update that can change userYearbookId itself. It finds the row by the old
  // userYearbookId value together with yearbookId and voucherCode.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProductIdAndOrderLink;

  // Holds the same unconditional delete as the deleteAllBookData statement, apart from letter
  // case. It is a separate shared statement, used only by deleteAllData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Deletes by userYearbookId alone. It is used by the one-argument deleteUserBook.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBook;

  // Deletes only when both userYearbookId and yearbookId match. It is used by the two-argument
  // deleteUserBook.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBookAndYearbook;

  // Deletes rows for one voucher code whose type equals M exactly. It is used by
  // removeMasterBookOfCode.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMasterBookOfCode;

  // Updates album columns on every row that shares one userYearbookId. It is used by
  // updateAlbumDetails.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlbumDetails;

  // Builds the insertion adapter and all nine shared statements against the given database. Each
  // object only carries its SQL text through createQuery, and Room compiles that text when the
  // statement is acquired, not here. Every later call therefore depends on this constructor having
  // run with a non-null database.
  public CollaborationDatumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the index numbers in bind must change together. Adding a
    // column means adding a name, a question mark and a bind step at the matching position, or
    // values will land in the wrong columns.
    this.__insertionAdapterOfCollaborationDatum = new EntityInsertionAdapter<CollaborationDatum>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with an existing one on the table's
        // primary key or a unique constraint, SQLite deletes the old row and writes this one.
        // Re-inserting a datum therefore overwrites it instead of failing. The 46 column names and
        // 46 question marks must stay in the same order as the indices used in bind.
        return "INSERT OR REPLACE INTO `CollaborationDatum` (`yearbookId`,`userYearbookId`,`yearbookName`,`yearbookType`,`createdDate`,`lastModifiedDate`,`productId`,`status`,`productWidth`,`productHeight`,`orderId`,`ordersDate`,`bookType`,`yearbookSortOrder`,`partnerBook`,`voucherCode`,`expiryDate`,`orderLink`,`orderStatus`,`noPages`,`formable`,`flexible`,`coverPage`,`frontPageName`,`backPageName`,`imgHttpThumb`,`imgHttpLarge`,`previewLarge`,`previewThumb`,`yearbookThumbnail`,`imgHttpLargeFancybox`,`thumbPageNameFancybox`,`thumbPageName`,`yearbookDescription1`,`settingsString`,`configString`,`editableImageCount`,`partnerId`,`partnerName`,`masterYearbookName`,`defaultSizeId`,`sizesAvailableString`,`coverType`,`albumId`,`invitationLink`,`albumName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 46 in the column order of the INSERT. Each nullable getter is
      // tested first, so a Java null becomes SQL NULL instead of a NullPointerException from
      // unboxing. Numeric values go through bindLong or bindDouble and text through bindString.
      // The datum is only read, never changed.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollaborationDatum value) {
        // Index 1 is yearbookId. A null id is stored as NULL, and such a row can never be found by
        // the yearbookId = ? filters used in the update, delete and lookup methods.
        if (value.getYearbookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getYearbookId());
        }
        // userYearbookId may also be NULL. A row stored that way is skipped by getUserBook, both
        // deleteUserBook overloads and updateAlbumDetails, because NULL never equals a bound
        // value.
        if (value.getUserYearbookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserYearbookId());
        }
        if (value.getYearbookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYearbookName());
        }
        // The text stored here decides which filters select the row later. A value containing M is
        // caught by getMasterBook and deleteAllMaster, and a value containing U by
        // getAllBookDetail and checkAnyOtherCopyCreated.
        if (value.getYearbookType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYearbookType());
        }
        // Both date columns are bound as text with bindString, unlike expiryDate, which is bound
        // as a long at index 17.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedDate());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModifiedDate());
        }
        // productId is bound with bindLong here. The read methods take it back with getInt, so the
        // value passes through a 32-bit int on the way out.
        if (value.getProductId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProductId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        // Width and height use bindDouble, so fractional sizes survive a round trip. For example,
        // a width of 8.5 is stored as 8.5 and read back as 8.5 by getDouble.
        if (value.getProductWidth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getProductWidth());
        }
        if (value.getProductHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getProductHeight());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderId());
        }
        if (value.getOrdersDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrdersDate());
        }
        if (value.getBookType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBookType());
        }
        if (value.getYearbookSortOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getYearbookSortOrder());
        }
        if (value.getPartnerBook() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPartnerBook());
        }
        // voucherCode is the main key the query methods filter on, with = in some and LIKE in
        // others. Storing NULL here makes the row unreachable by any voucher filter.
        if (value.getVoucherCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVoucherCode());
        }
        // expiryDate is bound as an integer, unlike the text date columns, and is read back with
        // getLong.
        if (value.getExpiryDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getExpiryDate());
        }
        if (value.getOrderLink() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOrderLink());
        }
        if (value.getOrderStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOrderStatus());
        }
        if (value.getNoPages() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getNoPages());
        }
        // formable and flexible are stored as plain integers. The read side keeps them as Integer
        // values, so NULL stays null rather than becoming a flag.
        if (value.getFormable() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFormable());
        }
        if (value.getFlexible() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFlexible());
        }
        if (value.getCoverPage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoverPage());
        }
        if (value.getFrontPageName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFrontPageName());
        }
        if (value.getBackPageName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBackPageName());
        }
        if (value.getImgHttpThumb() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImgHttpThumb());
        }
        if (value.getImgHttpLarge() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImgHttpLarge());
        }
        if (value.getPreviewLarge() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPreviewLarge());
        }
        if (value.getPreviewThumb() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPreviewThumb());
        }
        // yearbookThumbnail is stored as 1 for true and 0 for false. The boxed Integer lets a null
        // Boolean remain NULL instead of being stored as 0, and every read method reverses this
        // mapping.
        final Integer _tmp;
        if (value.getYearbookThumbnail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getYearbookThumbnail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp);
        }
        if (value.getImgHttpLargeFancybox() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImgHttpLargeFancybox());
        }
        if (value.getThumbPageNameFancybox() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getThumbPageNameFancybox());
        }
        if (value.getThumbPageName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getThumbPageName());
        }
        // Columns 34 to 36 are read from fields directly, not through getters. Renaming those
        // fields means editing this block and the matching assignments in every read method.
        if (value.yearbookDescription1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.yearbookDescription1);
        }
        if (value.settingsString == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.settingsString);
        }
        if (value.configString == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.configString);
        }
        // editableImageCount and partnerId are bound with no null branch, unlike their neighbours.
        // The read side likewise uses getInt with no isNull test, so these two columns are handled
        // as always-present numbers.
        stmt.bindLong(37, value.getEditableImageCount());
        stmt.bindLong(38, value.getPartnerId());
        if (value.getPartnerName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPartnerName());
        }
        if (value.getMasterYearbookName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMasterYearbookName());
        }
        // defaultSizeId is taken from a field and bound directly, without a null branch.
        // updateMasterToUserCopy can later overwrite it with its defaultSizeId argument.
        stmt.bindLong(41, value.defaultSizeId);
        if (value.getSizesAvailableString() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSizesAvailableString());
        }
        if (value.getCoverType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCoverType());
        }
        // albumId is also a directly read field bound without a null branch.
        // updateUserProductIdAndOrderLink and updateAlbumDetails can later replace it.
        stmt.bindLong(44, value.albumId);
        if (value.invitationLink == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.invitationLink);
        }
        // albumName is bound last, at index 46. The final index must equal the number of columns
        // in the INSERT list, or the statement will not bind cleanly.
        if (value.albumName == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.albumName);
        }
      }
    };
    this.__preparedStmtOfDeleteAllMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose yearbookType contains the letter M anywhere. SQLite LIKE ignores
        // ASCII case by default, so the types M, m and UM all match, while U does not.
        final String _query = "Delete from CollaborationDatum where yearbookType LIKE '%M%'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBookData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row, both master and user copies.
        final String _query = "Delete from CollaborationDatum";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMasterToUserCopy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting yearbookType to U moves the row out of the M filters and into the U filters.
        // userYearBookId and yearBookId differ in case from the column names used elsewhere, but
        // SQLite matches column names case-insensitively. Placeholders in order: 1 userYearbookId,
        // 2 yearbookName, 3 masterYearbookName, 4 defaultSizeId, 5 yearbookId, 6 voucherCode.
        final String _query = "update CollaborationDatum set userYearBookId = ?, yearbookType = \"U\",yearbookName = ?,masterYearbookName = ?,defaultSizeId = ? WHERE yearBookId = (?) and voucherCode = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserProductIdAndOrderLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new userYearbookId is placeholder 1 and the old value is placeholder 5, so a row can
        // be re-keyed. Example: a row with userYearbookId 0, yearbookId 12 and voucher ABC becomes
        // userYearbookId 345 when called with 345 as the new id and 0 as the current id. All three
        // WHERE conditions must hold.
        final String _query = "Update CollaborationDatum set userYearbookId = ?, orderLink = ?, albumId = ?, invitationLink = ? where userYearbookId=? and yearbookId = ? and voucherCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This text differs from the deleteAllBookData statement only in case. Both empty the
        // table.
        final String _query = "delete from CollaborationDatum";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this userYearbookId, whatever its yearbookId, voucher or type.
        final String _query = "delete from CollaborationDatum where userYearbookId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBookAndYearbook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower than the single-key delete above: a row goes only when both its userYearbookId
        // and its yearbookId equal the bound values.
        final String _query = "delete from CollaborationDatum where userYearbookId = ? and yearbookId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMasterBookOfCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares yearbookType with M exactly, so rows whose type only contains M survive, unlike
        // with deleteAllMaster's LIKE. The lower-case table name still finds CollaborationDatum
        // because SQLite matches table names case-insensitively.
        final String _query = "delete from collaborationdatum where voucherCode = ? and yearbookType = \"M\"";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlbumDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run albumId, albumName, invitationLink, then userYearbookId. Every row with
        // that userYearbookId is updated, not just the first one.
        final String _query = "Update CollaborationDatum set albumId = ?,albumName = ?,invitationLink = ? where userYearbookId =?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction, so either every row is committed or, if a bind or
  // insert throws, none is. An empty list commits an empty transaction. When two elements collide
  // on a key, OR REPLACE leaves the one inserted later.
  @Override
  public void insert(final List<CollaborationDatum> collaborationData) {
    // Room rejects this blocking call when the current thread is inside one of its suspending,
    // coroutine-based transactions. Every write and most reads in this class begin with the same
    // check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and reuses one compiled statement, rebinding all 46
      // placeholders for each element.
      __insertionAdapterOfCollaborationDatum.insert(collaborationData);
      // Reached only when every insert succeeded. Without this call, endTransaction would roll the
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits when the transaction was marked successful
      // and rolls back otherwise, so a half-written list is never left behind.
      __db.endTransaction();
    }
  }

  // Single-item form of the list insert, with the same transaction and the same OR REPLACE rule. A
  // datum whose key already exists replaces the stored row.
  @Override
  public void insert(final CollaborationDatum collaborationDatum) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One datum is bound and executed. An exception here skips setTransactionSuccessful, so the
      // finally block rolls the insert back.
      __insertionAdapterOfCollaborationDatum.insert(collaborationDatum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes master rows using the M substring filter. The shared statement is compiled once and
  // reused across calls.
  @Override
  public void deleteAllMaster() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if the cached one is already
    // in use. It must be returned with release, which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMaster.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, and this method discards it. Zero
      // matches is not an error, so callers cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally after endTransaction, so the statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteAllMaster.release(_stmt);
    }
  }

  // Clears the whole table. Room's invalidation tracker sees the change, so an active
  // getBookDetail Flowable queries again and emits the now-empty result.
  @Override
  public void deleteAllBookData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookData.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound, because this statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookData.release(_stmt);
    }
  }

  // Converts the master row found by yearBookID and voucherCode into a user copy. It stores the
  // user id, the new names and the default size on that same row, so no second row is created. A
  // null voucherCode binds NULL, and since = NULL is never true in SQL, no row is updated in that
  // case. Finding no matching row is also silent.
  @Override
  public void updateMasterToUserCopy(final long yearBookID, final long userYearBookID,
      final String voucherCode, final String yearbookName, final String masterYearbookName,
      final int defaultSizeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMasterToUserCopy.acquire();
    // Arguments are bound in placeholder order, not parameter order. yearBookID, the first
    // parameter, goes to index 5, and userYearBookID, the second, goes to index 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userYearBookID);
    _argIndex = 2;
    // A null name is stored as NULL, overwriting whatever name the master row held.
    if (yearbookName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yearbookName);
    }
    _argIndex = 3;
    if (masterYearbookName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, masterYearbookName);
    }
    _argIndex = 4;
    // defaultSizeId is an int widened to long for binding. Every matched row gets this exact
    // value.
    _stmt.bindLong(_argIndex, defaultSizeId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, yearBookID);
    _argIndex = 6;
    if (voucherCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, voucherCode);
    }
    // All binding happens before the transaction begins. Only the execute runs inside it, which
    // keeps the transaction as short as possible.
    __db.beginTransaction();
    try {
      // The update touches every row matching both yearbookId and voucherCode. With duplicate
      // master rows, all of them would become user copies sharing the same userYearbookId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release in finally returns the statement even if the update throws, so later callers can
      // reuse it.
      __preparedStmtOfUpdateMasterToUserCopy.release(_stmt);
    }
  }

  // Re-keys a user row from currentUserYearBookID to userProductId and stores the order link,
  // album id and invitation link in the same statement. When userProductId equals
  // currentUserYearBookID, the key stays the same and only the other three columns change. A null
  // voucherCode matches nothing, so that call updates no row.
  @Override
  public void updateUserProductIdAndOrderLink(final long userProductId, final String orderLink,
      final long yearBookId, final String voucherCode, final long currentUserYearBookID,
      final long albumId, final String invitationLink) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProductIdAndOrderLink.acquire();
    int _argIndex = 1;
    // Index 1 is the new key. Index 5, bound from currentUserYearBookID, is the value the row must
    // hold now, so passing these two in the wrong order searches for the new id and updates
    // nothing.
    _stmt.bindLong(_argIndex, userProductId);
    _argIndex = 2;
    if (orderLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderLink);
    }
    _argIndex = 3;
    // albumId comes third in the SET clause, between orderLink and invitationLink, even though it
    // is the sixth method parameter.
    _stmt.bindLong(_argIndex, albumId);
    _argIndex = 4;
    if (invitationLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invitationLink);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, currentUserYearBookID);
    _argIndex = 6;
    // yearBookId, the third parameter, is matched against the yearbookId column at index 6,
    // narrowing the update to one book.
    _stmt.bindLong(_argIndex, yearBookId);
    _argIndex = 7;
    if (voucherCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, voucherCode);
    }
    __db.beginTransaction();
    try {
      // As with the other writes, the number of updated rows is not reported back, so a call that
      // matched nothing looks the same as one that matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProductIdAndOrderLink.release(_stmt);
    }
  }

  // Empties the table through its own shared statement. The effect is the same as
  // deleteAllBookData.
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Runs inside a transaction even though it is a single statement, so the deletion is
      // all-or-nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Deletes every row carrying this userYearbookId, across all voucher codes and both types.
  @Override
  public void deleteUserBook(final long userYearBookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBook.acquire();
    int _argIndex = 1;
    // The id is bound as a long at index 1. An id of 0 is matched literally and never matches rows
    // whose userYearbookId is NULL.
    _stmt.bindLong(_argIndex, userYearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserBook.release(_stmt);
    }
  }

  // The second argument, named productId, is bound to the yearbookId column, not the productId
  // column. Rows are therefore matched on userYearbookId and yearbookId together.
  @Override
  public void deleteUserBook(final long userYearBookId, final long productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBookAndYearbook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userYearBookId);
    _argIndex = 2;
    // Index 2 receives productId for the yearbookId = ? condition. Swapping the two arguments
    // would search with the values reversed.
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserBookAndYearbook.release(_stmt);
    }
  }

  // Deletes master rows of one voucher code whose type is exactly M. Rows of the same code typed
  // U, or with any other value merely containing M, are kept. A null code binds NULL and matches
  // nothing.
  @Override
  public void removeMasterBookOfCode(final String voucherCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMasterBookOfCode.acquire();
    int _argIndex = 1;
    if (voucherCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The code is compared with = in this delete, so it must match exactly, with case mattering
      // under SQLite's default binary collation.
      _stmt.bindString(_argIndex, voucherCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMasterBookOfCode.release(_stmt);
    }
  }

  // Parameters arrive as user id, albumId, invitationLink, albumName, but they are bound in SQL
  // order: albumId, albumName, invitationLink, then user id. Swapping the two string indices would
  // store the link as the name without any error.
  @Override
  public void updateAlbumDetails(final long userYearbookID, final long albumId,
      final String invitationLink, final String albumName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlbumDetails.acquire();
    int _argIndex = 1;
    // albumId goes to index 1, the first column in the SET clause.
    _stmt.bindLong(_argIndex, albumId);
    _argIndex = 2;
    if (albumName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, albumName);
    }
    _argIndex = 3;
    if (invitationLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invitationLink);
    }
    _argIndex = 4;
    // The user id is bound last, at index 4, for the WHERE clause. Every row with this id receives
    // the new album values.
    _stmt.bindLong(_argIndex, userYearbookID);
    __db.beginTransaction();
    try {
      // No check is made that a row exists. An unknown userYearbookId completes normally with
      // nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlbumDetails.release(_stmt);
    }
  }

  // Returns all user rows, meaning every type containing U. They are ordered newest
  // lastModifiedDate first, then higher yearbookSortOrder, then yearbookName alphabetically. An
  // empty table gives an empty list, never null.
  @Override
  public List<CollaborationDatum> getAllBookDetail() {
    final String _sql = "select * from collaborationdatum where yearbookType LIKE '%U%' ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    // The query has no placeholders, so it is taken from Room's pool with an argument count of 0.
    // It goes back to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the row loop. getColumnIndexOrThrow
      // throws if a column is missing from the result, so a table lacking any of these 46 columns
      // fails here instead of returning partly filled objects.
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      // The list is presized to the cursor's row count, so it does not grow while rows are copied.
      final List<CollaborationDatum> _result = new ArrayList<CollaborationDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollaborationDatum _item;
        // Each row gets a fresh object from the no-argument constructor, filled by setters or by
        // direct field writes. Rows never share an instance.
        _item = new CollaborationDatum();
        final Long _tmpYearbookId;
        // Nullable numeric columns are tested with isNull first, because getLong and getInt cannot
        // signal NULL on their own. This keeps an SQL NULL as a Java null instead of a number.
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _item.setYearbookId(_tmpYearbookId);
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.setUserYearbookId(_tmpUserYearbookId);
        // Text columns go straight from getString with no isNull test. On Android's SQLite cursor,
        // a NULL text column reads back as null.
        _item.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        _item.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          // productId is read with getInt, so it comes back as a 32-bit value even though insert
          // binds it with bindLong.
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          // Width and height come back as doubles, matching the bindDouble used when the row was
          // written.
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _item.setProductWidth(_tmpProductWidth);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.setProductHeight(_tmpProductHeight);
        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _item.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.setBookType(_tmpBookType);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.setYearbookSortOrder(_tmpYearbookSortOrder);
        final Long _tmpPartnerBook;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartnerBook = null;
        } else {
          _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.setPartnerBook(_tmpPartnerBook);
        _item.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          // expiryDate is read as a long, matching the integer it was stored as. NULL remains a
          // null Long.
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _item.setNoPages(_tmpNoPages);
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _item.setFormable(_tmpFormable);
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.setFlexible(_tmpFlexible);
        _item.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _item.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _item.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _item.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _item.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _item.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _item.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          // yearbookThumbnail is read into an Integer first so that NULL can be told apart from 0
          // before converting to Boolean.
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail1;
        if (_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail1 = null;
        } else {
          // Any non-zero value means true. So 1 and 2 both give true, 0 gives false, and NULL
          // stays null.
          _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
        }
        _item.setYearbookThumbnail(_tmpYearbookThumbnail1);
        _item.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _item.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _item.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        // These three columns are assigned to fields directly, mirroring how bind reads them from
        // fields rather than getters.
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        // editableImageCount and partnerId use getInt with no isNull test. Whatever the cursor
        // yields for a NULL here is passed on as a plain int.
        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        // defaultSizeId is written straight into its field with getInt. It is one of the columns
        // updateMasterToUserCopy can change.
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _item.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        // albumId is read with getLong into a field, without a null check, matching how insert
        // binds it.
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      // The list is returned from inside try. The finally block still closes the cursor and
      // releases the pooled query before control reaches the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose type contains M. The query has no ORDER BY, so row order is whatever
  // SQLite produces. The list is empty, not null, when no master rows exist.
  @Override
  public List<CollaborationDatum> getMasterBook() {
    final String _sql = "select * from collaborationdatum where yearbookType LIKE '%M%'";
    // As in the other read methods, the query is acquired before the suspending-transaction check,
    // and the finally block below is the only place it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read outside any transaction in this method, one row at a time.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final List<CollaborationDatum> _result = new ArrayList<CollaborationDatum>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and finishes
      // immediately on an empty result.
      while(_cursor.moveToNext()) {
        final CollaborationDatum _item;
        _item = new CollaborationDatum();
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _item.setYearbookId(_tmpYearbookId);
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.setUserYearbookId(_tmpUserYearbookId);
        _item.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        // yearbookType is copied unchanged. Callers can therefore tell an exact M from other types
        // that merely contain M.
        _item.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _item.setProductWidth(_tmpProductWidth);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.setProductHeight(_tmpProductHeight);
        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _item.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.setBookType(_tmpBookType);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.setYearbookSortOrder(_tmpYearbookSortOrder);
        final Long _tmpPartnerBook;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartnerBook = null;
        } else {
          _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.setPartnerBook(_tmpPartnerBook);
        _item.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _item.setNoPages(_tmpNoPages);
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _item.setFormable(_tmpFormable);
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.setFlexible(_tmpFlexible);
        _item.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _item.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _item.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _item.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _item.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _item.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _item.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail1;
        if (_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail1 = null;
        } else {
          _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
        }
        _item.setYearbookThumbnail(_tmpYearbookThumbnail1);
        _item.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _item.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _item.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _item.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      // An empty list comes back when nothing matched, so callers can check isEmpty without a null
      // test.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists user copies, meaning types containing U, that belong to one voucher code. An empty list
  // means no copy exists yet. The code is compared with =, so it must match exactly and with
  // matching case. A null code matches nothing.
  @Override
  public List<CollaborationDatum> checkAnyOtherCopyCreated(final String voucherCode) {
    final String _sql = "select * from collaborationdatum where yearbookType LIKE '%U%' and voucherCode = ?";
    // Acquired for one argument, so exactly index 1 is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null voucherCode binds NULL, and voucherCode = NULL is never true, so the call returns an
    // empty list.
    if (voucherCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      // The list is presized to the matching row count, which is zero when the voucher has no user
      // copy.
      final List<CollaborationDatum> _result = new ArrayList<CollaborationDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollaborationDatum _item;
        _item = new CollaborationDatum();
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _item.setYearbookId(_tmpYearbookId);
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.setUserYearbookId(_tmpUserYearbookId);
        _item.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        _item.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _item.setProductWidth(_tmpProductWidth);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.setProductHeight(_tmpProductHeight);
        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _item.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.setBookType(_tmpBookType);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.setYearbookSortOrder(_tmpYearbookSortOrder);
        final Long _tmpPartnerBook;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartnerBook = null;
        } else {
          _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.setPartnerBook(_tmpPartnerBook);
        // The voucherCode read back always equals the argument, because the filter used exact
        // equality.
        _item.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _item.setNoPages(_tmpNoPages);
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _item.setFormable(_tmpFormable);
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.setFlexible(_tmpFlexible);
        _item.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _item.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _item.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _item.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _item.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _item.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _item.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail1;
        if (_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail1 = null;
        } else {
          _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
        }
        _item.setYearbookThumbnail(_tmpYearbookThumbnail1);
        _item.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _item.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _item.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _item.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the master row, meaning a type containing M, with the given yearbookId and voucher
  // code. The yearbookId arrives as the parameter named productId. Returns the first matching row,
  // or null when none exists. If several rows match, only the first the cursor yields is returned,
  // and there is no ORDER BY to decide which.
  @Override
  public CollaborationDatum getParticularMasterItem(final long productId,
      final String voucherCode) {
    final String _sql = "select * from collaborationdatum where yearbookType LIKE '%M%' and yearbookId = ? and voucherCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // productId is bound against the yearbookId column, not the productId column.
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    // A null voucherCode binds NULL, which makes the = test fail for every row, so the method
    // returns null.
    if (voucherCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final CollaborationDatum _result;
      // moveToFirst is false on an empty result, which leads to the null return below. Any rows
      // after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CollaborationDatum();
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _result.setYearbookId(_tmpYearbookId);
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.setUserYearbookId(_tmpUserYearbookId);
        _result.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        _result.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _result.setProductWidth(_tmpProductWidth);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.setProductHeight(_tmpProductHeight);
        _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _result.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.setBookType(_tmpBookType);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.setYearbookSortOrder(_tmpYearbookSortOrder);
        final Long _tmpPartnerBook;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartnerBook = null;
        } else {
          _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.setPartnerBook(_tmpPartnerBook);
        _result.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        _result.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _result.setOrderStatus(_tmpOrderStatus);
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _result.setNoPages(_tmpNoPages);
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _result.setFormable(_tmpFormable);
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.setFlexible(_tmpFlexible);
        _result.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _result.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _result.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _result.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _result.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _result.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _result.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail1;
        if (_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail1 = null;
        } else {
          _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
        }
        _result.setYearbookThumbnail(_tmpYearbookThumbnail1);
        _result.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _result.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _result.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _result.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
      } else {
        // A missing row is reported only by this null value, never by an exception, so callers
        // must test for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that emits all rows for a voucher pattern, ordered by userYearbookId
  // descending. It queries and emits again whenever Room sees a change to the collaborationdatum
  // table. LIKE ignores ASCII case and treats % and _ in the argument as wildcards, so ABC%
  // returns every code starting with ABC.
  @Override
  public Flowable<List<CollaborationDatum>> getBookDetail(final String voucherCode) {
    // Rows whose userYearbookId is NULL sort last under DESC, because SQLite orders NULL below
    // every number.
    final String _sql = "select * from collaborationdatum where voucherCode LIKE ? order by userYearbookId desc";
    // The statement is bound once here and then reused for every query the Flowable runs. That is
    // why it is not released after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (voucherCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherCode);
    }
    // false means the callable does not run inside a transaction. The table-name array tells
    // Room's invalidation tracker which table to watch, so a write through any method of this
    // class triggers a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"collaborationdatum"}, new Callable<List<CollaborationDatum>>() {
      @Override
      public List<CollaborationDatum> call() throws Exception {
        // Each emission opens a fresh cursor over the same bound statement and closes it in the
        // finally block below. The statement itself survives for the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
          final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
          final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          // The list is presized per emission, and each emission builds a new list rather than
          // reusing the previous one.
          final List<CollaborationDatum> _result = new ArrayList<CollaborationDatum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollaborationDatum _item;
            _item = new CollaborationDatum();
            final Long _tmpYearbookId;
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _tmpYearbookId = null;
            } else {
              _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            _item.setYearbookId(_tmpYearbookId);
            final Long _tmpUserYearbookId;
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _tmpUserYearbookId = null;
            } else {
              _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            _item.setUserYearbookId(_tmpUserYearbookId);
            _item.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
            _item.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final Double _tmpProductWidth;
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _tmpProductWidth = null;
            } else {
              _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            _item.setProductWidth(_tmpProductWidth);
            final Double _tmpProductHeight;
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _tmpProductHeight = null;
            } else {
              _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.setProductHeight(_tmpProductHeight);
            _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            _item.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
            final Integer _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.setBookType(_tmpBookType);
            final Integer _tmpYearbookSortOrder;
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _tmpYearbookSortOrder = null;
            } else {
              _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.setYearbookSortOrder(_tmpYearbookSortOrder);
            final Long _tmpPartnerBook;
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _tmpPartnerBook = null;
            } else {
              _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _item.setPartnerBook(_tmpPartnerBook);
            // voucherCode may differ in case or in its wildcard-covered characters from the
            // argument, because the filter used LIKE rather than =.
            _item.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            _item.setExpiryDate(_tmpExpiryDate);
            _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
            final Integer _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            _item.setOrderStatus(_tmpOrderStatus);
            final Integer _tmpNoPages;
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _tmpNoPages = null;
            } else {
              _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            _item.setNoPages(_tmpNoPages);
            final Integer _tmpFormable;
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _tmpFormable = null;
            } else {
              _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
            }
            _item.setFormable(_tmpFormable);
            final Integer _tmpFlexible;
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _tmpFlexible = null;
            } else {
              _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _item.setFlexible(_tmpFlexible);
            _item.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
            _item.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
            _item.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
            _item.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
            _item.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
            _item.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
            _item.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
            final Integer _tmpYearbookThumbnail;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmpYearbookThumbnail = null;
            } else {
              _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            final Boolean _tmpYearbookThumbnail1;
            if (_tmpYearbookThumbnail == null) {
              _tmpYearbookThumbnail1 = null;
            } else {
              _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
            }
            _item.setYearbookThumbnail(_tmpYearbookThumbnail1);
            _item.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
            _item.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
            _item.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
            _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          // Each emission hands subscribers a fresh snapshot. Objects from earlier emissions are
          // not updated when the table changes.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, because it must
      // stay bound across every emission. When that release happens is left to the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one user row whose voucherCode is LIKE the argument and whose type equals U exactly,
  // or null when there is none. Unlike checkAnyOtherCopyCreated, a type that merely contains U
  // does not match, and the code is treated as a pattern rather than compared exactly.
  @Override
  public CollaborationDatum isAnyBookCreated(final String voucherCode) {
    // LIMIT 1 makes SQLite stop after the first match. There is no ORDER BY, so which matching row
    // comes back is not defined by the query.
    final String _sql = "select * from collaborationdatum where voucherCode LIKE ? and yearbookType = \"U\" limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (voucherCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The code is bound as given, so any % or _ it contains act as LIKE wildcards.
      _statement.bindString(_argIndex, voucherCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final CollaborationDatum _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst alone decides between a
      // filled object and null.
      if(_cursor.moveToFirst()) {
        _result = new CollaborationDatum();
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _result.setYearbookId(_tmpYearbookId);
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.setUserYearbookId(_tmpUserYearbookId);
        _result.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        _result.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _result.setProductWidth(_tmpProductWidth);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.setProductHeight(_tmpProductHeight);
        _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _result.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.setBookType(_tmpBookType);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.setYearbookSortOrder(_tmpYearbookSortOrder);
        final Long _tmpPartnerBook;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartnerBook = null;
        } else {
          _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.setPartnerBook(_tmpPartnerBook);
        _result.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        _result.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _result.setOrderStatus(_tmpOrderStatus);
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _result.setNoPages(_tmpNoPages);
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _result.setFormable(_tmpFormable);
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.setFlexible(_tmpFlexible);
        _result.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _result.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _result.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _result.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _result.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _result.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _result.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail1;
        if (_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail1 = null;
        } else {
          _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
        }
        _result.setYearbookThumbnail(_tmpYearbookThumbnail1);
        _result.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _result.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _result.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _result.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        // The single row is fully copied before the cursor is closed, so the returned object does
        // not depend on the cursor staying open.
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table, master and user alike, in unspecified order. An empty table
  // yields an empty list.
  @Override
  public List<CollaborationDatum> getAllCollaborationBookDetail() {
    final String _sql = "select * from collaborationdatum";
    // The query has no WHERE clause and no arguments, so the pooled statement is acquired with a
    // count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final List<CollaborationDatum> _result = new ArrayList<CollaborationDatum>(_cursor.getCount());
      // Each stored row produces exactly one object. Nothing is filtered or merged in Java.
      while(_cursor.moveToNext()) {
        final CollaborationDatum _item;
        _item = new CollaborationDatum();
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _item.setYearbookId(_tmpYearbookId);
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.setUserYearbookId(_tmpUserYearbookId);
        _item.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        // yearbookType is kept as stored, so callers can split masters from user copies after
        // loading.
        _item.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _item.setProductWidth(_tmpProductWidth);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.setProductHeight(_tmpProductHeight);
        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _item.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.setBookType(_tmpBookType);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.setYearbookSortOrder(_tmpYearbookSortOrder);
        final Long _tmpPartnerBook;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartnerBook = null;
        } else {
          _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.setPartnerBook(_tmpPartnerBook);
        _item.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _item.setNoPages(_tmpNoPages);
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _item.setFormable(_tmpFormable);
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.setFlexible(_tmpFlexible);
        _item.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _item.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _item.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _item.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _item.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _item.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _item.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail1;
        if (_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail1 = null;
        } else {
          _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
        }
        _item.setYearbookThumbnail(_tmpYearbookThumbnail1);
        _item.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _item.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _item.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _item.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      // Like the other list reads, this returns a list that is empty rather than null when there
      // are no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the row with this userYearbookId, or null. The type is not filtered, so if several
  // rows share the id, only the first one SQLite returns is used.
  @Override
  public CollaborationDatum getUserBook(final long userYearbookId) {
    final String _sql = "select * from collaborationdatum where userYearbookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound with bindLong at index 1. An id of 0 is matched literally, so it can never
    // find a row whose userYearbookId is NULL.
    _statement.bindLong(_argIndex, userYearbookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final CollaborationDatum _result;
      // An empty result makes moveToFirst false, and the method returns null instead of an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new CollaborationDatum();
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _result.setYearbookId(_tmpYearbookId);
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.setUserYearbookId(_tmpUserYearbookId);
        _result.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        _result.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _result.setProductWidth(_tmpProductWidth);
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.setProductHeight(_tmpProductHeight);
        _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _result.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.setBookType(_tmpBookType);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.setYearbookSortOrder(_tmpYearbookSortOrder);
        final Long _tmpPartnerBook;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartnerBook = null;
        } else {
          _tmpPartnerBook = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.setPartnerBook(_tmpPartnerBook);
        _result.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        _result.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _result.setOrderStatus(_tmpOrderStatus);
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _result.setNoPages(_tmpNoPages);
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _result.setFormable(_tmpFormable);
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.setFlexible(_tmpFlexible);
        _result.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _result.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _result.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _result.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _result.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _result.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _result.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail1;
        if (_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail1 = null;
        } else {
          _tmpYearbookThumbnail1 = _tmpYearbookThumbnail != 0;
        }
        _result.setYearbookThumbnail(_tmpYearbookThumbnail1);
        _result.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _result.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _result.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _result.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
      } else {
        _result = null;
      }
      // Null here means no row had this userYearbookId. A row whose userYearbookId is NULL is
      // never returned by this method.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps only rows whose userYearbookId appears in the list and deletes the rest, including
  // master rows, in one transaction. The SQL is built on each call because the number of
  // placeholders depends on the list size.
  @Override
  public void deleteInActiveBookData(final List<Long> userYearbookIds) {
    __db.assertNotSuspendingTransaction();
    // The builder comes from Room's StringUtil, which is the same helper that then appends one
    // placeholder per list element.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete from CollaborationDatum where userYearbookId not in (");
    // A null list makes size() throw. An empty list produces not in (), which SQLite accepts and
    // evaluates as true for every row, so the whole table is cleared.
    final int _inputSize = userYearbookIds.size();
    // For ids [5, 9] the text becomes Delete from CollaborationDatum where userYearbookId not in
    // (?,?), with 5 bound at index 1 and 9 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database instead of through a shared statement, because the text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : userYearbookIds) {
      // A null element binds NULL. A value is NOT IN a list containing NULL only if the comparison
      // is known to be false, which never happens for unlisted ids, so such a call deletes no rows
      // at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // The index advances once per element, keeping bind positions aligned with the placeholders
      // appended earlier.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Rows whose own userYearbookId is NULL survive any non-empty list, because comparing NULL
      // yields NULL rather than true.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters. The Boolean mapping for yearbookThumbnail is
  // done inline in bind and in each read method instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
