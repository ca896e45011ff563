/*
 * Stores and updates BookEditingTransaction rows through the bookEditingTransactionDao of a
 * PicsyDataBase fetched at construction. Each method forwards to one DAO call, except saving,
 * which first looks up a pending row for the same page index and user product id so it can reuse
 * that row's uid.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;

import java.util.List;

public class LocalBooKEditingTransactionImpl implements LocalBooKEditingTransaction {
    private PicsyDataBase db;

    public LocalBooKEditingTransactionImpl() {
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    /**
     * Builds a fresh instance on each call rather than returning a shared one; each instance
     * fetches its database handle in the constructor.
     */
    public static LocalBooKEditingTransactionImpl getInstance() {
        return new LocalBooKEditingTransactionImpl();
    }

    @Override
    public long saveTransactionDetail(BookEditingTransaction bookEditingTransactionDetail) {
        // Example: saving page index 3 of user product 42 while a pending row with uid 7 exists
        // sets uid 7 on the incoming object before insertItem; with no pending row, the uid stays
        // as given.
        BookEditingTransaction transactionDetail = db.bookEditingTransactionDao().getPendingTransactionDetail(bookEditingTransactionDetail.getPageIndex(), bookEditingTransactionDetail.getUserProductId());
        if (transactionDetail != null) {
            // setUid changes the caller's own object, so the caller sees the reused uid after this
            // method returns.
            bookEditingTransactionDetail.setUid(transactionDetail.getUid());
        }
        return db.bookEditingTransactionDao().insertItem(bookEditingTransactionDetail);
    }

    @Override
    public List<BookEditingTransaction> getTransactionDetail() {
        return db.bookEditingTransactionDao().getAllTransactionDetail();
    }

    @Override
    public BookEditingTransaction getSingleTransactionDetail() {
        return db.bookEditingTransactionDao().getSingleTransactionDetail();
    }

    @Override
    public BookEditingTransaction getTransactionDetailFromId(long uid) {
        return db.bookEditingTransactionDao().getTransactionDetailFromId(uid);
    }

    @Override
    public boolean isAnyApiCallRunning() {
        // Asks the DAO for a row whose status is IN_PROGRESS; any non-null row gives true, and
        // none gives false.
        BookEditingTransaction transactionDetail = db.bookEditingTransactionDao().isAnyApiCallRunning(BookEditingTransaction.IN_PROGRESS);
        return transactionDetail != null;
    }

    @Override
    public void updateTemplateId(int callStatus, long pageIndex, long user_page_id, long productId, long templateId) {
        db.bookEditingTransactionDao().updateTemplateIdForPageIndex(pageIndex, productId, user_page_id, templateId);
    }

    @Override
    public void updateTemplateIdNonBook(long user_page_id, long templateId) {
        db.bookEditingTransactionDao().updateTemplateIdForNonBookPageIndex(user_page_id, templateId);

    }


    @Override
    public void updateCallStatus(int callStatus, long pageIndex, long productId, int apiCode) {
        db.bookEditingTransactionDao().updateCallStatus(callStatus, pageIndex, productId, apiCode);
    }

    @Override
    public void updateCallStatusTemplateId(int callStatus, long pageIndex, int apiCode, long templateId) {
        db.bookEditingTransactionDao().updateCallStatusTemplateId(callStatus, pageIndex, apiCode, templateId);
    }

    @Override
    public void updateBookEditingTransactionIndex(long productID, long oldPageIndex, long newPageIndex) {
        db.bookEditingTransactionDao().updatePageIndex(productID, oldPageIndex, newPageIndex);
    }
}
