/*
 * Implements the canvas ViewModel by forwarding each request to a DMCanvasImp data manager and
 * placing each emitted value into a matching MutableLiveData field, which the getter methods
 * return. Every subscribed chain runs its work on the io scheduler and stores results with
 * postValue, which hands them to the main thread, so the chains that skip observeOn still reach
 * observers there. Filter state is shared across calls: getCanvasFilterData or
 * getPreviousFilterData fill liveCanvasFilterData, and FilterOptionsList and getAppliedFilterData
 * then read it. When the ViewModel is cleared, it also clears the data manager.
 */
package com.lormevel.picsy.canvas.viewModel;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseObserver;
import com.lormevel.picsy.canvas.DataManager.DMCanvas;
import com.lormevel.picsy.canvas.DataManager.DMCanvasImp;
import com.lormevel.picsy.canvas.pojo.CanvasPreview;
import com.lormevel.picsy.canvas.pojo.FilterCanvas;
import com.lormevel.picsy.canvas.pojo.FilterTypeOptionCanvas;
import com.lormevel.picsy.canvas.pojo.PhotoCanvas;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public class VMCanvasImpl extends VMCanvas {
    /**
     * Source of every Observable this class subscribes to; it is built in the constructor and
     * cleared in onCleared.
     */
    private DMCanvas dataManager;
    /**
     * Most fields below hold the latest result of one request and are returned as they are by
     * their getters, so all observers share one instance for the life of this ViewModel. A field's
     * value stays null until its request first emits.
     */
    MutableLiveData<PhotoPrintMaster> canvasMasterDetail =new MutableLiveData<>();
    MutableLiveData<List<PhotoPrintElement>> canvasPageDetail =new MutableLiveData<>();
    MutableLiveData<List<ProductSize>> canvasProductSize =new MutableLiveData<>();
    MutableLiveData<List<PhotoCanvas>> livePhotoCanvasList =new MutableLiveData<>();
    MutableLiveData<List<PhotoCanvas>> photoCanvasFilterList =new MutableLiveData<>();
    MutableLiveData<List<FilterCanvas>> liveCanvasFilterData =new MutableLiveData<>();
    MutableLiveData<List<FilterTypeOptionCanvas>> liveFilterOptionsList =new MutableLiveData<>();
    MutableLiveData<Integer> liveCurrentPositionType =new MutableLiveData<>();
    MutableLiveData<List<String>> liveAppliedFilterData =new MutableLiveData<>();
    MutableLiveData<List<Attribute>> wrapOptionList =new MutableLiveData<>();
    MutableLiveData<List<CanvasOrientation>> canvasOrientationList =new MutableLiveData<>();
    MutableLiveData<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>> elementList = new MutableLiveData<>();
    /**
     * The only private result field, so other code in the package reaches it only through
     * getCreatedPhotoPrint.
     */
    private MutableLiveData<PhotoPrintUser> createdPhotoPrint =new MutableLiveData<>();
    MutableLiveData<Pair<String, Boolean>> allImagesAreFill =new MutableLiveData<>();
    MutableLiveData<Pair<HashMap<String, String>, List<Options>>> productOptions = new MutableLiveData<>();
    MutableLiveData<String> previewPath = new MutableLiveData<>();

    public VMCanvasImpl() {
        this.dataManager=new DMCanvasImp();
    }

    @Override
    public void fetchProductSizeFormDb(long productId) {
        dataManager.fetchProductSize(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<ProductSize>>(this) {
                    @Override
                    public void onNext(List<ProductSize> canvasSizeList) {
                        super.onNext(canvasSizeList);
                        canvasProductSize.postValue(canvasSizeList);
                    }
                });
    }

    @Override
    public void getCanvasDetailFromDB(long sizeId) {
        Log.d("tag", "sizeId" + sizeId);
        // The size id selects the master detail that is loaded, and the result goes to
        // canvasMasterDetail for getCanvasDetail observers.
        dataManager.getPhotoWallDetailFromDB(sizeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<PhotoPrintMaster>(this) {
                    @Override
                    public void onNext(PhotoPrintMaster canvasMaster) {
                        super.onNext(canvasMaster);
                        canvasMasterDetail.postValue(canvasMaster);
                    }
                });
    }

    @Override
    public void getCanvasPageDetail(String json,int fitType) {
        // The JSON and fit type pass unchanged to the data manager, and the resulting page list
        // replaces the value of canvasPageDetail.
        dataManager.getPhotoCanvasPageDetail(json,fitType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<PhotoPrintElement>>(this) {
                    @Override
                    public void onNext(List<PhotoPrintElement> canvasPagesList) {
                        super.onNext(canvasPagesList);
                        canvasPageDetail.postValue(canvasPagesList);
                    }
                });
    }


    @Override
    public MutableLiveData<PhotoPrintMaster> getCanvasDetail() {
        return canvasMasterDetail;
    }

    @Override
    public MutableLiveData<List<PhotoPrintElement>> getCanvasPageDetail() {
        return canvasPageDetail;
    }

    @Override
    public MutableLiveData<List<ProductSize>> getCanvasSize() {
        return canvasProductSize;
    }

    @Override
    public void getPhotoCanvasList() {
        // Loads the full canvas list into livePhotoCanvasList. The filtered list from
        // getPhotoCanvasFilterList goes to a separate field, so the two never overwrite each
        // other.
        dataManager.getPhotoCanvasList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<PhotoCanvas>>(this) {
                    @Override
                    public void onNext(List<PhotoCanvas> photoCanvasList) {
                        super.onNext(photoCanvasList);
                        livePhotoCanvasList.postValue(photoCanvasList);
                    }
                });
    }

    @Override
    public void getPhotoCanvasFilterList(String sizeId, String categoryId) {
        // Both ids are passed as strings, unlike the long ids used elsewhere in this class.
        dataManager.getPhotoCanvasFilterList(sizeId,categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<PhotoCanvas>>(this) {
                    @Override
                    public void onNext(List<PhotoCanvas> canvasSizeList) {
                        super.onNext(canvasSizeList);
                        photoCanvasFilterList.postValue(canvasSizeList);
                    }
                });
    }

    @Override
    public MutableLiveData<List<PhotoCanvas>> livePhotoCanvasList() {
        return livePhotoCanvasList;
    }

    @Override
    public MutableLiveData<List<PhotoCanvas>> photoCanvasFilterList() {
        return photoCanvasFilterList;
    }

    @Override
    public void getCanvasFilterData() {
        dataManager.getCanvasFilterData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<FilterCanvas>>(this) {
                    @Override
                    public void onNext(List<FilterCanvas> filterCanvasList) {
                        super.onNext(filterCanvasList);
                        liveCanvasFilterData.postValue(filterCanvasList);
                    }
                });
    }

    @Override
    public MutableLiveData<List<FilterCanvas>> liveCanvasFilterData() {
        return liveCanvasFilterData;
    }

    @Override
    public void FilterOptionsList(int lastFilterSelectedPosition) {
        // Takes the filter at lastFilterSelectedPosition from the list currently in
        // liveCanvasFilterData and posts that filter's options. It reads getValue() directly, so a
        // list must already be stored and the position must fall within it; for a list of 3
        // filters, positions 0 to 2 work. Because liveCanvasFilterData is itself written with
        // postValue, a list that was only just posted is not returned by getValue() until the main
        // thread has applied it.
        liveFilterOptionsList.postValue(liveCanvasFilterData.getValue().get(lastFilterSelectedPosition).getFilterTypeCanvas());
    }

    @Override
    public MutableLiveData<List<FilterTypeOptionCanvas>> liveFilterOptionsList() {
        return liveFilterOptionsList;
    }

    @Override
    public MutableLiveData<Integer> liveCurrentPositionType() {
        return liveCurrentPositionType;
    }

    @Override
    public MutableLiveData<List<String>> liveAppliedFilterData() {
        return liveAppliedFilterData;
    }

    @Override
    public void getAppliedFilterData() {
        // Passes whatever list liveCanvasFilterData holds at call time, which is null if no filter
        // list has been applied yet. The data manager turns it into the strings posted to
        // liveAppliedFilterData; postValue alone moves that result to the main thread.
        dataManager.getAppliedFilterData(liveCanvasFilterData.getValue())
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<String>>(this) {
                    @Override
                    public void onNext(List<String> filterCanvasList) {
                        super.onNext(filterCanvasList);
                        liveAppliedFilterData.postValue(filterCanvasList);

                    }
                });
    }

    @Override
    public void getPreviousFilterData(List<String> appliedFilterArray) {
        // Asks the data manager for a filter list based on the given applied filter strings and
        // overwrites liveCanvasFilterData. FilterOptionsList and getAppliedFilterData then work
        // from this list.
        dataManager.getPreviousFilterData(appliedFilterArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<FilterCanvas>>(this) {
                    @Override
                    public void onNext(List<FilterCanvas> filterCanvasList) {
                        super.onNext(filterCanvasList);
                        liveCanvasFilterData.postValue(filterCanvasList);
                    }
                });
    }

    @Override
    public void updateWrapStyle(long printId, Attribute selectedAttribute,int bookType) {
        // Only the base observer sees the Boolean result; no LiveData is written, so a caller gets
        // nothing back through this ViewModel.
        dataManager.updateWrapStyle(printId,selectedAttribute,bookType)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean filterCanvasList) {
                        super.onNext(filterCanvasList);
                    }
                });
    }

    @Override
    public void getWrapOptionData(int productType,long printId) {
        // The attribute list for this product type and print id goes to wrapOptionList. Its
        // onError override only defers to the base observer.
        dataManager.getWrapOptionData(productType,printId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<Attribute>>(this) {
                    @Override
                    public void onNext(List<Attribute> attributes) {
                        super.onNext(attributes);
                        wrapOptionList.postValue(attributes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public MutableLiveData<List<Attribute>> wrapOptionList() {
        return wrapOptionList;
    }

    @Override
    public void fetchPhotoPrintElementFromJson(int index, long itemId) {
         // Like the other requests, failures are handed to the base observer.
         dataManager.fetchPhotoPrintElementFromJson(index,itemId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new PBaseObserver<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>>(this) {
                     @Override
                     public void onNext(Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>> triplet) {
                         super.onNext(triplet);
                         elementList.postValue(triplet);
                     }

                     // Logs the failure with its stack trace after the base observer has had it.
                     @Override
                     public void onError(Throwable e) {
                         super.onError(e);
                         Log.e("tag", "fetchPhotoPrintElementFromJson failed", e);
                     }
                 });
    }

    @Override
    public void checkAllImagesAreFilled(int printId) {
        // The String and Boolean pair from the data manager goes as it is to allImagesAreFill.
        // With no observeOn, postValue alone moves it to the main thread.
        dataManager.checkAllImagesAreFilled(printId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<String,Boolean>>(this) {
                    @Override
                    public void onNext(Pair<String,Boolean> wallListMutableLiveData) {
                        super.onNext(wallListMutableLiveData);
                        allImagesAreFill.postValue(wallListMutableLiveData);
                    }
                });
    }

    @Override
    public MutableLiveData<Pair<String, Boolean>> allImagesAreFill() {
        return allImagesAreFill;
    }

    @Override
    public void canvasOrientation(List<ProductSize> canvasSizeList, long itemId) {
        // Hands the size list and item id to the data manager and posts the orientations it
        // returns to canvasOrientationList. Errors go only to the base observer.
        dataManager.canvasOrientation(canvasSizeList,itemId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<CanvasOrientation>>(this) {
                    @Override
                    public void onNext(List<CanvasOrientation> wrapStyleList) {
                        super.onNext(wrapStyleList);
                        canvasOrientationList.postValue(wrapStyleList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public MutableLiveData<List<CanvasOrientation>> canvasOrientationList() {
        return canvasOrientationList;
    }

    @Override
    public void logPreviewEvent(int productType, long printId) {
        // Calls the data manager directly, with no subscription and no LiveData update.
        dataManager.logPreviewEvent(productType,printId);
    }

    @Override
    public MutableLiveData<PhotoPrintUser> getCreatedPhotoPrint() {
        return createdPhotoPrint;
    }

    @Override
    public void createCanvas(String photoPrintName, ProductSize productSize, HashMap<String, String> append, HashMap<String, String> attributes) {
        // The created PhotoPrintUser reaches observers of getCreatedPhotoPrint.
        dataManager.createCanvas(photoPrintName,productSize,append,attributes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<PhotoPrintUser>(this) {
                    @Override
                    public void onNext(PhotoPrintUser wrapStyleList) {
                        super.onNext(wrapStyleList);
                        createdPhotoPrint.postValue(wrapStyleList);
                    }
                });
    }

    @Override
    public MutableLiveData<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>> getElement() {
        return elementList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dataManager.onClear();
    }

    @Override
    public MutableLiveData<Pair<HashMap<String, String>, List<Options>>> productOptions() {
        return productOptions;
    }

    @Override
    public void fetchProductOption(long productOptionId, long productId , HashMap<String, String> append, long categoryId) {
        // The append map and both ids go to the data manager; the emitted pair, a string map with
        // an options list, reaches productOptions observers.
        dataManager.fetchProductOption(productOptionId,productId,append,categoryId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<HashMap<String, String>, List<Options>>>(this) {
                    @Override
                    public void onNext(Pair<HashMap<String, String>, List<Options>> options) {
                        super.onNext(options);
                        productOptions.postValue(options);
                    }
                });
    }
    @Override
    public void generatePreview(PhotoPrintElement firstPage, PhotoPrintElement coverPage,
                                PhotoPrintElement lastPageDetail, List<PhotoPrintElement> pageList){
        // The page arguments go in the order first page, cover page, last page, then the page
        // list. This matches the data manager's signature.
        dataManager.generatePreview(firstPage, coverPage, lastPageDetail, pageList)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        previewPath.postValue(s);
                    }

                    // Posting an empty path on failure means observers of previewPath hear back on
                    // both outcomes and must tell them apart by the value.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        previewPath.postValue("");
                    }
                });
    }

    @Override
    public MutableLiveData<String> previewPath() {
        return previewPath ;
    }

}
