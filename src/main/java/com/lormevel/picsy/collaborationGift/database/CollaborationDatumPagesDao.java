package com.lormevel.picsy.collaborationGift.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.Pages;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Access to the CollaborationPages table, read as Pages rows. Reads select pages by both
 * yearBookId and voucherCode. deleteBookPages matches yearBookId alone, so it removes that book's
 * pages under every voucher code. Inserts overwrite any row with the same key.
 */
@Dao
public interface CollaborationDatumPagesDao {

    //To observe the pages of a book
    @Query("select * from CollaborationPages where yearBookId = ? and voucherCode = ?")
    Flowable<List<Pages>> getBookPages(long bookId, String voucherCode);

    //To get a particular page of a book
    @Query("SELECT * FROM CollaborationPages WHERE yearBookId = (?) and voucherCode = ? and pageIndex = (?)")
    Pages getParticularPageDetail(long bookId, long pageIndex, String voucherCode);

    /**
     * Insert Book Data
     *
     * @param details
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Pages> details);

    /**
     * Insert Book Data
     *
     * @param details
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Pages details);

    /**
     * Remove whole data
     */
    @Query("delete from collaborationpages")
    void deleteAllPages();

    /**
     * Remove book data
     */
    @Query("delete from collaborationpages where yearBookId = ?")
    void deleteBookPages(long bookId);
}
