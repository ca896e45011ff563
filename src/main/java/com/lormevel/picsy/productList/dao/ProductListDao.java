/*
 * Declares Room access to templates (MasterData) and the user's books (UserData). It covers
 * REPLACE inserts, deletes by book type, category or id list, single-field updates keyed by
 * userYearbookId, and reads. Reads return plain objects, RxJava Flowables that emit again whenever
 * the tables change, or a paging DataSource factory. User books are mostly ordered by
 * lastModifiedDate descending. Templates are ordered by yearbookSortOrder descending, then by
 * name.
 */
package com.lormevel.picsy.productList.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import java.util.List;
import io.reactivex.Flowable;
import androidx.paging.DataSource;

@Dao
public interface ProductListDao {

    /**
     * REPLACE deletes the row with the same primary key and inserts the new object whole, so any
     * field left unset on the object is lost from that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMasterData(MasterData masterData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserData(UserData usersData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserList(List<UserData> itemList);

    /**
     * Only rows with a positive userYearbookId are removed. Rows with zero or negative ids stay,
     * which are the ones getLastNotCreatedBook looks for.
     */
    @Query("DELETE FROM userdata where bookType=:bookType and userYearbookId>0")
    void deleteUserBooks(int bookType);

    @Query("DELETE FROM masterdata where bookType=:bookType")
    void deleteMasterBooks(int bookType);

    /**
     * The category is matched as a substring of the stored text: with category "4", rows holding
     * "4" or "14,4" both match.
     */
    @Query("DELETE FROM masterdata where bookType=:bookType and category LIKE '%' || :category || '%'")
    void deleteMasterBooksAccordingCategory(int bookType, String category);

    @Query("DELETE FROM userdata")
    void deleteAllUserBooks();

    @Query("DELETE FROM masterdata")
    void deleteAllMasterBooks();

    /**
     * Parameters land in columns with other names: orderId goes to orderLink, orderStatus to
     * albumId and orderLink to invitationLink. productId overwrites userYearbookId itself, so the
     * row found by its old id ends up under a new id.
     */
    @Query("Update UserData set userYearbookId = :productId, orderLink = :orderId, albumId = :orderStatus, invitationLink = :orderLink where userYearbookId=:userYearbookId")
    void updateUserProductIdAndOrderLink(long productId, String orderId, long userYearbookId, long orderStatus, String orderLink);

    @Query("Update UserData set lastModifiedDate = :lastModifiedDate where userYearbookId=:yearBookId")
    void updateLastModifiedData(long yearBookId, String lastModifiedDate);

    /**
     * Writes to the collaborationdatum table, not to UserData.
     */
    @Query("Update collaborationdatum set lastModifiedDate = :lastModifiedDate where userYearbookId=:yearBookId")
    void updateLastModifiedDataCollaboration(long yearBookId, String lastModifiedDate);

    @Query("delete from userdata where userYearbookId = :userId")
    void deleteUserBook(long userId);

    @Query("update UserData set isAnyDataChange = :isAnyDataChange where userYearbookId=:albumId")
    void updateIsAnyDataChangeFlag(long albumId, boolean isAnyDataChange);

    /**
     * With no WHERE clause, this sets the flag on every user book.
     */
    @Query("update UserData set isAnyDataChange = :isAnyDataChange")
    void updateIsAnyDataChangeFlagInAllBook(boolean isAnyDataChange);

    /**
     * shareLink is written into albumName.
     */
    @Query("update UserData set albumId = :albumId ,invitationLink = :collaborationLinkString ,albumName = :shareLink where userYearbookId = :userYearbookId")
    void updateAlbumIdAndInvitationLink(long userYearbookId, long albumId, String collaborationLinkString, String shareLink);

    /**
     * The int bookType is compared with LIKE. Without wildcards in the bound value this acts like
     * equality on its text, so 1 matches only 1. yearbookType must contain M.
     */
    @Query("SELECT * FROM MasterData WHERE bookType LIKE :bookType AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC")
    List<MasterData> getMasterItemList(int bookType);

    /**
     * lastModifiedDate is ordered as stored, which is as text when it was set through
     * updateLastModifiedData.
     */
    @Query("SELECT * FROM UserData WHERE bookType LIKE :bookType AND yearbookType LIKE '%U%' ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC")
    List<UserData> getUserItemList(int bookType);

    @Query("SELECT * FROM UserData WHERE bookType LIKE :bookType and userYearbookId = (:userYearbookId) AND yearbookType LIKE '%U%'")
    UserData getParticularUserItem(int bookType, long userYearbookId);

    @Query("SELECT * FROM UserData WHERE bookType LIKE :bookType and userYearbookId = (:userYearBookId) AND yearbookType LIKE '%U%'")
    Flowable<UserData> getParticularUserItemObservable(int bookType, long userYearBookId);

    /**
     * Finds a book by id alone, with no book type or yearbookType filter.
     */
    @Query("SELECT * FROM UserData WHERE userYearbookId = (:id)")
    UserData getParticularUserItem(long id);

    @Query("SELECT * FROM MasterData WHERE bookType LIKE :BookType and yearbookId = (:yearbookId) AND yearbookType LIKE '%M%'")
    MasterData getParticularMasterItem(long yearbookId, int BookType);

