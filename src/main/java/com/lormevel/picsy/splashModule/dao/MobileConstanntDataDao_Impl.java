/*
 * Stores and reads MobileStringConstant rows, each holding a name, a value, a section and a
 * last-modified string, in a Room database. The constructor builds an insert adapter and a
 * reusable update statement, and both share the one database handle. Each write runs in its own
 * transaction, which commits only once setTransactionSuccessful is reached. Each read binds its
 * arguments into a pooled query, walks a cursor and copies every column onto a new
 * MobileStringConstant. The two single-row getters return null when nothing matches, and
 * getAllMobileStringConstant lists every row in descending last_modified_date order.
 */
package com.lormevel.picsy.splashModule.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MobileConstanntDataDao_Impl implements MobileConstanntDataDao {
  // Database handle shared by the adapter, the update statement and every query; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, a row that collides on a unique or primary key is deleted and the new
  // one inserted, so insert acts as an upsert.
  private final EntityInsertionAdapter<MobileStringConstant> insertionAdapter;

  // One compiled update reused across calls; each call must acquire it and release it afterwards
  // so the next caller can reuse it.
  private final SharedSQLiteStatement updateMobileStringConstantStatement;

  // Builds the adapter and the update statement once per DAO; every later call reuses them against
  // the same database.
  public MobileConstanntDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<MobileStringConstant>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MobileStringConstant` (`constant_name`,`constant_value`,`section_name`,`last_modified_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileStringConstant value) {
        // Every field is nullable text, so a null is bound as SQL NULL instead of being passed to
        // bindString; placeholders 1 to 4 follow the column list of the INSERT above.
        if (value.getConstant_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConstant_name());
        }
        if (value.getConstant_value() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConstant_value());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection_name());
        }
        if (value.getLast_modified_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLast_modified_date());
        }
      }
    };
    this.updateMobileStringConstantStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is value, section, date, and then the name in the WHERE clause, which
        // the update method mirrors; if no row has that name, nothing is changed and nothing is
        // inserted.
        final String _query = "Update MobileStringConstant set constant_value = ?, section_name = ?, last_modified_date = ? where constant_name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MobileStringConstant mobileStringConstant) {
    // Room check made before any database work, so this blocking call fails fast instead of
    // running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the adapter throws,
    // endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(mobileStringConstant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMobileStringConstant(final String constant_name, final String constant_value,
      final String section_name, final String last_modified_date) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is shared, so the values must be bound after acquire and before
    // execution.
    final SupportSQLiteStatement _stmt = updateMobileStringConstantStatement.acquire();
    int _argIndex = 1;
    if (constant_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, constant_value);
    }
    _argIndex = 2;
    if (section_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, section_name);
    }
    _argIndex = 3;
    if (last_modified_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, last_modified_date);
    }
    // A null constant_name binds NULL, and "constant_name = NULL" is never true in SQL, so such a
    // call updates zero rows.
    _argIndex = 4;
    if (constant_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, constant_name);
    }
    __db.beginTransaction();
    try {
      // The affected-row count returned here is not used, so the caller gets no signal whether a
      // row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the statement becomes reusable even
      // when execution throws.
      updateMobileStringConstantStatement.release(_stmt);
    }
  }

  @Override
  public List<MobileStringConstant> getAllMobileStringConstant() {
    // In descending order SQLite treats NULL as the smallest value, so rows with no
    // last_modified_date come last.
    final String _sql = "select * from MobileStringConstant ORDER BY last_modified_date DESC";
    // Takes a zero-argument query object from Room's pool; the release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments request an uncopied cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws here instead of
      // letting the loop read the wrong data.
      final int _cursorIndexOfConstantName = CursorUtil.getColumnIndexOrThrow(_cursor, "constant_name");
      final int _cursorIndexOfConstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "constant_value");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      // Sized to the row count so the list does not regrow; an empty table gives an empty list,
      // never null.
      final List<MobileStringConstant> _result = new ArrayList<MobileStringConstant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MobileStringConstant _item;
        _item = new MobileStringConstant();
        final String _tmpConstant_name;
        // getString returns null for a NULL column, so the setters may receive null.
        _tmpConstant_name = _cursor.getString(_cursorIndexOfConstantName);
        _item.setConstant_name(_tmpConstant_name);
        final String _tmpConstant_value;
        _tmpConstant_value = _cursor.getString(_cursorIndexOfConstantValue);
        _item.setConstant_value(_tmpConstant_value);
        final String _tmpSection_name;
        _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSection_name(_tmpSection_name);
        final String _tmpLast_modified_date;
        _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLast_modified_date(_tmpLast_modified_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including a throw
      // while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MobileStringConstant getMobileStringConstantName(final String mobile_constantName) {
    // If several rows share the name, only the first one the cursor yields is returned.
    final String _sql = "select * from MobileStringConstant where constant_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which no row can equal, so the method then returns null.
    if (mobile_constantName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile_constantName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConstantName = CursorUtil.getColumnIndexOrThrow(_cursor, "constant_name");
      final int _cursorIndexOfConstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "constant_value");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final MobileStringConstant _result;
      if (_cursor.moveToFirst()) {
        _result = new MobileStringConstant();
        final String _tmpConstant_name;
        _tmpConstant_name = _cursor.getString(_cursorIndexOfConstantName);
        _result.setConstant_name(_tmpConstant_name);
        final String _tmpConstant_value;
        _tmpConstant_value = _cursor.getString(_cursorIndexOfConstantValue);
        _result.setConstant_value(_tmpConstant_value);
        final String _tmpSection_name;
        _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
        _result.setSection_name(_tmpSection_name);
        final String _tmpLast_modified_date;
        _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLast_modified_date(_tmpLast_modified_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MobileStringConstant getMobileStringConstant(final String lastModifiedDate,
      final String constantName) {
    // Returns the named row only if its stored date differs from lastModifiedDate: a stored A with
    // A given yields null, while a stored B yields the row. A NULL on either side of != is never
    // true, so a null argument or a NULL stored date also yields null.
    final String _sql = "select * from MobileStringConstant where last_modified_date!=? And constant_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lastModifiedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastModifiedDate);
    }
    _argIndex = 2;
    if (constantName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, constantName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConstantName = CursorUtil.getColumnIndexOrThrow(_cursor, "constant_name");
      final int _cursorIndexOfConstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "constant_value");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final MobileStringConstant _result;
      // moveToFirst is false for an empty result, which sends control to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new MobileStringConstant();
        final String _tmpConstant_name;
        _tmpConstant_name = _cursor.getString(_cursorIndexOfConstantName);
        _result.setConstant_name(_tmpConstant_name);
        final String _tmpConstant_value;
        _tmpConstant_value = _cursor.getString(_cursorIndexOfConstantValue);
        _result.setConstant_value(_tmpConstant_value);
        final String _tmpSection_name;
        _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
        _result.setSection_name(_tmpSection_name);
        final String _tmpLast_modified_date;
        _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLast_modified_date(_tmpLast_modified_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
