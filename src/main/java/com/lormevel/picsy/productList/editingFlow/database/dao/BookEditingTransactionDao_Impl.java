/*
 * Stores and reads BookEditingTransaction rows in a Room database by turning each
 * BookEditingTransactionDao call into SQL on the BookEditingTransaction table. Writes go through
 * one insertion adapter and a set of prepared statements, which are set up once in the constructor
 * and shared between calls. Each write binds its arguments and runs inside its own database
 * transaction. Reads take a pooled RoomSQLiteQuery, run it through DBUtil.query and copy all
 * fourteen columns into a new object per row, returning null or an empty list when nothing
 * matches. Many reads and writes treat status 1, 2 and 3 as one group and pick 4 or 5 on their
 * own, so the status updates here decide which reads can see a row.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs on the calling thread and blocks until SQLite is done. Room's query and
 * beginTransaction paths throw IllegalStateException on the main thread unless the database was
 * built to allow main-thread queries, so callers need a background thread.
 */
public final class BookEditingTransactionDao_Impl implements BookEditingTransactionDao {
  /**
   * The one database that all statements below are compiled against and all transactions are
   * opened on. The adapter and shared statements are built from it in the constructor, so they
   * share its connection and its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds a BookEditingTransaction to it. insertItem and
   * insertAll both use it, so the column list in createQuery and the bind order below exist in one
   * place only.
   */
  private final EntityInsertionAdapter<BookEditingTransaction> __insertionAdapterOfBookEditingTransaction;

