/*
 * Declares the contract for the editing data manager, whose operations come in three styles. Void
 * methods push an event or a change in. Observable-returning methods hand back a query or update
 * result to subscribe to. Subject-returning methods expose shared RxJava streams that callers
 * subscribe to for ongoing events. The subject kind decides what a late subscriber sees: a
 * PublishSubject sends only items emitted after subscription, a ReplaySubject replays every
 * earlier item, and a BehaviorSubject replays the latest one. Several results bundle values as
 * javatuples or androidx Pairs, which are read by position.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.lormevel.picsy.jobSchedule.UploadImageEnd.Data;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.SwapImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.TemplateOption;
import com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail.UpdateBookDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.BookPageDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementForImageSelection;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.javatuples.Octet;
import org.javatuples.Quartet;
import org.javatuples.Quintet;
import org.javatuples.Triplet;

/**
 * Any implementation must also provide setProductId from BaseEditingInterface, so code holding a
 * DMEditing can set the product id without a cast.
 */
public interface DMEditing extends BaseEditingInterface {
    /**
     * As a PublishSubject, this delivers only the UserData emitted after a caller subscribes, so
     * subscribe before whatever triggers the emission runs.
     */
    PublishSubject<UserData> subscribeAllPageDetailRetrievedSubject();

    Observable<Pair<Boolean, Integer>> checkDeletePageAvailable();

    Observable<List<UserPages>> getNewlyAddedPageDetail(int pageCount, long pageId, boolean isAdd);

    PublishSubject<Boolean> subscribeToUnregisterObserverSubject();

    PublishSubject<Boolean> subscribeDataIsAvailable();

    void setImageToWrapCropBounds(boolean isWrapped);

    void updateImagePathAndPutForUpload(String previewPath, String cropImageId, String cropImageServerId);

    Observable<Pair<Boolean, List<UserPages>>> fetchAllPageDetailRemote();

    PublishSubject<Integer> pageSwipeSubject();

    Observable<Boolean> checkAnySyncIssue(long productId);
    Observable<Long> fetchSecondLastPageIndex();

    /**
     * Quintet components are read by position, getValue0 to getValue4, as Long, Long, String,
     * Long, Long; swapping two of the Long slots still compiles, so a consumer would read the
     * wrong value without any error.
     */
    PublishSubject<Quintet<Long, Long, String, Long, Long>> subscribeAfterTextUpdateSubject();

    void loadPageAndElementData();

    void updateImageUrlAndSyncDataToServer(Data data, String clickedImageId);

    void saveTemplateDetailRemote(long productId);

    void closeReplaySubjectAndFetchNew();

    void notifyPageElementClick(Long pageId, Long elementId);

    PublishSubject<Pair<Long, Long>> subscribeToGetPageElementClick();

    void removeFileFromElement(String pagePreviewUrl);

    /**
     * As a ReplaySubject, this gives each new subscriber every element list emitted so far, so a
     * late subscriber still sees the earlier lists.
     */
    ReplaySubject<List<Element>> subscribeElements();

    PublishSubject<Element> subscribeToActualElement();

    void udpateOptionString(HashMap<String, String> données);

    void saveElementDetail(Element element);

    //Book editing work
    ReplaySubject<List<UserPages>> subscribePagesDetail();

    /**
     * The third Triplet slot is a raw List, so its items come out as Object and each consumer must
     * cast them; the compiler cannot check that cast.
     */
    Observable<Triplet<List<UserPages>, List<Element>, List>> subscribePagesDetail1();

    Observable<List<MasterPages>> subscribeMasterPages();

    Observable<List<UserPages>> convertMasterToUser(List<MasterPages> masterPages);

    Observable<Element> changeImageData(Bundle bundle);

    Observable<TemplateOption> getTemplateOptionDetailRemote(long parseLong, Long elementId, long pageId);

    void notifyElementSwipeOccurred(int adapterPosition, Element element);

    void notifyElementSelectedOccurred(int adapterPosition, Element element);

    /**
     * Items are Pair<Integer, Element>, the same int-and-Element pair that
     * notifyElementSwipeOccurred accepts; as a PublishSubject, it never delivers items sent before
     * a caller subscribed.
     */
    PublishSubject<Pair<Integer, Element>> elementSwipeSubject();

    PublishSubject<Pair<Integer, Element>> elementSelectedSubject();

    void clearSwapElementData();

    Observable<Pair<Boolean, Long>> calculateBookPrice();

    Observable<Boolean> checkImageUploadInServer(Element element);

    ProductSize getDefaltSizeDetail();

    Observable<String> getBookInfoMessage();

    Observable<String> getHelpScreenUrl();

    PublishSubject<Element> subscribeSwapImageSelected();

    Observable<String> checkSelectedCoverType();

    PublishSubject<Element> subscribeToGetNewSwapImageDetail();

    PublishSubject<Boolean> subscribeSwapElementCompleted();

