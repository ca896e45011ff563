/*
 * Exposes photo-print creation and listing to the UI through LiveData, and hands every data
 * operation to a DMPhotoPrintImpl that it builds itself. Each request method subscribes to a
 * data-manager stream and posts the emitted value into a matching LiveData, which the UI reads
 * through the getters. createPhotoPrint and createCanvas both report into the same
 * createdPhotoPrint holder, and both fetch methods share photoprintList, so the latest emission
 * from either one wins. Only createPhotoPrint turns failures into integer codes on errorType.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseObserver;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrint;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintImpl;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VMPhotoPrintImpl extends VMPhotoPrint {

    /**
     * Holds the results of both createPhotoPrint and createCanvas, so an observer cannot tell
     * which call produced a given value.
     */
    private MutableLiveData<PhotoPrintUser> createdPhotoPrint = new MutableLiveData<>();
    private MutableLiveData<List<UserSavedDesign>> photoprintList = new MutableLiveData<>();
    private MutableLiveData<Boolean> redirectToPhotoSelection = new MutableLiveData<>();
    /**
     * Receives CommonUtils.INTERNET_ERROR or CommonUtils.SERVER_ERROR, and only from
     * createPhotoPrint. Unlike the other holders, it is package-private.
     */
    MutableLiveData<Integer> errorType = new MutableLiveData<>();

    private DMPhotoPrint dataManager;

    public VMPhotoPrintImpl() {
        dataManager = new DMPhotoPrintImpl();
    }


    @Override
    public MutableLiveData<PhotoPrintUser> getCreatedPhotoPrint() {
        return createdPhotoPrint;
    }


    /**
     * Runs the create request on the io scheduler and delivers on the main thread. The created
     * user print lands in createdPhotoPrint.
     */
    @Override
    public void createPhotoPrint(String templateName, long sizeId, String albumName, long albumId) {
        dataManager.createPhotoPrint(templateName, sizeId, albumName, albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<PhotoPrintUser>(this) {

                    @Override
                    public void onNext(PhotoPrintUser value) {
                        super.onNext(value);
                        createdPhotoPrint.postValue(value);
                    }


                    @Override
                    public void onError(Throwable value) {
                        super.onError(value);
                        // Connection failure is checked before server error, so an error that
                        // matches both is reported as INTERNET_ERROR. An error that matches
                        // neither posts no code at all.
                        if (new NetworkError(value).isConnectionFailure()) {
                            errorType.postValue(CommonUtils.INTERNET_ERROR);
                        } else if (new NetworkError(value).isServerError()) {
                            errorType.postValue(CommonUtils.SERVER_ERROR);
                        }
                    }
                });
    }

    @Override
    public MutableLiveData<List<UserSavedDesign>> getCreatedPhotoPrintsList() {
        return photoprintList;
    }

    /**
     * No schedulers are set, so the local by-size query emits on whatever thread the data
     * manager's stream uses. postValue keeps the LiveData update valid even when that is not the
     * main thread.
     */
    @Override
    public void fetchUserPhotoPrint(long sizeId) {
        dataManager.fetchUserPhotoPrintLocalBySize(sizeId).subscribe(new PBaseObserver<List<UserSavedDesign>>(this) {
            @Override
            public void onNext(List<UserSavedDesign> value) {
                super.onNext(value);
                photoprintList.postValue(value);
            }
        });
    }

    /**
     * Follows the same pattern as fetchUserPhotoPrint, but covers every print of a product type.
     * Both methods write photoprintList, so calling one after the other leaves whichever emits
     * last.
     */
    @Override
    public void fetchAllPhotoPrint(int productType) {
        dataManager.fetchAllPhotoPrint(productType).subscribe(new PBaseObserver<List<UserSavedDesign>>(this) {
            @Override
            public void onNext(List<UserSavedDesign> value) {
                super.onNext(value);
                photoprintList.postValue(value);
            }
        });
    }

    /**
     * Subscribes on io with no observeOn, so onNext may run on a background thread. The Boolean
     * from the data manager is posted for the UI to read through redirectToPhotoSelection().
     */
    @Override
    public void whereToRedirect(long userTemplateId, int productType) {
        dataManager.redirectToPhotoSelection(userTemplateId, productType).subscribeOn(Schedulers.io()).subscribe(new PBaseObserver<Boolean>(this) {
            @Override
            public void onNext(Boolean value) {
                super.onNext(value);
                redirectToPhotoSelection.postValue(value);
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> redirectToPhotoSelection() {
        return redirectToPhotoSelection;
    }

    /**
     * Passes the size and product type to the data manager for event logging and returns nothing;
     * there is no stream to wait on.
     */
    @Override
    public void logMixPanelCreateProjectInitiated(long sizeId, String sizeLabel, int productType) {
       dataManager.logMixPanelCreateProjectInitiated(sizeId, sizeLabel, productType);
    }

    /**
     * subscribeOn and observeOn both use the main thread, so building the canvas from the selected
     * elements starts on the UI thread. Failures get only PBaseObserver's handling and post no
     * errorType code.
     */
    @Override
    public void createCanvas(String templateName, long sizeId, boolean wrappedShape, String wrapType, List<PhotoPrintElement> selectedFileList) {
        dataManager.createCanvas(templateName, sizeId, wrappedShape, wrapType, selectedFileList)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<PhotoPrintUser>(this) {

            @Override
            public void onNext(PhotoPrintUser value) {
                super.onNext(value);
                createdPhotoPrint.postValue(value);
            }
        });
    }


    /**
     * Calls the data manager's onClearCalled after the base cleanup when this ViewModel is
     * cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        dataManager.onClearCalled();
    }

    @Override
    public MutableLiveData<Integer> errorType() {
        return errorType;
    }

}
