package com.lormevel.picsy.productList.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import androidx.room.RxRoom;
import io.reactivex.Flowable;
import java.util.concurrent.Callable;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import java.util.Collections;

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

  // The whole list is written in one transaction, so a failure on any row rolls back every row in
  // the call. An empty list commits nothing.
  @Override
  public void insertUserList(final List<UserData> itemList) {
    // This fails fast when a suspending transaction is in progress, because a blocking call here
    // would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserData.insert(itemList);
      // This is reached only if the insert did not throw. Without it, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // This always ends the transaction, committing or rolling back, so the connection is never
      // left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserBooks(final int bookType) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is not handed to another caller mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBooks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement is returned even when the delete throws.
      __preparedStmtOfDeleteUserBooks.release(_stmt);
    }
  }

  @Override
  public void deleteMasterBooks(final int bookType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterBooks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMasterBooks.release(_stmt);
    }
  }

  @Override
  public void deleteMasterBooksAccordingCategory(final int bookType, final String category) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterBooksAccordingCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    // bindString does not accept null, so a null category is bound explicitly as SQL NULL.
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMasterBooksAccordingCategory.release(_stmt);
    }
  }

  // This runs the statement with no bound arguments. How many rows it removes depends only on its
  // SQL.
  @Override
  public void deleteAllUserBooks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBooks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserBooks.release(_stmt);
    }
  }

  @Override
  public void deleteAllMasterBooks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMasterBooks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMasterBooks.release(_stmt);
    }
  }

  // Arguments are bound in the order their placeholders appear in the SQL, not in parameter order.
  // productId, orderId, orderStatus and orderLink take slots 1 to 4, and userYearbookId, the row
  // key, takes slot 5.
  @Override
  public void updateUserProductIdAndOrderLink(final long productId, final String orderId,
      final long userYearbookId, final long orderStatus, final String orderLink) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProductIdAndOrderLink.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderStatus);
    _argIndex = 4;
    if (orderLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderLink);
    }
    // userYearbookId is bound last because it fills the final placeholder, so it must stay at
    // index 5 if the SQL keeps its shape.
    _argIndex = 5;
    _stmt.bindLong(_argIndex, userYearbookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProductIdAndOrderLink.release(_stmt);
    }
  }

  // The date is bound first and the id second, following the SQL placeholders. A null date is
  // stored as NULL.
  @Override
  public void updateLastModifiedData(final long yearBookId, final String lastModifiedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastModifiedData.acquire();
    int _argIndex = 1;
    if (lastModifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastModifiedDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, yearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastModifiedData.release(_stmt);
    }
  }

  // This binds in the same order as updateLastModifiedData, date then id, but runs a separate
  // cached statement.
  @Override
  public void updateLastModifiedDataCollaboration(final long yearBookId,
      final String lastModifiedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastModifiedDataCollaboration.acquire();
    int _argIndex = 1;
    if (lastModifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastModifiedDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, yearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastModifiedDataCollaboration.release(_stmt);
    }
  }

  @Override
  public void deleteUserBook(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserBook.release(_stmt);
    }
  }

  @Override
  public void updateIsAnyDataChangeFlag(final long albumId, final boolean isAnyDataChange) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsAnyDataChangeFlag.acquire();
    int _argIndex = 1;
    // The flag is stored as an integer, 1 for true and 0 for false.
    _stmt.bindLong(_argIndex, isAnyDataChange ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, albumId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsAnyDataChangeFlag.release(_stmt);
    }
  }

  // The single bound value is the flag. There is no id argument, so it applies to every row the
  // statement's SQL selects.
  @Override
  public void updateIsAnyDataChangeFlagInAllBook(final boolean isAnyDataChange) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsAnyDataChangeFlagInAllBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isAnyDataChange ? 1L : 0L);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsAnyDataChangeFlagInAllBook.release(_stmt);
    }
  }

  // As above, the values are bound first and userYearbookId last, at slot 4, to match the
  // placeholder order.
  @Override
  public void updateAlbumIdAndInvitationLink(final long userYearbookId, final long albumId,
      final String collaborationLinkString, final String shareLink) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlbumIdAndInvitationLink.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, albumId);
    _argIndex = 2;
    if (collaborationLinkString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collaborationLinkString);
    }
    _argIndex = 3;
    if (shareLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shareLink);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userYearbookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlbumIdAndInvitationLink.release(_stmt);
    }
  }

  @Override
  public List<MasterData> getMasterItemList(final int bookType) {
    // LIKE with a bound number compares it as text, so with no wildcard the first filter acts as
    // an equality match on bookType. The second filter keeps rows whose yearbookType contains M or
    // m, since SQLite LIKE ignores ASCII case, and drops rows where yearbookType is NULL. SQLite
    // sorts NULL lowest, so rows with no yearbookSortOrder come last under DESC. Ties are broken
    // by name.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC";
    // The query object is taken from a pool sized for one argument and must be released after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and null means there is
    // no cancellation signal. The read is not run inside a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every listed column must exist in the result or this throws, so renaming a column such as
      // partner_book or expiry_date breaks this query.
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
      final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
      // The list is sized from the cursor row count, and an empty result returns an empty list,
      // never null.
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterData _item;
        _item = new MasterData();
        // Nullable numeric columns are checked with isNull first, because getLong and getInt
        // cannot report NULL. A missing id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _item.yearbookId = null;
        } else {
          _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _item.userYearbookId = null;
        } else {
          _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _item.productWidth = null;
        } else {
          _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _item.productHeight = null;
        } else {
          _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _item.bookType = null;
        } else {
          _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _item.yearbookSortOrder = null;
        } else {
          _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        // yearbookCategorySortOrder is read as a string, while yearbookSortOrder is read as an
        // int.
        _item.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
        _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.orderStatus = null;
        } else {
          _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _item.noPages = null;
        } else {
          _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _item.formable = null;
        } else {
          _item.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _item.flexible = null;
        } else {
          _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        final Integer _tmp;
        // yearbookThumbnail is stored as an integer. NULL stays null and any nonzero value is
        // true, so a stored 2 reads as true and 0 reads as false.
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.yearbookThumbnail = _tmp_1;
        _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _item.partner_book = null;
        } else {
          _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // These setters read through getInt and getString with no null check, so a NULL in the int
        // columns is not kept as null the way the boxed fields above are.
        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _item.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
        _item.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _item.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the user's own yearbooks of the given book type and maps each row onto a UserData object.
  @Override
  public List<UserData> getUserItemList(int bookType) {
    // Both filters use LIKE. The bound bookType has no wildcard, so it matches only rows whose
    // bookType equals the number as text. '%U%' keeps any yearbookType containing U, and SQLite's
    // LIKE ignores ASCII case, so a lowercase u also matches. Rows with equal lastModifiedDate
    // fall back to yearbookSortOrder, then to name A to Z.
    final String _sql = "SELECT * FROM UserData WHERE bookType LIKE ? AND yearbookType LIKE '%U%' ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    // The argument count of 1 must equal the number of ? placeholders in _sql. The statement is
    // taken from a shared pool and handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookType);
    // This throws if the calling thread is inside a suspending Room transaction, where a blocking
    // query here could deadlock.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * still maps
      // correctly if the table's column order changes. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
      final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
      final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
      final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      // No matching rows gives an empty list, never null. The list is pre-sized to the row count.
      final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserData _item;
        _item = new UserData();
        // Boxed fields are checked with isNull first, because getLong on a NULL column would read
        // as 0 and hide the missing value.
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _item.userYearbookId = null;
        } else {
          _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _item.yearbookId = null;
        } else {
          _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        // getString already returns null for a NULL column, so string fields need no isNull check.
        _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        // defaultSizeId is a primitive with no isNull check, so a NULL value reads as 0 on SQLite
        // cursors.
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _item.productWidth = null;
        } else {
          _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _item.productHeight = null;
        } else {
          _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _item.bookType = null;
        } else {
          _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _item.yearbookSortOrder = null;
        } else {
          _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.orderStatus = null;
        } else {
          _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _item.noPages = null;
        } else {
          _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _item.formable = null;
        } else {
          _item.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _item.flexible = null;
        } else {
          _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // The thumbnail flag is stored as an integer and kept tri-state. NULL stays null, 0
        // becomes false, and any other value, such as 1 or 2, becomes true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.yearbookThumbnail = _tmp_1;
        _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _item.partner_book = null;
        } else {
          _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // The fields from here on are set through setters, and the primitive ones take no NULL
        // check. A NULL in editableImageCount, partnerId, startMonth, startYear,
        // paperPrintingStyle or qualityCheckVersion therefore arrives as 0.
        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _item.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
        _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
        _item.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
        _item.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
        _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
        // The two flags are non-null booleans. A NULL column reads as 0 and becomes false, and any
        // nonzero value becomes true.
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0;
        _item.setAnyDataChange(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
        _item.setMigrationDone(_tmp_3);
        _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
        // albumId is read without an isNull check, so a NULL album reads as 0.
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Once released, the statement may be reused by another query, so it must not be touched
      // after this line.
      _statement.release();
    }
  }


  /**
   * Reads a single user yearbook row by book type and user yearbook id, or returns null if none matches.
   */
  @Override
  public UserData getParticularUserItem(final int bookType, final long userYearbookId) {
    // LIKE without wildcards in the bound value matches only rows whose bookType equals it. The
    // '%U%' pattern keeps any yearbookType containing a U, upper or lower case for ASCII letters.
    // Rows whose yearbookType is NULL never match.
    final String _sql = "SELECT * FROM UserData WHERE bookType LIKE ? and userYearbookId = (?) AND yearbookType LIKE '%U%'";
    // The argument count passed here must match the two placeholders in the SQL. Adding a filter
    // means raising it and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder indices start at 1, so bookType fills the first '?' and userYearbookId the
    // second.
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userYearbookId);
    // Fails fast if called from inside a suspending transaction, where a blocking read on this
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor as returned rather than copying it, and the null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before any row is read. A column renamed or dropped
      // from UserData makes this throw instead of returning a partial object.
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
      final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      final int _cursorIndexOfAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
      final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
      final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final UserData _result;
      // Only the first matching row is mapped; further matches are ignored and their order is not
      // defined. No match gives null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new UserData();
        final Long _tmpUserYearbookId;
        // The null check runs first because a NULL integer column would otherwise read back as 0
        // and be mistaken for a real id.
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.userYearbookId = _tmpUserYearbookId;
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _result.yearbookId = _tmpYearbookId;
        // String columns need no check, because getString already returns null for NULL.
        _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.productId = _tmpProductId;
        // defaultSizeId is read with no null check, so a NULL here arrives as 0.
        _result.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _result.productWidth = _tmpProductWidth;
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.productHeight = _tmpProductHeight;
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.bookType = _tmpBookType;
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.yearbookSortOrder = _tmpYearbookSortOrder;
        _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _result.orderStatus = _tmpOrderStatus;
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _result.noPages = _tmpNoPages;
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _result.formable = _tmpFormable;
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.flexible = _tmpFlexible;
        _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // yearbookThumbnail is stored as an integer and turned into a Boolean below.
        final Integer _tmp_yearbokThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp_yearbokThumbnail = null;
        } else {
          _tmp_yearbokThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail;
        // This maps NULL to null, 0 to false and any other value to true; a stored 2 reads as
        // true.
        _tmpYearbookThumbnail = _tmp_yearbokThumbnail == null ? null : _tmp_yearbokThumbnail != 0;
        _result.yearbookThumbnail = _tmpYearbookThumbnail;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        final Long _tmpPartner_book;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartner_book = null;
        } else {
          _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.partner_book = _tmpPartner_book;
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // The primitive setters from here on get no null check, so NULL becomes 0 or, for the
        // string ones, null.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
        _result.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
        _result.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
        _result.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
        _result.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
        // isAnyDataChange and migrationDone collapse NULL and 0 into false, so an unset flag
        // cannot be told apart from a cleared one.
        _result.setAnyDataChange(_cursor.getInt(_cursorIndexOfAnyDataChange) != 0);
        _result.setMigrationDone(_cursor.getInt(_cursorIndexOfMigrationDone) != 0);
        _result.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
        // albumId is a plain long, so a missing album reads as 0 rather than null.
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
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
  public Flowable<UserData> getParticularUserItemObservable(int bookType, long userYearBookId) {
    final String _sql = "SELECT * FROM UserData WHERE bookType LIKE ? and userYearbookId = (?) AND yearbookType LIKE '%U%'";
    // Both placeholders take numbers. LIKE with no wildcards compares the text forms, so bookType
    // 3 matches a stored 3 but not 13. The fixed pattern '%U%' keeps only rows whose yearbookType
    // contains a U anywhere. SQLite's default LIKE ignores ASCII case, so a lowercase u also
    // passes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int bookType is widened to long for binding. The index must match the position of the
    // first placeholder.
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    // The second placeholder takes the user yearbook id compared with "=". A row with a NULL
    // userYearbookId never matches.
    _statement.bindLong(_argIndex, userYearBookId);
    // Room re-runs the callable after every write to the UserData table, so each change produces a
    // new value. A null result emits nothing, so subscribers get no signal while no row matches.
    return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        // The query runs on the shared database without an enclosing transaction and without
        // cancellation support.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column positions are looked up once, before any row is read. A missing column name
          // throws here, so a schema mismatch fails the query instead of filling the wrong fields.
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
          final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
          final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
          final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
          final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
          final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final UserData _result;
          // Only the first matching row is read and any further matches are ignored. With no match
          // the result is null rather than an empty object.
          if (_cursor.moveToFirst()) {
            _result = new UserData();
            final Long _tmpUserYearbookId;
            // Boxed fields are checked for NULL first because getLong would turn a NULL into 0.
            // This way an absent id stays null.
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _tmpUserYearbookId = null;
            } else {
              _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            _result.userYearbookId = _tmpUserYearbookId;
            final Long _tmpYearbookId;
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _tmpYearbookId = null;
            } else {
              _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            _result.yearbookId = _tmpYearbookId;
            final String _tmpYearbookName;
            // getString already returns null for a NULL column, so String fields need no separate
            // check.
            _tmpYearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _result.yearbookName = _tmpYearbookName;
            final String _tmpYearbookType;
            _tmpYearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _result.yearbookType = _tmpYearbookType;
            final String _tmpSettingsString;
            _tmpSettingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _result.settingsString = _tmpSettingsString;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.createdDate = _tmpCreatedDate;
            final String _tmpLastModifiedDate;
            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            _result.lastModifiedDate = _tmpLastModifiedDate;
            // productId is boxed, so a missing product stays null rather than 0.
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _result.productId = _tmpProductId;
            final int _tmpDefaultSizeId;
            // defaultSizeId is a primitive int, so a NULL column value arrives as 0 and cannot be
            // told apart from a real 0.
            _tmpDefaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _result.defaultSizeId = _tmpDefaultSizeId;
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.status = _tmpStatus;
            // Width and height keep NULL as null, so callers must handle a missing dimension
            // before doing arithmetic with it.
            final Double _tmpProductWidth;
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _tmpProductWidth = null;
            } else {
              _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            _result.productWidth = _tmpProductWidth;
            final Double _tmpProductHeight;
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _tmpProductHeight = null;
            } else {
              _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _result.productHeight = _tmpProductHeight;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _result.orderId = _tmpOrderId;
            final String _tmpOrdersDate;
            _tmpOrdersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            _result.ordersDate = _tmpOrdersDate;
            // bookType is read back as it is stored, not from the argument. Because of LIKE, the
            // two are equal only in text form.
            final Integer _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _result.bookType = _tmpBookType;
            final String _tmpYearbookDescription1;
            _tmpYearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            _result.yearbookDescription1 = _tmpYearbookDescription1;
            final Integer _tmpYearbookSortOrder;
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _tmpYearbookSortOrder = null;
            } else {
              _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _result.yearbookSortOrder = _tmpYearbookSortOrder;
            final String _tmpOrderLink;
            _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
            _result.orderLink = _tmpOrderLink;
            final Integer _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            _result.orderStatus = _tmpOrderStatus;
            final Integer _tmpNoPages;
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _tmpNoPages = null;
            } else {
              _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            _result.noPages = _tmpNoPages;
            final Integer _tmpFormable;
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _tmpFormable = null;
            } else {
              _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
            }
            _result.formable = _tmpFormable;
            final Integer _tmpFlexible;
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _tmpFlexible = null;
            } else {
              _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _result.flexible = _tmpFlexible;
            final String _tmpCoverPage;
            _tmpCoverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _result.coverPage = _tmpCoverPage;
            final String _tmpFrontPageName;
            _tmpFrontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _result.frontPageName = _tmpFrontPageName;
            final String _tmpBackPageName;
            _tmpBackPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _result.backPageName = _tmpBackPageName;
            final String _tmpImageData1;
            _tmpImageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _result.imageData1 = _tmpImageData1;
            final String _tmpImgHttpThumb;
            _tmpImgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _result.imgHttpThumb = _tmpImgHttpThumb;
            final String _tmpImgHttpLarge;
            _tmpImgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            _result.imgHttpLarge = _tmpImgHttpLarge;
            // The column holds an integer and the field is a Boolean, so the integer is read first
            // into _tmp and converted below.
            final Boolean _tmpYearbookThumbnail;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            // This maps the integer to a three-state value: NULL gives null, 0 gives false, and
            // any other value gives true, so a stored 2 becomes true.
            _tmpYearbookThumbnail = _tmp == null ? null : _tmp != 0;
            _result.yearbookThumbnail = _tmpYearbookThumbnail;
            final String _tmpImgHttpLargeFancybox;
            _tmpImgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _result.imgHttpLargeFancybox = _tmpImgHttpLargeFancybox;
            final String _tmpThumbPageNameFancybox;
            _tmpThumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _result.thumbPageNameFancybox = _tmpThumbPageNameFancybox;
            final String _tmpThumbPageName;
            _tmpThumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _result.thumbPageName = _tmpThumbPageName;
            final String _tmpConfigString;
            _tmpConfigString = _cursor.getString(_cursorIndexOfConfigString);
            _result.configString = _tmpConfigString;
            // partner_book is boxed, so NULL stays null instead of becoming 0.
            final Long _tmpPartner_book;
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _tmpPartner_book = null;
            } else {
              _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _result.partner_book = _tmpPartner_book;
            final String _tmpVoucher_code;
            _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _result.voucher_code = _tmpVoucher_code;
            final String _tmpExpiry_date;
            _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            _result.expiry_date = _tmpExpiry_date;
            // From here on several values go through setters instead of direct field writes. Any
            // logic in those setters runs on every load.
            final int _tmpEditableImageCount;
            _tmpEditableImageCount = _cursor.getInt(_cursorIndexOfEditableImageCount);
            _result.setEditableImageCount(_tmpEditableImageCount);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result.setCategory(_tmpCategory);
            // partnerId is a primitive int, so NULL becomes 0.
            final int _tmpPartnerId;
            _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
            _result.setPartnerId(_tmpPartnerId);
            final String _tmpPartnerName;
            _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            _result.setPartnerName(_tmpPartnerName);
            final String _tmpMasterYearbookName;
            _tmpMasterYearbookName = _cursor.getString(_cursorIndexOfMasterYearbookName);
            _result.setMasterYearbookName(_tmpMasterYearbookName);
            final String _tmpSizesAvailableString;
            _tmpSizesAvailableString = _cursor.getString(_cursorIndexOfSizesAvailableString);
            _result.setSizesAvailableString(_tmpSizesAvailableString);
            // Start month and year are primitives, so a NULL in either column becomes 0.
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            _result.setStartMonth(_tmpStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            _result.setStartYear(_tmpStartYear);
            final int _tmpPaperPrintingStyle;
            _tmpPaperPrintingStyle = _cursor.getInt(_cursorIndexOfPaperPrintingStyle);
            _result.setPaperPrintingStyle(_tmpPaperPrintingStyle);
            final String _tmpPaperFinish;
            _tmpPaperFinish = _cursor.getString(_cursorIndexOfPaperFinish);
            _result.setPaperFinish(_tmpPaperFinish);
            final long _tmpQualityCheckVersion;
            // The version is read as a primitive long, so NULL becomes 0.
            _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
            _result.setQualityCheckVersion(_tmpQualityCheckVersion);
            final boolean _tmpIsAnyDataChange;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnyDataChange);
            // A NULL in this column reads as 0 and so becomes false. There is no null state here,
            // unlike yearbookThumbnail.
            _tmpIsAnyDataChange = _tmp_1 != 0;
            _result.setAnyDataChange(_tmpIsAnyDataChange);
            final boolean _tmpIsMigration;
            final int _tmp_2;
            // As with isAnyDataChange, NULL reads as 0 and the flag becomes false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfMigrationDone);
            _tmpIsMigration = _tmp_2 != 0;
            _result.setMigrationDone(_tmpIsMigration);
            final String _tmpOptionString;
            _tmpOptionString = _cursor.getString(_cursorIndexOfOptionString);
            _result.setOptionString(_tmpOptionString);
            final long _tmpAlbumId;
            // albumId is a primitive long, so a NULL albumId becomes 0.
            _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _result.albumId = _tmpAlbumId;
            final String _tmpInvitationLink;
            _tmpInvitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _result.invitationLink = _tmpInvitationLink;
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.albumName = _tmpAlbumName;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that it is released even when a column lookup or a
          // read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here, not after each query, because every re-run of the
        // callable reuses the same bound statement for as long as the Flowable lives.
        _statement.release();
      }
    });
  }

  // Looks up one UserData by its userYearbookId. Returns null when no row has that id.
  @Override
  public UserData getParticularUserItem(final long id) {
    // The query has exactly one placeholder, so the statement is acquired with one argument slot
    // and bound at index 1. SQLite argument indexes start at 1, not 0.
    final String _sql = "SELECT * FROM UserData WHERE userYearbookId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This throws if called inside a suspending transaction, because a blocking query there could
    // deadlock the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly without being copied into memory, and it has no cancellation
    // signal. The query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before the first row is read. A column renamed or dropped
      // in the schema therefore throws IllegalArgumentException even when no row matches.
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      // These three column names use underscores, unlike the rest of the table. The lookup is by
      // exact name, so they must match the schema as written.
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
      final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      // The column is named isAnyDataChange while the setter is setAnyDataChange. Renaming either
      // side breaks this lookup.
      final int _cursorIndexOfAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
      final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
      final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final UserData _result;
      // Only the first row is mapped. If nothing matches, the method returns null rather than
      // throwing. If several rows share the id, which one comes first is unspecified, because the
      // query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new UserData();
        // Nullable wrapper columns check isNull first because getLong, getInt and getDouble return
        // 0 for SQL NULL. Without the check, a missing value could not be told apart from a real
        // 0.
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.userYearbookId = _tmpUserYearbookId;
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _result.yearbookId = _tmpYearbookId;
        _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.productId = _tmpProductId;
        // defaultSizeId is read without an isNull check, so a NULL in this column comes back as 0.
        _result.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _result.productWidth = _tmpProductWidth;
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.productHeight = _tmpProductHeight;
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.bookType = _tmpBookType;
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.yearbookSortOrder = _tmpYearbookSortOrder;
        _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _result.orderStatus = _tmpOrderStatus;
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _result.noPages = _tmpNoPages;
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _result.formable = _tmpFormable;
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.flexible = _tmpFlexible;
        _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // yearbookThumbnail is stored as an integer and mapped to a three-state Boolean. NULL
        // stays null, 0 becomes false, and any other value becomes true, so a stored 2 reads as
        // true.
        final Integer _tmpYearbookThumbnail;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmpYearbookThumbnail = null;
        } else {
          _tmpYearbookThumbnail = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmpYearbookThumbnail_1;
        if(_tmpYearbookThumbnail == null) {
          _tmpYearbookThumbnail_1 = null;
        } else {
          _tmpYearbookThumbnail_1 = _tmpYearbookThumbnail != 0;
        }
        _result.yearbookThumbnail = _tmpYearbookThumbnail_1;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        final Long _tmpPartner_book;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartner_book = null;
        } else {
          _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.partner_book = _tmpPartner_book;
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // From here on, most values go through setters instead of direct field writes. The
        // primitive getters below turn NULL into 0 or false before the setter sees it.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
        _result.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
        _result.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
        _result.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
        _result.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
        // This is a primitive boolean with no isNull check, so a NULL column reads as 0 and
        // becomes false. Only 0 maps to false; any nonzero value, such as -1, maps to true.
        final boolean _tmpIsAnyDataChange;
        _tmpIsAnyDataChange = _cursor.getInt(_cursorIndexOfAnyDataChange) != 0;
        _result.setAnyDataChange(_tmpIsAnyDataChange);
        final boolean _tmpMigrationDone;
        _tmpMigrationDone = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
        _result.setMigrationDone(_tmpMigrationDone);
        _result.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
        // albumId is a primitive long read without an isNull check, so a NULL albumId becomes 0.
        _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement must be released only after the cursor is closed. Release returns the
      // statement and its bound argument to a shared pool, so it must not be touched afterwards.
      // The finally block makes this happen on every path, including when a missing column throws.
      _statement.release();
    }
  }

  // Returns the first record with this yearbook id and book type whose yearbookType contains M, or
  // null when none matches.
  @Override
  public MasterData getParticularMasterItem(final long yearbookId, final int BookType) {
    // LIKE with a bound number compares the number's text form, so no wildcard is used on bookType
    // and a stored 3 matches a bound 3. The '%M%' pattern matches any yearbookType containing M.
    // SQLite's LIKE ignores ASCII case, so a lowercase m matches too. A NULL yearbookType never
    // matches.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? and yearbookId = (?) AND yearbookType LIKE '%M%'";
    // The argument count must equal the number of ? placeholders. The statement comes from a
    // shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based and follow placeholder order. BookType fills the first slot
    // (bookType) and yearbookId the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, BookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearbookId);
    // Throws if this blocking read is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and passing null gives no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. Renaming or dropping
      // a MasterData column without updating these names fails here even when no row matches,
      // because the indices are resolved before moveToFirst.
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      // The column is named imageData1 even though the index variable drops the 1.
      final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      // These three columns use snake_case names, unlike the rest of the table, and must be looked
      // up exactly as spelled.
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
      final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
      final MasterData _result;
      // Only the first row is read. Without an ORDER BY, SQLite decides which of several matching
      // rows comes first. When nothing matches, the method returns null, so callers must handle
      // null.
      if (_cursor.moveToFirst()) {
        _result = new MasterData();
        // The boxed fields need an isNull test first because getLong and getInt return 0 for NULL,
        // which would make a missing value look like a real 0.
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _result.yearbookId = null;
        } else {
          _result.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _result.userYearbookId = null;
        } else {
          _result.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        // getString already yields null for a NULL column, so the string fields need no isNull
        // check.
        _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.productId = null;
        } else {
          _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _result.productWidth = null;
        } else {
          _result.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _result.productHeight = null;
        } else {
          _result.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _result.bookType = null;
        } else {
          _result.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _result.yearbookSortOrder = null;
        } else {
          _result.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
        _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _result.orderStatus = null;
        } else {
          _result.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _result.noPages = null;
        } else {
          _result.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _result.formable = null;
        } else {
          _result.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _result.flexible = null;
        } else {
          _result.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // The column is read as a nullable integer first so that the boolean field can end up
        // true, false or null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true, so both 1 and 2
        // give true.
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _result.partner_book = null;
        } else {
          _result.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // These setters receive values read with no isNull check. A NULL editableImageCount or
        // partnerId therefore arrives as 0, and a NULL string column arrives as null.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
        _result.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as the two-argument overload but has no bookType filter, so a record of
  // any book type with a matching id and an M in yearbookType qualifies.
  @Override
  public MasterData getParticularMasterItem(final long yearbookId) {
    // The parentheses around ? do not change the comparison; it is plain equality on yearbookId.
    final String _sql = "SELECT * FROM MasterData WHERE yearbookId = (?) AND yearbookType LIKE '%M%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The yearbook id is the only bound value and fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, yearbookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
      final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
      final MasterData _result;
      if (_cursor.moveToFirst()) {
        _result = new MasterData();
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _result.yearbookId = null;
        } else {
          _result.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _result.userYearbookId = null;
        } else {
          _result.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.productId = null;
        } else {
          _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _result.productWidth = null;
        } else {
          _result.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _result.productHeight = null;
        } else {
          _result.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _result.bookType = null;
        } else {
          _result.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _result.yearbookSortOrder = null;
        } else {
          _result.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
        _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _result.orderStatus = null;
        } else {
          _result.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _result.noPages = null;
        } else {
          _result.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _result.formable = null;
        } else {
          _result.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _result.flexible = null;
        } else {
          _result.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true.
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _result.partner_book = null;
        } else {
          _result.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // As in the other overload, a NULL editableImageCount or partnerId comes through as 0
        // here.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
        _result.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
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
  public Flowable<MasterData> getParticularMasterItemFlowable(final long bookId) {
    // The LIKE pattern keeps only rows whose yearbookType contains M anywhere. SQLite LIKE ignores
    // ASCII case, so a lowercase m also matches.
    final String _sql = "SELECT * FROM MasterData WHERE yearbookId = (?) AND yearbookType LIKE '%M%'";
    // The count of 1 must equal the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, not 0.
    _statement.bindLong(_argIndex, bookId);
    // false means the query does not run inside a transaction. The table list decides which
    // invalidations trigger a re-query, so it must include every table the SQL reads.
    return RxRoom.createFlowable(__db, false, new String[]{"MasterData"}, new Callable<MasterData>() {
      @Override
      public MasterData call() throws Exception {
        // A new cursor is opened on every re-run of the query and closed in the finally below.
        // Only the bound statement is reused across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the result does not depend on column order. A
          // column renamed or missing from the table throws here rather than reading the wrong
          // column.
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
          final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
          final MasterData _result;
          // Only the first row is read. If several rows share the yearbookId and match the type
          // filter, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new MasterData();
            // isNull is checked before getLong so that a SQL NULL stays null and is not read as 0.
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _result.yearbookId = null;
            } else {
              _result.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _result.userYearbookId = null;
            } else {
              _result.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            // getString returns null for a NULL column, so plain string fields need no separate
            // check.
            _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _result.productId = null;
            } else {
              _result.productId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _result.status = _cursor.getString(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _result.productWidth = null;
            } else {
              _result.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _result.productHeight = null;
            } else {
              _result.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _result.bookType = null;
            } else {
              _result.bookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _result.yearbookSortOrder = null;
            } else {
              _result.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _result.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
            _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _result.orderStatus = null;
            } else {
              _result.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _result.noPages = null;
            } else {
              _result.noPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _result.formable = null;
            } else {
              _result.formable = _cursor.getInt(_cursorIndexOfFormable);
            }
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _result.flexible = null;
            } else {
              _result.flexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _result.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            // The boolean is stored as an integer. NULL stays null and any non-zero value maps to
            // true, e.g. 0 gives false and 1 or 2 gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
            _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _result.configString = _cursor.getString(_cursorIndexOfConfigString);
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _result.partner_book = null;
            } else {
              _result.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            // The fields from here on are set through setters and read without an isNull check.
            _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _result.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
            _result.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
            _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _result.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
          } else {
            // When no row matches, null is returned. RxRoom does not emit null, so the Flowable
            // emits nothing until a later table change produces a matching row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is garbage collected. It
        // cannot be released after a single query because every table invalidation re-runs it with
        // the same bound argument.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserData>> searchProduct(String searchText, int bookType) {
    // searchText goes into LIKE exactly as given, so the caller must add % wildcards to get a
    // partial match. In SQLite, LIKE ignores case only for ASCII letters. lastModifiedDate is read
    // as a string, so it sorts as text; ties fall back to yearbookSortOrder, then to yearbookName.
    final String _sql = "SELECT * FROM UserData WHERE yearbookName like ? AND bookType = ? ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null searchText binds SQL NULL. yearbookName LIKE NULL is never true, so the result is
    // always an empty list.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Rows whose bookType is NULL never equal the bound value, so they are never returned.
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookType);
    // The table list tells Room which invalidations re-run the callable. If UserData is left out,
    // the Flowable emits once and then stays stale.
    return RxRoom.createFlowable(__db, false, new String[] {"UserData"}, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        // The same bound _statement is run again on every re-emission. That is why it is released
        // only in finalize and not after the first call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups go by column name because of SELECT *. A renamed or dropped column throws
          // IllegalArgumentException here instead of silently reading the wrong field.
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
          final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
          final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
          final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
          final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
          final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          // The list is sized from the row count to avoid regrowing while rows are added.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();
            // Nullable boxed fields check isNull first, because getLong and getInt return 0 for
            // NULL. Without the check, a missing id would read as 0.
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _item.userYearbookId = null;
            } else {
              _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _item.yearbookId = null;
            } else {
              _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _item.productId = null;
            } else {
              _item.productId = _cursor.getInt(_cursorIndexOfProductId);
            }
            // Primitive fields skip the null check, so a NULL defaultSizeId becomes 0. The same
            // holds for the setters below and for albumId.
            _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _item.productWidth = null;
            } else {
              _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _item.productHeight = null;
            } else {
              _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _item.bookType = null;
            } else {
              _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _item.yearbookSortOrder = null;
            } else {
              _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _item.orderStatus = null;
            } else {
              _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _item.noPages = null;
            } else {
              _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _item.formable = null;
            } else {
              _item.formable = _cursor.getInt(_cursorIndexOfFormable);
            }
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _item.flexible = null;
            } else {
              _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            // yearbookThumbnail is stored as an INTEGER and exposed as a three-state Boolean. NULL
            // stays null, 0 becomes false, and any other value becomes true. For example, 2 reads
            // as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.yearbookThumbnail = _tmp_1;
            _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _item.partner_book = null;
            } else {
              _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
            _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
            _item.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
            _item.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
            _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
            // isAnyDataChange is a primitive boolean, so a NULL column reads as 0 and becomes
            // false.
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0;
            _item.setAnyDataChange(_tmp_2);
            // migrationDone follows the same rule: NULL or 0 gives false, and anything else gives
            // true.
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
            _item.setMigrationDone(_tmp_3);
            _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, returning the statement to RoomSQLiteQuery's
      // shared pool only once no further re-query can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }



  /**
   * Emits every MasterData row whose name matches productName and whose bookType equals the given
   * value, and emits again each time the table changes.
   */
  @Override
  public Flowable<List<MasterData>> searchMasterProduct(String productName, int bookType) {
    // productName is used as a LIKE pattern exactly as given, so callers add wildcards themselves;
    // "%abc%" matches anywhere in the name, while plain "abc" matches only the whole name,
    // ignoring ASCII case. Rows with a higher yearbookSortOrder come first, with ties ordered by
    // name. A NULL sort order counts as lowest in SQLite, so those rows come last.
    final String _sql = "SELECT * FROM MasterData WHERE yearbookName like ? AND bookType = ? ORDER BY yearbookSortOrder DESC, yearbookName ASC";
    // Two placeholders, bound by 1-based index: 1 for the name pattern and 2 for bookType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds SQL NULL, and LIKE NULL is never true, so the Flowable then emits an empty
    // list rather than every row.
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookType);
    // Lists MasterData as the only observed table, so any write to it makes the Flowable query
    // again and emit a fresh list; changes to other tables never trigger a re-emit.
    return RxRoom.createFlowable(__db, false, new String[]{"MasterData"}, new Callable<List<MasterData>>() {
      @Override
      public List<MasterData> call() throws Exception {
        // The result is read from this cursor directly, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of once per row. Each lookup
          // throws if its column is absent from the result, so a column renamed in MasterData has
          // to be renamed here too.
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearBookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
          final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
          // Sized from the row count so the list never grows while rows are added; no rows gives
          // an empty list, not null.
          final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterData _item;
            _item = new MasterData();
            // Checking isNull first keeps SQL NULL as null in the boxed field, since getLong alone
            // would turn it into 0.
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _item.yearbookId = null;
            } else {
              _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _item.userYearbookId = null;
            } else {
              _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _item.productId = null;
            } else {
              _item.productId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _item.productWidth = null;
            } else {
              _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _item.productHeight = null;
            } else {
              _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _item.bookType = null;
            } else {
              _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _item.yearbookSortOrder = null;
            } else {
              _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
            _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _item.orderStatus = null;
            } else {
              _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _item.noPages = null;
            } else {
              _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _item.formable = null;
            } else {
              _item.formable = _cursor.getInt(_cursorIndexOfFormable);
            }
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _item.flexible = null;
            } else {
              _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearBookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearBookThumbnail);
            }
            final Boolean _tmpYearbookThumbnail;
            if (_tmp == null) {
              _tmpYearbookThumbnail = null;
            } else {
              // Any nonzero stored value becomes true, so 2 and -1 both read as true, 0 reads as
              // false, and NULL stays null.
              _tmpYearbookThumbnail = _tmp != 0;
            }
            _item.yearbookThumbnail = _tmpYearbookThumbnail;
            _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _item.partner_book = null;
            } else {
              _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            // The columns from here on are read without an isNull check, so a NULL in an int
            // column does not reach the setter as null the way it does for the boxed fields above.
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
            _item.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a row read throws
          // partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, not after each call,
        // because the Flowable runs call() again every time MasterData changes and each run reuses
        // the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MasterData>> getMasterItemWithLimit(final int bookType, final int page,
      final int pageSize) {
    // LIMIT in the "limit ?,?" form takes the row offset first and the row count second, so the
    // value bound from page is the number of rows to skip. For example, page 20 with pageSize 10
    // returns rows 21 to 30. LIKE compares the bound bookType as text, so 3 matches a stored 3 but
    // not 13. The '%M%' filter keeps any yearbookType containing an M, in either case for ASCII
    // letters. Ties in yearbookSortOrder fall back to yearbookName, which gives the order a
    // tie-break that holds across pages. NULL sort orders come last under DESC.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC limit ?,?";
    // The statement is bound once and reused on every re-run of the callable below, so it must not
    // be released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // Room re-runs the callable and emits a new list whenever the MasterData table is written.
    // Writes to other tables trigger no refresh, so any table the query reads must be listed here.
    return RxRoom.createFlowable(__db, false, new String[]{"MasterData"}, new Callable<List<MasterData>>() {
      @Override
      public List<MasterData> call() throws Exception {
        // The final false leaves the cursor uncopied, so it must be closed on the thread that runs
        // this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once per run rather than once per row. A column missing
          // from the table throws here, before any row is read.
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerbook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVouchercode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
          final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
          // The list is sized from the row count up front; an empty result returns an empty list,
          // not null.
          final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterData _item;
            _item = new MasterData();
            // The isNull check is needed because getLong reads NULL as 0. The boxed field keeps a
            // NULL id apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _item.yearbookId = null;
            } else {
              _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _item.userYearbookId = null;
            } else {
              _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            // getString already returns null for a NULL column, so text columns need no isNull
            // check.
            _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _item.productId = null;
            } else {
              _item.productId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _item.productWidth = null;
            } else {
              _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _item.productHeight = null;
            } else {
              _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _item.bookType = null;
            } else {
              _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _item.yearbookSortOrder = null;
            } else {
              _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
            _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _item.orderStatus = null;
            } else {
              _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _item.noPages = null;
            } else {
              _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _item.formable = null;
            } else {
              _item.formable = _cursor.getInt(_cursorIndexOfFormable);
            }
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _item.flexible = null;
            } else {
              _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            // yearbookThumbnail is stored as an integer and read through two steps. NULL stays
            // null, 0 becomes false, and any other value becomes true; for example, 2 becomes
            // true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.yearbookThumbnail = _tmp_1;
            _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            if (_cursor.isNull(_cursorIndexOfPartnerbook)) {
              _item.partner_book = null;
            } else {
              _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerbook);
            }
            _item.voucher_code = _cursor.getString(_cursorIndexOfVouchercode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            // Unlike the boxed fields above, these integer columns are passed to their setters
            // without an isNull check.
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
            _item.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws, so repeated
          // emissions do not hold cursors open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this callable is garbage collected,
        // which happens after the Flowable no longer references it.
        _statement.release();
      }
    });
  }

  /**
   * Returns a factory of paged MasterData lists for one book type. Each data source it creates
   * reruns the same bound query in pages.
   */
  @Override
  public DataSource.Factory<Integer, MasterData> getMasterDataSource(int booktype) {
    // LIKE with an integer argument compares it as text, so bookType 2 matches a stored 2 but not
    // 12 or 20, since the argument has no wildcards. The yearbookType filter keeps any type
    // containing M or m, and rows whose yearbookType is NULL never match.
    final String _sql = "SELECT * FROM MasterData WHERE bookType LIKE ? AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC";
    // The argument count must equal the number of ? placeholders in _sql, which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booktype);
    // The statement is acquired and bound once, here. Every data source the factory creates shares
    // it, so booktype stays fixed for the factory's lifetime.
    return new DataSource.Factory<Integer, MasterData>() {
      @Override
      public LimitOffsetDataSource<MasterData> create() {
        // The table name lets the data source invalidate itself when MasterData is written, so the
        // list reloads through a new create() call. If the query is changed to read other tables,
        // they must be named here too. The false flag means the count and page reads do not share
        // one transaction.
        return new LimitOffsetDataSource<MasterData>(__db, _statement, false, "MasterData") {
          @Override
          protected List<MasterData> convertRows(Cursor cursor) {
            // Column positions are looked up once per page instead of once per row. A missing
            // column throws IllegalArgumentException instead of reading the wrong field. Names
            // such as partner_book and expiry_date must match the table exactly.
            final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookId");
            final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(cursor, "userYearbookId");
            final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookName");
            final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookType");
            final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(cursor, "settingsString");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(cursor, "productWidth");
            final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(cursor, "productHeight");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(cursor, "ordersDate");
            final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(cursor, "bookType");
            final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookDescription1");
            final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookSortOrder");
            final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookCategorySortOrder");
            final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(cursor, "orderLink");
            final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatus");
            final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(cursor, "noPages");
            final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(cursor, "formable");
            final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(cursor, "flexible");
            final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(cursor, "coverPage");
            final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(cursor, "frontPageName");
            final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(cursor, "backPageName");
            final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(cursor, "imageData1");
            final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(cursor, "imgHttpThumb");
            final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(cursor, "imgHttpLarge");
            final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookThumbnail");
            final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(cursor, "imgHttpLargeFancybox");
            final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPageNameFancybox");
            final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPageName");
            final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(cursor, "configString");
            final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(cursor, "partner_book");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_code");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(cursor, "editableImageCount");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(cursor, "partnerId");
            final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(cursor, "partnerName");
            final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(cursor, "appPreviewDescription");
            final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(cursor, "yearbookBanner");
            final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(cursor, "sizesAvailableString");
            final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "seoUrl");
            // Sized to the page's row count so the list does not regrow. An empty cursor yields an
            // empty list, not null.
            final List<MasterData> _result = new ArrayList<MasterData>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext both advances and tests for
            // the end.
            while(cursor.moveToNext()) {
              final MasterData _item;
              _item = new MasterData();
              final Long _tmpYearbookId;
              // Nullable numeric columns are checked first, because getLong returns 0 for NULL and
              // would turn a missing id into 0.
              if (cursor.isNull(_cursorIndexOfYearbookId)) {
                _tmpYearbookId = null;
              } else {
                _tmpYearbookId = cursor.getLong(_cursorIndexOfYearbookId);
              }
              _item.yearbookId = _tmpYearbookId;
              final Long _tmpUserYearbookId;
              if (cursor.isNull(_cursorIndexOfUserYearbookId)) {
                _tmpUserYearbookId = null;
              } else {
                _tmpUserYearbookId = cursor.getLong(_cursorIndexOfUserYearbookId);
              }
              _item.userYearbookId = _tmpUserYearbookId;
              final String _tmpYearbookName;
              // getString already returns null for a NULL column, so text fields need no isNull
              // check.
              _tmpYearbookName = cursor.getString(_cursorIndexOfYearbookName);
              _item.yearbookName = _tmpYearbookName;
              final String _tmpYearbookType;
              _tmpYearbookType = cursor.getString(_cursorIndexOfYearbookType);
              _item.yearbookType = _tmpYearbookType;
              final String _tmpSettingsString;
              _tmpSettingsString = cursor.getString(_cursorIndexOfSettingsString);
              _item.settingsString = _tmpSettingsString;
              final String _tmpCreatedDate;
              _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
              _item.createdDate = _tmpCreatedDate;
              final String _tmpLastModifiedDate;
              _tmpLastModifiedDate = cursor.getString(_cursorIndexOfLastModifiedDate);
              _item.lastModifiedDate = _tmpLastModifiedDate;
              final Integer _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
              }
              _item.productId = _tmpProductId;
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              _item.status = _tmpStatus;
              final Double _tmpProductWidth;
              // Width and height stay null when unset instead of becoming 0.0.
              if (cursor.isNull(_cursorIndexOfProductWidth)) {
                _tmpProductWidth = null;
              } else {
                _tmpProductWidth = cursor.getDouble(_cursorIndexOfProductWidth);
              }
              _item.productWidth = _tmpProductWidth;
              final Double _tmpProductHeight;
              if (cursor.isNull(_cursorIndexOfProductHeight)) {
                _tmpProductHeight = null;
              } else {
                _tmpProductHeight = cursor.getDouble(_cursorIndexOfProductHeight);
              }
              _item.productHeight = _tmpProductHeight;
              final String _tmpOrderId;
              _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
              _item.orderId = _tmpOrderId;
              final String _tmpOrdersDate;
              _tmpOrdersDate = cursor.getString(_cursorIndexOfOrdersDate);
              _item.ordersDate = _tmpOrdersDate;
              final Integer _tmpBookType;
              if (cursor.isNull(_cursorIndexOfBookType)) {
                _tmpBookType = null;
              } else {
                _tmpBookType = cursor.getInt(_cursorIndexOfBookType);
              }
              _item.bookType = _tmpBookType;
              final String _tmpYearbookDescription1;
              _tmpYearbookDescription1 = cursor.getString(_cursorIndexOfYearbookDescription1);
              _item.yearbookDescription1 = _tmpYearbookDescription1;
              final Integer _tmpYearbookSortOrder;
              if (cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
                _tmpYearbookSortOrder = null;
              } else {
                _tmpYearbookSortOrder = cursor.getInt(_cursorIndexOfYearbookSortOrder);
              }
              _item.yearbookSortOrder = _tmpYearbookSortOrder;
              final String _tmpYearbookCategorySortOrder;
              _tmpYearbookCategorySortOrder = cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
              _item.yearbookCategorySortOrder = _tmpYearbookCategorySortOrder;
              final String _tmpOrderLink;
              _tmpOrderLink = cursor.getString(_cursorIndexOfOrderLink);
              _item.orderLink = _tmpOrderLink;
              final Integer _tmpOrderStatus;
              if (cursor.isNull(_cursorIndexOfOrderStatus)) {
                _tmpOrderStatus = null;
              } else {
                _tmpOrderStatus = cursor.getInt(_cursorIndexOfOrderStatus);
              }
              _item.orderStatus = _tmpOrderStatus;
              final Integer _tmpNoPages;
              if (cursor.isNull(_cursorIndexOfNoPages)) {
                _tmpNoPages = null;
              } else {
                _tmpNoPages = cursor.getInt(_cursorIndexOfNoPages);
              }
              _item.noPages = _tmpNoPages;
              final Integer _tmpFormable;
              if (cursor.isNull(_cursorIndexOfFormable)) {
                _tmpFormable = null;
              } else {
                _tmpFormable = cursor.getInt(_cursorIndexOfFormable);
              }
              _item.formable = _tmpFormable;
              final Integer _tmpFlexible;
              if (cursor.isNull(_cursorIndexOfFlexible)) {
                _tmpFlexible = null;
              } else {
                _tmpFlexible = cursor.getInt(_cursorIndexOfFlexible);
              }
              _item.flexible = _tmpFlexible;
              final String _tmpCoverPage;
              _tmpCoverPage = cursor.getString(_cursorIndexOfCoverPage);
              _item.coverPage = _tmpCoverPage;
              final String _tmpFrontPageName;
              _tmpFrontPageName = cursor.getString(_cursorIndexOfFrontPageName);
              _item.frontPageName = _tmpFrontPageName;
              final String _tmpBackPageName;
              _tmpBackPageName = cursor.getString(_cursorIndexOfBackPageName);
              _item.backPageName = _tmpBackPageName;
              final String _tmpImageData1;
              _tmpImageData1 = cursor.getString(_cursorIndexOfImageData1);
              _item.imageData1 = _tmpImageData1;
              final String _tmpImgHttpThumb;
              _tmpImgHttpThumb = cursor.getString(_cursorIndexOfImgHttpThumb);
              _item.imgHttpThumb = _tmpImgHttpThumb;
              final String _tmpImgHttpLarge;
              _tmpImgHttpLarge = cursor.getString(_cursorIndexOfImgHttpLarge);
              _item.imgHttpLarge = _tmpImgHttpLarge;
              // The flag is stored as an integer: 0 maps to false, any other value (1, 2, -1) to
              // true, and NULL to null.
              final Boolean _tmpYearbookThumbnail;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfYearbookThumbnail);
              }
              if (_tmp == null) {
                _tmpYearbookThumbnail = null;
              } else {
                _tmpYearbookThumbnail = _tmp != 0;
              }
              _item.yearbookThumbnail = _tmpYearbookThumbnail;
              final String _tmpImgHttpLargeFancybox;
              _tmpImgHttpLargeFancybox = cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
              _item.imgHttpLargeFancybox = _tmpImgHttpLargeFancybox;
              final String _tmpThumbPageNameFancybox;
              _tmpThumbPageNameFancybox = cursor.getString(_cursorIndexOfThumbPageNameFancybox);
              _item.thumbPageNameFancybox = _tmpThumbPageNameFancybox;
              final String _tmpThumbPageName;
              _tmpThumbPageName = cursor.getString(_cursorIndexOfThumbPageName);
              _item.thumbPageName = _tmpThumbPageName;
              final String _tmpConfigString;
              _tmpConfigString = cursor.getString(_cursorIndexOfConfigString);
              _item.configString = _tmpConfigString;
              final Long _tmpPartner_book;
              if (cursor.isNull(_cursorIndexOfPartnerBook)) {
                _tmpPartner_book = null;
              } else {
                _tmpPartner_book = cursor.getLong(_cursorIndexOfPartnerBook);
              }
              _item.partner_book = _tmpPartner_book;
              final String _tmpVoucher_code;
              _tmpVoucher_code = cursor.getString(_cursorIndexOfVoucherCode);
              _item.voucher_code = _tmpVoucher_code;
              final String _tmpExpiry_date;
              _tmpExpiry_date = cursor.getString(_cursorIndexOfExpiryDate);
              _item.expiry_date = _tmpExpiry_date;
              // This column is read into a primitive int with no NULL check, so a NULL count
              // arrives as 0 and cannot be told apart from a real 0.
              final int _tmpEditableImageCount;
              _tmpEditableImageCount = cursor.getInt(_cursorIndexOfEditableImageCount);
              // The fields from here on are set through setters rather than direct field writes.
              _item.setEditableImageCount(_tmpEditableImageCount);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              _item.setCategory(_tmpCategory);
              // Same as editableImageCount: a NULL partnerId is read as 0.
              final int _tmpPartnerId;
              _tmpPartnerId = cursor.getInt(_cursorIndexOfPartnerId);
              _item.setPartnerId(_tmpPartnerId);
              final String _tmpPartnerName;
              _tmpPartnerName = cursor.getString(_cursorIndexOfPartnerName);
              _item.setPartnerName(_tmpPartnerName);
              final String _tmpAppPreviewDescription;
              _tmpAppPreviewDescription = cursor.getString(_cursorIndexOfAppPreviewDescription);
              _item.setAppPreviewDescription(_tmpAppPreviewDescription);
              final String _tmpYearbookBanner;
              _tmpYearbookBanner = cursor.getString(_cursorIndexOfYearbookBanner);
              _item.setYearbookBanner(_tmpYearbookBanner);
              final String _tmpSizesAvailableString;
              _tmpSizesAvailableString = cursor.getString(_cursorIndexOfSizesAvailableString);
              _item.setSizesAvailableString(_tmpSizesAvailableString);
              final String _tmpSeoUrl;
              _tmpSeoUrl = cursor.getString(_cursorIndexOfSeoUrl);
              _item.setSeoUrl(_tmpSeoUrl);
              // Every row is added, including rows whose fields are all null. No filtering happens
              // after the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
  /**
   * Returns the UserData row with the most negative userYearbookId, or null when no row has a
   * negative id.
   */
  @Override
  public UserData getLastNotCreatedBook() {
    // Only negative ids match, and ascending order puts the smallest first, so ids -3, -1 and 5
    // yield the -3 row. Rows whose id is NULL never match, because NULL < 0 is not true in SQLite.
    final String _sql = "SELECT * FROM UserData WHERE userYearbookId < 0 ORDER BY userYearbookId asc limit 1";
    // The query has no bind arguments, hence a count of 0. The statement comes from a shared pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this blocking call is made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor as returned rather than copying it into memory first, and
    // null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a renamed or dropped column fails here
      // before any value is read.
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
      final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
      final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
      final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final UserData _result;
      // An empty result set leaves moveToFirst false, and the method returns null instead of an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new UserData();
        // Nullable columns are tested with isNull first so SQL NULL stays null in the boxed field
        // instead of turning into 0.
        _result.userYearbookId=_cursor.isNull(_cursorIndexOfUserYearbookId) ? null : _cursor.getLong(_cursorIndexOfUserYearbookId);
        _result.yearbookId=_cursor.isNull(_cursorIndexOfYearbookId) ? null : _cursor.getLong(_cursorIndexOfYearbookId);
        _result.yearbookName=_cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType=_cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString=_cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate=_cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate=_cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.productId=_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getInt(_cursorIndexOfProductId);
        // Read without a NULL check, so a NULL value here comes back as 0 on SQLite cursors. The
        // unchecked getInt, getLong and boolean reads further down behave the same way.
        _result.defaultSizeId=_cursor.getInt(_cursorIndexOfDefaultSizeId);
        _result.status=_cursor.getString(_cursorIndexOfStatus);
        _result.productWidth=_cursor.isNull(_cursorIndexOfProductWidth) ? null : _cursor.getDouble(_cursorIndexOfProductWidth);
        _result.productHeight=_cursor.isNull(_cursorIndexOfProductHeight) ? null : _cursor.getDouble(_cursorIndexOfProductHeight);
        _result.orderId=_cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate=_cursor.getString(_cursorIndexOfOrdersDate);
        _result.bookType=_cursor.isNull(_cursorIndexOfBookType) ? null : _cursor.getInt(_cursorIndexOfBookType);
        _result.yearbookDescription1=_cursor.getString(_cursorIndexOfYearbookDescription1);
        _result.yearbookSortOrder=_cursor.isNull(_cursorIndexOfYearbookSortOrder) ? null : _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        _result.orderLink=_cursor.getString(_cursorIndexOfOrderLink);
        _result.orderStatus=_cursor.isNull(_cursorIndexOfOrderStatus) ? null : _cursor.getInt(_cursorIndexOfOrderStatus);
        _result.noPages=_cursor.isNull(_cursorIndexOfNoPages) ? null : _cursor.getInt(_cursorIndexOfNoPages);
        _result.formable=_cursor.isNull(_cursorIndexOfFormable) ? null : _cursor.getInt(_cursorIndexOfFormable);
        _result.flexible=_cursor.isNull(_cursorIndexOfFlexible) ? null : _cursor.getInt(_cursorIndexOfFlexible);
        _result.coverPage=_cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName=_cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName=_cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1=_cursor.getString(_cursorIndexOfImageData1);
        _result.imgHttpThumb=_cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge=_cursor.getString(_cursorIndexOfImgHttpLarge);
        // yearbookThumbnail is stored as an integer and kept tri-state: NULL stays null, 0 becomes
        // false, and any other value, for example 2, becomes true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox=_cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox=_cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName=_cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString=_cursor.getString(_cursorIndexOfConfigString);
        _result.partner_book=_cursor.isNull(_cursorIndexOfPartnerBook) ? null : _cursor.getLong(_cursorIndexOfPartnerBook);
        _result.voucher_code=_cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date=_cursor.getString(_cursorIndexOfExpiryDate);
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
        _result.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
        _result.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
        _result.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
        _result.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
        // Any non-zero value counts as true, and a NULL column counts as false.
        _result.setAnyDataChange(_cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0);
        _result.setMigrationDone(_cursor.getInt(_cursorIndexOfMigrationDone) != 0);
        _result.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
        _result.albumId=_cursor.getLong(_cursorIndexOfAlbumId);
        _result.invitationLink=_cursor.getString(_cursorIndexOfInvitationLink);
        _result.albumName=_cursor.getString(_cursorIndexOfAlbumName);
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
  public List<MasterData> getCategoryMasterList(String category) {
    // Matches category as a substring: SQLite LIKE ignores ASCII case, and any '%' or '_' inside
    // the argument also acts as a wildcard. A NULL argument makes the whole pattern NULL, so no
    // rows match and the list comes back empty. Rows with the highest yearbookSortOrder come first
    // and ties go by name A to Z. SQLite sorts NULL as the smallest value, so NULL sort orders
    // come last here.
    final String _sql = "SELECT * FROM MasterData WHERE category LIKE '%' || ? || '%' ORDER BY yearbookSortOrder DESC,yearbookName ASC";
    // The statement is taken from a shared pool sized for one argument. It must be handed back
    // through release() in the finally block, or the pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Throws if called inside a suspending transaction, because this call blocks the calling
    // thread instead of joining that transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed, so the
    // query cannot be cancelled partway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. Renaming or dropping any of these
      // columns makes the lookup throw instead of leaving the field null.
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
      final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
      // Sized to the row count so the list does not grow while rows are added; an empty result
      // gives an empty list, never null.
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterData _item;
        _item = new MasterData();
        // Nullable numeric columns go through isNull first, so SQL NULL stays null instead of
        // becoming 0 or 0.0.
        final Long _tmpYearbookId;
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmpYearbookId = null;
        } else {
          _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _item.yearbookId = _tmpYearbookId;
        final Long _tmpUserYearbookId;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmpUserYearbookId = null;
        } else {
          _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.userYearbookId = _tmpUserYearbookId;
        final String _tmpYearbookName;
        _tmpYearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _item.yearbookName = _tmpYearbookName;
        final String _tmpYearbookType;
        _tmpYearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _item.yearbookType = _tmpYearbookType;
        final String _tmpSettingsString;
        _tmpSettingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.settingsString = _tmpSettingsString;
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmpCreatedDate;
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.lastModifiedDate = _tmpLastModifiedDate;
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.productId = _tmpProductId;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final Double _tmpProductWidth;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmpProductWidth = null;
        } else {
          _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _item.productWidth = _tmpProductWidth;
        final Double _tmpProductHeight;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmpProductHeight = null;
        } else {
          _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.productHeight = _tmpProductHeight;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.orderId = _tmpOrderId;
        final String _tmpOrdersDate;
        _tmpOrdersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        _item.ordersDate = _tmpOrdersDate;
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.bookType = _tmpBookType;
        final String _tmpYearbookDescription1;
        _tmpYearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _item.yearbookDescription1 = _tmpYearbookDescription1;
        final Integer _tmpYearbookSortOrder;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmpYearbookSortOrder = null;
        } else {
          _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.yearbookSortOrder = _tmpYearbookSortOrder;
        final String _tmpYearbookCategorySortOrder;
        _tmpYearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
        _item.yearbookCategorySortOrder = _tmpYearbookCategorySortOrder;
        final String _tmpOrderLink;
        _tmpOrderLink = _cursor.getString(_cursorIndexOfOrderLink);
        _item.orderLink = _tmpOrderLink;
        final Integer _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _item.orderStatus = _tmpOrderStatus;
        final Integer _tmpNoPages;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmpNoPages = null;
        } else {
          _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _item.noPages = _tmpNoPages;
        final Integer _tmpFormable;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmpFormable = null;
        } else {
          _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
        }
        _item.formable = _tmpFormable;
        final Integer _tmpFlexible;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmpFlexible = null;
        } else {
          _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.flexible = _tmpFlexible;
        final String _tmpCoverPage;
        _tmpCoverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _item.coverPage = _tmpCoverPage;
        final String _tmpFrontPageName;
        _tmpFrontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _item.frontPageName = _tmpFrontPageName;
        final String _tmpBackPageName;
        _tmpBackPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _item.backPageName = _tmpBackPageName;
        final String _tmpImageData1;
        _tmpImageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _item.imageData1 = _tmpImageData1;
        final String _tmpImgHttpThumb;
        _tmpImgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _item.imgHttpThumb = _tmpImgHttpThumb;
        final String _tmpImgHttpLarge;
        _tmpImgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        _item.imgHttpLarge = _tmpImgHttpLarge;
        final Boolean _tmpYearbookThumbnail;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        // Stored as an integer: any non-zero value, e.g. 1 or 2, becomes true, 0 becomes false,
        // and NULL stays null.
        _tmpYearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _item.yearbookThumbnail = _tmpYearbookThumbnail;
        final String _tmpImgHttpLargeFancybox;
        _tmpImgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _item.imgHttpLargeFancybox = _tmpImgHttpLargeFancybox;
        final String _tmpThumbPageNameFancybox;
        _tmpThumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _item.thumbPageNameFancybox = _tmpThumbPageNameFancybox;
        final String _tmpThumbPageName;
        _tmpThumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _item.thumbPageName = _tmpThumbPageName;
        final String _tmpConfigString;
        _tmpConfigString = _cursor.getString(_cursorIndexOfConfigString);
        _item.configString = _tmpConfigString;
        // The column is named partner_book in snake case, unlike most columns here. The same goes
        // for voucher_code and expiry_date.
        final Long _tmpPartner_book;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmpPartner_book = null;
        } else {
          _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.partner_book = _tmpPartner_book;
        final String _tmpVoucher_code;
        _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _item.voucher_code = _tmpVoucher_code;
        final String _tmpExpiry_date;
        _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        _item.expiry_date = _tmpExpiry_date;
        // A primitive int with no isNull check, so a NULL in this column cannot reach the object
        // as null. The cursor's numeric value for NULL is stored instead. The same applies to
        // partnerId.
        final int _tmpEditableImageCount;
        _tmpEditableImageCount = _cursor.getInt(_cursorIndexOfEditableImageCount);
        // From here on, values go through setters rather than direct field writes, so any logic in
        // those setters runs for every row.
        _item.setEditableImageCount(_tmpEditableImageCount);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final int _tmpPartnerId;
        _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpPartnerName;
        _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpAppPreviewDescription;
        _tmpAppPreviewDescription = _cursor.getString(_cursorIndexOfAppPreviewDescription);
        _item.setAppPreviewDescription(_tmpAppPreviewDescription);
        final String _tmpYearbookBanner;
        _tmpYearbookBanner = _cursor.getString(_cursorIndexOfYearbookBanner);
        _item.setYearbookBanner(_tmpYearbookBanner);
        final String _tmpSizesAvailableString;
        _tmpSizesAvailableString = _cursor.getString(_cursorIndexOfSizesAvailableString);
        _item.setSizesAvailableString(_tmpSizesAvailableString);
        final String _tmpSeoUrl;
        _tmpSeoUrl = _cursor.getString(_cursorIndexOfSeoUrl);
        _item.setSeoUrl(_tmpSeoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement is not
      // reused while a cursor still reads from it. Both run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts UserData rows whose bookType equals the argument exactly; a bookType with no rows gives
   * 0.
   */
  @Override
  public int getUserProductCount(int bookType) {
    final String _sql = "SELECT count(*) FROM UserData where bookType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a 64-bit SQLite integer, so every int value binds without loss.
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch is only a fallback for a cursor with no
      // rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits every UserData row whose yearbookId matches, as a full list. When no row matches it
   * emits an empty list, not null.
   */
  @Override
  public Flowable<List<UserData>> getBookCreatedCount(long yearbookId) {
    // Rows come out newest first by lastModifiedDate. Equal dates are ordered by yearbookSortOrder
    // descending, and remaining ties by yearbookName ascending.
    final String _sql = "SELECT * FROM UserData where yearbookId = ? ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    // Takes a pooled statement with room for exactly one argument. The binding index below is
    // 1-based, as SQLite requires.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearbookId);
    // The Flowable runs the query again each time the UserData table is invalidated, so one
    // subscription can emit many lists. The same bound statement is reused for every run, which is
    // why it is bound once above and not per call.
    return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        // The cursor is used directly here instead of being copied into memory first, and there is
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run, not per row. A missing or renamed column
          // throws here before any row is read, so the UserData columns and this mapping must
          // change together.
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
          final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
          final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
          final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
          final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
          final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          // The list is sized up front from the row count. A run with no matching rows returns
          // this list empty.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();

            // Nullable columns are checked before reading, so SQL NULL becomes a null wrapper
            // instead of 0.
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _item.userYearbookId = null;
            } else {
              _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _item.yearbookId = null;
            } else {
              _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            // getString already yields null for a NULL column, so string fields need no isNull
            // check.
            _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _item.productId = null;
            } else {
              _item.productId = _cursor.getInt(_cursorIndexOfProductId);
            }
            // Unlike productId, this column is read without a null check, so a NULL here becomes
            // 0.
            _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _item.productWidth = null;
            } else {
              _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _item.productHeight = null;
            } else {
              _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _item.bookType = null;
            } else {
              _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _item.yearbookSortOrder = null;
            } else {
              _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _item.orderStatus = null;
            } else {
              _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _item.noPages = null;
            } else {
              _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _item.formable = null;
            } else {
              _item.formable = _cursor.getInt(_cursorIndexOfFormable);
            }
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _item.flexible = null;
            } else {
              _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            // yearbookThumbnail is stored as an integer and read back as a Boolean that can be
            // null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            // Any non-zero value counts as true (for example 2 gives true and 0 gives false),
            // while NULL stays null.
            _item.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
            _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _item.partner_book = null;
            } else {
              _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            // The fields from here on are filled through setters. Numeric setters receive 0 when
            // the column is NULL, because no isNull check is made.
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
            _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
            _item.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
            _item.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
            _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
            // This flag and migrationDone are plain booleans built from integers. Any non-zero
            // value is true, and NULL reads as 0, so it becomes false.
            _item.setAnyDataChange(_cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0);
            _item.setMigrationDone(_cursor.getInt(_cursorIndexOfMigrationDone) != 0);
            _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
            // albumId is read without a null check, so a NULL album becomes 0 and cannot be told
            // apart from an album whose id really is 0.
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column or building an item throws, so a failed
          // run does not keep the cursor open.
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of the query, so it cannot be released after the
      // first call. It goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    @Override
    public Flowable<List<UserData>> loadAllUserCopy() {
        // In SQL, NULL != 1 is not true, so rows whose partner_book is NULL are dropped along with
        // those equal to 1. Rows are ordered newest lastModifiedDate first, then by
        // yearbookSortOrder (high first), then by yearbookName (A to Z).
        final String _sql = "SELECT * FROM UserData where partner_book != 1 ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
        // The statement takes no bind arguments. It is released in finalize below, not after each
        // run, because the callable runs again on every table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flowable watches only the UserData table. Every write to it re-runs call() and emits
        // a new list, so the query must stay cheap and have no side effects.
        return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<List<UserData>>() {
            @Override
            public List<UserData> call() throws Exception {
                // Passing false and null means the cursor is not copied and the query can't be
                // cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                // Column indices are looked up once per run, not once per row. A renamed or
                // missing column throws here, before any row is read, and the error goes to the
                // Flowable.
                try {
                    final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
                    final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
                    final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
                    final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
                    final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
                    final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
                    final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
                    final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
                    final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
                    final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
                    final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
                    final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
                    final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
                    final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
                    final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
                    final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
                    final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
                    final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
                    final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
                    final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
                    final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
                    final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
                    final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
                    final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
                    final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
                    final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
                    final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
                    final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                    final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
                    final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
                    final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
                    final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
                    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
                    final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
                    final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
                    final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
                    final int _cursorIndexOfAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
                    final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
                    final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    // The list is sized to the row count. If no rows match, an empty list is
                    // emitted rather than nothing.
                    final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserData _item;
                        _item = new UserData();
                        // Boxed fields check isNull first so that SQL NULL stays Java null.
                        // Primitive fields below skip this check, so a NULL in those columns
                        // cannot come through as null.
                        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
                            _item.userYearbookId = null;
                        } else {
                            _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
                        }
                        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
                            _item.yearbookId = null;
                        } else {
                            _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
                        }
                        _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
                        _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
                        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
                        _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _item.productId = null;
                        } else {
                            _item.productId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        // defaultSizeId is read without a null check, unlike productId above.
                        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
                        _item.status = _cursor.getString(_cursorIndexOfStatus);
                        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
                            _item.productWidth = null;
                        } else {
                            _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
                        }
                        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
                            _item.productHeight = null;
                        } else {
                            _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
                        }
                        _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
                        _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
                        if (_cursor.isNull(_cursorIndexOfBookType)) {
                            _item.bookType = null;
                        } else {
                            _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
                        }
                        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
                        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
                            _item.yearbookSortOrder = null;
                        } else {
                            _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
                        }
                        _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
                        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
                            _item.orderStatus = null;
                        } else {
                            _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
                        }
                        if (_cursor.isNull(_cursorIndexOfNoPages)) {
                            _item.noPages = null;
                        } else {
                            _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
                        }
                        if (_cursor.isNull(_cursorIndexOfFormable)) {
                            _item.formable = null;
                        } else {
                            _item.formable = _cursor.getInt(_cursorIndexOfFormable);
                        }
                        if (_cursor.isNull(_cursorIndexOfFlexible)) {
                            _item.flexible = null;
                        } else {
                            _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
                        }
                        _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
                        _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
                        _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
                        _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
                        _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
                        _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
                        // yearbookThumbnail is stored as an integer and read as a tri-state
                        // Boolean. NULL stays null, 0 gives false, and any other value gives true
                        // (for example 2 gives true).
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
                        }
                        final Boolean _tmp1;
                        if (_tmp == null) {
                            _tmp1 = null;
                        } else {
                            _tmp1 = _tmp != 0;
                        }
                        _item.yearbookThumbnail = _tmp1;
                        _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
                        _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
                        _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
                        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
                        // partner_book is read as a nullable Long. Because of the WHERE clause, no
                        // row that reaches here holds NULL or 1.
                        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
                            _item.partner_book = null;
                        } else {
                            _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
                        }
                        _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
                        _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
                        // From here on, some fields are set through setters and some directly,
                        // depending on how UserData exposes them. The column order does not
                        // matter, since every read goes through its looked-up index.
                        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
                        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
                        _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
                        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
                        _item.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
                        _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
                        _item.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
                        _item.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
                        _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
                        // isAnyDataChange and migrationDone are plain booleans: 0 gives false and
                        // any other value gives true, with no null state.
                        final boolean _tmp2;
                        _tmp2 = _cursor.getInt(_cursorIndexOfAnyDataChange) != 0;
                        _item.setAnyDataChange(_tmp2);
                        final boolean _tmp3;
                        _tmp3 = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
                        _item.setMigrationDone(_tmp3);
                        _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
                        // albumId is read as a primitive long with no null check.
                        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
                        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
                        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _result.add(_item);
                    }
                    // A new list is built on each run, so each emission holds different UserData
                    // instances.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or a read
                    // throws.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to Room only when this callable is garbage-collected.
            // It must not be released earlier, because each re-run after a table change reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the master book search query and maps each result row onto a MasterData object.
     */
    @Override
    public Flowable<List<MasterData>> searchMasterBook(String yearbookName, int bookType) {
        // The name is matched with LIKE, and no wildcards are added here. The caller must pass any
        // '%' itself: "%year%" matches any name containing "year", while "year" alone matches only
        // that exact name (case-insensitive for ASCII in SQLite). Rows come out with the highest
        // yearbookSortOrder first, and rows with equal sort order are ordered by name A to Z.
        final String sql = "SELECT * FROM MasterData where yearbookName like ? and bookType = ? ORDER BY yearbookSortOrder DESC,yearbookName ASC";
        // The argument count of 2 must match the two '?' placeholders in the SQL above. Adding a
        // filter means raising this count and binding the new index.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // A null name is bound as SQL NULL. "like NULL" never evaluates to true, so this search
        // emits an empty list rather than every row.
        if (yearbookName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, yearbookName);
        }
        // Bind indices are 1-based and follow the order of the '?' placeholders, so the second
        // placeholder (bookType) is index 2.
        _argIndex = 2;
        // The int is widened to long for binding, so no value is lost.
        statement.bindLong(_argIndex, bookType);
        // The arguments are bound once, outside the Callable. Every re-run after a MasterData
        // change reuses the same statement and the same name and bookType. The table name listed
        // here is what triggers re-runs, so the SQL and this array must name the same table.
        return RxRoom.createFlowable(__db, false, new String[]{"MasterData"}, new Callable<List<MasterData>>() {
            @Override
            public List<MasterData> call() throws Exception {
                // The cursor is read straight from the database without a copy, and no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the column is missing from
                    // "SELECT *". Every column named below must therefore exist in the MasterData
                    // table, with exactly these names, including the snake_case ones.
                    final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
                    final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
                    final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
                    final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
                    final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
                    final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
                    final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
                    final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
                    final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
                    final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
                    final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
                    final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
                    final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
                    final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
                    final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
                    final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
                    final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
                    final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
                    // The column is "imageData1" even though the index variable drops the 1. It
                    // fills the field imageData1.
                    final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
                    final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
                    final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
                    final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
                    final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
                    final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
                    final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
                    final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
                    final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
                    final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
                    final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                    final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
                    final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
                    final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
                    final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
                    final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
                    // The list is presized to the row count. A query with no matching rows returns
                    // an empty list, never null.
                    final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MasterData _item;
                        _item = new MasterData();
                        final Long _tmpYearbookId;
                        // Nullable numeric columns are checked with isNull first, because
                        // getLong/getInt/getDouble would turn NULL into 0. This way a missing id
                        // stays null and is not confused with a real 0.
                        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
                            _tmpYearbookId = null;
                        } else {
                            _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
                        }
                        _item.yearbookId=_tmpYearbookId
                        ;
                        final Long _tmpUserYearbookId;
                        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
                            _tmpUserYearbookId = null;
                        } else {
                            _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
                        }
                        _item.userYearbookId=_tmpUserYearbookId
                        ;
                        final String _tmpYearbookName;
                        // Text columns are read with getString directly, since a NULL column
                        // already comes back as null.
                        _tmpYearbookName=_cursor.getString(_cursorIndexOfYearbookName)
                        ;
                        _item.yearbookName=_tmpYearbookName
                        ;
                        final String _tmpYearbookType;
                        _tmpYearbookType=_cursor.getString(_cursorIndexOfYearbookType)
                        ;
                        _item.yearbookType=_tmpYearbookType
                        ;
                        final String _tmpSettingsString;
                        _tmpSettingsString=_cursor.getString(_cursorIndexOfSettingsString)
                        ;
                        _item.settingsString=_tmpSettingsString
                        ;
                        final String _tmpCreatedDate;
                        _tmpCreatedDate=_cursor.getString(_cursorIndexOfCreatedDate)
                        ;
                        _item.createdDate=_tmpCreatedDate
                        ;
                        final String _tmpLastModifiedDate;
                        _tmpLastModifiedDate=_cursor.getString(_cursorIndexOfLastModifiedDate)
                        ;
                        _item.lastModifiedDate=_tmpLastModifiedDate
                        ;
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        _item.productId=_tmpProductId
                        ;
                        final String _tmpStatus;
                        _tmpStatus=_cursor.getString(_cursorIndexOfStatus)
                        ;
                        _item.status=_tmpStatus
                        ;
                        final Double _tmpProductWidth;
                        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
                            _tmpProductWidth = null;
                        } else {
                            _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
                        }
                        _item.productWidth=_tmpProductWidth
                        ;
                        final Double _tmpProductHeight;
                        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
                            _tmpProductHeight = null;
                        } else {
                            _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
                        }
                        _item.productHeight=_tmpProductHeight
                        ;
                        final String _tmpOrderId;
                        _tmpOrderId=_cursor.getString(_cursorIndexOfOrderId)
                        ;
                        _item.orderId=_tmpOrderId
                        ;
                        final String _tmpOrdersDate;
                        _tmpOrdersDate=_cursor.getString(_cursorIndexOfOrdersDate)
                        ;
                        _item.ordersDate=_tmpOrdersDate
                        ;
                        final Integer _tmpBookType;
                        if (_cursor.isNull(_cursorIndexOfBookType)) {
                            _tmpBookType = null;
                        } else {
                            _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
                        }
                        _item.bookType=_tmpBookType
                        ;
                        final String _tmpYearbookDescription1;
                        _tmpYearbookDescription1=_cursor.getString(_cursorIndexOfYearbookDescription1)
                        ;
                        _item.yearbookDescription1=_tmpYearbookDescription1
                        ;
                        final Integer _tmpYearbookSortOrder;
                        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
                            _tmpYearbookSortOrder = null;
                        } else {
                            _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
                        }
                        _item.yearbookSortOrder=_tmpYearbookSortOrder
                        ;
                        final String _tmpYearbookCategorySortOrder;
                        _tmpYearbookCategorySortOrder=_cursor.getString(_cursorIndexOfYearbookCategorySortOrder)
                        ;
                        _item.yearbookCategorySortOrder=_tmpYearbookCategorySortOrder
                        ;
                        final String _tmpOrderLink;
                        _tmpOrderLink=_cursor.getString(_cursorIndexOfOrderLink)
                        ;
                        _item.orderLink=_tmpOrderLink
                        ;
                        final Integer _tmpOrderStatus;
                        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
                            _tmpOrderStatus = null;
                        } else {
                            _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
                        }
                        _item.orderStatus=_tmpOrderStatus
                        ;
                        final Integer _tmpNoPages;
                        if (_cursor.isNull(_cursorIndexOfNoPages)) {
                            _tmpNoPages = null;
                        } else {
                            _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
                        }
                        _item.noPages=_tmpNoPages
                        ;
                        final Integer _tmpFormable;
                        if (_cursor.isNull(_cursorIndexOfFormable)) {
                            _tmpFormable = null;
                        } else {
                            _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
                        }
                        _item.formable=_tmpFormable
                        ;
                        final Integer _tmpFlexible;
                        if (_cursor.isNull(_cursorIndexOfFlexible)) {
                            _tmpFlexible = null;
                        } else {
                            _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
                        }
                        _item.flexible=_tmpFlexible
                        ;
                        final String _tmpCoverPage;
                        _tmpCoverPage=_cursor.getString(_cursorIndexOfCoverPage)
                        ;
                        _item.coverPage=_tmpCoverPage
                        ;
                        final String _tmpFrontPageName;
                        _tmpFrontPageName=_cursor.getString(_cursorIndexOfFrontPageName)
                        ;
                        _item.frontPageName=_tmpFrontPageName
                        ;
                        final String _tmpBackPageName;
                        _tmpBackPageName=_cursor.getString(_cursorIndexOfBackPageName)
                        ;
                        _item.backPageName=_tmpBackPageName
                        ;
                        final String _tmpImageData;
                        _tmpImageData=_cursor.getString(_cursorIndexOfImageData)
                        ;
                        _item.imageData1=_tmpImageData
                        ;
                        final String _tmpImgHttpThumb;
                        _tmpImgHttpThumb=_cursor.getString(_cursorIndexOfImgHttpThumb)
                        ;
                        _item.imgHttpThumb=_tmpImgHttpThumb
                        ;
                        final String _tmpImgHttpLarge;
                        _tmpImgHttpLarge=_cursor.getString(_cursorIndexOfImgHttpLarge)
                        ;
                        _item.imgHttpLarge=_tmpImgHttpLarge
                        ;
                        // yearbookThumbnail is stored as an integer and exposed as a Boolean. NULL
                        // stays null, 0 becomes false, and any other value becomes true: for
                        // example 1 and 2 both give true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
                        }
                        final Boolean _tmpYearbookThumbnail;
                        if (_tmp == null) {
                            _tmpYearbookThumbnail = null;
                        } else {
                            _tmpYearbookThumbnail = _tmp != 0;
                        }
                        _item.yearbookThumbnail=_tmpYearbookThumbnail
                        ;
                        final String _tmpImgHttpLargeFancybox;
                        _tmpImgHttpLargeFancybox=_cursor.getString(_cursorIndexOfImgHttpLargeFancybox)
                        ;
                        _item.imgHttpLargeFancybox=_tmpImgHttpLargeFancybox
                        ;
                        final String _tmpThumbPageNameFancybox;
                        _tmpThumbPageNameFancybox=_cursor.getString(_cursorIndexOfThumbPageNameFancybox)
                        ;
                        _item.thumbPageNameFancybox=_tmpThumbPageNameFancybox
                        ;
                        final String _tmpThumbPageName;
                        _tmpThumbPageName=_cursor.getString(_cursorIndexOfThumbPageName)
                        ;
                        _item.thumbPageName=_tmpThumbPageName
                        ;
                        final String _tmpConfigString;
                        _tmpConfigString=_cursor.getString(_cursorIndexOfConfigString)
                        ;
                        _item.configString=_tmpConfigString
                        ;
                        final Long _tmpPartner_book;
                        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
                            _tmpPartner_book = null;
                        } else {
                            _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
                        }
                        _item.partner_book=_tmpPartner_book
                        ;
                        final String _tmpVoucher_code;
                        _tmpVoucher_code=_cursor.getString(_cursorIndexOfVoucherCode)
                        ;
                        _item.voucher_code=_tmpVoucher_code
                        ;
                        final String _tmpExpiry_date;
                        _tmpExpiry_date=_cursor.getString(_cursorIndexOfExpiryDate)
                        ;
                        _item.expiry_date=_tmpExpiry_date
                        ;
                        // editableImageCount is read without a null check into a primitive int, so
                        // a NULL column yields 0 here.
                        final int _tmpEditableImageCount;
                        _tmpEditableImageCount=_cursor.getInt(_cursorIndexOfEditableImageCount)
                        ;
                        // From here on the values go through setters instead of direct field
                        // assignment. Any logic in those setters runs for each row.
                        _item.setEditableImageCount(_tmpEditableImageCount);
                        final String _tmpCategory;
                        _tmpCategory=_cursor.getString(_cursorIndexOfCategory)
                        ;
                        _item.setCategory(_tmpCategory);
                        // partnerId is also read as a primitive int, so NULL becomes 0 and can't
                        // be told apart from a stored 0.
                        final int _tmpPartnerId;
                        _tmpPartnerId=_cursor.getInt(_cursorIndexOfPartnerId)
                        ;
                        _item.setPartnerId(_tmpPartnerId);
                        final String _tmpPartnerName;
                        _tmpPartnerName=_cursor.getString(_cursorIndexOfPartnerName)
                        ;
                        _item.setPartnerName(_tmpPartnerName);
                        final String _tmpAppPreviewDescription;
                        _tmpAppPreviewDescription=_cursor.getString(_cursorIndexOfAppPreviewDescription)
                        ;
                        _item.setAppPreviewDescription(_tmpAppPreviewDescription);
                        final String _tmpYearbookBanner;
                        _tmpYearbookBanner=_cursor.getString(_cursorIndexOfYearbookBanner)
                        ;
                        _item.setYearbookBanner(_tmpYearbookBanner);
                        final String _tmpSizesAvailableString;
                        _tmpSizesAvailableString=_cursor.getString(_cursorIndexOfSizesAvailableString)
                        ;
                        _item.setSizesAvailableString(_tmpSizesAvailableString);
                        final String _tmpSeoUrl;
                        _tmpSeoUrl=_cursor.getString(_cursorIndexOfSeoUrl)
                        ;
                        _item.setSeoUrl(_tmpSeoUrl);
                        // Rows are added in cursor order, which keeps the ORDER BY from the query.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup or a row mapping throws, so a
                    // failed emission does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is returned to the pool only when this Callable is garbage
                // collected, not after each query. Every re-run of the Flowable needs the same
                // bound statement, so releasing it earlier would break later emissions.
                statement.release();
            }
        });
    }

  @Override
  public Flowable<List<UserData>> searchUserBook(String str) {
    // The term is used as the LIKE pattern exactly as given: no wildcards are added here, so
    // callers must supply % themselves for a substring match. Rows with the same lastModifiedDate
    // fall back to yearbookSortOrder, then to the name.
    final String _sql = "SELECT * FROM UserData where yearbookName like ? OR albumName like ? ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC";
    // The argument count must match the two placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same search term is matched against both the yearbook name and the album name
    int _argIndex = 1;
    // A null term binds NULL, and LIKE NULL is never true, so a null search emits an empty list
    // rather than all rows.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // Re-runs the query and emits a fresh list whenever the UserData table is invalidated, so
    // subscribers get every later change and not just one snapshot.
    return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is absent, so renaming a UserData column
          // without changing these names fails on the first emission.
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
          final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
          final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
          final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
          final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
          final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          // Sized from the row count. No matches give an empty list, never null.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();
            final Long _tmpUserYearbookId;
            // Nullable columns are read into wrapper types so that a stored NULL stays null
            // instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _tmpUserYearbookId = null;
            } else {
              _tmpUserYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            _item.userYearbookId = _tmpUserYearbookId;
            final Long _tmpYearbookId;
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _tmpYearbookId = null;
            } else {
              _tmpYearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            _item.yearbookId = _tmpYearbookId;
            _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.productId = _tmpProductId;
            // Read as a primitive, so a NULL defaultSizeId comes through as 0 and cannot be told
            // apart from a real 0.
            _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            final Double _tmpProductWidth;
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _tmpProductWidth = null;
            } else {
              _tmpProductWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            _item.productWidth = _tmpProductWidth;
            final Double _tmpProductHeight;
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _tmpProductHeight = null;
            } else {
              _tmpProductHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.productHeight = _tmpProductHeight;
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            final Integer _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.bookType = _tmpBookType;
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            final Integer _tmpYearbookSortOrder;
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _tmpYearbookSortOrder = null;
            } else {
              _tmpYearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.yearbookSortOrder = _tmpYearbookSortOrder;
            _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
            final Integer _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            _item.orderStatus = _tmpOrderStatus;
            final Integer _tmpNoPages;
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _tmpNoPages = null;
            } else {
              _tmpNoPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            _item.noPages = _tmpNoPages;
            final Integer _tmpFormable;
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _tmpFormable = null;
            } else {
              _tmpFormable = _cursor.getInt(_cursorIndexOfFormable);
            }
            _item.formable = _tmpFormable;
            final Integer _tmpFlexible;
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _tmpFlexible = null;
            } else {
              _tmpFlexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _item.flexible = _tmpFlexible;
            _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            // yearbookThumbnail is stored as an integer. NULL stays null, 0 maps to false and any
            // other value maps to true, so 2 also reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            final Boolean _tmpYearbookThumbnail;
            if (_tmp == null) {
              _tmpYearbookThumbnail = null;
            } else {
              _tmpYearbookThumbnail = _tmp != 0;
            }
            _item.yearbookThumbnail = _tmpYearbookThumbnail;
            _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            final Long _tmpPartner_book;
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _tmpPartner_book = null;
            } else {
              _tmpPartner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _item.partner_book = _tmpPartner_book;
            _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            // These setters take primitives, so NULL in any of these columns arrives as 0, or as
            // null for the string columns.
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
            _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
            _item.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
            _item.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
            _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
            // A NULL here reads as 0 and so maps to false, and any nonzero value maps to true.
            final boolean _tmpIsAnyDataChange;
            _tmpIsAnyDataChange = _cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0;
            _item.setAnyDataChange(_tmpIsAnyDataChange);
            // Same mapping as above: NULL or 0 gives false, anything else gives true.
            final boolean _tmpMigrationDone;
            _tmpMigrationDone = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
            _item.setMigrationDone(_tmpMigrationDone);
            _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
            // albumId is a primitive long, so a row with no album reads as 0.
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping a row throws, so a failed emission does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams all of the user's yearbook copies, re-emitting whenever the UserData table changes.
  @Override
  public Flowable<List<UserData>> checkNoOfUserCopy() {
    final String _sql = "SELECT * FROM UserData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array controls which writes re-trigger the query. If the SQL ever reads another
    // table, add that table here, or changes to it will not emit a new list. The false flag runs
    // the read outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"UserData"}, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        // Each invocation opens a fresh cursor on the shared statement. It passes no cancellation
        // signal, and false leaves the cursor uncopied, so it must be consumed and closed within
        // this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop. A missing or renamed
          // column throws IllegalArgumentException here, so these names must match the UserData
          // table exactly.
          final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
          final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
          final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
          final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
          final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
          final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
          final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
          final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
          final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
          final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
          final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
          final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
          final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
          final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
          final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
          final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
          final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
          final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
          final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
          final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
          final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
          final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
          final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
          final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
          final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
          final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
          final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
          final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          // The list is pre-sized to the row count. An empty table yields an empty list, never
          // null.
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final UserData _item;
            _item = new UserData();
            // Nullable columns are checked with isNull first, so SQL NULL becomes a null boxed
            // value rather than 0.
            if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
              _item.userYearbookId = null;
            } else {
              _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
            }
            if (_cursor.isNull(_cursorIndexOfYearbookId)) {
              _item.yearbookId = null;
            } else {
              _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
            }
            _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
            _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
            _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
            _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _item.productId = null;
            } else {
              _item.productId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfProductWidth)) {
              _item.productWidth = null;
            } else {
              _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
            }
            if (_cursor.isNull(_cursorIndexOfProductHeight)) {
              _item.productHeight = null;
            } else {
              _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
            }
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _item.bookType = null;
            } else {
              _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
            if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
              _item.yearbookSortOrder = null;
            } else {
              _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
            }
            _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _item.orderStatus = null;
            } else {
              _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
            }
            if (_cursor.isNull(_cursorIndexOfNoPages)) {
              _item.noPages = null;
            } else {
              _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
            }
            if (_cursor.isNull(_cursorIndexOfFormable)) {
              _item.formable = null;
            } else {
              _item.formable = _cursor.getInt(_cursorIndexOfFormable);
            }
            if (_cursor.isNull(_cursorIndexOfFlexible)) {
              _item.flexible = null;
            } else {
              _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
            }
            _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
            _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
            _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
            _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
            _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
            _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
            // yearbookThumbnail is stored as an integer and read in two steps. NULL stays null,
            // and any non-zero value maps to true, for example 2 → true and 0 → false.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.yearbookThumbnail = _tmp_1;
            _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
            _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
            _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
            _item.configString = _cursor.getString(_cursorIndexOfConfigString);
            if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
              _item.partner_book = null;
            } else {
              _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
            }
            _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
            _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
            _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
            _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
            _item.setStartMonth(_cursor.getInt(_cursorIndexOfStartMonth));
            _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
            _item.setPaperPrintingStyle(_cursor.getInt(_cursorIndexOfPaperPrintingStyle));
            _item.setPaperFinish(_cursor.getString(_cursorIndexOfPaperFinish));
            _item.setQualityCheckVersion(_cursor.getLong(_cursorIndexOfQualityCheckVersion));
            final boolean _tmp_2;
            // These flags have no null branch, so the integer is compared straight to 0 and any
            // non-zero value means true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyDataChange) != 0;
            _item.setAnyDataChange(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMigrationDone) != 0;
            _item.setMigrationDone(_tmp_3);
            _item.setOptionString(_cursor.getString(_cursorIndexOfOptionString));
            _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
            _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or mapping step throws.
          // That exception then reaches the Flowable as an error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, not after each call. The
        // Flowable reruns call() on every UserData change and reuses the same bound statement, so
        // releasing it inside call() would break later emissions.
        _statement.release();
      }
    });
  }

  // Editable image count of the master yearbook behind the given user copy; 0 when none matches.
  @Override
  public int getMinNumberOfPhotosForYB(final long id) {
    // The inner join drops a user copy whose yearbookId has no MasterData row. Such an id produces
    // no row at all, not a NULL.
    final String _sql = "SELECT md.editableImageCount from UserData as ud inner join MasterData as md on md.yearbookId=ud.yearbookId where ud.userYearbookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1. This binds the single ? to the user copy's userYearbookId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This blocking query is checked against being run inside a suspending transaction before it
    // touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read. If several MasterData rows share the yearbookId, one arbitrary
      // match wins, and no match returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-shot statement goes back to the pool after its cursor closes. This differs from
      // the Flowable query, which holds its statement for the stream's lifetime.
      _statement.release();
    }
  }

  /*
   * Reads the MasterData row of the yearbook that the given user yearbook belongs to,
   * joined through UserData, or null when there is none.
   */
  @Override
  public MasterData masterDataFromUserYBId(long userYBId) {
    // The inner join returns no row when UserData has no MasterData row with the same yearbookId.
    // Only md columns are selected, so the userYearbookId read below comes from MasterData, not
    // from the argument.
    final String _sql = "SELECT md.* from UserData as ud inner join MasterData as md on md.yearbookId=ud.yearbookId where ud.userYearbookId=?";
    // Statements are pooled; the 1 is the number of bind arguments, and the finally block must
    // release this one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userYBId);
    // Room throws here if this blocking read runs inside a suspending transaction, before any SQL
    // is run.
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied into memory first, so it stays open until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if md.* lacks that column name. Renaming a
      // MasterData column without updating these names fails here at runtime.
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfYearbookCategorySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookCategorySortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfAppPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appPreviewDescription");
      final int _cursorIndexOfYearbookBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookBanner");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
      final MasterData _result;
      // Only the first row is mapped. With no ORDER BY, which row comes first is unspecified if
      // several UserData rows share this userYearbookId.
      if (_cursor.moveToFirst()) {
        _result = new MasterData();
        // Boxed fields get an isNull check first so SQL NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _result.yearbookId = null;
        } else {
          _result.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _result.userYearbookId = null;
        } else {
          _result.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _result.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _result.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _result.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.productId = null;
        } else {
          _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _result.productWidth = null;
        } else {
          _result.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _result.productHeight = null;
        } else {
          _result.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _result.bookType = null;
        } else {
          _result.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _result.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _result.yearbookSortOrder = null;
        } else {
          _result.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _result.yearbookCategorySortOrder = _cursor.getString(_cursorIndexOfYearbookCategorySortOrder);
        _result.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _result.orderStatus = null;
        } else {
          _result.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _result.noPages = null;
        } else {
          _result.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _result.formable = null;
        } else {
          _result.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _result.flexible = null;
        } else {
          _result.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _result.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _result.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _result.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _result.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _result.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _result.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // The flag is stored as an integer. Any nonzero value reads as true, so 2 gives true, 0
        // gives false and NULL stays null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        _result.yearbookThumbnail = _tmp == null ? null : _tmp != 0;
        _result.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _result.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _result.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _result.configString = _cursor.getString(_cursorIndexOfConfigString);
        // Read as a long, unlike the int columns around it, so values beyond the int range
        // survive.
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _result.partner_book = null;
        } else {
          _result.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _result.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _result.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // These setters get primitive reads with no isNull check, so a NULL in editableImageCount
        // or partnerId is left to the cursor's own handling.
        _result.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _result.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _result.setAppPreviewDescription(_cursor.getString(_cursorIndexOfAppPreviewDescription));
        _result.setYearbookBanner(_cursor.getString(_cursorIndexOfYearbookBanner));
        _result.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _result.setSeoUrl(_cursor.getString(_cursorIndexOfSeoUrl));
      } else {
        // A missing row gives null, not an empty MasterData, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception. The cursor is closed before its statement goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every UserData row with no filter and no ORDER BY, so the list follows SQLite's row
   * order. An empty table gives an empty list, never null.
   */
  @Override
  public List<UserData> getAllUserBook() {
    final String _sql = "SELECT * FROM UserData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking DAO methods must not run inside a suspending Room transaction; this check throws if
    // they do.
    __db.assertNotSuspendingTransaction();
    // SQLite treats table names case-insensitively, so "UserData" here and "userdata" in the
    // deletes name the same table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column makes the lookup
      // throw, so a schema without any of these names fails here rather than silently mapping the
      // wrong data.
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImageData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData1");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_book");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfPaperPrintingStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrintingStyle");
      final int _cursorIndexOfPaperFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "paperFinish");
      final int _cursorIndexOfQualityCheckVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCheckVersion");
      final int _cursorIndexOfIsAnyDataChange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyDataChange");
      final int _cursorIndexOfMigrationDone = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationDone");
      final int _cursorIndexOfOptionString = CursorUtil.getColumnIndexOrThrow(_cursor, "optionString");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      // The list is presized to the row count so adding each row never needs to grow it.
      final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserData _item;
        _item = new UserData();
        // Nullable numeric columns are checked first so a stored NULL stays null in the boxed
        // field instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _item.userYearbookId = null;
        } else {
          _item.userYearbookId = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _item.yearbookId = null;
        } else {
          _item.yearbookId = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        // String columns need no null check: a NULL column comes back as a null String.
        _item.yearbookName = _cursor.getString(_cursorIndexOfYearbookName);
        _item.yearbookType = _cursor.getString(_cursorIndexOfYearbookType);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        }
        // Read without a null check into a plain int, so a NULL in this column cannot survive as
        // null.
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _item.productWidth = null;
        } else {
          _item.productWidth = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _item.productHeight = null;
        } else {
          _item.productHeight = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.ordersDate = _cursor.getString(_cursorIndexOfOrdersDate);
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _item.bookType = null;
        } else {
          _item.bookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _item.yearbookSortOrder = null;
        } else {
          _item.yearbookSortOrder = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.orderLink = _cursor.getString(_cursorIndexOfOrderLink);
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _item.orderStatus = null;
        } else {
          _item.orderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _item.noPages = null;
        } else {
          _item.noPages = _cursor.getInt(_cursorIndexOfNoPages);
        }
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _item.formable = null;
        } else {
          _item.formable = _cursor.getInt(_cursorIndexOfFormable);
        }
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _item.flexible = null;
        } else {
          _item.flexible = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.coverPage = _cursor.getString(_cursorIndexOfCoverPage);
        _item.frontPageName = _cursor.getString(_cursorIndexOfFrontPageName);
        _item.backPageName = _cursor.getString(_cursorIndexOfBackPageName);
        _item.imageData1 = _cursor.getString(_cursorIndexOfImageData1);
        _item.imgHttpThumb = _cursor.getString(_cursorIndexOfImgHttpThumb);
        _item.imgHttpLarge = _cursor.getString(_cursorIndexOfImgHttpLarge);
        // The flag is stored as an integer and kept three-valued: NULL stays null, 0 becomes
        // false, and any other value becomes true, for example 2 gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmp_1;
        if(_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.yearbookThumbnail = _tmp_1;
        _item.imgHttpLargeFancybox = _cursor.getString(_cursorIndexOfImgHttpLargeFancybox);
        _item.thumbPageNameFancybox = _cursor.getString(_cursorIndexOfThumbPageNameFancybox);
        _item.thumbPageName = _cursor.getString(_cursorIndexOfThumbPageName);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _item.partner_book = null;
        } else {
          _item.partner_book = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.voucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        _item.expiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        // The remaining fields are assigned through setters rather than directly, and the numeric
        // ones are read without a null check.
        final int _tmpEditableImageCount;
        _tmpEditableImageCount = _cursor.getInt(_cursorIndexOfEditableImageCount);
        _item.setEditableImageCount(_tmpEditableImageCount);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final int _tmpPartnerId;
        _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpPartnerName;
        _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpMasterYearbookName;
        _tmpMasterYearbookName = _cursor.getString(_cursorIndexOfMasterYearbookName);
        _item.setMasterYearbookName(_tmpMasterYearbookName);
        final String _tmpSizesAvailableString;
        _tmpSizesAvailableString = _cursor.getString(_cursorIndexOfSizesAvailableString);
        _item.setSizesAvailableString(_tmpSizesAvailableString);
        final int _tmpStartMonth;
        _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
        _item.setStartMonth(_tmpStartMonth);
        final int _tmpStartYear;
        _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
        _item.setStartYear(_tmpStartYear);
        final int _tmpPaperPrintingStyle;
        _tmpPaperPrintingStyle = _cursor.getInt(_cursorIndexOfPaperPrintingStyle);
        _item.setPaperPrintingStyle(_tmpPaperPrintingStyle);
        final String _tmpPaperFinish;
        _tmpPaperFinish = _cursor.getString(_cursorIndexOfPaperFinish);
        _item.setPaperFinish(_tmpPaperFinish);
        final long _tmpQualityCheckVersion;
        _tmpQualityCheckVersion = _cursor.getLong(_cursorIndexOfQualityCheckVersion);
        _item.setQualityCheckVersion(_tmpQualityCheckVersion);
        // Unlike yearbookThumbnail, these flags are plain booleans, so only 0 maps to false and
        // every nonzero value maps to true.
        final boolean _tmpIsAnyDataChange;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyDataChange);
        _tmpIsAnyDataChange = _tmp_2 != 0;
        _item.setAnyDataChange(_tmpIsAnyDataChange);
        final boolean _tmpMigrationDone;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMigrationDone);
        _tmpMigrationDone = _tmp_3 != 0;
        _item.setMigrationDone(_tmpMigrationDone);
        final String _tmpOptionString;
        _tmpOptionString = _cursor.getString(_cursorIndexOfOptionString);
        _item.setOptionString(_tmpOptionString);
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when mapping throws, so neither
      // one leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes user books of the given type whose id is positive and not in the list. Rows with an id
   * of 0 or less, or a NULL id, are never deleted.
   */
  @Override
  public void deleteInactiveUserBooks(List<Long> userYearbookIdList, int bookType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The integer bookType is compared with LIKE. With no wildcards this matches the text form of
    // the column, so 3 matches a stored 3.
    _sb.append("DELETE FROM userdata WHERE bookType LIKE ");
    _sb.append("?");
    _sb.append(" and userYearbookId > 0 AND userYearbookId NOT IN (");
    final int _inputSize = userYearbookIdList.size();
    // One placeholder per list entry; for example, three ids give "?,?,?". An empty list gives
    // "NOT IN ()", which SQLite accepts as true, so every positive-id row of that type is deleted.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and userYearbookId > 0");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite binds are 1-based. The type takes slot 1 and the ids fill slots 2 through size + 1 in
    // list order.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    for (Long _item : userYearbookIdList) {
      // A null id is bound as NULL. Under SQL rules, NOT IN against a list that holds a NULL is
      // never true, so the whole call deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside its own transaction. If it throws, endTransaction is reached without
    // setTransactionSuccessful and the change is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as deleteInactiveUserBooks but for every book type, so the ids take placeholders from
   * slot 1. An empty list deletes every row with a positive id.
   */
  @Override
  public void deleteAllInactiveUserBooks(List<Long> userYearbookIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM userdata WHERE userYearbookId > 0 AND userYearbookId NOT IN (");
    final int _inputSize = userYearbookIdList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and userYearbookId > 0");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : userYearbookIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes master books of the given type whose yearbookId is not in the list. There is no
   * positive-id guard, so rows of any id can go. An empty list removes every row of that type, and
   * a null entry makes the call delete nothing.
   */
  @Override
  public void deleteInactiveMasterBooks(List<Long> yearbookIdList, int bookType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM masterdata WHERE bookType LIKE ");
    _sb.append("?");
    _sb.append(" AND yearbookId NOT IN (");
    final int _inputSize = yearbookIdList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    for (Long _item : yearbookIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Narrows deleteInactiveMasterBooks to rows whose category contains the given text anywhere,
   * because the text is wrapped in "%" on both sides.
   */
  @Override
  public void deleteInactiveMasterBooksCategory(List<Long> yearbookIdList, int bookType,
      String category) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM masterdata WHERE bookType LIKE ");
    _sb.append("?");
    _sb.append(" AND yearbookId NOT IN (");
    final int _inputSize = yearbookIdList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // The text is bound as a parameter and concatenated with the wildcards inside SQL. Any "%" or
    // "_" it contains still acts as a LIKE wildcard.
    _sb.append(") and category LIKE '%' || ");
    _sb.append("?");
    _sb.append(" || '%'");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    for (Long _item : yearbookIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The category placeholder follows the book type and all list placeholders
    _argIndex = 2 + _inputSize;
    // A null category makes the LIKE expression NULL, so no row is deleted. An empty string
    // matches every category.
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO needs no type converters; an empty list tells Room there is nothing to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
