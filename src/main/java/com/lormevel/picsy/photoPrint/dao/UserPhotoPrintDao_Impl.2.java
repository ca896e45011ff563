package com.lormevel.picsy.photoPrint.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUserLocal;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over a single RoomDatabase. All three reads inner-join PhotoPrintUser to productsize on
 * ps.size_id = ppu.sizeId, so a saved print whose sizeId is NULL or has no productsize row never
 * appears in any result.
 */
public final class UserPhotoPrintDao_Impl implements UserPhotoPrintDao {
  private final RoomDatabase __db;

  @Override
  public List<PhotoPrintUser> getUserPhotoPrint() {
    // basePrice and itemPerSheet are selected but never read into PhotoPrintUser below.
    // Newest-first ordering is SQLite's comparison of the stored modifiedOn values, so it only
    // matches time order if those strings sort chronologically.
    final String _sql = "select ppu.*,ps.basePrice as 'basePrice',ps.itemPerSheet as 'itemPerSheet' from PhotoPrintUser as 'ppu' inner join productsize as 'ps' on ps.size_id = ppu.sizeId order by ppu.modifiedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it fails fast if called while a suspending transaction is open
    // instead of running outside it.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and there is no cancellation signal, so the query runs to
    // completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved by name before any row is read. If an entity column is renamed or
      // dropped so that ppu.* no longer yields it, this throws instead of returning partial
      // objects.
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
      // Capacity is the row count, so the list never grows while filling.
      final List<PhotoPrintUser> _result = new ArrayList<PhotoPrintUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoPrintUser _item;
        _item = new PhotoPrintUser();
        final Long _tmpTemplateId;
        // The isNull check is needed because getLong returns 0 for a NULL column, which would
        // otherwise turn a missing id into 0.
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
        // getString already returns null for a NULL column, so string fields need no isNull check.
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
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpOpsVersion;
        _tmpOpsVersion = _cursor.getString(_cursorIndexOfOpsVersion);
        _item.setOpsVersion(_tmpOpsVersion);
        final boolean _tmpIsDataFetched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDataFetched);
        // Booleans are stored as integers. Any non-zero value is true, and NULL reads as 0, which
        // gives false.
        _tmpIsDataFetched = _tmp != 0;
        _item.setDataFetched(_tmpIsDataFetched);
        final boolean _tmpIsScreenFirstTime;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsScreenFirstTime);
        _tmpIsScreenFirstTime = _tmp_1 != 0;
        _item.setScreenFirstTime(_tmpIsScreenFirstTime);
        final long _tmpQualityCheckVersion;
        // A primitive long is used here, so a NULL qualityCheckVersion arrives as 0, not null.
        _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
        _item.setQualityCheckVersion(_tmpQualityCheckVersion);
        // albumName and the two fields at the end are written directly, not through setters.
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        final String _tmpOrientation;
        _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
        _item.setOrientation(_tmpOrientation);
        final long _tmpNoOfPrints;
        _tmpNoOfPrints = _cursor.getLong(_cursorIndexOfNoOfPrints);
        _item.setNoOfPrints(_tmpNoOfPrints);
        final int _tmpPrdType;
        _tmpPrdType = _cursor.getInt(_cursorIndexOfPrdType);
        _item.setPrdType(_tmpPrdType);
        final String _tmpFilters;
        _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        _item.setFilters(_tmpFilters);
        // frameId is the only nullable Integer in this mapping. NULL stays null, not 0.
        final Integer _tmpFrameId;
        if (_cursor.isNull(_cursorIndexOfFrameId)) {
          _tmpFrameId = null;
        } else {
          _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
        }
        _item.setFrameId(_tmpFrameId);
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        _item.setBackground(_tmpBackground);
        final String _tmpOptions;
        _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        _item.setOptions(_tmpOptions);
        // albumId is read as a long here but as an int in the two Flowable queries. NULL reads as
        // 0 in both.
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
  public Flowable<List<PhotoPrintUserLocal>> getUserPhotoPrintLocal(final List<Integer> prdType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ppu.*,ps.basePrice as 'basePrice',ps.itemPerSheet as 'itemPerSheet' from PhotoPrintUser as 'ppu' inner join productsize as 'ps' on ps.size_id = ppu.sizeId where ppu.prdType in (");
    final int _inputSize = prdType.size();
    // This writes one "?" per element, comma-separated. For example, 3 types give "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by ppu.modifiedOn desc");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count. Bind indices are 1-based and run 1..n
    // in list order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound once, when this method is called. Later changes to the caller's list do not
    // affect emissions already set up.
    for (Integer _item : prdType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each time PhotoPrintUser or productsize is invalidated, call() runs again and a fresh list
    // is emitted. Both tables must be listed, or changes to prices or sheet counts would not
    // trigger a re-query. false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser","productsize"}, new Callable<List<PhotoPrintUserLocal>>() {
      @Override
      public List<PhotoPrintUserLocal> call() throws Exception {
        // The same bound statement is re-executed on every emission, which is why it is not
        // released in the finally block below.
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
          // These two columns come from the productsize side of the join through the aliases in
          // the SQL. Renaming an alias there breaks these lookups.
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
          final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
          // The result is built fresh per emission. Rows follow the SQL ordering, newest
          // modifiedOn first.
          final List<PhotoPrintUserLocal> _result = new ArrayList<PhotoPrintUserLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoPrintUserLocal _item_1;
            _item_1 = new PhotoPrintUserLocal();
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _item_1.setTemplateId(_tmpTemplateId);
            final Long _tmpSizeId;
            if (_cursor.isNull(_cursorIndexOfSizeId)) {
              _tmpSizeId = null;
            } else {
              _tmpSizeId = _cursor.getLong(_cursorIndexOfSizeId);
            }
            _item_1.setSizeId(_tmpSizeId);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpCardName;
            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            _item_1.setCardName(_tmpCardName);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item_1.setCreatedOn(_tmpCreatedOn);
            final String _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item_1.setModifiedOn(_tmpModifiedOn);
            final String _tmpSizeTitle;
            _tmpSizeTitle = _cursor.getString(_cursorIndexOfSizeTitle);
            _item_1.setSizeTitle(_tmpSizeTitle);
            final String _tmpOrderLink;
            _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
            _item_1.setOrderLink(_tmpOrderLink);
            final String _tmpPagesDetail;
            _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
            _item_1.setPagesDetail(_tmpPagesDetail);
            final String _tmpThumbImage;
            _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
            _item_1.setThumbImage(_tmpThumbImage);
            final String _tmpLargeImage;
            _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            _item_1.setLargeImage(_tmpLargeImage);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final String _tmpOrientation;
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            _item_1.setOrientation(_tmpOrientation);
            final long _tmpNoOfPrints;
            _tmpNoOfPrints = _cursor.getLong(_cursorIndexOfNoOfPrints);
            _item_1.setNoOfPrints(_tmpNoOfPrints);
            final int _tmpPrdType;
            _tmpPrdType = _cursor.getInt(_cursorIndexOfPrdType);
            _item_1.setPrdType(_tmpPrdType);
            final int _tmpAlbumId;
            // albumId is read with getInt, so it holds only 32-bit values.
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            _item_1.setAlbumId(_tmpAlbumId);
            final String _tmpInvitationLink;
            _tmpInvitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item_1.setInvitationLink(_tmpInvitationLink);
            final Double _tmpBasePrice;
            // The inner join guarantees a productsize row, but basePrice itself can still be NULL,
            // so it is kept as a nullable Double.
            if (_cursor.isNull(_cursorIndexOfBasePrice)) {
              _tmpBasePrice = null;
            } else {
              _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
            }
            _item_1.setBasePrice(_tmpBasePrice);
            final Integer _tmpItemPerSheet;
            // itemPerSheet is nullable for the same reason. A NULL stays null rather than becoming
            // 0 items per sheet.
            if (_cursor.isNull(_cursorIndexOfItemPerSheet)) {
              _tmpItemPerSheet = null;
            } else {
              _tmpItemPerSheet = _cursor.getInt(_cursorIndexOfItemPerSheet);
            }
            _item_1.setItemPerSheet(_tmpItemPerSheet);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement outlives each query run.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is garbage-collected, not when the
      // Flowable is disposed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<PhotoPrintUserLocal>> getUserPhotoPrintBySizeLocal(final long sizeId) {
    // "is ?" bound to a non-null long behaves like "=", so rows with a NULL sizeId never match.
    // They are already excluded by the inner join in any case.
    final String _sql = "select ppu.*,ps.basePrice as 'basePrice',ps.itemPerSheet as 'itemPerSheet' from PhotoPrintUser  as 'ppu' inner join productsize as 'ps' on ps.size_id = ppu.sizeId where sizeId is ? order by ppu.modifiedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sizeId is a primitive long, so this parameter can never be bound as NULL.
    _statement.bindLong(_argIndex, sizeId);
    // This watches the same two tables as getUserPhotoPrintLocal, so any change to either table
    // re-runs the query, even for other sizes.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser","productsize"}, new Callable<List<PhotoPrintUserLocal>>() {
      @Override
      public List<PhotoPrintUserLocal> call() throws Exception {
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
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
          final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
          final List<PhotoPrintUserLocal> _result = new ArrayList<PhotoPrintUserLocal>(_cursor.getCount());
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
          // As in getUserPhotoPrintLocal, the statement stays acquired for later re-queries and is
          // released only in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
