/*
 * Stores, rewrites and reads page rows of the userProductPage table through Room on Android
 * SQLite, mapping each row to and from a UserPages object with 23 columns. Writes with a fixed
 * number of arguments run through one insertion adapter or one of seven reusable statements built
 * in the constructor, each following acquire, bind, begin transaction, execute, mark successful,
 * end transaction, release. The one delete that takes a list compiles its own statement per call,
 * and the query that takes a list builds its SQL per call. Reads take a pooled query, bind
 * arguments, open a cursor, look up every column position once and copy each row into a new
 * UserPages. Two methods return Flowables that re-run their query each time the table changes; all
 * other methods return after a single synchronous run on the caller's thread.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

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

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserProductPageDao against one RoomDatabase. Per call it keeps no state besides the
 * statement holders and the adapter, so each method opens its own cursor or acquires its own
 * statement and frees it before returning, except the two Flowable queries, which keep their query
 * object alive for as long as the Flowable exists.
 */
public final class UserProductPageDao_Impl implements UserProductPageDao {
  /**
   * Database on which every transaction, compiled statement and cursor below runs; the adapter and
   * all seven statement holders are bound to it in the constructor, so they can't be moved to
   * another database afterwards.
   */
  private final RoomDatabase __db;

  /**
   * Owns the INSERT OR REPLACE statement for UserPages and binds one object's 23 fields to it;
   * insert and insertAll hand it objects and it executes one insert per object inside the caller's
   * transaction.
   */
  private final EntityInsertionAdapter<UserPages> __insertionAdapterOfUserPages;

