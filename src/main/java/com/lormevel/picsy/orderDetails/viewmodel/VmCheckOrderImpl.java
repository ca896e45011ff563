/*
 * Decides whether an order can move on by running sync and image-fill checks on the data manager
 * and publishing each outcome as LiveData. The all-data, all-page and two-second checks all post
 * into the shared wantToRedirect field. The image checks post a Triplet of message text and two
 * flags to showAlert. The constructor immediately listens for missed and pending image sync and
 * starts a full sync check on true. setProductIdAndType should run before the image checks, since
 * they branch on productType.
 */
package com.lormevel.picsy.orderDetails.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.orderDetails.datamanager.DmCheckOrder;
import com.lormevel.picsy.orderDetails.datamanager.DmCheckOrderImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.javatuples.Triplet;

public class VmCheckOrderImpl extends BaseViewModel implements VmCheckOrder {


    DmCheckOrder dmCheckOrder;
    MutableLiveData<Boolean> wantToRedirect = new MutableLiveData<>();
    MutableLiveData<Triplet<String, Boolean,Boolean>> showAlert = new MutableLiveData<>();
    /**
     * Defaults to 0 and is set only in setProductIdAndType. checkEveryTwoSecond and both image
     * checks read it to choose between collection-template and photo-print messages.
     */
    int productType;
    MutableLiveData<Integer> imageSync = new MutableLiveData<>();
    MutableLiveData<Integer> remainingSyncImage = new MutableLiveData<>();
    MutableLiveData<Boolean> allPageDetailSave = new MutableLiveData<>();
    MutableLiveData<Boolean> dataIsAvailable = new MutableLiveData<>();

    public VmCheckOrderImpl(@NonNull Application application) {
        super(application);
        dmCheckOrder = DmCheckOrderImpl.newInstance();
        // Both listeners are attached before any product is set, so a true signal from either one
        // calls wantToRedirectOrderPage from the first emission on.
        subscribeToGetMissImage();
        subscribeToGetImagePendingUpdate();

    }

    /*this method used for check whether all data is synced*/
    @Override
    public void wantToRedirectOrderPage() {
        dmCheckOrder.checkAllDataSync();
    }

    /*this method used for check whether all book data is synced*/
    @Override
    public void checkAllBookDataSync() {
        dmCheckOrder.checkAllBookDataSync();
    }

    /*this method used to listen for data sync updates*/
    @Override
    public void subscribeToGetUpdate() {
        // No scheduler is set here, so the subscription runs on the caller's thread. Each emitted
        // value is posted as-is.
        dmCheckOrder.dataSynced().subscribe(aBoolean -> {
            wantToRedirect.postValue(aBoolean);
        }, throwable -> throwable.printStackTrace());
    }

    /*this method used to check page sync in every 2 second*/
    @Override
    public void checkEveryTwoSecond() {
        // Each tick becomes the redirect value. Only a true tick for a collection template first
        // passes through checkAllImageFilled, which can add an alert but never changes the emitted
        // value.
        dmCheckOrder.checkEveryTwoSecond().flatMap(aBoolean -> {
            if (aBoolean && CommonUtils.isCollectionOfTemplate(productType)) {
                return dmCheckOrder.checkAllImageFilled().flatMap(new Function<Triplet<Integer, Integer, Boolean>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Triplet<Integer, Integer, Boolean> integerIntegerBooleanTriplet) throws Exception {
                        // Example: a triplet of (3, 10, false) fills {0} and {2} with 3 and {1}
                        // with 10 in the K_ORDER_ALERT text, posted with flags true and false. A
                        // value0 of 0 posts no alert.
                        if (integerIntegerBooleanTriplet.getValue0() != 0) {
                            showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_ALERT)
                                            .replace("{0}", integerIntegerBooleanTriplet.getValue0()+"")
                                            .replace("{1}", String.valueOf(integerIntegerBooleanTriplet.getValue1()+""))
                                            .replace("{2}", String.valueOf(integerIntegerBooleanTriplet.getValue0())+""),
                                    true, false));
                        }
                        // Emits the outer tick rather than anything from the triplet, so the
                        // redirect value follows the timer even when images are missing.
                        return Observable.just(aBoolean);
                    }
                });
            }
            // Reached for false ticks and for products that are not collection templates.
            return Observable.just(aBoolean);
        }).subscribe(aBoolean -> wantToRedirect.postValue(aBoolean), throwable -> throwable.printStackTrace());

    }

    /*check all page is sync or not*/
    @Override
    public void checkAnyDataRemain() {
        dmCheckOrder.checkAllPageDetailSync().subscribe(aBoolean -> {
            wantToRedirect.postValue(aBoolean);
        }, throwable -> throwable.printStackTrace());
    }
/*used for check the all image fill or not*/
    @Override
    public void checkAllImagesFilled() {
        // Collection templates check only whether value0 is zero. Other products compare value0
        // with value1, and their {1} placeholder gets value1 minus value0.
        dmCheckOrder.checkAllImageFilled().subscribeOn(Schedulers.io()).subscribe(pair -> {
            if (CommonUtils.isCollectionOfTemplate(productType)) {
                if (pair.getValue0() != 0) {
                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_ALERT).
                            replace("{0}", pair.getValue0() + "").replace("{1}", pair.getValue1() + "")
                            .replace("{2}", pair.getValue0() + ""), true, false));
                } else {
                    // When value0 is 0, the resolution message is posted, and the third flag
                    // carries the triplet's own boolean.
                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_RESOLUTIONINPHOTOBOOK1),
                            false, pair.getValue2()));
                }
            } else {
                // Example: (0, 8) posts the photo-print text with {0}=0 and {1}=8 and flags true
                // and false. (5, 8) posts {1}=3 with both flags false. (8, 8) posts an empty
                // message with flags false and true.
                if (pair.getValue0() == 0) {
                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_ORDER_ALERT)
                            .replace("{0}", pair.getValue0()+"").replace("{1}", (pair.getValue1() - pair.getValue0())+""),true,false));
                } else if (pair.getValue0().intValue() != pair.getValue1().intValue()) {

                    // The branch test compares intValue on both sides because != on two Integer
                    // objects compares references, which can differ for equal counts.
                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_ORDER_ALERT)
                            .replace("{0}", pair.getValue0()+"").replace("{1}", (pair.getValue1() - pair.getValue0())+""),false,false));
                } else {
                    showAlert.postValue(Triplet.with("", false,true));
                }
            }
        }, throwable -> throwable.printStackTrace());
    }
