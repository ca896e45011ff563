/*
 * Stores and reads book page rows in two SQLite tables through Room: master pages, filtered by
 * book id and page index, and per-user pages. Each write runs in its own database transaction, and
 * the two delete statements are compiled once and then borrowed and returned through acquire and
 * release. The one read returns an RxJava Flowable that runs its select again whenever Room
 * reports a change to the master page table, so an insert or delete made here sends subscribers a
 * fresh list. Both inserts use INSERT OR REPLACE, so a row that conflicts with an existing key
 * replaces it instead of failing.
 */
package com.lormevel.picsy.productList.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the single database handle below; the adapters and shared statements
 * are built once in the constructor and bound with fresh values on each call.
 */
public final class ProductPagesDao_Impl implements ProductPagesDao {
  private final RoomDatabase __db;

  /**
   * Binds one MasterPages object to the twelve placeholders of its insert query and is reused for
   * every master insert.
   */
  private final EntityInsertionAdapter<MasterPages> __insertionAdapterOfMasterPages;

  private final EntityInsertionAdapter<UserPages> __insertionAdapterOfUserPages;

  /**
   * Cached compiled statement; each acquire must be paired with a release so the next caller can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterPages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularMasterBookPages;

  /**
   * The adapters and statements only hold query text at this point; the database handle passed in
   * is shared by all of them.
   */
  public ProductPagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterPages = new EntityInsertionAdapter<MasterPages>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `masterProductPage` (`masterYearbookPageId`,`pageIndex`,`pageEditable`,`masterTemplateId`,`createdDate`,`lastModifiedDate`,`studioMode`,`pageName`,`imageDataString`,`yearBookId`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterPages value) {
        // Boxed fields bind SQL NULL when absent; the bind order must match the column list, so
        // placeholder 1 is masterYearbookPageId and placeholder 12 is height.
        if (value.getMasterYearbookPageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMasterYearbookPageId());
        }
        if (value.getPageIndex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPageIndex());
        }
        if (value.getPageEditable() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPageEditable());
        }
        if (value.getMasterTemplateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMasterTemplateId());
        }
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
        if (value.getStudioMode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudioMode());
        }
        if (value.getPageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPageName());
        }
        if (value.getImageDataString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageDataString());
        }
        if (value.getYearBookId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getYearBookId());
        }
        // Width and height are bound with no null branch, so the getters must always yield a
        // number.
        stmt.bindDouble(11, value.getWidth());
        stmt.bindDouble(12, value.getHeight());
      }
    };
    this.__insertionAdapterOfUserPages = new EntityInsertionAdapter<UserPages>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a uid of 0; for example a UserPages with uid 0 is
        // written with NULL in that column, while uid 7 is written as 7 and replaces any row it
        // conflicts with.
        return "INSERT OR REPLACE INTO `userProductPage` (`uid`,`masterYearbookPageId`,`yearbookPageId`,`pageIndex`,`pageEditable`,`userTemplateId`,`masterTemplateId`,`status`,`approvalStatus`,`templateCount`,`createdDate`,`lastModifiedDate`,`width`,`height`,`pageId`,`templateDetail`,`yearBookId`,`pageName`,`scaleX`,`scaleY`,`thumb`,`large`,`year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPages value) {
        // Placeholders 1 to 10, 17 and 23 are bound as longs with no null branch, and 13, 14, 19
        // and 20 as doubles; only the string fields can be bound as NULL.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getMasterYearbookPageId());
        stmt.bindLong(3, value.getYearbookPageId());
        stmt.bindLong(4, value.getPageIndex());
        stmt.bindLong(5, value.getPageEditable());
        stmt.bindLong(6, value.getUserTemplateId());
        stmt.bindLong(7, value.getMasterTemplateId());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getApprovalStatus());
        stmt.bindLong(10, value.getTemplateCount());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedDate());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastModifiedDate());
        }
        stmt.bindDouble(13, value.getWidth());
        stmt.bindDouble(14, value.getHeight());
        if (value.getPageId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPageId());
        }
        if (value.getTemplateDetail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemplateDetail());
        }
        stmt.bindLong(17, value.getYearBookId());
        if (value.getPageName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPageName());
        }
        stmt.bindDouble(19, value.getScaleX());
        stmt.bindDouble(20, value.getScaleY());
        if (value.getThumb() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumb());
        }
        if (value.getLarge() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLarge());
        }
        stmt.bindLong(23, value.getYear());
      }
    };
    this.__preparedStmtOfDeleteMasterPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears the master pages of every book at once.
        final String _query = "DELETE From masterProductPage";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularMasterBookPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the tail of one book: for yearBookId 5 and from 3, pages with index 3, 4, 5 and
        // beyond are removed and pages 0 to 2 stay.
        final String _query = "DELETE From masterProductPage where yearBookId = ? and pageIndex >= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMasterPages(final MasterPages value) {
    // The transaction makes the insert atomic; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterPages.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserPages(final UserPages value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPages.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMasterPages() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterPages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMasterPages.release(_stmt);
    }
  }

  @Override
  public void deleteParticularMasterBookPages(final Long yearBookId, final int from) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularMasterBookPages.acquire();
    int _argIndex = 1;
    if (yearBookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, yearBookId);
    }
    _argIndex = 2;
    // from is bound to the second placeholder, the lower bound of pageIndex; 0 removes every page
    // of the book.
    _stmt.bindLong(_argIndex, from);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularMasterBookPages.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MasterPages>> getMasterBookPages(final long yearBookId) {
    // Rows come back in ascending pageIndex order; SQLite sorts rows with a NULL pageIndex first.
    final String _sql = "select * from masterProductPage where yearBookId = (?) order by pageIndex";
    // The id is bound once here; the same bound query object is captured by the callable and
    // reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    // false means the query is not wrapped in a transaction; the table list tells Room which table
    // changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"masterProductPage"}, new Callable<List<MasterPages>>() {
      @Override
      public List<MasterPages> call() throws Exception {
        // The cursor is closed in finally, so it is released even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of select *
          // does not matter, and a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfMasterYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookPageId");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfPageEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pageEditable");
          final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfStudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "studioMode");
          final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
          final int _cursorIndexOfImageDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataString");
          final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          // The list is presized from the row count; an empty result gives an empty list, not
          // null.
          final List<MasterPages> _result = new ArrayList<MasterPages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterPages _item;
            _item = new MasterPages();
            final Long _tmpMasterYearbookPageId;
            // The isNull check keeps a NULL id as null rather than whatever getLong returns for a
            // NULL column.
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
            final Long _tmpMasterTemplateId;
            if (_cursor.isNull(_cursorIndexOfMasterTemplateId)) {
              _tmpMasterTemplateId = null;
            } else {
              _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
            }
            _item.setMasterTemplateId(_tmpMasterTemplateId);
            // The text columns need no null check because getString returns null for a NULL value.
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            _item.setStudioMode(_cursor.getString(_cursorIndexOfStudioMode));
            _item.setPageName(_cursor.getString(_cursorIndexOfPageName));
            _item.setImageDataString(_cursor.getString(_cursorIndexOfImageDataString));
            final Long _tmpYearBookId;
            if (_cursor.isNull(_cursorIndexOfYearBookId)) {
              _tmpYearBookId = null;
            } else {
              _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
            }
            _item.setYearBookId(_tmpYearBookId);
            // Read without a null check, matching the insert side, which always binds a number
            // here.
            _item.setWidth(_cursor.getDouble(_cursorIndexOfWidth));
            _item.setHeight(_cursor.getDouble(_cursorIndexOfHeight));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query cannot be released after a single call because the Flowable may run it
      // many times, so it is returned to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * None of the mapped columns needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
