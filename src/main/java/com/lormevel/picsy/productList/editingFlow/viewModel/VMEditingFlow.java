/*
 * Declares, as an abstract view-model extending PBaseViewModel, the whole contract that an editing
 * screen for a product's pages, elements, sizes, filters and pricing works against, with no fields
 * or behaviour of its own. Two kinds of members appear: void commands (fetch, get, subscribe,
 * notify and on-click style methods) and accessors returning MutableLiveData holders of lists,
 * tuples and flags. Because the commands return nothing, a caller that needs their outcome has to
 * obtain it through other members, such as these holders. Any required call order and any state
 * shared between members are left to the concrete subclass.
 */
package com.lormevel.picsy.productList.editingFlow.viewModel;

import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseViewModel;
import com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.SwapImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.javatuples.Octet;
import org.javatuples.Quartet;
import org.javatuples.Triplet;

/**
 * Every method is abstract, so each concrete subclass has to implement all of them. Adding a
 * member here breaks every subclass until it implements the new method, and removing one breaks
 * every caller of it.
 */
public abstract class VMEditingFlow extends PBaseViewModel {
    /**
     * The attribute map is keyed by String, and options is a separate String-to-String map.
     * HashMap accepts a null key and null values, so any null handling falls to the
     * implementation.
     */
    public abstract void fetchProductOption(HashMap<String, Attribute> mapAttributes, String templateSlug,
                                            long dynamicTemplateId, HashMap<String, String> options);

    public abstract void fetchSizeList(HashMap<String, Attribute> mapAttributes);

    public abstract void generatePreview();

    /**
     * MutableLiveData exposes setValue and postValue publicly, so any holder of the returned
     * object can write to it as well as observe it. setValue must run on the main thread, while
     * postValue may be called from any thread.
     */
    public abstract MutableLiveData<List<ProductSize>> getSelectedProductSizeList();

    /**
     * With androidx Pair, first is the String-to-String option map and second is the Options list.
     * Pair does not reject null, so an observer should expect either field to be null.
     */
    public abstract MutableLiveData<Pair<HashMap<String, String>, List<Options>>> productOptions();

    /**
     * LiveData hands its latest value to each observer that becomes active, so an observer
     * attached later still receives the last flag set here. A Boolean holder can also carry null,
     * which fails if unboxed into a boolean.
     */
    public abstract MutableLiveData<Boolean> enableDisableEditingMenu();

    public abstract MutableLiveData<ProductSize> getSelectedItem();

    public abstract void getBookInfoMessage();

    public abstract void getPriceBrekup();

    public abstract MutableLiveData<String> bookInfoMessage();

    public abstract MutableLiveData<Integer> errorType();

    public abstract MutableLiveData<String> alertMessage();

    public abstract void getHelpScreenUrl();

    public abstract MutableLiveData<List<UserPages>> pageList();

    public abstract MutableLiveData<List<UserPages>> userPageList();

    public abstract MutableLiveData<Boolean> isMigrationDone();

    /**
     * javatuples Quartet values are read by position through getValue0 to getValue3. The three
     * trailing Integers share a type, so a producer and a consumer that disagree on their order
     * still compile.
     */
    public abstract MutableLiveData<Quartet<Long, Integer, Integer, Integer>> priceBreakUp();

    public abstract MutableLiveData<UserPages> particularPageDetail();

    public abstract MutableLiveData<List<Element>> elementList();

    public abstract MutableLiveData<List<MonthDetail>> monthDetail();

    public abstract void getMonthDetail();

    public abstract void updateMonth(MonthDetail monthDetail);

    /**
     * Receives an android Bundle, which is a String-keyed map. The keys read from it are an
     * agreement between caller and implementation that the signature does not check.
     */
    public abstract void changeImageData(Bundle bundle);

    public abstract MutableLiveData<Integer> maxNoOfPagesAdded();

    public abstract void getMaxNoOfPagesAdded();

    public abstract void getNewlyAddedPageDetail(int currentPageIndex, long monthId, boolean isIncrementedOnEnd);

    public abstract void clearIfCallContinue();

