/*
 * Declares the checkout-readiness contract for order screens. Triggers start sync and image
 * checks, and LiveData getters carry redirect decisions, alert text with two flags, sync counts,
 * page-save results and data availability. setProductIdAndType supplies the product the checks
 * use.
 */
package com.lormevel.picsy.orderDetails.viewmodel;

import androidx.lifecycle.MutableLiveData;

import org.javatuples.Triplet;

public interface VmCheckOrder {
    void wantToRedirectOrderPage();
    MutableLiveData<Boolean> wantToRedirect();
    MutableLiveData<Triplet<String, Boolean,Boolean>> showAlert();
    void checkAnyDataRemain();
    void checkOutInitiated(long productId, int productType);
    void checkAllImagesFilledShared();
    void subscribeRemainingSyncImage();

     void subscribeImageSync();
     MutableLiveData<Integer> imageSync();
     MutableLiveData<Integer> remainingSyncImage();
     MutableLiveData<Boolean> allPageDetailSave();
    void checkAllImagesFilled();

    void subscribeToGetImagePendingUpdate();
    void subscribeToGetUpdate();
    void checkEveryTwoSecond();
    void checkAllBookDataSync();
    void setProductIdAndType(long productId, int productType, boolean isPreview);

    void saveAllPageDetail();

    MutableLiveData<Boolean> dataIsAvailable();
}
