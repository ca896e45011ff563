/*
 * WorkManager task that drains the queue of pending book transactions held in the in-memory
 * database. doWork fetches one pending transaction and uploads its template details through the
 * editing data manager or the photo-print grid manager, chosen by book type. It then fetches the
 * next pending transaction. The loop ends only when the DAO returns null, so it relies on each
 * upload moving its entry out of the pending set.
 */
package com.lormevel.picsy.jobSchedule;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.utils.CommonUtils;

public class BookTransitionSyncWork extends Worker {
    public static final String TAG = "BookTransitionSyncWork";
    private BookEditingTransaction bookEditingTransaction;

    PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    public BookTransitionSyncWork(@NonNull Context context,
                                  @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {

        bookEditingTransaction = picsyDataBase.bookEditingTransactionDao().getPendingSyncTransactionSingleEntry();

        while (bookEditingTransaction != null) {
            // Collection-style templates go through DMEditingImpl with the product's type; every
            // other type goes through the photo-print grid path.
            if (CommonUtils.isCollectionOfTemplate((int) bookEditingTransaction.getBookType())) {
                DMEditing dmEditing = DMEditingImpl.getInstance();
                UserData photoProductData = picsyDataBase.productListDao().getParticularUserItem(bookEditingTransaction.getUserProductId());
                // The type stored on the user's product record is preferred; the transaction's own
                // book type is the fallback when no record exists for that id.
                dmEditing.setProductIdAndType(bookEditingTransaction.getUserProductId(), photoProductData != null ? photoProductData.getBookType() : (int) bookEditingTransaction.getBookType(), false);
                dmEditing.saveTemplateDetailRemote(bookEditingTransaction.getUid());
            } else {
                new DMPhotoPrintGridImpl().saveTemplateDetailRemote(bookEditingTransaction.getUid());
            }

            bookEditingTransaction = picsyDataBase.bookEditingTransactionDao().getPendingSyncTransactionSingleEntry();
        }
        // The work reports success whatever the outcome of the individual uploads.
        return Result.success();
    }
}
