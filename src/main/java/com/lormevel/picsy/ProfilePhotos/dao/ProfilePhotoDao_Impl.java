/*
 * Implements the photo DAO on a RoomDatabase, turning ProfilePhotoDatum objects into table rows
 * and back. Both inserts go through one insertion adapter that binds twenty-one columns in a fixed
 * order, and the wipe reuses one shared compiled DELETE. Each write runs in its own transaction.
 * The two reads run raw SQL, look up every column index by name once, and then copy cursor rows
 * field by field into new objects. Every method blocks the calling thread.
 */
package com.lormevel.picsy.ProfilePhotos.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no state beyond the database handle and two reusable statement helpers built once in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfilePhotoDao_Impl implements ProfilePhotoDao {
  // Database that every query, transaction and statement here runs against; it is set once and
  // never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE and binds one ProfilePhotoDatum per execution; both insert methods
  // share it.
  private final EntityInsertionAdapter<ProfilePhotoDatum> __insertionAdapterOfProfilePhotoDatum;

  // Holds the compiled DELETE for reuse, so it must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfilePic;

  // Only builds the two helpers; no SQL runs until a method is called.
  public ProfilePhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfilePhotoDatum = new EntityInsertionAdapter<ProfilePhotoDatum>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column names and placeholders line up one to one with the bind indices below, 21 of
        // each. nullif(?, 0) turns a pId of 0 into NULL, so an object whose pId was never set is
        // inserted with a NULL key. If pId is an integer primary key, SQLite then assigns a new
        // rowid. A non-zero pId that matches an existing row replaces that row.
        return "INSERT OR REPLACE INTO `ProfilePhotoDatum` (`pId`,`imageId`,`main_imageId`,`imageName`,`imageThumbUrl`,`imageMediumUrl`,`tag`,`is_profile_pic`,`photo_upload_datetime`,`tag_time`,`event_id`,`newMatchedPhoto`,`event_name`,`sort_order`,`eventdate`,`isFavourite`,`userId`,`count`,`isSelected`,`imageWidth`,`imageHeight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per inserted row. Each bind index is a placeholder position in the query above,
      // so adding or reordering a column means changing both together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProfilePhotoDatum value) {
        stmt.bindLong(1, value.pId);
        // Nullable text fields bind NULL explicitly, because Android's bindString throws on a null
        // value.
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.main_imageId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.main_imageId);
        }
        if (value.imageName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageName);
        }
        if (value.imageThumbUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageThumbUrl);
        }
        if (value.imageMediumUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageMediumUrl);
        }
        if (value.tag == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tag);
        }
        if (value.is_profile_pic == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_profile_pic);
        }
        if (value.photo_upload_datetime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.photo_upload_datetime);
        }
        if (value.tag_time == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.tag_time);
        }
        // event_id, sort_order and isFavourite are primitive ints, so this path always writes them
        // as numbers and never as NULL.
        stmt.bindLong(11, value.event_id);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads turn any
        // non-zero value back into true.
        _tmp = value.newMatchedPhoto ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.event_name == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.event_name);
        }
        stmt.bindLong(14, value.sort_order);
        if (value.eventdate == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.eventdate);
        }
        stmt.bindLong(16, value.isFavourite);
        if (value.userId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.userId);
        }
        // count is read through its getter rather than a field, and it is likewise always written
        // as a number.
        stmt.bindLong(18, value.getCount());
        final int _tmp_1;
        _tmp_1 = value.isSelected ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // Width and height are boxed Longs, so an unknown size is stored as NULL rather than 0.
        if (value.getImageWidth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getImageWidth());
        }
        if (value.getImageHeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getImageHeight());
        }
      }
    };
    // createQuery supplies the SQL that is compiled when this shared statement is acquired.
    this.__preparedStmtOfDeleteProfilePic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ProfilePhotoDatum";
        return _query;
      }
    };
  }

  // Every row is inserted inside one transaction. If any insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back the whole batch, so a list is stored entirely or not
  // at all. An empty list commits an empty transaction.
  @Override
  public void insertProfilePhotos(final List<ProfilePhotoDatum> profilePhotos) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written in list order, so among duplicate keys in the same list, the last one
      // replaces the earlier ones.
      __insertionAdapterOfProfilePhotoDatum.insert(profilePhotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern for one row, so a failed insert leaves the table unchanged.
  @Override
  public void insertProfilePhoto(final ProfilePhotoDatum photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfilePhotoDatum.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfilePic() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfilePic.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfilePic.release(_stmt);
    }
  }

  @Override
  public List<ProfilePhotoDatum> getProfilePhoto() {
    // Both sort columns hold text, so rows are ordered by string comparison. photo_upload_datetime
    // is chronological only if its format sorts that way, for example year-first digits.
    final String _sql = "SELECT *FROM ProfilePhotoDatum order by is_profile_pic desc,photo_upload_datetime asc ";
    // The query has no arguments, so it acquires zero bind slots; the pooled statement is released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // a column is missing, rather than returning half-filled objects.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_imageId");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_pic");
      final int _cursorIndexOfPhotoUploadDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_upload_datetime");
      final int _cursorIndexOfTagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_time");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfNewMatchedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "newMatchedPhoto");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfEventdate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventdate");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      // The cursor's row count sets the list's initial capacity.
      final List<ProfilePhotoDatum> _result = new ArrayList<ProfilePhotoDatum>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProfilePhotoDatum _item;
        _item = new ProfilePhotoDatum();
        _item.pId = _cursor.getLong(_cursorIndexOfPId);
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.main_imageId = _cursor.getString(_cursorIndexOfMainImageId);
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        _item.imageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.is_profile_pic = _cursor.getString(_cursorIndexOfIsProfilePic);
        _item.photo_upload_datetime = _cursor.getString(_cursorIndexOfPhotoUploadDatetime);
        _item.tag_time = _cursor.getString(_cursorIndexOfTagTime);
        _item.event_id = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewMatchedPhoto);
        _item.newMatchedPhoto = _tmp != 0;
        _item.event_name = _cursor.getString(_cursorIndexOfEventName);
        _item.sort_order = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.eventdate = _cursor.getString(_cursorIndexOfEventdate);
        _item.isFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        // count and the two size fields go through setters; the other fields are assigned
        // directly.
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmp_1 != 0;
        final Long _tmpImageWidth;
        // isNull is checked first so that a NULL size comes back as a null Long instead of
        // whatever number getLong yields.
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _cursor.getLong(_cursorIndexOfImageWidth);
        }
        _item.setImageWidth(_tmpImageWidth);
        final Long _tmpImageHeight;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _cursor.getLong(_cursorIndexOfImageHeight);
        }
        _item.setImageHeight(_tmpImageHeight);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed, whether the mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProfilePhotoDatum getLastUploadedProfilePhoto() {
    // Picks the row whose photo_upload_datetime text sorts last. SQLite treats NULL as smallest,
    // so rows with a NULL date come last in descending order and are chosen only if every date is
    // NULL.
    final String _sql = "SELECT *FROM ProfilePhotoDatum order by photo_upload_datetime desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_imageId");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_pic");
      final int _cursorIndexOfPhotoUploadDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_upload_datetime");
      final int _cursorIndexOfTagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_time");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfNewMatchedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "newMatchedPhoto");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfEventdate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventdate");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final ProfilePhotoDatum _result;
      // Only the first row is read, and moveToFirst returns false when the table is empty.
      if (_cursor.moveToFirst()) {
        _result = new ProfilePhotoDatum();
        _result.pId = _cursor.getLong(_cursorIndexOfPId);
        _result.imageId = _cursor.getString(_cursorIndexOfImageId);
        _result.main_imageId = _cursor.getString(_cursorIndexOfMainImageId);
        _result.imageName = _cursor.getString(_cursorIndexOfImageName);
        _result.imageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        _result.imageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
        _result.tag = _cursor.getString(_cursorIndexOfTag);
        _result.is_profile_pic = _cursor.getString(_cursorIndexOfIsProfilePic);
        _result.photo_upload_datetime = _cursor.getString(_cursorIndexOfPhotoUploadDatetime);
        _result.tag_time = _cursor.getString(_cursorIndexOfTagTime);
        _result.event_id = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewMatchedPhoto);
        _result.newMatchedPhoto = _tmp != 0;
        _result.event_name = _cursor.getString(_cursorIndexOfEventName);
        _result.sort_order = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.eventdate = _cursor.getString(_cursorIndexOfEventdate);
        _result.isFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.isSelected = _tmp_1 != 0;
        final Long _tmpImageWidth;
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _cursor.getLong(_cursorIndexOfImageWidth);
        }
        _result.setImageWidth(_tmpImageWidth);
        final Long _tmpImageHeight;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _cursor.getLong(_cursorIndexOfImageHeight);
        }
        _result.setImageHeight(_tmpImageHeight);
      } else {
        // With no rows the method returns null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to a string, number or boolean, with no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