    public abstract MutableLiveData<List<UserPages>> newlyAddedPageDetailList();

    public abstract void getGridDetail(boolean masterMigration, String productType);

    /**
     * productType is an int here but a String in getGridDetail and getTemplateDetail, so callers
     * convert between the two forms themselves.
     */
    public abstract void setProductIdAndType(long productId, int productType, boolean needToMigrate);

    public abstract MutableLiveData<Boolean> morePagesAraAvailable();

    public abstract void isMorePagesAraAvailable();

    public abstract void updatePageIndexToServer(List<UserPages> list);

    public abstract void getReArrangePageDetail();

    public abstract void onReArrangeDone(long pageId, long templateId, List<UserPages> pageDetail);

    public abstract void getTextUpdateUrl();

    /**
     * Positions 0, 1 and 3 are all boxed Long, so swapping any two of them compiles. Unboxing a
     * null one into a long throws NullPointerException.
     */
    public abstract MutableLiveData<Quartet<Long, Long, String, Long>> updatedTextUrl();

    public abstract MutableLiveData<Set<String>> textUpdate();

    /**
     * A Set holds each value at most once, so the same page id reported twice appears as a single
     * entry.
     */
    public abstract MutableLiveData<Set<Long>> textUpdatePageId();

    public abstract MutableLiveData<String> helpUrl();

    public abstract MutableLiveData<String> onNetError();

    public abstract void setVoucherCode(String voucherCode);

    public abstract void getPageDetail(long pageId);

    public abstract void getProductAndSizeDetail();

    public abstract MutableLiveData<Pair<UserData, ProductSize>> productAndSizeDetail();

    /**
     * The two Booleans after the Long are told apart only by position (getValue1 versus
     * getValue2), so the order must match on both sides.
     */
    public abstract MutableLiveData<Triplet<Long, Boolean, Boolean>> allPageDetailRetrieved();

    public abstract void subscribeToActualElement();

    public abstract void subscribeToElementIndex();

    public abstract void subscribeToGetUpdateElementDetail();

    public abstract void subscribeToImageSet();

    public abstract MutableLiveData<String> getDisplayHintDetail();

    public abstract MutableLiveData<TemplateDetail> masterTemplateDetail();

    /**
     * templateSlug, sizeSlug and productType are all Strings, so passing them in the wrong order
     * still compiles. The two long ids sit between them in the order productId, then templateId.
     */
    public abstract void getTemplateDetail(String templateSlug, String sizeSlug, long productId, long templateId,
            String productType);

    public abstract MutableLiveData<Boolean> changeTemplateSuccessfully();

    public abstract MutableLiveData<List<UserPages>> masterToUserList();

    public abstract MutableLiveData<Element> swapImageSelected();

    public abstract MutableLiveData<Element> swapImageSelectedUpperLayer();

    public abstract void whichPaperFinishSelected();

    public abstract MutableLiveData<Integer> paperFinishSelected();

    public abstract void updatePaperFinish(String paperFinish);

    public abstract void onSaveClick(long cartId);

    public abstract void getFrontPageDetail();

    public abstract void onCancelClick();

    public abstract void onApplyClick();

    /**
     * Both flags are primitive booleans, isPictureEdited first and isProductSaved second. A call
     * with them swapped compiles unnoticed.
     */
    public abstract void onBackPressed(boolean isPictureEdited, boolean isProductSaved);

    public abstract MutableLiveData<Boolean> handleBackEvent();

    public abstract void orderButtonClick(boolean needtoAddToCart);

    public abstract void subscribeReloadSwapImage();

    public abstract void subscribeTextUpdateId();

    public abstract MutableLiveData<Boolean> migratedToHardCoverSuccessfully();

    public abstract MutableLiveData<Boolean> sizeIsAvailable();

    public abstract MutableLiveData<Boolean> sizeUpdatedSuccessfully();

    public abstract void subscribeSwapImageSelected();

    public abstract void setImageToWrapCropBounds(boolean imageViewBound);

    public abstract MutableLiveData<Boolean> imageToWrapCropBounds();

    public abstract MutableLiveData<Boolean> imageToWrapCropBoundsUpperLayer();

