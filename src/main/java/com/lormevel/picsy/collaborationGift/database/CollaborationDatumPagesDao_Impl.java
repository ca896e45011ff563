/*
 * Stores and reads page rows of the CollaborationPages table through a Room database. Writes go
 * through one INSERT OR REPLACE adapter, and deletes clear either the whole table or the rows of
 * one yearBookId, each inside its own transaction. Reads bind their arguments in the order of the
 * SQL placeholders, find each column by name and copy it into a new Pages through its setters,
 * turning SQL NULL into Java null for the boxed Long fields. getBookPages returns a Flowable that
 * re-runs its query when CollaborationPages changes, while getParticularPageDetail runs once on
 * the calling thread. The constructor builds the adapter and both delete statements, which every
 * later call shares.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.Pages;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database and three reusable statement helpers, all final and set once in the
 * constructor, so every call on one instance shares the same compiled inserts and deletes.
 */
public final class CollaborationDatumPagesDao_Impl implements CollaborationDatumPagesDao {
  /**
   * Database every method runs against; it supplies transactions, cursors and the table-change
   * tracking that drives the Flowable in getBookPages.
   */
  private final RoomDatabase __db;

  /**
   * Binds one Pages object to the insert statement; both insert overloads delegate to it, so a
   * change to the column list only has to be made here.
   */
  private final EntityInsertionAdapter<Pages> __insertionAdapterOfPages;