    @Query("SELECT * FROM MasterData WHERE yearbookId = (:yearbookId) AND yearbookType LIKE '%M%'")
    MasterData getParticularMasterItem(long yearbookId);

    @Query("SELECT * FROM MasterData WHERE yearbookId = (:bookId) AND yearbookType LIKE '%M%'")
    Flowable<MasterData> getParticularMasterItemFlowable(long bookId);

    /**
     * searchText is used as the LIKE pattern as given, so callers add % to match part of a name.
     */
    @Query("SELECT * FROM UserData WHERE yearbookName like :searchText AND bookType = :bookType ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC")
    Flowable<List<UserData>> searchProduct(String searchText, int bookType);

    @Query("SELECT * FROM MasterData WHERE yearbookName like :productName AND bookType = :bookType ORDER BY yearbookSortOrder DESC, yearbookName ASC")
    Flowable<List<MasterData>> searchMasterProduct(String productName, int bookType);

    /**
     * SQLite reads LIMIT a,b as offset a and count b, so page is a row offset: page 20 with
     * pageSize 10 returns rows 21 to 30.
     */
    @Query("SELECT * FROM MasterData WHERE bookType LIKE :bookType AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC limit :page,:pageSize")
    Flowable<List<MasterData>> getMasterItemWithLimit(int bookType, int page, int pageSize);

    @Query("SELECT * FROM MasterData WHERE bookType LIKE :booktype AND yearbookType LIKE '%M%' ORDER BY yearbookSortOrder DESC, yearbookName ASC")
    DataSource.Factory<Integer, MasterData> getMasterDataSource(int booktype);

    /**
     * Of the rows with negative ids it returns the one with the smallest id: with -1, -3 and 5
     * stored, it returns -3.
     */
    @Query("SELECT * FROM UserData WHERE userYearbookId < 0 ORDER BY userYearbookId asc limit 1")
    UserData getLastNotCreatedBook();

    @Query("SELECT * FROM MasterData WHERE category LIKE '%' || :category || '%' ORDER BY yearbookSortOrder DESC,yearbookName ASC")
    List<MasterData> getCategoryMasterList(String category);

    /**
     * Uses = rather than LIKE and counts every user book of that type, whatever its yearbookType.
     */
    @Query("SELECT count(*) FROM UserData where bookType = :bookType")
    int getUserProductCount(int bookType);

    @Query("SELECT * FROM UserData where yearbookId = :yearbookId ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC")
    Flowable<List<UserData>> getBookCreatedCount(long yearbookId);

    /**
     * partner_book != 1 also drops rows whose partner_book is NULL, because a comparison with NULL
     * is never true.
     */
    @Query("SELECT * FROM UserData where partner_book != 1 ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC")
    Flowable<List<UserData>> loadAllUserCopy();

    @Query("SELECT * FROM MasterData where yearbookName like :yearbookName and bookType = :bookType ORDER BY yearbookSortOrder DESC,yearbookName ASC")
    Flowable<List<MasterData>> searchMasterBook(String yearbookName, int bookType);

    /**
     * The same pattern is tested against both yearbookName and albumName.
     */
    @Query("SELECT * FROM UserData where yearbookName like :str OR albumName like :str ORDER BY lastModifiedDate DESC, yearbookSortOrder DESC, yearbookName ASC")
    Flowable<List<UserData>> searchUserBook(String str);

    @Query("SELECT * FROM UserData")
    Flowable<List<UserData>> checkNoOfUserCopy();

    /**
     * Reads editableImageCount from the template that the user book points to through the shared
     * yearbookId.
     */
    @Query("SELECT md.editableImageCount from UserData as ud inner join MasterData as md on md.yearbookId=ud.yearbookId where ud.userYearbookId=:id")
    int getMinNumberOfPhotosForYB(long id);

    @Query("SELECT md.* from UserData as ud inner join MasterData as md on md.yearbookId=ud.yearbookId where ud.userYearbookId=:userYBId")
    MasterData masterDataFromUserYBId(long userYBId);

    @Query("SELECT * FROM UserData")
    List<UserData> getAllUserBook();

    /**
     * Keeps the user books of the type whose ids are in the list and deletes the other positive-id
     * rows; negative ids survive. An empty list makes NOT IN () true for every row, so all
     * positive-id books of that type go.
     */
    @Query("DELETE FROM userdata WHERE bookType LIKE :bookType and userYearbookId > 0 AND userYearbookId NOT IN (:userYearbookIdList) and userYearbookId > 0")
    void deleteInactiveUserBooks(List<Long> userYearbookIdList, int bookType);

    @Query("DELETE FROM userdata WHERE userYearbookId > 0 AND userYearbookId NOT IN (:userYearbookIdList) and userYearbookId > 0")
    void deleteAllInactiveUserBooks(List<Long> userYearbookIdList);

    /**
     * The template version of the same rule, with no filter on the sign of the id.
     */
    @Query("DELETE FROM masterdata WHERE bookType LIKE :bookType AND yearbookId NOT IN (:yearbookIdList)")
    void deleteInactiveMasterBooks(List<Long> yearbookIdList, int bookType);

    @Query("DELETE FROM masterdata WHERE bookType LIKE :bookType AND yearbookId NOT IN (:yearbookIdList) and category LIKE '%' || :category || '%'")
    void deleteInactiveMasterBooksCategory(List<Long> yearbookIdList, int bookType, String category);

}
