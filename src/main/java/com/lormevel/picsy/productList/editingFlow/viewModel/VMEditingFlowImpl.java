/*
 * View model behind the book editing screen: each public method passes a user action or request to
 * the DMEditing data manager (and once to DMYearBook), subscribes to the RxJava Observable it
 * returns, and hands results to the UI through postValue on the MutableLiveData fields that the
 * getters expose. Element and page positions are worked out by flattening element lists, keeping
 * editable image and text blocks, and numbering them with a zipped index range. Subscriptions go
 * into separate CompositeDisposable groups, one for the view model's whole life and others for an
 * editing session, a page refresh and an add-page request, so each group can be ended on its own.
 * setProductIdAndType has to run before any method that reads userProductId, productType or
 * isMaster.
 */
package com.lormevel.picsy.productList.editingFlow.viewModel;

import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PBaseObserver;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.productList.dataManager.DMYearBook;
import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.SwapImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.TemplateOption;
import com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail.UpdateBookDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.javatuples.Octet;
import org.javatuples.Quartet;
import org.javatuples.Triplet;

public class VMEditingFlowImpl extends VMEditingFlow {

    /**
     * Null until the first getNewlyAddedPageDetail call. While it is non-null and not disposed, an
     * add-page request is in flight and further calls return at once. That request's onError and
     * onComplete dispose it, which lets the next call through.
     */
    CompositeDisposable addPageCompositeDisposable;
    /**
     * Set by setProductIdAndType. Value 0 is the only one for which fetchAdditionalDoublePagePrice
     * does any work. Value 1 makes fetchProductSizeFormDb post an empty size list.
     */
    int productType;
    /**
     * Set by setProductIdAndType. getPriceBrekup and fetchAdditionalDoublePagePrice return early
     * while it is zero or negative. It is also copied into posted results such as
     * allPageDetailRetrieved, orderLink and redirectToImageSelection.
     */
    long userProductId;
    /**
     * Posted from several paths: getAllPageDetail, getReArrangePageDetail, deletePageClick,
     * getGridDetail, getNewlyAddedPageDetail and the resync stream. Observers see whichever post
     * arrived last.
     */
    private MutableLiveData<List<UserPages>> pageList = new MutableLiveData<>();
    /**
     * Posted only when calculateBookPrice gets a pair whose first value is false.
     */
    private MutableLiveData<Long> price = new MutableLiveData<>();
    private MutableLiveData<Pair<Boolean, Long>> doublePagePrice = new MutableLiveData<>();
    private MutableLiveData<List<MasterPages>> masterPageList = new MutableLiveData<>();
    private MutableLiveData<List<Element>> elementList = new MutableLiveData<>();
    /**
     * Raw list mixing String entries and Element entries. updateElementSelectedPosition tells them
     * apart with instanceof. The same content is kept in elementWithTitles for position lookups.
     */
    private MutableLiveData<List> elementWithTitleList = new MutableLiveData<>();
    private MutableLiveData<Long> pageDetailPosition = new MutableLiveData<>();
    /**
     * Pair of a position in the mixed title-and-element list and a flag. The flag is true when the
     * position came from a lookup after a swipe or page click, and false when
     * notifyElementSelectedOccurred posts it straight from the UI.
     */
    private MutableLiveData<Pair<Integer, Boolean>> elementSelectedPosition = new MutableLiveData<>();
    private MutableLiveData<Integer> elementSwipePosition = new MutableLiveData<>();
    private MutableLiveData<String> displayHintDetail = new MutableLiveData<>();
    private MutableLiveData<Integer> updateNonEditingView = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveClick = new MutableLiveData<>();
    private MutableLiveData<Integer> updateSaveDiscardViewVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> updateApplyCancelViewVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> updateRotationViewVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> updateFilterViewVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> updateVPPageDetailViewVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> updateSwapImageViewVisibility = new MutableLiveData<>();
    private MutableLiveData<Pair<Integer, Integer>> changeTintColor = new MutableLiveData<>();
    private MutableLiveData<Boolean> enableDisableEditingMenu = new MutableLiveData<>();
    private MutableLiveData<Boolean> editStarted = new MutableLiveData<>();
    private MutableLiveData<Boolean> addImage = new MutableLiveData<>();
    private MutableLiveData<Boolean> unregisterEditingObserver = new MutableLiveData<>();
    private MutableLiveData<Boolean> handleBackEvent = new MutableLiveData<>();
    /**
     * Filled both by getProductDetail and by getMasterProductDetail. The master path posts
     * noProductDetail instead when the yearbook name is empty.
     */
    MutableLiveData<UserData> productDetail = new MutableLiveData<>();
    MutableLiveData<Boolean> noProductDetail = new MutableLiveData<>();
    MutableLiveData<Pair<UserData, ProductSize>> productAndSizeDetail = new MutableLiveData<>();
    MutableLiveData<Integer> maxNoOfPagesAdded = new MutableLiveData<>();
    MutableLiveData<Boolean> morePagesAraAvailable = new MutableLiveData<>();
    private MutableLiveData<List<ImageFilter>> getFilterList = new MutableLiveData<>();
    private MutableLiveData<Pair<Integer, ImageFilter>> selectedFilterData = new MutableLiveData<>();
    private MutableLiveData<Integer> swapImageHeight = new MutableLiveData<>();
    private MutableLiveData<List<ChangeImageModel>> allPageImages = new MutableLiveData<>();
    private MutableLiveData<Boolean> swapImageSubscriber = new MutableLiveData<>();
    private MutableLiveData<Boolean> imageToWrapCropBounds = new MutableLiveData<>();
    private MutableLiveData<Boolean> imageToWrapCropBoundsUpperLayer = new MutableLiveData<>();
    private MutableLiveData<Boolean> swapImageDone = new MutableLiveData<>();
    private MutableLiveData<Long> postElementIndex = new MutableLiveData<>();
    private MutableLiveData<Element> updateElementToOriginal = new MutableLiveData<>();
    private MutableLiveData<Element> updateElementToOriginalUpperLayer = new MutableLiveData<>();
    private MutableLiveData<Element> updateElement = new MutableLiveData<>();
    private MutableLiveData<Element> swapImageSelected = new MutableLiveData<>();
    private MutableLiveData<Element> swapImageSelectedUpperLayer = new MutableLiveData<>();
    private MutableLiveData<Element> newSwapImageSelected = new MutableLiveData<>();
    private MutableLiveData<Pair<Float, Float>> updateImageScale = new MutableLiveData<>();
    private MutableLiveData<Pair<Float, Float>> updateImageScaleUpperLayer = new MutableLiveData<>();
    private MutableLiveData<ScaleImageData> updateImageScaleFromCenter = new MutableLiveData<>();
    private MutableLiveData<ScaleImageData> updateImageScaleFromCenterUpperLayer = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshPageDetail = new MutableLiveData<>();
    private MutableLiveData<Boolean> onElementRemainToFill = new MutableLiveData<>();
    /**
     * Triplet of userProductId, whether the fetched page list was empty, and the result of
     * checlAllImagesArePlaced, posted once fetchAllPageDetail finishes.
     */
    private MutableLiveData<Triplet<Long,Boolean,Boolean>> allPageDetailRetrieved = new MutableLiveData<>();
    private MutableLiveData<SwapImageData> resetToLastEdited = new MutableLiveData<>();
    private MutableLiveData<SwapImageData> resetToLastEditedUpperLayer = new MutableLiveData<>();
    private MutableLiveData<UserPages> particularPageDetail = new MutableLiveData<>();
    private MutableLiveData<Pair<String, ColorMatrixColorFilter>> updateFilter = new MutableLiveData<>();
    private MutableLiveData<Pair<String, ColorMatrixColorFilter>> updateFilterUpperLayer = new MutableLiveData<>();
    private MutableLiveData<String> internetError = new MutableLiveData<>();
    private MutableLiveData<Set<String>> textUpdate = new MutableLiveData<>();
    private MutableLiveData<Set<Long>> textUpdatePageId = new MutableLiveData<>();
    private MutableLiveData<Boolean> changeTemplateSuccessfully = new MutableLiveData<>();
    private MutableLiveData<List<Datum>> templateOptions = new MutableLiveData<>();
    private MutableLiveData<TemplateDetail> masterTemplateDetail = new MutableLiveData<>();
    private MutableLiveData<Pair<String,Integer>> changeApplyButtonTextAndIcon = new MutableLiveData<>();
    private MutableLiveData<Quartet<Long,Long,String,Long>> updatedTextUrl = new MutableLiveData<>();
    private MutableLiveData<Triplet<Long, Integer,String>> orderLink = new MutableLiveData<>();
    /**
     * Receives the page list when getUserPagesDetail emits a bare List rather than a Triplet of
     * pages, elements and mixed list.
     */
    MutableLiveData<List<UserPages>> userPageList = new MutableLiveData<>();
    MutableLiveData<Pair<Long, Integer>> redirectToImageSelection = new MutableLiveData<>();
    MutableLiveData<Triplet<String, Integer, String>> coverAndBookType = new MutableLiveData<>();
    MutableLiveData<Boolean> wantToRefreshPageData = new MutableLiveData<>();
    MutableLiveData<ProductSize> selectedObject = new MutableLiveData<>();
    MutableLiveData<List<ProductSize>> selectedProductSizeList = new MutableLiveData<>();
    MutableLiveData<Quartet<Long, Integer, Integer, Integer>> priceBreakup = new MutableLiveData<>();
    MutableLiveData<UserPages> frontPageDetail = new MutableLiveData<>();
    MutableLiveData<Integer> paperFinishSelected = new MutableLiveData<>();
    MutableLiveData<Boolean> sizeUpdatedSuccessfully = new MutableLiveData<>();
    MutableLiveData<Integer> internetErrorDialog = new MutableLiveData<>();
    /**
     * Quartet of the delete-allowed flag and integer from the data manager, together with the left
     * and right positions the caller passed to checkDeletePageAvailable.
     */
    MutableLiveData<Quartet<Boolean,Integer,Integer,Integer>> isDeleteAvailable = new MutableLiveData<>();
    MutableLiveData<Pair<Boolean,Boolean>> qualityCheckVersionDialog = new MutableLiveData<>();
    /**
     * True while the element being edited is an image. onEditClick sets it, and updateDisplayHint
     * reads it to choose between the image and text hint.
     */
    private boolean isImage = false;
    /**
     * Chooses master pages over user pages in getAllPageDetail and getGridDetail, and
     * getMasterDetail over getProductDetail in fetchProductSizeFormDb.
     */
    private boolean isMaster = false;
    private MutableLiveData<Pair<Float, Float>> updateImageTranslate = new MutableLiveData<>();
    private MutableLiveData<Pair<Float, Float>> updateImageTranslateUpperLayer = new MutableLiveData<>();
    /**
     * Set to the rebuilt page list after a page is added. Reset to an empty list after a reorder
     * is saved.
     */
    MutableLiveData<List<UserPages>> newlyAddedPageDetailList = new MutableLiveData<>();
    /**
     * Holds subscriptions meant to last as long as the view model. It is cleared only in
     * onCleared.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the refreshPageData subscription. clearIfCallContinue disposes the container itself,
     * so refreshPageData creates a fresh one before adding, because a disposed CompositeDisposable
     * immediately disposes anything added to it.
     */
    private CompositeDisposable getYearBookPagesCompositeDisposable = new CompositeDisposable();

