/*
 * Declares Room access to book pages: REPLACE inserts for template and user pages, deletes on
 * masterProductPage, and a Flowable of one template's pages ordered by pageIndex.
 */
package com.lormevel.picsy.productList.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import io.reactivex.Flowable;
import java.util.List;

@Dao
public interface ProductPagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMasterPages(MasterPages value);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserPages(UserPages value);

    @Query("DELETE From masterProductPage")
    void deleteMasterPages();

    /**
     * Removes the pages of one template from index from upward: from 3 keeps only the pages below
     * index 3.
     */
    @Query("DELETE From masterProductPage where yearBookId = :yearBookId and pageIndex >= :from")
    void deleteParticularMasterBookPages(Long yearBookId, int from);

    /**
     * Emits again whenever the table changes; callers that use take(1) get a single snapshot.
     */
    @Query("select * from masterProductPage where yearBookId = (:yearBookId) order by pageIndex")
    Flowable<List<MasterPages>> getMasterBookPages(long yearBookId);

}
