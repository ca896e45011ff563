/*
 * Keeps a queue of images to upload in the ImagesToUploadTbl table of a Room database, and reads
 * that queue back. The constructor builds one insert adapter and two reusable delete statements,
 * all tied to the same database handle. Each write runs inside a transaction that commits only if
 * its statement finishes. Each read runs a one-off query, copies every cursor row into an
 * ImagesToUploadTbl field by field, then closes the cursor and releases the query. Rows are
 * grouped by queueId: callers can add rows, find the highest or lowest queue, list one queue,
 * count one image in a queue, and delete one image or every row.
 */
package com.lormevel.picsy.imageUploading.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All members share the single RoomDatabase passed to the constructor. The statement objects hold
 * SQL that is reused across calls instead of being rebuilt each time.
 */
public final class ImageUploadDao_Impl implements ImageUploadDao {
  private final RoomDatabase __db;

  /**
   * Writes one entity or a batch with INSERT OR REPLACE, so a row that clashes with an existing
   * key overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<ImagesToUploadTbl> __insertionAdapterOfImagesToUploadTbl;

  /**
   * Handed out by acquire and taken back by release. deleteImage must release it after each use so
   * the next call can get it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Only sets up the statement wrappers; the SQL they return from createQuery is not run here.
   */
  public ImageUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImagesToUploadTbl = new EntityInsertionAdapter<ImagesToUploadTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL. A new entity whose uid is still 0 is therefore
        // stored with a NULL uid, which lets SQLite assign the key when uid is the table's integer
        // primary key. A non-zero uid is written as given and, because of OR REPLACE, replaces the
        // row that already holds that key.
        return "INSERT OR REPLACE INTO `ImagesToUploadTbl` (`uid`,`uploadImageId`,`imageUrl`,`imageName`,`isWifiOnly`,`userId`,`queueId`,`uploadUserId`,`eventId`,`albumId`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImagesToUploadTbl value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getUploadImageId());
        // Nullable object fields are bound with bindNull when absent, rather than passing null to
        // bindString.
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read methods turn any
        // non-zero value back into true.
        _tmp = value.isWifiOnly() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        // queueId is a nullable Integer, so a missing queue is stored as SQL NULL instead of 0.
        if (value.getQueueId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQueueId());
        }
        if (value.getUploadUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUploadUserId());
        }
        // eventId and albumId are primitives, so they are always bound and never NULL.
        stmt.bindLong(9, value.getEventId());
        stmt.bindLong(10, value.getAlbumId());
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is queueId and placeholder 2 is uploadImageId. deleteImage binds them in
        // this order even though its own parameters come the other way round.
        final String _query = "delete from imagestouploadtbl where queueId = ? and uploadImageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears every row of the table.
        final String _query = "delete from imagestouploadtbl";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final ArrayList<ImagesToUploadTbl> imagesTbl) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction.
    // It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImagesToUploadTbl.insert(imagesTbl);
      // Marking success is what makes endTransaction commit. An exception skips this line, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveValid(final ImagesToUploadTbl imagesTbl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImagesToUploadTbl.insert(imagesTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImage(final long uploadImageId, final int queueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, queueId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uploadImageId);
    __db.beginTransaction();
    try {
      // The number of deleted rows that this call returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteImage.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public ImagesToUploadTbl getLatestImage() {
    final String _sql = "select * from imagestouploadtbl order by queueId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it into memory first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once before any row is read. A missing column
      // throws here instead of producing wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploadImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadImageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIsWifiOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifiOnly");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final ImagesToUploadTbl _result;
      // moveToFirst fails on an empty result, and that is how the null return is chosen.
      if (_cursor.moveToFirst()) {
        _result = new ImagesToUploadTbl();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setUploadImageId(_cursor.getLong(_cursorIndexOfUploadImageId));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setImageName(_cursor.getString(_cursorIndexOfImageName));
        final boolean _tmpIsWifiOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifiOnly);
        _tmpIsWifiOnly = _tmp != 0;
        _result.setWifiOnly(_tmpIsWifiOnly);
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final Integer _tmpQueueId;
        // isNull is checked first because getInt could read NULL as 0, which would lose the
        // difference between no queue and queue 0.
        if (_cursor.isNull(_cursorIndexOfQueueId)) {
          _tmpQueueId = null;
        } else {
          _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
        }
        _result.setQueueId(_tmpQueueId);
        _result.setUploadUserId(_cursor.getString(_cursorIndexOfUploadUserId));
        _result.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, whether the method returns a row,
      // returns null or throws while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImagesToUploadTbl> getUploadingImages(final int queueID) {
    final String _sql = "select * from imagestouploadtbl where queueId = ?";
    // Reserves one argument slot, which is filled with queueID bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queueID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploadImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadImageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIsWifiOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifiOnly");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Sized from the row count so the list does not need to grow while it fills.
      final List<ImagesToUploadTbl> _result = new ArrayList<ImagesToUploadTbl>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // does not run on an empty result.
      while (_cursor.moveToNext()) {
        final ImagesToUploadTbl _item;
        _item = new ImagesToUploadTbl();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setUploadImageId(_cursor.getLong(_cursorIndexOfUploadImageId));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setImageName(_cursor.getString(_cursorIndexOfImageName));
        final boolean _tmpIsWifiOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifiOnly);
        _tmpIsWifiOnly = _tmp != 0;
        _item.setWifiOnly(_tmpIsWifiOnly);
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final Integer _tmpQueueId;
        if (_cursor.isNull(_cursorIndexOfQueueId)) {
          _tmpQueueId = null;
        } else {
          _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
        }
        _item.setQueueId(_tmpQueueId);
        _item.setUploadUserId(_cursor.getString(_cursorIndexOfUploadUserId));
        _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImagesToUploadTbl getUploadingImagesObject(final int queueID) {
    final String _sql = "select * from imagestouploadtbl where queueId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queueID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploadImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadImageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIsWifiOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifiOnly");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final ImagesToUploadTbl _result;
      if (_cursor.moveToFirst()) {
        _result = new ImagesToUploadTbl();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setUploadImageId(_cursor.getLong(_cursorIndexOfUploadImageId));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setImageName(_cursor.getString(_cursorIndexOfImageName));
        final boolean _tmpIsWifiOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifiOnly);
        _tmpIsWifiOnly = _tmp != 0;
        _result.setWifiOnly(_tmpIsWifiOnly);
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final Integer _tmpQueueId;
        if (_cursor.isNull(_cursorIndexOfQueueId)) {
          _tmpQueueId = null;
        } else {
          _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
        }
        _result.setQueueId(_tmpQueueId);
        _result.setUploadUserId(_cursor.getString(_cursorIndexOfUploadUserId));
        _result.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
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
  public long isImageExists(final long uploadImageId, final int queueId) {
    final String _sql = "select count(*) from imagestouploadtbl where uploadImageId = ? and queueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uploadImageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always yields exactly one row, so the 0 fallback only covers a cursor that has no
      // rows.
      if (_cursor.moveToFirst()) {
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
  public List<ImagesToUploadTbl> getQueueImages() {
    final String _sql = "select * from imagestouploadtbl where queueId = (select queueId from imagestouploadtbl order by queueId limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploadImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadImageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIsWifiOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifiOnly");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final List<ImagesToUploadTbl> _result = new ArrayList<ImagesToUploadTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImagesToUploadTbl _item;
        _item = new ImagesToUploadTbl();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setUploadImageId(_cursor.getLong(_cursorIndexOfUploadImageId));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setImageName(_cursor.getString(_cursorIndexOfImageName));
        final boolean _tmpIsWifiOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifiOnly);
        _tmpIsWifiOnly = _tmp != 0;
        _item.setWifiOnly(_tmpIsWifiOnly);
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final Integer _tmpQueueId;
        if (_cursor.isNull(_cursorIndexOfQueueId)) {
          _tmpQueueId = null;
        } else {
          _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
        }
        _item.setQueueId(_tmpQueueId);
        _item.setUploadUserId(_cursor.getString(_cursorIndexOfUploadUserId));
        _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImagesToUploadTbl> getWithoutWifiUploadImages() {
    final String _sql = "select * from imagestouploadtbl where queueId = (select queueId from imagestouploadtbl where isWifiOnly = 1 order by queueId limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploadImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadImageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIsWifiOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifiOnly");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final List<ImagesToUploadTbl> _result = new ArrayList<ImagesToUploadTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImagesToUploadTbl _item;
        _item = new ImagesToUploadTbl();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setUploadImageId(_cursor.getLong(_cursorIndexOfUploadImageId));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setImageName(_cursor.getString(_cursorIndexOfImageName));
        final boolean _tmpIsWifiOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifiOnly);
        _tmpIsWifiOnly = _tmp != 0;
        _item.setWifiOnly(_tmpIsWifiOnly);
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final Integer _tmpQueueId;
        if (_cursor.isNull(_cursorIndexOfQueueId)) {
          _tmpQueueId = null;
        } else {
          _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
        }
        _item.setQueueId(_tmpQueueId);
        _item.setUploadUserId(_cursor.getString(_cursorIndexOfUploadUserId));
        _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImagesToUploadTbl> getAllUploadImagesOfUser(final String userID) {
    final String _sql = "select * from imagestouploadtbl where uploadUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploadImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadImageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIsWifiOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifiOnly");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
      final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final List<ImagesToUploadTbl> _result = new ArrayList<ImagesToUploadTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImagesToUploadTbl _item;
        _item = new ImagesToUploadTbl();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setUploadImageId(_cursor.getLong(_cursorIndexOfUploadImageId));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setImageName(_cursor.getString(_cursorIndexOfImageName));
        final boolean _tmpIsWifiOnly;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifiOnly);
        _tmpIsWifiOnly = _tmp != 0;
        _item.setWifiOnly(_tmpIsWifiOnly);
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final Integer _tmpQueueId;
        if (_cursor.isNull(_cursorIndexOfQueueId)) {
          _tmpQueueId = null;
        } else {
          _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
        }
        _item.setQueueId(_tmpQueueId);
        _item.setUploadUserId(_cursor.getString(_cursorIndexOfUploadUserId));
        _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped field is a string, a number or a boolean stored directly, so the
   * DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