    public abstract MutableLiveData<SwapImageData> resetToLastEdited();

    public abstract void subscribeResetToLastEdited();

    public abstract void subscribeSwapImageClick();

    public abstract void calculateBookPrice();

    public abstract void onSwapImageClick(SwapImageData swapImageData);

    public abstract MutableLiveData<Boolean> swapImageSubscriber();

    public abstract MutableLiveData<Integer> updateVPPageDetailViewVisibility();

    public abstract MutableLiveData<Pair<Boolean, Long>> doublePagePrice();

    public abstract void fetchAdditionalDoublePagePrice();

    public abstract void updateAnyDataChangeFlag();

    public abstract void checkSizeAvailableForSelectedOption(ProductSize selectedSizeObject, HashMap<String,
            Attribute> mapAttributes);

    public abstract void checkSelectedCoverType();

    public abstract MutableLiveData<String> wantToDisplayChangeCoverMessage();

    public abstract void onEditClick(Element item);

    public abstract MutableLiveData<Boolean> refreshPageDetail();

    public abstract MutableLiveData<Boolean> addImage();

    public abstract void subscribeToGetNewSwapImageDetail();

    public abstract MutableLiveData<Pair<Integer, ImageFilter>> selectedFilterData();

    public abstract MutableLiveData<List<ImageFilter>> getFilterList();

    public abstract void filterSelected(int position);

    public abstract MutableLiveData<Integer> updateFilterViewVisibility();

    public abstract MutableLiveData<List<Datum>> templateOptions();

    /**
     * dynamicTemplateId is a boxed Long here, so a caller may pass null, unlike the primitive long
     * in fetchProductOption and fetchProductSizeFormDb.
     */
    public abstract void getTemplateOptionDetail(long productId, Long dynamicTemplateId, long templateId);

    public abstract MutableLiveData<String> resetToDefault();

    public abstract MutableLiveData<Integer> swapImageHeight();

    /**
     * Takes an Android WindowManager from the caller, so whoever calls this supplies it from a
     * Context or Activity. The method is not given a Context itself.
     */
    public abstract void calculateSwapImageHeight(WindowManager windowManager);

    public abstract void setCurrentFilter(Element element);

    /**
     * Pairs a String with an android ColorMatrixColorFilter, a paint filter that transforms each
     * drawn pixel's colour through a 4x5 colour matrix.
     */
    public abstract MutableLiveData<Pair<String, ColorMatrixColorFilter>> updateFilterUpperLayer();

    public abstract MutableLiveData<Pair<String, ColorMatrixColorFilter>> updateFilter();

    public abstract MutableLiveData<Boolean> wantToRefreshPageData();

    public abstract void setSize(long sizeId);

    /**
     * sizeId is an int here but a long in setSize and updateNewSizeToAllElement. A long id passed
     * here needs an explicit narrowing cast, which drops any bits above 32.
     */
    public abstract void updateSizeRemote(int sizeId, String sizeName);

    public abstract MutableLiveData<Boolean> dataIsAvailable();

    public abstract MutableLiveData<Triplet<Long, Integer, String>> orderLink();

    public abstract void shareProduct(long cartId);

    public abstract MutableLiveData<Integer> updateSwapImageViewVisibility();

    public abstract MutableLiveData<Integer> updateApplyCancelViewVisibility();

    public abstract MutableLiveData<Element> newSwapImageSelected();

    public abstract void onSwapImageSelected(Element item);

    public abstract MutableLiveData<Boolean> saveClick();

    public abstract void onFilterClick();

    public abstract MutableLiveData<Integer> updateNonEditingView();

    public abstract MutableLiveData<Integer> updateSaveDiscardViewVisibility();

    public abstract MutableLiveData<Element> updateElement();

    public abstract void onDiscardClick();

    public abstract void setLastSelectedFilter(int lastSelectedFilterPosition);

    public abstract MutableLiveData<Integer> updateRotationViewVisibility();

    public abstract void onRotationClick();

    public abstract void updateUserPageDetail(UserPages item);

    public abstract void updateSizeSelection(List<ProductSize> mSelectedSizeList, long dynamicSizeId);

