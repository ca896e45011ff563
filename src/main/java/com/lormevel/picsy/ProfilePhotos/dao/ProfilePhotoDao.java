/*
 * Room contract for the locally cached ProfilePhotoDatum rows: bulk or single upsert, a full read
 * ordered for display, the newest row by upload time, and a wipe of the table.
 */
package com.lormevel.picsy.ProfilePhotos.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;

import java.util.List;

@Dao
public interface ProfilePhotoDao {

    /**
     * On a key or unique conflict, REPLACE deletes the existing row and writes the new one instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProfilePhotos(List<ProfilePhotoDatum> profilePhotos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProfilePhoto(ProfilePhotoDatum photo);

    //default get photo query...
    @Query("SELECT *FROM ProfilePhotoDatum order by is_profile_pic desc,photo_upload_datetime asc ")
    List<ProfilePhotoDatum> getProfilePhoto();

    // latest uploaded photo, ordered by upload date...
    @Query("SELECT *FROM ProfilePhotoDatum order by photo_upload_datetime desc limit 1 ")
    ProfilePhotoDatum getLastUploadedProfilePhoto();

    /**
     * Has no WHERE clause, so every cached row is removed.
     */
    @Query("DELETE FROM ProfilePhotoDatum")
    void deleteProfilePic();
}
