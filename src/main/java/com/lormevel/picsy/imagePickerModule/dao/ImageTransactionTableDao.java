/*
 * Room data access for the ImageTransaction table. It offers bulk replace-inserts, deletes by
 * image id or of the whole table, and reads of one yearbook's rows ordered by page index.
 */
package com.lormevel.picsy.imagePickerModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.imagePickerModule.pojo.ImageTransactionTable;

import java.util.List;

@Dao
public interface ImageTransactionTableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertImageData(List<ImageTransactionTable> imageTransaction);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertImageList(List<ImageTransactionTable> imageTransaction);

    /**
     * LIKE treats % and _ in the argument as wildcards. Without them it matches the exact id,
     * ignoring ASCII letter case.
     */
    @Query("DELETE FROM ImageTransaction WHERE image_id LIKE :image_id")
    void removeImageData(String image_id);

    @Query("DELETE From ImageTransaction")
    void deleteImageTransaction();

    /**
     * Rows with an empty or NULL image_id are left out, because NULL != '' is not true in SQL.
     */
    @Query("SELECT * From ImageTransaction WHERE yearbook_id=:yearbookId and image_id!='' ORDER BY yearbook_page_index ASC")
    List<ImageTransactionTable> getImageData(long yearbookId);

    @Query("SELECT * From ImageTransaction WHERE yearbook_id=:yearbookId ORDER BY yearbook_page_index ASC")
    List<ImageTransactionTable> getAllImageData(long yearbookId);
}
