/*
 * Keeps a table of UploadImageTransaction rows in SQLite through Room's RoomDatabase, and
 * implements UploadImageTransactionDao on top of it. The constructor builds one insertion adapter
 * and eight shared update or delete statements. Each write method borrows one of these, binds it,
 * runs it inside its own transaction and hands it back in finally. Each read method builds a
 * pooled RoomSQLiteQuery, copies all fourteen columns of each cursor row into a new
 * UploadImageTransaction, then closes the cursor and releases the query in finally. Rows with a
 * NULL thumbImage are handed out one at a time, highest priority first, by getImageForUploading,
 * and updateImageDetail later fills that column in by sdCardPath. Each instance method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package com.lormevel.picsy.imagePickerModule.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no row data of its own, so every call reads or writes the database directly and nothing is
 * cached between calls.
 */
@SuppressWarnings("unchecked")
public final class UploadImageTransactionDao_Impl implements UploadImageTransactionDao {
  /**
   * Database that every statement and query runs against; it also owns the transaction that each
   * write wraps around its single statement.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole UploadImageTransaction row; both insertImageData and insertAll go through it,
   * so a change to its column list affects both.
   */
  private final EntityInsertionAdapter<UploadImageTransaction> __insertionAdapterOfUploadImageTransaction;

  /**
   * Holder for the UPDATE that stores the thumbImage, mediumImage and serverId values, keyed by
   * sdCardPath.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageDetail;

  /**
   * Holder for the DELETE keyed on the mediumImage column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageData;

  /**
   * Holder for the UPDATE that rewrites the two path columns and sets the isGoogleImage flag,
   * keyed by imageId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewUrl;

  /**
   * Holder for the DELETE keyed on exact imageId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageDetail;

  /**
   * Holder for the unconditional DELETE that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDetail;

  /**
   * Holder for the UPDATE that moves rows out of priority 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageUploadPriorityToNormal;

  /**
   * Holder for the UPDATE that sets priority on rows selected through a join with the element
   * table.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookImageUploadPriorityToHigh;

  /**
   * Holder for the DELETE keyed on exact sdCardPath.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImageDetailUsingSdCard;

  /**
   * Only builds the statement holders. Each one hands its SQL out through a createQuery override
   * and compiles it when first acquired, so nothing touches the database until a DAO method runs.
   */
  public UploadImageTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadImageTransaction = new EntityInsertionAdapter<UploadImageTransaction>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns in a fixed order, and the bind indexes 1 to 14 below must follow the
        // same order. Because of OR REPLACE, a row that clashes with an existing one on a primary
        // or unique key deletes that row and takes its place, so re-inserting the same key
        // overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `UploadImageTransaction` (`uid`,`imageId`,`sdCardPath`,`thumbImage`,`mediumImage`,`serverId`,`jobId`,`guid`,`googlePath`,`isGoogleImage`,`priority`,`retryLimit`,`albumId`,`modified_datetime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes follow the column order in createQuery. Adding a column means extending the INSERT
      // text and this method together, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, UploadImageTransaction value) {
        // uid is bound with no null branch. Each string column that follows is bound as SQL NULL
        // when its getter returns null, and otherwise as text.
        stmt.bindLong(1, value.getUid());
        if (value.getImageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageId());
        }
        if (value.getSdCardPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSdCardPath());
        }
        if (value.getThumbImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbImage());
        }
        if (value.getMediumImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediumImage());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServerId());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJobId());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuid());
        }
        if (value.getGooglePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGooglePath());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers in this class turn any non-zero value back into true.
        _tmp = value.isGoogleImage() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // priority, retryLimit, albumId and modified_datetime are bound with no null branch, so an
        // insert through this adapter always writes integers into these four columns.
        stmt.bindLong(11, value.getPriority());
        stmt.bindLong(12, value.getRetryLimit());
        stmt.bindLong(13, value.getAlbumId());
        stmt.bindLong(14, value.getModified_datetime());
      }
    };
    this.__preparedStmtOfUpdateImageDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters go in SQL order: thumbImage, mediumImage, serverId, then the sdCardPath key.
        // It also sets isGoogleimage to 0, which SQLite resolves to the isGoogleImage column
        // because column names ignore case. Every row that shares the sdCardPath is updated, not
        // only one.
        final String _query = "update UploadImageTransaction set thumbImage = ?, mediumImage = ?, serverId = ?,isGoogleimage = 0 WHERE sdCardPath = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose mediumImage equals the argument exactly.
        final String _query = "delete from UploadImageTransaction where mediumImage = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNewUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 2 feed sdCardPath and googlePath, and parameter 3 is the exact imageId
        // key. The flag is set to 1, the same value the insert adapter writes for true.
        final String _query = "update UploadImageTransaction set isGoogleImage = 1 , sdCardPath = ?, googlePath = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying the given imageId.
        final String _query = "DELETE From UploadImageTransaction where imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "delete from UploadImageTransaction";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageUploadPriorityToNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose priority is exactly 1 change, and they take the value of parameter 1.
        // Example: rows at priorities 0, 1, 1 and 2 updated with 0 end up at 0, 0, 0 and 2.
        final String _query = "update UploadImageTransaction set priority = ? where priority = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookImageUploadPriorityToHigh = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery joins each upload row to element rows whose text equals its sdcardpath and
        // whose yearbookid is parameter 2, and keeps only upload rows whose thumbimage is null or
        // empty. The outer UPDATE then sets priority to parameter 1 on every row whose sdcardpath
        // is in that set. That includes any other row with the same path that already has a
        // thumbimage. Lower-case table and column names still resolve because SQLite names ignore
        // case.
        final String _query = "update uploadimagetransaction set priority = ? where sdcardpath in (select ut.sdcardpath from uploadimagetransaction as ut inner join element as e on e.text = ut.sdcardpath  and (ut.thumbimage is null or ut.thumbimage like '') and e.yearbookid = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageDetailUsingSdCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact-match delete on sdCardPath, the same key that updateImageDetail and getImageData
        // use.
        final String _query = "DELETE From UploadImageTransaction where sdCardPath = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back before the
   * exception leaves the method.
   */
  @Override
  public void insertImageData(final UploadImageTransaction imageData) {
    // Guards against being called inside a Room suspending transaction, where these blocking begin
    // and end calls must not be mixed in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadImageTransaction.insert(imageData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction, so either every element is written or, if any insert
   * throws, none are. An empty list commits an empty transaction. Elements with the same key
   * overwrite one another in list order, and the last one stays.
   */
  @Override
  public void insertAll(final List<UploadImageTransaction> imageDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadImageTransaction.insert(imageDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds by SQL position, not by parameter order: thumbImage goes to slot 1 and mediumImage to
   * slot 2 even though mediumImage is declared first, so callers must pass arguments as declared.
   * A null sdCardPath binds NULL, and because sdCardPath = NULL is never true in SQL, nothing is
   * updated.
   */
  @Override
  public void updateImageDetail(final String mediumImage, final String thumbImage,
      final String serverId, final String sdCardPath) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the holder's compiled statement for this call. release, in finally, hands
    // it back even when binding or the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageDetail.acquire();
    int _argIndex = 1;
    if (thumbImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumbImage);
    }
    _argIndex = 2;
    if (mediumImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediumImage);
    }
    _argIndex = 3;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 4;
    if (sdCardPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sdCardPath);
    }
    // The transaction starts only after binding, so a failed bind leaves no transaction open. The
    // statement is released after endTransaction has committed or rolled back.
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so an sdCardPath with no row is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageDetail.release(_stmt);
    }
  }

  /**
   * The imageHash argument is compared with the mediumImage column for equality. A null argument
   * deletes nothing, because equality with NULL is never true.
   */
  @Override
  public void deleteImageData(final String imageHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageData.acquire();
    int _argIndex = 1;
    if (imageHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageHash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageData.release(_stmt);
    }
  }

  /**
   * newUrl is bound twice, into sdCardPath and googlePath, so after the update both columns hold
   * the same string and isGoogleImage is 1. A null newUrl sets both columns to NULL, while a null
   * imageId matches no row.
   */
  @Override
  public void updateNewUrl(final String imageId, final String newUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewUrl.acquire();
    int _argIndex = 1;
    if (newUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUrl);
    }
    _argIndex = 2;
    if (newUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUrl);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNewUrl.release(_stmt);
    }
  }

  /**
   * Removes every row with this exact imageId. The method returns void, so callers cannot tell
   * whether anything was removed.
   */
  @Override
  public void deleteImageDetail(final String imageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageDetail.acquire();
    int _argIndex = 1;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageDetail.release(_stmt);
    }
  }

  /**
   * Nothing to bind. The whole table is cleared inside one transaction, so if the delete fails
   * every row stays in place.
   */
  @Override
  public void deleteAllDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDetail.release(_stmt);
    }
  }

  /**
   * The target value comes entirely from the argument; the query fixes only the source value 1.
   * Rows at any other priority are left alone.
   */
  @Override
  public void updateImageUploadPriorityToNormal(final int priority) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageUploadPriorityToNormal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, priority);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageUploadPriorityToNormal.release(_stmt);
    }
  }

  /**
   * Both arguments are bound as longs. Example: priority 2 with book_id 7 sets priority 2 on every
   * upload row whose path is the text of an element with yearbookid 7, as long as some row for
   * that path has a null or empty thumbImage.
   */
  @Override
  public void updateBookImageUploadPriorityToHigh(final int priority, final long book_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookImageUploadPriorityToHigh.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, priority);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, book_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookImageUploadPriorityToHigh.release(_stmt);
    }
  }

  /**
   * Deletes by exact sdCardPath. This is the same key and comparison that getImageData reads by,
   * so a row found there is the one removed here.
   */
  @Override
  public void deleteImageDetailUsingSdCard(final String sdCardPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageDetailUsingSdCard.acquire();
    int _argIndex = 1;
    if (sdCardPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sdCardPath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageDetailUsingSdCard.release(_stmt);
    }
  }

  /**
   * Returns the first row whose sdCardPath matches the argument as a LIKE pattern, or null when
   * none does. getImageData uses = instead; here SQLite's LIKE ignores ASCII case and treats % and
   * _ in the argument as wildcards, so more rows can match. There is no ORDER BY, so SQLite
   * decides which match comes first.
   */
  @Override
  public UploadImageTransaction isImageExists(final String sdCardPath) {
    final String _sql = "select * FROM UploadImageTransaction WHERE sdCardPath LIKE ?";
    // Pooled query sized for one argument. It goes back to the pool in finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sdCardPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdCardPath);
    }
    // The check runs after binding but before the query, so a call from the wrong context fails
    // before any read happens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row. If the cursor
      // lacks any of these fourteen names, this throws instead of reading the wrong column.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      // Only the first row is copied and any further matches are ignored. An empty cursor yields
      // null, so callers must test for null.
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        // The stored integer becomes a boolean by comparing it with 0, so 1, or any other non-zero
        // value, reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally, so both happen even when
      // mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same LIKE match on sdCardPath as isImageExists, narrowed by exact albumId. Example: a row
   * for path P with albumId 5 is found for (P, 5) but gives null for (P, 6).
   */
  @Override
  public UploadImageTransaction isImageExistsForAlbumId(final String sdCardPath,
      final long albumId) {
    final String _sql = "select * FROM UploadImageTransaction WHERE sdCardPath LIKE ? and albumId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sdCardPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdCardPath);
    }
    _argIndex = 2;
    // albumId is a primitive long and is bound with no null branch.
    _statement.bindLong(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Reads the whole table into memory in one pass. An empty table gives an empty list, never null.
   */
  @Override
  public List<UploadImageTransaction> getAll() {
    final String _sql = "select * from UploadImageTransaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      // The list is pre-sized to the cursor's row count, so adding rows never makes it grow.
      final List<UploadImageTransaction> _result = new ArrayList<UploadImageTransaction>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once, and
      // an empty result skips the loop.
      while(_cursor.moveToNext()) {
        final UploadImageTransaction _item;
        _item = new UploadImageTransaction();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _item.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _item.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _item.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _item.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _item.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _item.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _item.setGoogleImage(_tmp != 0);
        _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _item.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact, case-sensitive equality on sdCardPath, returning the first matching row or null. A null
   * argument always returns null, because = NULL is never true.
   */
  @Override
  public UploadImageTransaction getImageData(final String sdCardPath) {
    final String _sql = "select * from UploadImageTransaction where sdCardPath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sdCardPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdCardPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      // Several rows can share an sdCardPath. Without ORDER BY or LIMIT, SQLite decides which of
      // them is copied.
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Looks up a row by exact imageId, and LIMIT 1 lets SQLite stop at the first match. It returns
   * the whole row rather than a flag, so callers test the result for null.
   */
  @Override
  public UploadImageTransaction checkImageExists(final String imageId) {
    final String _sql = "select * from UploadImageTransaction where imageId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst alone decides between a row
      // and null.
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Runs exactly the same SQL as checkImageExists, so both return the same row for the same
   * imageId.
   */
  @Override
  public UploadImageTransaction getImageDataFromId(final String imageId) {
    final String _sql = "select * from UploadImageTransaction where imageId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Filters on imageId alone, with LIKE; the isGoogleImage column is not part of the condition.
   * Case-insensitive ASCII matching and the % and _ wildcards apply, and the first match, or null,
   * is returned.
   */
  @Override
  public UploadImageTransaction isGoogleImageExists(final String imageId) {
    final String _sql = "select * FROM UploadImageTransaction WHERE imageId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * The same imageId LIKE match as isGoogleImageExists, plus exact equality on albumId. When
   * several rows qualify, whichever SQLite returns first is copied.
   */
  @Override
  public UploadImageTransaction isGoogleImageExistsForAlbumId(final String imageId,
      final long albumId) {
    final String _sql = "select * FROM UploadImageTransaction WHERE imageId LIKE ? and albumId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Returns every row whose isGoogleImage is exactly 1, the value that updateNewUrl and the insert
   * adapter write for true. Rows set back to 0 by updateImageDetail drop out. The result is a list
   * that is empty when no such rows remain, so callers test isEmpty rather than null.
   */
  @Override
  public List<UploadImageTransaction> checkAnyGooglePhotosRemaining() {
    final String _sql = "select * from UploadImageTransaction where isGoogleImage = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      // All matching rows are copied into memory at once, each with all fourteen columns.
      final List<UploadImageTransaction> _result = new ArrayList<UploadImageTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadImageTransaction _item;
        _item = new UploadImageTransaction();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _item.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _item.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _item.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _item.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _item.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _item.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _item.setGoogleImage(_tmp != 0);
        _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _item.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks one row whose thumbImage is NULL, highest priority first. Example: pending rows at
   * priorities 0, 2 and 1 yield the priority 2 row. Once updateImageDetail stores a thumbImage for
   * its sdCardPath, that row no longer qualifies and the next call moves on. A row whose
   * thumbImage is empty but not NULL is never picked, and ties within a priority come back in
   * whatever order SQLite chooses.
   */
  @Override
  public UploadImageTransaction getImageForUploading() {
    final String _sql = "Select * from UploadImageTransaction where thumbImage is null order by priority desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      // A null result here means no row has a NULL thumbImage, so there is nothing pending.
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Binds the same argument twice, so it is tested with LIKE against both thumbImage and
   * mediumImage, and a row matches if either column does. A null argument matches nothing, because
   * LIKE NULL yields NULL.
   */
  @Override
  public List<UploadImageTransaction> getAllImageWitSameText(final String imageId) {
    final String _sql = "Select * from UploadImageTransaction where thumbImage like ? or mediumImage like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    _argIndex = 2;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      // Each hit is copied in full, even though only two columns were searched.
      final List<UploadImageTransaction> _result = new ArrayList<UploadImageTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadImageTransaction _item;
        _item = new UploadImageTransaction();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _item.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _item.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _item.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _item.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _item.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _item.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _item.setGoogleImage(_tmp != 0);
        _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _item.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _item.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _item.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One value is checked against two columns, exact sdCardPath or exact mediumImage, so either a
   * local path or a stored medium image string finds the row. It returns at most one row, or null.
   */
  @Override
  public UploadImageTransaction checkImageAvailable(final String sdCardPath) {
    final String _sql = "select * from UploadImageTransaction where sdCardPath = ? or mediumImage = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sdCardPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdCardPath);
    }
    _argIndex = 2;
    if (sdCardPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdCardPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      // A row matching on sdCardPath and another matching on mediumImage can both qualify; LIMIT 1
      // keeps whichever SQLite finds first.
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Returns the full row, not just serverId, so callers read getServerId from it after a null
   * check. The SQL is the same as in checkImageExists.
   */
  @Override
  public UploadImageTransaction getServerIdFromImageId(final String imageId) {
    final String _sql = "select * from UploadImageTransaction where imageId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfSdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardPath");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfMediumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfGooglePath = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePath");
      final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleImage");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "retryLimit");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfModifiedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_datetime");
      final UploadImageTransaction _result;
      if(_cursor.moveToFirst()) {
        _result = new UploadImageTransaction();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
        _result.setSdCardPath(_cursor.getString(_cursorIndexOfSdCardPath));
        _result.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _result.setMediumImage(_cursor.getString(_cursorIndexOfMediumImage));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setGooglePath(_cursor.getString(_cursorIndexOfGooglePath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGoogleImage);
        _result.setGoogleImage(_tmp != 0);
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setRetryLimit(_cursor.getInt(_cursorIndexOfRetryLimit));
        _result.setAlbumId(_cursor.getLong(_cursorIndexOfAlbumId));
        _result.setModified_datetime(_cursor.getLong(_cursorIndexOfModifiedDatetime));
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
   * Builds an IN list with one placeholder per array element, so the SQL text depends on the array
   * length and is compiled for each call instead of using a shared holder. The elements are
   * matched against serverId. Example: {"a","b"} gives serverId in (?,?), with a bound at 1 and b
   * at 2. A null array throws NullPointerException at length, and an empty array gives in (),
   * which SQLite treats as matching nothing.
   */
  @Override
  public void deleteImageIfExists(final String[] imageId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE From UploadImageTransaction where serverId in (");
    final int _inputSize = imageId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled because the number of placeholders varies. SQLite caps how
    // many parameters one statement can take, so an array longer than that cap cannot be compiled.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in array order. A null element binds NULL, so it never
    // matches a row.
    for (String _item : imageId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs inside its own transaction, so if it fails no row is removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps to a string, an integer or the boolean that is
   * converted inline, so no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
