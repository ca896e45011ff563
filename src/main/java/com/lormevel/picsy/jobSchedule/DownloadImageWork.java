/*
 * WorkManager task that downloads one picked remote image and hands the local copy to the editing
 * data manager for upload. The input data supplies the source path, the image id and the element
 * image path. The download observable is consumed synchronously on the worker thread. The editing
 * manager then records the downloaded path against the image id and element. Any exception makes
 * WorkManager retry the work.
 */
package com.lormevel.picsy.jobSchedule;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePicker;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;

public class DownloadImageWork extends Worker {

    WorkerParameters workerParams;
    public static final String TAG = "DownloadImageWork";

    public DownloadImageWork(@NonNull Context context,
                             @NonNull WorkerParameters params) {
        super(context, params);
        workerParams = params;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "Start");
        DMImagePicker dmImagePicker = DMImagePickerImp.getInstance();
        try {
            // These keys must match the input Data built when the work is enqueued; any absent key
            // comes back as null.
            String imagePath = getInputData().getString("imageFilePath");
            String ElementPath = getInputData().getString("elementImagePath");
            String imageId = getInputData().getString("imageId");
            // blockingFirst waits for the first emission and throws if the stream errors or
            // completes empty, which sends control to the catch below.
            String downloadedImagePath = dmImagePicker
                    .downloadGoogleImage(imagePath, imageId)
                    .blockingFirst();
            DMEditingImpl.getInstance().updateImagePathAndPutForUpload(imageId, downloadedImagePath, ElementPath);
            Log.e(TAG, "" + downloadedImagePath);
            Log.e(TAG, "DownloadImageWork Completed");

        } catch (Exception e) {
            Log.e(TAG, "Errorrrrrrr    " + e.getLocalizedMessage());
            e.printStackTrace();
            // A failed download is retried, so WorkManager will run it again.
            if (e.getCause() instanceof OutOfMemoryError) {
                Log.e(TAG, "DownloadImageWork RESCHEDULE");
                return Result.retry();
            }
            return Result.retry();
        }

        return Result.success();
    }
}
