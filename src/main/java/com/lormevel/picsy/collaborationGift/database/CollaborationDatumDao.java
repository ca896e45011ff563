package com.lormevel.picsy.collaborationGift.database;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Access to the AllBook and CollaborationList tables, both read as CollaborationDatum rows. The
 * queries treat userBookId 0 as a master book and any other value as a user copy. A master row
 * must therefore keep userBookId at 0, or getAllCollaborationBookDetail, removeMasterBookOfCode
 * and deleteAllData will not see it. Both insert methods use REPLACE, so a row whose key already
 * exists is overwritten rather than rejected. getBookDetail returns a Flowable that emits again
 * whenever CollaborationList changes. The other reads run once, on the calling thread. Comparing
 * voucherCode with a null argument never matches, so such calls find nothing.
 */
@Dao
public interface CollaborationDatumDao {

    //To get all the Master book details
    @Nullable
    @Query("SELECT * from CollaborationList where userBookId=0")
    List<CollaborationDatum> getAllCollaborationBookDetail();

    //To get all the book details
    @Nullable
    @Query("SELECT * from AllBook")
    List<CollaborationDatum> getAllBookDetail();

    //To get all the Master book details
    @Nullable
    @Query("SELECT * from CollaborationList")
    List<CollaborationDatum> getMasterBook();

    //To get particular item which is User copy
    @Nullable
    @Query("SELECT * from AllBook where userBookId!=(0) And masterYearbookId !=(?) And voucherCode=?")
    CollaborationDatum getParticularMasterItem(long year, String voucherCode);

    //To update Album details of User copy
    @Nullable
    @Query("UPDATE AllBook SET albumName = ?,albumCode= ? WHERE userBookId!=0 And albumId=?")
    void updateAlbumDetails(long bookId, long albumId, String albumName, String albumCode);

    //To update master Number in UserBook
    @Nullable
    @Query("UPDATE AllBook SET masterNumber = ?, yearbookId= ? WHERE userBookId!=0 And albumName=? And albumCode=? And voucherCode=?")
    void updateMasterToUserCopy(long masterBookId, long yearbookId, String albumName, String albumCode, String voucherCode, int count);

    //To fetch Master Books of a code
    @Nullable
    @Query("select * from CollaborationList WHERE voucherCode = ?")
    List<CollaborationDatum> checkAnyOtherCopyCreated(String voucherCode);

    //To observe Master Books of a code
    @Nullable
    @Query("select * from CollaborationList WHERE voucherCode = ?")
    Flowable<List<CollaborationDatum>> getBookDetail(String voucherCode);

    //To fetch User book if created
    @Nullable
    @Query("select * from AllBook WHERE voucherCode = ? LIMIT 1")
    CollaborationDatum isAnyBookCreated(String voucherCode);

    //To fetch User book if created
    @Nullable
    @Query("select * from AllBook WHERE userBookId = ? ")
    CollaborationDatum getUserBook(long bookId);

    //To remove master book if any another master copy of this code is available.
    @Nullable
    @Query("DELETE FROM AllBook WHERE userBookId=(0) AND voucherCode =?")
    void removeMasterBookOfCode(String voucherCode);
    //To update product id and order link of User copy
    @Nullable
    @Query("UPDATE AllBook SET yearBookId =?, userOrderLink= ?, masterNumber= ? WHERE userBookId=? And voucherCode =?")
    void updateUserProductIdAndOrderLink(long userBookId, String productId, long masterNumber, String userOrderLink,long userId,long yearBookId,String voucherCode);

    /**
     * Insert Book Data
     *
     * @param customerDetails
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CollaborationDatum customerDetails);

    /**
     * Insert Book Data
     *
     * @param details
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CollaborationDatum> details);

    @Query("delete from AllBook where voucherCode= ?")
    void deleteInActiveBookData(List<Long> bookIds);

    /**
     * Remove whole data from table
     */
    @Query("delete from AllBook")
    void deleteAllBookData();

    /**
     * Remove whole data from Master Table
     */
    @Query("delete from CollaborationList")
    void deleteAllMaster();

    /**
     * Remove all book data from table
     */
    @Query("DELETE FROM AllBook WHERE userBookId=(0)")
    void deleteAllData();

    /**
     * Delete specific book request
     */
    @Query("delete from AllBook where userBookId = ?")
    void deleteUserBook(long bookId);

    /**
     * Delete specific book request
     */
    @Query("delete from AllBook where userBookId = ? and yearBookId = ?")
    void deleteUserBook(long bookId, long yearBookId);
}