  /**
   * Each SharedSQLiteStatement field caches one compiled UPDATE or DELETE. acquire returns the
   * cached statement when no other caller holds it and compiles a fresh one when it is busy;
   * release hands it back. Values bound by an earlier call stay on a reused statement, so every
   * method below rebinds all of its placeholders before executing.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateIdForPageIndex;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCallStatus;

  /**
   * Its SQL has no placeholders, so the method that uses it binds nothing between acquire and
   * execute.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearApiCallRunningFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateJobId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateIdForNonBookPageIndex;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCallStatusTemplateId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionSyncPriorityToNormal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookTransactionSyncPriorityToHigh;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePhotoPrintTransactionSyncPriorityToHigh;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePageIndex;

  /**
   * Used by deletePendingTransaction only. The delete by page list further down builds its own
   * statement instead, because its placeholder count changes from call to call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingTransaction;

  /**
   * Only creates the wrapper objects. No SQL is compiled or run here, because a
   * SharedSQLiteStatement, and the EntityInsertionAdapter built on it, compiles its query the
   * first time acquire is called.
   */
  public BookEditingTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookEditingTransaction = new EntityInsertionAdapter<BookEditingTransaction>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders, filled by position in bind below: uid first and yearbookPageId
        // last. nullif(?, 0) turns a uid of 0 into NULL before it reaches the table, so 0 is not
        // stored as a key. OR REPLACE means a row that clashes with an existing key or unique
        // constraint deletes that row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `BookEditingTransaction` (`uid`,`templateData`,`type`,`templateId`,`userProductId`,`userId`,`modifiedPages`,`pageIndex`,`status`,`jobId`,`masterTemplateId`,`bookType`,`priority`,`yearbookPageId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEditingTransaction value) {
        // A uid of 0 is bound as 0; the nullif in the SQL, not this line, turns it into NULL.
        stmt.bindLong(1, value.getUid());
        // bindString rejects a null value, so each text field checks for null and calls bindNull
        // instead. The number fields below have no null branch and are bound directly as longs.
        if (value.getTemplateData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplateData());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // templateId, userProductId and the other numbers are widened to long by bindLong. status
        // and priority are read back later with getInt, so they keep their value only when it fits
        // in an int.
        stmt.bindLong(4, value.getTemplateId());
        stmt.bindLong(5, value.getUserProductId());
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getModifiedPages() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifiedPages());
        }
        stmt.bindLong(8, value.getPageIndex());
        stmt.bindLong(9, value.getStatus());
        if (value.getJobId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJobId());
        }
        stmt.bindLong(11, value.getMasterTemplateId());
        stmt.bindLong(12, value.getBookType());
        stmt.bindLong(13, value.getPriority());
        // yearbookPageId fills the last placeholder, 14. A new column has to be added to
        // createQuery and here at the same position.
        stmt.bindLong(14, value.getYearbookPageId());
      }
    };
    // Changes the template id of the one row matched by uid and also sets its type column to U.
    this.__preparedStmtOfUpdateTemplateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The uid alone already picks the row. userProductId and pageIndex are extra conditions,
        // so a uid whose book or page differs from the arguments changes nothing. SQLite first
        // reads the double-quoted U as a column name, and with no column of that name it uses the
        // text U.
        final String _query = "update BookEditingTransaction set templateId = ?, type = \"U\" where userProductId = ? and pageIndex = ? and uid = ?";
        return _query;
      }
    };
    // Unlike the uid-based version, this can change several rows at once: all rows on one page of
    // one book that come from the given master template.
    this.__preparedStmtOfUpdateTemplateIdForPageIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on masterTemplateId, not templateId, and leaves rows at status 5 alone. Example:
        // book 9, page 2, master 7 and new id 40 set templateId to 40 and type to U on every row
        // of book 9 page 2 whose masterTemplateId is 7 and whose status is not 5.
        final String _query = "update BookEditingTransaction set templateId = ?, type = \"U\" where userProductId = ? and pageIndex = ? and status != 5 and masterTemplateId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new status is placeholder 1 because it is the SET value. The row is found by uid
        // plus book and page, so all three must still agree for the change to land.
        final String _query = "update BookEditingTransaction set status=? where userProductId = ? and pageIndex = ? and uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearApiCallRunningFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every row at status 2, in every book, to status 3 in one statement. A row at 2 is
        // hidden from getPendingTransactionDetail, which accepts only 1 and 3; after this update
        // that row appears there.
        final String _query = "update BookEditingTransaction set status=3 where status = 2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by uid only, with no status or book condition. jobId is text and may be set to
        // NULL.
        final String _query = "update BookEditingTransaction set jobId=? where uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateIdForNonBookPageIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ignores book and page: every row that holds the old templateId and is not at status 5
        // switches to the new id, in any book. Rows at 5 keep the old id, so later lookups by the
        // new id do not find them.
        final String _query = "update BookEditingTransaction set templateId = ?, type = \"U\" where templateId = ? and status != 5";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallStatusTemplateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row must match both uid and the old templateId. If another update has already
        // changed that row's template id, the WHERE clause fails and neither status nor templateId
        // is written.
        final String _query = "update BookEditingTransaction set status=? ,templateId = ? where templateId = ? and uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransactionSyncPriorityToNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the given priority to every row whose priority is above 0, whatever its status.
        // Example: priorities 0, 2 and 5 with argument 1 become 0, 1 and 1. A row at 0 or below is
        // never raised by this statement.
        final String _query = "Update BookEditingTransaction set priority = ? where priority > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookTransactionSyncPriorityToHigh = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Covers every row of the book regardless of status, so rows at 4 or 5 get the new
        // priority as well as the pending ones.
        final String _query = "Update BookEditingTransaction set priority = ? where userProductId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhotoPrintTransactionSyncPriorityToHigh = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows at status 1, 2 or 3 for the template, in any book and any bookType. Rows at 4
        // or 5 keep their old priority, unlike the book-wide version above.
        final String _query = "Update BookEditingTransaction set priority = ? where templateId = ? and (status = 1 or status = 3 or status = 2)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePageIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves a book's rows from one page index to another. Rows already at the target index are
        // not touched, so after the move both groups share that index and pageIndex alone can no
        // longer tell them apart.
        final String _query = "Update BookEditingTransaction set pageIndex = ? where userProductId = ? and pageIndex = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePendingTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Affects the whole table, not one book: every row at status 1, 2 or 3 is removed and rows
        // at 4 and 5 stay.
        final String _query = "delete FROM BookEditingTransaction where (status = 1 or status = 3 or status = 2)";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id that insertAndReturnId reports for the written row. The insert runs
   * in its own transaction: if binding or the insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the change back, so a failed call leaves the table as it was.
   */
  @Override
  public long insertItem(final BookEditingTransaction post) {
    // Room's guard for blocking calls. It throws IllegalStateException when the calling context
    // comes from a suspending (coroutine) transaction but this thread is not inside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookEditingTransaction.insertAndReturnId(post);
      // Has to run after the work and before endTransaction. Reaching endTransaction without it
      // rolls everything back, which is how an exception thrown earlier undoes the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction. If any row fails, the rows before it in the list are
   * rolled back too. An empty list commits an empty transaction and changes nothing. Because of OR
   * REPLACE, two entries with the same nonzero uid leave only the later one in the table.
   */
  @Override
  public void insertAll(final List<BookEditingTransaction> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses its one statement, rebinding and executing it once per element in list
      // order.
      __insertionAdapterOfBookEditingTransaction.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parameters arrive as (uid, templateId, userProductId, pageIndex) but are bound in SQL
   * order: templateId, userProductId, pageIndex, uid. executeUpdateDelete returns the number of
   * rows changed, but that count is thrown away, so the caller cannot tell a match from a miss.
   */
  @Override
  public void updateTemplateId(final int uid, final long templateId, final long userProductId,
      final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    // Must be paired with the release in the finally block. A statement that is never released
    // stays marked as in use, and every later call then compiles a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pageIndex);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uid);
    // Binding only stores values on the statement, so the transaction is opened just around the
    // statement that actually writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement goes back to the cache, so another caller gets
      // it only after this write has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdateTemplateId.release(_stmt);
    }
  }

  /**
   * The fourth parameter is named templateId, but it is bound to the masterTemplateId condition.
   * The first parameter is the value that gets written.
   */
  @Override
  public void updateTemplateIdForPageIndex(final long newTemplateId, final long userProductId,
      final long pageIndex, final long templateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateIdForPageIndex.acquire();
    int _argIndex = 1;
    // Bound in SQL order: new id, book, page, then the master template id.
    _stmt.bindLong(_argIndex, newTemplateId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pageIndex);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, templateId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemplateIdForPageIndex.release(_stmt);
    }
  }

  /**
   * Because most reads filter on status, this call decides which of them still see the row.
   * Example: moving a row from 1 to 5 removes it from getAllPendingTransaction and lets
   * getPartiualrPageTransactionDetail return it.
   */
  @Override
  public void updateCallStatus(final int uid, final long userProductId, final long pageIndex,
      final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallStatus.acquire();
    int _argIndex = 1;
    // status is the method's last parameter but the first placeholder, so it is bound first.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pageIndex);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallStatus.release(_stmt);
    }
  }

  /**
   * Runs the fixed 2-to-3 status move described in the constructor. Nothing is bound, so the
   * statement is executed right after acquire.
   */
  @Override
  public void clearApiCallRunningFlag() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearApiCallRunningFlag.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearApiCallRunningFlag.release(_stmt);
    }
  }

  /**
   * A null jobID clears the column to NULL. The uid is passed as a long here, but rows are read
   * back with getInt, so only uids in int range match cleanly.
   */
  @Override
  public void updateJobId(final String jobID, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobId.acquire();
    int _argIndex = 1;
    // bindString rejects null, so this branch is what lets a job id be cleared.
    if (jobID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jobID);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJobId.release(_stmt);
    }
  }

  /**
   * Both ids are plain longs bound with the new id first. Passing them the other way round would
   * rewrite rows that hold the new id back to the old one.
   */
  @Override
  public void updateTemplateIdForNonBookPageIndex(final long newTemplateId,
      final long templateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateIdForNonBookPageIndex.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newTemplateId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, templateId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemplateIdForNonBookPageIndex.release(_stmt);
    }
  }

  /**
   * The parameters are (uid, oldTemplateId, status, newTemplateId), but binding follows the SQL:
   * status, newTemplateId, oldTemplateId, uid. Example: uid 5, old 10, status 2, new 11 changes
   * row 5 to status 2 and template 11 only if it still holds template 10.
   */
  @Override
  public void updateCallStatusTemplateId(final int uid, final long oldTemplateId, final int status,
      final long newTemplateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallStatusTemplateId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newTemplateId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, oldTemplateId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallStatusTemplateId.release(_stmt);
    }
  }

  /**
   * The argument is the value written, not a threshold; the threshold of 0 is fixed in the SQL.
   * Calling it with 0 flattens every positive priority to 0, after which priority ordering no
   * longer separates those rows.
   */
  @Override
  public void updateTransactionSyncPriorityToNormal(final int priority) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionSyncPriorityToNormal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, priority);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTransactionSyncPriorityToNormal.release(_stmt);
    }
  }

  /**
   * bookId is matched against userProductId. getPendingSyncTransactionSingleEntry sorts by
   * priority from highest down, so raising one book here lets its pending rows come out ahead of
   * other books' rows.
   */
  @Override
  public void updateBookTransactionSyncPriorityToHigh(final long bookId, final int priority) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookTransactionSyncPriorityToHigh.acquire();
    int _argIndex = 1;
    // The priority is placeholder 1 and the book id placeholder 2, which is the reverse of the
    // parameter order.
    _stmt.bindLong(_argIndex, priority);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookTransactionSyncPriorityToHigh.release(_stmt);
    }
  }

  /**
   * Raises pending rows of one template across all books and bookTypes.
   * getAllPhotoPrintPendingTransaction also filters on bookType, so it can list fewer rows than
   * this call touches.
   */
  @Override
  public void updatePhotoPrintTransactionSyncPriorityToHigh(final long templateId,
      final int priority) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhotoPrintTransactionSyncPriorityToHigh.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, priority);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, templateId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePhotoPrintTransactionSyncPriorityToHigh.release(_stmt);
    }
  }

  /**
   * The parameters arrive as (pageIndex, newPageIndex, bookId) and are bound as newPageIndex,
   * bookId, pageIndex. To shift pages 3 and 4 up by one, move 4 to 5 before 3 to 4. Doing 3 to 4
   * first puts both groups at 4, and the later 4-to-5 call then moves both of them.
   */
  @Override
  public void updatePageIndex(final long pageIndex, final long newPageIndex, final long bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePageIndex.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newPageIndex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pageIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePageIndex.release(_stmt);
    }
  }

  /**
   * Drops the status 1, 2 and 3 rows of all books in one committed statement.
   * getAllBookPendingTransaction returns the same set of rows, so reading it first shows what this
   * call removes.
   */
  @Override
  public void deletePendingTransaction() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingTransaction.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePendingTransaction.release(_stmt);
    }
  }

  /**
   * Reads the whole table with no filter and no ORDER BY, so the list comes in whatever order
   * SQLite produces. An empty table gives an empty list, not null.
   */
  @Override
  public List<BookEditingTransaction> getAllTransactionDetail() {
    final String _sql = "SELECT * FROM BookEditingTransaction";
    // RoomSQLiteQuery objects come from a pool that hands out one with room for the given number
    // of arguments (0 here). The release in the finally block returns it, and it must not be used
    // after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means the query has no
    // cancellation signal. The cursor stays tied to the database until it is closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is missing, so renaming a column without updating
      // these strings fails here when the table is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      // The list is sized to the row count so that adding rows does not have to grow it.
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      // The cursor starts before the first row, so the loop body runs once per row and not at all
      // for an empty result.
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        // uid is read with getInt, so a stored value outside int range does not come back
        // unchanged.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        // A NULL text column becomes a Java null here rather than some text value.
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        // Number columns have no null check, and getLong reads a NULL stored there as 0, so a null
        // number and a real 0 look the same on the object.
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row at status 1, 2 or 3 from any book, or null when there is none. With LIMIT 1
   * and no ORDER BY, SQLite decides which of several matching rows comes back;
   * getPendingSyncTransactionSingleEntry is the read that picks the highest-priority one.
   */
  @Override
  public BookEditingTransaction getSingleTransactionDetail() {
    final String _sql = "SELECT * FROM BookEditingTransaction where (status = 1 or status = 3 or status = 2) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      // moveToFirst returns false for an empty result, and that branch is the only way this method
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose status equals callStatus, or null. Callers learn whether any row
   * has that status by comparing the result with null.
   */
  @Override
  public BookEditingTransaction isAnyApiCallRunning(final int callStatus) {
    // There is no LIMIT, so SQLite may produce every matching row, but only the first is read
    // before the cursor is closed.
    final String _sql = "SELECT * FROM BookEditingTransaction where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int callStatus is widened to long for binding. A value that no row holds simply gives
    // null.
    _statement.bindLong(_argIndex, callStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Accepts only status 1 or 3, unlike most pending reads that also take 2, so a row at 2 is
   * skipped until clearApiCallRunningFlag moves it to 3. With LIMIT 1 and no ORDER BY, which of
   * several matching rows comes back is up to SQLite.
   */
  @Override
  public BookEditingTransaction getPendingTransactionDetail(final long pageIndex,
      final long bookId) {
    final String _sql = "SELECT * FROM BookEditingTransaction where (status = 1 or status = 3) and userProductId = ? and pageIndex = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parameters arrive as (pageIndex, bookId), but bookId fills the first placeholder because
    // userProductId comes first in the SQL.
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a row up by uid in any status. It is the same lookup as getParticularTransactionDetail
   * but with LIMIT 1; both return null when no row has that uid.
   */
  @Override
  public BookEditingTransaction getTransactionDetailFromId(final long uId) {
    final String _sql = "SELECT * FROM BookEditingTransaction where uid = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uid parameter is a long, while the row's uid is read back as an int below.
    _statement.bindLong(_argIndex, uId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one book at status 1, 2 or 3, in no set order. An empty list means the
   * book has nothing in those states, which is what a caller checks to see whether the book still
   * has unsynced edits.
   */
  @Override
  public List<BookEditingTransaction> getAllPendingTransaction(final long bookId) {
    final String _sql = "SELECT * FROM BookEditingTransaction where userProductId = ? and (status = 1 or status = 3 or status = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      // Sized from getCount, so a book with no pending rows allocates an empty list and the loop
      // below does not run.
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both placeholders get the same bookId: one for the outer filter and one for the subquery. The
   * subquery groups the book's rows by page index to get one uid per page. The outer query keeps
   * only those rows that are at status 4, again one per page, sorted by page index ascending and
   * then uid descending. A page whose chosen row is at another status is left out, even if other
   * rows of that page are at 4.
   */
  @Override
  public List<BookEditingTransaction> checkAnyIssueInCall(final long bookId) {
    // Table and column names are written in lower case here. SQLite matches identifiers without
    // regard to case, so they refer to BookEditingTransaction and pageIndex. The ORDER BY inside
    // the IN subquery does not change which uids are in the set.
    final String _sql = "select * from bookeditingtransaction where userProductId = ? and uid in (select uid from bookeditingtransaction where userProductId = ? group by pageindex order by pageindex,uid desc ) and status = 4 group by pageindex order by pageindex,uid desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the outer userProductId and the second is the one inside the
    // subquery; both must be the same book for the page grouping to make sense.
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      // One entry per page that passes the status 4 check, so an empty list means no page of the
      // book was picked.
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the status 1, 2 and 3 rows of every book in no set order. It is the same set that
   * deletePendingTransaction removes, and it is unsorted, unlike the priority-ordered
   * getAllPendingSyncTransactionSingleEntry.
   */
  @Override
  public List<BookEditingTransaction> getAllBookPendingTransaction() {
    final String _sql = "SELECT * FROM BookEditingTransaction where (status = 1 or status = 3 or status = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      // Can hold rows from many books, so a caller that works per book has to group them by
      // userProductId itself.
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads rows at status 5, with one row per group, sorted by uid from highest down. bookId is
   * bound to the query's single placeholder.
   */
  @Override
  public List<BookEditingTransaction> getAllPageTransactionDetail(final long bookId) {
    // Status 5 is the value that updateTemplateIdForPageIndex and
    // updateTemplateIdForNonBookPageIndex leave untouched, so these rows keep their template id
    // through those updates.
    final String _sql = "SELECT * FROM BookEditingTransaction where status = 5 group by pageIndex and userProductId = ? order by uid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the status 5 row of one page of one book, or null. pageIndex is fixed in the WHERE
   * clause, so the GROUP BY leaves a single group and at most one row comes back.
   */
  @Override
  public BookEditingTransaction getPartiualrPageTransactionDetail(final long bookId,
      final long pageIndex) {
    final String _sql = "SELECT * FROM BookEditingTransaction where status = 5 and userProductId = ? and pageIndex = ? group by pageIndex order by uid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parameter order (bookId, pageIndex) matches the placeholder order, so no reordering is
    // needed here.
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row by uid in any status. The SQL has no LIMIT, but moveToFirst reads only the first
   * row, so the result matches getTransactionDetailFromId.
   */
  @Override
  public BookEditingTransaction getParticularTransactionDetail(final long uId) {
    final String _sql = "SELECT * FROM BookEditingTransaction where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row, by highest uid, for a template and bookType in any status. Example:
   * rows with uid 7 and 12 for template 30 and bookType 2 give uid 12. It returns null only when
   * no row matches both values.
   */
  @Override
  public BookEditingTransaction getParticularTemplateTransactionDetail(final long templateId,
      final long bookType) {
    // order by uid desc with limit 1 is what makes "newest" mean "highest uid", not insertion time
    // or status.
    final String _sql = "SELECT * FROM BookEditingTransaction where templateId = ? and bookType = ? order by uid desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the status 1, 2 and 3 rows of one template and bookType across all books, in no set
   * order. An empty list means nothing for that template and bookType is left in those states.
   */
  @Override
  public List<BookEditingTransaction> getAllPhotoPrintPendingTransaction(final long templateId,
      final long bookType) {
    // bookType is part of the filter here but not in
    // updatePhotoPrintTransactionSyncPriorityToHigh, so rows of another bookType with the same
    // template can be raised without being listed.
    final String _sql = "SELECT * FROM BookEditingTransaction where templateId = ? and bookType = ? and (status = 1 or status = 3 or status = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single status 1, 2 or 3 row with the highest priority in the whole table, or null.
   * Ties have no second sort key. Example: pending rows with priority 0, 3 and 3 return one of the
   * two at 3. After updateTransactionSyncPriorityToNormal(0), all three tie at 0.
   */
  @Override
  public BookEditingTransaction getPendingSyncTransactionSingleEntry() {
    // Only priority is sorted on; uid, book and page play no part in which pending row comes
    // first.
    final String _sql = "SELECT * FROM BookEditingTransaction where (status = 1 or status = 3 or status = 2) order by priority desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      final BookEditingTransaction _result;
      if (_cursor.moveToFirst()) {
        _result = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _result.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _result.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _result.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _result.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _result.setYearbookPageId(_tmpYearbookPageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The text is used as a LIKE pattern as given. Without a % it has to match the whole of
   * templateData, % and _ inside it act as wildcards, and SQLite's LIKE ignores case for ASCII
   * letters. A caller that wants a substring match has to add the % signs itself.
   */
  @Override
  public List<BookEditingTransaction> getAllPendingTransactionWitSameText(
      final String unFilteredTxt) {
    final String _sql = "select * from BookEditingTransaction where templateData like ? and (status = 1 or status = 3 or status = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and LIKE NULL matches no row, so the result is an empty
    // list.
    if (unFilteredTxt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unFilteredTxt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      // Holds only rows at status 1, 2 or 3; a row whose templateData matches but which is at 4 or
      // 5 is left out.
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row at status 1, 2 or 3 as a list sorted by priority from highest down. When
   * priorities differ, its first element is the row getPendingSyncTransactionSingleEntry returns.
   */
  @Override
  public List<BookEditingTransaction> getAllPendingSyncTransactionSingleEntry() {
    final String _sql = "SELECT * FROM BookEditingTransaction where (status = 1 or status = 3 or status = 2) order by priority desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfUserProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProductId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModifiedPages = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPages");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfMasterTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterTemplateId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfYearbookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookPageId");
      // Rows with equal priority come in whatever order SQLite gives, so their positions can
      // change between calls.
      final List<BookEditingTransaction> _result = new ArrayList<BookEditingTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEditingTransaction _item;
        _item = new BookEditingTransaction();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTemplateData;
        if (_cursor.isNull(_cursorIndexOfTemplateData)) {
          _tmpTemplateData = null;
        } else {
          _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
        }
        _item.setTemplateData(_tmpTemplateData);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final long _tmpUserProductId;
        _tmpUserProductId = _cursor.getLong(_cursorIndexOfUserProductId);
        _item.setUserProductId(_tmpUserProductId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpModifiedPages;
        if (_cursor.isNull(_cursorIndexOfModifiedPages)) {
          _tmpModifiedPages = null;
        } else {
          _tmpModifiedPages = _cursor.getString(_cursorIndexOfModifiedPages);
        }
        _item.setModifiedPages(_tmpModifiedPages);
        final long _tmpPageIndex;
        _tmpPageIndex = _cursor.getLong(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final long _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getLong(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
        final long _tmpBookType;
        _tmpBookType = _cursor.getLong(_cursorIndexOfBookType);
        _item.setBookType(_tmpBookType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpYearbookPageId;
        _tmpYearbookPageId = _cursor.getLong(_cursorIndexOfYearbookPageId);
        _item.setYearbookPageId(_tmpYearbookPageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL is built on each call because the IN list needs one placeholder per page index, which
   * a shared statement with fixed text cannot hold. Example: pages [2, 5, 6] for book 9 give
   * "pageIndex in (?,?,?) and userProductId = ?", with 2, 5 and 6 bound at 1 to 3 and 9 at 4. Only
   * rows at status 1, 2 or 3 are deleted.
   */
  @Override
  public void deletePendingTransactionOfPageIndex(final List<Long> pageIndexes, final long bookId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from BookEditingTransaction where pageIndex in (");
    // An empty list adds no placeholders and produces "in ()". SQLite accepts that as an empty
    // set, so nothing is deleted.
    final int _inputSize = pageIndexes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userProductId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (status = 1 or status = 3 or status = 2)");
    final String _sql = _stringBuilder.toString();
    // compileStatement throws when the list needs more placeholders than SQLite's limit on host
    // parameters allows.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : pageIndexes) {
      // A null element is bound as NULL. pageIndex IN (NULL) is never true, so it matches no row
      // but still uses up a placeholder.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Points at the slot right after the last page placeholder. This also holds for an empty list,
    // where bookId goes to placeholder 1.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, bookId);
    // The delete is its own transaction, so all matching pages are removed together or, if it
    // throws, none are.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room calls this to learn which type converters the DAO needs. All columns here are text or
   * numbers, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
