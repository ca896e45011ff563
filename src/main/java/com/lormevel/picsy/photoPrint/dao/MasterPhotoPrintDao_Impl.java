/*
 * Maps PhotoPrintMaster objects to and from the PhotoPrintMaster table of a RoomDatabase. One
 * write path inserts or replaces a row, and another deletes rows by productType. Three read paths
 * run select queries and copy each cursor row, field by field, into a new PhotoPrintMaster. Both
 * writes use helpers built once in the constructor, and each write runs inside a
 * begin/setSuccessful/end transaction. The size lookup exists twice: once as a direct blocking
 * call, and once wrapped in a Flowable that re-runs the same query when the table changes.
 */
package com.lormevel.picsy.photoPrint.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database and both write helpers for the DAO's lifetime; the read methods build their
 * query objects per call instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterPhotoPrintDao_Impl implements MasterPhotoPrintDao {
    // Database every statement runs against; it also supplies the transaction calls that the
    // writes wrap themselves in.
    private final RoomDatabase __db;

    // Compiles the INSERT OR REPLACE statement once and binds one PhotoPrintMaster into it on each
    // insert.
    private final EntityInsertionAdapter<PhotoPrintMaster> __insertionAdapterOfPhotoPrintMaster;

    // One compiled DELETE shared between calls; every acquire must be paired with a release so the
    // statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public MasterPhotoPrintDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhotoPrintMaster =
                new EntityInsertionAdapter<PhotoPrintMaster>(__db) {
                    @Override
                    public String createQuery() {
                        // Column order here fixes the bind indexes below: version is 1 and
                        // wrapThickness is 11, so adding or moving a column means renumbering
                        // bind. OR REPLACE makes a row that conflicts with an existing key
                        // overwrite that row instead of failing.
                        return "INSERT OR REPLACE INTO `PhotoPrintMaster` (`version`,`opsVersion`,`width`,`height`,`noOfPrints`,`cardname`,`size_id`,`pagesDetail`,`stringJson`,`productType`,`wrapThickness`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, PhotoPrintMaster value) {
                        // Boxed getters can return null, and unboxing one into bindDouble or
                        // bindLong would throw a NullPointerException. Each nullable field is
                        // therefore tested first and bound as SQL NULL; for example, a null
                        // version leaves column 1 NULL.
                        if (value.getVersion() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.getVersion());
                        }
                        if (value.getOpsVersion() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getOpsVersion());
                        }
                        if (value.getWidth() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindDouble(3, value.getWidth());
                        }
                        if (value.getHeight() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindDouble(4, value.getHeight());
                        }
                        if (value.getNoOfPrints() == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindLong(5, value.getNoOfPrints());
                        }
                        if (value.getCardname() == null) {
                            stmt.bindNull(6);
                        } else {
                            // cardname is bound with bindDouble here and read back with getDouble
                            // in the read paths, so both sides must change together if its type
                            // changes.
                            stmt.bindDouble(6, value.getCardname());
                        }
                        if (value.getSize_id() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindLong(7, value.getSize_id());
                        }
                        if (value.getPagesDetail() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, value.getPagesDetail());
                        }
                        if (value.getStringJson() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, value.getStringJson());
                        }
                        // productType and wrapThickness are primitives bound without a null test,
                        // so they are always stored as numbers; productType is the value that
                        // delete later matches on.
                        stmt.bindLong(10, value.getProductType());
                        stmt.bindLong(11, value.getWrapThickness());
                    }
                };
        // Parameterised DELETE; its single placeholder is bound on each call to delete.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PhotoPrintMaster where productType = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final PhotoPrintMaster data) {
        // Refuses to start blocking work while a suspending transaction is active.
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhotoPrintMaster.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every row whose productType equals the argument. The parameter is named barcodeId,
    // but it is bound to the productType placeholder, so delete(3) runs "where productType = 3".
    // Matching zero rows is not an error.
    @Override
    public void delete(final int barcodeId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it must be handed back through release even when
        // execution fails, which the finally block ensures.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, barcodeId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the statement is free for the next caller whether
            // or not the delete succeeded.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Reads every row into a list in cursor order; an empty table yields an empty list, never
    // null.
    @Override
    public List<PhotoPrintMaster> getTamplateDetail() {
        final String _sql = "select * from PhotoPrintMaster";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and blocks until the cursor is ready.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name, not by position. getColumnIndexOrThrow
            // throws if a column is missing from the result, so a schema mismatch fails here
            // instead of producing wrong data.
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfOpsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "opsVersion");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfNoOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPrints");
            final int _cursorIndexOfCardname = CursorUtil.getColumnIndexOrThrow(_cursor, "cardname");
            final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
            final int _cursorIndexOfPagesDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesDetail");
            final int _cursorIndexOfStringJson = CursorUtil.getColumnIndexOrThrow(_cursor, "stringJson");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
            final int _cursorIndexOfWrapThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapThickness");
            // Sized from getCount so the list need not grow while it fills; 5 rows give a capacity
            // of 5.
            final List<PhotoPrintMaster> _result = new ArrayList<PhotoPrintMaster>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhotoPrintMaster _item;
                _item = new PhotoPrintMaster();
                final String _tmpVersion;
                // String columns need no NULL test, because getString already returns null for a
                // NULL cell.
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                final String _tmpOpsVersion;
                _tmpOpsVersion = _cursor.getString(_cursorIndexOfOpsVersion);
                _item.setOpsVersion(_tmpOpsVersion);
                final Double _tmpWidth;
                // Numeric cursor getters return 0 for a NULL cell, so isNull is checked first to
                // keep a missing width as null rather than 0.0. A stored 4.5 reads as 4.5, while
                // NULL reads as null.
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
                final Integer _tmpNoOfPrints;
                if (_cursor.isNull(_cursorIndexOfNoOfPrints)) {
                    _tmpNoOfPrints = null;
                } else {
                    _tmpNoOfPrints = _cursor.getInt(_cursorIndexOfNoOfPrints);
                }
                _item.setNoOfPrints(_tmpNoOfPrints);
                final Double _tmpCardname;
                if (_cursor.isNull(_cursorIndexOfCardname)) {
                    _tmpCardname = null;
                } else {
                    _tmpCardname = _cursor.getDouble(_cursorIndexOfCardname);
                }
                _item.setCardname(_tmpCardname);
                final Integer _tmpSize_id;
                if (_cursor.isNull(_cursorIndexOfSizeId)) {
                    _tmpSize_id = null;
                } else {
                    _tmpSize_id = _cursor.getInt(_cursorIndexOfSizeId);
                }
                _item.setSize_id(_tmpSize_id);
                final String _tmpPagesDetail;
                _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
                _item.setPagesDetail(_tmpPagesDetail);
                final String _tmpStringJson;
                _tmpStringJson = _cursor.getString(_cursorIndexOfStringJson);
                _item.setStringJson(_tmpStringJson);
                final int _tmpProductType;
                // productType and wrapThickness are read with getInt into primitives, so a NULL in
                // either column would come back as 0.
                _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
                _item.setProductType(_tmpProductType);
                final int _tmpWrapThickness;
                _tmpWrapThickness = _cursor.getInt(_cursorIndexOfWrapThickness);
                _item.setWrapThickness(_tmpWrapThickness);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and query object are both released in finally, so an exception while mapping
            // leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a Flowable that runs the size query when subscribed and again whenever the
    // PhotoPrintMaster table is reported as changed. Each run maps only the first matching row.
    @Override
    public Flowable<PhotoPrintMaster> getTamplateDetailOfSpecificSize(final long sizeId) {
        // IS compares like = but also treats NULL as equal to NULL; because a long is always bound
        // here, it matches rows whose size_id equals sizeId.
        final String _sql = "select * from PhotoPrintMaster where size_id is ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sizeId);
        // The table-name array lists what the Flowable watches, so writes to other tables do not
        // trigger a re-query. The false argument runs the callable outside a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"PhotoPrintMaster"}, new Callable<PhotoPrintMaster>() {
            @Override
            public PhotoPrintMaster call() throws Exception {
                // Every re-run reuses the same bound statement, which is why it is not released
                // after each call.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfOpsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "opsVersion");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfNoOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPrints");
                    final int _cursorIndexOfCardname = CursorUtil.getColumnIndexOrThrow(_cursor, "cardname");
                    final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
                    final int _cursorIndexOfPagesDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesDetail");
                    final int _cursorIndexOfStringJson = CursorUtil.getColumnIndexOrThrow(_cursor, "stringJson");
                    final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
                    final int _cursorIndexOfWrapThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapThickness");
                    final PhotoPrintMaster _result;
                    // Only the first row is mapped, even if several rows share the size; with no
                    // row, the callable returns null.
                    if(_cursor.moveToFirst()) {
                        _result = new PhotoPrintMaster();
                        final String _tmpVersion;
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        _result.setVersion(_tmpVersion);
                        final String _tmpOpsVersion;
                        _tmpOpsVersion = _cursor.getString(_cursorIndexOfOpsVersion);
                        _result.setOpsVersion(_tmpOpsVersion);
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
                        final Integer _tmpNoOfPrints;
                        if (_cursor.isNull(_cursorIndexOfNoOfPrints)) {
                            _tmpNoOfPrints = null;
                        } else {
                            _tmpNoOfPrints = _cursor.getInt(_cursorIndexOfNoOfPrints);
                        }
                        _result.setNoOfPrints(_tmpNoOfPrints);
                        final Double _tmpCardname;
                        if (_cursor.isNull(_cursorIndexOfCardname)) {
                            _tmpCardname = null;
                        } else {
                            _tmpCardname = _cursor.getDouble(_cursorIndexOfCardname);
                        }
                        _result.setCardname(_tmpCardname);
                        final Integer _tmpSize_id;
                        if (_cursor.isNull(_cursorIndexOfSizeId)) {
                            _tmpSize_id = null;
                        } else {
                            _tmpSize_id = _cursor.getInt(_cursorIndexOfSizeId);
                        }
                        _result.setSize_id(_tmpSize_id);
                        final String _tmpPagesDetail;
                        _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
                        _result.setPagesDetail(_tmpPagesDetail);
                        final String _tmpStringJson;
                        _tmpStringJson = _cursor.getString(_cursorIndexOfStringJson);
                        _result.setStringJson(_tmpStringJson);
                        final int _tmpProductType;
                        _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
                        _result.setProductType(_tmpProductType);
                        final int _tmpWrapThickness;
                        _tmpWrapThickness = _cursor.getInt(_cursorIndexOfWrapThickness);
                        _result.setWrapThickness(_tmpWrapThickness);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must outlive this run because
                    // later emissions query it again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking counterpart of the Flowable method: it runs the same query and mapping once on the
    // caller's thread and returns the first matching row or null.
    @Override
    public PhotoPrintMaster getTamplateDetailObjectOfSpecificSize(final long sizeId) {
        final String _sql = "select * from PhotoPrintMaster where size_id is ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // sizeId is bound as a long at index 1, the query's only placeholder, matching the
        // argument count of 1 passed to acquire.
        _statement.bindLong(_argIndex, sizeId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfOpsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "opsVersion");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfNoOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPrints");
            final int _cursorIndexOfCardname = CursorUtil.getColumnIndexOrThrow(_cursor, "cardname");
            final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "size_id");
            final int _cursorIndexOfPagesDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesDetail");
            final int _cursorIndexOfStringJson = CursorUtil.getColumnIndexOrThrow(_cursor, "stringJson");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
            final int _cursorIndexOfWrapThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapThickness");
            final PhotoPrintMaster _result;
            // moveToFirst returns false on an empty result, which gives null; any extra matching
            // rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new PhotoPrintMaster();
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                _result.setVersion(_tmpVersion);
                final String _tmpOpsVersion;
                _tmpOpsVersion = _cursor.getString(_cursorIndexOfOpsVersion);
                _result.setOpsVersion(_tmpOpsVersion);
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
                final Integer _tmpNoOfPrints;
                if (_cursor.isNull(_cursorIndexOfNoOfPrints)) {
                    _tmpNoOfPrints = null;
                } else {
                    _tmpNoOfPrints = _cursor.getInt(_cursorIndexOfNoOfPrints);
                }
                _result.setNoOfPrints(_tmpNoOfPrints);
                final Double _tmpCardname;
                if (_cursor.isNull(_cursorIndexOfCardname)) {
                    _tmpCardname = null;
                } else {
                    _tmpCardname = _cursor.getDouble(_cursorIndexOfCardname);
                }
                _result.setCardname(_tmpCardname);
                final Integer _tmpSize_id;
                if (_cursor.isNull(_cursorIndexOfSizeId)) {
                    _tmpSize_id = null;
                } else {
                    _tmpSize_id = _cursor.getInt(_cursorIndexOfSizeId);
                }
                _result.setSize_id(_tmpSize_id);
                final String _tmpPagesDetail;
                _tmpPagesDetail = _cursor.getString(_cursorIndexOfPagesDetail);
                _result.setPagesDetail(_tmpPagesDetail);
                final String _tmpStringJson;
                _tmpStringJson = _cursor.getString(_cursorIndexOfStringJson);
                _result.setStringJson(_tmpStringJson);
                final int _tmpProductType;
                _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
                _result.setProductType(_tmpProductType);
                final int _tmpWrapThickness;
                _tmpWrapThickness = _cursor.getInt(_cursorIndexOfWrapThickness);
                _result.setWrapThickness(_tmpWrapThickness);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The list is empty because every field maps straight to a SQL text, real or integer column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
