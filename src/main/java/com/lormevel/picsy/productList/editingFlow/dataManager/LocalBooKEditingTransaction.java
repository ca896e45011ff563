/*
 * Declares storage operations on BookEditingTransaction records: saving, reading and querying
 * them, and rewriting their template id, call status and page index fields, keyed by page index
 * and product.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;

import java.util.List;

public interface LocalBooKEditingTransaction {
    long saveTransactionDetail(BookEditingTransaction bookEditingTransaction);

    List<BookEditingTransaction> getTransactionDetail();

    BookEditingTransaction getSingleTransactionDetail();

    BookEditingTransaction getTransactionDetailFromId(long id);

    /**
     * Reports as a boolean whether any stored transaction is currently marked as in progress.
     */
    boolean isAnyApiCallRunning();

    void updateTemplateId(int inProgress, long index, long user_page_id, long productId, long templateId);

    void updateCallStatus(int inProgress, long index, long productId, int pagePushEvent);

    void updateCallStatusTemplateId(int inProgress, long index, int pageConfigurationEvent, long newTemplateId);

    void updateTemplateIdNonBook(long user_page_id, long templateId);

    void updateBookEditingTransactionIndex(long productID, long oldIndex, long newIndex);
}
