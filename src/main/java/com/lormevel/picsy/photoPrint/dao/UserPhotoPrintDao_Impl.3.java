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
 * Room implementation of UserPhotoPrintDao. Each query maps cursor columns to entity fields by
 * column name, so a renamed column or alias breaks the mapping at run time, not at compile time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPhotoPrintDao_Impl implements UserPhotoPrintDao {
  // Database every query runs against. The Flowable queries also register with its invalidation
  // tracker through RxRoom.
  private final RoomDatabase __db;

  // Streams the saved prints of one product type, newest first, each with the base price and items
  // per sheet of its size. The stream emits again whenever PhotoPrintUser or productsize changes.
  @Override
  public Flowable<List<PhotoPrintUserLocal>> getUserPhotoPrintByProductType(int productType) {
    // The inner join drops any print whose sizeId has no productsize row, including prints with a
    // null sizeId, because NULL never equals anything. productType is unqualified, so it must
    // exist in only one of the joined tables or SQLite rejects it as ambiguous. modifiedOn is
    // ordered as text, so newest-first holds only if stored values sort correctly as strings. The
    // quoted aliases must match the names looked up below.
    final String _sql = "select ppu.*,ps.basePrice as 'basePrice',ps.itemPerSheet as 'itemPerSheet' from PhotoPrintUser  as 'ppu' inner join productsize as 'ps' on ps.size_id = ppu.sizeId where productType is ? order by ppu.modifiedOn desc";
    // The count of 1 must match the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1. A bound long is never NULL, so "is ?" behaves like "= ?"
    // here.
    _statement.bindLong(_argIndex, productType);
    // The table list decides which writes re-run the query. A table read by the SQL but left out
    // here would change without a new emission. Passing false means the query does not run inside
    // a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser","productsize"}, new Callable<List<PhotoPrintUserLocal>>() {
      // The statement is reused for every re-run of call(), so it can't be released after each
      // query. It is released only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PhotoPrintUserLocal> call() throws Exception {
        // Each emission gets a fresh cursor over the bound statement, and the finally block closes
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per query, before the row loop. The lookup throws if a
          // column is absent, which is how a schema and entity mismatch shows up.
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
          // The list is sized from the row count up front. With no matching rows it stays empty
          // and is still emitted, never null.
          final List<PhotoPrintUserLocal> _result = new ArrayList<PhotoPrintUserLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoPrintUserLocal _item;
            _item = new PhotoPrintUserLocal();
            final Long _tmpTemplateId;
            // Nullable columns are checked before reading, because getLong on a NULL value gives
            // 0, not null.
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
            // noOfPrints, prdType and albumId are read as primitives with no null check, so a NULL
            // in any of them arrives as 0.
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
            // Price and items per sheet come from productsize and stay nullable. The join
            // guarantees a productsize row exists, but not that these columns hold values.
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
          // The cursor is closed even when mapping throws, so a failed emission leaves no open
          // cursor behind.
          _cursor.close();
        }
      }
    });
  }

  // Streams a single saved print by templateId. It re-emits on every PhotoPrintUser change,
  // including changes to other rows.
  @Override
  public Flowable<PhotoPrintUser> getUserPhotoPrintById(long templateId) {
    // templateId is bound as a non-null long, so rows with a NULL templateId never match.
    final String _sql = "select * from PhotoPrintUser where templateId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    // Only PhotoPrintUser is watched, since this query reads no other table.
    return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintUser"}, new Callable<PhotoPrintUser>() {
      // The statement stays alive across re-runs and is released only when the callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public PhotoPrintUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These columns must all exist in PhotoPrintUser, because select * is mapped by name.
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
          // Only the first row is mapped. If several rows share a templateId, the rest are
          // ignored.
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
            // Booleans are stored as integers. Any nonzero value reads as true, and NULL reads as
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
            final long _tmpQualityCheckVersion;
            _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
            _result.setQualityCheckVersion(_tmpQualityCheckVersion);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            // albumName, albumId and invitationLink are assigned as fields, not through setters,
            // so any logic in a setter of that name is bypassed.
            _result.albumName = _tmpAlbumName;
            final String _tmpOrientation_1;
            _tmpOrientation_1 = _cursor.getString(_cursorIndexOfOrientation);
            _result.setOrientation(_tmpOrientation_1);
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
            // A missing row yields null from call(). RxJava streams cannot carry null, so the
            // Flowable emits nothing for that run instead of a null item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking variant of getUserPhotoPrintById. It runs on the calling thread and returns null when
  // no row matches. Room rejects it on the main thread unless main-thread queries were allowed
  // when the database was built.
  @Override
  public PhotoPrintUser getUserPhotoPrintByIdNonFlowable(long templateId) {
    final String _sql = "select * from PhotoPrintUser where templateId is ?";
    // Acquired per call, so it has to be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    // Blocking reads must not run inside a suspending transaction, so this fails fast instead of
    // risking a deadlock.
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
      // Only the first matching row is mapped, as in the Flowable variant.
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
        // Callers must handle null here, unlike the Flowable variant, which skips emission.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both run even if mapping throws, so
      // the pooled statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
