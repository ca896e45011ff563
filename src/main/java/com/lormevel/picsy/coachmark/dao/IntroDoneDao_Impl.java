/*
 * Stores and queries intro-completion rows in the IntroDoneTbl table through Room. The insertion
 * adapter turns an IntroDoneTbl into a bound INSERT OR REPLACE statement, and insertData runs it
 * inside a transaction. checkDataExists returns a Flowable that counts matching rows and counts
 * again whenever the table changes.
 */
package com.lormevel.picsy.coachmark.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.coachmark.pojo.IntroDoneTbl;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IntroDoneDao_Impl implements IntroDoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntroDoneTbl> __insertionAdapterOfIntroDoneTbl;

  public IntroDoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntroDoneTbl = new EntityInsertionAdapter<IntroDoneTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif binds a uid of 0 as NULL instead of 0. A row that clashes on a unique key is
        // replaced rather than rejected.
        return "INSERT OR REPLACE INTO `IntroDoneTbl` (`uid`,`userId`,`whichIntroDone`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntroDoneTbl value) {
        stmt.bindLong(1, value.getUid());
        // A null userId is bound as SQL NULL, because bindString does not accept null.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getWhichIntroDone());
      }
    };
  }

  @Override
  public long insertData(IntroDoneTbl introDoneTbl) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back; otherwise the
    // new row's id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfIntroDoneTbl.insertAndReturnId(introDoneTbl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> checkDataExists(final int whichIntroDone, String userId) {
    // count(*) always yields exactly one row, so the result is the number of matching rows, and 0
    // when this user has no record for that intro.
    final String _sql = "select count(*) from introdonetbl where userId = ? and whichIntroDone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, whichIntroDone);
    // Room watches introdonetbl for invalidation and runs the callable again on each change,
    // emitting a fresh count every time.
    return RxRoom.createFlowable(__db, false, new String[]{"introdonetbl"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is garbage collected, since the same
        // statement is reused for every re-query.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
