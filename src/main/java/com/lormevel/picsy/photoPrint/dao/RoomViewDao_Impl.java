/*
 * Implements RoomViewDao against a RoomDatabase. Inserts bind each RoomView into one INSERT OR
 * REPLACE statement, and delete empties the table through a reusable statement. getAllRooms maps
 * the first row of a full-table select back into a RoomView. Every method first asserts it is not
 * inside a suspending transaction, and writes run in begin/end transaction blocks so that a
 * failure rolls back.
 */
package com.lormevel.picsy.photoPrint.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.photoPrint.pojo.RoomView;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomViewDao_Impl implements RoomViewDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RoomView> __insertionAdapterOfRoomView;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public RoomViewDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomView =
                new EntityInsertionAdapter<RoomView>(__db) {
                    @Override
                    public String createQuery() {
                        // nullif turns a bound uid of 0 into NULL and passes other values through,
                        // so uid 0 inserts NULL while uid 7 inserts 7. The bind order below must
                        // follow this column list.
                        return "INSERT OR REPLACE INTO `RoomView` (`uid`,`roomViewData`,`productType`,`productId`) VALUES (nullif(?, 0),?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, RoomView value) {
                        // uid and productId are primitives bound directly; roomViewData and
                        // productType may be null and are then bound as SQL NULL.
                        stmt.bindLong(1, value.getUid());
                        if (value.getRoomViewData() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getRoomViewData());
                        }
                        if (value.getProductType() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getProductType());
                        }
                        stmt.bindLong(4, value.getProductId());
                    }
                };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RoomView";
                return _query;
            }
        };
    }

    // The whole list is inserted in one transaction, so if any row fails none are kept; an empty
    // list commits nothing.
    @Override
    public void insertList(final List<RoomView> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRoomView.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final RoomView data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRoomView.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The borrowed statement is returned in finally, after endTransaction, so it can be reused
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Selects all rows but maps only the first one; an empty table gives null.
    @Override
    public RoomView getAllRooms() {
        final String _sql = "select * from RoomView";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name and throw if a column is missing, so a schema mismatch
            // fails here instead of mis-reading data.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfRoomViewData = CursorUtil.getColumnIndexOrThrow(_cursor, "roomViewData");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final RoomView _result;
            if(_cursor.moveToFirst()) {
                final String _tmpRoomViewData;
                _tmpRoomViewData = _cursor.getString(_cursorIndexOfRoomViewData);
                final String _tmpProductType;
                _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                // RoomView takes data, type and id in its constructor, so uid is read afterwards
                // and applied with setUid.
                _result = new RoomView(_tmpRoomViewData,_tmpProductType,_tmpProductId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and query object are freed in finally, whatever happens during mapping.
            _cursor.close();
            _statement.release();
        }
    }

    // The list is empty because every RoomView column maps straight to a plain SQL text or integer
    // column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
