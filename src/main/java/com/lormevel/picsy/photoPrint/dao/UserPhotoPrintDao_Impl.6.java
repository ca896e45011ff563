package com.lormevel.picsy.photoPrint.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUserLocal;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;

/*
 * Implements the user photo print queries: each method builds a Room query, reads the
 * matching PhotoPrintUser or PhotoPrintUserLocal row from the cursor, and maps its
 * columns onto the result object.
 */
public final class UserPhotoPrintDao_Impl implements UserPhotoPrintDao {
  private final RoomDatabase __db;

  /**
   * Emits the first PhotoPrintUser row that matches both the template id and the product type. The
   * emission repeats whenever the PhotoPrintUser table changes. While no row matches, the callable
   * returns null, and RxRoom emits nothing rather than failing the stream.
   */
  @Override
  public Flowable<PhotoPrintUser> getParticularUserItemFlowable(long template_id,
      long prdType) {
    final String _sql = "select * from PhotoPrintUser where templateId = ? and prdType = ?";
    // The statement is acquired once, outside the callable, because every re-run of the callable
    // reuses the same bound statement. For that reason it is released in finalize rather than
    // after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1. They follow the order of the placeholders in the SQL: first
    // templateId, then prdType.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, template_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prdType);
    // The only table watched for invalidation is PhotoPrintUser. A write to any other table does
    // not re-run this query, even if that table is related.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser"}, new Callable<PhotoPrintUser>() {
      @Override
      public PhotoPrintUser call() throws Exception {
        // A fresh cursor is opened on each run and closed in the finally block. The statement, by
        // contrast, stays open for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If any of these columns is missing from the result, getColumnIndexOrThrow throws. A
          // schema that no longer matches this mapping therefore fails on the first read instead
          // of silently leaving a field unset.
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
          final PhotoPrintUser _result;
          // Only the first row is mapped, and the query has no ORDER BY. If several rows match,
          // which one is returned depends on SQLite's scan order.
          if(_cursor.moveToFirst()) {
            _result = new PhotoPrintUser();
            // Nullable numeric columns are checked with isNull before they are read. A plain
            // getLong would turn SQL NULL into a number and lose the absence.
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _result.setTemplateId(_tmpTemplateId);
            final Long _tmpSizeId;
            if (_cursor.isNull(_cursorIndexOfSizeId)) {
              _tmpSizeId = null;
            } else {
              _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
            }
            _result.setSizeId(_tmpSizeId);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpCardName;
            // String columns are read without a null check. getString already yields null for SQL
            // NULL, so absence is preserved.
            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            _result.setCardName(_tmpCardName);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _result.setCreatedOn(_tmpCreatedOn);
            final String _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _result.setModifiedOn(_tmpModifiedOn);
            final String _tmpSizeTitle;
            _tmpSizeTitle = _cursor.getString(_cursorIndexOfSizeTitle);
            _result.setSizeTitle(_tmpSizeTitle);
            final String _tmpOrderLink;
            _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
            _result.setOrderLink(_tmpOrderLink);
            final String _tmpPagesDetail;
            _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
            _result.setPagesDetail(_tmpPagesDetail);
            final String _tmpThumbImage;
            _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
            _result.setThumbImage(_tmpThumbImage);
            final String _tmpLargeImage;
            _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            _result.setLargeImage(_tmpLargeImage);
            final Double _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            }
            _result.setWidth(_tmpWidth);
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            _result.setHeight(_tmpHeight);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final String _tmpOpsVersion;
            _tmpOpsVersion = _cursor.getString(_cursorIndexOfOpsVersion);
            _result.setOpsVersion(_tmpOpsVersion);
            // Booleans are stored as integers. Any nonzero value maps to true, and only 0 maps to
            // false.
            final boolean _tmpIsDataFetched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDataFetched);
            _tmpIsDataFetched = _tmp != 0;
            _result.setDataFetched(_tmpIsDataFetched);
            final boolean _tmpIsScreenFirstTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsScreenFirstTime);
            _tmpIsScreenFirstTime = _tmp_1 != 0;
            _result.setScreenFirstTime(_tmpIsScreenFirstTime);
            // The target here is a primitive long with no isNull check. A NULL in this column
            // cannot be told apart from the value the cursor returns for NULL.
            final long _tmpQualityCheckVersion;
            _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
            _result.setQualityCheckVersion(_tmpQualityCheckVersion);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            // This value and albumId and invitationLink below are written straight to fields
            // instead of through setters.
            _result.albumName = _tmpAlbumName;
            final String _tmpOrientation;
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            _result.setOrientation(_tmpOrientation);
            final long _tmpNoOfPrints;
            _tmpNoOfPrints = _cursor.getLong(_cursorIndexOfNoOfPrints);
            _result.setNoOfPrints(_tmpNoOfPrints);
            final int _tmpPrdType;
            _tmpPrdType = _cursor.getInt(_cursorIndexOfPrdType);
            _result.setPrdType(_tmpPrdType);
            final String _tmpFilters;
            _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
            _result.setFilters(_tmpFilters);
            final Integer _tmpFrameId;
            if (_cursor.isNull(_cursorIndexOfFrameId)) {
              _tmpFrameId = null;
            } else {
              _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
            }
            _result.setFrameId(_tmpFrameId);
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            _result.setBackground(_tmpBackground);
            final String _tmpOptions;
            _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            _result.setOptions(_tmpOptions);
            final long _tmpAlbumId;
            _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _result.albumId = _tmpAlbumId;
            final String _tmpInvitationLink;
            _tmpInvitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _result.invitationLink = _tmpInvitationLink;
          } else {
            _result = null;
          }
          // A null result here means no matching row. It is not an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the callable is garbage collected. That happens after the Flowable and all
      // of its subscribers are gone, so the statement stays usable for every re-query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This is a one-shot, blocking read of the most recently modified print for the template and
   * product type. It is joined with its product size to carry basePrice and itemPerSheet. It
   * returns null if nothing matches.
   */
  @Override
  public PhotoPrintUserLocal getParticularUserPhotoPrint(long template_id, long prdType) {
    // This is an inner join, so a print whose sizeId has no productsize row is never returned.
    // Because of the descending order on modifiedOn, the first row is the newest one.
    final String _sql = "select ppu.*,ps.basePrice as 'basePrice',ps.itemPerSheet as 'itemPerSheet' from PhotoPrintUser as 'ppu' inner join productsize as 'ps' on ps.size_id = ppu.sizeId where ppu.templateId = ? and ppu.prdType = ? order by ppu.modifiedOn desc";
    // Unlike the Flowable queries, this statement is used once and released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, template_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prdType);
    // This method blocks the calling thread. The assertion rejects calls made from inside a
    // suspending transaction.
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
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfNoOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPrints");
      final int _cursorIndexOfPrdType = CursorUtil.getColumnIndexOrThrow(_cursor, "prdType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      // basePrice and itemPerSheet come from the joined productsize row through the aliases in the
      // SQL. Renaming either alias breaks this lookup.
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
      final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
      final PhotoPrintUserLocal _result;
      // Thanks to the ORDER BY, this first row is the one with the latest modifiedOn. Any other
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PhotoPrintUserLocal();
        final Long _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        }
        _result.setTemplateId(_tmpTemplateId);
        final Long _tmpSizeId;
        if (_cursor.isNull(_cursorIndexOfSizeId)) {
          _tmpSizeId = null;
        } else {
          _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
        }
        _result.setSizeId(_tmpSizeId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        _result.setCardName(_tmpCardName);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModifiedOn(_tmpModifiedOn);
        final String _tmpSizeTitle;
        _tmpSizeTitle = _cursor.getString(_cursorIndexOfSizeTitle);
        _result.setSizeTitle(_tmpSizeTitle);
        final String _tmpOrderLink;
        _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
        _result.setOrderLink(_tmpOrderLink);
        final String _tmpPagesDetail;
        _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
        _result.setPagesDetail(_tmpPagesDetail);
        final String _tmpThumbImage;
        _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _result.setThumbImage(_tmpThumbImage);
        final String _tmpLargeImage;
        _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        _result.setLargeImage(_tmpLargeImage);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpOrientation;
        _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
        _result.setOrientation(_tmpOrientation);
        final long _tmpNoOfPrints;
        _tmpNoOfPrints = _cursor.getLong(_cursorIndexOfNoOfPrints);
        _result.setNoOfPrints(_tmpNoOfPrints);
        final int _tmpPrdType;
        _tmpPrdType = _cursor.getInt(_cursorIndexOfPrdType);
        _result.setPrdType(_tmpPrdType);
        // albumId is read as an int here, while the PhotoPrintUser mappings read it as a long.
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpInvitationLink;
        _tmpInvitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.setInvitationLink(_tmpInvitationLink);
        // basePrice keeps SQL NULL as a null Double. Callers must handle the case where a size has
        // no price set.
        final Double _tmpBasePrice;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmpBasePrice = null;
        } else {
          _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        }
        _result.setBasePrice(_tmpBasePrice);
        // itemPerSheet is an Integer for the same reason. A NULL in the column reaches the caller
        // as null, not 0.
        final Integer _tmpItemPerSheet;
        if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
          _tmpItemPerSheet = null;
        } else {
          _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
        }
        _result.setItemPerSheet(_tmpItemPerSheet);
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
   * Emits the first PhotoPrintUser row for the template id and re-emits whenever the
   * PhotoPrintUser table changes. It matches any product type, so if several product types share a
   * template id, the row returned is whichever SQLite reads first.
   */
  @Override
  public Flowable<PhotoPrintUser> getUserPhotoPrintByIdObjectObservable(long templateId) {
    // IS compares like = for a bound non-null value. Because templateId is a primitive long, the
    // query can never match rows whose templateId is NULL.
    final String _sql = "select * from PhotoPrintUser where templateId is ?";
    // As in the other Flowable, the statement lives as long as the callable, so every invalidation
    // re-runs the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser"}, new Callable<PhotoPrintUser>() {
      @Override
      public PhotoPrintUser call() throws Exception {
        // A new cursor is opened for each re-run and always closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column set and its mapping are the same as in getParticularUserItemFlowable. A
          // column added to the table needs to be added in both places.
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
          final PhotoPrintUser _result;
          // No matching row yields null. The stream then emits nothing for that run instead of
          // erroring.
          if(_cursor.moveToFirst()) {
            _result = new PhotoPrintUser();
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _result.setTemplateId(_tmpTemplateId);
            final Long _tmpSizeId;
            if (_cursor.isNull(_cursorIndexOfSizeId)) {
              _tmpSizeId = null;
            } else {
              _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
            }
            _result.setSizeId(_tmpSizeId);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpCardName;
            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            _result.setCardName(_tmpCardName);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _result.setCreatedOn(_tmpCreatedOn);
            final String _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _result.setModifiedOn(_tmpModifiedOn);
            final String _tmpSizeTitle;
            _tmpSizeTitle = _cursor.getString(_cursorIndexOfSizeTitle);
            _result.setSizeTitle(_tmpSizeTitle);
            final String _tmpOrderLink;
            _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
            _result.setOrderLink(_tmpOrderLink);
            final String _tmpPagesDetail;
            _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
            _result.setPagesDetail(_tmpPagesDetail);
            final String _tmpThumbImage;
            _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
            _result.setThumbImage(_tmpThumbImage);
            final String _tmpLargeImage;
            _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            _result.setLargeImage(_tmpLargeImage);
            final Double _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            }
            _result.setWidth(_tmpWidth);
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            _result.setHeight(_tmpHeight);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final String _tmpOpsVersion;
            _tmpOpsVersion = _cursor.getString(_cursorIndexOfOpsVersion);
            _result.setOpsVersion(_tmpOpsVersion);
            // Integer flags are converted to booleans as nonzero-is-true, the same as in the other
            // PhotoPrintUser mapping.
            final boolean _tmpIsDataFetched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDataFetched);
            _tmpIsDataFetched = _tmp != 0;
            _result.setDataFetched(_tmpIsDataFetched);
            final boolean _tmpIsScreenFirstTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsScreenFirstTime);
            _tmpIsScreenFirstTime = _tmp_1 != 0;
            _result.setScreenFirstTime(_tmpIsScreenFirstTime);
            final long _tmpQualityCheckVersion;
            _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
            _result.setQualityCheckVersion(_tmpQualityCheckVersion);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.albumName = _tmpAlbumName;
            final String _tmpOrientation;
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            _result.setOrientation(_tmpOrientation);
            final long _tmpNoOfPrints;
            _tmpNoOfPrints = _cursor.getLong(_cursorIndexOfNoOfPrints);
            _result.setNoOfPrints(_tmpNoOfPrints);
            final int _tmpPrdType;
            _tmpPrdType = _cursor.getInt(_cursorIndexOfPrdType);
            _result.setPrdType(_tmpPrdType);
            final String _tmpFilters;
            _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
            _result.setFilters(_tmpFilters);
            final Integer _tmpFrameId;
            if (_cursor.isNull(_cursorIndexOfFrameId)) {
              _tmpFrameId = null;
            } else {
              _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
            }
            _result.setFrameId(_tmpFrameId);
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            _result.setBackground(_tmpBackground);
            final String _tmpOptions;
            _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            _result.setOptions(_tmpOptions);
            final long _tmpAlbumId;
            _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _result.albumId = _tmpAlbumId;
            final String _tmpInvitationLink;
            _tmpInvitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _result.invitationLink = _tmpInvitationLink;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only once the callable becomes unreachable. Releasing it earlier
      // would leave later re-queries with an unusable statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