/*used for check the all image for the shared book and
 * for rest is default behaviour*/
    @Override
    public void checkAllImagesFilledShared() {
        // Same decision tree as checkAllImagesFilled. Only the collection-template alert with a
        // non-zero value0 uses K_SHARE_ALERT instead of K_ORDER_ALERT.
        dmCheckOrder.checkAllImageFilled().subscribeOn(Schedulers.io()).subscribe(pair -> {
            if (CommonUtils.isCollectionOfTemplate(productType)) {
                if (pair.getValue0() != 0) {
                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_ALERT).
                            replace("{0}", pair.getValue0() + "").replace("{1}", pair.getValue1() + "")
                            .replace("{2}", pair.getValue0() + ""), true, false));
                } else {
                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_RESOLUTIONINPHOTOBOOK1)
                            , false, pair.getValue2()));
                }
            } else {
                if (pair.getValue0() == 0) {
                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_ORDER_ALERT)
                            .replace("{0}", pair.getValue0()+"")
                            .replace("{1}", (pair.getValue1() - pair.getValue0())+""),true,false));
                } else if (pair.getValue0().intValue() != pair.getValue1().intValue()) {

                    showAlert.postValue(Triplet.with(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_ORDER_ALERT)
                            .replace("{0}", pair.getValue0()+"").replace("{1}", (pair.getValue1() - pair.getValue0())+""),false,false));
                } else {
                    showAlert.postValue(Triplet.with("", false,true));
                }
            }
        }, throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<Triplet<String, Boolean,Boolean>> showAlert() {
        return showAlert;
    }

    @Override
    public void checkOutInitiated(long productId, int productType) {
        // Forwards the product to the data manager, and nothing is posted back from here.
        dmCheckOrder.checkOutInitiated(productId, productType);

    }

    @Override
    public MutableLiveData<Boolean> wantToRedirect() {
        return wantToRedirect;
    }
/*Use to set product id and type*/
    @Override
    public void setProductIdAndType(long productId, int productType, boolean isPreview) {
        this.productType = productType;
        // Subscribes to data availability before the data manager receives the id and type, so the
        // listener is attached first. Each call adds another subscription.
        subscribeToCheckDataIsAvailable();
        dmCheckOrder.setProductIdAndType(productId, productType, isPreview);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The data manager is told of the clear before its subject is completed, and both steps
        // follow the base class cleanup.
        dmCheckOrder.onClearCalled();
        dmCheckOrder.completeSubject();
    }

    /*TO check how many image is remaining to sync*/
    @Override
    public void subscribeRemainingSyncImage() {
        // Counts arrive on an io thread, and postValue moves them to the main thread.
        // subscribeImageSync does the same for imageSync.
        dmCheckOrder.remainingSyncImage().subscribeOn(Schedulers.io()).subscribe(integer -> {
            remainingSyncImage.postValue(integer);
        }, throwable -> throwable.printStackTrace());
    }
/*to check how many image is sync*/
    @Override
    public void subscribeImageSync() {
        dmCheckOrder.imageSync().subscribeOn(Schedulers.io()).subscribe(integer -> {
            imageSync.postValue(integer);
        }, throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<Integer> imageSync() {
        return imageSync;
    }

    @Override
    public MutableLiveData<Integer> remainingSyncImage() {
        return remainingSyncImage;
    }

    @Override
    public MutableLiveData<Boolean> allPageDetailSave() {
        return allPageDetailSave;
    }

    @Override
    public void subscribeToGetImagePendingUpdate() {
        // Only true starts a sync check, and false is ignored. subscribeToGetMissImage applies the
        // same rule to missed images.
        dmCheckOrder.imageSyncPending().subscribeOn(Schedulers.io()).subscribe(aBoolean -> {
            if (aBoolean) {
                wantToRedirectOrderPage();
            }
        }, throwable -> throwable.printStackTrace());
    }
    public void subscribeToGetMissImage() {
        dmCheckOrder.missImageSync().subscribeOn(Schedulers.io()).subscribe(aBoolean -> {
            if (aBoolean) {
                wantToRedirectOrderPage();
            }
        }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void saveAllPageDetail() {
        // The save result, true or false, is posted to allPageDetailSave.
        dmCheckOrder.saveAllPageDetail().subscribeOn(Schedulers.io()).subscribe(aBoolean -> {
            allPageDetailSave.postValue(aBoolean);
        }, throwable -> throwable.printStackTrace());
    }
/*To check that page is available or not*/
    private void subscribeToCheckDataIsAvailable() {
        // Attached only from setProductIdAndType, and each emission is posted to dataIsAvailable.
        dmCheckOrder.subscribeDataIsAvailable().subscribeOn(Schedulers.io()).subscribe(aBoolean -> {
            dataIsAvailable.postValue(aBoolean);
        }, throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<Boolean> dataIsAvailable() {
        return dataIsAvailable;
    }
}