    /**
     * Holds the subscriptions of one editing session. It is cleared, not disposed, when the
     * unregister-observer stream completes and in onCleared, so the same container can take the
     * next session's subscriptions.
     */
    private CompositeDisposable editingCompositeDisposable;
    /**
     * Last subscription to loadAllPageImage, kept so the completion callback can dispose it.
     */
    Disposable pageDisposable;
    /**
     * Last subscription to loadAllElementImage, kept so the completion callback can dispose it.
     */
    Disposable elementDisposable;
    MutableLiveData<Integer> errorType = new MutableLiveData<>();
    /**
     * Local copy of the mixed title-and-element list, refilled in getAllPageDetail. Its size
     * bounds the index ranges in updateElementSwipePosition and updateElementSelectedPosition;
     * while it is empty those lookups find nothing.
     */
    List elementWithTitles = new ArrayList<>();
    MutableLiveData<Boolean> redirectToOrderPage = new MutableLiveData<>();
    MutableLiveData<List<MonthDetail>> monthDetail = new MutableLiveData<>();
    MutableLiveData<Boolean> isMigrationDone = new MutableLiveData<>();
    MutableLiveData<Boolean> dataIsAvailable = new MutableLiveData<>();
    private MutableLiveData<Boolean> startGridActivity = new MutableLiveData<>();
    /**
     * Product information posted unchanged from the data manager's getProductDetails.
     */
    MutableLiveData<Octet<String, String, Integer, String,Long,Integer,Integer,Boolean>> productDetails = new MutableLiveData<>();
    MutableLiveData<Pair<HashMap<String, String>, List<Options>>> productOptions = new MutableLiveData<>();
    MutableLiveData<String> helpUrl = new MutableLiveData<>();
    MutableLiveData<Boolean> sizeIsAvailable = new MutableLiveData<>();
    MutableLiveData<String> wantToDisplayChangeCoverMessage = new MutableLiveData<>();
    MutableLiveData<Boolean> migratedToHardCoverSuccessfully = new MutableLiveData<>();

    private DMEditing dmEditingImpl;
    private DMYearBook dmYearBook;
    /**
     * Gets the shared data manager instances and starts the resync and alert-message
     * subscriptions. These run from construction, before any product id is set.
     */
    public VMEditingFlowImpl() {
        super();
        editingCompositeDisposable = new CompositeDisposable();
        dmEditingImpl = DMEditingImpl.getInstance();
        dmYearBook =DMYearBookImpl.getInstance();
        subscribeToWantToReSyncData();
        subscribeToWantToReSyncData();
        subscribeToGetAlertMessage();
    }

    @Override
    public void setProductIdAndType(long productId, int type, boolean isMaster) {
        userProductId = productId;
        productType = type;
        this.isMaster = isMaster;
        subscribeToCheckDataIsAvailable();
        dmEditingImpl.setProductIdAndType(productId, type, isMaster);
    }