  /**
   * Cached compiled statement for clearing the whole table; callers must acquire it and release it
   * again when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPages;

  /**
   * Cached compiled statement for deleting one book's pages, handled with the same acquire and
   * release rule.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookPages;

  /**
   * Builds the three helpers from the given database; the methods below depend on all of them
   * being set here.
   */
  public CollaborationDatumPagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPages = new EntityInsertionAdapter<Pages>(__db) {
      @Override
      public String createQuery() {
        // The 23 column names must match the 23 placeholders and the bind indexes below one for
        // one. The first value is wrapped in nullif(?, 0), so a uid of 0 is written as NULL, which
        // for an INTEGER PRIMARY KEY column makes SQLite choose a new row id. OR REPLACE means a
        // row that clashes on a key is deleted and the new one written in its place.
        return "INSERT OR REPLACE INTO `CollaborationPages` (`uid`,`yearbookPageId`,`masterYearbookPageId`,`pageIndex`,`pageEditable`,`userTemplateId`,`masterTemplateId`,`status`,`approvalStatus`,`createdDate`,`lastModifiedDate`,`templateCount`,`pageId`,`thumb`,`large`,`pageName`,`yearBookId`,`userId`,`count`,`voucherCode`,`imageDataString`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pages value) {
        // uid is a primitive and is bound without a null check; a 0 here is turned into NULL by
        // the nullif in the SQL above.
        stmt.bindLong(1, value.getUid());
        // Boxed Long fields get an explicit null branch because passing a null Long to bindLong
        // would unbox it and throw a NullPointerException. With a null pageIndex and a width of
        // 210.5, for example, index 4 is bound as NULL and index 22 as 210.5.
        if (value.getYearbookPageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getYearbookPageId());
        }
        if (value.getMasterYearbookPageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMasterYearbookPageId());
        }
        if (value.getPageIndex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPageIndex());
        }
        if (value.getPageEditable() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPageEditable());
        }
        if (value.getUserTemplateId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserTemplateId());
        }
        if (value.getMasterTemplateId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMasterTemplateId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStatus());
        }
        if (value.getApprovalStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getApprovalStatus());
        }
        // Dates are bound as plain strings, so they are stored as text exactly as the object holds
        // them, with no parsing or formatting.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedDate());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastModifiedDate());
        }
        // templateCount is a primitive, so it is bound directly and can never be stored as NULL.
        stmt.bindLong(12, value.getTemplateCount());
        if (value.getPageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPageId());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumb());
        }
        if (value.getLarge() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLarge());
        }
        if (value.getPageName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPageName());
        }
        if (value.getYearBookId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getYearBookId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserId());
        }
        // count is also a primitive and is bound directly with no null branch.
        stmt.bindLong(19, value.getCount());
        if (value.getVoucherCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVoucherCode());
        }
        if (value.getImageDataString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getImageDataString());
        }
        // Width and height are doubles bound with bindDouble; a 0.0 is stored as 0.0, not as NULL.
        stmt.bindDouble(22, value.getWidth());
        stmt.bindDouble(23, value.getHeight());
      }
    };
    // Clears every page of every book and voucher code in one statement.
    this.__preparedStmtOfDeleteAllPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from collaborationpages";
        return _query;
      }
    };
    // Filters on yearBookId only, so it removes the pages of that book id under every voucher
    // code.
    this.__preparedStmtOfDeleteBookPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from collaborationpages where yearBookId = ?";
        return _query;
      }
    };
  }

  /**
   * All rows of the list are written inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the whole batch back, so none of
   * the list is kept.
   */
  @Override
  public void insert(final List<Pages> details) {
    // Checks that the call is not made from inside a suspending Room transaction before starting a
    // blocking one here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPages.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapper as the list overload, used for a single page.
   */
  @Override
  public void insert(final Pages details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPages.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPages() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block, so it is returned to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPages.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that this call returns is discarded, so callers cannot tell
      // whether any rows existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPages.release(_stmt);
    }
  }

  @Override
  public void deleteBookPages(final long bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookPages.acquire();
    // The single placeholder is bound before the transaction begins; the statement is reused, so
    // each call binds it again.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookPages.release(_stmt);
    }
  }

  /**
   * The query and its arguments are bound once, when the Flowable is created, and the Callable
   * re-runs that same statement each time CollaborationPages is reported changed. A null
   * voucherCode is bound as NULL, and since voucherCode = NULL is never true in SQL, that stream
   * emits only empty lists.
   */
  @Override
  public Flowable<List<Pages>> getBookPages(final long bookId, final String voucherCode) {
    final String _sql = "select * from CollaborationPages where yearBookId = ? and voucherCode = ?";
    // Takes a pooled query object sized for two arguments; it must be released later, which
    // finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    if (voucherCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherCode);
    }
    // The table array limits re-queries to changes in CollaborationPages, and false means the read
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"CollaborationPages"}, new Callable<List<Pages>>() {
      @Override
      public List<Pages> call() throws Exception {
        // Each emission opens a fresh cursor, and the finally block closes it after the rows are
        // copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the table's column order does not matter, but a missing
          // column makes this throw before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
          final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
          final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
          final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
          final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
          final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
          final int _cursorIndexOfImageDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataString");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          // The list is sized to the cursor's row count up front; when no row matches, an empty
          // list is emitted, never null.
          final List<Pages> _result = new ArrayList<Pages>(_cursor.getCount());
          // Every row becomes a new Pages object, so emitted lists never share items with earlier
          // emissions.
          while(_cursor.moveToNext()) {
            final Pages _item;
            _item = new Pages();
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Long _tmpYearbookPageId;
            // The isNull check keeps a NULL column as a Java null instead of the number a cursor
            // returns for NULL from getLong.
            if (_cursor.isNull(_cursorIndexOfYearbookPageId)) {
              _tmpYearbookPageId = null;
            } else {
              _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
            }
            _item.setYearbookPageId(_tmpYearbookPageId);
            final Long _tmpMasterYearbookPageId;
            if (_cursor.isNull(_cursorIndexOfMasterYearbookPageId)) {
              _tmpMasterYearbookPageId = null;
            } else {
              _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
            }
            _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
            final Long _tmpPageIndex;
            if (_cursor.isNull(_cursorIndexOfPageIndex)) {
              _tmpPageIndex = null;
            } else {
              _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
            }
            _item.setPageIndex(_tmpPageIndex);
            final Long _tmpPageEditable;
            if (_cursor.isNull(_cursorIndexOfPageEditable)) {
              _tmpPageEditable = null;
            } else {
              _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
            }
            _item.setPageEditable(_tmpPageEditable);
            final Long _tmpUserTemplateId;
            if (_cursor.isNull(_cursorIndexOfUserTemplateId)) {
              _tmpUserTemplateId = null;
            } else {
              _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
            }
            _item.setUserTemplateId(_tmpUserTemplateId);
            final Long _tmpMasterTemplateId;
            if (_cursor.isNull(_cursorIndexOfMasterTemplateId)) {
              _tmpMasterTemplateId = null;
            } else {
              _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
            }
            _item.setMasterTemplateId(_tmpMasterTemplateId);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Long _tmpApprovalStatus;
            if (_cursor.isNull(_cursorIndexOfApprovalStatus)) {
              _tmpApprovalStatus = null;
            } else {
              _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
            }
            _item.setApprovalStatus(_tmpApprovalStatus);
            final String _tmpCreatedDate;
            // String columns are read directly and passed to the setter with no null check.
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpLastModifiedDate;
            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            _item.setLastModifiedDate(_tmpLastModifiedDate);
            // templateCount, count, width and height are read as primitives with no null check
            // because their setters take primitive values.
            final long _tmpTemplateCount;
            _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
            _item.setTemplateCount(_tmpTemplateCount);
            final String _tmpPageId;
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            _item.setPageId(_tmpPageId);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _item.setThumb(_tmpThumb);
            final String _tmpLarge;
            _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
            _item.setLarge(_tmpLarge);
            final String _tmpPageName;
            _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
            _item.setPageName(_tmpPageName);
            final Long _tmpYearBookId;
            if (_cursor.isNull(_cursorIndexOfYearBookId)) {
              _tmpYearBookId = null;
            } else {
              _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
            }
            _item.setYearBookId(_tmpYearBookId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final String _tmpVoucherCode;
            _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            _item.setVoucherCode(_tmpVoucherCode);
            final String _tmpImageDataString;
            _tmpImageDataString = _cursor.getString(_cursorIndexOfImageDataString);
            _item.setImageDataString(_tmpImageDataString);
            final double _tmpWidth;
            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final double _tmpHeight;
            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            _result.add(_item);
          }
          // The list holds rows in the order the cursor returned them; the query has no ORDER BY,
          // so no page order is guaranteed.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is kept across re-queries and only released when this Callable is
      // garbage-collected, because each change to the table re-uses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Arguments are bound in the order of the SQL placeholders, not the order of the parameters:
   * getParticularPageDetail(7, 3, "X") binds 7 as yearBookId, "X" as voucherCode and 3 as
   * pageIndex. Swapping the bind indexes would silently match the wrong rows.
   */
  @Override
  public Pages getParticularPageDetail(final long bookId, final long pageIndex,
      final String voucherCode) {
    final String _sql = "SELECT * FROM CollaborationPages WHERE yearBookId = (?) and voucherCode = ? and pageIndex = (?)";
    // Pooled query object for three arguments; the finally block at the end returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    if (voucherCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageIndex);
    // Runs synchronously on the calling thread, after the arguments are bound and before the
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfImageDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataString");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final Pages _result;
      // Only the first matching row is read and any further matches are ignored. When nothing
      // matches, the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Pages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final Long _tmpYearbookPageId;
        if (_cursor.isNull(_cursorIndexOfYearbookPageId)) {
          _tmpYearbookPageId = null;
        } else {
          _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        }
        _result.setYearbookPageId(_tmpYearbookPageId);
        final Long _tmpMasterYearbookPageId;
        if (_cursor.isNull(_cursorIndexOfMasterYearbookPageId)) {
          _tmpMasterYearbookPageId = null;
        } else {
          _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        }
        _result.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final Long _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        }
        _result.setPageIndex(_tmpPageIndex);
        final Long _tmpPageEditable;
        if (_cursor.isNull(_cursorIndexOfPageEditable)) {
          _tmpPageEditable = null;
        } else {
          _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        }
        _result.setPageEditable(_tmpPageEditable);
        final Long _tmpUserTemplateId;
        if (_cursor.isNull(_cursorIndexOfUserTemplateId)) {
          _tmpUserTemplateId = null;
        } else {
          _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        }
        _result.setUserTemplateId(_tmpUserTemplateId);
        final Long _tmpMasterTemplateId;
        if (_cursor.isNull(_cursorIndexOfMasterTemplateId)) {
          _tmpMasterTemplateId = null;
        } else {
          _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        }
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Long _tmpApprovalStatus;
        if (_cursor.isNull(_cursorIndexOfApprovalStatus)) {
          _tmpApprovalStatus = null;
        } else {
          _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        }
        _result.setApprovalStatus(_tmpApprovalStatus);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _result.setTemplateCount(_tmpTemplateCount);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result.setPageId(_tmpPageId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _result.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _result.setLarge(_tmpLarge);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _result.setPageName(_tmpPageName);
        final Long _tmpYearBookId;
        if (_cursor.isNull(_cursorIndexOfYearBookId)) {
          _tmpYearBookId = null;
        } else {
          _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        }
        _result.setYearBookId(_tmpYearBookId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpVoucherCode;
        _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.setVoucherCode(_tmpVoucherCode);
        final String _tmpImageDataString;
        _tmpImageDataString = _cursor.getString(_cursorIndexOfImageDataString);
        _result.setImageDataString(_tmpImageDataString);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
      } else {
        // No matching row for this book, voucher code and page index.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released together in finally, because this read runs
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every Pages column is stored as a plain long, double or string,
   * so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
