/*
 * Implements ImageTransactionTableDao on a RoomDatabase through direct SQLite statements. Both
 * inserts run the whole list through one shared insertion adapter inside a transaction. The
 * deletes reuse pooled prepared statements that are acquired, bound, run and released. The two
 * reads bind the yearbook id, walk a cursor and copy each row's ten columns into new
 * ImageTransactionTable objects. Each write commits only when setTransactionSuccessful runs before
 * endTransaction, so an exception rolls the work back.
 */
package com.lormevel.picsy.imagePickerModule.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.imagePickerModule.pojo.ImageTransactionTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageTransactionTableDao_Impl implements ImageTransactionTableDao {
  // The database every statement runs on, which also supplies the transaction calls.
  private final RoomDatabase __db;

  // Binds one ImageTransactionTable to the ten placeholders of the INSERT OR REPLACE statement.
  // Both insert methods share it.
  private final EntityInsertionAdapter<ImageTransactionTable> __insertionAdapterOfImageTransactionTable;

  // Pooled statement for delete-by-id: acquire hands out a compiled statement and release returns
  // it for reuse.
  private final SharedSQLiteStatement __preparedStmtOfRemoveImageData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageTransaction;

  public ImageTransactionTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageTransactionTable = new EntityInsertionAdapter<ImageTransactionTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for yearbook_page_index
        // through 10 for created_datetime. A row that conflicts on a unique or primary key is
        // deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `ImageTransaction` (`yearbook_page_index`,`element_index`,`yearbook_id`,`image_id`,`image_path`,`server_path`,`image_name`,`image_height`,`image_width`,`created_datetime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageTransactionTable value) {
        stmt.bindLong(1, value.yearbook_page_index);
        stmt.bindLong(2, value.element_index);
        stmt.bindLong(3, value.yearbook_id);
        // String fields may be null, so they get bindNull. The numeric fields are bound without a
        // null check.
        if (value.image_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image_id);
        }
        if (value.image_path == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_path);
        }
        if (value.server_path == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.server_path);
        }
        if (value.image_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image_name);
        }
        stmt.bindLong(8, value.image_height);
        stmt.bindLong(9, value.image_width);
        if (value.created_datetime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.created_datetime);
        }
      }
    };
    this.__preparedStmtOfRemoveImageData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ImageTransaction WHERE image_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ImageTransaction";
        return _query;
      }
    };
  }

  @Override
  public void insertImageData(final List<ImageTransactionTable> imageTransaction) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list, so either every row is written or, on an exception,
    // none is. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageTransactionTable.insert(imageTransaction);
      // Without this mark, endTransaction rolls back everything inserted above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImageList(final List<ImageTransactionTable> imageTransaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageTransactionTable.insert(imageTransaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeImageData(final String image_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveImageData.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. image_id LIKE NULL is never true, so nothing is deleted.
    if (image_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the pooled statement goes back even when the delete throws.
      __preparedStmtOfRemoveImageData.release(_stmt);
    }
  }

  @Override
  public void deleteImageTransaction() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageTransaction.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageTransaction.release(_stmt);
    }
  }

  @Override
  public List<ImageTransactionTable> getImageData(final long yearbookId) {
    final String _sql = "SELECT * From ImageTransaction WHERE yearbook_id=? and image_id!='' ORDER BY yearbook_page_index ASC";
    // Borrows a pooled query object sized for one bound argument. It is released after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearbookId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name. A missing column throws rather than letting
      // the code read the wrong field.
      final int _cursorIndexOfYearbookPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbook_page_index");
      final int _cursorIndexOfElementIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "element_index");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbook_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfCreatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_datetime");
      // Sized to the row count. An empty result gives an empty list, never null.
      final List<ImageTransactionTable> _result = new ArrayList<ImageTransactionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageTransactionTable _item;
        _item = new ImageTransactionTable();
        _item.yearbook_page_index = _cursor.getLong(_cursorIndexOfYearbookPageIndex);
        _item.element_index = _cursor.getLong(_cursorIndexOfElementIndex);
        _item.yearbook_id = _cursor.getLong(_cursorIndexOfYearbookId);
        // getString returns null for a NULL column, which preserves the nulls stored by the insert
        // bindings.
        _item.image_id = _cursor.getString(_cursorIndexOfImageId);
        _item.image_path = _cursor.getString(_cursorIndexOfImagePath);
        _item.server_path = _cursor.getString(_cursorIndexOfServerPath);
        _item.image_name = _cursor.getString(_cursorIndexOfImageName);
        _item.image_height = _cursor.getLong(_cursorIndexOfImageHeight);
        _item.image_width = _cursor.getLong(_cursorIndexOfImageWidth);
        _item.created_datetime = _cursor.getString(_cursorIndexOfCreatedDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImageTransactionTable> getAllImageData(final long yearbookId) {
    // Unlike getImageData, this keeps rows whose image_id is empty or NULL.
    final String _sql = "SELECT * From ImageTransaction WHERE yearbook_id=? ORDER BY yearbook_page_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearbookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbook_page_index");
      final int _cursorIndexOfElementIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "element_index");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbook_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfCreatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_datetime");
      final List<ImageTransactionTable> _result = new ArrayList<ImageTransactionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageTransactionTable _item;
        _item = new ImageTransactionTable();
        _item.yearbook_page_index = _cursor.getLong(_cursorIndexOfYearbookPageIndex);
        _item.element_index = _cursor.getLong(_cursorIndexOfElementIndex);
        _item.yearbook_id = _cursor.getLong(_cursorIndexOfYearbookId);
        _item.image_id = _cursor.getString(_cursorIndexOfImageId);
        _item.image_path = _cursor.getString(_cursorIndexOfImagePath);
        _item.server_path = _cursor.getString(_cursorIndexOfServerPath);
        _item.image_name = _cursor.getString(_cursorIndexOfImageName);
        _item.image_height = _cursor.getLong(_cursorIndexOfImageHeight);
        _item.image_width = _cursor.getLong(_cursorIndexOfImageWidth);
        _item.created_datetime = _cursor.getString(_cursorIndexOfCreatedDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is read as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
