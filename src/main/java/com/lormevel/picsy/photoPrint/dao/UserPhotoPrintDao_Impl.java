package com.lormevel.picsy.photoPrint.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import java.util.List;

/**
 * Room data access for the PhotoPrintUser table. Every write runs in its own transaction and rolls
 * back if the statement throws, because endTransaction without setTransactionSuccessful discards
 * the work.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPhotoPrintDao_Impl implements UserPhotoPrintDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PhotoPrintUser> __insertionAdapterOfPhotoPrintUser;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUserPrint;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUserPrintAllData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDetail;

    private final SharedSQLiteStatement __preparedStmtOfDeleteParticularTemplate;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookDetail;

    private final SharedSQLiteStatement __preparedStmtOfUpdateLargeThumbImage;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFirstTimeScreen;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAlbumDetails;

    // All statements are set up once here. Each SharedSQLiteStatement reuses one compiled
    // statement across calls and hands it out through acquire and release.
    public UserPhotoPrintDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhotoPrintUser = new EntityInsertionAdapter<PhotoPrintUser>(__db) {
            @Override
            public String createQuery() {
                // The column list and the 29 placeholders must stay in the same order as the bind
                // indices below. Adding a column means changing both. A row that clashes on a
                // unique key is replaced instead of raising an error.
                return "INSERT OR REPLACE INTO `PhotoPrintUser` (`templateId`,`sizeId`,`productId`,`cardName`,`createdOn`,`modifiedOn`,`sizeTitle`,`orderLink`,`pagesDetail`,`thumbImage`,`largeImage`,`width`,`height`,`userId`,`version`,`opsVersion`,`isDataFetched`,`isScreenFirstTime`,`qualityCheckVersion`,`albumName`,`orientation`,`noOfPrints`,`prdType`,`filters`,`frameId`,`background`,`options`,`albumId`,`invitationLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable getters are bound as SQL NULL, not as zero or an empty string.
            @Override
            public void bind(SupportSQLiteStatement stmt, PhotoPrintUser value) {
                if (value.getTemplateId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getTemplateId());
                }
                if (value.getSizeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getSizeId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getProductId());
                }
                if (value.getCardName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardName());
                }
                if (value.getCreatedOn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedOn());
                }
                if (value.getModifiedOn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getModifiedOn());
                }
                if (value.getSizeTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSizeTitle());
                }
                if (value.getOrderLink() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOrderLink());
                }
                if (value.getPagesDetail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPagesDetail());
                }
                if (value.getThumbImage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getThumbImage());
                }
                if (value.getLargeImage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLargeImage());
                }
                if (value.getWidth() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindDouble(12, value.getWidth());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getHeight());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUserId());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVersion());
                }
                if (value.getOpsVersion() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getOpsVersion());
                }
                // Both flags are stored as 1 for true and 0 for false.
                final int _tmp_1 = value.isDataFetched() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                final int _tmp_2 = value.isScreenFirstTime() ? 1 : 0;
                stmt.bindLong(18, _tmp_2);
                // These values are bound without a null check, so each getter or field must return
                // a primitive.
                stmt.bindLong(19, value.getQualityCheckVersion());
                if (value.albumName == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.albumName);
                }
                if (value.getOrientation() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getOrientation());
                }
                stmt.bindLong(22, value.getNoOfPrints());
                stmt.bindLong(23, value.getPrdType());
                if (value.getFilters() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getFilters());
                }
                if (value.getFrameId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getFrameId());
                }
                if (value.getBackground() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getBackground());
                }
                if (value.getOptions() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOptions());
                }
                stmt.bindLong(28, value.albumId);
                if (value.invitationLink == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.invitationLink);
                }
            }
        };
        // This removes every row, just like deleteAllDetail.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PhotoPrintUser";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUserPrint = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // templateId is bound from a primitive long and can never be NULL. Here IS
                // therefore matches the same rows as =.
                final String _query = "Update  PhotoPrintUser set pagesDetail = ? ,noOfPrints = ? ,modifiedOn = ? where templateId is ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUserPrintAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null frameId, filters or background is written as NULL. It does not keep the
                // stored value.
                final String _query = "Update  PhotoPrintUser set pagesDetail = ? ,noOfPrints = ? ,modifiedOn = ?,frameId = ?,filters =?,background = ? where templateId is ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDetail = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from PhotoPrintUser";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteParticularTemplate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With =, a null templateId matches no row, because NULL = NULL is not true in
                // SQL. So deleteParticularTemplate(null) deletes nothing.
                final String _query = "delete from PhotoPrintUser where templateId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTemplateId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new templateId is bound as text, while the old one is matched as a number.
                final String _query = "update PhotoPrintUser set templateId = ? ,orderLink = ? where templateId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllBookDetail = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows whose templateId is NULL, zero or negative are kept, because templateId>0
                // is false or NULL for them. Only rows of the given prdType are removed.
                final String _query = "delete from PhotoPrintUser where prdType = ? and templateId>0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLargeThumbImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update  PhotoPrintUser set largeImage = ? ,thumbImage = ? ,modifiedOn = ? where templateId is ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFirstTimeScreen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update  PhotoPrintUser set isScreenFirstTime = ?  where templateId is ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAlbumDetails = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every matched row gets all three album columns. A null albumName or
                // invitationLink clears that column.
                final String _query = "Update PhotoPrintUser set albumId = ?,albumName = ?,invitationLink = ? where templateId =?";
                return _query;
            }
        };
    }

    // The assertion makes Room reject this blocking call when it comes from inside a suspending
    // transaction.
    @Override
    public void insert(final PhotoPrintUser photoPrintUser) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhotoPrintUser.insert(photoPrintUser);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list goes in as one transaction, so a failing row rolls back the rows before it.
    // An empty list inserts nothing and still commits.
    @Override
    public void insertAll(final List<PhotoPrintUser> photoPrintUser) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhotoPrintUser.insert(photoPrintUser);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens. It is released in the finally
        // block, so it returns to the shared slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction. A released statement may be handed to the next
            // caller, so it must not be used after this point.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // The arguments arrive in a different order from the placeholders. Bind indices follow the
    // SQL: pagesDetail 1, noOfPrints 2, modifiedOn 3, templateId 4.
    @Override
    public void updateUserPrint(String pagesDetail, int noOfPrints, long templateId,
                                String modifiedOn) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPrint.acquire();
        // Indices start at 1, as SQLite parameter numbering requires.
        int _argIndex = 1;
        if (pagesDetail == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pagesDetail);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noOfPrints);
        _argIndex = 3;
        if (modifiedOn == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, modifiedOn);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, templateId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUserPrint.release(_stmt);
        }
    }

    @Override
    public void updateUserPrintAllData(String pagesDetail, int noOfPrints, long templateId,
                                       String modifiedOn, Integer frameId, String filters, String background) {
        // Indices follow the SQL order: pagesDetail 1, noOfPrints 2, modifiedOn 3, frameId 4,
        // filters 5, background 6, templateId 7. This differs from the argument order.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPrintAllData.acquire();
        int _argIndex = 1;
        if (pagesDetail == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pagesDetail);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noOfPrints);
        _argIndex = 3;
        if (modifiedOn == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, modifiedOn);
        }
        _argIndex = 4;
        if (frameId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, frameId);
        }
        _argIndex = 5;
        if (filters == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, filters);
        }
        _argIndex = 6;
        if (background == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, background);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, templateId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUserPrintAllData.release(_stmt);
        }
    }

    // This removes every row, like delete.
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

    @Override
    public void deleteParticularTemplate(Long templateId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularTemplate.acquire();
        int _argIndex = 1;
        if (templateId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, templateId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteParticularTemplate.release(_stmt);
        }
    }

    // Moves a row from oldId to id and sets its orderLink. No row changes if oldId is not present.
    @Override
    public void updateTemplateId(long oldId, String id, String orderLink) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateId.acquire();
        int _argIndex = 1;
        // A null id sets templateId to NULL on the matched row.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (orderLink == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, orderLink);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, oldId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTemplateId.release(_stmt);
        }
    }

    // Removes only rows of this prdType that have a positive templateId.
    @Override
    public void deleteAllBookDetail(long prdType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookDetail.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, prdType);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBookDetail.release(_stmt);
        }
    }

    // Bind order is largeImage 1, thumbImage 2, modifiedOn 3, templateId 4. This differs from the
    // argument order.
    @Override
    public void updateLargeThumbImage(long templateId, String modifiedOn, String largeImage,
                                      String thumbImage) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLargeThumbImage.acquire();
        int _argIndex = 1;
        if (largeImage == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, largeImage);
        }
        _argIndex = 2;
        if (thumbImage == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, thumbImage);
        }
        _argIndex = 3;
        if (modifiedOn == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, modifiedOn);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, templateId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLargeThumbImage.release(_stmt);
        }
    }

    @Override
    public void updateFirstTimeScreen(boolean isScreenFirstTime, long templateID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirstTimeScreen.acquire();
        int _argIndex = 1;
        // Stored as 1 or 0 to match the encoding used on insert.
        final int _tmp = isScreenFirstTime ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, templateID);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFirstTimeScreen.release(_stmt);
        }
    }

    // id is the templateId to match and is bound last, at index 4. albumId goes first, then
    // albumName, then invitation_link, even though the arguments list invitation_link before
    // albumName.
    @Override
    public void updateAlbumDetails(long id, long albumId, String invitation_link, String albumName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlbumDetails.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, albumId);
        _argIndex = 2;
        if (albumName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, albumName);
        }
        _argIndex = 3;
        if (invitation_link == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, invitation_link);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAlbumDetails.release(_stmt);
        }
    }
}
