/*
 * Implements BookPhotoDao over a RoomDatabase: writes go through statement holders built once in
 * the constructor and kept in fields, while reads build a pooled query on each call. Each write
 * opens a database transaction, runs, marks it successful and ends it in finally, so an exception
 * rolls the change back. Each read binds its arguments, runs the query, looks up column indexes by
 * name once, then turns every cursor row into a BookPhoto, passing seven values to the constructor
 * and setting uid, yearBookPageId and isDeleted through setters. Cursors and pooled queries are
 * closed or released in finally blocks.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.productList.editingFlow.database.tables.BookPhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method blocks the calling thread; the constructor only builds statement holders and runs
 * no SQL itself.
 */
@SuppressWarnings("unchecked")
public final class BookPhotoDao_Impl implements BookPhotoDao {
  /**
   * Database that every statement and query here runs against; it also owns the transactions used
   * by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert and insertAll; the bind slots
   * must stay in step with the column list in createQuery.
   */
  private final EntityInsertionAdapter<BookPhoto> __insertionAdapterOfBookPhoto;

  /**
   * Reusable delete-by-uid statement; acquire hands it out and release gives it back so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookPhoto;

  /**
   * Same pattern for the delete by book and page pair, which binds two arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookPhotoYearBookPageId;

  public BookPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookPhoto = new EntityInsertionAdapter<BookPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL, which an INTEGER PRIMARY KEY column fills with a
        // fresh row id, while a uid such as 42 replaces any stored row with uid 42.
        return "INSERT OR REPLACE INTO `BookPhoto` (`uid`,`imageId`,`imageUrl`,`imageThumbUrl`,`yearBookId`,`imageHeight`,`imageWidth`,`yearBookPageId`,`isDeleted`,`isGoogleImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookPhoto value) {
        // Slots are 1-based and follow the column list: uid is slot 1 and isGoogleImage is slot
        // 10.
        stmt.bindLong(1, value.getUid());
        // Null strings go through bindNull because the Android bindString rejects null; e.g. a
        // photo whose imageUrl is null stores NULL in slot 3.
        if (value.getImageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getImageThumbUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageThumbUrl());
        }
        stmt.bindLong(5, value.getYearBookId());
        stmt.bindLong(6, value.getImageHeight());
        stmt.bindLong(7, value.getImageWidth());
        stmt.bindLong(8, value.getYearBookPageId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read methods turn
        // any non-zero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isGoogleImage() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    // Only the SQL text is given here; the statement is compiled when first acquired and reused
    // while no other call holds it.
    this.__preparedStmtOfDeleteBookPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bookphoto where uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookPhotoYearBookPageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bookphoto where yearBookId = ? and yearBookPageId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookPhoto bookPhoto) {
    // Throws when called inside a suspending Room transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic: if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookPhoto.insert(bookPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BookPhoto> photosList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an exception on any photo leaves none of
      // the list stored; an empty list writes nothing.
      __insertionAdapterOfBookPhoto.insert(photosList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookPhoto(final long uid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction begins; the release in
    // finally returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookPhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      // Deleting a uid that does not exist changes no rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookPhoto.release(_stmt);
    }
  }

  @Override
  public void deleteBookPhotoYearBookPageId(final long yearBookId, final long yearBookPageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookPhotoYearBookPageId.acquire();
    int _argIndex = 1;
    // Arguments bind in placeholder order: yearBookId fills the first ? and yearBookPageId the
    // second.
    _stmt.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, yearBookPageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookPhotoYearBookPageId.release(_stmt);
    }
  }

  @Override
  public List<BookPhoto> fetchAll() {
    final String _sql = "select * from bookphoto";
    // The second argument is the number of ? placeholders, 0 here; the pooled query must be
    // released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading a wrong index.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfYearBookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookPageId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<BookPhoto> _result = new ArrayList<BookPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookPhoto _item;
        final String _tmpImageId;
        // getString returns null for a NULL column, so the three string fields may be null in the
        // built object.
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpImageThumbUrl;
        _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        final long _tmpImageHeight;
        _tmpImageHeight = _cursor.getLong(_cursorIndexOfImageHeight);
        final long _tmpImageWidth;
        _tmpImageWidth = _cursor.getLong(_cursorIndexOfImageWidth);
        final boolean _tmpIsGoogleImage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _tmpIsGoogleImage = _tmp != 0;
        // The constructor takes seven values; uid, yearBookPageId and isDeleted are not among them
        // and are set on the built object just after.
        _item = new BookPhoto(_tmpImageId,_tmpImageUrl,_tmpImageThumbUrl,_tmpYearBookId,_tmpImageHeight,_tmpImageWidth,_tmpIsGoogleImage);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpYearBookPageId;
        _tmpYearBookPageId = _cursor.getLong(_cursorIndexOfYearBookPageId);
        _item.setYearBookPageId(_tmpYearBookPageId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both clean-up steps sit in finally, so an exception while mapping rows leaks neither the
      // cursor nor the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookPhoto> fetchAllImagesOfBook(final long yearBookId) {
    // Rows flagged deleted come first: for a book whose photos have isDeleted 0, 1, 0, the photo
    // with 1 is the first element of the result.
    final String _sql = "select * from bookphoto where yearBookId = ? order by isDeleted desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfYearBookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookPageId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final List<BookPhoto> _result = new ArrayList<BookPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookPhoto _item;
        final String _tmpImageId;
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpImageThumbUrl;
        _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        final long _tmpImageHeight;
        _tmpImageHeight = _cursor.getLong(_cursorIndexOfImageHeight);
        final long _tmpImageWidth;
        _tmpImageWidth = _cursor.getLong(_cursorIndexOfImageWidth);
        final boolean _tmpIsGoogleImage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _tmpIsGoogleImage = _tmp != 0;
        // Rows map exactly as in fetchAll; only the filter and the ordering differ.
        _item = new BookPhoto(_tmpImageId,_tmpImageUrl,_tmpImageThumbUrl,_tmpYearBookId,_tmpImageHeight,_tmpImageWidth,_tmpIsGoogleImage);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpYearBookPageId;
        _tmpYearBookPageId = _cursor.getLong(_cursorIndexOfYearBookPageId);
        _item.setYearBookPageId(_tmpYearBookPageId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookPhoto> fetchAllImagesOfYearBookPageId(final long yearBookId,
      final long yearBookPageId) {
    // Both ids must match, and acquire is told there are two placeholders, bound in order below.
    final String _sql = "select * from bookphoto where yearBookId = ? and yearBookPageId = ? order by isDeleted desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearBookPageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfYearBookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookPageId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final List<BookPhoto> _result = new ArrayList<BookPhoto>(_cursor.getCount());
      // An empty result skips the loop and returns an empty list.
      while(_cursor.moveToNext()) {
        final BookPhoto _item;
        final String _tmpImageId;
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpImageThumbUrl;
        _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        final long _tmpImageHeight;
        _tmpImageHeight = _cursor.getLong(_cursorIndexOfImageHeight);
        final long _tmpImageWidth;
        _tmpImageWidth = _cursor.getLong(_cursorIndexOfImageWidth);
        final boolean _tmpIsGoogleImage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _tmpIsGoogleImage = _tmp != 0;
        _item = new BookPhoto(_tmpImageId,_tmpImageUrl,_tmpImageThumbUrl,_tmpYearBookId,_tmpImageHeight,_tmpImageWidth,_tmpIsGoogleImage);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpYearBookPageId;
        _tmpYearBookPageId = _cursor.getLong(_cursorIndexOfYearBookPageId);
        _item.setYearBookPageId(_tmpYearBookPageId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookPhoto> fetchAllImagesOtherThanYearBookPageId(final long yearBookId,
      final long yearBookPageId) {
    // Keeps the book's photos from every page except the given one; e.g. yearBookPageId 3 returns
    // photos from pages 1 and 5 but none from page 3.
    final String _sql = "select * from bookphoto where yearBookId = ? and yearBookPageId != ? order by isDeleted desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearBookPageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfYearBookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookPageId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final List<BookPhoto> _result = new ArrayList<BookPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookPhoto _item;
        final String _tmpImageId;
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpImageThumbUrl;
        _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        final long _tmpImageHeight;
        _tmpImageHeight = _cursor.getLong(_cursorIndexOfImageHeight);
        final long _tmpImageWidth;
        _tmpImageWidth = _cursor.getLong(_cursorIndexOfImageWidth);
        final boolean _tmpIsGoogleImage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _tmpIsGoogleImage = _tmp != 0;
        _item = new BookPhoto(_tmpImageId,_tmpImageUrl,_tmpImageThumbUrl,_tmpYearBookId,_tmpImageHeight,_tmpImageWidth,_tmpIsGoogleImage);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpYearBookPageId;
        _tmpYearBookPageId = _cursor.getLong(_cursorIndexOfYearBookPageId);
        _item.setYearBookPageId(_tmpYearBookPageId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookPhoto fetchSingleImage(final long yearBookId) {
    // limit 1 with the isDeleted ordering returns a deleted photo when the book has one, otherwise
    // some other photo of that book.
    final String _sql = "select * from bookphoto where yearBookId = ? order by isDeleted desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearBookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookId");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfYearBookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearBookPageId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final BookPhoto _result;
      // moveToFirst is false on an empty result, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpImageId;
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpImageThumbUrl;
        _tmpImageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        final long _tmpYearBookId;
        _tmpYearBookId = _cursor.getLong(_cursorIndexOfYearBookId);
        final long _tmpImageHeight;
        _tmpImageHeight = _cursor.getLong(_cursorIndexOfImageHeight);
        final long _tmpImageWidth;
        _tmpImageWidth = _cursor.getLong(_cursorIndexOfImageWidth);
        final boolean _tmpIsGoogleImage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _tmpIsGoogleImage = _tmp != 0;
        _result = new BookPhoto(_tmpImageId,_tmpImageUrl,_tmpImageThumbUrl,_tmpYearBookId,_tmpImageHeight,_tmpImageWidth,_tmpIsGoogleImage);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpYearBookPageId;
        _tmpYearBookPageId = _cursor.getLong(_cursorIndexOfYearBookPageId);
        _result.setYearBookPageId(_tmpYearBookPageId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpIsDeleted);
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
   * Returns an empty list because every BookPhoto column is read and written as a string, long or
   * 0/1 integer inline, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
