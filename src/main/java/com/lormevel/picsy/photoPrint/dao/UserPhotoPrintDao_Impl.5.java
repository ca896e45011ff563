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
 * Room DAO for saved photo print items. It has two reactive queries that run again whenever a
 * watched table changes, and one blocking single-row lookup. All statements run against the shared
 * __db.
 */
public final class UserPhotoPrintDao_Impl implements UserPhotoPrintDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<PhotoPrintUserLocal>> searchData(final String search) {
    // The search text goes into both LIKE placeholders exactly as given. Callers must add their
    // own % wildcards to get partial matches; without them LIKE compares the whole value, ignoring
    // ASCII case. The inner join drops saved items whose sizeId has no productsize row. basePrice
    // and itemPerSheet are aliased so the lookups below can find them by those names.
    final String _sql = "select ppu.*,ps.basePrice as 'basePrice',ps.itemPerSheet as 'itemPerSheet' from PhotoPrintUser as 'ppu' inner join productsize as 'ps' on ps.size_id = ppu.sizeId where ppu.cardName like ? or ppu.albumName like ? order by ppu.modifiedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search binds SQL NULL, and LIKE against NULL is never true. So a null search gives an
    // empty list, not every row.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The same value fills the second placeholder, so one term matches card name or album name.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Both tables are watched because the join also reads productsize. A write to either table
    // runs the query again and emits a fresh list, even if no searched row changed.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser","productsize"}, new Callable<List<PhotoPrintUserLocal>>() {
      @Override
      public List<PhotoPrintUserLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, before the row loop. If a column is
          // renamed or missing from the result, getColumnIndexOrThrow throws instead of reading
          // the wrong column.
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
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfNoOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPrints");
          final int _cursorIndexOfPrdType = CursorUtil.getColumnIndexOrThrow(_cursor, "prdType");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
          final int _cursorIndexOfItemPerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerSheet");
          // The list is sized to the row count up front, so it never grows while rows are added.
          // An empty result gives an empty list, never null.
          final List<PhotoPrintUserLocal> _result = new ArrayList<PhotoPrintUserLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoPrintUserLocal _item;
            _item = new PhotoPrintUserLocal();
            // Boxed columns are checked with isNull first. Reading them straight with getLong
            // would turn a NULL into 0, and "unset" could no longer be told apart from zero.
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
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserId(_tmpUserid);
            final String _tmpOrientation;
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            _item.setOrientation(_tmpOrientation);
            // Primitive columns are read without an isNull check, so a NULL noOfPrints, prdType or
            // albumId arrives as 0.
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
            // basePrice and itemPerSheet come from the joined productsize row and stay null when
            // that row holds NULL there.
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
          // The cursor is closed in finally for each run, even if mapping a row throws, while the
          // statement stays bound for the next run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is collected, not after each call. RxRoom can
      // run this callable again on every table change, and each run needs the bound statement.
      // Releasing it in the finally block would leave later runs with a statement already returned
      // to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<PhotoPrintUser> getParticularUserItemObservable(final int prdPro,
      final long templateId) {
    // IS would also match NULL, but the bound value is a primitive long and can never be NULL. So
    // this acts as equality, and a row with a NULL templateId is never returned.
    final String _sql = "select * from PhotoPrintUser where templateId is ? and prdType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows the placeholder order, not the parameter list. templateId fills the first
    // slot even though prdPro is the first argument.
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prdPro);
    // Only PhotoPrintUser is watched. Any write to that table runs the lookup again, even when the
    // changed row is a different one.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser"}, new Callable<PhotoPrintUser>() {
      @Override
      public PhotoPrintUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookup by name means "select *" keeps working if columns are reordered, but every
          // listed column must still exist in PhotoPrintUser.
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
          // Only the first matching row is read. There is no ORDER BY, so if several rows share a
          // templateId and prdType, which row wins is not fixed.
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
            // Booleans are stored as integers, and any nonzero value reads as true: for example, 1
            // or 2 gives true and 0 gives false.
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
            // When no row matches, the callable returns null, not an empty PhotoPrintUser.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in searchData, the release waits for the callable to be collected, because every
      // invalidation of PhotoPrintUser runs the same bound statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking variant of the lookup. It uses = instead of IS, runs once on the caller's thread, and
   * returns null when nothing matches.
   */
  @Override
  public PhotoPrintUser getParticularUserItem(final long templateId, final long prdType) {
    final String _sql = "select * from PhotoPrintUser where templateId = ? and prdType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    // prdType is bound as a long, but the stored value is read back as int below.
    _statement.bindLong(_argIndex, prdType);
    // Room does not allow blocking DAO calls inside a suspending transaction, and this check
    // throws in that case before any query runs.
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
      final PhotoPrintUser _result;
      // Same single-row rule as the reactive lookup: only the first match is mapped, and no match
      // returns null.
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
      // The cursor and the statement are both freed in finally, so a failure while mapping still
      // returns them. The statement can be released at once because nothing runs it again.
      _cursor.close();
      _statement.release();
    }
  }
}
