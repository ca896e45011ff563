/*
 * Background job-queue task that pushes one edited template text entry to the server. The
 * constructor reads the transaction, product id, product type and index from a Bundle. onRun then
 * points the shared editing data manager at that product and sends the text update for that index.
 * The job is created with priority 1 and needs a network connection before it runs. Whether a
 * failed run is retried depends on whether the device has network at that moment.
 */
package com.lormevel.picsy.jobSchedule;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.NetworkUtils;

public class BookTextSyncJob extends Job {
    public static final String TAG = "BookTransitionSyncJobTag";
    long productId;
    int productType;
    long index;
    BookEditingTransaction bookTransaction;

    /**
     * Bundle keys must match those used by whoever creates the job; a missing long or int key
     * reads as 0, and a missing transaction reads as null.
     */
    public BookTextSyncJob(Bundle parametersBundle) {
        super(new Params(1).requireNetwork());
        bookTransaction = parametersBundle.getParcelable("bookTransaction");
        productId = parametersBundle.getLong("productId");
        productType = parametersBundle.getInt("productType");
        index = parametersBundle.getLong("index");
    }

    @Override
    public void onAdded() {
        Log.e("BookTextSyncJob added", getId());
    }

    @Override
    public void onRun() {
        Log.e("BookTextSyncJob onRun", getId());
        try {
            DMEditing dmEditing = DMEditingImpl.getInstance();
            // The order matters: the singleton is set to this job's product and type first, so the
            // remote update below is issued against it.
            dmEditing.setProductIdAndType(productId, productType, false);
            dmEditing.updateTemplateTextDataRemote(index, bookTransaction);
        } catch (Exception e) {
            NetworkError networkError = new NetworkError(e);
            // Only connection failures and server errors reach the retry check; any other
            // exception is swallowed and the run ends normally.
            if (networkError.isConnectionFailure() || networkError.isServerError()) {
                shouldReRunOnThrowable(null, getCurrentRunCount(),getRetryLimit());
            }
        }
        Log.e("BookTextSyncJob onComp", getId());
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Log.e("BookTextSyncJob onCancel", getId());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        Log.e("BookTextSyncJob shouldReRunOnThrowable", getId());
        if (!NetworkUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
            return RetryConstraint.RETRY;
        } else {
            return RetryConstraint.CANCEL;
        }
    }
}