  /**
   * Holder for the delete of every page of one yearBookId, used by deletePageRelatedToBook. Its
   * SQL matches the same rows as the statement used by deleteBookPages, so the two methods remove
   * the same set of pages.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePageRelatedToBook;

  /**
   * Holder for the delete that needs both yearBookId and pageIndex to match, used by deletePage;
   * rows of other books at the same index stay.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePage;

  /**
   * Holder for the delete with no WHERE clause; it takes no arguments and removes the pages of
   * every book at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserPages;

  /**
   * Holder for the update that sets userTemplateId, large and thumb together on rows chosen by
   * yearBookId and pageIndex. SQLite matches column names without regard to case, so
   * usertemplateId in the SQL names the userTemplateId column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateIdAndImageUrl;

  /**
   * Holder for the update that sets only userTemplateId on rows chosen by yearBookId and
   * pageIndex, leaving the image columns as they were.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateId;

  /**
   * Holder for the delete of all pages of one yearBookId, used by deleteBookPages.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookPages;

  /**
   * Holder for the update that moves a page to a new pageIndex and rewrites lastModifiedDate and
   * pageName, matching on four identifying columns plus the old pageIndex so only that page
   * changes.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePageIndex;

  /**
   * Only creates the adapter and the seven holders; each createQuery just returns SQL text, and a
   * holder compiles its statement the first time acquire is called, so no SQL is compiled and
   * nothing touches the database while this constructor runs.
   */
  public UserProductPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPages = new EntityInsertionAdapter<UserPages>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here fixes the indexes used in bind below: position 1 is uid and
        // position 23 is year, so a new column must go into both at the same position. nullif(?,
        // 0) stores a uid of 0 as NULL, and on an INTEGER PRIMARY KEY column SQLite then picks the
        // next rowid. OR REPLACE makes a row that clashes on a unique key overwrite the old one:
        // inserting a page with uid 7 twice leaves one row 7 holding the values of the second
        // insert.
        return "INSERT OR REPLACE INTO `userProductPage` (`uid`,`masterYearbookPageId`,`yearbookPageId`,`pageIndex`,`pageEditable`,`userTemplateId`,`masterTemplateId`,`status`,`approvalStatus`,`templateCount`,`createdDate`,`lastModifiedDate`,`width`,`height`,`pageId`,`templateDetail`,`yearBookId`,`pageName`,`scaleX`,`scaleY`,`thumb`,`large`,`year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserPages value) {
        // Columns 1 through 10 are bound as integers straight from the getters, with no null
        // checks, in the same order as the column list in createQuery.
        statement.bindLong(1, value.getUid());
        statement.bindLong(2, value.getMasterYearbookPageId());
        statement.bindLong(3, value.getYearbookPageId());
        statement.bindLong(4, value.getPageIndex());
        statement.bindLong(5, value.getPageEditable());
        statement.bindLong(6, value.getUserTemplateId());
        statement.bindLong(7, value.getMasterTemplateId());
        statement.bindLong(8, value.getStatus());
        statement.bindLong(9, value.getApprovalStatus());
        statement.bindLong(10, value.getTemplateCount());
        // Each String column gets its own null test because bindString does not accept null;
        // bindNull stores SQL NULL instead, and the read methods later turn that NULL back into a
        // null String via getString.
        if (value.getCreatedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCreatedDate());
        }
        if (value.getLastModifiedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getLastModifiedDate());
        }
        // width and height are bound as REAL values and read back with getDouble, so the same
        // double comes back out.
        statement.bindDouble(13, value.getWidth());
        statement.bindDouble(14, value.getHeight());
        if (value.getPageId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPageId());
        }
        if (value.getTemplateDetail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getTemplateDetail());
        }
        // yearBookId is the column nearly every query and delete below filters on, so the value
        // bound here decides which book's lists, counts and deletes include this page.
        statement.bindLong(17, value.getYearBookId());
        if (value.getPageName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getPageName());
        }
        // scaleX and scaleY are bound as doubles in the same way as width and height.
        statement.bindDouble(19, value.getScaleX());
        statement.bindDouble(20, value.getScaleY());
        if (value.getThumb() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getThumb());
        }
        if (value.getLarge() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getLarge());
        }
        // year is written with bindLong but every read uses getInt, so stored values are expected
        // to fit in an int; it is also the first sort key of the ordered queries below.
        statement.bindLong(23, value.getYear());
      }
    };
    this.__preparedStmtOfDeletePageRelatedToBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses around the placeholder change nothing; the statement matches on
        // yearBookId alone and takes exactly one argument.
        final String _query = "delete from userProductPage where yearBookId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two arguments in order, yearBookId at 1 and pageIndex at 2, which deletePage binds in
        // that same order.
        final String _query = "delete from userProductPage where yearBookId = (?) and pageIndex = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so callers execute it without binding anything.
        final String _query = "DELETE From userProductPage";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateIdAndImageUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order: 1 userTemplateId, 2 large, 3 thumb, 4 yearBookId, 5 pageIndex;
        // updateTemplateIdAndImageUrl binds in exactly this order.
        final String _query = "update userProductPage set usertemplateId = ?,large = ?, thumb = ? where yearBookId = ? and pageIndex = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order: 1 userTemplateId, 2 yearBookId, 3 pageIndex.
        final String _query = "update userProductPage set usertemplateId = ? where yearBookId = ? and pageIndex = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same match as the statement used by deletePageRelatedToBook, written without the
        // parentheses.
        final String _query = "delete from userProductPage where yearBookId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePageIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders: 1 new pageIndex, 2 lastModifiedDate, 3 pageName, then yearBookId,
        // masterYearbookPageId, yearbookPageId, userTemplateId and the old pageIndex at 4 through
        // 8.
        final String _query = "update userProductPage set pageIndex = ?,lastModifiedDate = ?,pageName = ? where yearBookId = ? and masterYearbookPageId = ? and yearbookPageId = ? and userTemplateId = ? and pageIndex = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserPages> pages) {
    // Fails at once when called from inside a suspending Room transaction, before any statement is
    // acquired or any row is written.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes it land together: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row already inserted
    // by this call.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once, binds and executes one insert per element, then
      // releases it; an empty list inserts nothing and still commits an empty transaction.
      __insertionAdapterOfUserPages.insert(pages);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserPages pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPages.insert(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePageRelatedToBook(final long bookId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other call holds it, or a fresh one
    // otherwise; release in finally hands it back so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePageRelatedToBook.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts; only the execute step needs to run inside
    // it.
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded here; a bookId
      // with no pages deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back only after the transaction
      // is closed, whether execute succeeded or threw.
      __db.endTransaction();
      __preparedStmtOfDeletePageRelatedToBook.release(_stmt);
    }
  }

  @Override
  public void deletePage(final long bookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePage.acquire();
    int _argIndex = 1;
    // bookId goes to placeholder 1 and pageIndex to 2, following the order in the SQL; swapping
    // them would match a different book and index.
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pageIndex);
    __db.beginTransaction();
    try {
      // Every row with that book and index is removed, so if two rows share the same index both
      // go.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePage.release(_stmt);
    }
  }

  @Override
  public void deleteUserPages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserPages.acquire();
    __db.beginTransaction();
    try {
      // The statement has no arguments, so it can run straight after acquire.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserPages.release(_stmt);
    }
  }

  @Override
  public void updateTemplateIdAndImageUrl(final long uid, final long pageIndex,
      final long templateId, final String imageUrl, final String thumb) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateIdAndImageUrl.acquire();
    int _argIndex = 1;
    // templateId goes to placeholder 1, the new userTemplateId value.
    _stmt.bindLong(_argIndex, templateId);
    _argIndex = 2;
    // imageUrl fills the large column and thumb the thumb column; null for either stores NULL
    // rather than keeping the old value.
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    _argIndex = 3;
    if (thumb == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumb);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, pageIndex);
    __db.beginTransaction();
    try {
      // Updates every matching row; zero matches is not an error and leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemplateIdAndImageUrl.release(_stmt);
    }
  }

  @Override
  public void updateTemplateId(final long uid, final long pageIndex, final long templateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pageIndex);
    __db.beginTransaction();
    try {
      // Only userTemplateId changes; large, thumb and every other column keep their stored values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemplateId.release(_stmt);
    }
  }

  @Override
  public void deleteBookPages(final long bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookPages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // A bookId with no rows deletes nothing and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookPages.release(_stmt);
    }
  }

  @Override
  public void updatePageIndex(final long pageIndex, final long updatedPageIndex,
      final long masterYearbookPageId, final long userTemplateId, final long yearbookPageId,
      final long yearBookId, final String pageName, final String createdDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePageIndex.acquire();
    int _argIndex = 1;
    // updatedPageIndex goes to placeholder 1 as the new value while pageIndex is bound last, at 8,
    // as the match on the old value; pageIndex 4 with updatedPageIndex 5 moves the row from index
    // 4 to 5.
    _stmt.bindLong(_argIndex, updatedPageIndex);
    _argIndex = 2;
    // The createdDate argument fills placeholder 2, which the SQL assigns to lastModifiedDate;
    // null stores NULL there.
    if (createdDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdDate);
    }
    _argIndex = 3;
    // pageName replaces the stored name; null stores NULL.
    if (pageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageName);
    }
    _argIndex = 4;
    // Placeholders 4 through 8 are the match conditions: yearBookId, masterYearbookPageId,
    // yearbookPageId, userTemplateId and the old pageIndex.
    _stmt.bindLong(_argIndex, yearBookId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, masterYearbookPageId);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, yearbookPageId);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, userTemplateId);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, pageIndex);
    __db.beginTransaction();
    try {
      // Only rows meeting all five conditions change; this statement touches no other row, so a
      // page already sitting at updatedPageIndex is not moved by it, and shifting a run of pages
      // takes one call per page in an order the caller chooses.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePageIndex.release(_stmt);
    }
  }

  @Override
  public List<UserPages> getAllBookPage(final long bookId) {
    // Sorts by year then pageIndex, both ascending, so all pages of a lower year come first: (year
    // 1, index 9) is listed before (year 2, index 0).
    final String _sql = "select * from userProductPage where yearBookId = (?) order by year,pageIndex";
    // Takes a query object sized for one argument from Room's shared pool; release in finally
    // returns it so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Checked after binding but before the cursor opens, so a forbidden call fails without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no cancellation signal, the trailing null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, rather than per row;
      // getColumnIndexOrThrow throws IllegalArgumentException when any of the 23 names is missing
      // from the result, so a schema change without a matching mapping fails here instead of
      // reading a wrong column.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // Sized to the cursor's row count so the list does not grow while rows are copied; an empty
      // result gives an empty list, never null.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once in the SQL
      // order.
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        // getLong on SQL NULL returns 0 on Android cursors, so a NULL integer column reads as 0
        // rather than failing.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        // getString returns null for SQL NULL, matching the bindNull path used when the page was
        // written.
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        // Doubles come back through getDouble, the same type they were written with.
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        // year is read as an int, the only integer column not read with getLong.
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        // Each row becomes its own UserPages; no object is shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees its rows first; both steps run even
      // when mapping throws partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long pagesDetailSavedCount(final long bookId) {
    final String _sql = "select count(*) from userProductPage where yearBookId = (?)  and ((templateDetail IS NULL) OR (templateDetail = ''))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is bookId; the two conditions on templateDetail need no arguments.
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always yields one row, so the 0 branch is reached only if the cursor comes back
      // with no rows at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single count value; it is read with getLong, matching the long return
        // type.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getAllPageDetail() {
    // Ordered by year and then pageIndex only, so pages of different books with the same year and
    // index sit next to each other in no set relative order.
    final String _sql = "select * from userProductPage order by year,pageIndex";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same 23 lookups as in getAllBookPage; each read method keeps its own copy of this mapping,
      // so a new column has to be added to every one of them.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // Holds every row in memory at once; for a large table the list is as long as the table.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        // createdDate and every other String column come back null when stored as NULL.
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        _result.add(_item);
      }
      // The list keeps the SQL order, year first, then pageIndex.
      return _result;
    } finally {
      // Cursor and query are freed here on every exit, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<UserPages> getParticularPage(final long yearBookId, final long pageIndex) {
    final String _sql = "SELECT * FROM userProductPage WHERE yearBookId = (?) and pageIndex = (?)";
    // The query object is acquired and bound once here and reused by every re-run of the callable
    // below, so it is not released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    // createFlowable watches the userProductPage table: each committed change to it, including
    // those made by the insert, update and delete methods in this class, re-runs call() and emits
    // the new result; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"userProductPage"}, new Callable<UserPages>() {
      @Override
      public UserPages call() throws Exception {
        // call() runs on the scheduler Room attaches to the Flowable, not on the subscribing
        // thread, once per subscription and again after each change to the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up on every run, since each run opens a new cursor.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
          final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
          final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
          final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
          final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
          final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
          final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
          final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
          final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final UserPages _result;
          // Only the first row is used when several pages share the same yearBookId and pageIndex;
          // which one comes first is not fixed because the SQL has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new UserPages();
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final long _tmpMasterYearbookPageId;
            _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
            _result.setMasterYearbookPageId(_tmpMasterYearbookPageId);
            final long _tmpYearbookPageId;
            _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
            _result.setYearbookPageId(_tmpYearbookPageId);
            final long _tmpPageIndex;
            _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final long _tmpPageEditable;
            _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
            _result.setPageEditable(_tmpPageEditable);
            final long _tmpUserTemplateId;
            _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
            _result.setUserTemplateId(_tmpUserTemplateId);
            final long _tmpMasterTemplateId;
            _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
            _result.setMasterTemplateId(_tmpMasterTemplateId);
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final long _tmpApprovalStatus;
            _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
            _result.setApprovalStatus(_tmpApprovalStatus);
            final long _tmpTemplateCount;
            _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
            _result.setTemplateCount(_tmpTemplateCount);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.setCreatedDate(_tmpCreatedDate);
            final String _tmpLastModifiedDate;
            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            _result.setLastModifiedDate(_tmpLastModifiedDate);
            final double _tmpWidth;
            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final double _tmpHeight;
            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final String _tmpPageId;
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            _result.setPageId(_tmpPageId);
            final String _tmpTemplateDetail;
            _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
            _result.setTemplateDetail(_tmpTemplateDetail);
            final long _tmpYearBookId;
            _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
            _result.setYearBookId(_tmpYearBookId);
            final String _tmpPageName;
            _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
            _result.setPageName(_tmpPageName);
            final double _tmpScaleX;
            _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
            _result.setScaleX(_tmpScaleX);
            final double _tmpScaleY;
            _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
            _result.setScaleY(_tmpScaleY);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _result.setThumb(_tmpThumb);
            final String _tmpLarge;
            _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
            _result.setLarge(_tmpLarge);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result.setYear(_tmpYear);
          } else {
            // Room wraps the callable so a null result produces no emission; the Flowable stays
            // silent until a later change makes a row match.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound query object stays in use for the next
          // run.
          _cursor.close();
        }
      }

      // The query object has to outlive every emission, so it is released only when the callable
      // is finalized by the garbage collector, not when a subscriber cancels.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserPages getParticularPageDetail(final long yearBookId, final long pageIndex) {
    final String _sql = "SELECT * FROM userProductPage WHERE yearBookId = (?) and pageIndex = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    // Argument order follows the SQL: yearBookId at 1, pageIndex at 2.
    _statement.bindLong(_argIndex, pageIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final UserPages _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _result.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _result.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _result.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _result.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _result.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _result.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _result.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _result.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _result.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _result.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _result.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _result.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
      } else {
        // Callers must handle null; it means no page exists at that book and index.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserPages getParticularPageDetailFromYearBookPageId(final long yearBookId,
      final long yearbookPageId) {
    // The SQL spells the column yearBookPageId; SQLite matches column names without regard to
    // case, so it compares against yearbookPageId.
    final String _sql = "SELECT * FROM userProductPage WHERE yearBookId = (?) and yearBookPageId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    // yearbookPageId goes to placeholder 2, after yearBookId at 1.
    _statement.bindLong(_argIndex, yearbookPageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final UserPages _result;
      // With no ORDER BY, the first of several matching rows is whichever SQLite returns first.
      if(_cursor.moveToFirst()) {
        _result = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _result.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _result.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _result.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _result.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _result.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _result.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _result.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _result.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _result.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _result.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _result.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _result.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
      } else {
        // Returns null when the book has no page with that yearbookPageId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<UserPages> getLastPageDetail(final long yearBookId) {
    // desc applies only to pageIndex: rows sort by year ascending, then pageIndex descending, and
    // limit 1 keeps the first. For pages (year 1, index 3), (year 1, index 7) and (year 2, index
    // 9), the emitted page is year 1, index 7.
    final String _sql = "select * from userProductPage where yearBookId = ? order by year,pageIndex desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    // Same table-watching Flowable as getParticularPage, so the emitted page changes as pages are
    // added, moved or deleted.
    return RxRoom.createFlowable(__db, false, new String[]{"userProductPage"}, new Callable<UserPages>() {
      @Override
      public UserPages call() throws Exception {
        // Each run reuses the query bound once above with yearBookId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
          final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
          final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
          final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
          final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
          final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
          final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
          final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
          final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final UserPages _result;
          // With limit 1 there is at most one row, so moveToFirst alone decides between a page and
          // null.
          if(_cursor.moveToFirst()) {
            _result = new UserPages();
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final long _tmpMasterYearbookPageId;
            _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
            _result.setMasterYearbookPageId(_tmpMasterYearbookPageId);
            final long _tmpYearbookPageId;
            _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
            _result.setYearbookPageId(_tmpYearbookPageId);
            final long _tmpPageIndex;
            _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final long _tmpPageEditable;
            _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
            _result.setPageEditable(_tmpPageEditable);
            final long _tmpUserTemplateId;
            _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
            _result.setUserTemplateId(_tmpUserTemplateId);
            final long _tmpMasterTemplateId;
            _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
            _result.setMasterTemplateId(_tmpMasterTemplateId);
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final long _tmpApprovalStatus;
            _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
            _result.setApprovalStatus(_tmpApprovalStatus);
            final long _tmpTemplateCount;
            _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
            _result.setTemplateCount(_tmpTemplateCount);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.setCreatedDate(_tmpCreatedDate);
            final String _tmpLastModifiedDate;
            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            _result.setLastModifiedDate(_tmpLastModifiedDate);
            final double _tmpWidth;
            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final double _tmpHeight;
            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final String _tmpPageId;
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            _result.setPageId(_tmpPageId);
            final String _tmpTemplateDetail;
            _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
            _result.setTemplateDetail(_tmpTemplateDetail);
            final long _tmpYearBookId;
            _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
            _result.setYearBookId(_tmpYearBookId);
            final String _tmpPageName;
            _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
            _result.setPageName(_tmpPageName);
            final double _tmpScaleX;
            _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
            _result.setScaleX(_tmpScaleX);
            final double _tmpScaleY;
            _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
            _result.setScaleY(_tmpScaleY);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _result.setThumb(_tmpThumb);
            final String _tmpLarge;
            _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
            _result.setLarge(_tmpLarge);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result.setYear(_tmpYear);
          } else {
            // A book with no pages yields null, which Room does not emit, so subscribers see
            // nothing until a page is added.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in getParticularPage: the query must
        // stay bound while the Flowable can still re-run.
        _statement.release();
      }
    });
  }

  @Override
  public UserPages getLastPageDetailRx(final long yearBookId) {
    // Same ordering as getLastPageDetail: year ascending, pageIndex descending, first row only.
    final String _sql = "select * from userProductPage where yearBookId = ? order by year,pageIndex desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    // Runs on the caller's thread, so it is checked against a suspending transaction like the
    // other synchronous reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final UserPages _result;
      // At most one row exists because of limit 1.
      if(_cursor.moveToFirst()) {
        _result = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _result.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _result.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _result.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _result.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _result.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _result.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _result.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _result.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _result.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _result.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _result.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _result.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
      } else {
        // null means the book has no pages.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here, unlike the Flowable form, which keeps
      // its query alive.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getLastTwoPageDetail(final long bookId) {
    // Same sort as getLastPageDetail with limit 2: with the three-page example there, the list
    // holds (year 1, index 7) then (year 1, index 3). A book with one page gives one element, a
    // book with none gives an empty list.
    final String _sql = "select * from userProductPage where yearBookId = ? order by year,pageIndex desc limit 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // The row count is at most 2, so the list never grows beyond two entries.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        _result.add(_item);
      }
      // The list keeps the SQL order, the higher pageIndex within the lowest year first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserPages getPageDetail(final long masterYearbookPageId, final long userTemplateId,
      final long yearbookPageId, final long yearBookId) {
    // Bind order is yearBookId, masterYearbookPageId, yearbookPageId, userTemplateId, which
    // differs from this method's parameter order; each value is placed by its placeholder.
    final String _sql = "select * from userProductPage where yearBookId = ? and masterYearbookPageId = ? and yearbookPageId = ? and userTemplateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // yearBookId is the last parameter of the method but the first placeholder.
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, masterYearbookPageId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, yearbookPageId);
    _argIndex = 4;
    // userTemplateId fills the fourth placeholder, so a page whose template has since changed no
    // longer matches.
    _statement.bindLong(_argIndex, userTemplateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final UserPages _result;
      // Only the first matching row is read; further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _result.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _result.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _result.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _result.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _result.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _result.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _result.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _result.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _result.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _result.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _result.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _result.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
      } else {
        // null means no page matched all four values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getAllPageDetailAfterPageIndex(final long yearBookId,
      final long pageIndex) {
    // Strictly greater than, so the page at pageIndex itself is left out; for indexes 1 to 5 and
    // pageIndex 2 the list is 5, 4, 3. year is not part of this sort.
    final String _sql = "select * from userProductPage where yearBookId = (?) and pageIndex > ? order by pageIndex desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    // pageIndex fills the second placeholder, the lower bound of the range.
    _statement.bindLong(_argIndex, pageIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // A pageIndex at or beyond the book's highest index gives an empty list.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        _result.add(_item);
      }
      // Highest index first, as the SQL orders it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getAllPageWitSameText(final String searchText) {
    // There is no yearBookId filter. LIKE matches the whole value, so callers must put % wildcards
    // into searchText to find text inside it; SQLite's LIKE ignores case for ASCII letters by
    // default.
    final String _sql = "select * from userProductPage where templateDetail like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchText binds NULL, and LIKE NULL is never true, so the result is empty.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    // No ORDER BY, so rows come back in whatever order SQLite reads them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // Pages with NULL templateDetail never match and so are never in this list.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        _result.add(_item);
      }
      // Holds every match across all books.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getAllPageDetailAfterPageIndexInAsc(final long yearBookId,
      final long pageIndex) {
    // Same filter as getAllPageDetailAfterPageIndex, opposite order: indexes 1 to 5 with pageIndex
    // 2 give 3, 4, 5.
    final String _sql = "select * from userProductPage where yearBookId = (?) and pageIndex > ? order by pageIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    // pageIndex is the exclusive lower bound at placeholder 2.
    _statement.bindLong(_argIndex, pageIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // An empty result gives an empty list, as in the descending form.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        _result.add(_item);
      }
      // Lowest index first, as ordered by the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getAllPendingPageDetailWhoseTemplateId0(final long yearBookId,
      final long status) {
    // The value passed as status is bound to the userTemplateId comparison; the status column is
    // not part of the filter. Passing 0 returns the book's pages whose userTemplateId is 0.
    final String _sql = "select * from userProductPage where yearBookId = ? and userTemplateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    // Second placeholder, compared with userTemplateId.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // No ORDER BY, so the list order is whatever SQLite returns.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        _result.add(_item);
      }
      // Empty when no page of the book has that userTemplateId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getAllPageExceptYearBookPageId(final List<Long> yearBookPageId,
      final long yearBookId) {
    // The IN list length varies per call, so the SQL is built here with one placeholder per
    // element instead of using a statement holder.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from userProductPage where yearbookPageId not in (");
    // A null list throws NullPointerException here. An empty list yields not in (), which SQLite
    // accepts and treats as true for every row, so all pages of the book are returned.
    final int _inputSize = yearBookPageId.size();
    // appendPlaceholders writes one comma-separated ? per element: for [3, 5] the SQL becomes
    // select * ... not in (?,?) and yearBookId = ?, with three arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and yearBookId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One more slot than the list size, for yearBookId at the end.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // List elements fill placeholders 1 to n in list order.
    for (Long _item : yearBookPageId) {
      // A null element binds NULL; under SQL rules NOT IN with a NULL in the list is never true,
      // so a single null element makes the query return no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // yearBookId goes in the last slot, n + 1; for [3, 5] that is slot 3.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, yearBookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 so it does not clash with _item, the loop variable used for binding above.
        final UserPages _item_1;
        _item_1 = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item_1.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item_1.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item_1.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item_1.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item_1.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item_1.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item_1.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item_1.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item_1.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item_1.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item_1.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item_1.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item_1.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item_1.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item_1.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item_1.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item_1.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item_1.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item_1.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item_1.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item_1.setYear(_tmpYear);
        _result.add(_item_1);
      }
      // Rows come back in no set order, since the SQL has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPages> getAllPageAfterModifiedDate(final long bookID,
      final String lastModifiedDate) {
    // This class binds lastModifiedDate as a string, so > compares strings character by character:
    // it follows time order only when every stored value has the same fixed-width layout, largest
    // unit first. Rows with NULL lastModifiedDate never match.
    final String _sql = "select * from userProductPage where yearBookId = ? and lastModifiedDate > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookID);
    _argIndex = 2;
    // A null cutoff binds NULL, and any comparison with NULL is never true, so the result is
    // empty.
    if (lastModifiedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastModifiedDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
      final int _cursorIndexOfUserTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTemplateId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfTemplateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCount");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfTemplateDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDetail");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfScaleX = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleX");
      final int _cursorIndexOfScaleY = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleY");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // An empty list means no page of the book compares later than the cutoff.
      final List<UserPages> _result = new ArrayList<UserPages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPages _item;
        _item = new UserPages();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpMasterYearbookPageId;
        _tmpMasterYearbookPageId = _cursor.getLong(_cursorIndexOfMasterYearbookPageId);
        _item.setMasterYearbookPageId(_tmpMasterYearbookPageId);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpPageEditable;
        _tmpPageEditable = _cursor.getLong(_cursorIndexOfPageEditable);
        _item.setPageEditable(_tmpPageEditable);
        final long _tmpUserTemplateId;
        _tmpUserTemplateId = _cursor.getLong(_cursorIndexOfUserTemplateId);
        _item.setUserTemplateId(_tmpUserTemplateId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getLong(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final long _tmpTemplateCount;
        _tmpTemplateCount = _cursor.getLong(_cursorIndexOfTemplateCount);
        _item.setTemplateCount(_tmpTemplateCount);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item.setPageId(_tmpPageId);
        final String _tmpTemplateDetail;
        _tmpTemplateDetail = _cursor.getString(_cursorIndexOfTemplateDetail);
        _item.setTemplateDetail(_tmpTemplateDetail);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        _item.setYearBookId(_tmpYearBookId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        _item.setPageName(_tmpPageName);
        final double _tmpScaleX;
        _tmpScaleX = _cursor.getDouble(_cursorIndexOfScaleX);
        _item.setScaleX(_tmpScaleX);
        final double _tmpScaleY;
        _tmpScaleY = _cursor.getDouble(_cursorIndexOfScaleY);
        _item.setScaleY(_tmpScaleY);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpLarge;
        _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
        _item.setLarge(_tmpLarge);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        _result.add(_item);
      }
      // No ORDER BY, so the rows are in whatever order SQLite returns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteBookPagesByIndex(final List<Long> pageIndex, final long bookId) {
    __db.assertNotSuspendingTransaction();
    // Built per call because the IN list length varies: for [4, 6] the SQL is delete ... where
    // yearBookId = ? and pageIndex in (?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from userProductPage where yearBookId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and pageIndex in (");
    // A null list throws NullPointerException here; an empty list yields in (), which SQLite
    // treats as false, so nothing is deleted.
    final int _inputSize = pageIndex.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than taken from a holder, since its text depends on the
    // list size; it is not released back to any holder afterwards.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // bookId is bound first, at 1, then the list from 2 upward, matching the order they appear in
    // the SQL: for [4, 6], 4 goes to 2 and 6 to 3.
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 2;
    for (Long _item : pageIndex) {
      // A null element binds NULL, which equals no pageIndex, so it removes nothing while the
      // other elements still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All listed indexes go in one statement, so either every matching row is removed or, if
      // execution throws, the rollback keeps them all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list: every column maps to a long, int, double or String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