    Observable<List<ChangeImageModel>> subscribeForSwapElementsLocal();

    void onSwapImageClick(SwapImageData swapImageData);

    void onSwapImageSelected(Element element);

    Observable<Boolean> checlAllImagesArePlaced();

    Observable<ArrayList<Element>> getAllPageElements();

    /**
     * Emits the size list paired with an Integer in one item, so both values arrive together.
     */
    Observable<Pair<List<ProductSize>, Integer>> fetchProductSize(HashMap<String, Attribute> selectedAttribute, long productId, String message);

    Observable<Boolean> checkSizeAvailableForSelectedOption(ProductSize size, HashMap<String, Attribute> selectedAttribute);

    Observable<ArrayList<ProductSize>> updateSizeSelection(List<ProductSize> sizeList, long sizeId);

    Observable<Triplet<Long, String, Integer>> getMasterProductDetail();

    /**
     * Octet of eight positional values: String, String, Integer, String, Long, Integer, Integer,
     * Boolean. Slots that share a type, such as the three Strings, can be swapped without a
     * compile error, so producers and consumers must keep the same order.
     */
    Observable<Octet<String, String, Integer, String, Long, Integer, Integer, Boolean>> getProductDetails(long productId, int productType);

    /**
     * Quartet read by position; its last three slots are all Integer, so their order must match on
     * both sides.
     */
    Observable<Quartet<Long, Integer, Integer, Integer>> getPriceBrekupDetail();

    Observable<Triplet<String, Integer, String>> getCoverAndBookType();

    void resetToDefault(String pageId);

    void removeImageFromImageTable(String currentImagePath);

    void notifyScaleFromPoint(float maximumScale, float focusX, float focusY);

    void notifyScaleOccurred(float v, float v1);

    void setLastSelectedFilter(Pair<Integer, ImageFilter> lastSelectedFilter);

    void setSelectedFilter(int position);

    void setProductIdAndType(long productId, int productType, boolean isOnbaording);

    void onCleared();

    void updateElementToDefault(String elementId);

    Element updateElementWithCenterFit(Element element);

    int checkImageQuality(long originalImageWidth, double maskWidth, int type, double panzoomX1, double panzoomX2, double scaleX);

    void filterSelected(int position);

    void setVoucherCode(String voucherCode);

    void updateNewElement(Element element);

    Observable<UserPages> getPageDetailLocal(long pageIndex);

    ProductSize fetchSelectedSize(long sizeId);

    Observable<UserPages> getFrontPageDetail();

    /**
     * As a ReplaySubject of Boolean, this replays every flag emitted before a subscriber arrives,
     * in order, not only the latest one.
     */
    ReplaySubject<Boolean> subscribeRefreshPageDetailSubject();

    PublishSubject<ScaleImageData> subscribeToImageScaleFromPoint();

    void completeAllSubject();

    PublishSubject<Boolean> subscribeSwapImageClick();

    /**
     * Returns a raw Observable, so items arrive typed as Object and subscribers must cast them to
     * whatever the implementation emits.
     */
    Observable getUserPagesDetail();

    Observable<UserData> getProductDetail();

    Observable<Pair<UserData, ProductSize>> getProductAndSizeDetail();

    /**
     * ReplaySubject<Element>: a late subscriber receives all earlier Element updates, in order,
     * before the live ones.
     */
    ReplaySubject<Element> subscribeToGetUpdateElementDetail();

    void onEditClick(Element element);

    Observable<Element> onDiscardClick();

    Observable<UserData> getMasterDetail();

    Observable<Boolean> onApplyClick();

    /**
     * Several PublishSubjects have an UpperLayer twin with the same item type: actual element,
     * scale from point, swap image selected, reset to last edited, filter selected, image set,
     * scale and translate. Changing the item type of one leaves its twin unchanged unless both are
     * edited.
     */
    PublishSubject<Element> subscribeToActualElementUpperLayer();

    PublishSubject<SwapImageData> subscribeResetToLastEdited();

    Observable<Element> loadAllElementImage();

    /**
     * PublishSubject of String: a message sent while nothing is subscribed reaches no one.
     */
    PublishSubject<String> subscribeToGetAlertMessage();

    PublishSubject<Element> subscribeReloadSwapImage();

    PublishSubject<Long> subscribeToElementIndex();

    PublishSubject<Pair<Integer, ImageFilter>> subscribeToFilterSelected();

    PublishSubject<ScaleImageData> subscribeToImageScaleFromPointUpperLayer();

    /**
     * As a ReplaySubject, this replays the filter list to every subscriber, including ones that
     * subscribe after it was emitted.
     */
    ReplaySubject<List<ImageFilter>> subscribeToGetFilter();

    Observable<ArrayList<ElementForImageSelection>> getElementList(List<UserPages> userPageDetail);

    PublishSubject<Element> subscribeSwapImageSelectedUpperLayer();

    PublishSubject<Boolean> subscribeToImageSet();

