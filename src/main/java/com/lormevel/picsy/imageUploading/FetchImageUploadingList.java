/*
 * Builds a snapshot of queued upload rows when constructed. If the network check passes, it copies
 * every row whose isInQueue value is above zero; otherwise the list stays empty. The getter
 * returns that same list instance, not a copy.
 */
package com.lormevel.picsy.imageUploading;

import android.content.Context;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FetchImageUploadingList {

    ArrayList<ImagesToUploadTbl> imagesUploadList = new ArrayList<>();

    public FetchImageUploadingList(Context context) {

        if (NetworkUtils.isNetworkAvailable(context)) {
            // The database is opened with the application context; the passed-in context is used
            // only for the network check.
            List<ImagesToUploadTbl> imagesToUploadTblList = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).imageUploadDao().getQueueImages();
            imagesUploadList.addAll(imagesToUploadTblList);
        }

    }

    public ArrayList<ImagesToUploadTbl> getImagesUploadList() {
        return imagesUploadList;
    }
}
