/*
 * Implements NotificationDao on top of a RoomDatabase. Write methods run one statement inside a
 * transaction and commit only if it finishes. The two read methods that return Flowables bind
 * their arguments once and hand Room a Callable. Room re-runs that Callable each time
 * notificationtbl is invalidated. Each read maps cursor rows to NotificationTbl by looking up
 * columns by name.
 */
package com.lormevel.picsy.accountmodule.database.dao;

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

import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The database passed in by Room; every method runs its statements and transactions through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<NotificationTbl> __insertionAdapterOfNotificationTbl;

  // Shared compiled statements: each call acquires one, binds its argument and releases it in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfNotificationRead;

  private final SharedSQLiteStatement __preparedStmtOfNotificationReadByAlbumId;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTbl = new EntityInsertionAdapter<NotificationTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new notification gets a fresh id from
        // SQLite. A nonzero id that conflicts with a stored row replaces that row.
        return "INSERT OR REPLACE INTO `NotificationTbl` (`id`,`detail`,`userId`,`isRead`,`receivedDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTbl value) {
        stmt.bindLong(1, value.getId());
        if (value.getDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDetail());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, which is what the isRead = 0 and isRead = 1 clauses in
        // this DAO compare against.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getReceivedDate());
      }
    };
    this.__preparedStmtOfNotificationRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update notificationtbl set isRead = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNotificationReadByAlbumId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update notificationtbl set isRead = 1 where detail like ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(NotificationTbl notificationTbl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted row, so for an id of 0 this is the
      // newly generated id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfNotificationTbl.insertAndReturnId(notificationTbl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void notificationRead(long id) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the shared holder, and the finally block hands it back even when
    // the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNotificationRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNotificationRead.release(_stmt);
    }
  }

  @Override
  public void notificationReadByAlbumId(String albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNotificationReadByAlbumId.acquire();
    int _argIndex = 1;
    // A null albumId binds NULL, and a LIKE against NULL never matches in SQLite, so no row is
    // updated.
    if (albumId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, albumId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNotificationReadByAlbumId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<NotificationTbl>> getNotificationList(long receivedDate, List<String> userId) {
    // The SQL is built at run time because the IN list size depends on the argument. For example,
    // two ids give "receivedDate >= ? and userId in (?,?)" with three arguments: receivedDate at
    // index 1 and the ids at indexes 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from notificationtbl where receivedDate >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId in (");
    // A null list throws NullPointerException here. An empty list makes appendPlaceholders add
    // nothing, leaving "in ()".
    final int _inputSize = userId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by id desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, receivedDate);
    _argIndex = 2;
    for (String _item : userId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound once, before the Flowable exists, and is re-executed on every
    // emission. For that reason it cannot be released after the first run, and the finalize
    // override releases it instead. The String array names the table whose changes trigger a
    // re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"notificationtbl"}, new Callable<List<NotificationTbl>>() {
      @Override
      public List<NotificationTbl> call() throws Exception {
        // The cursor is read directly with no cancellation signal and is closed in finally after
        // each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and getColumnIndexOrThrow throws
          // if the result set lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
          // The list is sized to the cursor's row count up front, so an empty result gives an
          // empty list, not null.
          final List<NotificationTbl> _result = new ArrayList<NotificationTbl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationTbl _item;
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final long _tmpReceivedDate;
            _tmpReceivedDate = _cursor.getLong(_cursorIndexOfReceivedDate);
            // The constructor takes only four fields; id is not a constructor parameter, so it is
            // set afterwards through setId.
            _item = new NotificationTbl(_tmpDetail,_tmpUserId,_tmpRead,_tmpReceivedDate);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is garbage-collected, because the
      // Flowable may run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NotificationTbl> loadAll() {
    final String _sql = "Select * from notificationtbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
      final List<NotificationTbl> _result = new ArrayList<NotificationTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationTbl _item;
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final long _tmpReceivedDate;
        _tmpReceivedDate = _cursor.getLong(_cursorIndexOfReceivedDate);
        _item = new NotificationTbl(_tmpDetail,_tmpUserId,_tmpRead,_tmpReceivedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, this one runs once, so the query goes back to the pool right
      // after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<NotificationTbl>> getUnreadNotificationList(String userId,
      long receivedDate) {
    final String _sql = "Select * from notificationtbl where isRead = 0 and userId = ? and receivedDate >= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL is never true, so the Flowable would emit empty
    // lists.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, receivedDate);
    return RxRoom.createFlowable(__db, false, new String[]{"notificationtbl"}, new Callable<List<NotificationTbl>>() {
      @Override
      public List<NotificationTbl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
          final List<NotificationTbl> _result = new ArrayList<NotificationTbl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationTbl _item;
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final long _tmpReceivedDate;
            _tmpReceivedDate = _cursor.getLong(_cursorIndexOfReceivedDate);
            _item = new NotificationTbl(_tmpDetail,_tmpUserId,_tmpRead,_tmpReceivedDate);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every mapped column is a primitive or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
