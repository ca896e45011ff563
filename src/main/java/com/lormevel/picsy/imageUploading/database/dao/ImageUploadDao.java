/*
 * Room DAO for the ImagesToUploadTbl table. Rows are selected or deleted by their isInQueue value,
 * using the fixed values 2, 3 or 4, any value above zero, or a status passed in by the caller. The
 * inserts replace conflicting rows, and deleteAllData() clears the table.
 */
package com.lormevel.picsy.imageUploading.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ImageUploadDao
{
    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveValid(ImagesToUploadTbl imagesToUploadTbl);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(ArrayList<ImagesToUploadTbl> imagesToUploadTbls);

    /**
     * In SQLite, IS compares values so that null matches null, so a null userId selects rows whose
     * userId is null.
     */
    @Query("SELECT * FROM ImagesToUploadTbl WHERE isInQueue=4 AND userId IS :userId")
    List<ImagesToUploadTbl> getAllUploadImagesOfUser(String userId);

    @Query("SELECT * FROM ImagesToUploadTbl WHERE isInQueue>0")
    List<ImagesToUploadTbl> getQueueImages();

    @Query("SELECT * FROM ImagesToUploadTbl WHERE isInQueue=2 ORDER BY id ASC")
    List<ImagesToUploadTbl> getUploadingImages(int status);

    @Query("SELECT * FROM ImagesToUploadTbl WHERE isInQueue=3 ORDER BY id ASC")
    List<ImagesToUploadTbl> getWithoutWifiUploadImages();

    @Query("SELECT id FROM ImagesToUploadTbl WHERE uploadImageId IS :imageLocalId AND isInQueue=:status")
    long isImageExists(long imageLocalId, int status);

    /**
     * If several rows have isInQueue=2, Room returns the first one read; if none do, it returns
     * null.
     */
    @Query("SELECT * FROM ImagesToUploadTbl WHERE isInQueue=2")
    ImagesToUploadTbl getLatestImage();

    @Query("SELECT * FROM ImagesToUploadTbl WHERE isInQueue=2 LIMIT 1")
    ImagesToUploadTbl getUploadingImagesObject(int status);

    /**
     * Both conditions must match, so the same image stored under another status is kept.
     */
    @Query("DELETE FROM ImagesToUploadTbl WHERE uploadImageId IS :imageId AND isInQueue=:status")
    void deleteImage(long imageId, int status);

    @Query("DELETE FROM ImagesToUploadTbl")
    void deleteAllData();
}
