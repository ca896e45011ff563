/*
 * Drives a photo-print grid screen. Each public action subscribes to an Rx Observable from the
 * data manager, lets it run on the io scheduler, and posts the result into one of the
 * MutableLiveData fields, which the view reads through the matching getters. Changing the size
 * feeds into the price step, so one size change republishes the size list, the selected size, the
 * element list and the four-number price tuple. siZeId and selectedItem hold the last size chosen
 * through setSize, and the fetch methods reuse that size when they rebuild the selection. Every
 * result is delivered with postValue, so it works whether or not the chain ends on the main
 * thread.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lormevel.picsy.base.PBaseObserver;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.ProductPersonalizeResponse;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Quartet;
import org.javatuples.Quintet;
import org.javatuples.Triplet;

public class VMPhotoPrintGridImpl extends VMPhotoPrintGrid {

    /**
     * Current grid elements. They are written by size changes, price calculation and preview
     * loading, and updateNoOfPrints reads them back as input, so one of those must have posted
     * first.
     */
    MutableLiveData<List<PhotoPrintElement>> elementList;
    /**
     * The four integers that follow the element list in the data manager's price results.
     * deleteImage and updateNoOfPrints refresh them as well.
     */
    MutableLiveData<Quartet<Integer, Integer, Integer, Integer>> productPriceAndSize;
    MutableLiveData<List<ProductSize>> selectedProductSizeList;
    MutableLiveData<PhotoPrintUser> productDetail;
    MutableLiveData<ProductSize> selectedObject;

    MutableLiveData<Integer> colorPosition;
    MutableLiveData<Integer> framePosition;
    MutableLiveData<Integer> filterPosition;
    MutableLiveData<Boolean> isGridFirstTime;
    /**
     * Upload check result: the flag from the data manager, the element that was checked, and its
     * adapter position, so the view can update that one row.
     */
    MutableLiveData<Triplet<Boolean, PhotoPrintElement, Integer>> isImageUploadedOnServer;
    MutableLiveData<Boolean> isAnyEmptyImageRemaining;
    /**
     * The first value tells whether a quality check applies, and the second whether the
     * recalculation is still running; see checkImageQualityIsProper.
     */
    MutableLiveData<Pair<Boolean, Boolean>> qualityCheckVersionDialog;
    /**
     * Created in the constructor and returned by its getter, but no method shown here posts to it.
     */
    MutableLiveData<List<PhotoPrintElement>> updatedLisAfterSizeChange;
    MutableLiveData<Integer> photoPrintDeleted;
    MutableLiveData<PhotoPrintElement> updatePhotoPrintElement;
    MutableLiveData<Pair<Boolean, String>> redirectToOrder;
    MutableLiveData<Boolean> refreshList;
    MutableLiveData<Boolean> dataIsAvailable;
    MutableLiveData<PhotoPrintElement> updatePhotoPrintElementData;

    /**
     * Last size object looked up by setSize. It stays null until setSize runs once.
     */
    ProductSize selectedItem;
    /**
     * Size id chosen last. It starts at 0 until setSize runs, and both fetch methods pass it on as
     * the size to keep selected.
     */
    long siZeId;
    /**
     * Owned by this view-model; onCleared forwards the clear call to it.
     */
    private DMPhotoPrintGrid dataManager;
    Gson gson;


    /**
     * Every holder is created empty here, so each getter returns a usable object at once.
     * Observers attached before the first load receive nothing until a value is posted.
     */
    public VMPhotoPrintGridImpl() {
        elementList = new MutableLiveData<>();
        productPriceAndSize = new MutableLiveData<>();
        selectedProductSizeList = new MutableLiveData<>();
        productDetail = new MutableLiveData<>();
        selectedObject = new MutableLiveData<>();

        colorPosition = new MutableLiveData<>();
        framePosition = new MutableLiveData<>();
        filterPosition = new MutableLiveData<>();
        isGridFirstTime = new MutableLiveData<>();
        isImageUploadedOnServer = new MutableLiveData<>();
        isAnyEmptyImageRemaining = new MutableLiveData<>();
        qualityCheckVersionDialog = new MutableLiveData<>();
        updatedLisAfterSizeChange = new MutableLiveData<>();
        photoPrintDeleted = new MutableLiveData<>();
        updatePhotoPrintElement = new MutableLiveData<>();
        redirectToOrder = new MutableLiveData<>();
        refreshList = new MutableLiveData<>();
        dataIsAvailable = new MutableLiveData<>();
        updatePhotoPrintElementData = new MutableLiveData<>();

        dataManager = new DMPhotoPrintGridImpl();
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    }

    @Override
    public MutableLiveData<ProductPersonalizeResponse> getPhotoPrintTemplateDetail() {
        return null;
    }

    @Override
    public MutableLiveData<List<PhotoPrintElement>> getPhotoPrintElementList() {
        return elementList;
    }

    @Override
    public MutableLiveData<PhotoPrintUser> getProductDetail() {
        return productDetail;
    }

    /**
     * Loads the sizes for a product name and passes them to updateSizeSelection with the stored
     * siZeId, so the previous choice stays selected across reloads. typeId is given as 0, and
     * templateId is carried through for the price step.
     */
    @Override
    public void fetchProductSizeFormDb(String productName, final List<PhotoPrintElement> photoPrintElementList, final long templateId) {
        dataManager.fetchProductSize(productName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<ProductSize>>(this) {
                    @Override
                    public void onNext(List<ProductSize> productSizes) {
                        super.onNext(productSizes);
                        // The list arrives on the main thread, but updateSizeSelection starts its
                        // own chain, which subscribes on io again.
                        updateSizeSelection(productSizes, siZeId, 0, photoPrintElementList, templateId);
                    }
                });
    }

    /**
     * Same flow as fetchProductSizeFormDb, except the sizes are looked up by a numeric product
     * type instead of a name.
     */
    @Override
    public void fetchProductSizeFromDb(int productType, final List<PhotoPrintElement> photoPrintElementList, final long templateId) {
        dataManager.fetchProductSizeFromType(productType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<ProductSize>>(this) {
                    @Override
                    public void onNext(List<ProductSize> productSizes) {
                        super.onNext(productSizes);
                        updateSizeSelection(productSizes, siZeId, 0, photoPrintElementList, templateId);
                    }
                });
    }

    @Override
    public MutableLiveData<ProductSize> getSelectedItem() {
        return selectedObject;
    }

    @Override
    public MutableLiveData<List<ProductSize>> getSelectedProductSizeList() {
        return selectedProductSizeList;
    }

    @Override
    public MutableLiveData<List<PhotoPrintElement>> updatedLisAfterSizeChange() {
        return updatedLisAfterSizeChange;
    }

    /**
     * The data manager marks the chosen size in the list and elements. The first flatMap publishes
     * the list and records the size, then calculatePrice produces a Quintet. onNext splits it:
     * value0 goes to elementList, and values 1 to 4 become the price Quartet. For example,
     * Quintet(list, 5, 2, 9, 1) gives elementList = list and productPriceAndSize = (5, 2, 9, 1).
     */
    @Override
    public void updateSizeSelection(List<ProductSize> productSizeList, long sizeId, int typeId, List<PhotoPrintElement> photoPrintElements, long templateId) {


        dataManager.updateSizeSelection(productSizeList, sizeId, photoPrintElements)
                .flatMap(productSizes -> {
                    // There is no observeOn in this chain, so this runs on an io thread. postValue
                    // is therefore required; setValue would throw off the main thread.
                    selectedProductSizeList.postValue(productSizes);
                    // setSize runs inside the chain, so siZeId and selectedObject are already
                    // updated when the price step subscribes.
                    setSize(sizeId);
                    return Observable.just(productSizes);
                })
                .flatMap(productSizes -> dataManager.calculatePrice(templateId))
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>>(this) {
                    @Override
                    public void onNext(Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer> listQuintet) {
                        super.onNext(listQuintet);
                        Log.e("livedata called ::::", "updateSizeSelection");
                        elementList.postValue(listQuintet.getValue0());
                        productPriceAndSize.postValue(Quartet.with(listQuintet.getValue1(), listQuintet.getValue2(), listQuintet.getValue3(), listQuintet.getValue4()));
                    }
                });

    }

    @Override
    public void updateSizeAndWrapSelection(List<ProductSize> productSizeList, ProductSize productSize, int typeId, List<PhotoPrintElement> photoPrintElements, long templateId, HashMap<String, String> wrapOption, HashMap<String, String> selectedOption) {
        // This is the same sequence as updateSizeSelection, but the size id comes from productSize,
        // so productSize must not be null. A null here throws inside the flatMap and reaches the
        // observer's onError.
        dataManager.updateSizeAndWrapSelection(productSizeList, productSize, photoPrintElements, wrapOption, selectedOption)
                .flatMap(productSizes -> {
                    selectedProductSizeList.postValue(productSizes);
                    setSize(productSize.getSize_id());
                    return Observable.just(productSizes);
                })
                .flatMap(productSizes -> dataManager.calculatePrice(templateId))
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>>(this) {
                    @Override
                    public void onNext(Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer> listQuintet) {
                        super.onNext(listQuintet);
                        Log.e("livedata called ::::", "updateSizeSelection");
                        elementList.postValue(listQuintet.getValue0());
                        productPriceAndSize.postValue(Quartet.with(listQuintet.getValue1(), listQuintet.getValue2(), listQuintet.getValue3(), listQuintet.getValue4()));
                    }
                });
    }


    /**
     * Stores the id, then looks the size up synchronously on whatever thread calls this. From the
     * size-selection chains that thread is an io thread, and postValue lets the result reach the
     * main thread either way.
     */
    @Override
    public void setSize(long id) {
        this.siZeId = id;
        selectedItem = dataManager.fetchSelectedSize(id);
        selectedObject.postValue(selectedItem);

    }

    @Override
    public MutableLiveData<List<PhotoPrintElement>> getDisplayData() {
        return elementList;
    }

    /**
     * Loads the saved product for this template and republishes it through productDetail. Nothing
     * else in this class writes productDetail.
     */
    @Override
    public void getPhotoPrintTemplateDetailFromDB(long templateId) {

        dataManager.getPhotoPrintTemplateDetailFromDB(templateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<PhotoPrintUser>(this) {
                    @Override
                    public void onNext(PhotoPrintUser photoPrintUser) {
                        super.onNext(photoPrintUser);

                        productDetail.postValue(photoPrintUser);
                    }
                });
    }

    @Override
    public MutableLiveData<Quartet<Integer, Integer, Integer, Integer>> productPriceAndSize() {
        return productPriceAndSize;
    }

    /**
     * Recomputes the price without touching the size selection. The Quintet is split the same way
     * as in updateSizeSelection, so elementList and the price tuple always change together.
     */
    @Override
    public void calculatePrice(long templateId) {
        dataManager.calculatePrice(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>>(this) {
                    @Override
                    public void onNext(Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer> listQuintet) {
                        super.onNext(listQuintet);
                        Log.e("livedata called ::::", "calculatePrice");
                        elementList.postValue(listQuintet.getValue0());
                        productPriceAndSize.postValue(Quartet.with(listQuintet.getValue1(), listQuintet.getValue2(), listQuintet.getValue3(), listQuintet.getValue4()));

                    }
                });
    }

    /**
     * The data manager returns a tuple whose value0 is the local element list. The result of
     * whichever branch runs replaces elementList as a whole.
     */
    @Override
    public void photoPrintsForPreview(long templateId, String orderId, int productType) {
        dataManager.photoPrintListForPreview(templateId)
                .flatMap(pair -> {
                    // The local list is used only when it is non-empty and no filter is applied
                    // ("0"). Any other filter, or an empty local list, goes to the remote paged
                    // query. orderId must not be null, because equals is called on it.
                    if (pair.getValue0().size() > 0 && orderId.equals("0")) {
                        // The local list is wrapped in Observable.just so that both branches
                        // return the same type to flatMap.
                        return Observable.just(pair.getValue0());
                    } else {
                        return dataManager.getOrderedPhotoPrintRemote(templateId, orderId, productType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<PhotoPrintElement>>(this) {
                    @Override
                    public void onNext(List<PhotoPrintElement> photoPrintElements) {
                        super.onNext(photoPrintElements);
                        elementList.postValue(photoPrintElements);
                    }
                });
    }

    /**
     * Deletes the element at pos from the given page and template, then publishes the new price
     * and the removed position. The price is posted first, and posts from one thread reach the
     * main thread in order, so price observers run before the deletion observers.
     */
    @Override
    public void deleteImage(int pos, String pageKey, long templateId) {
        dataManager.deleteImage(pos, pageKey, templateId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Quartet<Integer, Integer, Integer, Integer>>(this) {
                    @Override
                    public void onNext(Quartet<Integer, Integer, Integer, Integer> productPrice) {
                        super.onNext(productPrice);

                        // The same four values are copied into a new Quartet in the same order.
                        productPriceAndSize.postValue(Quartet.with(productPrice.getValue0(), productPrice.getValue1(), productPrice.getValue2(), productPrice.getValue3()));
                        photoPrintDeleted.postValue(pos);
                    }
                });
    }

    @Override
    public MutableLiveData<Integer> photoPrintDeleted() {
        return photoPrintDeleted;
    }

    @Override
    public MutableLiveData<PhotoPrintElement> updatePhotoPrintElement() {
        return updatePhotoPrintElement;

    }

    /**
     * Applies the edited image data from the Bundle to the element and publishes the changed
     * element. Only when wantTriggerEvent is true is an editing event logged, with the first of
     * the four flags set and the element's wrap thickness.
     */
    @Override
    public void changeImageData(Bundle data, PhotoPrintElement printElement, int productId, boolean wantTriggerEvent) {
        dataManager.changeImageData(data, printElement, productId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<PhotoPrintElement>(this) {
                    @Override
                    public void onNext(PhotoPrintElement element) {
                        super.onNext(element);
                        updatePhotoPrintElement.postValue(element);
                        if (wantTriggerEvent)
                            dataManager.logPhotoPrintEditing(element.getTemplateId(), true, false, false, false, element.getWrapThickness());
                    }
                });
    }

    /**
     * A direct pass-through; nothing here subscribes to a result or posts to LiveData.
     */
    @Override
    public void logPhotoPrintEditingEvent(long templateId) {
        dataManager.logPhotoPrintEditingEvent(templateId);
    }

    @Override
    public MutableLiveData<Pair<Boolean, String>> redirectToOrder() {
        return redirectToOrder;
    }

    @Override
    public MutableLiveData<Integer> filterPosition() {
        return filterPosition;
    }

    /**
     * Finds the index of selectedFilter in the given list on an io thread and publishes it through
     * filterPosition.
     */
    @Override
    public void getFilterPosition(List<ImageFilter> imageFilterList, String selectedFilter) {
        dataManager.getFilterPosition(imageFilterList, selectedFilter)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Integer>(this) {
                    @Override
                    public void onNext(Integer position) {
                        super.onNext(position);
                        filterPosition.postValue(position);

                    }
                });

    }

    @Override
    public MutableLiveData<Integer> framePosition() {
        return framePosition;
    }

    /**
     * Finds the index of the frame with frameId in the list and publishes it through
     * framePosition.
     */
    @Override
    public void getFramePosition(List<FrameDatum> frameDataList, int frameId) {

        dataManager.getFramePosition(frameDataList, frameId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Integer>(this) {
                    @Override
                    public void onNext(Integer position) {
                        super.onNext(position);
                        framePosition.postValue(position);

                    }
                });
    }

    @Override
    public MutableLiveData<Integer> colorPosition() {
        return colorPosition;
    }

    /**
     * Finds the index of selectedColor in the colour list. It posts through the colorPosition()
     * getter, which returns the same field.
     */
    @Override
    public void getColorPosition(List<Colour> colourList, String selectedColor) {

        dataManager.getColorPosition(colourList, selectedColor)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Integer>(this) {
                    @Override
                    public void onNext(Integer position) {
                        super.onNext(position);
                        colorPosition().postValue(position);

                    }
                });
    }

    /**
     * Asks the data manager whether the grid for this template is being shown for the first time,
     * and posts the answer to isGridFirstTime.
     */
    @Override
    public void checkGridScreenFirstTime(long templateId) {
        dataManager.checkGridScreenFirstTime(templateId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        isGridFirstTime.postValue(aBoolean);
                    }
                });
    }

    /**
     * The returned flag is ignored and nothing is posted, so the view is not told when the update
     * finishes; it has to call checkGridScreenFirstTime again to read the flag.
     */
    @Override
    public void updateGridScreenFirstTime(long templateId) {
        dataManager.updateGridScreenFirstTime(templateId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> isFirstTime() {
        return isGridFirstTime;
    }

    @Override
    public MutableLiveData<Boolean> refreshList() {
        return refreshList;
    }

    @Override
    public MutableLiveData<Triplet<Boolean, PhotoPrintElement, Integer>> isImageUploadedOnServer() {
        return isImageUploadedOnServer;
    }

    /**
     * Publishes the rotated element through updatePhotoPrintElement, the same holder
     * changeImageData uses, so one observer handles both kinds of edit.
     */
    @Override
    public void rotatePhotoPrint(PhotoPrintElement photoPrintElement) {
        dataManager.rotatePhotoPrint(photoPrintElement)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<PhotoPrintElement>(this) {
                    @Override
                    public void onNext(PhotoPrintElement element) {
                        super.onNext(element);
                        updatePhotoPrintElement.postValue(element);

                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> isAnyEmptyImageAvailable() {
        return isAnyEmptyImageRemaining;
    }

    /**
     * Posts whether any slot in the template still lacks an image. The product type id is passed
     * on to the data manager.
     */
    @Override
    public void checkAnyEmptyImageAvailable(long templateId, int productTypeId) {
        dataManager.checkAnyEmptyImageAvailable(templateId, productTypeId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        isAnyEmptyImageRemaining.postValue(aBoolean);
                    }
                });
    }

    /**
     * Runs in two phases when a check applies. (true, true) is posted at once so the view can show
     * a running dialog; after each recalculation emission, onNext posts (true, false). When no
     * check applies, the view gets only (false, false).
     */
    @Override
    public void checkImageQualityIsProper(final long templateId) {
        dataManager.wantToCheckImageQualityIsProper(templateId)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        // aBoolean is true on this branch, so this posts (true, true).
                        qualityCheckVersionDialog.postValue(Pair.create(true, aBoolean));
                        return dataManager.reCalculateImageQuality(templateId)
                                .flatMap(aBoolean1 -> Observable.just(Pair.create(true, true)));

                    } else {
                        return Observable.just(Pair.create(false, false));
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<Boolean, Boolean>>(this) {
                    @Override
                    public void onNext(Pair<Boolean, Boolean> booleanBooleanPair) {
                        super.onNext(booleanBooleanPair);
                        qualityCheckVersionDialog.postValue(Pair.create(booleanBooleanPair.first, false));
                    }
                });
    }

    @Override
    public MutableLiveData<Pair<Boolean, Boolean>> qualityCheckVersionDialog() {
        return qualityCheckVersionDialog;
    }

    /**
     * Posts the data manager's availability flag for this template to dataIsAvailable.
     */
    @Override
    public void checkPhotoPrintAvailable(long templateId) {
        dataManager.checkPhotoPrintAvailable(templateId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        dataIsAvailable.postValue(aBoolean);
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> dataIsAvailable() {
        return dataIsAvailable;
    }

    /**
     * The element and its adapter position are captured by the observer and posted with the
     * result, so the view knows which row the answer belongs to.
     */
    @Override
    public void checkImageUploadInServer(final PhotoPrintElement photoPrintElement, final int adapterPosition) {
        dataManager.checkImageUploadInServer(photoPrintElement)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        isImageUploadedOnServer.postValue(Triplet.with(aBoolean, photoPrintElement, adapterPosition));
                    }
                });
    }

    /**
     * Asks the image-picker singleton to refresh the remote URL for this element's image id. On
     * success only refreshList(true) is posted; the returned pair of strings is not used.
     */
    @Override
    public void loadNewGoogleImage(int position, final PhotoPrintElement photoPrintElement) {
        DMImagePickerImp.getInstance()
                .updateGoogleImageUrl(photoPrintElement.getImageId())
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<String, String>>(this) {
                    @Override
                    public void onNext(Pair<String, String> stringStringPair) {
                        super.onNext(stringStringPair);
                        refreshList.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An auth error that needs user action, or an HTTP 400 response, removes
                        // the image through the data manager, keyed by the element's src. Any
                        // other error is only printed, and the element is left as it was.
                        if (e instanceof UserRecoverableAuthException
                                || (e instanceof HttpException && ((HttpException) e).code() == 400)) {
                            dataManager.deleteImage(photoPrintElement.getSrc());
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The data manager's (flag, string) pair is passed unchanged to redirectToOrder for the view
     * to act on.
     */
    @Override
    public void orderButtonClick(long templateId, int productType) {
        dataManager.orderButtonClick(templateId, productType)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<Boolean, String>>(this) {
                    @Override
                    public void onNext(Pair<Boolean, String> pair) {
                        super.onNext(pair);
                        redirectToOrder.postValue(pair);
                    }
                });
    }

    /**
     * Reads elementList's current value synchronously before subscribing, so the data manager gets
     * the list as of this call. It is null if nothing has been posted yet, and it will not include
     * a value that is still pending from postValue.
     */
    @Override
    public void updateNoOfPrints(long templateId, String pageKey, int noOfPrints, int totalNoOfPrints, boolean increase) {
        final List<PhotoPrintElement> printElementsList = elementList.getValue();
        dataManager.updateNoOfPrints(printElementsList, templateId, pageKey, noOfPrints)
                .flatMap(productPriceTypePair -> Observable.just(productPriceTypePair))
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Quartet<Integer, Integer, Integer, Integer>>(this) {
                    @Override
                    public void onNext(Quartet<Integer, Integer, Integer, Integer> productPrice) {
                        super.onNext(productPrice);
                        // Only the price tuple is refreshed here; elementList is not reposted.
                        productPriceAndSize.postValue(Quartet.with(productPrice.getValue0(), productPrice.getValue1(), productPrice.getValue2(), productPrice.getValue3()));


                    }
                });
    }

    /**
     * Runs when the view-model is destroyed. The data manager is told after the base class has
     * finished its own cleanup.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        dataManager.onClearCalled();

    }

    /**
     * Posts to updatePhotoPrintElementData, not updatePhotoPrintElement. Rotation changes made
     * here therefore reach only observers of that second holder.
     */
    @Override
    public void changeRotation(PhotoPrintElement photoPrintElement, long templateId) {
        dataManager.changeRotation(photoPrintElement, templateId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<PhotoPrintElement>(this) {
                    @Override
                    public void onNext(PhotoPrintElement element) {
                        super.onNext(element);
                        Log.e("livedata called ::::", "updateSizeSelection");
                        updatePhotoPrintElementData.postValue(element);
                    }
                });
    }

    /**
     * Applies the wrap options from the map to the element, then publishes the result on
     * updatePhotoPrintElementData, the same holder changeRotation uses.
     */
    @Override
    public void updateWrapStyle(PhotoPrintElement photoPrintElement, HashMap<String, String> wrap) {
        dataManager.updateWrapInElement(photoPrintElement, wrap)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<PhotoPrintElement>(this) {
                    @Override
                    public void onNext(PhotoPrintElement element) {
                        super.onNext(element);
                        updatePhotoPrintElementData.postValue(element);
                    }
                });
    }

    @Override
    public MutableLiveData<PhotoPrintElement> updatePhotoPrintElementData() {
        return updatePhotoPrintElementData;
    }
}
