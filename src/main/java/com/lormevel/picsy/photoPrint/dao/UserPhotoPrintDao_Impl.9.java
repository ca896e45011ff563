package com.lormevel.picsy.photoPrint.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * UserPhotoPrintDao on top of __db. Every method runs synchronously on the calling thread and maps
 * each row onto a new PhotoPrintUser.
 */
public final class UserPhotoPrintDao_Impl implements UserPhotoPrintDao {
  private final RoomDatabase __db;

  @Override
  public List<PhotoPrintUser> getUserPhotoPrintList() {
    // In SQLite, NULLs sort as the smallest value, so rows with a NULL templateId come last in
    // this descending order.
    final String _sql = "select * from photoprintuser ORDER BY templateId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, because this blocking read would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, so the column order of "select *"
      // does not matter. A column absent from the table makes this throw before any row is read.
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfSizeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTitle");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfPagesDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesDetail");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOpsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "opsVersion");
      final int _cursorIndexOfIsDataFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataFetched");
      final int _cursorIndexOfIsScreenFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenFirstTime");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfNoOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPrints");
      final int _cursorIndexOfPrdType = CursorUtil.getColumnIndexOrThrow(_cursor, "prdType");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      // Sized from the row count so the list does not regrow while rows are added. No rows gives
      // an empty list, never null.
      final List<PhotoPrintUser> _result = new ArrayList<PhotoPrintUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoPrintUser _item;
        _item = new PhotoPrintUser();
        final Long _tmpTemplateId;
        // getLong returns 0 for a NULL column, so the isNull check is what keeps a missing id null
        // instead of 0. The same holds for the other boxed fields below.
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        }
        _item.setTemplateId(_tmpTemplateId);
        final Long _tmpSizeId;
        if (_cursor.isNull(_cursorIndexOfSizeId)) {
          _tmpSizeId = null;
        } else {
          _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
        }
        _item.setSizeId(_tmpSizeId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setCardName(_cursor.getString(_cursorIndexOfCardName));
        _item.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _item.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setSizeTitle(_cursor.getString(_cursorIndexOfSizeTitle));
        _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        _item.setPagesDetail(_cursor.getString(_cursorIndexOfPagesDetail));
        _item.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _item.setLargeImage(_cursor.getString(_cursorIndexOfLargeImage));
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _item.setWidth(_tmpWidth);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setVersion(_cursor.getString(_cursorIndexOfVersion));
        _item.setOpsVersion(_cursor.getString(_cursorIndexOfOpsVersion));
        final boolean _tmpIsDataFetched;
        final int _tmp;
        // Booleans are stored as integers; any nonzero value reads as true, and NULL reads as 0,
        // so false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDataFetched);
        _tmpIsDataFetched = _tmp != 0;
        _item.setDataFetched(_tmpIsDataFetched);
        final boolean _tmpIsScreenFirstTime;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsScreenFirstTime);
        _tmpIsScreenFirstTime = _tmp_1 != 0;
        _item.setScreenFirstTime(_tmpIsScreenFirstTime);
        // A primitive read with no isNull check: a NULL qualityCheckVersion, noOfPrints, prdType
        // or albumId arrives as 0.
        _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
        // albumName, albumId and invitationLink are set directly on fields rather than through
        // setters.
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setOrientation(_cursor.getString(_cursorIndexOfOrientation));
        _item.setNoOfPrints(_cursor.getLong(_cursorIndexOfNoOfPrints));
        _item.setPrdType(_cursor.getInt(_cursorIndexOfPrdType));
        _item.setFilters(_cursor.getString(_cursorIndexOfFilters));
        final Integer _tmpFrameId;
        if (_cursor.isNull(_cursorIndexOfFrameId)) {
          _tmpFrameId = null;
        } else {
          _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
        }
        _item.setFrameId(_tmpFrameId);
        _item.setBackground(_cursor.getString(_cursorIndexOfBackground));
        _item.setOptions(_cursor.getString(_cursorIndexOfOptions));
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release the query object goes
      // back to a shared pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoPrintUser> getAllPhotoPrintByType(final int prdType) {
    // Has no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "select * from PhotoPrintUser where prdType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int prdType widens to long for binding; it fills the single "?".
    _statement.bindLong(_argIndex, prdType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfSizeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTitle");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfPagesDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesDetail");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOpsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "opsVersion");
      final int _cursorIndexOfIsDataFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataFetched");
      final int _cursorIndexOfIsScreenFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenFirstTime");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfNoOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPrints");
      final int _cursorIndexOfPrdType = CursorUtil.getColumnIndexOrThrow(_cursor, "prdType");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final List<PhotoPrintUser> _result = new ArrayList<PhotoPrintUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoPrintUser _item;
        _item = new PhotoPrintUser();
        final Long _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        }
        _item.setTemplateId(_tmpTemplateId);
        final Long _tmpSizeId;
        if (_cursor.isNull(_cursorIndexOfSizeId)) {
          _tmpSizeId = null;
        } else {
          _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
        }
        _item.setSizeId(_tmpSizeId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setCardName(_cursor.getString(_cursorIndexOfCardName));
        _item.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _item.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setSizeTitle(_cursor.getString(_cursorIndexOfSizeTitle));
        _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        _item.setPagesDetail(_cursor.getString(_cursorIndexOfPagesDetail));
        _item.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
        _item.setLargeImage(_cursor.getString(_cursorIndexOfLargeImage));
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _item.setWidth(_tmpWidth);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setVersion(_cursor.getString(_cursorIndexOfVersion));
        _item.setOpsVersion(_cursor.getString(_cursorIndexOfOpsVersion));
        final boolean _tmpIsDataFetched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDataFetched);
        _tmpIsDataFetched = _tmp != 0;
        _item.setDataFetched(_tmpIsDataFetched);
        final boolean _tmpIsScreenFirstTime;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsScreenFirstTime);
        _tmpIsScreenFirstTime = _tmp_1 != 0;
        _item.setScreenFirstTime(_tmpIsScreenFirstTime);
        _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setOrientation(_cursor.getString(_cursorIndexOfOrientation));
        _item.setNoOfPrints(_cursor.getLong(_cursorIndexOfNoOfPrints));
        _item.setPrdType(_cursor.getInt(_cursorIndexOfPrdType));
        _item.setFilters(_cursor.getString(_cursorIndexOfFilters));
        final Integer _tmpFrameId;
        if (_cursor.isNull(_cursorIndexOfFrameId)) {
          _tmpFrameId = null;
        } else {
          _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
        }
        _item.setFrameId(_tmpFrameId);
        _item.setBackground(_cursor.getString(_cursorIndexOfBackground));
        _item.setOptions(_cursor.getString(_cursorIndexOfOptions));
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteInactiveUserBooks(final List<Long> templateIds, final long prdType) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM PhotoPrintUser WHERE templateId > 0 AND templateId NOT IN (");
    final int _inputSize = templateIds.size();
    // One "?" per list element, so the placeholder count always matches the binding loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND prdType = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : templateIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // prdType takes the slot after every list placeholder; with three ids it binds at index 4.
    // Reordering the SQL fragments would shift this index.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, prdType);
    // The delete runs in a transaction; if executeUpdateDelete throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps straight to a String, number or boolean, with no custom type
   * conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