    public abstract MutableLiveData<Pair<String, Integer>> changeApplyButtonTextAndIcon();

    public abstract void fetchProductSizeFormDb(HashMap<String, Attribute> mapAttributes,
            long dynamicTemplateId, String sizeSlug);

    public abstract MutableLiveData<Boolean> isImageUploadedOnServer();

    public abstract void fetchAllPageDetail();

    public abstract void getProductDetail();

    public abstract void getProductDetails(long productId, int productType);

    public abstract void loadPageAndElementData();

    public abstract void changeElementDetail(Element item);

    public abstract MutableLiveData<UserData> productDetail();

    public abstract void subscribeToUnregisterObserverSubject();

    public abstract MutableLiveData<Boolean> unregisterEditingObserver();

    public abstract void MigrateToHardCover();

    public abstract void updateMonthSelection(MonthDetail monthDetail);

    /**
     * All three positions are String, so nothing but position distinguishes them; producer and
     * consumer must agree on the order.
     */
    public abstract MutableLiveData<Triplet<String,
            String, String>> updateImageUrl();

    public abstract void checkWantToMigrateData();

    public abstract void getMasterProductDetail();

    public abstract void removeImageFromImageTable(String element);

    public abstract void convertMasterToUser(List<MasterPages> pages);

    public abstract MutableLiveData<Pair<Boolean, String>> updateMonthResponse();

    public abstract MutableLiveData<List<MasterPages>> masterPageList();

    public abstract void closeReplaySubject();

    public abstract void notifyElementDetailChange(Element item);

    public abstract MutableLiveData<Integer> internetErrorDialog();

    public abstract MutableLiveData<Boolean> redirectToOrderPage();

    public abstract void destroyAllSubject();

    public abstract MutableLiveData<Pair<Integer, Boolean>> elementSelectedPosition();

    public abstract void elementSelectedObserver();

    /**
     * Octet positions 0 to 7 hold String, String, Integer, String, Long, Integer, Integer,
     * Boolean. The Strings at 0, 1 and 3 and the Integers at 5 and 6 can be mixed up without a
     * compile error, so consumers must read getValue0 to getValue7 in the same order the producer
     * fills them.
     */
    public abstract MutableLiveData<Octet<String, String, Integer, String, Long, Integer, Integer, Boolean>>
    getProductDetailsForInfo();

    public abstract MutableLiveData<Boolean> noProductDetail();

    public abstract MutableLiveData<Pair<Long, Integer>> redirectToImageSelection();

    public abstract void subscribeToImageTranslate();

    public abstract void subscribeToImageScaleFromPoint();

    public abstract void updateNewSizeToAllElement(long sizeId);

    public abstract MutableLiveData<Long> postElementIndex();

    public abstract MutableLiveData<Triplet<String, Integer, String>> coverAndBookType();

    public abstract void getCoverAndBookType();

    /**
     * Holds a Boolean followed by three Integers, read by position. The Integers share a type, and
     * any of the four may be null when unboxed.
     */
    public abstract MutableLiveData<Quartet<Boolean, Integer, Integer, Integer>> isDeleteAvailable();

    /**
     * Both arguments are ints, pagesSelected first and totalPageCount second. A swapped call
     * compiles, so callers must keep this order.
     */
    public abstract void checkDeletePageAvailable(int pagesSelected, int totalPageCount);

    public abstract void deletePageClick(UserPages leftPage, UserPages rightPage);

    /**
     * pageSelected is typed Object, so any reference or boxed value is accepted. The receiver has
     * to check its type before casting, or face a ClassCastException.
     */
    public abstract void notifyElementSelectedOccurred(int deletePageCount, Object pageSelected);

    public abstract MutableLiveData<Pair<Integer, Integer>> changeTintColor();

    /**
     * The List is a raw type, so observers receive elements as Object and must cast each one.
     * Mixed element types are not prevented by the compiler.
     */
    public abstract MutableLiveData<List> elementWithTitleList();

    public abstract MutableLiveData<Boolean> swapImageDone();

    public abstract MutableLiveData<Integer> elementSwipePosition();

