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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserPhotoPrintDao with Room queries on __db. The single-row reads block the calling
 * thread, while the list read is exposed as a Flowable that re-queries on change.
 */
public final class UserPhotoPrintDao_Impl implements UserPhotoPrintDao {
  private final RoomDatabase __db;

  @Override
  public PhotoPrintUser getUserPhotoPrintByIdObject(final long templateId) {
    // IS acts as plain equality here because the bound long is never NULL. If several rows match,
    // only the first one the cursor yields is mapped.
    final String _sql = "select * from PhotoPrintUser where templateId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, templateId);
    // Room rejects this blocking query when it is called inside a suspending transaction, where it
    // could block against a transaction held on another thread.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null means the query cannot be cancelled. The cursor
    // must therefore be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of select * does not matter. A renamed
      // or dropped column throws here, before any row is read.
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
      final int _cursorIndexOfDataFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataFetched");
      final int _cursorIndexOfScreenFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenFirstTime");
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
      // An empty result yields null, so callers have to handle a missing print.
      if(_cursor.moveToFirst()) {
        _result = new PhotoPrintUser();
        // Wrapper fields use an isNull check because getLong cannot express NULL. Without the
        // check the value would reach the setter as a number, not null.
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
        final boolean _tmpIsDataFetched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDataFetched);
        // The flag is stored as an integer, and any non-zero value counts as true, e.g. 1 or 2 →
        // true, 0 → false.
        _tmpIsDataFetched = _tmp != 0;
        _result.setDataFetched(_tmpIsDataFetched);
        final boolean _tmpIsScreenFirstTime;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfScreenFirstTime);
        _tmpIsScreenFirstTime = _tmp_1 != 0;
        _result.setScreenFirstTime(_tmpIsScreenFirstTime);
        // Primitive columns such as this one, noOfPrints, prdType and albumId are read without a
        // NULL check, so the entity has no way to tell a NULL apart from a number.
        final long _tmpQualityCheckVersion;
        _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
        _result.setQualityCheckVersion(_tmpQualityCheckVersion);
        // albumName, albumId and invitationLink are assigned to fields directly instead of through
        // setters.
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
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
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is always closed and the statement is
      // returned to the pool. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PhotoPrintUser getLastNotCreatedPrint() {
    // Only rows with a negative templateId qualify, and NULL templateIds are excluded because NULL
    // < 0 is not true. Sorting ascending with limit 1 picks the smallest value, e.g. of -1, -3 and
    // -2 it returns -3.
    final String _sql = "SELECT * FROM PhotoPrintUser WHERE templateId < 0 ORDER BY templateId asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same lifecycle as the lookup by templateId: blocking, not copied, not cancellable, closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every PhotoPrintUser column must be present, or the lookup throws before mapping.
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
      final int _cursorIndexOfDataFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataFetched");
      final int _cursorIndexOfScreenFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenFirstTime");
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
      // No row with a negative templateId gives null.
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
        final boolean _tmpIsDataFetched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDataFetched);
        _tmpIsDataFetched = _tmp != 0;
        _result.setDataFetched(_tmpIsDataFetched);
        final boolean _tmpIsScreenFirstTime;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfScreenFirstTime);
        _tmpIsScreenFirstTime = _tmp_1 != 0;
        _result.setScreenFirstTime(_tmpIsScreenFirstTime);
        final long _tmpQualityCheckVersion;
        _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
        _result.setQualityCheckVersion(_tmpQualityCheckVersion);
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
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
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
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
  public Flowable<List<PhotoPrintUserLocal>> getAllPhotoPrintDetail() {
    // The inner join drops any print whose sizeId is NULL or has no matching productsize.size_id,
    // so such rows never reach the list. Rows come newest modifiedOn first, and basePrice and
    // itemPerSheet are aliased so they can be read by those names.
    final String _sql = "select ppu.*,ps.basePrice as 'basePrice',ps.itemPerSheet as 'itemPerSheet' from PhotoPrintUser as 'ppu' inner join productsize as 'ps' on ps.size_id = ppu.sizeId  order by ppu.modifiedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-runs call() each time PhotoPrintUser or productsize is invalidated. Both
    // tables are listed because the join reads from both, so a price change in productsize also
    // pushes a new list. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser","productsize"}, new Callable<List<PhotoPrintUserLocal>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PhotoPrintUserLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per emission, outside the row loop. Only the columns
          // PhotoPrintUserLocal maps are looked up, so other ppu columns such as width and height
          // are selected but not read.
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
          // basePrice and itemPerSheet must exist under these names, which is why the SQL aliases
          // them.
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
          final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
          // Capacity comes from the row count. An empty table or an empty join gives an empty
          // list, never null.
          final List<PhotoPrintUserLocal> _result = new ArrayList<PhotoPrintUserLocal>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in modifiedOn
          // order.
          while(_cursor.moveToNext()) {
            final PhotoPrintUserLocal _item;
            _item = new PhotoPrintUserLocal();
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
            final String _tmpCardName;
            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            _item.setCardName(_tmpCardName);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            final String _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModifiedOn(_tmpModifiedOn);
            final String _tmpSizeTitle;
            _tmpSizeTitle = _cursor.getString(_cursorIndexOfSizeTitle);
            _item.setSizeTitle(_tmpSizeTitle);
            final String _tmpOrderLink;
            _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
            _item.setOrderLink(_tmpOrderLink);
            final String _tmpPagesDetail;
            _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
            _item.setPagesDetail(_tmpPagesDetail);
            final String _tmpThumbImage;
            _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
            _item.setThumbImage(_tmpThumbImage);
            final String _tmpLargeImage;
            _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            _item.setLargeImage(_tmpLargeImage);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpOrientation;
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            _item.setOrientation(_tmpOrientation);
            final long _tmpNoOfPrints;
            _tmpNoOfPrints = _cursor.getLong(_cursorIndexOfNoOfPrints);
            _item.setNoOfPrints(_tmpNoOfPrints);
            final int _tmpPrdType;
            _tmpPrdType = _cursor.getInt(_cursorIndexOfPrdType);
            _item.setPrdType(_tmpPrdType);
            final int _tmpAlbumId;
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            final String _tmpInvitationLink;
            _tmpInvitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.setInvitationLink(_tmpInvitationLink);
            // basePrice and itemPerSheet come from productsize and stay null when its column is
            // NULL. The price is not defaulted to zero.
            final Double _tmpBasePrice;
            if (_cursor.isNull(_cursorIndexOfBasePrice)) {
              _tmpBasePrice = null;
            } else {
              _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
            }
            _item.setBasePrice(_tmpBasePrice);
            final Integer _tmpItemPerSheet;
            if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
              _tmpItemPerSheet = null;
            } else {
              _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
            }
            _item.setItemPerSheet(_tmpItemPerSheet);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the statement stays bound for the next one.
          _cursor.close();
        }
      }
    });
  }
}