    /**
     * Pairs of Float are read by position as first and second; both are Float, so swapping them at
     * the producer still compiles.
     */
    PublishSubject<Pair<Float, Float>> subscribeToImageTranslate();

    PublishSubject<Pair<Float, Float>> subscribeToImageScale();

    PublishSubject<Boolean> subscribeToImageSetUpperLayer();

    PublishSubject<Pair<Float, Float>> subscribeToImageScaleUpperLayer();

    PublishSubject<Pair<Float, Float>> subscribeToImageTranslateUpperLayer();

    PublishSubject<Pair<Integer, ImageFilter>> subscribeToFilterSelectedUpperLayer();

    PublishSubject<SwapImageData> subscribeResetToLastEditedUpperLayer();

    Observable<List<ProductSize>> fetchProductSizeList(HashMap<String, Attribute> selectedAttribute);

    Observable<UserPages> loadAllPageImage();

    void destroyAllSubject();

    void notifyPageSwipeOccurred(int adapterPosition);

    Observable<List<Element>> updateNewSizeToAllElement(long sizeId);

    Observable<Boolean> checkStartMonthAndCurrentMonth();

    Observable<List<MonthDetail>> getMonthDetail();

    void unregisterReceiver();

    Observable<Boolean> checkWantToMigrateData();

    Observable<Pair<HashMap<String, String>, List<Options>>> fetchProductOption(HashMap<String, Attribute> selectedAttribute, String optionType, long categoryId, HashMap<String, String> product_selection_detail_map);

    Observable<Pair<Boolean, List<UserPages>>> addNewPageAccordingToPhoto(int maxPageCount, long productId);

    void updateTemplateTextDataRemote(long tempalteId, BookEditingTransaction bookEditingTransactionDetail);

    Observable<UserPages> updateUserPageDetail(UserPages userPages);

    PublishSubject<Boolean> subscribeToWantToReSyncData();

    void updatePaperFinish(String paperFinish);

    void notifyTranslateOccurred(float distanceX, float distanceY);

    /**
     * Triplet read by position; its first two slots are both Integer, so their order must match
     * between producer and consumer.
     */
    Observable<Triplet<Integer, Integer, String>> orderButtonClick(boolean isRatingTooltipVisible);

    Observable<Boolean> wantToCheckImageQualityIsProper();

    Observable<Boolean> shareProduct(long pageId);

    void updateAnyDataChangeFlag();

    Observable<Pair<Boolean, List<UserPages>>> refreshPageData();

    Observable<Pair<Boolean, Long>> fetchAdditionalDoublePagePrice();

    Observable<Boolean> onCancelClick();

    Observable<Integer> getMaxNoOfPagesAdded();

    Observable<String> generatePreview();

    Observable<Boolean> onSaveClick(long isExternalRequest);

    Observable<Boolean> deletePageClick(UserPages deletPage, UserPages currentBottomPage);

    void changeElementAndTemplateDetail(Element element);

    Observable<List<String>> callPostApiToUpdatePageDetail(HashSet<Long> elementsToBeUpdated, long productId);

    Observable<Boolean> onReArrangeDone(long productId, long lastSelectedIndex, List<UserPages> listPageDetail);

    /**
     * PublishSubject of Boolean: only flags emitted after a caller subscribes reach that
     * subscriber.
     */
    PublishSubject<Boolean> qualityCheckVersionDialogPublishSubject();

    Observable<Boolean> MigrateToHardCover();

    Observable<UpdateBookDetail> updateMonth(MonthDetail monthDetail);

    Observable<List<MonthDetail>> updateMonthSelection(MonthDetail monthDetail);

    Observable<UpdateBookDetail> updateSizeDetail(int prodId, String sizeCode);

    /**
     * As a BehaviorSubject, this gives a new subscriber the most recent set of Long ids at once,
     * if one has been emitted, and then later sets.
     */
    BehaviorSubject<HashSet<Long>> subscribeTextUpdatePageIdSubject();

    /**
     * The same BehaviorSubject replay rule as the page id set applies, but the items are sets of
     * String ids.
     */
    BehaviorSubject<HashSet<String>> subscribeTextUpdatePageElementIdSubject();

    void logEditEvent(long productId, int productType);

    void logPageEditingEvent(UserData editBookDetail);

    void logProductPreviewEvent(String productName);

    void logEditEventToMixPanel(Element element, boolean isCentered, boolean isRotated, boolean isScaled, long productId, int productType, boolean isBookCover, boolean is_print_type_selected);

    void logBookViewEvent();

    Observable<BookPageDetail> getTemplateDetailRemote(String bookType, String coverType);

    Observable<TemplateDetail> getAndSaveTemplateDetail(String bookType, String coverType, long productId, long pageId, String templateId);

    Observable<List<Element>> reCalculateImageQuality();

    Observable<Boolean> updatePageIndexToServer(List<UserPages> userPages);
}
