package com.lormevel.picsy.productList.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

/**
 * Room DAO implementation for the product list tables. The constructor prepares
 * the insert adapters and the delete/update statements used by the DAO methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductListDao_Impl implements ProductListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MasterData> __insertionAdapterOfMasterData;

  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  // Each shared statement is compiled from its createQuery text and reused across calls instead of
  // being rebuilt for each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterBooksAccordingCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMasterBooks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProductIdAndOrderLink;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastModifiedData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastModifiedDataCollaboration;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBook;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsAnyDataChangeFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsAnyDataChangeFlagInAllBook;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlbumIdAndInvitationLink;

  // All adapters and statements are built here, once per DAO instance, and are held in final
  // fields for its whole life.
  public ProductListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterData = new EntityInsertionAdapter<MasterData>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a primary or unique key, SQLite's INSERT OR REPLACE deletes the old row
        // and inserts this one. Every column is overwritten, including those bound as NULL below,
        // so a partly filled MasterData wipes the stored values. The 44 column names and 44
        // placeholders must stay in the same order as the bind indices.
        return "INSERT OR REPLACE INTO `MasterData` (`yearbookId`,`userYearbookId`,`yearbookName`,`yearbookType`,`settingsString`,`createdDate`,`lastModifiedDate`,`productId`,`status`,`productWidth`,`productHeight`,`orderId`,`ordersDate`,`bookType`,`yearbookDescription1`,`yearbookSortOrder`,`yearbookCategorySortOrder`,`orderLink`,`orderStatus`,`noPages`,`formable`,`flexible`,`coverPage`,`frontPageName`,`backPageName`,`imageData1`,`imgHttpThumb`,`imgHttpLarge`,`yearbookThumbnail`,`imgHttpLargeFancybox`,`thumbPageNameFancybox`,`thumbPageName`,`configString`,`partner_book`,`voucher_code`,`expiry_date`,`editableImageCount`,`category`,`partnerId`,`partnerName`,`appPreviewDescription`,`yearbookBanner`,`sizesAvailableString`,`seoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterData value) {
        // Each nullable field is bound as SQL NULL when absent. Binding indices are 1-based and
        // follow the column list in createQuery.
        if (value.yearbookId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.yearbookId);
        }
        if (value.userYearbookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.userYearbookId);
        }
        if (value.yearbookName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.yearbookName);
        }
        if (value.yearbookType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.yearbookType);
        }
        if (value.settingsString == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.settingsString);
        }
        if (value.createdDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.createdDate);
        }
        if (value.lastModifiedDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lastModifiedDate);
        }
        if (value.productId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.productId);
        }
        if (value.status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.status);
        }
        if (value.productWidth == null) {
          stmt.bindNull(10);
        } else {
          // Width and height are bound as REAL values, not integers.
          stmt.bindDouble(10, value.productWidth);
        }
        if (value.productHeight == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.productHeight);
        }
        if (value.orderId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.orderId);
        }
        if (value.ordersDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ordersDate);
        }
        if (value.bookType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.bookType);
        }
        if (value.yearbookDescription1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.yearbookDescription1);
        }
        if (value.yearbookSortOrder == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.yearbookSortOrder);
        }
        if (value.yearbookCategorySortOrder == null) {
          stmt.bindNull(17);
        } else {
          // yearbookCategorySortOrder is bound as text, unlike yearbookSortOrder at 16, which is
          // bound as a number.
          stmt.bindString(17, value.yearbookCategorySortOrder);
        }
        if (value.orderLink == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.orderLink);
        }
        if (value.orderStatus == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.orderStatus);
        }
        if (value.noPages == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.noPages);
        }
        if (value.formable == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.formable);
        }
        if (value.flexible == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.flexible);
        }
        if (value.coverPage == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.coverPage);
        }
        if (value.frontPageName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.frontPageName);
        }
        if (value.backPageName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.backPageName);
        }
        if (value.imageData1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.imageData1);
        }
        if (value.imgHttpThumb == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.imgHttpThumb);
        }
        if (value.imgHttpLarge == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.imgHttpLarge);
        }
        final Integer _tmp;
        // The nullable Boolean is stored in three states: 1 for true, 0 for false, and NULL when
        // unset.
        _tmp = value.yearbookThumbnail == null ? null : (value.yearbookThumbnail ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp);
        }
        if (value.imgHttpLargeFancybox == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.imgHttpLargeFancybox);
        }
        if (value.thumbPageNameFancybox == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.thumbPageNameFancybox);
        }
        if (value.thumbPageName == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.thumbPageName);
        }
        if (value.configString == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.configString);
        }
        if (value.partner_book == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.partner_book);
        }
        if (value.voucher_code == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.voucher_code);
        }
        if (value.expiry_date == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.expiry_date);
        }
        // Primitive getters are bound directly, so columns 37 and 39 are never NULL.
        stmt.bindLong(37, value.getEditableImageCount());
        if (value.getCategory() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCategory());
        }
        stmt.bindLong(39, value.getPartnerId());
        if (value.getPartnerName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPartnerName());
        }
        if (value.getAppPreviewDescription() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAppPreviewDescription());
        }
        if (value.getYearbookBanner() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getYearbookBanner());
        }
        if (value.getSizesAvailableString() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSizesAvailableString());
        }
        if (value.getSeoUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSeoUrl());
        }
      }
    };
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // There are 53 columns and 53 placeholders. Positions 9 to 17 are one higher than in
        // MasterData because defaultSizeId sits at 9; for example, status is 10 here and 9 there.
        // MasterData's extra yearbookCategorySortOrder at 17 brings the two back in line from
        // orderLink at 18.
        return "INSERT OR REPLACE INTO `UserData` (`userYearbookId`,`yearbookId`,`yearbookName`,`yearbookType`,`settingsString`,`createdDate`,`lastModifiedDate`,`productId`,`defaultSizeId`,`status`,`productWidth`,`productHeight`,`orderId`,`ordersDate`,`bookType`,`yearbookDescription1`,`yearbookSortOrder`,`orderLink`,`orderStatus`,`noPages`,`formable`,`flexible`,`coverPage`,`frontPageName`,`backPageName`,`imageData1`,`imgHttpThumb`,`imgHttpLarge`,`yearbookThumbnail`,`imgHttpLargeFancybox`,`thumbPageNameFancybox`,`thumbPageName`,`configString`,`partner_book`,`voucher_code`,`expiry_date`,`editableImageCount`,`category`,`partnerId`,`partnerName`,`masterYearbookName`,`sizesAvailableString`,`startMonth`,`startYear`,`paperPrintingStyle`,`paperFinish`,`qualityCheckVersion`,`isAnyDataChange`,`migrationDone`,`optionString`,`albumId`,`invitationLink`,`albumName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        if (value.userYearbookId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userYearbookId);
        }
        if (value.yearbookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.yearbookId);
        }
        if (value.yearbookName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.yearbookName);
        }
        if (value.yearbookType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.yearbookType);
        }
        if (value.settingsString == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.settingsString);
        }
        if (value.createdDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.createdDate);
        }
        if (value.lastModifiedDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lastModifiedDate);
        }
        if (value.productId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.productId);
        }
        // defaultSizeId is a primitive, so it is always bound and never NULL.
        stmt.bindLong(9, value.defaultSizeId);
        if (value.status == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.status);
        }
        if (value.productWidth == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.productWidth);
        }
        if (value.productHeight == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.productHeight);
        }
        if (value.orderId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.orderId);
        }
        if (value.ordersDate == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ordersDate);
        }
        if (value.bookType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.bookType);
        }
        if (value.yearbookDescription1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.yearbookDescription1);
        }
        if (value.yearbookSortOrder == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.yearbookSortOrder);
        }
        if (value.orderLink == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.orderLink);
        }
        if (value.orderStatus == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.orderStatus);
        }
        if (value.noPages == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.noPages);
        }
        if (value.formable == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.formable);
        }
        if (value.flexible == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.flexible);
        }
        if (value.coverPage == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.coverPage);
        }
        if (value.frontPageName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.frontPageName);
        }
        if (value.backPageName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.backPageName);
        }
        if (value.imageData1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.imageData1);
        }
        if (value.imgHttpThumb == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.imgHttpThumb);
        }
        if (value.imgHttpLarge == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.imgHttpLarge);
        }
        final Integer _tmp;
        _tmp = value.yearbookThumbnail == null ? null : (value.yearbookThumbnail ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp);
        }
        if (value.imgHttpLargeFancybox == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.imgHttpLargeFancybox);
        }
        if (value.thumbPageNameFancybox == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.thumbPageNameFancybox);
        }
        if (value.thumbPageName == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.thumbPageName);
        }
        if (value.configString == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.configString);
        }
        if (value.partner_book == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.partner_book);
        }
        if (value.voucher_code == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.voucher_code);
        }
        if (value.expiry_date == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.expiry_date);
        }
        stmt.bindLong(37, value.getEditableImageCount());
        if (value.getCategory() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCategory());
        }
        stmt.bindLong(39, value.getPartnerId());
        if (value.getPartnerName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPartnerName());
        }
        if (value.getMasterYearbookName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getMasterYearbookName());
        }
        if (value.getSizesAvailableString() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSizesAvailableString());
        }
        // The start month, start year, printing style and quality check version are primitives.
        // Each is always bound as a number, never NULL.
        stmt.bindLong(43, value.getStartMonth());
        stmt.bindLong(44, value.getStartYear());
        stmt.bindLong(45, value.getPaperPrintingStyle());
        if (value.getPaperFinish() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPaperFinish());
        }
        stmt.bindLong(47, value.getQualityCheckVersion());
        // The two primitive booleans are stored as 1 or 0 only, never NULL.
        final int _tmp_1;
        _tmp_1 = value.isAnyDataChange() ? 1 : 0;
        stmt.bindLong(48, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMigrationDone() ? 1 : 0;
        stmt.bindLong(49, _tmp_2);
        if (value.getOptionString() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getOptionString());
        }
        // albumId is bound as a number without a null check, so the column always gets a value.
        stmt.bindLong(51, value.albumId);
        if (value.invitationLink == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.invitationLink);
        }
        if (value.albumName == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.albumName);
        }
      }
    };
    this.__preparedStmtOfDeleteUserBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows of the given bookType with userYearbookId above zero are removed. Rows with
        // zero, negative or NULL ids stay, because NULL > 0 is not true.
        final String _query = "DELETE FROM userdata where bookType=? and userYearbookId>0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMasterBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every master row of the given bookType is removed, whatever its category.
        final String _query = "DELETE FROM masterdata where bookType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMasterBooksAccordingCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The category argument is matched as a substring on both sides, so "art" also deletes
        // rows whose category is "smart". SQLite LIKE ignores ASCII case, and any % or _ in the
        // argument acts as a wildcard. An empty argument matches every non-null category. A NULL
        // argument matches nothing.
        final String _query = "DELETE FROM masterdata where bookType=? and category LIKE '%' || ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userdata";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMasterBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM masterdata";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserProductIdAndOrderLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new userYearbookId is the first argument and the old one is the last. The WHERE
        // clause matches the row by its current id before the id itself is rewritten.
        final String _query = "Update UserData set userYearbookId = ?, orderLink = ?, albumId = ?, invitationLink = ? where userYearbookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastModifiedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update UserData set lastModifiedDate = ? where userYearbookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastModifiedDataCollaboration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This writes to the collaborationdatum table, not UserData, even though this DAO is about
        // product lists.
        final String _query = "Update collaborationdatum set lastModifiedDate = ? where userYearbookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with exactly this userYearbookId is removed. A NULL argument matches no
        // row.
        final String _query = "delete from userdata where userYearbookId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsAnyDataChangeFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag value is the first argument and the book id the second, in that order.
        final String _query = "update UserData set isAnyDataChange = ? where userYearbookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsAnyDataChangeFlagInAllBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the flag is written to every UserData row.
        final String _query = "update UserData set isAnyDataChange = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlbumIdAndInvitationLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Album id, invitation link and album name are set together for one book, so a NULL link
        // or name clears the stored value.
        final String _query = "update UserData set albumId = ? ,invitationLink = ? ,albumName = ? where userYearbookId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMasterData(final MasterData masterData) {
    // This throws if the thread is inside a suspending transaction, where a blocking call like
    // this one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // bind dereferences its argument, so a null masterData throws NullPointerException and the
      // transaction is rolled back.
      __insertionAdapterOfMasterData.insert(masterData);
      // Only a call that reaches this line commits. If insert throws, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserData(final UserData usersData) {
    // This throws if the thread is inside a suspending transaction, where a blocking call like
    // this one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // bind dereferences its argument, so a null usersData throws NullPointerException and the
      // transaction is rolled back.
      __insertionAdapterOfUserData.insert(usersData);
      // Only a call that reaches this line commits. If insert throws, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
