/*
 * Room queries over the UploadImageTransaction table, which holds several image id columns
 * alongside upload state. Lookups find a row by one of its ids. Updates move rows between states
 * through the is_upload and upload_priority columns. Deletes clear rows by id or in bulk.
 */
package com.lormevel.picsy.imagePickerModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;

import java.util.List;

@Dao
public interface UploadImageTransactionDao {

    @Query("SELECT * FROM UploadImageTransaction")
    List<UploadImageTransaction> getAll();

    /**
     * Single-row queries like this return null when nothing matches, and the first row found when
     * several do.
     */
    @Query("SELECT * FROM UploadImageTransaction where upload_image_id=:newUrl")
    UploadImageTransaction getServerIdFromImageId(String newUrl);

    @Query("SELECT * FROM UploadImageTransaction where google_image_id=:googleImageId")
    UploadImageTransaction isGoogleImageExists(String googleImageId);

    @Query("SELECT * FROM UploadImageTransaction where google_image_id=:googleImageId and album_id =:albumId")
    UploadImageTransaction isGoogleImageExistsForAlbumId(String googleImageId, long albumId);

    @Query("SELECT * FROM UploadImageTransaction where zenfolio_image_id=:zenfolioImageId")
    UploadImageTransaction checkImageExists(String zenfolioImageId);

    @Query("SELECT * FROM UploadImageTransaction where zenfolio_image_id=:zenfolioImageId and album_id =:albumId")
    UploadImageTransaction isImageExistsForAlbumId(String zenfolioImageId, long albumId);

    /**
     * Returns rows with a non-empty Google id that are still flagged is_upload=0, or an empty list
     * when none match.
     */
    @Query("SELECT * FROM UploadImageTransaction where google_image_id!='' and is_upload=0")
    List<UploadImageTransaction> checkAnyGooglePhotosRemaining();

    @Query("SELECT * FROM UploadImageTransaction where zenfolio_image_id=:zenfolioImageId")
    UploadImageTransaction isImageExists(String zenfolioImageId);

    @Query("SELECT * FROM UploadImageTransaction where zenfolio_image_id=:zenfolioImageId and is_upload=0 limit 1")
    UploadImageTransaction checkImageAvailable(String zenfolioImageId);

    /**
     * The same id is tried against both columns, so a row matches on either one.
     */
    @Query("SELECT * FROM UploadImageTransaction where local_image_id =:imageId or upload_image_id=:imageId")
    UploadImageTransaction getImageData(String imageId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UploadImageTransaction> imageTransactionTableList);

    /**
     * FAIL means inserting a row whose key already exists throws instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertImageData(UploadImageTransaction imageTransactionTable);

    /**
     * Rows whose google, server and local ids are all empty strings survive this delete.
     */
    @Query("DELETE From UploadImageTransaction where NOT (google_image_id ='' and server_image_id='' and local_image_id='')")
    void deleteAllDetail();

    @Query("DELETE From UploadImageTransaction where local_image_id =:imageId")
    void deleteImageDetailUsingSdCard(String imageId);

    @Query("DELETE From UploadImageTransaction where new_path =:imageId")
    void deleteImageDetail(String imageId);

    @Query("update UploadImageTransaction set thumbImage = :thumbImage, mediumImage = :mediumImage, serverId = :serverId,isGoogleimage = 0 WHERE sdCardPath = :sdCardPath")
    void updateImageDetail(String mediumImage,String thumbImage,String serverId,String sdCardPath);

    /**
     * Sets rows flagged is_upload=1 at the given priority back to is_upload=0 and priority 0.
     */
    @Query("UPDATE UploadImageTransaction SET is_upload=0,upload_priority=0 WHERE upload_priority=:priority and is_upload=1")
    void updateImageUploadPriorityToNormal(int priority);

    @Query("DELETE From UploadImageTransaction where zenfolio_image_id =:imageName")
    void deleteImageData(String imageName);

    /**
     * Returns one row even when several have is_upload=1. No ORDER BY fixes which one.
     */
    @Query("SELECT * FROM UploadImageTransaction where is_upload=1")
    UploadImageTransaction getImageForUploading();

    /**
     * sameText is used as a LIKE pattern, so the caller supplies any % wildcards.
     */
    @Query("Select * from UploadImageTransaction where thumbImage like :sameText or mediumImage like :sameText")
    List<UploadImageTransaction> getAllImageWitSameText(String sameText);

    /**
     * Sets upload_priority 1 and is_upload 1 on all rows of the album that have
     * show_for_google_photo_show=0.
     */
    @Query("UPDATE UploadImageTransaction SET upload_priority=1 ,is_upload=1 WHERE album_id=:albumId and show_for_google_photo_show=0")
    void updateBookImageUploadPriorityToHigh(int priority, long albumId);


    @Query("UPDATE UploadImageTransaction SET upload_image_id=:newUrl WHERE zenfolio_image_id=:imageId")
    void updateNewUrl(String imageId, String newUrl);

    /**
     * Room expands the array into one placeholder per element. An empty array matches no row.
     */
    @Query("DELETE From UploadImageTransaction where local_image_id IN (:imageId)")
    void deleteImageIfExists(String[] imageId);

    @Query("SELECT * FROM UploadImageTransaction where new_path=:imageId")
    UploadImageTransaction getImageDataFromId(String imageId);
}
