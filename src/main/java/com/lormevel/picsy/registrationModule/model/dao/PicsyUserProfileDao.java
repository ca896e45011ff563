/*
 * Room data access for user_profile_table: looks up a profile by user id, inserts one or many
 * rows, and overwrites single columns for a given user.
 */
package com.lormevel.picsy.registrationModule.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import java.util.List;

/**
 * Provides interface to create getter setter of {@link UserProfileTbl} to perform CRUD operations
 */
@Dao
public interface PicsyUserProfileDao {

    /**
     * Returns null when no row has this user_id.
     */
    @Query("select * from user_profile_table where user_id=:user_id limit 1")
    UserProfileTbl getUserProfileInfo(String user_id);

    /**
     * A key conflict fails the insert instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ROLLBACK)
    void insertUserProfile(UserProfileTbl picsyUserProfileInfo);

    @Insert(onConflict = OnConflictStrategy.ROLLBACK)
    void insertChildData(List<UserProfileTbl> picsyUserProfileInfo);

    @Query("UPDATE user_profile_table SET filter_qrt='' WHERE user_id=:user_id")
    void updateFilterToEmpty(String user_id);

    @Query("UPDATE user_profile_table SET user_year_book_count=:user_year_book WHERE user_id=:user_id")
    void updateUserYearBookCount(String user_id, int user_year_book);

    /**
     * Parameter order is count then id, the reverse of updateUserYearBookCount.
     */
    @Query("UPDATE user_profile_table SET approve_photo_count=:approve_photo WHERE user_id=:user_id")
    void updateApprovePhotosCount(int approve_photo, String user_id);
}
