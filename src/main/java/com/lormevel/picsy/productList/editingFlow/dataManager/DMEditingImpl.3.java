package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.SwapImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ImageDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import org.javatuples.Triplet;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {

    private ReplaySubject<Boolean> refreshPageDetailSubject;
    private PublishSubject<Element> updateSwapImageSelectedSubject;
    private ReplaySubject<Element> subscribeToGetUpdateElementDetail;
    private SwapImageData beforeSwapElementDetail;
    private PublishSubject<SwapImageData> resetToLastEdited;
    private PublishSubject<SwapImageData> resetToLastEditedUpperLayer;
    private PublishSubject<Element> reloadSwapImage;
    private PublishSubject<Element> subscribeSwapImageSelected;
    private PublishSubject<Element> subscribeSwapImageSelectedUpperLayer;

    private PublishSubject<Pair<Float, Float>> imageTranslateFlowable;
    private PublishSubject<Pair<Float, Float>> imageTranslateFlowableUpperLayer;
    private PublishSubject<Boolean> checkImageIsProperSubject;
    private PublishSubject<Boolean> checkImageIsProperSubjectUpperLayer;
    private PublishSubject<Element> subscribeToActualElement;
    private PublishSubject<Element> subscribeToActualElementUpperLayer;
    private PublishSubject<Pair<Float, Float>> imageScaleFlowable;
    private PublishSubject<Pair<Float, Float>> imageScaleFlowableUpperLayer;
    private PublishSubject<Pair<Integer, ImageFilter>> selectedImageFilterSubject;
    private PublishSubject<Pair<Integer, ImageFilter>> selectedImageFilterSubjectUpperLayer;
    private PublishSubject<ScaleImageData> imageScaleFromPointFlowable;
    private PublishSubject<ScaleImageData> imageScaleFromPointFlowableUpperLayer;

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    private int lastFilterPosition = 0;
    private List<Element> swapElementDetailList = new ArrayList<Element>();
    private List<Element> actualSwapElementDetailList = new ArrayList<Element>();

    /**
     * In-memory database, so its contents last only as long as the process.
     */
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private long userProductId;
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();

    private Element actualElementDetail;  // Copy of the element taken when editing starts. Used to roll back if user clicks "Discard".
    private int productType;

    private PublishSubject<Integer> pageSwipeSubject = PublishSubject.create();  // Emits the position of a swiped page
    private PublishSubject<Pair<Integer, Element>> elementSwipeSubject = PublishSubject.create();  // Emits the position and element on an element swipe
    private PublishSubject<Pair<Integer, Element>> elementSelectedSubject = PublishSubject.create();  // Emits the position and element when an element is selected
    private PublishSubject<Pair<Long, Long>> notifyPageElementClick = PublishSubject.create();
    private PublishSubject<Boolean> swapElementCompleted = PublishSubject.create();
    private PublishSubject<Long> postElementIndexSubject = PublishSubject.create();  // Emits the page index and element index joined together when editing starts
    private PublishSubject<UserData> allPageDetailRetrivedSubject = PublishSubject.create();

    /**
     * BehaviorSubject, so a new subscriber immediately gets the latest set of ids.
     */
    BehaviorSubject<HashSet<String>> textUpdatePageElementIdSubject = BehaviorSubject.create();
    BehaviorSubject<HashSet<Long>> textUpdatePageIdSubject = BehaviorSubject.create();

    private PublishSubject<Boolean> unregisterObserverSubject;
    private PublishSubject<Boolean> swapImageClickSubject;

    //  Computes the on-page bounds of the element and stores them, padded by half a pixel on each side.
    //  Blocks other than image and text are shrunk to the aspect ratio of their original image.
    private void calculateImageDisplayPositon(Element elementDetail, UserPages pageDetail) {

        float topExtract = 0;
        float upperleft = 0;
        float upperRight = 0;
        float upperBottom = 0;
        // Every block type except "image" and "text" counts as read-only here. The block type must
        // be non-null.
        boolean isReadOnly = !(elementDetail.getBlocktype().equals("image") || elementDetail.getBlocktype().equals("text"));

        if (isReadOnly) {
                // Compares the box with the original image size in raw units, not as ratios, to
                // choose which side keeps the full box length.
                double extraW = Math.abs(elementDetail.getW().doubleValue() - elementDetail.getOriImageWidth());
                double extraH = Math.abs(elementDetail.getH().doubleValue() - elementDetail.getOriImageHeight());

                double extraX = 0;
                double extraY = 0;
                // The box height is kept and the width is trimmed equally on both sides. For a
                // 200x100 box and a 400x400 original, extraW is 200 and extraH is 300, so newW is
                // 100 and extraX is 50.
                if (extraW < extraH) {
                    double newH = elementDetail.getH();
                    double newW = elementDetail.getOriImageWidth() * newH / elementDetail.getOriImageHeight();
                    extraX = (elementDetail.getW() - newW) / 2.0;
                } else {
                    double newW = elementDetail.getW();
                    double newH = elementDetail.getOriImageHeight() * newW / elementDetail.getOriImageWidth();
                    extraY = (elementDetail.getH() - newH) / 2.0;
                }

                // A missing x or y is treated as 0. Page units are scaled by the page ratio and
                // then offset by the page margins.
                double y = elementDetail.getY() != null ? elementDetail.getY() : 0.0;
                double x = elementDetail.getX() != null ? elementDetail.getX() : 0.0;
                topExtract = (float) ((y + extraY) * pageDetail.getRatio() + pageDetail.getMarginTop());
                upperleft = (float) ((x + extraX) * pageDetail.getRatio() + pageDetail.getMarginLeft());
                upperBottom = (float) ((y + elementDetail.getH() - extraY) * pageDetail.getRatio() + pageDetail.getMarginTop());
                upperRight = (float) ((x + elementDetail.getW() - extraX) * pageDetail.getRatio() + pageDetail.getMarginLeft());

        } else {
            // Image and text blocks use their full box with no aspect trimming.
            topExtract = elementDetail.getY() != null ? (float) (elementDetail.getY() * pageDetail.getRatio()) + pageDetail.getMarginTop() : pageDetail.getMarginTop();
            upperleft = elementDetail.getX() != null ? (float) (elementDetail.getX() * pageDetail.getRatio()) + pageDetail.getMarginLeft() : pageDetail.getMarginLeft();
            upperBottom = topExtract + (float) (elementDetail.getH() * pageDetail.getRatio());
            upperRight = upperleft + (float) (elementDetail.getW() * pageDetail.getRatio());
        }

        // Grows the stored bounds by half a pixel on every side.
        elementDetail.setUpperTop(topExtract - 0.5f);
        elementDetail.setUpperLeft(upperleft - 0.5f);
        elementDetail.setUpperRight(upperRight + 0.5f);
        elementDetail.setUpperBottom(upperBottom + 0.5f);
    }

    // Fetch locally stored page elements that belong to a page, and store edit-related information.
    private Observable<ArrayList<Element>> getPageRelatedEditableElementLocal(UserPages templateDetails) {
        return localPageElementImpl.subscribeElements()
                .flatMapIterable(elements -> elements)
                .filter(elementDetail -> elementDetail.getPageIndex() == templateDetails.getPageIndex())
                .map(elementDetail -> {
                    elementDetail.setPageName(templateDetails.getPageName());
                    elementDetail.setScaleX(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getScaleX());
                    elementDetail.setScaleY(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getScaleY());
                    elementDetail.setTemplateWidth(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getWidth());
                    elementDetail.setLargeImage(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getSrc());
                    return elementDetail;
                })
                .reduce(new ArrayList<Element>(), (elements, elementDetail) -> {
                    // Only image or text elements whose read-only flag is "0" are returned.
                    if ((elementDetail.getBlocktype().equals("image") || elementDetail.getBlocktype().equals("text")) && elementDetail.getReadOnly().equals("0")) {
                        if (elementDetail.getBlocktype().equals("text")) {
                            //  This is used to position the current text element in the center on the editing screen
                            Triplet<Float, Float, Float> triplet = calculateImageFitCenterRatio(templateDetails.getTemplateDetails().getElementDetail().getImageDetail(), elementDetail);
                            elementDetail.setImageScaleRatio(triplet.getValue0());
                            elementDetail.setMarginTop(triplet.getValue1());
                            elementDetail.setMarginLeft(triplet.getValue2());
                        }
                        elements.add(elementDetail);
                    }
                    return elements;
                }).toObservable();
    }

    //  Computes the scale ratio and the top and left margins that place the rotated element centered
    //  in the thumbnail square, enlarging it to fill the free space but capping the scaled size at 300.
    private Triplet<Float, Float, Float> calculateImageFitCenterRatio(ImageDetail imageDetail, Element elementDetail) {
        double templateH = imageDetail.getHeight() * imageDetail.getScaleY();
        double templateW = imageDetail.getWidth() * imageDetail.getScaleX();

        float imageViewHeight = PicsyApplication.getAppContext().getResources().getDimension(R.dimen.thumbimagecolwidth);
        // Fits the scaled template into a square of thumbimagecolwidth. Height is tried first, and
        // width is used if the width would overflow. With a 300 square and a 600x400 template,
        // 300/400 = 0.75 gives a width of 450, so the ratio becomes 300/600 = 0.5.
        float scaleImageRatio = imageViewHeight / (float) templateH;
        boolean fitByWidth = true;
        if ((float) (scaleImageRatio * templateW) > imageViewHeight) {
            fitByWidth = false;
            scaleImageRatio = imageViewHeight / (float) templateW;
        }

        RectF rectangle = new RectF();
        float top = (float) (elementDetail.getY() * scaleImageRatio);
        float left = (float) (elementDetail.getX() * scaleImageRatio);
        float bottom = (float) (elementDetail.getH() * scaleImageRatio) + top;
        float right = (float) (elementDetail.getW().doubleValue() * scaleImageRatio) + left;
        rectangle.set(left, top, right, bottom);
        Matrix matrix = new Matrix();
        // Rotates by the inverse of the element angle around its bottom-left corner. mapRect then
        // replaces the rectangle with the axis-aligned bounds of the rotated box.
        matrix.postRotate(360.0f - elementDetail.getAngle(), rectangle.left, rectangle.bottom);
        matrix.mapRect(rectangle);

        // Free space left in the square after a 10-pixel allowance. The element is enlarged only
        // when both directions have at least 1 pixel free.
        float w2 = imageViewHeight - rectangle.width() - 10;
        float h2 = imageViewHeight - rectangle.height() - 10;
        if (h2 >= 1 && w2 >= 1) {
            float ratio;
            // Grows by the tighter direction so the rotated box still fits in the other one.
            if (h2 < w2) {
                ratio = (rectangle.height() + h2) / rectangle.height();
            } else {
                ratio = (rectangle.width() + w2) / rectangle.width();
            }

            // Caps the enlarged fit at 300. With a 300 square, scale 0.5 and ratio 3, tempRatio is
            // 450, so ratio becomes 2.
            float tempRatio = scaleImageRatio * imageViewHeight * ratio;
            if (tempRatio > 300) {
                ratio *= 300 / tempRatio;
            }
            // Both branches reduce to scaleImageRatio * ratio, because the template size cancels
            // out.
            if (fitByWidth) {
                scaleImageRatio = (float) ((double) scaleImageRatio * templateH * ratio / templateH);
            } else {
                scaleImageRatio = (float) ((double) scaleImageRatio * templateW * ratio / templateW);
            }
        }

        // Recomputes the rotated bounds with the final ratio, so the centre below matches the
        // enlarged element.
        top = (float) (elementDetail.getY() * scaleImageRatio);
        left = (float) (elementDetail.getX() * scaleImageRatio);
        bottom = (float) (elementDetail.getH() * scaleImageRatio) + top;
        right = (float) (elementDetail.getW().doubleValue() * scaleImageRatio) + left;
        rectangle.set(left, top, right, bottom);
        matrix = new Matrix();
        matrix.postRotate(360.0f - elementDetail.getAngle(), rectangle.left, rectangle.bottom);
        matrix.mapRect(rectangle);

        float centerX = rectangle.centerX();
        float centerY = rectangle.centerY();

        float halfImageViewHeight = imageViewHeight / 2f;
        // xMargin is half the square minus the vertical centre, and the caller stores it as the
        // top margin. yMargin uses the horizontal centre and is stored as the left margin.
        float xMargin = halfImageViewHeight - centerY;
        float yMargin = halfImageViewHeight - centerX;

        return Triplet.with(scaleImageRatio, xMargin, yMargin);
    }

    @Override
    public PublishSubject<Integer> pageSwipeSubject() {
        return pageSwipeSubject;
    }

    @Override
    public void notifyPageSwipeOccurred(int pagePosition) {
        pageSwipeSubject.onNext(pagePosition);
    }

    @Override
    public PublishSubject<Pair<Integer, Element>> elementSwipeSubject() {
        return elementSwipeSubject;
    }

    @Override
    public void notifyElementSwipeOccurred(int pagePosition, Element elementDetail) {
        elementSwipeSubject.onNext(Pair.create(pagePosition, elementDetail));
    }

    @Override
    public PublishSubject<Pair<Integer, Element>> elementSelectedSubject() {
        return elementSelectedSubject;
    }

    @Override
    public void notifyElementSelectedOccurred(int position, Element elementDetail) {
        elementSelectedSubject.onNext(Pair.create(position, elementDetail));
    }

    @Override
    public void notifyScaleOccurred(float x, float y) {
        // Both layers get the same event. These subjects exist only once onEditClick has created
        // them.
        imageScaleFlowable.onNext(Pair.create(x, y));
        imageScaleFlowableUpperLayer.onNext(Pair.create(x, y));
    }

    @Override
    public void notifyScaleFromPoint(float scale, float x, float y) {
        imageScaleFromPointFlowable.onNext(new ScaleImageData(scale, x, y));
        imageScaleFromPointFlowableUpperLayer.onNext(new ScaleImageData(scale, x, y));
    }

    @Override
    public void notifyTranslateOccurred(float x, float y) {
        imageTranslateFlowable.onNext(Pair.create(x, y));
        imageTranslateFlowableUpperLayer.onNext(Pair.create(x, y));
    }

    @Override
    public void onEditClick(Element elementDetail) {
        // Recreates the per-edit subjects first. A previous discard completes them, and a
        // completed subject drops every later onNext, so a new editing session needs fresh ones.
        createEditingSubject();
        localPageElementImpl.getElements();
        swapElementDetailList.clear();
        actualSwapElementDetailList.clear();
        setLastFilterPositon(0);
        // Snapshot used by onDiscardClick. If clone throws, the snapshot from the previous session
        // is kept.
        saveElementLocally(elementDetail);
        // Joins the page index and element index as decimal text before parsing, so page 3 with
        // element 12 emits 312.
        postElementIndexSubject.onNext(Long.parseLong("" + elementDetail.getPageIndex() + elementDetail.getIndex()));
    }

    private void createEditingSubject() {
        unregisterObserverSubject = PublishSubject.create();
        checkImageIsProperSubject = PublishSubject.create();
        checkImageIsProperSubjectUpperLayer = PublishSubject.create();
        subscribeToActualElement = PublishSubject.create();
        subscribeToActualElementUpperLayer = PublishSubject.create();
        imageTranslateFlowable = PublishSubject.create();
        imageTranslateFlowableUpperLayer = PublishSubject.create();
        imageScaleFlowable = PublishSubject.create();
        imageScaleFlowableUpperLayer = PublishSubject.create();
        resetToLastEdited = PublishSubject.create();
        resetToLastEditedUpperLayer = PublishSubject.create();
        // ReplaySubject, so a subscriber that arrives after the swap elements were re-emitted
        // still gets all of them and the completion.
        subscribeToGetUpdateElementDetail = ReplaySubject.create();
        imageScaleFromPointFlowable = PublishSubject.create();
        imageScaleFromPointFlowableUpperLayer = PublishSubject.create();
        selectedImageFilterSubject = PublishSubject.create();
        selectedImageFilterSubjectUpperLayer = PublishSubject.create();
        // ReplaySubject, so a late subscriber still sees the refresh signal sent during a discard.
        refreshPageDetailSubject = ReplaySubject.create();
        subscribeSwapImageSelected = PublishSubject.create();
        subscribeSwapImageSelectedUpperLayer = PublishSubject.create();
        reloadSwapImage = PublishSubject.create();
        swapImageClickSubject = PublishSubject.create();
        updateSwapImageSelectedSubject = PublishSubject.create();

        postElementIndexSubject.subscribeOn(Schedulers.io());
        unregisterObserverSubject.subscribeOn(Schedulers.io());
        checkImageIsProperSubject.subscribeOn(Schedulers.io());
        checkImageIsProperSubjectUpperLayer.subscribeOn(Schedulers.io());
        subscribeToActualElement.subscribeOn(Schedulers.io());
        subscribeToActualElementUpperLayer.subscribeOn(Schedulers.io());
        resetToLastEdited.subscribeOn(Schedulers.io());
        resetToLastEditedUpperLayer.subscribeOn(Schedulers.io());
        imageTranslateFlowable.subscribeOn(Schedulers.io());
        imageTranslateFlowableUpperLayer.subscribeOn(Schedulers.io());
        imageScaleFlowable.subscribeOn(Schedulers.io());
        imageScaleFlowableUpperLayer.subscribeOn(Schedulers.io());
        subscribeToGetUpdateElementDetail.subscribeOn(Schedulers.io());
        imageScaleFromPointFlowable.subscribeOn(Schedulers.io());
        imageScaleFromPointFlowableUpperLayer.subscribeOn(Schedulers.io());
        selectedImageFilterSubject.subscribeOn(Schedulers.io());
        selectedImageFilterSubjectUpperLayer.subscribeOn(Schedulers.io());
        subscribeSwapImageSelected.subscribeOn(Schedulers.io());
        subscribeSwapImageSelectedUpperLayer.subscribeOn(Schedulers.io());
        refreshPageDetailSubject.subscribeOn(Schedulers.io());
        reloadSwapImage.subscribeOn(Schedulers.io());
        swapImageClickSubject.subscribeOn(Schedulers.io());
        updateSwapImageSelectedSubject.subscribeOn(Schedulers.io());
    }

    private void setLastFilterPositon(int position) {
        this.lastFilterPosition = position;
    }

    /**
     * Keeps a clone so that later edits to the live element don't change the rollback copy.
     */
    private void saveElementLocally(Element elementDetail) {
        try {
            actualElementDetail = (Element) elementDetail.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<Element> onDiscardClick() {
        return Observable.fromCallable(() -> {
            // Lazy: nothing is restored until the result is subscribed, and each subscription
            // repeats the restore. The store is updated before both layers are told, so listeners
            // read the original element.
            localPageElementImpl.updateElement(actualElementDetail);  // Restore the element to its state from before editing
            subscribeToActualElement.onNext(actualElementDetail);
            subscribeToActualElementUpperLayer.onNext(actualElementDetail);
            resetAllSwapElement();
            completeAllSubject();
            return actualElementDetail;
        });
    }

    // Re-emits the original swap elements, refreshes the page if the edited element's page was among them,
    // and completes the swap related subjects.
    private void resetAllSwapElement() {
        // fromIterable runs synchronously, so the completion block runs after every original swap
        // element has been re-emitted.
        HashSet<Object> indexList = new HashSet<Object>();
        Observable.fromIterable(actualSwapElementDetailList)
                .subscribe((element) -> {
                    subscribeToGetUpdateElementDetail.onNext(element);
                    indexList.add(element.getPageIndex());
                }, (error) -> {
                    error.printStackTrace();
                }, () -> {
                    // Refreshes the page only when the edited element's page was among the swapped
                    // ones.
                    boolean isContain = indexList.contains(actualElementDetail.getPageIndex());
                    if (isContain) {
                        refreshPageDetailSubject.onNext(true);
                    }
                    // After completing, these subjects cannot emit again until onEditClick
                    // recreates them.
                    subscribeToGetUpdateElementDetail.onComplete();
                    // Sends true before completing, so listeners get an explicit unregister signal
                    // and not just a completion.
                    unregisterObserverSubject.onNext(true);
                    unregisterObserverSubject.onComplete();
                    refreshPageDetailSubject.onComplete();
                });
    }

    @Override
    public void completeAllSubject() {
        imageScaleFlowable.onComplete();
        imageScaleFlowable.onComplete();
        imageScaleFlowableUpperLayer.onComplete();
        imageScaleFromPointFlowable.onComplete();
        imageScaleFromPointFlowableUpperLayer.onComplete();
        imageTranslateFlowable.onComplete();
        imageTranslateFlowableUpperLayer.onComplete();
        checkImageIsProperSubject.onComplete();
        checkImageIsProperSubjectUpperLayer.onComplete();
        selectedImageFilterSubject.onComplete();
        selectedImageFilterSubjectUpperLayer.onComplete();
        subscribeSwapImageSelected.onComplete();
        subscribeSwapImageSelectedUpperLayer.onComplete();
        swapImageClickSubject.onComplete();
        resetToLastEdited.onComplete();
        resetToLastEditedUpperLayer.onComplete();
        updateSwapImageSelectedSubject.onComplete();
    }

    @Override
    public void onSwapImageClick(SwapImageData beforeSwapElementDetail) {
        // Stored before the click is emitted, so the pre-swap state is already set when
        // subscribers react.
        this.beforeSwapElementDetail = beforeSwapElementDetail;
        swapImageClickSubject.onNext(true);
    }

    @Override
    public PublishSubject<Boolean> subscribeSwapImageClick() {
        return swapImageClickSubject;
    }

    @Override
    public PublishSubject<UserData> subscribeAllPageDetailRetrievedSubject() {
        return allPageDetailRetrivedSubject;
    }

    @Override
    public PublishSubject<SwapImageData> subscribeResetToLastEdited() {
        return resetToLastEdited;
    }

    @Override
    public PublishSubject<SwapImageData> subscribeResetToLastEditedUpperLayer() {
        return resetToLastEditedUpperLayer;
    }

    @Override
    public ReplaySubject<Boolean> subscribeRefreshPageDetailSubject() {
        return refreshPageDetailSubject;
    }

    @Override
    public PublishSubject<Element> subscribeToGetNewSwapImageDetail() {
        return updateSwapImageSelectedSubject;
    }

    @Override
    public void notifyPageElementClick(Long pageId, Long elementId) {
        notifyPageElementClick.onNext(Pair.create(pageId, elementId));
    }

    @Override
    public PublishSubject<Pair<Long, Long>> subscribeToGetPageElementClick() {
        return notifyPageElementClick;
    }

    /**
     * Completes the long-lived subjects built at field initialisation. createEditingSubject does
     * not recreate them, so they stay silent after this call.
     */
    @Override
    public void destroyAllSubject() {
        localPageElementImpl.destroySubject();
        localProductPageImpl.destroySubject();
        pageSwipeSubject.onComplete();
        elementSwipeSubject.onComplete();
        elementSelectedSubject.onComplete();
        notifyPageElementClick.onComplete();
        swapElementCompleted.onComplete();
        postElementIndexSubject.onComplete();
        allPageDetailRetrivedSubject.onComplete();
        textUpdatePageIdSubject.onComplete();
        textUpdatePageElementIdSubject.onComplete();
    }

    @Override
    public Observable<UserData> getProductDetail() {
        // Checks for the row synchronously on the calling thread. A missing product yields an
        // empty UserData rather than an error.
        if (db.productListDao().getParticularUserItem(userProductId) == null) {
            return Observable.just(new UserData());
        } else {
            return db.productListDao().getParticularUserItemObservable(productType, userProductId)
                    .take(1L)
                    .toObservable()
                    .flatMap(productListData -> {
                        // Config is stored as a JSON string and has to be parsed before use.
                        Config config = gson.fromJson(productListData.getConfigString(), Config.class);
                        productListData.setConfig(config);
                        return Observable.just(productListData);
                    });
        }
    }

    @Override
    public Observable<Pair<UserData, ProductSize>> getProductAndSizeDetail() {
        if (db.productListDao().getParticularUserItem(userProductId) == null) {
            return Observable.just(Pair.create(new UserData(), new ProductSize()));
        } else {
            return db.productListDao().getParticularUserItemObservable(productType, userProductId)
                    .take(1L)
                    .toObservable()
                    .flatMap(productListData -> {
                        Config config = gson.fromJson(productListData.getConfigString(), Config.class);
                        productListData.setConfig(config);
                        String coverType = getCoverType(productListData);
                        productListData.setCoverType(coverType);
                        ProductData productData1 = db.productDataDao().getProductDetailFromId(productListData.getProductId());
                        // Product-level DPI limits replace those in the config only when the
                        // product row exists.
                        if (productData1 != null) {
                            productListData.getConfig().getImageQuality().setMaxDpi(productData1.getQualityMaxDpi());
                            productListData.getConfig().getImageQuality().setMinDpi(productData1.getQualityMinDpi());
                        }
                        ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(productListData.getDefaultSizeId());
                        // A missing default size is replaced with an empty ProductSize, so the
                        // pair never carries a null size.
                        return Observable.just(Pair.create(productListData, productSize == null ? new ProductSize() : productSize));
                    });
        }
    }

    // Looks up the label of the cover type chosen in the product options, defaulting to "Hard cover".
    private String getCoverType(UserData productListData) {
        String coverType = "Hard cover";
        if (!TextUtils.isEmpty(productListData.getOptionString())) {
            // The option string maps option ids to chosen attribute ids.
            HashMap<String, String> valuesMap = gson.fromJson(productListData.getOptionString(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Options options = db.optionsDao().getOptionListFromKey("cover_type");
            // Keeps the default label when there is no cover_type option or the product did not
            // choose one.
            if (options != null && valuesMap.containsKey(options.getOptionId())) {
                List<Attribute> attributeList = gson.fromJson(options.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                // The first attribute whose id matches the chosen value supplies the label. If
                // none matches, the default is kept.
                for (int i = 0; i < attributeList.size(); i++) {
                    boolean isCover = attributeList.get(i).getAttributeId().equals(valuesMap.get(options.getOptionId()));
                    if (isCover) {
                        coverType = attributeList.get(i).getAttributeLabel();
                        break;
                    }
                }
            }
        }
        return coverType;
    }

}
