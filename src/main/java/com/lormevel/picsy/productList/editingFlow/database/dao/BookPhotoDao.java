/*
 * Declares the Room queries for BookPhoto rows, which are grouped by yearBookId and
 * yearBookPageId; BookPhotoDao_Impl carries the code that runs them.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.productList.editingFlow.database.tables.BookPhoto;

import java.util.List;

@Dao
public interface BookPhotoDao {

    /**
     * REPLACE overwrites a stored photo whose key conflicts with the given one, so inserting a
     * photo with the same key twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookPhoto bookPhoto);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BookPhoto> photosList);

    @Query("delete from bookphoto where uid = :uid")
    void deleteBookPhoto(long uid);

    @Query("delete from bookphoto where yearBookId = :yearBookId and yearBookPageId = :yearBookPageId")
    void deleteBookPhotoYearBookPageId(long yearBookId, long yearBookPageId);

    @Query("select * from bookphoto")
    List<BookPhoto> fetchAll();

    /**
     * Ordering by isDeleted desc puts photos flagged as deleted (stored as 1) ahead of the rest
     * (0); within each group the order is not fixed.
     */
    @Query("select * from bookphoto where yearBookId = :yearBookId order by isDeleted desc")
    List<BookPhoto> fetchAllImagesOfBook(long yearBookId);

    @Query("select * from bookphoto where yearBookId = :yearBookId and yearBookPageId = :yearBookPageId order by isDeleted desc")
    List<BookPhoto> fetchAllImagesOfYearBookPageId(long yearBookId, long yearBookPageId);

    @Query("select * from bookphoto where yearBookId = :yearBookId and yearBookPageId != :yearBookPageId order by isDeleted desc")
    List<BookPhoto> fetchAllImagesOtherThanYearBookPageId(long yearBookId, long yearBookPageId);

    /**
     * Returns the first photo of the book under that ordering, so a deleted one is preferred when
     * present, or null when the book has no photos.
     */
    @Query("select * from bookphoto where yearBookId = :yearBookId order by isDeleted desc limit 1")
    BookPhoto fetchSingleImage(long yearBookId);
}
