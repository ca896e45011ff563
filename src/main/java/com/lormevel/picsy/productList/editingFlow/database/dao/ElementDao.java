/*
 * Room DAO for the Element table, where each row is one element placed on a page, keyed by book
 * (yearBookId) and page (pageIndex). Most reads treat a row as live when isDeleted is NULL or 0,
 * so soft-deleted rows stay stored but are filtered out. Most hard deletes skip that filter and
 * remove soft-deleted rows as well. Methods that return Flowable re-query and emit again whenever
 * the Element table changes. Methods that return a List or a number run once and block, so they
 * must be called off the main thread, as the @WorkerThread marks state.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import androidx.annotation.WorkerThread;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementForImageSelection;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ElementDao {

    /**
     * REPLACE means an element whose primary key already exists is deleted and inserted again.
     * Columns left unset on the new object therefore do not keep their stored values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Element element);

    /**
     * Same replace rule for each element in the list, which Room inserts in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Element> element);

    @Query("Select * from Element")
    List<Element> getAllElement();

    /**
     * Unlike most reads here, this does not filter on isDeleted, so soft-deleted elements of the
     * page are emitted too.
     */
    @Query("Select * from Element where yearBookId=:yearBookId and pageIndex=:pageIndex")
    Flowable<List<Element>> getAllPageElement(long yearBookId, long pageIndex);

    /**
     * The CASE gives 1 to an element whose imageUri is NULL or empty and 0 otherwise, and DESC
     * puts the 1s first. For example, A with a uri and B with none come out as B, A. The order
     * within each group is not fixed.
     */
    @Query("Select * from Element where ifnull(isDeleted,0) =0 and yearBookId=:yearBookId " +
            "and pageIndex=:pageIndex order by CASE  WHEN imageUri IS NULL or imageUri = '' THEN 1  ELSE 0 END DESC")
    Flowable<List<Element>> getAllPageElementWithImageFirst(long yearBookId, long pageIndex);

    /**
     * Blocking twin of getAllPageElementWithImageFirst, with the same filter and order.
     */
    @Query("Select * from Element where ifnull(isDeleted,0) =0 and yearBookId=:yearBookId " +
            "and pageIndex=:pageIndex order by CASE  WHEN imageUri IS NULL or imageUri = '' THEN 1  ELSE 0 END DESC")
    List<Element> getAllPageElement1(long yearBookId, long pageIndex);

    /**
     * ifnull turns a NULL imageUri into '', so both NULL and empty uris are excluded. What is
     * counted is the page's live image elements that still have imageUploadStatus 0.
     */
    @Query("select  count(uid) from element where yearBookId = :yearBookId and ifnull(isDeleted,0)=0 and imageUploadStatus = 0 and ifnull(imageUri,'')!='' and pageIndex=:yearBookPageIndex")
    @WorkerThread
    int getPendingElementCount(long yearBookId, long yearBookPageIndex);

    /**
     * Same query as getTotalNoOfPageImageElement, only returned as int instead of long.
     */
    @Query("select  count(uid) from element where yearBookId = :yearBookId and ifnull(isDeleted,0)=0 and ifnull(imageUri,'')!='' and pageIndex = :pageIndex")
    @WorkerThread
    int getImageElementCount(long yearBookId, long pageIndex);

    /**
     * Counts live image elements on one page of the book.
     */
    @Query("select  count(uid) from element where yearBookId = :yearBookId and ifnull(isDeleted,0)=0 and ifnull(imageUri,'')!='' and pageIndex = :pageIndex")
    @WorkerThread
    long getTotalNoOfPageImageElement(long yearBookId, long pageIndex);

    /**
     * Counts live elements whose text is neither NULL nor empty. An element with both a uri and a
     * text is counted here and by the image counts.
     */
    @Query("select  count(uid) from element where yearBookId = :yearBookId and ifnull(isDeleted,0) =0 and ifnull(text,'')!='' and  pageIndex = :pageIndex")
    @WorkerThread
    long getTotalNoOfPageTextElement(long yearBookId, long pageIndex);

    /**
     * Counts every live element of the book whose uid is neither NULL nor empty, across all pages.
     */
    @Query("select  count(uid) from element where yearBookId = :yearBookId and ifnull(isDeleted,0)=0 and ifnull(uid,'')!=''")
    @WorkerThread
    long getAllFilledElementCount(long yearBookId);

    /**
     * Only the listed columns are selected. Room fills just those fields, and the rest of each
     * Element keeps its default values.
     */
    @Query("select  uid,preSignedUrl,yearBookId,imageUri,height,width from element where yearBookId = :yearBookId and ifnull(isDeleted,0)=0 and imageUploadStatus=0 and ifnull(preSignedUrl,'')!=''")
    @WorkerThread
    List<Element> getAllPendingPageDetail(long yearBookId);

    @Query("Select * from Element where yearBookId=:yearBookId and pageIndex = :pageIndex and (IFNULL(isDeleted,0) =0)")
    List<Element> getPageElementList(long yearBookId, long pageIndex);

    @Query("Select * from Element where pageIndex = :pageIndex and yearBookId =:yearBookId and  IFNULL(isDeleted,0)=0 and (" +
            "(imageUri is null or imageUri = '' ) and (text is null) or text = '') ")
    List<Element> getAnyImageAdded(Long yearBookId, long pageIndex);

    /**
     * Highest id among all the book's rows, soft-deleted ones included.
     */
    @Query("select max(id) from element where yearBookId = :yearBookId")
    long isYearBookDataExist(long yearBookId);

    @Query("select uid,imageUrl from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and imageUrl not in(null,'') and ifnull(website,0) =0")
    Flowable<List<Element>> getAllPendingGalleryImageList(long yearBookId);

    /**
     * SQLite LIKE ignores ASCII case, so an imageUrl starting with HTTP also matches. Only rows
     * flagged website = 1 qualify.
     */
    @Query("select uid,imageUrl,yearBookId,width,height,pageIndex,text,fontSize,fontColor,imageUri,imageThumbUrl,imageType,fontType from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and imageUrl like 'http%' and ifnull(website,0) =1")
    Flowable<List<Element>> getPendingGoogleDownloadImageList(long yearBookId);

    /**
     * Same selection as getPendingGoogleDownloadImageList, but across every book.
     */
    @Query("select uid,imageUrl,yearBookId,width,height,pageIndex,text,fontSize,fontColor,imageUri,imageThumbUrl,imageType,fontType from element where ifnull(isDeleted,0) = 0 and imageUrl like 'http%' and ifnull(website,0) =1")
    Flowable<List<Element>> getAllPendingGoogleDownloadImageList();

    @Query("select uid,imageUrl,yearBookId,width,height,pageIndex,imageThumbUrl,text from element where ifnull(isDeleted,0) = 0 and imageUrl like 'http%' and ifnull(website,0) =1")
    Flowable<List<Element>> getAllBookPendingGalleryImageList();

    /**
     * Clears imageUrl and text, sets website to 0 and writes fixed height and width values.
     * imageUri and isDeleted are left as they were.
     */
    @Query("Update element set website = 0, height = 1987,width = 2528, imageUrl = null, text=null where  uid = :imageId ")
    void setImageToDefault(String imageId);

    /**
     * Moves every element on oldPageIndex, soft-deleted ones too, to pageIndex and stamps userId.
     * Elements already on the target page stay there, so both sets end up sharing that index.
     */
    @Query("update element set pageIndex=:pageIndex, userId=:userId where yearBookId = :yearBookId and pageIndex=:oldPageIndex")
    void updatePageIndexInElement(long yearBookId, long oldPageIndex, long pageIndex, String userId);

    /**
     * Each side of the ratio falls back to 1 when NULL. Rows are returned when height / width lies
     * outside 0.7 to 0.8 inclusive, on pages from yearBookPageIndex up to 3000 inclusive. Rows
     * flagged with remote_service_error are skipped.
     */
    @Query("select  uid,height,width,pageIndex from element where yearBookId = :yearBookId and ifnull(isDeleted,0) =0 and ifnull(remote_service_error,0) = 0  " +
            "and pageIndex between :yearBookPageIndex and 3000 and (ifnull(height,1) / ifnull(width,1)) not between 0.7 and 0.8")
    List<Element> checkAnyLowResolutionImage(String yearBookId, long yearBookPageIndex);

    /**
     * Hard-deletes only live rows on pages yearBookPageIndex through 3000. Soft-deleted rows in
     * that range stay in the table.
     */
    @Query("delete from  element where yearBookId = :yearBookId  and ifnull(isDeleted,0) =0 and pageIndex between :yearBookPageIndex and 3000")
    void deleteOldElement(long yearBookId, long yearBookPageIndex);

    /**
     * Removes every element of every book.
     */
    @Query("delete from  element ")
    void deleteElementsOfBook();

    /**
     * Hard-deletes all of the book's rows, live and soft-deleted.
     */
    @Query("delete from  element where yearBookId = :yearBookId")
    void deleteElementRelatedToBook(long yearBookId);

    @Query("select  uid,imageUrl,yearBookId,width,height from element where yearBookId = :yearBookId and ifnull(isDeleted,0) =0 and ifnull(remote_service_error,0) = 0 and ifnull(requestId,'') not in(null ,'')  and pageIndex between :pageIndex and 3000")
    List<Element> checkElementsAreRemain(String yearBookId, long pageIndex);

    /**
     * Exact match on imageUrl across all books. Each matched row also has paper cleared and
     * imageVersion and remote_service_error reset to 0.
     */
    @Query("update element set paper=null,imageVersion=0,remote_service_error=0,imageUrl= :newPath where imageUrl = :oldPath")
    void updateNewGooglePath(String oldPath, String newPath);

    /**
     * The google argument is a LIKE pattern, so the caller supplies any % wildcards. Setting
     * website to 0 takes the rows out of the website = 1 download queries above.
     */
    @Query("update element set paper=null,imageVersion=0,remote_service_error=0,imageUrl= :updatedPath, website=0 where (imageUrl like :google)")
    void updateGooglePathToSdCardPath(String google, String updatedPath);

    @Query("Select * from Element where " +
            "(imageUri is not null or imageUri != '' ) " +
            "and (ifnull(isDeleted,0)=0) and yearBookId=:yearBookId and ifnull(imageUrl,'')!=''")
    Flowable<List<Element>> getUniqueImageElement(long yearBookId);


    @Query("Select * from Element where " +
            "(imageUri is not null or imageUri != '' ) " +
            "and (ifnull(isDeleted,0)=0) and yearBookId=:yearBookId and ifnull(imageUrl,'')!=''")
    List<Element> getUniqueImageElementTest(long yearBookId);


    /**
     * Compares imageUri with = rather than a prefix match. It spans all books and does not filter
     * out soft-deleted rows.
     */
    @Query("Select uid,imageUri,imageUrl,imageThumbUrl,lastUpdatedUrl,isUpdated,pageBackground,yearBookPageId from Element where imageUri is not null and " +
            "(imageUri != '') and imageUri = :imagePath ")
    List<Element> getAllElementWhichStartWith(String imagePath);

    /**
     * Same filter as getUniqueImageElementTest, but over every book.
     */
    @Query("Select * from Element where " +
            "(imageUri is not null or imageUri != '' ) " +
            "and (ifnull(isDeleted,0)=0) and ifnull(imageUrl,'')!=''")
    List<Element> getAllGoogleAndGalleryImages();

    @Query("Select uid,lastUpdatedUrl,isUpdated from Element where " +
            "(imageUri is not null or imageUri != '' ) and lastUpdatedUrl is not null and " +
            "lastUpdatedUrl != '' and (ifnull(isDeleted,0)=0) and yearBookId=:yearBookId and pageIndex=:pageIndex")
    List<Element> getAllElementListWithUpdatedUrl(long yearBookId, long pageIndex);

    /**
     * Room expands the list into the IN clause. An empty list matches no page and returns an empty
     * result.
     */
    @Query("Select * from Element where " +
            "imageUri is not Null " +
            "and imageUri != '' and IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId and pageIndex in (:pageIndex)")
    List<ElementForImageSelection> getParticularPageImageElementDetail(Long yearBookId, List<Long> pageIndex);

    @Query("Select * from Element where " +
            "imageUri is not Null " +
            "and imageUri != '' and IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId")
    List<Element> getImageElementData(long yearBookId);

    /**
     * pageBackground is matched against calendarId here, so for calendars that column groups
     * elements rather than pageIndex.
     */
    @Query("Select uid,height,width,pageBackground,imageUri,lastUpdatedUrl,isUpdated from Element where " +
            "(imageUri is Not Null " +
            "and imageUri != '') and IFNULL(isDeleted,0) =0 and yearBookId=:yearBookId and " +
            "pageBackground=:calendarId")
    List<Element> getImageElementDataForCalendar(long yearBookId, long calendarId);

    @Query("Select uid,imageUri,imageThumbUrl,lastUpdatedUrl,isUpdated from Element where " +
            "(imageUri is Not Null " +
            "and imageUri != '') and IFNULL(isDeleted,0) =0 and yearBookId=:yearBookId")
    List<Element> getImageElementForSwap(long yearBookId);

    /**
     * As in getImageElementDataForCalendar, pageBackground carries the month key.
     */
    @Query("Select uid,imageUri,imageThumbUrl,lastUpdatedUrl,isUpdated,pageBackground from Element where " +
            "(imageUri is Not Null " +
            "and imageUri != '') and IFNULL(isDeleted,0) =0 and yearBookId=:yearBookId" +
            " and pageBackground =:monthId")
    List<Element> getImageElementForSwapForCalendar(long yearBookId, long monthId);

    @Query("Select uid,height,width,pageIndex,imageUri,lastUpdatedUrl,isUpdated from element where " +
            "(imageUri is not Null and " +
            "imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId")
    List<ElementForImageSelection> getImageElementDataWithYearBookId(long yearBookId);

    /**
     * The argument order is (pageIndex, calendarId), but pageIndex binds pageBackground and
     * calendarId binds yearBookId. Swapping them at a call site silently queries the wrong rows.
     */
    @Query("Select uid,height,width,pageBackground,imageUri,lastUpdatedUrl,isUpdated,border_radius from element where " +
            "(imageUri is not Null and " +
            "imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=:calendarId and " +
            "pageBackground =:pageIndex")
    List<ElementForImageSelection> getImageElementDataWithYearBookIdForCalendar(long pageIndex, long calendarId);

    @Query("Select uid,imageUri,lastUpdatedUrl,isUpdated from Element where " +
            "(imageUri is not Null and " +
            "imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId")
    Flowable<List<ElementForImageSelection>> getUniqueImageElementWithYearBookId(long yearBookId);

    /**
     * Only one value is bound, so NOT IN acts like != and excludes a single page.
     */
    @Query("Select uid,imageUrl,imageUri, pageIndex,pageBackground from Element where " +
            "(imageUri is Not Null " +
            "and imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId " +
            "and Element.pageIndex not in (:yearBookPages)")
    List<ElementForImageSelection> getParticularPageImageElementDataWithYearBookId(long yearBookId, long yearBookPages);

    /**
     * The subquery yields every imageUri present among the book's live rows. The IN therefore
     * keeps each live row with a non-NULL imageUri, duplicates included, while rows with a NULL
     * uri drop out because NULL IN (...) is never true.
     */
    @Query("select * from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and imageUri in ( select imageUri from element  where yearBookId = :yearBookId and ifnull(isDeleted,0) =0 group by imageUri) ")
    List<Element> getAllElement(long yearBookId);

    /**
     * Same pattern on text: every live row of the book whose text is not NULL, re-emitted on each
     * table change.
     */
    @Query("select * from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and text in (select text from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 group by text) ")
    Flowable<List<Element>> getAllElementWithSameText(String yearBookId);

    /**
     * Blocking twin of getAllElementWithSameText.
     */
    @Query("select * from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and text in (select text from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 group by text) ")
    List<Element> getAllElementWithSameTextWithoutRx(String yearBookId);

    /**
     * Count form of getAllElement(long): live rows of the book with a non-NULL imageUri.
     */
    @Query("select count(uid) from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and imageUri in ( select imageUri from element  where yearBookId = :yearBookId and ifnull(isDeleted,0)=0  group by imageUri)")
    long getAllImageElementCount(long yearBookId);

    /** The elements of every book that show this text (an image frame: the path of its photo). */
    @Query("select * from element where ifnull(isDeleted,0) = 0 and text = :text")
    List<Element> getAllElementWithText(String text);

    /** A book's elements of this block type that still show their default image (an empty frame). */
    @Query("select * from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and blocktype = :blockType and text = defaultImageUrl")
    List<Element> getEmptyElements(String blockType, long yearBookId);

    /** A book's elements of this block type whose photo has this quality (ImageQualityChecker). */
    @Query("select * from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and blocktype = :blockType and imageQuality = :imageQuality")
    List<Element> getElementsOfQuality(String blockType, long yearBookId, int imageQuality);

    /**
     * Room returns null when no live row matches uid, book and page.
     */
    @Query("Select * from Element where uid=:uid and IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId and pageIndex=:pageIndex")
    Element getParticularElementDetail(Long uid, long yearBookId, Long pageIndex);

    @Query("Select * from Element where uid=:uid and IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId and yearBookPageId=:yearBookPageId")
    Element getParticularElementDetailWithYearBookPageId(long uid, long yearBookId, long yearBookPageId);


    /**
     * All live elements of the book, from every page, in no set order.
     */
    @Query("Select * from Element where " +
            "IFNULL(isDeleted,0)=0 and yearBookId=:yearBookId")
    List<Element> getElementNotSame(long yearBookId);

    @Query("Select * from Element where pageIndex = :pageIndex and yearBookId=:yearBookId  and IFNULL(isDeleted,0)=0 and (" +
            "imageUri is not null or imageUri != '' ) ")
    List<Element> getGalleryImageAddedElement(Long yearBookId, long pageIndex);

    /**
     * Hard-deletes the page's rows whether or not they are soft-deleted.
     */
    @Query("Delete From Element where pageIndex=:pageIndex and yearBookId=:yearBookId")
    void deletePageElements(long yearBookId, long pageIndex);

    @Query("Delete From Element where yearBookId=:yearBookId")
    void deleteBookElement(long yearBookId);

    /**
     * Per-page form of getAllImageElementCount: live rows on that page with a non-NULL imageUri.
     */
    @Query("select count(uid) from element where yearBookId = :yearBookId and ifnull(isDeleted,0) = 0 and pageIndex = :yearBookPageId and imageUri in ( select imageUri from element  where yearBookId = :yearBookId and ifnull(isDeleted,0)=0 and pageIndex = :yearBookPageId group by imageUri) ")
    long getAllFilledPageImageElementCount(long yearBookId, long yearBookPageId);

    /**
     * Rows are grouped by pageBackground here, not by pageIndex.
     */
    @Query("Select * from Element where yearBookId=:yearBookId and pageBackground=:calendarId and IFNULL(isDeleted,0)=0")
    List<Element> getAllElementForCalendar(long yearBookId, int calendarId);

    /**
     * Hard-deletes the listed pages of the book. An empty list deletes nothing.
     */
    @Query("Delete From Element where pageIndex in (:pageIndex) and yearBookId=:yearBookId")
    void deleteElementByIndex(List<Long> pageIndex, long yearBookId);
}
