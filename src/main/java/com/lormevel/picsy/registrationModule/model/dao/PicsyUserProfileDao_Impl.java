/*
 * Stores and reads user profile rows in the UserProfileTbl table through Room. The constructor
 * builds one insert adapter and three reusable UPDATE statements, all tied to the same database.
 * The two insert methods and three update methods each run their statement inside a transaction
 * that commits only if the statement finishes without throwing. Each update method also borrows
 * its shared statement, binds it, executes it and returns it in a finally block.
 * getUserProfileInfo runs a parameterised SELECT, maps every column by name onto a new
 * UserProfileTbl and returns null when no row matches.
 */
package com.lormevel.picsy.registrationModule.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PicsyUserProfileDao_Impl implements PicsyUserProfileDao {
  // Database that every statement, adapter and transaction in this class is bound to; it is set
  // once in the constructor and shared by all methods.
  private final RoomDatabase __db;

  // Insert adapter holding the INSERT OR REPLACE text and the 71-position bind routine;
  // insertUserProfile and insertChildData both go through it.
  private final EntityInsertionAdapter<UserProfileTbl> __insertionAdapterOfUserProfileTbl;

  // Reusable statement that writes one filterData value into every row; only updateFilterToEmpty
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFilterToEmpty;

  // Reusable statement that sets total_approved_photos for rows matching a userid; only
  // updateApprovePhotosCount uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateApprovePhotosCount;

  // Reusable statement that sets user_yearbook_count for rows matching a userid; only
  // updateUserYearBookCount uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserYearBookCount;

  // Builds the adapter and the three shared statements before any DAO method can run. Only their
  // SQL text is supplied here, so nothing touches the database until a method is called.
  public PicsyUserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery with bind, so the column list in the SQL and the bind
    // positions below must stay in the same order. Adding a column means changing both places
    // together.
    this.__insertionAdapterOfUserProfileTbl = new EntityInsertionAdapter<UserProfileTbl>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that breaks a uniqueness constraint replaces the stored
        // row instead of failing. So inserting a profile that already exists overwrites it, and no
        // duplicate is added. The 71 column names line up one to one with the 71 placeholders.
        return "INSERT OR REPLACE INTO `UserProfileTbl` (`userid`,`user_type_id`,`corporate_id`,`firstname`,`lastname`,`username`,`email`,`status`,`userType`,`main_user_id`,`school`,`old_userid`,`old_main_user_id`,`profileThumbImageUrl`,`profileMediumImageUrl`,`classTeacher`,`roll_number`,`standard`,`dob`,`doa`,`division`,`gr_no`,`gender`,`phone_number`,`user_discount_group_id`,`corporate_name`,`total_approved_photos`,`total_pending_photos`,`total_matched_photos`,`yearbook_count`,`user_yearbook_count`,`total_profile_photos`,`school_logo_path`,`school_contact_number`,`school_admin_name`,`school_name`,`school_description`,`no_of_school_photos`,`pendingmatchedphotos`,`school_id`,`filterData`,`academic_year`,`academic_year_end`,`academic_year_start`,`country_code`,`isNoPendingPhoto`,`isNoUserPhoto`,`isNoMatchedPhoto`,`jsonData`,`total_favourite_photos`,`calendarbook_count`,`user_calendarbook_count`,`is_retail`,`available_codes`,`referralCode`,`verifyMobile`,`verifyEmail`,`is_photographer`,`photographer_logo`,`photographer_subscription_end_date`,`book_share_url`,`available_credits`,`available_rewards`,`total_order`,`last_order_date`,`redeemCode`,`wantToHidePhoto`,`isPendingPhotoChanged`,`isUserPhotoChanged`,`isMatchedPhotoChanged`,`isIntroDone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into the placeholder whose number is that column's place in the INSERT
      // list. For example, firstname is the 4th column, so it goes to position 4.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileTbl value) {
        // Object-typed values are checked for null first and written as SQL NULL. The typed bind
        // calls are never handed a null this way.
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        if (value.getUser_type_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_type_id());
        }
        if (value.getCorporate_id() == null) {
          stmt.bindNull(3);
        } else {
          // corporate_id is a nullable number, so it gets the same null check as the strings but
          // is bound as a long.
          stmt.bindLong(3, value.getCorporate_id());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserType());
        }
        if (value.getMain_user_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMain_user_id());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchool());
        }
        if (value.getOld_userid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOld_userid());
        }
        if (value.getOld_main_user_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOld_main_user_id());
        }
        if (value.getProfileThumbImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProfileThumbImageUrl());
        }
        if (value.getProfileMediumImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfileMediumImageUrl());
        }
        if (value.getClassTeacher() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClassTeacher());
        }
        if (value.getRoll_number() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoll_number());
        }
        if (value.getStandard() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStandard());
        }
        if (value.getDob() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDob());
        }
        if (value.getDoa() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDoa());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDivision());
        }
        if (value.getGr_no() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGr_no());
        }
        if (value.getGender() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGender());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone_number());
        }
        if (value.getUser_discount_group_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUser_discount_group_id());
        }
        if (value.getCorporate_name() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCorporate_name());
        }
        // These counts are read without a null check and bound as plain numbers, so they are
        // always stored as a value, never NULL.
        stmt.bindLong(27, value.getTotal_approved_photos());
        stmt.bindLong(28, value.getTotal_pending_photos());
        stmt.bindLong(29, value.getTotal_matched_photos());
        stmt.bindLong(30, value.getYearbook_count());
        // These two columns are read from public fields rather than getters. The SELECT below
        // writes them back the same way.
        stmt.bindLong(31, value.user_yearbook_count);
        stmt.bindLong(32, value.total_profile_photos);
        if (value.getSchool_logo_path() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSchool_logo_path());
        }
        if (value.getSchool_contact_number() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSchool_contact_number());
        }
        if (value.getSchool_admin_name() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSchool_admin_name());
        }
        if (value.getSchool_name() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSchool_name());
        }
        if (value.getSchool_description() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSchool_description());
        }
        // School photo and pending-matched counts are bound as longs; the SELECT reads them back
        // with getLong to match.
        stmt.bindLong(38, value.getNo_of_school_photos());
        stmt.bindLong(39, value.getPendingMatchedPhotos());
        if (value.getSchool_id() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSchool_id());
        }
        if (value.getFilterData() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getFilterData());
        }
        if (value.getAcademic_year() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAcademic_year());
        }
        if (value.getAcademic_year_end() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAcademic_year_end());
        }
        if (value.getAcademic_year_start() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAcademic_year_start());
        }
        // country_code is bound as a number with no null check.
        stmt.bindLong(45, value.getCountry_code());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. For
        // example, isNoPendingPhoto() == true puts 1 at position 46.
        final int _tmp = value.isNoPendingPhoto() ? 1 : 0;
        stmt.bindLong(46, _tmp);
        final int _tmp_1 = value.isNoUserPhoto() ? 1 : 0;
        stmt.bindLong(47, _tmp_1);
        final int _tmp_2 = value.isNoMatchedPhoto() ? 1 : 0;
        stmt.bindLong(48, _tmp_2);
        // jsonData is kept as a single text column, and nothing here parses it.
        if (value.getJsonData() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getJsonData());
        }
        stmt.bindLong(50, value.getTotal_favourite_photos());
        stmt.bindLong(51, value.getCalendarbook_count());
        stmt.bindLong(52, value.getUser_calendarbook_count());
        final int _tmp_3 = value.isIs_retail() ? 1 : 0;
        stmt.bindLong(53, _tmp_3);
        if (value.getAvailableCodes() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getAvailableCodes());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getReferralCode());
        }
        // verifyMobile and verifyEmail are whole numbers, not booleans. Whatever integer the
        // getter returns is stored as is.
        stmt.bindLong(56, value.getVerifyMobile());
        stmt.bindLong(57, value.getVerifyEmail());
        final int _tmp_4 = value.isIs_photographer() ? 1 : 0;
        stmt.bindLong(58, _tmp_4);
        if (value.getPhotographer_logo() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getPhotographer_logo());
        }
        if (value.getPhotographer_subscription_end_date() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getPhotographer_subscription_end_date());
        }
        if (value.getBook_share_url() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getBook_share_url());
        }
        // Credits and rewards are written as floating-point REAL values; bindDouble keeps any
        // fractional part.
        stmt.bindDouble(62, value.getAvailable_credits());
        stmt.bindDouble(63, value.getAvailable_rewards());
        stmt.bindLong(64, value.getTotal_order());
        if (value.getLast_order_date() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getLast_order_date());
        }
        if (value.getRedeemCode() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getRedeemCode());
        }
        // The last five flags use the same 1/0 encoding and fill positions 67 to 71.
        final int _tmp_5 = value.isWantToHidePhoto() ? 1 : 0;
        stmt.bindLong(67, _tmp_5);
        final int _tmp_6 = value.isPendingPhotoChanged() ? 1 : 0;
        stmt.bindLong(68, _tmp_6);
        final int _tmp_7 = value.isUserPhotoChanged() ? 1 : 0;
        stmt.bindLong(69, _tmp_7);
        final int _tmp_8 = value.isMatchedPhotoChanged() ? 1 : 0;
        stmt.bindLong(70, _tmp_8);
        final int _tmp_9 = value.isIntroDone() ? 1 : 0;
        // Position 71 is the final placeholder. Binding fewer or more positions than the SQL
        // declares would break the insert.
        stmt.bindLong(71, _tmp_9);
      }
    };
    // Has a single parameter and no WHERE clause, so each run affects the whole table.
    this.__preparedStmtOfUpdateFilterToEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, every profile row gets the same filterData. For example, passing
        // "" leaves each row with an empty string, and passing null leaves NULL in all of them.
        final String _query = "UPDATE UserProfileTbl SET filterData=?";
        return _query;
      }
    };
    // Has two parameters: the new total first, then the userid that selects the rows.
    this.__preparedStmtOfUpdateApprovePhotosCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the count and placeholder 2 is the userid, so the method binds them in
        // that order.
        final String _query = "UPDATE UserProfileTbl SET total_approved_photos=? where userid= ?";
        return _query;
      }
    };
    // Has two parameters in the same count-then-userid order as the approved-photos statement.
    this.__preparedStmtOfUpdateUserYearBookCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose userid equals the bound value are changed. If no row matches, nothing is
        // updated and no error is raised.
        final String _query = "update UserProfileTbl set user_yearbook_count = ? where userid  = ?";
        return _query;
      }
    };
  }

  // Writes one profile in its own transaction. Because the insert uses OR REPLACE, calling this
  // again for the same profile overwrites the stored row.
  @Override
  public void insertUserProfile(final UserProfileTbl userProfile) {
    // Stops the call if the current thread is inside one of Room's suspending transactions, where
    // this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // write back and the exception reaches the caller.
      __insertionAdapterOfUserProfileTbl.insert(userProfile);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both the success and the failure path, so the transaction is always
      // closed and never left open.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction: if any row fails, none of the rows are kept. An
  // empty list inserts nothing and still commits.
  @Override
  public void insertChildData(final List<UserProfileTbl> userProfileTbl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the shared INSERT once per element, in list order. If two
      // elements clash on a key, the later one replaces the earlier one.
      __insertionAdapterOfUserProfileTbl.insert(userProfileTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the method name, the caller chooses the value, and it is written into every row. Null
  // stores SQL NULL and "" stores an empty string.
  @Override
  public void updateFilterToEmpty(final String filterData) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release once the
    // call is finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilterToEmpty.acquire();
    // Arguments are bound before the transaction begins, so a failure while binding leaves no
    // transaction open.
    if (filterData == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, filterData);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows returned by executeUpdateDelete is ignored; callers cannot tell
      // how many rows were affected.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in the finally block, so the statement is
      // returned even when the update throws. This lets later calls reuse the compiled statement.
      __preparedStmtOfUpdateFilterToEmpty.release(_stmt);
    }
  }

  // Sets total_approved_photos for one userid. The count is bound to placeholder 1 and the userid
  // to placeholder 2.
  @Override
  public void updateApprovePhotosCount(final int totalPhotos, final String userid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApprovePhotosCount.acquire();
    _stmt.bindLong(1, totalPhotos);
    // A null userid binds NULL, and in SQL "userid = NULL" is never true. So a null id updates no
    // rows rather than all of them.
    if (userid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateApprovePhotosCount.release(_stmt);
    }
  }

  // The parameters arrive as (userid, count), but the SQL needs count first. So count goes to
  // position 1 and userid to position 2. Swapping these binds would compare userid against the
  // count.
  @Override
  public void updateUserYearBookCount(final String userid, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserYearBookCount.acquire();
    // For example, updateUserYearBookCount("42", 3) binds 3 to position 1 and "42" to position 2.
    // This sets user_yearbook_count = 3 on the row whose userid is "42".
    _stmt.bindLong(1, count);
    if (userid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserYearBookCount.release(_stmt);
    }
  }

  // Looks up one profile by userid and rebuilds it column by column. Returns null when no row
  // matches, and reads only the first row when several match.
  @Override
  public UserProfileTbl getUserProfileInfo(final String userid) {
    final String _sql = "SELECT * From UserProfileTbl where userid  = ?";
    // Takes a pooled query object sized for one argument. It is handed back in the finally block
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL. Since "userid = NULL" never matches, a null id always returns null.
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    // Same check as the writes, made before the blocking read runs.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it first, and null means no cancellation
    // signal. The cursor must therefore be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading the row. If a name is missing
      // from the table, getColumnIndexOrThrow throws, so a schema that no longer matches fails
      // loudly instead of reading the wrong column.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfUserTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type_id");
      final int _cursorIndexOfCorporateId = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_id");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfMainUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_user_id");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfOldUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "old_userid");
      final int _cursorIndexOfOldMainUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "old_main_user_id");
      final int _cursorIndexOfProfileThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileThumbImageUrl");
      final int _cursorIndexOfProfileMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileMediumImageUrl");
      final int _cursorIndexOfClassTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "classTeacher");
      final int _cursorIndexOfRollNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roll_number");
      final int _cursorIndexOfStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfDoa = CursorUtil.getColumnIndexOrThrow(_cursor, "doa");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfGrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gr_no");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfUserDiscountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_discount_group_id");
      final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_name");
      final int _cursorIndexOfTotalApprovedPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "total_approved_photos");
      final int _cursorIndexOfTotalPendingPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pending_photos");
      final int _cursorIndexOfTotalMatchedPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "total_matched_photos");
      final int _cursorIndexOfYearbookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbook_count");
      final int _cursorIndexOfUserYearbookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_yearbook_count");
      final int _cursorIndexOfTotalProfilePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "total_profile_photos");
      final int _cursorIndexOfSchoolLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "school_logo_path");
      final int _cursorIndexOfSchoolContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "school_contact_number");
      final int _cursorIndexOfSchoolAdminName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_admin_name");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
      final int _cursorIndexOfSchoolDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "school_description");
      final int _cursorIndexOfNoOfSchoolPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_school_photos");
      final int _cursorIndexOfPendingMatchedPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingmatchedphotos");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfFilterData = CursorUtil.getColumnIndexOrThrow(_cursor, "filterData");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_year");
      final int _cursorIndexOfAcademicYearEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_year_end");
      final int _cursorIndexOfAcademicYearStart = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_year_start");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfNoPendingPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isNoPendingPhoto");
      final int _cursorIndexOfNoUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isNoUserPhoto");
      final int _cursorIndexOfNoMatchedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isNoMatchedPhoto");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfTotalFavouritePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "total_favourite_photos");
      final int _cursorIndexOfCalendarbookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarbook_count");
      final int _cursorIndexOfUserCalendarbookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_calendarbook_count");
      final int _cursorIndexOfIsRetail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_retail");
      final int _cursorIndexOfAvailableCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_codes");
      final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
      final int _cursorIndexOfVerifyMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyMobile");
      final int _cursorIndexOfVerifyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyEmail");
      final int _cursorIndexOfIsPhotographer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_photographer");
      final int _cursorIndexOfPhotographerLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "photographer_logo");
      final int _cursorIndexOfPhotographerSubscriptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "photographer_subscription_end_date");
      final int _cursorIndexOfBookShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "book_share_url");
      final int _cursorIndexOfAvailableCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credits");
      final int _cursorIndexOfAvailableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "available_rewards");
      final int _cursorIndexOfTotalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order");
      final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_date");
      final int _cursorIndexOfRedeemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemCode");
      final int _cursorIndexOfWantToHidePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "wantToHidePhoto");
      final int _cursorIndexOfIsPendingPhotoChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingPhotoChanged");
      final int _cursorIndexOfIsUserPhotoChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserPhotoChanged");
      final int _cursorIndexOfIsMatchedPhotoChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedPhotoChanged");
      final int _cursorIndexOfIsIntroDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isIntroDone");
      final UserProfileTbl _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Otherwise
      // only the first row is turned into a UserProfileTbl.
      if(_cursor.moveToFirst()) {
        _result = new UserProfileTbl();
        _result.setUserid(_cursor.getString(_cursorIndexOfUserid));
        _result.setUser_type_id(_cursor.getString(_cursorIndexOfUserTypeId));
        // The nullable Integer columns check isNull before calling getInt, so a stored NULL comes
        // back as null instead of as a number.
        final Integer _tmpCorporate_id;
        if (_cursor.isNull(_cursorIndexOfCorporateId)) {
          _tmpCorporate_id = null;
        } else {
          _tmpCorporate_id = _cursor.getInt(_cursorIndexOfCorporateId);
        }
        _result.setCorporate_id(_tmpCorporate_id);
        _result.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
        _result.setLastname(_cursor.getString(_cursorIndexOfLastname));
        _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        _result.setMain_user_id(_cursor.getString(_cursorIndexOfMainUserId));
        _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
        final Integer _tmpOld_userid;
        if (_cursor.isNull(_cursorIndexOfOldUserid)) {
          _tmpOld_userid = null;
        } else {
          _tmpOld_userid = _cursor.getInt(_cursorIndexOfOldUserid);
        }
        _result.setOld_userid(_tmpOld_userid);
        final Integer _tmpOld_main_user_id;
        if (_cursor.isNull(_cursorIndexOfOldMainUserId)) {
          _tmpOld_main_user_id = null;
        } else {
          _tmpOld_main_user_id = _cursor.getInt(_cursorIndexOfOldMainUserId);
        }
        _result.setOld_main_user_id(_tmpOld_main_user_id);
        _result.setProfileThumbImageUrl(_cursor.getString(_cursorIndexOfProfileThumbImageUrl));
        _result.setProfileMediumImageUrl(_cursor.getString(_cursorIndexOfProfileMediumImageUrl));
        _result.setClassTeacher(_cursor.getString(_cursorIndexOfClassTeacher));
        _result.setRoll_number(_cursor.getString(_cursorIndexOfRollNumber));
        _result.setStandard(_cursor.getString(_cursorIndexOfStandard));
        _result.setDob(_cursor.getString(_cursorIndexOfDob));
        _result.setDoa(_cursor.getString(_cursorIndexOfDoa));
        _result.setDivision(_cursor.getString(_cursorIndexOfDivision));
        _result.setGr_no(_cursor.getString(_cursorIndexOfGrNo));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setPhone_number(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setUser_discount_group_id(_cursor.getString(_cursorIndexOfUserDiscountGroupId));
        _result.setCorporate_name(_cursor.getString(_cursorIndexOfCorporateName));
        // Non-nullable counts are read straight with getInt, matching how bind wrote them without
        // null checks.
        _result.setTotal_approved_photos(_cursor.getInt(_cursorIndexOfTotalApprovedPhotos));
        _result.setTotal_pending_photos(_cursor.getInt(_cursorIndexOfTotalPendingPhotos));
        _result.setTotal_matched_photos(_cursor.getInt(_cursorIndexOfTotalMatchedPhotos));
        _result.setYearbook_count(_cursor.getInt(_cursorIndexOfYearbookCount));
        // These two columns are assigned straight to public fields, mirroring how bind reads them.
        _result.user_yearbook_count = _cursor.getInt(_cursorIndexOfUserYearbookCount);
        _result.total_profile_photos = _cursor.getInt(_cursorIndexOfTotalProfilePhotos);
        _result.setSchool_logo_path(_cursor.getString(_cursorIndexOfSchoolLogoPath));
        _result.setSchool_contact_number(_cursor.getString(_cursorIndexOfSchoolContactNumber));
        _result.setSchool_admin_name(_cursor.getString(_cursorIndexOfSchoolAdminName));
        _result.setSchool_name(_cursor.getString(_cursorIndexOfSchoolName));
        _result.setSchool_description(_cursor.getString(_cursorIndexOfSchoolDescription));
        // These two counts are read with getLong because bind stored them with bindLong.
        _result.setNo_of_school_photos(_cursor.getLong(_cursorIndexOfNoOfSchoolPhotos));
        _result.setPendingMatchedPhotos(_cursor.getLong(_cursorIndexOfPendingMatchedPhotos));
        _result.setSchool_id(_cursor.getString(_cursorIndexOfSchoolId));
        _result.setFilterData(_cursor.getString(_cursorIndexOfFilterData));
        _result.setAcademic_year(_cursor.getString(_cursorIndexOfAcademicYear));
        _result.setAcademic_year_end(_cursor.getString(_cursorIndexOfAcademicYearEnd));
        _result.setAcademic_year_start(_cursor.getString(_cursorIndexOfAcademicYearStart));
        _result.setCountry_code(_cursor.getInt(_cursorIndexOfCountryCode));
        // Flags are decoded as "not equal to 0", so a stored 1 becomes true, and any other
        // non-zero number would also become true.
        final boolean _tmpIsNoPendingPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNoPendingPhoto);
        _tmpIsNoPendingPhoto = _tmp != 0;
        _result.setNoPendingPhoto(_tmpIsNoPendingPhoto);
        final boolean _tmpIsNoUserPhoto;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNoUserPhoto);
        _tmpIsNoUserPhoto = _tmp_1 != 0;
        _result.setNoUserPhoto(_tmpIsNoUserPhoto);
        final boolean _tmpIsNoMatchedPhoto;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNoMatchedPhoto);
        _tmpIsNoMatchedPhoto = _tmp_2 != 0;
        _result.setNoMatchedPhoto(_tmpIsNoMatchedPhoto);
        _result.setJsonData(_cursor.getString(_cursorIndexOfJsonData));
        _result.setTotal_favourite_photos(_cursor.getInt(_cursorIndexOfTotalFavouritePhotos));
        _result.setCalendarbook_count(_cursor.getInt(_cursorIndexOfCalendarbookCount));
        _result.setUser_calendarbook_count(_cursor.getInt(_cursorIndexOfUserCalendarbookCount));
        final boolean _tmpIs_retail;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetail);
        _tmpIs_retail = _tmp_3 != 0;
        _result.setIs_retail(_tmpIs_retail);
        _result.setAvailableCodes(_cursor.getString(_cursorIndexOfAvailableCodes));
        _result.setReferralCode(_cursor.getString(_cursorIndexOfReferralCode));
        _result.setVerifyMobile(_cursor.getInt(_cursorIndexOfVerifyMobile));
        _result.setVerifyEmail(_cursor.getInt(_cursorIndexOfVerifyEmail));
        final boolean _tmpIs_photographer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhotographer);
        _tmpIs_photographer = _tmp_4 != 0;
        _result.setIs_photographer(_tmpIs_photographer);
        _result.setPhotographer_logo(_cursor.getString(_cursorIndexOfPhotographerLogo));
        _result.setPhotographer_subscription_end_date(_cursor.getString(_cursorIndexOfPhotographerSubscriptionEndDate));
        _result.setBook_share_url(_cursor.getString(_cursorIndexOfBookShareUrl));
        // Credits and rewards come back as doubles, keeping the fractional part written by
        // bindDouble.
        _result.setAvailable_credits(_cursor.getDouble(_cursorIndexOfAvailableCredits));
        _result.setAvailable_rewards(_cursor.getDouble(_cursorIndexOfAvailableRewards));
        _result.setTotal_order(_cursor.getInt(_cursorIndexOfTotalOrder));
        _result.setLast_order_date(_cursor.getString(_cursorIndexOfLastOrderDate));
        _result.setRedeemCode(_cursor.getString(_cursorIndexOfRedeemCode));
        final boolean _tmpWantToHidePhoto;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWantToHidePhoto);
        _tmpWantToHidePhoto = _tmp_5 != 0;
        _result.setWantToHidePhoto(_tmpWantToHidePhoto);
        final boolean _tmpIsPendingPhotoChanged;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPendingPhotoChanged);
        _tmpIsPendingPhotoChanged = _tmp_6 != 0;
        _result.setPendingPhotoChanged(_tmpIsPendingPhotoChanged);
        final boolean _tmpIsUserPhotoChanged;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsUserPhotoChanged);
        _tmpIsUserPhotoChanged = _tmp_7 != 0;
        _result.setUserPhotoChanged(_tmpIsUserPhotoChanged);
        final boolean _tmpIsMatchedPhotoChanged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMatchedPhotoChanged);
        _tmpIsMatchedPhotoChanged = _tmp_8 != 0;
        _result.setMatchedPhotoChanged(_tmpIsMatchedPhotoChanged);
        final boolean _tmpIsIntroDone;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsIntroDone);
        _tmpIsIntroDone = _tmp_9 != 0;
        _result.setIntroDone(_tmpIsIntroDone);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and then the pooled query is released. Both happen even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to a SQLite type: flags are
  // stored as 1/0 integers and the remaining fields as text, integers or reals. No type converter
  // is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