    /**
     * Posts each Boolean from the data manager's data-available stream to dataIsAvailable. The
     * subscription is not added to any composite container.
     */
    private void subscribeToCheckDataIsAvailable() {
        dmEditingImpl.subscribeDataIsAvailable()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Boolean bookSynced) {
                        super.onNext(bookSynced);
                        dataIsAvailable.postValue(bookSynced);
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> dataIsAvailable() {
        return dataIsAvailable;
    }

    @Override
    public void fetchProductOption(HashMap<String, Attribute> attributeString, String name, long productId, HashMap<String, String> oldProductString) {
        dmEditingImpl.fetchProductOption(attributeString, name, productId, oldProductString)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<HashMap<String, String>, List<Options>>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Pair<HashMap<String, String>, List<Options>> hashMapListPair) {
                        super.onNext(hashMapListPair);
                        productOptions.postValue(hashMapListPair);
                    }
                });
    }

    @Override
    public MutableLiveData<Pair<HashMap<String, String>, List<Options>>> productOptions() {
        return productOptions;
    }

    @Override
    public void udpateOptionString(HashMap<String, String> selectedOption) {
        dmEditingImpl.udpateOptionString(selectedOption);
    }

    @Override
    public void getHelpScreenUrl() {
        dmEditingImpl.getHelpScreenUrl()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<String>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        helpUrl.postValue(s);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        helpUrl.postValue(CommonUtils.MAIN_DOMAIN_URL + "help-screen.html");
                    }
                });
    }

    @Override
    public MutableLiveData<String> helpUrl() {
        return helpUrl;
    }

    @Override
    public void checkSizeAvailableForSelectedOption(ProductSize size, HashMap<String, Attribute> attributeString) {
        dmEditingImpl.checkSizeAvailableForSelectedOption(size, attributeString)
        .subscribeOn(Schedulers.io())
        .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                sizeIsAvailable.postValue(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sizeIsAvailable.postValue(true);
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> sizeIsAvailable() {
        return sizeIsAvailable;
    }

    @Override
    public void checkSelectedCoverType() {
        dmEditingImpl.checkSelectedCoverType()
        .subscribeOn(Schedulers.io())
        .subscribe(new PBaseObserver<String>(VMEditingFlowImpl.this) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                wantToDisplayChangeCoverMessage.postValue(s);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                wantToDisplayChangeCoverMessage.postValue("");
            }
        });

    }

    @Override
    public MutableLiveData<String> wantToDisplayChangeCoverMessage() {
        return wantToDisplayChangeCoverMessage;
    }

    @Override
    public void MigrateToHardCover() {
        dmEditingImpl.MigrateToHardCover()
        .subscribeOn(Schedulers.io())
        .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
            @Override
            public void onNext(Boolean migrated) {
                super.onNext(migrated);
                migratedToHardCoverSuccessfully.postValue(migrated);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                migratedToHardCoverSuccessfully.postValue(false);
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> migratedToHardCoverSuccessfully() {
        return migratedToHardCoverSuccessfully;
    }

    @Override
    public void fetchSizeList(HashMap<String, Attribute> attributeString) {
        dmEditingImpl.fetchProductSizeList(attributeString)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<ProductSize>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(List<ProductSize> productSizes) {
                        super.onNext(productSizes);
                        selectedProductSizeList.postValue(productSizes);
                    }
                });
    }

    @Override
    public void shareProduct(long userProductId) {
        dmEditingImpl.shareProduct(userProductId)
        .subscribeOn(Schedulers.io())
        .subscribe(o -> {
            if (!o)
                startGridActivity.postValue(true);
            else
                startGridActivity.postValue(false);
        },throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    public MutableLiveData<Boolean> navigateToGridActivity() {
        return startGridActivity;
    }

    @Override
    public void getProductDetails(long userProductId,int type){
        dmEditingImpl.getProductDetails(userProductId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(o -> productDetails.postValue(o),throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public MutableLiveData<Octet<String, String, Integer, String,Long,Integer,Integer,Boolean>> getProductDetailsForInfo() {
        return productDetails;
    }

    @Override
    public void loadPageAndElementData() {
        dmEditingImpl.loadPageAndElementData();
    }

    @Override
    public MutableLiveData<Boolean> swapImageSubscriber() {
        return swapImageSubscriber;
    }

    @Override
    public MutableLiveData<Boolean> imageToWrapCropBounds() {
        return imageToWrapCropBounds;
    }

    @Override
    public MutableLiveData<Boolean> imageToWrapCropBoundsUpperLayer() {
        return imageToWrapCropBoundsUpperLayer;
    }

    @Override
    public void getAllPageDetail() {
        if (isMaster) {
            dmEditingImpl.subscribeMasterPages()
                    .subscribe(masterPages -> {
                        masterPageList.postValue(masterPages);
                    }, throwable -> throwable.printStackTrace());
        } else {
            dmEditingImpl.getUserPagesDetail()
                    .subscribe(pageAndElementList -> {
                        if(pageAndElementList instanceof List)
                            userPageList.postValue((List<UserPages>) pageAndElementList);
                        else {
                            // In the Triplet, value 0 holds the pages, value 1 the elements and
                            // value 2 the mixed title-and-element list.
                            Triplet pageAndElementData = (Triplet) pageAndElementList;
                            List<UserPages> userPage = (List<UserPages>) pageAndElementData.getValue0();
                            // Cleared before the size check, so an empty page list also leaves
                            // elementWithTitles empty and later position lookups find nothing.
                            elementWithTitles.clear();
                            if (userPage.size() > 0) {
                                pageList.postValue((List<UserPages>) pageAndElementData.getValue0());
                                elementList.postValue((List<Element>) pageAndElementData.getValue1());
                                elementWithTitles.addAll((List) pageAndElementData.getValue2());
                                elementWithTitleList.postValue((List) pageAndElementData.getValue2());
                            } else { //if no page found
                                // Only the empty page list is posted here; the element LiveData
                                // keep their earlier values.
                                pageList.postValue(new ArrayList<>());
                            }
                            Log.e("DeleteIssue", "getAllPageDetail");
                        }
                    }, throwable -> {});
            // Subscribes with no-op handlers. The disposable goes into compositeDisposable, so
            // onCleared ends this subscription.
            dmEditingImpl.subscribePagesDetail1()
                    .subscribe(pageList -> {
                    }, throwable -> {
                        throwable.printStackTrace();
                    }, () -> {
                    }, disposable -> compositeDisposable.add(disposable));
        }
    }

    @Override
    public void pageSwipeObserver() {
        dmEditingImpl.pageSwipeSubject()
                .debounce(300,TimeUnit.MILLISECONDS)
                .flatMap(index -> {
                    return findAndUpdateElementSwipePosition(index);
                })
                .map(elementPair -> {
                    updateElementSelectedPosition(elementPair.first, elementPair.second);
                    return elementPair;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(elementPair -> {
                    elementSwipePosition.postValue(elementPair.first);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    /**
     * Counts editable elements, meaning image or text blocks with readOnly "0", from 0 in list
     * order. It returns the first one whose page index equals the pager position plus one, paired
     * with its ordinal. The range up to Integer.MAX_VALUE works as an unbounded counter. For
     * example, with editable elements on pages 1, 1 and 2, position 1 matches page 2 and yields
     * ordinal 2. With no match it emits nothing.
     */
    private Observable<Pair<Integer, Element>> findAndUpdateElementSwipePosition(Integer index) {
        Observable<Integer> rangeObservableElement = Observable.range(0, Integer.MAX_VALUE);
        return dmEditingImpl.subscribeElements()
                .flatMapIterable(elements -> elements)
                .filter(element -> element.getBlocktype().equals("image") || element.getBlocktype().equals("text"))
                .filter(element -> element.getReadOnly().equals("0"))
                .zipWith(rangeObservableElement, (element, ind) -> Pair.create(ind, element))
                .filter(element -> element.second.getPageIndex() == index + 1)
                .take(1)
                .map(indexAndPageList -> indexAndPageList)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void notifyPageSwipeOccurred(int position) {
        dmEditingImpl.notifyPageSwipeOccurred(position);
    }

    @Override
    public void elementSwipeObserver() {
        dmEditingImpl.elementSwipeSubject()
                .debounce(300,TimeUnit.MILLISECONDS)
                .map(elementPair -> {
                    updatePageDetailSwipePosition(elementPair.second);
                    updateElementSelectedPosition(elementPair.first
                            , elementPair.second);
                    return elementPair;
                })
                .subscribe(aBoolean -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    private void updatePageDetailSwipePosition(Element element) {
        // Takes one emission of the page list, numbers the pages from 0 and posts the one-based
        // position of the page whose page index equals the element's. A page at list position 0
        // posts 1. Every page with a matching index posts its own value.
        Observable<Integer> rangeObservablePageDetail = Observable.range(0, Integer.MAX_VALUE);
        dmEditingImpl.subscribePagesDetail1()
                .take(1)
                .flatMap(pageList -> {
                    return Observable.fromIterable(pageList.getValue0())
                            .zipWith(rangeObservablePageDetail, (page, ind) -> Pair.create(page, ind))
                            .filter(indexAndPageList -> indexAndPageList.first.getPageIndex() == element.getPageIndex())
                            .map(indexAndPageList -> {
                                pageDetailPosition.postValue((long) (indexAndPageList.second + 1));
                                return indexAndPageList;
                            });
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<UserPages, Integer>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Pair<UserPages, Integer> userPageIntegerPair) {
                        super.onNext(userPageIntegerPair);
                    }
                });
    }

    @Override
    public void notifyElementSwipeOccurred(int position, Element element) {
        dmEditingImpl.notifyElementSwipeOccurred(position, element);
    }

    @Override
    public void elementSelectedObserver() {
        dmEditingImpl.elementSelectedSubject()
                .map(elementPair -> {
                    updatePageDetailSwipePosition(elementPair.second);
                    updateElementSwipePosition(elementPair.first, elementPair.second);
                    return elementPair;
                })
                .subscribe(aBoolean -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    private void updateElementSwipePosition(Integer index, Element element) {
        // Numbers editable elements from 0, but the range stops at elementWithTitles.size(), so
        // only that many elements are considered. It posts the ordinal of the first element with
        // the same page index and index. For example, with five entries in the mixed list, a match
        // that would be the sixth editable element is not found.
        Observable<Integer> rangeObservableElement = Observable.range(0, elementWithTitles.size());
        dmEditingImpl.subscribeElements()
                .flatMapIterable(elements -> elements)
                .filter(element1 -> element1.getBlocktype().equals("image") || element1.getBlocktype().equals("text"))
                .filter(element1 -> element1.getReadOnly().equals("0"))
                .zipWith(rangeObservableElement, (element1, ind) -> Pair.create(ind, element1))
                .filter(element1 -> element1.second.getPageIndex() == element.getPageIndex())
                .filter(element1 -> element1.second.getIndex() == element.getIndex())
                .take(1)
                .map(indexAndElementList -> {
                    elementSwipePosition.postValue(indexAndElementList.first);
                    return indexAndElementList;
                })
                .subscribe(pair -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    private void updateElementSelectedPosition(Integer index, Element element) {
        // Numbers every entry of the mixed list, titles included, then skips the String titles and
        // finds the element with the same page index and index. The posted position therefore
        // counts titles: for the list [title, e1, e2, title, e3], element e3 gives position 4. It
        // posts the position with flag true.
        Observable<Integer> rangeObservableElementWithTitle = Observable.range(0, elementWithTitles.size());
        Observable.fromIterable((List<Object>) elementWithTitles)
                .zipWith(rangeObservableElementWithTitle, (elements, ind) -> {
                    if(elements instanceof String)
                        return Pair.create(ind, (String)elements);
                    else
                        return Pair.create(ind, (Element) elements);
                })
                .filter(elements -> elements.second instanceof Element)
                .filter(element1 -> ((Element)element1.second).getPageIndex() == element.getPageIndex())
                .filter(element1 -> ((Element)element1.second).getIndex() == element.getIndex())
                .take(1)
                .map(indexAndElementList -> {
                    if(indexAndElementList.second instanceof Element) {
                        elementSelectedPosition.postValue(Pair.create(indexAndElementList.first,true));
                    }
                    return indexAndElementList;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(pair -> {
                }, throwable -> {
                    if (throwable instanceof Exception)
                        ((Exception)throwable).printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void notifyElementSelectedOccurred(int position, Object element) {
        if (element instanceof Element) {
            elementSelectedPosition.postValue(Pair.create(position,false));
            dmEditingImpl.notifyElementSelectedOccurred(position, (Element) element);
        }
    }

    @Override
    public void onEditClick(Element element) {
        resetToLastEdited = new MutableLiveData<>();
        resetToLastEditedUpperLayer = new MutableLiveData<>();
        updateImageTranslate = new MutableLiveData<>();
        updateImageTranslateUpperLayer = new MutableLiveData<>();
        updateImageScaleFromCenter = new MutableLiveData<>();
        updateImageScaleFromCenterUpperLayer = new MutableLiveData<>();
        updateImageScale = new MutableLiveData<>();
        updateImageScaleUpperLayer = new MutableLiveData<>();
        updateElementToOriginal = new MutableLiveData<>();
        updateElementToOriginalUpperLayer = new MutableLiveData<>();
        updateElement = new MutableLiveData<>();
        updateFilter = new MutableLiveData<>();
        updateFilterUpperLayer = new MutableLiveData<>();
        isImageUploadedOnServer = new MutableLiveData<>();
        imageToWrapCropBounds = new MutableLiveData<>();
        imageToWrapCropBoundsUpperLayer = new MutableLiveData<>();
        swapImageSelected = new MutableLiveData<>();
        swapImageSelectedUpperLayer = new MutableLiveData<>();
        unregisterEditingObserver = new MutableLiveData<>();
        newSwapImageSelected = new MutableLiveData<>();
        refreshPageDetail = new MutableLiveData<>();

        // An image block whose text still equals its default image URL has no picture yet, so an
        // image is requested instead of opening the editor.
        if(element.getBlocktype().equals("image") && element.getText().equals(element.getDefaultImageUrl())){
            addImage.postValue(true);
        }else {
            dmEditingImpl.onEditClick(element);
            boolean isImage = element.getBlocktype().equals("image");
            setIsImageElement(isImage);
            updateDisplayHint();
            enableDisableEditingMenu.postValue(isImage);
            // Image edits get white and normal text tint; text edits get the disabled colour for
            // both values.
            changeTintColor.postValue(isImage
                    ? Pair.create(R.color.white, R.color.bottom_view_text_color)
                    : Pair.create(R.color.bottom_editing_icon_color_disable, R.color.bottom_editing_icon_color_disable));
            updateSaveDiscardViewVisibility.postValue(View.VISIBLE);
            updateNonEditingView.postValue(View.GONE);
            editStarted.postValue(true);
        }
    }

    @Override
    public void setCurrentFilter(Element element) {
        Observable<Integer> filterRangeObservable = Observable.range(0, Integer.MAX_VALUE);
        dmEditingImpl.subscribeToGetFilter()
                .flatMapIterable(filter -> filter)
                .zipWith(filterRangeObservable, (imageFilter, ind) -> Pair.create(ind, imageFilter))
                .filter(imageFilter -> imageFilter.second.getName().equals(element.getSelectedImageStyle()))
                .take(1)
                .subscribe(pair -> {
                    dmEditingImpl.setLastSelectedFilter(pair);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void onSwapImageSelected(Element element) {
        dmEditingImpl.onSwapImageSelected(element);
    }

    @Override
    public void subscribeReloadSwapImage() {
        dmEditingImpl.subscribeReloadSwapImage()
                .subscribe(element -> {
                    dmEditingImpl.clearSwapElementData();
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeSwapImageClick() {
        dmEditingImpl.subscribeSwapImageClick()
                .subscribe(element -> {
                    getAllPageImages();
                    updateSwapImageViewVisibility.postValue(View.VISIBLE);
                    updateApplyCancelViewVisibility.postValue(View.VISIBLE);
                    changeApplyButtonTextAndIcon.postValue(Pair.create(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SWAP), R.mipmap.ic_swap_image));
                    updateSaveDiscardViewVisibility.postValue(View.GONE);
                    updateVPPageDetailViewVisibility.postValue(View.GONE);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeRefreshPageDetailSubject() {
        dmEditingImpl.subscribeRefreshPageDetailSubject()
                .subscribe(aBoolean -> {
                    refreshPageDetail.postValue(aBoolean);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeResetToLastEdited() {
        dmEditingImpl.subscribeResetToLastEdited()
                .subscribe(swapImageData -> {
                    resetToLastEdited.postValue(swapImageData);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));

        dmEditingImpl.subscribeResetToLastEditedUpperLayer()
                .subscribe(swapImageData -> {
                    resetToLastEditedUpperLayer.postValue(swapImageData);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public MutableLiveData<SwapImageData> resetToLastEdited() {
        return resetToLastEdited;
    }

    @Override
    public MutableLiveData<SwapImageData> resetToLastEditedUpperLayer() {
        return resetToLastEditedUpperLayer;
    }

    @Override
    public MutableLiveData<UserPages> particularPageDetail() {
        return particularPageDetail;
    }

    @Override
    public void notifyPageElementClick(Long pageIndex, Long position) {
        dmEditingImpl.notifyPageElementClick(pageIndex, position);
    }

    @Override
    public void destroyAllSubject() {
        dmEditingImpl.destroyAllSubject();
    }

    /**
     * Reads isImage, so setIsImageElement must run first, as it does in onEditClick.
     */
    private void updateDisplayHint() {
        String hint = isImage ? MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDITING_ADJUST_IMAGES)
                : MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDITING_TEXT);
        displayHintDetail.postValue(hint);
    }

    private void setIsImageElement(boolean isImageElement) {
        this.isImage = isImageElement;
    }

    @Override
    public void onRotationClick() {
        updateApplyCancelViewVisibility.postValue(View.VISIBLE);
        updateSaveDiscardViewVisibility.postValue(View.GONE);
        String hint = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ROTATE_INFO);
        displayHintDetail.postValue(hint);
        updateRotationViewVisibility.postValue(View.VISIBLE);
    }

    @Override
    public void onCancelClick() {
        dmEditingImpl.onCancelClick()
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    removeAdditionalView();
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    /**
     * Hides all three tool panels and the apply/cancel bar, brings back save/discard and the page
     * pager, resets the apply button to its default label and icon, and shows the hint for the
     * current element type again.
     */
    private void removeAdditionalView() {
        updateRotationViewVisibility.postValue(View.GONE);
        updateFilterViewVisibility.postValue(View.GONE);
        updateSwapImageViewVisibility.postValue(View.GONE);
        updateApplyCancelViewVisibility.postValue(View.GONE);
        updateSaveDiscardViewVisibility.postValue(View.VISIBLE);
        updateVPPageDetailViewVisibility.postValue(View.VISIBLE);
        changeApplyButtonTextAndIcon.postValue(Pair.create(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY), R.mipmap.ic_done));
        updateDisplayHint();
    }

    @Override
    public void onDiscardClick() {
        dmEditingImpl.onDiscardClick()
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    removeEditingView();
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    private void removeEditingView() {
        // Posts -1 as the element index, then hides both editing bars, shows the non-editing view
        // with the tap-to-edit hint and marks editing as stopped.
        postElementIndex.postValue((long) -1);
        updateSaveDiscardViewVisibility.postValue(View.GONE);
        updateApplyCancelViewVisibility.postValue(View.GONE);
        updateNonEditingView.postValue(View.VISIBLE);
        String hint = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_TAP_TO_EDIT_TEXT);
        displayHintDetail.postValue(hint);
        editStarted.postValue(false);
    }

    @Override
    public void onFilterClick() {
        updateApplyCancelViewVisibility.postValue(View.VISIBLE);
        updateSaveDiscardViewVisibility.postValue(View.GONE);
        String hint = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_SELECT_FILTER);
        displayHintDetail.postValue(hint);
        updateFilterViewVisibility.postValue(View.VISIBLE);
    }

    @Override
    public void onSwapImageClick(SwapImageData swapImageData) {
        dmEditingImpl.onSwapImageClick(swapImageData);
    }

    @Override
    public void onBackPressed(boolean isAdditionalLayout, boolean isEditing) {
        if (isAdditionalLayout)
            this.onCancelClick();
        else if (isEditing)
            this.onDiscardClick();
        else
            handleBackEvent.postValue(true);
    }

    @Override
    public void filterSelected(int filterIndex) {
        dmEditingImpl.filterSelected(filterIndex);
    }

    @Override
    public void calculateSwapImageHeight(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        swapImageHeight.postValue((int) (displayMetrics.heightPixels * 0.33));
    }

    @Override
    public void getAllPageImages() {
        dmEditingImpl.subscribeForSwapElementsLocal()
                .subscribe(changeImageModels -> {
                    allPageImages.postValue(changeImageModels);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> {
                    editingCompositeDisposable.add(disposable);
                    swapImageSubscriber.postValue(true);
                });
    }

    @Override
    public void onSaveClick(long productId) {
        dmEditingImpl.onSaveClick(productId)
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    saveClick.postValue(true);
                    removeEditingView();
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void onApplyClick() {
        dmEditingImpl.onApplyClick()
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    updateRotationViewVisibility.postValue(View.GONE);
                    updateFilterViewVisibility.postValue(View.GONE);
                    updateSwapImageViewVisibility.postValue(View.GONE);
                    updateApplyCancelViewVisibility.postValue(View.GONE);
                    Log.e("ViewIssue", "onApplyClick");
                    updateSaveDiscardViewVisibility.postValue(View.VISIBLE);
                    updateVPPageDetailViewVisibility.postValue(View.VISIBLE);
                    changeApplyButtonTextAndIcon.postValue(Pair.create(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY), R.mipmap.ic_done));
                    updateDisplayHint();
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void notifyScaleOccurred(float scaleX, float scaleY) {
        dmEditingImpl.notifyScaleOccurred(scaleX, scaleY);
    }

    @Override
    public void notifyScaleFromPoint(float scale, float px, float py) {
        dmEditingImpl.notifyScaleFromPoint(scale, px, py);
    }

    @Override
    public void notifyTranslateOccurred(float translateX, float translateY) {
        dmEditingImpl.notifyTranslateOccurred(translateX, translateY);
    }

    @Override
    public void setImageToWrapCropBounds(boolean wrapImage) {
        dmEditingImpl.setImageToWrapCropBounds(wrapImage);
    }

    @Override
    public void subscribeToImageSet() {
        dmEditingImpl.subscribeToImageSet()
                .subscribe(aBoolean -> {
                    imageToWrapCropBounds.postValue(aBoolean);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> {
                    editingCompositeDisposable.add(disposable);
                });

        dmEditingImpl.subscribeToImageSetUpperLayer()
                .subscribe(aBoolean -> {
                    imageToWrapCropBoundsUpperLayer.postValue(aBoolean);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> {
                    editingCompositeDisposable.add(disposable);
                });
    }

    @Override
    public void subscribeToFilter() {
        dmEditingImpl.subscribeToFilterSelected()
                .subscribe(filterIntegerPair -> {
                    selectedFilterData.postValue(Pair.create(filterIntegerPair.first, filterIntegerPair.second));
                    updateFilter.postValue(Pair.create(filterIntegerPair.second.getName(),
                            FilterMatrix.getMatrix(filterIntegerPair.first)));
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));

        dmEditingImpl.subscribeToFilterSelectedUpperLayer()
                .subscribe(filterIntegerPair -> {
                    selectedFilterData.postValue(Pair.create(filterIntegerPair.first, filterIntegerPair.second));
                    updateFilterUpperLayer.postValue(Pair.create(filterIntegerPair.second.getName(),
                            FilterMatrix.getMatrix(filterIntegerPair.first)));
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void notifyElementDetailChange(Element newElement) {
        dmEditingImpl.updateNewElement(newElement);
    }

    @Override
    public void changeElementDetail(Element element) {
        dmEditingImpl.saveElementDetail(element);
    }

    @Override
    public void changeElementAndTemplateDetail(Element element) {
        dmEditingImpl.changeElementAndTemplateDetail(element);
    }

    @Override
    public void setLastSelectedFilter(int selectedFilterIndex) {
        dmEditingImpl.setSelectedFilter(selectedFilterIndex);
    }

    @Override
    public void subscribeToImageScale() {
        dmEditingImpl.subscribeToImageScale()
                .subscribe(imageScale -> {
                    updateImageScale.postValue(imageScale);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));

        dmEditingImpl.subscribeToImageScaleUpperLayer()
                .subscribe(imageScale -> {
                    updateImageScaleUpperLayer.postValue(imageScale);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToImageScaleFromPoint() {
        dmEditingImpl.subscribeToImageScaleFromPoint()
                .subscribe(scaleImageData -> {
                    updateImageScaleFromCenter.postValue(scaleImageData);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));

        dmEditingImpl.subscribeToImageScaleFromPointUpperLayer()
                .subscribe(scaleImageData -> {
                    updateImageScaleFromCenterUpperLayer.postValue(scaleImageData);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToImageTranslate() {
        dmEditingImpl.subscribeToImageTranslate()
                .subscribe(imageTranslate -> {
                    updateImageTranslate.postValue(imageTranslate);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));

        dmEditingImpl.subscribeToImageTranslateUpperLayer()
                .subscribe(imageTranslate -> {
                    updateImageTranslateUpperLayer.postValue(imageTranslate);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public MutableLiveData<List<Element>> elementList() {
        return elementList;
    }

    @Override
    public MutableLiveData<List> elementWithTitleList() {
        return elementWithTitleList;
    }

    @Override
    public MutableLiveData<Long> pageDetailPosition() {
        return pageDetailPosition;
    }

    @Override
    public MutableLiveData<Pair<Integer, Boolean>> elementSelectedPosition() {
        return elementSelectedPosition;
    }

    @Override
    public MutableLiveData<Integer> elementSwipePosition() {
        return elementSwipePosition;
    }

    @Override
    public MutableLiveData<String> getDisplayHintDetail() {
        return displayHintDetail;
    }

    @Override
    public MutableLiveData<Integer> updateNonEditingView() {
        return updateNonEditingView;
    }

    @Override
    public MutableLiveData<Integer> updateSaveDiscardViewVisibility() {
        return updateSaveDiscardViewVisibility;
    }

    @Override
    public MutableLiveData<Integer> updateApplyCancelViewVisibility() {
        return updateApplyCancelViewVisibility;
    }

    @Override
    public MutableLiveData<Integer> updateRotationViewVisibility() {
        return updateRotationViewVisibility;
    }

    @Override
    public MutableLiveData<Integer> updateFilterViewVisibility() {
        return updateFilterViewVisibility;
    }

    @Override
    public MutableLiveData<Integer> updateSwapImageViewVisibility() {
        return updateSwapImageViewVisibility;
    }

    @Override
    public MutableLiveData<Integer> updateVPPageDetailViewVisibility() {
        return updateVPPageDetailViewVisibility;
    }

    @Override
    public MutableLiveData<Pair<Integer, Integer>> changeTintColor() {
        return changeTintColor;
    }

    @Override
    public MutableLiveData<Boolean> editStarted() {
        return editStarted;
    }

    @Override
    public MutableLiveData<Boolean> addImage() {
        return addImage;
    }

    @Override
    public MutableLiveData<Boolean> unregisterEditingObserver() {
        return unregisterEditingObserver;
    }

    @Override
    public MutableLiveData<Boolean> enableDisableEditingMenu() {
        return enableDisableEditingMenu;
    }

    @Override
    public MutableLiveData<Boolean> handleBackEvent() {
        return handleBackEvent;
    }

    @Override
    public MutableLiveData<Boolean> swapImageDone() {
        return swapImageDone;
    }

    @Override
    public MutableLiveData<List<ImageFilter>> getFilterList() {
        return getFilterList;
    }

    @Override
    public MutableLiveData<Integer> swapImageHeight() {
        return swapImageHeight;
    }

    @Override
    public MutableLiveData<Boolean> onElementRemainToFill() {
        return onElementRemainToFill;
    }

    @Override
    public MutableLiveData<List<ChangeImageModel>> allPageImages() {
        return allPageImages;
    }

    @Override
    public MutableLiveData<Pair<Integer, ImageFilter>> selectedFilterData() {
        return selectedFilterData;
    }

    @Override
    public MutableLiveData<Long> postElementIndex() {
        return postElementIndex;
    }

    @Override
    public MutableLiveData<Pair<Float, Float>> updateImageScale() {
        return updateImageScale;
    }

    @Override
    public MutableLiveData<ScaleImageData> updateImageScaleFromCenter() {
        return updateImageScaleFromCenter;
    }

    @Override
    public MutableLiveData<Pair<Float, Float>> updateImageTranslate() {
        return updateImageTranslate;
    }

    @Override
    public MutableLiveData<Pair<Float, Float>> updateImageScaleUpperLayer() {
        return updateImageScaleUpperLayer;
    }

    @Override
    public MutableLiveData<ScaleImageData> updateImageScaleFromCenterUpperLayer() {
        return updateImageScaleFromCenterUpperLayer;
    }

    @Override
    public MutableLiveData<Pair<Float, Float>> updateImageTranslateUpperLayer() {
        return updateImageTranslateUpperLayer;
    }

    @Override
    public MutableLiveData<Pair<String, ColorMatrixColorFilter>> updateFilter() {
        return updateFilter;
    }

    @Override
    public MutableLiveData<Pair<String, ColorMatrixColorFilter>> updateFilterUpperLayer() {
        return updateFilterUpperLayer;
    }


    @Override
    public MutableLiveData<Element> updateElementToOriginal() {
        return updateElementToOriginal;
    }

    @Override
    public MutableLiveData<Element> updateElementToOriginalUpperLayer() {
        return updateElementToOriginalUpperLayer;
    }

    @Override
    public MutableLiveData<Element> updateElement() {
        return updateElement;
    }

    @Override
    public MutableLiveData<Element> swapImageSelected() {
        return swapImageSelected;
    }

    @Override
    public MutableLiveData<Element> swapImageSelectedUpperLayer() {
        return swapImageSelectedUpperLayer;
    }

    @Override
    public MutableLiveData<Element> newSwapImageSelected() {
        return newSwapImageSelected;
    }

    @Override
    public MutableLiveData<Boolean> saveClick() {
        return saveClick;
    }

    @Override
    public MutableLiveData<Boolean> refreshPageDetail() {
        return refreshPageDetail;
    }

    @Override
    public MutableLiveData<List<UserPages>> pageList() {
        return pageList;
    }

    @Override
    public MutableLiveData<Long> price() {
        return price;
    }

    @Override
    public MutableLiveData<Pair<Boolean, Long>> doublePagePrice() {
        return doublePagePrice;
    }

    @Override
    public MutableLiveData<List<MasterPages>> masterPageList() {
        return masterPageList;
    }

    @Override
    public MutableLiveData<List<UserPages>> userPageList() {
        return userPageList;
    }

    @Override
    public void getAllFilterList() {
        dmEditingImpl.subscribeToGetFilter()
        .subscribeOn(Schedulers.io())
        .subscribe(list -> {
            getFilterList.postValue(list);
        },throwable -> {
            throwable.printStackTrace();
        },() -> {
        } , disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToElementIndex() {
        dmEditingImpl.subscribeToElementIndex()
        .subscribe(aLong -> {
            postElementIndex.postValue(aLong);
        },throwable -> {
            throwable.printStackTrace();
        },() -> {
        } , disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToActualElement() {
        dmEditingImpl.subscribeToActualElement()
        .subscribe(element -> {
            updateElementToOriginal.postValue(element);
            setCurrentFilter(element);
        },throwable -> {
            throwable.printStackTrace();
        },() -> {
        } , disposable -> editingCompositeDisposable.add(disposable));

        dmEditingImpl.subscribeToActualElementUpperLayer()
                .subscribe(element -> {
                    updateElementToOriginalUpperLayer.postValue(element);
                    setCurrentFilter(element);
                },throwable -> {
                    throwable.printStackTrace();
                },() -> {
                } , disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToGetUpdateElementDetail() {
        dmEditingImpl.subscribeToGetUpdateElementDetail()
                .subscribe(element -> {
                    updateElement.postValue(element);
                    dmEditingImpl.completeAllSubject();
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                } , disposable ->  editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeSwapImageSelected() {
        dmEditingImpl.subscribeSwapImageSelected()
        .subscribe(element -> {
            swapImageSelected.postValue(element);
        },throwable -> {
            throwable.printStackTrace();
        },() -> {
        } , disposable -> editingCompositeDisposable.add(disposable));

        dmEditingImpl.subscribeSwapImageSelectedUpperLayer()
        .subscribe(element -> {
            swapImageSelectedUpperLayer.postValue(element);
        },throwable -> {
            throwable.printStackTrace();
        },() -> {
        } , disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToGetNewSwapImageDetail() {
        dmEditingImpl.subscribeToGetNewSwapImageDetail()
                .subscribe(element -> {
                    newSwapImageSelected.postValue(element);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                } , disposable ->  editingCompositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToGetPageElementClick() {
        dmEditingImpl.subscribeToGetPageElementClick()
                .subscribeOn(Schedulers.io())
                .map(pageElementClick -> {

                    findAndUpdateElementClickSwipePosition(pageElementClick);
                    return pageElementClick;
                })
                .subscribe(pair -> {
                },throwable -> {
                    throwable.printStackTrace();
                },() -> {
                } , disposable -> compositeDisposable.add(disposable));
    }

    private void findAndUpdateElementClickSwipePosition(Pair<Long, Long> pageElementClick) {
        Observable<Integer> rangeObservableElement = Observable.range(0, Integer.MAX_VALUE);
        Observable<List<Element>> listObservable = dmEditingImpl.subscribeElements();
        if(productType == 0)
        listObservable.flatMapIterable(elements -> elements)
                .toSortedList((element, element2) -> element.compareData(element2))
                .toObservable();
        // Numbers editable image and text elements from 0, takes the first whose page index and
        // index match the click, then posts that ordinal to the element pager, finds its position
        // in the mixed list and moves the page pager. For example, a click on page 2 index 0, with
        // two editable elements on page 1 before it, posts 2.
        listObservable.flatMapIterable(elements -> elements)
                .filter(element -> element.getBlocktype().equals("image") || element.getBlocktype().equals("text"))
                .filter(element -> element.getReadOnly().equals("0"))
                .zipWith(rangeObservableElement, (element, integer) -> Pair.create(integer,element))
                .filter(elementIndexAndElementPair -> elementIndexAndElementPair.second.getPageIndex() == pageElementClick.first)
                .filter(elementIndexAndElementPair -> elementIndexAndElementPair.second.getIndex() == pageElementClick.second)
                .take(1)
                .map(pair -> {
                    elementSwipePosition.postValue(pair.first);
                    updateElementSelectedPosition(pair.first, pair.second);
                    updatePageDetailSwipePosition(pair.second);
                    return pair;
                })
                .subscribe(pair -> {
                },throwable -> {
                    throwable.printStackTrace();
                },() -> {
                } , disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToSwapElementCompleted() {
        dmEditingImpl.subscribeSwapElementCompleted()
                .subscribe(aBoolean -> {
                    swapImageDone.postValue(true);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    Log.e("","");
                } , disposable ->  compositeDisposable.add(disposable));
    }

    @Override
    public void subscribeToUnregisterObserverSubject() {
        dmEditingImpl.subscribeToUnregisterObserverSubject()
                .subscribe(aBoolean -> {
                    unregisterEditingObserver.postValue(true);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    editingCompositeDisposable.clear();
                } , disposable -> editingCompositeDisposable.add(disposable));
    }

    @Override
    public void getProductDetail() {
        dmEditingImpl.getProductDetail()
                .subscribeOn(Schedulers.io())
                .subscribe(productDetail -> {
                    this.productDetail.postValue(productDetail);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getProductAndSizeDetail() {
        dmEditingImpl.getProductAndSizeDetail()
                .subscribeOn(Schedulers.io())
                .subscribe(productDetail -> {
                    productAndSizeDetail.postValue(productDetail);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void deletePageClick(UserPages leftDeletedPage, UserPages rightDeletedPage) {
        dmEditingImpl.deletePageClick(leftDeletedPage,rightDeletedPage)
                .flatMap(aBoolean -> {
                    isMorePagesAraAvailable();
                    return Observable.just(aBoolean);
                })
                .flatMap(aBoolean -> getUserGridPageDetail(false))
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<UserPages>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(List<UserPages> userPages) {
                        super.onNext(userPages);
                        pageList.postValue(userPages);
                        Log.e("DeleteIssue", "deletePageClick");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()){
                            internetErrorDialog.postValue(3);
                        }
                        else if (new NetworkError(e).isServerError()){

                        }
                    }
                });
    }

    @Override
    public void onReArrangeDone(long pageId, long newPageIndex, List<UserPages> pageList) {
        dmEditingImpl.onReArrangeDone(pageId,newPageIndex,pageList)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        newlyAddedPageDetailList.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure())
                            errorType.postValue(CommonUtils.INTERNET_ERROR);
                        else if (new NetworkError(e).isServerError()) {
                            errorType.postValue(CommonUtils.SERVER_ERROR);
                        }
                    }
                });
    }

    @Override
    public void updatePageIndexToServer(List<UserPages> pageList) {
        dmEditingImpl.updatePageIndexToServer(pageList)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        newlyAddedPageDetailList.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure())
                            errorType.postValue(CommonUtils.INTERNET_ERROR);
                        else if (new NetworkError(e).isServerError()) {
                            errorType.postValue(CommonUtils.SERVER_ERROR);
                        }
                    }
                });
    }

    @Override
    public void updateAnyDataChangeFlag() {
        dmEditingImpl.updateAnyDataChangeFlag();
    }

    @Override
    public void checkImageQualityIsProper() {
        dmEditingImpl.wantToCheckImageQualityIsProper().
        flatMap(wantToCheckImageQuality -> {
            if (wantToCheckImageQuality) {
                qualityCheckVersionDialog.postValue(Pair.create(true, wantToCheckImageQuality));
                return dmEditingImpl.reCalculateImageQuality()
                        .flatMap(elementList -> {
                            return Observable.just(Pair.create(true,elementList));
                        });
            }
            else {
                List<Element> elementList = new ArrayList<>();
                return Observable.just(Pair.create(false,elementList));
            }
        })
        .subscribeOn(Schedulers.io())
        .subscribe(new PBaseObserver<Pair<Boolean, List<Element>>>(VMEditingFlowImpl.this) {
            @Override
            public void onNext(Pair<Boolean, List<Element>> booleanElementPair) {
                super.onNext(booleanElementPair);
                qualityCheckVersionDialog.postValue(Pair.create(booleanElementPair.first,false));
            }
        });
    }

    @Override
    public MutableLiveData<Pair<Boolean, Boolean>> qualityCheckVersionDialog() {
        return qualityCheckVersionDialog;
    }

    @Override
    public void getMonthDetail() {
        dmEditingImpl.getMonthDetail()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<MonthDetail>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(List<MonthDetail> monthDetails) {
                        super.onNext(monthDetails);
                        monthDetail.postValue(monthDetails);
                    }
                });
    }

    @Override
    public MutableLiveData<List<MonthDetail>> monthDetail() {
        return monthDetail;
    }

    /**
     * Pair of the server status and message from updateMonth.
     */
    MutableLiveData<Pair<Boolean,String>> updateMonthResponse = new MutableLiveData<>();
    @Override
    public MutableLiveData<Pair<Boolean, String>> updateMonthResponse() {
        return updateMonthResponse;
    }

    @Override
    public void updateMonthSelection(MonthDetail updatedMonthDetail) {
        dmEditingImpl.updateMonthSelection(updatedMonthDetail)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<MonthDetail>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(List<MonthDetail> monthDetail) {
                        super.onNext(monthDetail);
                        VMEditingFlowImpl.this.monthDetail.postValue(monthDetail);
                    }
                });
    }

    @Override
    public void checkStartMonthAndCurrentMonth() {
        dmEditingImpl.checkStartMonthAndCurrentMonth()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        isStartMonthAndCurrentMonthProper.postValue(aBoolean);
                    }
                });
    }

    /**
     * Posted by checkStartMonthAndCurrentMonth.
     */
    MutableLiveData<Boolean> isStartMonthAndCurrentMonthProper = new MutableLiveData<>();
    @Override
    public MutableLiveData<Boolean> isStartMonthAndCurrentMonthProper() {
        return isStartMonthAndCurrentMonthProper;
    }

    @Override
    public void checkWantToMigrateData() {
        dmEditingImpl.checkWantToMigrateData()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        isMigrationDone.postValue(aBoolean);
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> isMigrationDone() {
        return isMigrationDone;
    }

    @Override
    public void updateMonth(MonthDetail updatedMonthDetail) {
        dmEditingImpl.updateMonth(updatedMonthDetail)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<UpdateBookDetail>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(UpdateBookDetail updateBookDetail) {
                        super.onNext(updateBookDetail);
                        updateMonthResponse.postValue(Pair.create(updateBookDetail.getResponse().getStatus()
                                ,updateBookDetail.getResponse().getMessage()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure())
                            internetErrorDialog.postValue(2);
                        else if (new NetworkError(e).isServerError()){

                        }
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void getReArrangePageDetail() {
        dmEditingImpl.subscribePagesDetail1()
                .zipWith(dmEditingImpl.getProductDetail(), (pageListAndElementList, userData) -> Pair.create(pageListAndElementList, userData))
                .flatMap(pair -> {
                    List<UserPages> reArrangeUserPageList = new ArrayList<>();
                    Triplet<List<UserPages>, List<Element>, List> userPageList = pair.first;
                    if (!userPageList.getValue0().isEmpty() && pair.second.getBookType() == 0
                            && pair.second.getCoverPage().equals("1")) {
                        reArrangeUserPageList.addAll(userPageList.getValue0().subList(2, userPageList.getValue0().size() - 2));
                    }
                    return Observable.just(reArrangeUserPageList);
                })
                .subscribe(new PBaseObserver<List<UserPages>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(List<UserPages> userPages) {
                        super.onNext(userPages);
                        Log.e("DeleteIssue", "getReArrangePageDetail");
                        pageList.postValue(userPages);
                    }
                });
    }


    @Override
    public void getMaxNoOfPagesAdded() {
        dmEditingImpl.getMaxNoOfPagesAdded()
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    maxNoOfPagesAdded.postValue(integer);
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    @Override
    public void isMorePagesAraAvailable() {//When maxNumberOfPagesAdded>1 then it return true
        dmEditingImpl.getMaxNoOfPagesAdded()
                .flatMap(integer -> Observable.just(integer >= 2))
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    morePagesAraAvailable.postValue(aBoolean);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public MutableLiveData<Integer> maxNoOfPagesAdded() {
        return maxNoOfPagesAdded;
    }

    @Override
    public MutableLiveData<Boolean> morePagesAraAvailable() {
        return morePagesAraAvailable;
    }

    @Override
    public void getPriceBrekup() {
        if(userProductId <= 0) return;
        dmEditingImpl.getPriceBrekupDetail()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Quartet<Long, Integer, Integer, Integer>>(VMEditingFlowImpl.this){
                    @Override
                    public void onNext(Quartet<Long, Integer, Integer, Integer> priceBreakUp) {
                        super.onNext(priceBreakUp);
                        priceBreakup.postValue(priceBreakUp);
                    }
                });
    }

    @Override
    public MutableLiveData<Quartet<Long, Integer, Integer, Integer>> priceBreakUp() {
        return priceBreakup;
    }

    @Override
    public void getFrontPageDetail() {
        dmEditingImpl.getFrontPageDetail()
        .subscribeOn(Schedulers.io())
        .subscribe(new PBaseObserver<UserPages>(VMEditingFlowImpl.this){
            @Override
            public void onNext(UserPages frontPageDetail) {
                super.onNext(frontPageDetail);
                VMEditingFlowImpl.this.frontPageDetail.postValue(frontPageDetail);
            }
        });
    }

    @Override
    public MutableLiveData<UserPages> frontPageDetail() {
        return frontPageDetail;
    }

    @Override
    public MutableLiveData<Integer> paperFinishSelected() {
        return paperFinishSelected;
    }


    @Override
    public void whichPaperFinishSelected() {
    }

    @Override
    public void updatePaperFinish(String paperFinish) {
        dmEditingImpl.updatePaperFinish(paperFinish);
    }

    @Override
    public void getMasterProductDetail() {
        dmEditingImpl.getMasterDetail()
                .subscribeOn(Schedulers.io())
                .subscribe(productDetail -> {
                    if (TextUtils.isEmpty(productDetail.getYearbookName())){
                        noProductDetail.postValue(true);
                    }
                    else {
                        this.productDetail.postValue(productDetail);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getPageDetail(long pageIndex) {
        dmEditingImpl.getPageDetailLocal(pageIndex)
                .subscribeOn(Schedulers.io())
                .subscribe(userPages -> {
                    particularPageDetail.postValue(userPages);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public MutableLiveData<UserData> productDetail() {
        return productDetail;
    }

    @Override
    public MutableLiveData<Boolean> noProductDetail() {
        return noProductDetail;
    }

    @Override
    public MutableLiveData<Pair<UserData, ProductSize>> productAndSizeDetail() {
        return productAndSizeDetail;
    }

    @Override
    public void updateNewSizeToAllElement(long newSizeId) {
        dmEditingImpl.updateNewSizeToAllElement(newSizeId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<Element>>(VMEditingFlowImpl.this){
                    @Override
                    public void onNext(List<Element> list) {
                        super.onNext(list);
                        sizeUpdatedSuccessfully.postValue(true);
                    }
                });
    }

    @Override
    public void updateSizeRemote(int newSizeId,String sizeName) {
        dmEditingImpl.updateSizeDetail(newSizeId,sizeName)
                .flatMap(productSize -> dmEditingImpl.updateNewSizeToAllElement(newSizeId))
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<Element>>(VMEditingFlowImpl.this){
                    @Override
                    public void onNext(List<Element> list) {
                        super.onNext(list);
                        sizeUpdatedSuccessfully.postValue(true);
                    }
                });
    }

    @Override
    public void checkDeletePageAvailable(int leftPosition,int rightPosition) {
        dmEditingImpl.checkDeletePageAvailable()
        .subscribeOn(Schedulers.io())
        .subscribe(new PBaseObserver<Pair<Boolean, Integer>>(VMEditingFlowImpl.this) {
            @Override
            public void onNext(Pair<Boolean, Integer> booleanIntegerPair) {
                super.onNext(booleanIntegerPair);
                isDeleteAvailable.postValue(Quartet.with(booleanIntegerPair.first,leftPosition,rightPosition,booleanIntegerPair.second));
            }
        });
    }

    @Override
    public MutableLiveData<Quartet<Boolean, Integer, Integer, Integer>> isDeleteAvailable() {
        return isDeleteAvailable;
    }

    @Override
    public MutableLiveData<Boolean> sizeUpdatedSuccessfully() {
        return sizeUpdatedSuccessfully;
    }

    MutableLiveData<String> bookInfoMessage = new MutableLiveData<>();
    @Override
    public MutableLiveData<String> bookInfoMessage() {
        return bookInfoMessage;
    }

    @Override
    public void getBookInfoMessage() {
        dmEditingImpl.getBookInfoMessage()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<String>(VMEditingFlowImpl.this){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        bookInfoMessage.postValue(s);
                    }
                });
    }

    @Override
    public void fetchAllPageDetail() {
        dmEditingImpl.fetchAllPageDetailRemote()
                    .flatMap(pair -> {
            if(pair.first) return dmYearBook.getParticularUserProductRemote(CommonUtils.getChildId(),""+userProductId)
                    .flatMap(s -> dmEditingImpl.fetchAllPageDetailRemote())
                    .flatMap(pair1 -> Observable.just(pair.second));
            else
                return Observable.just(pair.second);
        })
                .flatMap(list -> {
                    return dmEditingImpl.checlAllImagesArePlaced()
                            .flatMap(aBoolean -> {
                                return Observable.just(Pair.create(list,aBoolean));
                            });
                })
                    .subscribe(listAndIsElementRemain -> {
                            allPageDetailRetrieved.postValue(Triplet.with(userProductId,listAndIsElementRemain.first.isEmpty(),listAndIsElementRemain.second));
                }, throwable -> {
                    if (new NetworkError(throwable).isConnectionFailure())
                        errorType.postValue(CommonUtils.INTERNET_ERROR);
                    else if (new NetworkError(throwable).isServerError()){
                        errorType.postValue(CommonUtils.SERVER_ERROR);
                    }
                    throwable.printStackTrace();
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public MutableLiveData<Triplet<Long,Boolean,Boolean>> allPageDetailRetrieved() {
        return allPageDetailRetrieved;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dmEditingImpl.onCleared();
        compositeDisposable.clear();
        clearIfCallContinue();
        editingCompositeDisposable.clear();
    }

    @Override
    public void getTemplateOptionDetail(long userProductId, Long pageId, long designId) {
        dmEditingImpl.getTemplateOptionDetailRemote(userProductId,pageId,designId)
                .subscribe(new PBaseObserver<TemplateOption>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(TemplateOption templateOption) {
                        super.onNext(templateOption);
                        templateOptions.postValue(templateOption.getResponse().getData());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure())
                            internetError.postValue("GET_TEMPLATE_OPTION_LIST");
                    }
                });
    }

    @Override
    public MutableLiveData<String> onNetError() {
        return internetError;
    }

    @Override
    public MutableLiveData<List<Datum>> templateOptions() {
        return templateOptions;
    }

    @Override
    public void getTemplateDetail(String folderName, String fileName, long pageId, long designId, String contentLanguage) {
        dmEditingImpl.getAndSaveTemplateDetail(folderName,fileName,pageId,designId,contentLanguage)
                .subscribe(new PBaseObserver<TemplateDetail>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(TemplateDetail templateDetail) {
                        super.onNext(templateDetail);
                        changeTemplateSuccessfully.postValue(true);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure())
                            internetError.postValue("GET_TEMPLATE_DETAIL");
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> changeTemplateSuccessfully() {
        return changeTemplateSuccessfully;
    }

    @Override
    public MutableLiveData<TemplateDetail> masterTemplateDetail() {
        return masterTemplateDetail;
    }

    @Override
    public MutableLiveData<Pair<String,Integer>> changeApplyButtonTextAndIcon() {
        return changeApplyButtonTextAndIcon;
    }

    @Override
    public void subscribeTextUpdateId() {

        dmEditingImpl.subscribeTextUpdatePageElementIdSubject()
        .subscribeOn(Schedulers.io())
                .subscribe(longSet -> {
                    textUpdate.postValue(longSet);
                },throwable -> {
                    throwable.printStackTrace();
                });

        dmEditingImpl.subscribeTextUpdatePageIdSubject()
        .subscribeOn(Schedulers.io())
                .subscribe(longSet -> {
                    textUpdatePageId.postValue(longSet);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public MutableLiveData<Set<String>> textUpdate() {
        return textUpdate;
    }

    @Override
    public MutableLiveData<Set<Long>> textUpdatePageId() {
        return textUpdatePageId;
    }

    private void getPagesDetail() {
    }

    @Override
    public MutableLiveData<Boolean> wantToRefreshPageData() {
        return wantToRefreshPageData;
    }

    @Override
    public MutableLiveData<Quartet<Long,Long,String,Long>> updatedTextUrl() {
        return updatedTextUrl;
    }

    @Override
    public MutableLiveData<Integer> errorType() {
        return errorType;
    }

    @Override
    public MutableLiveData<Integer> internetErrorDialog() {
        return internetErrorDialog;
    }

    @Override
    public void closeReplaySubjectAndFetchNew() {
        closeReplaySubject();
        getAllPageDetail();
    }

    @Override
    public void closeReplaySubject() {
        dmEditingImpl.closeReplaySubjectAndFetchNew();
    }

    @Override
    public void convertMasterToUser(List<MasterPages> masterPageList) {
        dmEditingImpl.convertMasterToUser(masterPageList)
                .subscribeOn(Schedulers.io())
                .subscribe(userPageList -> {
                    this.masterToUserList.postValue(userPageList);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Posted by convertMasterToUser.
     */
    MutableLiveData<List<UserPages>> masterToUserList = new MutableLiveData<>();
    @Override
    public MutableLiveData<List<UserPages>> masterToUserList() {
        return masterToUserList;
    }

    @Override
    public MutableLiveData<Triplet<Long, Integer, String>> orderLink() {
        return orderLink;
    }

    @Override
    public MutableLiveData<Triplet<String, Integer, String>> coverAndBookType() {
        return coverAndBookType;
    }

    @Override
    public void getCoverAndBookType() {
        dmEditingImpl.getCoverAndBookType()
                .subscribeOn(Schedulers.io())
                .subscribe((Triplet<String, Integer, String> coverAndBookType) -> {
                    this.coverAndBookType.postValue(coverAndBookType);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void logBookViewEvent() {
        dmEditingImpl.logBookViewEvent();
    }

    @Override
    public void removeImageFromImageTable(String imagePath) {
        dmEditingImpl.removeImageFromImageTable(imagePath);
    }

    @Override
    public MutableLiveData<Boolean> redirectToOrderPage() {
        return redirectToOrderPage;
    }

    @Override
    public void checkAnySyncIssue(long userProductId) {
        dmEditingImpl.checkAnySyncIssue(userProductId)
                .observeOn(Schedulers.io())
                .subscribe((Boolean aBoolean) -> {
                    Log.e("checkAnySyncIssue","checkAnySyncIssue post:::::::::::");
                    this.redirectToOrderPage.postValue(aBoolean);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void updateUserPageDetail(UserPages newPageDetail) {
        dmEditingImpl.updateUserPageDetail(newPageDetail)
                .subscribeOn(Schedulers.io())
                .subscribe(userPages -> {
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void refreshPageData() {
        clearIfCallContinue();
        if (getYearBookPagesCompositeDisposable == null || getYearBookPagesCompositeDisposable.isDisposed())
            getYearBookPagesCompositeDisposable = new CompositeDisposable();
        dmEditingImpl.refreshPageData()
                .subscribeOn(Schedulers.io())
                .subscribe(pair -> {
                    wantToRefreshPageData.postValue(!pair.second.isEmpty());
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    clearIfCallContinue();
                }, disposable -> getYearBookPagesCompositeDisposable.add(disposable));
    }

    @Override
    public void clearIfCallContinue() {
        if (getYearBookPagesCompositeDisposable != null && !getYearBookPagesCompositeDisposable.isDisposed())
            getYearBookPagesCompositeDisposable.dispose();
    }

    @Override
    public void logEditEventToMixPanel(Element elementData,boolean isImageElementEditStarted
            ,boolean isSize,boolean isCropped ,long productId, int productType){
        dmEditingImpl.logEditEventToMixPanel(elementData,isImageElementEditStarted,isSize,isCropped,productId,productType,false,false);
    }

    @Override
    public void logEditEvent(long productId, int productType) {
        dmEditingImpl.logEditEvent(productId,productType);
    }

    /**
     * Triplet of the requested URL followed by the two URLs returned by updateGoogleImageUrl.
     */
    MutableLiveData<Triplet<String,String,String>> updateImageUrl= new MutableLiveData<>();
    @Override
    public void reloadGoogleImage(String googleImageUrl) {
        DMImagePickerImp.getInstance().updateGoogleImageUrl(googleImageUrl)
                .subscribeOn(Schedulers.io())
                .subscribe((android.util.Pair<String, String> newAndOldUrl) -> {
                    updateImageUrl.postValue(Triplet.with(googleImageUrl, newAndOldUrl.first, newAndOldUrl.second));
                }, throwable -> {
                    if (throwable instanceof UserRecoverableAuthException || ((throwable instanceof HttpException) && ((HttpException)throwable).code() == 400)){
                        dmEditingImpl.resetToDefault(googleImageUrl);
                        resetToDefault.postValue(googleImageUrl);
                    }
                    throwable.printStackTrace();
                });

    }

    @Override
    public MutableLiveData<Triplet<String, String, String>> updateImageUrl() {
        return updateImageUrl;
    }

    MutableLiveData<String> resetToDefault = new MutableLiveData<>();
    @Override
    public MutableLiveData<String> resetToDefault() {
        return resetToDefault;
    }

    @Override
    public void closeEditingSubject() {
        dmEditingImpl.completeAllSubject();
        dmEditingImpl.unregisterReceiver();
        removeEditingView();
    }

    @Override
    public void loadAllPageImage() {
        dmEditingImpl.loadAllPageImage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageList -> {

                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    pageDisposable.dispose();
                }, (Disposable disposable) -> {
                    compositeDisposable.add(disposable);
                    pageDisposable = disposable;
                });
        dmEditingImpl.loadAllElementImage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {

                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    elementDisposable.dispose();
                }, (Disposable disposable) -> {
                    compositeDisposable.add(disposable);
                    elementDisposable = disposable;
                });
    }

    @Override
    public void checkAllImagesArePlaced() {
        dmEditingImpl.checlAllImagesArePlaced()
                .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Boolean haveToShowWarning) {
                        super.onNext(haveToShowWarning);
                        onElementRemainToFill.postValue(haveToShowWarning);
                    }
                });
    }

    @Override
    public void changeImageData(Bundle extras) {
        dmEditingImpl.changeImageData(extras)
                .subscribeOn(Schedulers.io())
                .subscribe(element -> {
                    swapImageSelected.postValue(element);
                    swapImageSelectedUpperLayer.postValue(element);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                } , disposable ->  editingCompositeDisposable.add(disposable));
    }

    @Override
    public void getTextUpdateUrl() {
        dmEditingImpl.subscribeAfterTextUpdateSubject()
                .flatMap(afterTextUpdate -> {
                    return findElementPositionFromPageIndexAndIndex(afterTextUpdate.getValue4(),afterTextUpdate.getValue1())
                            .flatMap(elementIntegerAndPositionPair -> {
                                closeReplaySubjectAndFetchNew();
                                Log.e("FontApi","Notify");
                                return Observable.just(Quartet.with(afterTextUpdate.getValue0()
                                        ,elementIntegerAndPositionPair.first+afterTextUpdate.getValue0()
                                        ,afterTextUpdate.getValue2()
                                        ,afterTextUpdate.getValue3()
                                        ));
                            });
                })
                .subscribe(quartet -> {
                    updatedTextUrl.postValue(quartet);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Uses the same numbering of editable image and text elements as the other lookups. It emits
     * the first (ordinal, element) pair that matches both page index and index, or nothing if none
     * match.
     */
    private Observable<Pair<Integer, Element>> findElementPositionFromPageIndexAndIndex(long pageIndex, long index) {
        Observable<Integer> rangeObservableElement = Observable.range(0, Integer.MAX_VALUE);
        Observable<List<Element>> listObservable = dmEditingImpl.subscribeElements();
        return listObservable.flatMapIterable(elements -> elements)
                .subscribeOn(Schedulers.io())
                .filter(element -> element.getBlocktype().equals("image") || element.getBlocktype().equals("text"))
                .filter(element -> element.getReadOnly().equals("0"))
                .zipWith(rangeObservableElement, (element,integer) -> Pair.create(integer,element))
                .filter(elementIndexAndElementPair -> elementIndexAndElementPair.second.getPageIndex() == pageIndex)
                .filter(elementIndexAndElementPair -> elementIndexAndElementPair.second.getIndex() == index)
                .take(1)
                .map(pair -> pair);
    }


    @Override
    public void orderButtonClick(boolean isFromOrder) {
        dmEditingImpl.orderButtonClick(isFromOrder)
                .subscribe(orderLinkAndProductTypeAndProductId -> {
                    if(orderLinkAndProductTypeAndProductId.getValue0() == 0)
                    redirectToImageSelection.postValue(Pair.create(userProductId,productType));
                    else
                    orderLink.postValue(Triplet.with(userProductId, productType, orderLinkAndProductTypeAndProductId.getValue2()));
                },throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                } , disposable ->  compositeDisposable.add(disposable));
    }

    @Override
    public MutableLiveData<Pair<Long, Integer>> redirectToImageSelection() {
        return redirectToImageSelection;
    }

    @Override
    public void setVoucherCode(String voucherCode) {
        dmEditingImpl.setVoucherCode(voucherCode);
    }

    @Override
    public void getGridDetail(boolean logEvent,String bookType) {
        if (isMaster) {
            //Master order
            dmEditingImpl.logProductPreviewEvent(bookType);
            dmEditingImpl.subscribeMasterPages()
                    .flatMap(masterPageList -> {
                        return dmEditingImpl.getMasterProductDetail()
                                .flatMap(triplet -> {
                                    if (triplet.getValue2() == 0
                                            && triplet.getValue1().equals("1")) {
                                        MasterPages coverBackPage = new MasterPages();
                                        coverBackPage.setPageIndex((long)-1);
                                        coverBackPage.setYearBookId((long)triplet.getValue0());
                                        coverBackPage.setPageEditable((long)0);
                                        coverBackPage.setLarge("2131230837");
                                        coverBackPage.setThumb("2131230837");
                                        coverBackPage.setPageName("Blank page");
                                        masterPageList.add(1, coverBackPage);
                                        // The second blank copy goes just before the last page:
                                        // [cover, p1, p2, back] becomes [cover, blank, p1, p2,
                                        // blank, back].
                                        masterPageList.add(masterPageList.size() - 1, (MasterPages) coverBackPage.clone());
                                    }
                                    return Observable.just(masterPageList);
                                });
                    })
                        .subscribeOn(Schedulers.io())
                        .subscribe(masterPages -> {
                            masterPageList.postValue(masterPages);
                        }, throwable -> {
                            if (new NetworkError(throwable).isConnectionFailure())
                                errorType.postValue(CommonUtils.INTERNET_ERROR);
                            else if (new NetworkError(throwable).isServerError()){
                                errorType.postValue(CommonUtils.SERVER_ERROR);
                            }
                            throwable.printStackTrace();
                        });
        }
        else {
            //user order
            getUserGridPageDetail(logEvent)
                    .subscribe(userPages -> {
                        Log.e("DeleteIssue", "getGridDetail");
                        pageList.postValue(userPages);
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
    }

    /**
     * Closes the replay stream first, then pairs one page emission with the product detail. The
     * page list inside the Triplet is changed in place, so blank pages are added to the list the
     * data manager emitted. Calling this also starts a price recalculation.
     */
    private Observable<List<UserPages>> getUserGridPageDetail(boolean logEvent) {
        closeReplaySubject();
        return dmEditingImpl.subscribePagesDetail1()
                .zipWith(dmEditingImpl.getProductDetail(), (pageListAndElementList, userData) -> Pair.create(pageListAndElementList, userData))
                .flatMap(pair -> {
                    Log.e("Issueeeeeeeeeeee", "getUserGridPageDetail");
                    Triplet<List<UserPages>, List<Element>, List> userPageList = pair.first;
                    // An empty page list gets no blank pages. For book type 0 with cover "1", a
                    // blank page goes at position 1 and a clone just before the last page.
                    if (!userPageList.getValue0().isEmpty() && pair.second.getBookType() == 0
                            && pair.second.getCoverPage().equals("1")) {
                        UserPages coverBackPage = new UserPages();
                        coverBackPage.setPageIndex((long)-1);
                        coverBackPage.setYearBookId(pair.second.getUserYearbookId());
                        coverBackPage.setPageEditable((long)0);
                        coverBackPage.setLarge("2131230837");
                        coverBackPage.setThumb("2131230837");
                        coverBackPage.setPageName("Blank page");
                        userPageList.getValue0().add(1, coverBackPage);
                        userPageList.getValue0().add(userPageList.getValue0().size() - 1, (UserPages) coverBackPage.clone());
                    }
                    if (logEvent && pair.second != null){
                        dmEditingImpl.logPageEditingEvent(pair.second);
                    }
                    calculateBookPrice();
                    return Observable.just(userPageList.getValue0());
                });
    }

    @Override
    public void calculateBookPrice() {
        dmEditingImpl.calculateBookPrice()
        .subscribeOn(Schedulers.io())
        .subscribe(new PBaseObserver<Pair<Boolean, Long>>(VMEditingFlowImpl.this) {
            @Override
            public void onNext(Pair<Boolean, Long> booleanLongPair) {
                super.onNext(booleanLongPair);
                if (!booleanLongPair.first)
                price.postValue(booleanLongPair.second);
            }
        });
    }

    @Override
    public void fetchAdditionalDoublePagePrice() {
        if (productType != 0 || userProductId <=0) return;
        dmEditingImpl.fetchAdditionalDoublePagePrice()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<Boolean, Long>>(VMEditingFlowImpl.this){
                    @Override
                    public void onNext(Pair<Boolean, Long> booleanLongPair) {
                        super.onNext(booleanLongPair);
                        doublePagePrice.postValue(booleanLongPair);
                    }
                });
    }

    @Override
    public void getNewlyAddedPageDetail(int pageListPosition, long selectedDesignId, boolean resetAddPageDownloadedInt) {
        Log.e("AddPageIssue","getNewlyAddedPageDetail call");
        if (addPageCompositeDisposable != null && !addPageCompositeDisposable.isDisposed()) {
            Log.e("AddPageIssue","getNewlyAddedPageDetail return");
            return; //a previous request is still running
        }
        Log.e("AddPageIssue","getNewlyAddedPageDetail ahead");

        if (addPageCompositeDisposable == null || addPageCompositeDisposable.isDisposed()) {
            Log.e("AddPageIssue","getNewlyAddedPageDetail create new");
            addPageCompositeDisposable = new CompositeDisposable();
        }
        dmEditingImpl.getNewlyAddedPageDetail(pageListPosition, selectedDesignId,resetAddPageDownloadedInt)
                .flatMap((List<UserPages> userPageList) -> {
                    isMorePagesAraAvailable();
                    return Observable.just(userPageList);
                })
                .flatMap(aBoolean -> getUserGridPageDetail(false))
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<UserPages>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(List<UserPages> userPageList) {
                        super.onNext(userPageList);
                        Log.e("DeleteIssue", "getNewlyAddedPageDetail");
                        pageList.postValue(userPageList);
                        newlyAddedPageDetailList.postValue(userPageList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure())
                            internetErrorDialog.postValue(1);
                        else if (new NetworkError(e).isServerError()) {

                        }
                        // Disposing here and in onComplete releases the guard; otherwise every
                        // later call would return early.
                        addPageCompositeDisposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        addPageCompositeDisposable.dispose();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addPageCompositeDisposable.add(disposable);
                    }
                });
    }

    @Override
    public MutableLiveData<List<UserPages>> newlyAddedPageDetailList() {
        return newlyAddedPageDetailList;
    }

    /**
     * Each resync signal reloads the page data, rebuilds the grid list with blank cover pages, and
     * posts it to pageList.
     */
    public void subscribeToWantToReSyncData(){
        dmEditingImpl.subscribeToWantToReSyncData()
                .subscribeOn(Schedulers.io())
                .flatMap(aBoolean -> dmEditingImpl.refreshPageData())
                .flatMap(pagesData -> getUserGridPageDetail(false))
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<List<UserPages>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(List<UserPages> userPageList) {
                        super.onNext(userPageList);
                        Log.e("DeleteIssue", "subscribeToWantToReSyncData");
                        pageList.postValue(userPageList);
                    }
                });
    }

    public void subscribeToGetAlertMessage(){
        // Posts each alert message from the data manager.
        dmEditingImpl.subscribeToGetAlertMessage()
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<String>(VMEditingFlowImpl.this){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        alertMessage.postValue(s);
                    }
                });
    }

    /**
     * Posted by subscribeToGetAlertMessage.
     */
    MutableLiveData<String> alertMessage = new MutableLiveData<>();
    @Override
    public MutableLiveData<String> alertMessage() {
        return alertMessage;
    }

    @Override
    public void checkImageUploadInServer(Element element) {
        dmEditingImpl.checkImageUploadInServer(element)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Boolean>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        isImageUploadedOnServer.postValue(aBoolean);
                    }
                });
    }

    MutableLiveData<Boolean> isImageUploadedOnServer = new MutableLiveData<>();
    @Override
    public MutableLiveData<Boolean> isImageUploadedOnServer() {
        return isImageUploadedOnServer;
    }

    @Override
    public void generatePreview(){
        dmEditingImpl.generatePreview()
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    Log.e("doneeeeeee","doneeeeeee");
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void setSize(long sizeId) {
        selectedObject.postValue(dmEditingImpl.fetchSelectedSize(sizeId));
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
    public void updateSizeSelection(List<ProductSize> productSizeList, long sizeId) {
        if (productSizeList.isEmpty())
            selectedProductSizeList.postValue(productSizeList);
        else {
            dmEditingImpl.updateSizeSelection(productSizeList,sizeId)
                    .flatMap(updatedProductSizeList -> {
                        selectedProductSizeList.postValue(updatedProductSizeList);
                        setSize(sizeId);
                        calculateBookPrice();
                        return Observable.just(updatedProductSizeList);
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PBaseObserver<List<ProductSize>>(VMEditingFlowImpl.this) {
                        @Override
                        public void onNext(List<ProductSize> productSizes) {
                            super.onNext(productSizes);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (new NetworkError(e).isConnectionFailure()) {
                                errorType.postValue(CommonUtils.INTERNET_ERROR);
                            } else if (new NetworkError(e).isServerError()) {
                                errorType.postValue(CommonUtils.SERVER_ERROR);
                            }
                        }
                    });
        }
    }

    @Override
    public void fetchProductSizeFormDb(HashMap<String, Attribute> attributeStringList,long defaultSizeId, String oldSizeString) {
        dmEditingImpl.fetchProductSize(attributeStringList,defaultSizeId,oldSizeString)
                .flatMap(sizeAndSelectedSizeIdPair -> {
                    Observable<UserData> productDetailObservable = isMaster ? dmEditingImpl.getMasterDetail() : dmEditingImpl.getProductDetail();
                    return productDetailObservable.flatMap(userData -> {
                        int selectedSId = userData.getDefaultSizeId() == 0 ? sizeAndSelectedSizeIdPair.second : userData.getDefaultSizeId();
                        return Observable.just(Pair.create(selectedSId, sizeAndSelectedSizeIdPair.first));
                    });
                })
                .flatMap(listAndSelectedSId -> {
                    if (productType == 1){
                        List<ProductSize> productSizeList = new ArrayList<>();
                        return Observable.just(Pair.create(1, productSizeList));
                    }
                    else
                        return Observable.just(listAndSelectedSId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<Pair<Integer, List<ProductSize>>>(VMEditingFlowImpl.this) {
                    @Override
                    public void onNext(Pair<Integer, List<ProductSize>> listAndSelectedSizeId) {
                        super.onNext(listAndSelectedSizeId);
                        updateSizeSelection(listAndSelectedSizeId.second,listAndSelectedSizeId.first);
                    }
                });
    }
}
