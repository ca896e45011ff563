/*
 * Room DAO for the UserPages table, one row per page of a book, keyed by yearBookId together with
 * pageIndex or yearBookPageId. Flowable reads re-emit whenever the table changes, while the other
 * reads and writes block. Some methods match a parameter named yearBookPageId against the
 * pageIndex column, so a caller must check the SQL to see which key is meant.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UserProductPageDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserPages pageList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserPages> pageList);

    @Query("Select * from UserPages")
    List<UserPages> getAllPageDetail();

    @Query("Select * from UserPages where yearBookId=:yearBookId ")
    List<UserPages> getAllBookPage(long yearBookId);


    @Query("Delete from userpages where yearBookId=:yearBookId")
    void deletePageRelatedToBook(long yearBookId);



    /**
     * Sorting by pageIndex DESC with limit 1 yields the highest-indexed page. Room's Flowable of a
     * single row emits nothing while no page exists.
     */
    @Query("select * from userpages where yearBookId = :yearBookId ORDER BY pageIndex DESC limit 1")
    Flowable<UserPages> getLastPageDetail(long yearBookId);

    @Query("Select * from userpages where pageIndex=:pageIndex and yearBookId=:yearBookId")
    Flowable<UserPages> getParticularPage(long yearBookId, long pageIndex);

    /**
     * Returns pages whose pageModifiedDate differs from the given string. A NULL date is not
     * returned, because != with NULL is not true.
     */
    @Query("Select * from userpages where yearBookId=:yearBookId and pageModifiedDate!=:date")
    List<UserPages> getAllPageAfterModifiedDate(long yearBookId, String date);

    /**
     * Blocking form of getLastPageDetail, returning null when the book has no pages.
     */
    @Query("select * from userpages where yearBookId = :yearBookId ORDER BY pageIndex DESC limit 1")
    UserPages getLastPageDetailRx(long yearBookId);

    @Query("select * from userpages where pageTemplateId=:templateId and yearBookId = :yearBookId " +
            " and yearBookPageId=:yearBookPageId and productId=:userProductId")
    UserPages getPageDetail(long yearBookId, long yearBookPageId, long templateId, long userProductId);

    @Query("Select * from UserPages  where pageType not in (:yearBookPageId) and yearBookId = :yearBookId")
    List<UserPages> getAllPageExceptYearBookPageId(List<Long> yearBookPageId, long yearBookId);

    @Query("Update userpages set pageTemplateId=:pageTemplateId where pageIndex=:pageIndex and yearBookId=:yearBookId")
    void updateTemplateId(long pageIndex, long pageTemplateId, long yearBookId);

    /**
     * The yearBookPageId argument is matched against the pageIndex column.
     */
    @Query("Update userpages set pageTemplateId=:pageTemplateId, productTemplateUrl=:productTemplateUrl, pagePreviewUrl=:pagePreviewUrl where pageIndex=:yearBookPageId and yearBookId=:yearBookId")
    void updateTemplateIdAndImageUrl(long yearBookPageId, long pageTemplateId, long yearBookId, String productTemplateUrl, String pagePreviewUrl);

    @Query("Select Count(yearBookPageId) from userpages where yearBookId=:yearBookId and pagePreviewUrl not in (null, ' ')")
    long pagesDetailSavedCount(long yearBookId);

    @Query("Delete From userpages")
    void deleteUserPages();

    /**
     * Range on yearBookPageId, from the given value to 3000 inclusive, in no set order.
     */
    @Query("Select * from UserPages where yearBookId = :yearBookId and yearBookPageId between :yearBookPageIndex and 3000")
    List<UserPages> getAllPageDetailAfterPageIndex(long yearBookId, long yearBookPageIndex);

    /**
     * When productTemplateUrl is NULL the CASE yields true. When it is empty the CASE yields
     * false, and when it is non-empty it yields NULL. So only rows with a NULL productTemplateUrl
     * pass.
     */
    @Query("Select * from UserPages where yearBookId = :yearBookId and " +
            "(CASE WHEN ifnull(Length(productTemplateUrl),0)==0 THEN productTemplateUrl is null END) and yearBookPageId between :yearBookPageIndex and 3000")
    List<UserPages> getAllPageDetailAfterPageIndexInAsc(long yearBookId, long yearBookPageIndex);

    /**
     * Same CASE trick as getAllPageDetailAfterPageIndexInAsc: only rows with a NULL
     * productTemplateUrl and the given templateId pass.
     */
    @Query("Select * from  UserPages where  (CASE WHEN ifnull(Length(productTemplateUrl),0)==0 " +
            "THEN productTemplateUrl is null END) and templateId=:pageTemplateId and yearBookId=:yearBookId")
    List<UserPages> getAllPendingPageDetailWhoseTemplateId0(long yearBookId, long pageTemplateId);

    @Query("delete from userpages where yearBookId = :yearBookId and yearBookPageId between pageIndex and 3000")
    void deleteBookPages(long yearBookId);

    @Query("update userpages set templateId=:templateId, yearBookPageId=:yearbookPageId, userProductId=:userProductId, " +
            "productTemplateUrl=:productTemplateUrl, pagePreviewUrl=:pagePreviewUrl where " +
            "pageIndex=:pageIndex and yearBookId=:yearBookId")
    void updatePageIndex(long yearBookPageId, long yearbookPageId, long yearBookId,long pageIndex
    ,long templateId, long userProductId, String productTemplateUrl, String pagePreviewUrl);

    /**
     * The yearBookPageId argument binds pageIndex. Returns null if the page already has a
     * productTemplateUrl or does not exist.
     */
    @Query("Select * from UserPages where  productTemplateUrl is null and pageIndex=:yearBookPageId and yearBookId = :yearBookId")
    UserPages getParticularPageDetail(long yearBookId, long yearBookPageId);

    @Query("delete from UserPages where pageIndex=:yearBookPageIndex and yearBookId = :yearBookId")
    void deletePage(long yearBookId, long yearBookPageIndex);

    @Query("Select * from UserPages where yearBookId=:yearBookId and yearBookPageId=:yearBookPageId")
    UserPages getParticularPageDetailFromYearBookPageId(long yearBookId, long yearBookPageId);

    /**
     * Unlike deleteElementByIndex in ElementDao, the list here is matched against yearBookPageId,
     * not pageIndex.
     */
    @Query("delete from userpages where yearBookId = :yearBookId and yearBookPageId in (:pageIndex)")
    void deleteBookPagesByIndex(List<Long> pageIndex, long yearBookId);

    /**
     * The two highest-indexed pages, highest first. Fewer are returned if the book has fewer
     * pages.
     */
    @Query("Select * from UserPages where yearBookId=:yearBookId ORDER BY pageIndex DESC LIMIT 2")
    List<UserPages> getLastTwoPageDetail(long yearBookId);

    /**
     * Substring match on pageType. A % or _ inside text acts as a LIKE wildcard.
     */
    @Query("Select * from userpages where pageType like '%' || :text || '%' ")
    List<UserPages> getAllPageWitSameText(String text);
}