    public abstract void elementSwipeObserver();

    public abstract void notifyElementSwipeOccurred(int position, Element element);

    /**
     * Both components are boxed Float, so a null component throws NullPointerException when
     * unboxed. The scale and translate holders share this type, so they can be confused without a
     * compile error.
     */
    public abstract MutableLiveData<Pair<Float, Float>> updateImageScale();

    public abstract MutableLiveData<Pair<Float, Float>> updateImageTranslate();

    public abstract MutableLiveData<Pair<Float, Float>> updateImageTranslateUpperLayer();

    public abstract MutableLiveData<Pair<Float, Float>> updateImageScaleUpperLayer();

    public abstract MutableLiveData<ScaleImageData> updateImageScaleFromCenter();

    public abstract MutableLiveData<ScaleImageData> updateImageScaleFromCenterUpperLayer();

    public abstract void notifyTranslateOccurred(float translateX, float translateY);

    public abstract void notifyScaleOccurred(float scaleX, float scaleY);

    /**
     * Arguments are the scale, then the pivot's x and y. These are three adjacent primitive
     * floats, so a reordered call still compiles.
     */
    public abstract void notifyScaleFromPoint(float scale, float oldPointX, float oldPointY);

    public abstract MutableLiveData<Boolean> isStartMonthAndCurrentMonthProper();

    public abstract void checkStartMonthAndCurrentMonth();

    /**
     * Takes three adjacent boolean flags, for text, picture and filter changes in that order,
     * followed by the product id and an int product type. The compiler cannot catch swapped flags.
     */
    public abstract void logEditEventToMixPanel(Element currentSelectedItem, boolean isTextEdited,
                                                boolean isPictureEdited, boolean isFilterChanged,
                                                long productId, int productType);

    public abstract void logEditEvent(long productId, int productType);

    public abstract void udpateOptionString(HashMap<String, String> options);

    public abstract void pageSwipeObserver();

    public abstract void notifyPageSwipeOccurred(int position);

    public abstract MutableLiveData<Long> pageDetailPosition();

    public abstract MutableLiveData<UserPages> frontPageDetail();

    public abstract MutableLiveData<Element> updateElementToOriginalUpperLayer();

    public abstract MutableLiveData<Element> updateElementToOriginal();

    public abstract void subscribeToSwapElementCompleted();

    public abstract void subscribeToFilter();

    public abstract MutableLiveData<Long> price();

    public abstract MutableLiveData<Boolean> editStarted();

    public abstract MutableLiveData<SwapImageData> resetToLastEditedUpperLayer();

    public abstract void subscribeToImageScale();

    /**
     * Both ids are boxed Long, so null is accepted here, unlike the primitive long ids elsewhere
     * in this contract.
     */
    public abstract void notifyPageElementClick(Long pageId, Long elementId);

    public abstract void subscribeToGetPageElementClick();

    public abstract void logBookViewEvent();

    public abstract void checkAnySyncIssue(long productId);

    public abstract MutableLiveData<Boolean> navigateToGridActivity();

    public abstract MutableLiveData<Pair<Boolean, Boolean>> qualityCheckVersionDialog();

    public abstract void closeEditingSubject();

    public abstract MutableLiveData<Boolean> onElementRemainToFill();

    public abstract void checkImageUploadInServer(Element item);

    public abstract void checkAllImagesArePlaced();

    public abstract void checkImageQualityIsProper();

    public abstract void refreshPageData();

    public abstract void getAllFilterList();

    public abstract MutableLiveData<List<ChangeImageModel>> allPageImages();

    public abstract void getAllPageImages();

    public abstract void loadAllPageImage();

    public abstract void reloadGoogleImage(String googleAccountEmail);

    public abstract void closeReplaySubjectAndFetchNew();

    public abstract void changeElementAndTemplateDetail(Element element);

    public abstract void getAllPageDetail();

    /**
     * Like the other subscribe methods it takes no argument and returns void, so what it listens
     * to, and when, is fixed entirely by the implementing subclass.
     */
    public abstract void subscribeRefreshPageDetailSubject();
}
