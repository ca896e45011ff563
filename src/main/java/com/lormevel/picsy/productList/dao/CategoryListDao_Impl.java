/*
 * Runs the Category queries against a RoomDatabase. Writes go through a compiled statement inside
 * a transaction, and the transaction is marked successful only after the statement returns, so an
 * exception rolls it back. Reads bind a pooled RoomSQLiteQuery, run it through DBUtil and map each
 * cursor row to a Category or a name. The finally block always closes the cursor and returns the
 * query to the pool. Every method first asserts that it is not running inside a suspending
 * transaction.
 */
package com.lormevel.picsy.productList.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.lormevel.picsy.productList.pojo.categoryList.Category;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryListDao_Impl implements CategoryListDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertCategory call; it holds the INSERT OR
  // REPLACE text and binds a Category to it.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public CategoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Category` (`categoryId`,`categoryName`,`categoryImage`,`sortOrder`,`bookType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholders are 1-based and follow the column list in createQuery: id, name, image,
        // sortOrder, bookType. Nullable fields go in as SQL NULL rather than through bindLong or
        // bindString.
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryImage());
        }
        // sortOrder and bookType are bound with no null check.
        stmt.bindLong(4, value.getSortOrder());
        stmt.bindLong(5, value.getBookType());
      }
    };
  }

  @Override
  public void insertCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only when setTransactionSuccessful has run, so if insert throws,
    // nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory(final int bookType) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Category where bookType = ?";
    // The statement is compiled on each call and closed in the finally block below.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    _stmt.bindLong(1, bookType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // An IOException from close is swallowed, so it cannot replace the result of the transaction
      // or its exception.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public List<Category> getCategory(final int bookType) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "SELECT * FROM Category where bookType = ? ORDER BY sortOrder";
    // Takes a query from Room's shared pool with room for one argument; release in the finally
    // block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, bookType);
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count. A book type with no rows gives an empty list, not null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item = __entityCursorConverter_Category(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCategoryListById(final List<Long> categoryIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT categoryName FROM Category where categoryId in (");
    // The SQL gets one placeholder per id, so its text depends on the list size: three ids give
    // "in (?,?,?)". An empty list gives "in ()", which SQLite accepts and which matches no row.
    final int _inputSizeCategoryIds = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCategoryIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeCategoryIds);
    int _argIndex = 1;
    // Indices start at 1 and advance once per element. A null id is bound as NULL, which equals no
    // categoryId and so adds no row.
    for (Long _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Names come in the order SQLite returns them, not in the order of categoryIds. An id that
      // appears twice still yields its name only once.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is categoryName, the only column selected.
        final String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Category __entityCursorConverter_Category(Cursor _cursor) {
    final Category _entity = new Category();
    // Columns are looked up by name, so the column order of SELECT * does not matter. -1 means the
    // cursor lacks that column; the setter is then skipped and the field keeps the value new
    // Category() gave it.
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
    if (_cursorIndexOfCategoryId != -1) {
      // categoryId is nullable, so SQL NULL becomes null rather than the number getLong would
      // return.
      _entity.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getLong(_cursorIndexOfCategoryId));
    }
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(_cursor, "categoryName");
    if (_cursorIndexOfCategoryName != -1) {
      _entity.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
    }
    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndex(_cursor, "categoryImage");
    if (_cursorIndexOfCategoryImage != -1) {
      _entity.setCategoryImage(_cursor.getString(_cursorIndexOfCategoryImage));
    }
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
    if (_cursorIndexOfSortOrder != -1) {
      _entity.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
    }
    final int _cursorIndexOfBookType = CursorUtil.getColumnIndex(_cursor, "bookType");
    if (_cursorIndexOfBookType != -1) {
      _entity.setBookType(_cursor.getInt(_cursorIndexOfBookType));
    }
    return _entity;
  }

  // No type converters are needed because Category's columns are all longs, ints and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
