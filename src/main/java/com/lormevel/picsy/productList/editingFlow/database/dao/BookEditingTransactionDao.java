/*
 * Declares the Room queries that read and change rows of the BookEditingTransaction table; Room
 * supplies the code that runs them. Rows are mostly picked by pdbProductId together with
 * pageIndex, templateId, type, shareId or the isCallingForBook column, and several reads keep at
 * most one row with limit 1. The isCallingForBook column acts as a shared flag: updateCallStatus
 * and updateCallStatusTemplateId write it, isAnyApiCallRunning and getAllBookPendingTransaction
 * read it, clearApiCallRunningFlag resets it on every row, and deletePendingTransaction keeps only
 * rows where it is 1. updateTransactionSyncPriorityToNormal writes one priority to every row,
 * while the two ToHigh updates touch only one product's rows.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;

import java.util.List;

@Dao
public interface BookEditingTransactionDao {

    @Query("select * from BookEditingTransaction")
    List<BookEditingTransaction> getAllTransactionDetail();

    /**
     * Returns one row whose type is not 1, or null when none match; with no order by, which
     * matching row comes back is not fixed.
     */
    @Query("select * from BookEditingTransaction where type != 1 limit 1")
    BookEditingTransaction getSingleTransactionDetail();

    @Query("select * from BookEditingTransaction where id = :id")
    BookEditingTransaction getTransactionDetailFromId(long id);

    /**
     * Uses the same type and pageIndex filter as getPendingSyncTransactionSingleEntry below, and
     * the two queries split the matching rows on per_page_product_count being 1 or not.
     */
    @Query("select * from BookEditingTransaction where type != 1 and pageIndex !=6 and per_page_product_count=1")
    List<BookEditingTransaction> getAllPendingSyncTransactionSingleEntry();

    /**
     * Room maps only the first row the cursor returns to this single object, or returns null when
     * no row matches.
     */
    @Query("select * from BookEditingTransaction where type != 1 and pageIndex !=6 and per_page_product_count !=1")
    BookEditingTransaction getPendingSyncTransactionSingleEntry();

    @Query("SELECT * FROM BookEditingTransaction where pdbProductId=:pdbProductId and pageIndex=:pageIndex limit 1")
    BookEditingTransaction getPartiualrPageTransactionDetail(long pdbProductId, long pageIndex);

    @Query("SELECT * FROM BookEditingTransaction where pdbProductId=:pdbProductId and templateId=:pageIndex limit 1")
    BookEditingTransaction getParticularTemplateTransactionDetail(long pdbProductId, long pageIndex);

    @Query("SELECT * FROM BookEditingTransaction where pdbProductId !=0 limit 1")
    BookEditingTransaction getParticularTransactionDetail(long pdbProductId);

    @Query("SELECT * FROM BookEditingTransaction where pdbProductId=:pdbProductId and pageIndex==0")
    List<BookEditingTransaction> getAllPageTransactionDetail(long pdbProductId);

    @Query("SELECT * FROM BookEditingTransaction where shareId=:text")
    List<BookEditingTransaction> getAllPendingTransactionWitSameText(String text);

    /**
     * For a product with rows at pageIndex 0, 3 and 6, only the row at pageIndex 3 is returned.
     */
    @Query("SELECT * FROM BookEditingTransaction where pdbProductId=:pdbProductId and pageIndex !=0 and pageIndex !=6")
    List<BookEditingTransaction> getAllPendingTransaction(long pdbProductId);

    @Query("SELECT * FROM BookEditingTransaction where pdbProductId=:pdbProductId and pageIndex=6 limit 1")
    List<BookEditingTransaction> getAllPhotoPrintPendingTransaction(long pdbProductId, long pageIndex);

    @Query("SELECT * FROM BookEditingTransaction where isCallingForBook == 1")
    List<BookEditingTransaction> getAllBookPendingTransaction();


    //get only cover page pending
    @Query("SELECT * FROM BookEditingTransaction where pdbProductId=:pdbProductId and pageIndex=0 and type !=1 limit 1")
    BookEditingTransaction getPendingTransactionDetail(long pdbProductId, long pageIndex);

    @Query("DELETE  FROM BookEditingTransaction where isCallingForBook != 1")
    void deletePendingTransaction();

    @Query("UPDATE BookEditingTransaction set templateId=:templateId where id=:id")
    void updateTemplateId(int templateId, long id, long pageIndex, long templateId1);

    @Query("UPDATE BookEditingTransaction set jobId=:jobId where pdbProductId=:pdbProductId")
    void updateJobId(String jobId, long pdbProductId);

    @Query("UPDATE BookEditingTransaction set isCallingForBook=:isCallingForBook,pageIndex=:pageIndex,templateId=:templateId where id=:id")
    void updateCallStatus(int isCallingForBook, long id, long pageIndex, int templateId);

    @Query("UPDATE BookEditingTransaction set isCallingForBook=:isCallingForBook,templateId=:templateId where id=:id and pageIndex=:pageIndex")
    void updateCallStatusTemplateId(int isCallingForBook, long id, int pageIndex, long templateId);

    @Query("select * from BookEditingTransaction where shareId=:shareId")
    List<BookEditingTransaction> checkAnyIssueInCall(long shareId);

    @Query("select * from BookEditingTransaction where isCallingForBook=:flag")
    BookEditingTransaction isAnyApiCallRunning(int flag);

    /**
     * There is no where clause, so every row in the table gets isCallingForBook set to 0.
     */
    @Query("UPDATE BookEditingTransaction set isCallingForBook=0")
    void clearApiCallRunningFlag();

    /**
     * Moves all of a product's rows from one page index to another, e.g. from 4 to 5; rows already
     * at 5 stay there alongside the moved ones.
     */
    @Query("UPDATE BookEditingTransaction set pageIndex=:newPageIndex where pdbProductId=:yearBookId  and pageIndex=:oldPageIndex")
    void updatePageIndex(long yearBookId, long oldPageIndex, long newPageIndex);

    /**
     * With REPLACE, a row that conflicts on the primary key or a unique index is removed and the
     * new one written; the returned long is the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertItem(BookEditingTransaction item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BookEditingTransaction> item);

    @Query("update BookEditingTransaction set pageIndex =:pageIndex where pdbProductId=:yearBookId")
    void updateTemplateIdForNonBookPageIndex(long yearBookId, long pageIndex);

    @Query("update BookEditingTransaction set pageIndex =:pageIndex,templateId=:templateId where pdbProductId=:yearBookId and pageIndex=:oldPageIndex")
    void updateTemplateIdForPageIndex(long yearBookId, long pageIndex, long templateId, long oldPageIndex);

    @Query("update BookEditingTransaction set sync_priority = :syncPriorityNormal")
    void updateTransactionSyncPriorityToNormal(int syncPriorityNormal);

    @Query("update BookEditingTransaction set sync_priority = :syncPriorityHigh where pdbProductId = :yearbookId")
    void updateBookTransactionSyncPriorityToHigh(long yearbookId, int syncPriorityHigh);

    @Query("update BookEditingTransaction set sync_priority = :syncPriorityHigh where pdbProductId = :yearbookId and pageIndex=6")
    void updatePhotoPrintTransactionSyncPriorityToHigh(long yearbookId, int syncPriorityHigh);

    /**
     * Room expands the list into one placeholder per element, so a pageIndexList of [2, 5] deletes
     * the product's rows at page 2 and page 5.
     */
    @Query("delete from BookEditingTransaction where pdbProductId=:yearBookId and pageIndex in(:pageIndexList)")
    void deletePendingTransactionOfPageIndex(List<Long> pageIndexList, long yearBookId);
}
