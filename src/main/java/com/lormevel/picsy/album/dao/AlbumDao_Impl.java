/*
 * Implements AlbumDao on Room for the Album table. Each write runs in a transaction that is marked
 * successful only after the statement executes, so an exception rolls the change back; fixed
 * statements come from SharedSQLiteStatement objects that each write acquires and releases. Reads
 * either return a List or one Album at once on the calling thread, or return an RxJava Observable
 * that reruns its query whenever Room records a change to the Album table. The shared column
 * splits rows into the user's own albums (shared=0) and shared ones (shared=1), and most queries
 * and edits touch only one side.
 */
package com.lormevel.picsy.album.dao;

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

import com.lormevel.picsy.album.pojo.Album;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AlbumDao_Impl implements AlbumDao {
  /**
   * Every write, query and invalidation check goes through this database; the Observables rerun
   * because Room tracks writes made through it to the Album table.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Album objects for both insertAlbum and insertAllAlbum, so its SQL and bind order
   * define how every inserted album is stored.
   */
  private final EntityInsertionAdapter<Album> __insertionAdapterOfAlbum;

  /**
   * Compiles its DELETE once and lends that statement to one caller at a time. A second acquire
   * made while the first holder still has it gets a freshly compiled statement instead, so each
   * acquire must be paired with a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlbum;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbum;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlbumName;

  /**
   * The only write aimed at shared rows alone; the other fixed statements touch either every row
   * or only shared=0 rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSharedAlbum;

  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both inserts replace a row with the same album id.
    this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // The nth ? binds the nth listed column, so the bind method below must keep exactly this
        // order; adding a column to Album means changing both the list and the binds.
        return "INSERT OR REPLACE INTO `Album` (`albumId`,`albumName`,`untitledAlbum`,`invitationLink`,`createdDate`,`modifiedDate`,`thumb`,`photoCount`,`pendingCount`,`pendingPhotosLink`,`contributorsLink`,`shared`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // albumId, untitledAlbum, photoCount and pendingCount are bound as integers with no null
        // check. Every other column is text and becomes SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getAlbumId());
        if (value.getAlbumName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbumName());
        }
        stmt.bindLong(3, value.getUntitledAlbum());
        if (value.getInvitationLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvitationLink());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModifiedDate());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumb());
        }
        stmt.bindLong(8, value.getPhotoCount());
        stmt.bindLong(9, value.getPendingCount());
        if (value.getPendingPhotosLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPendingPhotosLink());
        }
        if (value.getContributorsLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContributorsLink());
        }
        if (value.getShared() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShared());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAlbum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row, own and shared alike, unlike the other deletes here.
        final String _query = "delete from Album";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlbum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The shared=0 clause limits the delete to own albums: passing a shared album's id removes
        // nothing and raises no error.
        final String _query = "delete from album where albumId=? and shared=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlbumName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renames own albums only; a shared row with the same id keeps its name, and nothing tells
        // the caller that no row changed.
        final String _query = "update album set albumName=? where albumId=? and shared=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSharedAlbum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only shared rows and keeps own ones, the opposite side of deleteAlbum.
        final String _query = "delete from album where shared=1";
        return _query;
      }
    };
  }

  /**
   * Adds or overwrites one album. A row with the same id is replaced in full, so any field left
   * null on the passed Album becomes NULL in the table.
   */
  @Override
  public void insertAlbum(final Album album) {
    // assertNotSuspendingTransaction throws when this blocking method runs inside a suspending
    // Room transaction. Without setTransactionSuccessful, endTransaction in finally would roll the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbum.insert(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites in the same way as insertAlbum. Rows are written in list order, so if two albums
   * share an id, the later one wins.
   */
  @Override
  public void insertAllAlbum(final List<Album> albums) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any album leaves none of
      // them stored; an empty list commits with no change.
      __insertionAdapterOfAlbum.insert(albums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAlbum() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAlbum.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAlbum.release(_stmt);
    }
  }

  @Override
  public void deleteAlbum(final long album_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbum.acquire();
    // Example: deleteAlbum(7) runs delete from album where albumId=7 and shared=0.
    _stmt.bindLong(1, album_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlbum.release(_stmt);
    }
  }

  @Override
  public void updateAlbumName(final String albumName, final long albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlbumName.acquire();
    // A null name is bound as SQL NULL rather than rejected, so the row's albumName becomes NULL
    // and sorts first in the name-ordered queries.
    if (albumName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, albumName);
    }
    // Example: updateAlbumName("Trip", 4) sets albumName to Trip on row 4, but only while that row
    // has shared=0.
    _stmt.bindLong(2, albumId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlbumName.release(_stmt);
    }
  }

  @Override
  public void deleteAllSharedAlbum() {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release steps as deleteAllAlbum; only the WHERE
    // clause differs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSharedAlbum.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSharedAlbum.release(_stmt);
    }
  }

  /**
   * A subscriber gets the current own albums on subscribe and again after each change to Album,
   * and the query runs on Room's query executor rather than on the subscriber's thread.
   */
  @Override
  public Observable<List<Album>> loadAllAlbum() {
    // Own albums in ascending name order under SQLite's default binary collation: NULL names come
    // first and upper case sorts before lower case, so Beach, Zoo and apple come out in that
    // order.
    final String _sql = "select * from album where shared=0 order by albumName asc";
    // Acquired once with no arguments and reused by every rerun of the callable below. It is
    // released only in finalize, when the callable is garbage collected, not when a subscriber
    // disposes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction false runs each read outside a transaction. The table list {"Album"} makes any
    // insert, update or delete on Album run call again and emit a fresh list, even a change to
    // shared rows that this query filters out.
    return RxRoom.createObservable(__db, false, new String[]{"Album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when select * lacks a named
          // column, so these twelve names must match the Album table's columns.
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
          final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          // Sized to the row count up front; an empty result gives an empty list, never null.
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once, and none
          // when the result is empty.
          while (_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            // Each row becomes a new Album through its setters; each getLong or getString must
            // match the type that column was bound with in the insert.
            _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
            _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
            _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
            _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
            _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
            _item.setShared(_cursor.getString(_cursorIndexOfShared));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open so that the next
          // emission can reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query back to Room's pool once nothing references the callable.
        _statement.release();
      }
    });
  }

  @Override
  public List<Album> loadAllAlbum1() {
    // Unlike loadAllAlbum, there is no shared filter, so own and shared albums come back together,
    // read at once on the calling thread.
    final String _sql = "select * from album order by albumName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query goes through Room, which refuses to run on the main thread unless the database
    // allows main-thread queries, so this blocking read belongs on a worker thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
      final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
      final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
      final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
        _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
        _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
        _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
        _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
        _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
        _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
        _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
        _item.setShared(_cursor.getString(_cursorIndexOfShared));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-time read, so the statement is released right after the cursor closes rather than in
      // finalize.
      _statement.release();
    }
  }

  @Override
  public Observable<List<Album>> loadAllAlbumWithoutCurrentAlbum(final long albumId) {
    // Example: albumId 5 with own albums 0, 5 and 7 emits 0 and 7 in name order; an id with no row
    // leaves the full own list.
    final String _sql = "select * from album where albumId !=? and shared=0 order by albumName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once, when the Observable is built, so every rerun excludes the same id.
    _statement.bindLong(1, albumId);
    return RxRoom.createObservable(__db, false, new String[]{"Album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
          final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
            _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
            _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
            _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
            _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
            _item.setShared(_cursor.getString(_cursorIndexOfShared));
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

  @Override
  public Observable<List<Album>> loadAllAlbumForMovePhotos(final long albumId) {
    // Same SQL and argument as loadAllAlbumWithoutCurrentAlbum, so the two return the same rows
    // and rerun on the same changes.
    final String _sql = "select * from album where albumId !=? and shared=0 order by albumName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, albumId);
    return RxRoom.createObservable(__db, false, new String[]{"Album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
          final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
            _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
            _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
            _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
            _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
            _item.setShared(_cursor.getString(_cursorIndexOfShared));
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

  @Override
  public Observable<List<Album>> loadAllSharedAlbumForMovePhotos(final long albumId) {
    // The shared-side counterpart: every shared album except albumId, in name order.
    final String _sql = "select * from album where albumId !=? and shared=1 order by albumName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, albumId);
    return RxRoom.createObservable(__db, false, new String[]{"Album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
          final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
            _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
            _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
            _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
            _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
            _item.setShared(_cursor.getString(_cursorIndexOfShared));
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

  @Override
  public Album getAlbumDetail(final long album_id) {
    // There is no shared filter, so an own album or a shared album with this id is returned.
    final String _sql = "select * from album where albumId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, album_id);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in finally, even when a column lookup
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
      final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
      final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
      final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final Album _result;
      // Only the first row is read; with no matching row the method returns null, so callers must
      // check the result before using it.
      if (_cursor.moveToFirst()) {
        final Album _item;
        _item = new Album();
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
        _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
        _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
        _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
        _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
        _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
        _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
        _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
        _item.setShared(_cursor.getString(_cursorIndexOfShared));
        _result = _item;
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
  public Observable<List<Album>> loadAllAlbumWithoutDefault() {
    // albumId !=0 drops the row whose id is 0, on top of the shared=0 filter; when that is the
    // only own row, the emitted list is empty.
    final String _sql = "select * from album where albumId !=0 and shared=0 order by albumName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"Album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
          final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
            _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
            _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
            _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
            _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
            _item.setShared(_cursor.getString(_cursorIndexOfShared));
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

  @Override
  public List<Album> loadAllAlbumWithoutDefault1() {
    // Returns the same rows as loadAllAlbumWithoutDefault, but once and on the calling thread,
    // under the same main-thread rule as loadAllAlbum1.
    final String _sql = "select * from album where albumId !=0 and shared=0 order by albumName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
      final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
      final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
      final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
        _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
        _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
        _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
        _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
        _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
        _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
        _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
        _item.setShared(_cursor.getString(_cursorIndexOfShared));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAlbumIfNotAvailable(final List<Long> albumIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one ? per id, so the SQL is built on each call and compiled directly
    // instead of through a shared statement. Example: ids [3, 8] give DELETE FROM album WHERE
    // albumId NOT IN (?,?) and shared=0, which removes every own album except 3 and 8 and leaves
    // shared albums alone.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM album WHERE albumId NOT IN (");
    final int _inputSize = albumIds.size();
    // With an empty list no placeholders are appended.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and shared=0");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : albumIds) {
      // A null id is bound as SQL NULL. Under NOT IN, that makes the test NULL rather than true
      // for every id not listed, so no row is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The ids are bound before the transaction starts; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<Album>> getSharedAlbums() {
    // There is no ORDER BY, so the list comes in whatever order SQLite returns, unlike the
    // name-sorted own-album queries.
    final String _sql = "select * from album where shared=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"Album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
          final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
            _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
            _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
            _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
            _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
            _item.setShared(_cursor.getString(_cursorIndexOfShared));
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

  @Override
  public Observable<Album> getSharedAlbumDetail(final long album_id) {
    // Emits the album again each time the Album table changes. When no shared row has this id,
    // call returns null, and Room's Observable emits nothing for that run rather than a null item.
    final String _sql = "select * from album where albumId=? and shared=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, album_id);
    return RxRoom.createObservable(__db, false, new String[]{"Album"}, new Callable<Album>() {
      @Override
      public Album call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfUntitledAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "untitledAlbum");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfPendingPhotosLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPhotosLink");
          final int _cursorIndexOfContributorsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorsLink");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final Album _result;
          // moveToFirst is used because one Album is wanted; any further rows with the same id are
          // ignored.
          if (_cursor.moveToFirst()) {
            final Album _item;
            _item = new Album();
            _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setUntitledAlbum(_cursor.getLong(_cursorIndexOfUntitledAlbum));
            _item.setInvitationLink(_cursor.getString(_cursorIndexOfInvitationLink));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _item.setPhotoCount(_cursor.getLong(_cursorIndexOfPhotoCount));
            _item.setPendingCount(_cursor.getLong(_cursorIndexOfPendingCount));
            _item.setPendingPhotosLink(_cursor.getString(_cursorIndexOfPendingPhotosLink));
            _item.setContributorsLink(_cursor.getString(_cursorIndexOfContributorsLink));
            _item.setShared(_cursor.getString(_cursorIndexOfShared));
            _result = _item;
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
        _statement.release();
      }
    });
  }

  // No type converters are needed: every field maps directly to text or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
