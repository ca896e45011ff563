package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.util.Log;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.pojo.AllBookPageDetail.AllBookPageDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.SwapImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.TemplateOption;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.javatuples.Triplet;

/**
 * Data manager for the page editing flow. It loads master and page data from local tables or the
 * API, applies image swaps and center-fit, and pushes scale, translate, filter and reset events to
 * separate subjects for the base layer and the upper layer.
 */
public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {
    private Element actualElementDetail;
    Element actualSwapElementDetail;
    private SwapImageData beforeSwapElementDetail;
    private PublishSubject<Boolean> checkImageIsProperSubject;
    private PublishSubject<Boolean> checkImageIsProperSubjectUpperLayer;
    private PublishSubject<Pair<Float, Float>> imageScaleFlowable;
    private PublishSubject<Pair<Float, Float>> imageScaleFlowableUpperLayer;
    private PublishSubject<ScaleImageData> imageScaleFromPointFlowable;
    private PublishSubject<ScaleImageData> imageScaleFromPointFlowableUpperLayer;
    private PublishSubject<Pair<Float, Float>> imageTranslateFlowable;
    private PublishSubject<Pair<Float, Float>> imageTranslateFlowableUpperLayer;
    private boolean isMaster;
    private int productType;
    private PublishSubject<SwapImageData> resetToLastEdited;
    private PublishSubject<SwapImageData> resetToLastEditedUpperLayer;
    private PublishSubject<Pair<Integer, ImageFilter>> selectedImageFilterSubject;
    private PublishSubject<Pair<Integer, ImageFilter>> selectedImageFilterSubjectUpperLayer;
    private PublishSubject<Element> subscribeToActualElement;
    private PublishSubject<Element> subscribeToActualElementUpperLayer;
    /**
     * A replay subject, so late subscribers still receive every element sent before they
     * subscribed. It is completed when Save is pressed.
     */
    private ReplaySubject<Element> subscribeToGetUpdateElementDetail;
    Element swapElementDetail;
    private PublishSubject<Boolean> unregisterObserverSubject;
    private PublishSubject<Element> updateSwapImageSelectedSubject;
    private long userProductId;
    String voucherCode;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues().create();
    private int lastFilterPosition = 0;
    private List<ImageFilter> imageFilterList = new ArrayList<>();
    private List<Element> swapElementDetailList = new ArrayList<>();
    private List<Element> actualSwapElementDetailList = new ArrayList<>();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();
    private PublishSubject<Boolean> swapElementCompleted = PublishSubject.create();
    private PublishSubject<Long> postElementIndexSubject = PublishSubject.create();
    private ReplaySubject<List<ImageFilter>> imageFilterSubject;
    PrefManagerProductList prefManagerProductList;

    @Override
        public Observable<UserData> getMasterDetail() {
        if (db.productListDao().getParticularMasterItem(userProductId, productType) != null) {
            return Observable.just(db.productListDao().getParticularMasterItem(userProductId, productType))
                    .flatMap(userData -> {
                        userData.setConfig(gson.fromJson(userData.getConfigString(), Config.class));
                        // The Gson round trip gives back a new UserData that holds only the
                        // @Expose fields. The config string is parsed into Config first.
                        return Observable.just(gson.fromJson(gson.toJson(userData), UserData.class));
                    });
        } else {
            CollaborationDatum collaborationDatum = db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode);
            if (collaborationDatum != null) {
                return Observable.just(collaborationDatum).flatMap(data -> {
                    data.setConfig(gson.fromJson(data.getConfigString(), Config.class));
                    // The same round trip turns a CollaborationDatum into a UserData. This only
                    // works as far as the two types share @Expose field names.
                    return Observable.just(gson.fromJson(gson.toJson(data), UserData.class));
                });
            } else {
                // An empty UserData is emitted when neither the product table nor the
                // collaboration table has the item, so subscribers never get an empty stream.
                return Observable.just(new UserData());
            }
        }
    }

    @Override
    public Observable<Triplet<Long, String, Integer>> getMasterProductDetail() {
        if (db.productListDao().getParticularMasterItem(userProductId, productType) != null) {
            return Observable.just(db.productListDao().getParticularMasterItem(userProductId, productType))
                    .flatMap(userData -> {
                        userData.setConfig(gson.fromJson(userData.getConfigString(), Config.class));
                        return Observable.just(Triplet.with(userData.getYearbookId(), userData.getCoverPage(), userData.getBookType()));
                    });
        } else {
            // Falls back to the collaboration record looked up by voucher code when no
            // product-list master item exists.
            return Observable.just(db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode))
                    .flatMap(collaborationDatum -> {
                        collaborationDatum.setConfig(gson.fromJson(collaborationDatum.getConfigString(), Config.class));
                        return Observable.just(Triplet.with(collaborationDatum.getYearbookId(), collaborationDatum.getCoverPage(), collaborationDatum.getBookType()));
                    });
        }
    }

    @Override
    public Observable<UserPages> getPageDetailLocal(long pageIndex) {
        // take(1) gives a single snapshot of the page instead of a stream that keeps emitting on
        // later changes.
        return localProductPageImpl.getParticularPageDetail(pageIndex).take(1).toObservable();
    }

    @Override
    public Observable<Pair<Boolean, List<UserPages>>> fetchAllPageDetailRemote() {
        UserData userData = db.productListDao().getParticularUserItem(userProductId);
        // The first value of the pair is true only for a positive product id that has no local
        // user item. In that case nothing is fetched.
        if (userProductId > 0 && userData == null) {
            return Observable.just(Pair.create(true, new ArrayList<>()));
        }
        List<UserPages> pageList = localProductPageImpl.getAllBookPage();
        // The pages are refetched when some page details are saved locally or when no pages exist
        // locally. Otherwise the local copy stands and an empty list is returned.
        if (localProductPageImpl.pagesDetailSavedCount() > 0 || pageList.isEmpty()) {
            return getAllPageDetailRemote().flatMap(allBookPageDetail -> {
                if (allBookPageDetail.getResponse().getStatus()) {
                    return Observable.fromIterable(allBookPageDetail.getResponse().getData()).flatMap(userPageData -> {
                        TemplateDetail templateDetail = userPageData.getTemplateDetails();
                        List<Element> elementList = templateDetail.getElementDetail().getElement();
                        if (elementList == null) {
                            elementList = new ArrayList<>();
                        }
                        userPageData.setYearBookId(userProductId);
                        userPageData.setTemplateDetail(gson.toJson(templateDetail));
                        userPageData.setLarge(templateDetail.getElementDetail().getImageDetail().getSrc());
                        userPageData.setThumb(templateDetail.getElementDetail().getImageDetail().getThumb());
                        for (int i = 0; i < elementList.size(); i++) {
                            elementList.get(i).setYearBookId(userProductId);
                            elementList.get(i).setPageName(userPageData.getPageName());
                            elementList.get(i).setPageIndex(userPageData.getPageIndex());
                            if (templateDetail != null && templateDetail.getElementDetail() != null) {
                                elementList.get(i).setLargeImage(templateDetail.getElementDetail().getImageDetail().getSrc());
                                elementList.get(i).setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                                elementList.get(i).setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
                                elementList.get(i).setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());
                            }
                        }
                        // Each page replaces its local copy. Elements and the page are deleted
                        // before saving, so a refetch never leaves duplicate rows for a page
                        // index.
                        prefManagerProductList.setUserYearBookId(userPageData.getYearBookId());
                        localPageElementImpl.deletePageElements(userPageData.getPageIndex());
                        localProductPageImpl.deletePage(userPageData.getPageIndex());
                        localProductPageImpl.savePageDetail(userPageData);
                        localPageElementImpl.savePageElements(elementList);
                        return Observable.just(userPageData);
                    }).toList().toObservable().flatMap(userPage -> {
                        return Observable.just(Pair.create(false, userPage));
                    });
                } else {
                    return Observable.just(Pair.create(false, new ArrayList<>()));
                }
            });
        } else {
            return Observable.just(Pair.create(false, new ArrayList<>()));
        }
    }

    private Observable<AllBookPageDetail> getAllPageDetailRemote() {
        // defer makes the header and child id be read on every subscription. Each retry after a
        // token refresh therefore sends the new token.
        return Observable.defer(() -> apiInterfaceEditing.getAllPagesDetail(CommonUtils.getHeader(), CommonUtils.getChildId(), userProductId + "")
                .subscribeOn(Schedulers.io())
                // on auth errors refresh the access token and retry
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        }
                )));
    }

    @Override
    public Observable<TemplateOption> getTemplateOptionDetailRemote(long clickImgPhotoOption,  Long optionId, long categoryId) {
        return Observable.defer(() -> apiInterfaceEditing.getTemplateOptionList(CommonUtils.getHeader(), CommonUtils.getChildId(), optionId, categoryId))
                .subscribeOn(Schedulers.io())
                // on auth errors refresh the access token and retry
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        }
                ));
    }

    @Override
    public Observable<Boolean> onSaveClick(long productId) {
        // Element updates run on the io scheduler, so this returns true and completes the
        // update-detail stream before they finish. The end of the save is signalled through
        // swapElementCompleted.
        return Observable.fromCallable(() -> {
            updateSwapElementDetail(productId);
            subscribeToGetUpdateElementDetail.onComplete();
            return true;
        });
    }

    private void updateSwapElementDetail(long productId) {
        HashSet<Long> uniquePageId = new HashSet<>();
        // uniquePageId collects each page touched by a swap, so each page is written to the
        // transaction table once even if several of its elements changed.
        Observable.fromIterable(swapElementDetailList).flatMap(element -> {
            Log.e("SaveIssue", element.getPageIndex() + " --- " + element.getYearBookId());
            uniquePageId.add(element.getPageIndex());
            return updateDetail(element);
        })
                .subscribe(elementList -> {
                    System.out.println("dasfsd");
                }, error -> {
                    error.printStackTrace();
                }, () -> {
                    // The transaction save and the unregister signal happen only after every
                    // element update has completed. After onComplete the unregister subject cannot
                    // fire again.
                    savePageDetailIntoTransaction(uniquePageId, productId);
                    System.out.println("dasfsd-------");
                    swapElementCompleted.onNext(true);
                    unregisterObserverSubject.onNext(true);
                    unregisterObserverSubject.onComplete();
                });
    }

    private void savePageDetailIntoTransaction(HashSet<Long> uniquePageId, long productId) {
        Observable.fromIterable(uniquePageId).flatMap(pageId -> {
            return saveTemplateInfoToTransactionTable(pageId, productId);
        }).subscribe(string -> {

        }, error -> {
            error.printStackTrace();
        });
    }

    /**
     * Copies the swapped image fields into the matching element of the loaded pages and recomputes
     * center-fit. Unlike updateDetail it does not copy the image id and does not persist.
     */
    private Observable<Element> updatePageElementDetail(Element elementDetail) {
        return subscribePagesDetail().flatMapIterable(userPageData -> userPageData)
                .filter(userPages -> userPages.getPageIndex() == elementDetail.getPageIndex())
                .map(userPages -> userPages.getTemplateDetails().getElementDetail().getElement())
                .flatMapIterable(elementDetailList -> elementDetailList)
                .filter(element -> element.getIndex() == elementDetail.getIndex())
                .map(element -> {
                    element.setText(elementDetail.getText());
                    element.setThumbImage(elementDetail.getThumbImage());
                    element.setOriImageHeight(elementDetail.getOriImageHeight());
                    element.setOriImageWidth(elementDetail.getOriImageWidth());
                    element.setGoogleImage(elementDetail.isGoogleImage());
                    return updateElementWithCenterFit(element);
                });
    }

    /**
     * Matches the stored element by page index and element index, then copies over the swapped
     * image fields. It applies center-fit, then the face-rect adjustment, then any pending upload,
     * and persists last so the stored row holds the uploaded result.
     */
    private Observable<Element> updateDetail(Element elementDetail) {
        return subscribeElements().flatMapIterable(elementDetailList -> elementDetailList)
                .filter(element -> element.getPageIndex() == elementDetail.getPageIndex())
                .filter(element -> element.getIndex() == elementDetail.getIndex())
                .flatMap(element -> {
                    element.setImageId(elementDetail.getImageId());
                    element.setText(elementDetail.getText());
                    element.setThumbImage(elementDetail.getThumbImage());
                    element.setGoogleImage(elementDetail.isGoogleImage());
                    element.setOriImageHeight(elementDetail.getOriImageHeight());
                    element.setOriImageWidth(elementDetail.getOriImageWidth());
                    return adjustImageAccordingToFaceRect(updateElementWithCenterFit(element));
                })
                .subscribeOn(Schedulers.io())
                .flatMap(elementDetail1 -> uploadImageIfPending(elementDetail1))
                .flatMap(updatedElement -> {
                    localPageElementImpl.updateElement(updatedElement);
                    return Observable.just(updatedElement);
                }).subscribeOn(Schedulers.io());
    }


    @Override
    public Element updateElementWithCenterFit(Element element) {
        // Scales the image to cover the element box (like center-crop), then centers it. The
        // smaller ratio of the two sides is tried first; if the other side would fall short of the
        // box, the ratio is taken from that side instead, so the image always fills both sides.
        // Example: box 200x100, image 400x800. Ratio 200/400 = 0.5 gives height 400, which is at
        // least 100, so the width ratio is kept. The scaled size is 200x400 and the excess height
        // is (400-100)/2 = 150, giving pan-zoom X1=0, Y1=-150, X2=200, Y2=250.
        double elementH = element.getH();
        double elementW = element.getW();
        long originalImageWidth = element.getOriImageWidth();
        long originalImageHeight = element.getOriImageHeight();
        boolean isCalculatedRatioOnHeight = true;
        double ratio;
        if (originalImageWidth < originalImageHeight) {
            ratio = elementW / element.getOriImageWidth();
            double tempHeight = element.getOriImageHeight() * ratio;
            if (tempHeight < elementH) {
                ratio = elementH / element.getOriImageHeight();
                isCalculatedRatioOnHeight = true;
            } else {
                isCalculatedRatioOnHeight = false;
            }
        } else {
            ratio = elementH / element.getOriImageHeight();
            double tempWidth = element.getOriImageWidth() * ratio;
            if (tempWidth < elementW) {
                ratio = elementW / element.getOriImageWidth();
                isCalculatedRatioOnHeight = false;
            } else {
                isCalculatedRatioOnHeight = true;
            }
        }
        double newImageWidth = element.getOriImageWidth() * ratio;
        double newImageHeight = element.getOriImageHeight() * ratio;

        // A zero original size with a zero box size gives 0/0 = NaN here, so the full scaled
        // extent falls back to 0.
        double scaledHeight = Double.isNaN(newImageHeight) ? 0 : newImageHeight;
        double scaledWidth = Double.isNaN(newImageWidth) ? 0 : newImageWidth;

        // Half of the overflow on each side is the offset that centers the image. The offset is
        // negated for X1/Y1 so that the box sits in the middle of the scaled image.
        newImageHeight = Math.abs(newImageHeight - elementH);
        newImageWidth = Math.abs(newImageWidth - elementW);

        newImageWidth = newImageWidth / 2;
        newImageHeight = newImageHeight / 2;

        if (Double.isNaN(newImageWidth)) {
            newImageWidth = 0;
        }

        if (Double.isNaN(newImageHeight)) {
            newImageHeight = 0;
        }

        element.setPanzoomX1(-newImageWidth);
        element.setPanzoomY1(-newImageHeight);
        element.setPanzoomY2(scaledHeight - newImageHeight);
        element.setPanzoomX2(scaledWidth - newImageWidth);
        element.setOriImageWidth(element.getOriImageWidth());
        element.setRatioCalculatedOnHeight(isCalculatedRatioOnHeight);
        element.setOriImageHeight(element.getOriImageHeight());
        // Quality is judged after the pan-zoom bounds are set, because it reads X1 and X2 back
        // from the element.
        element.setImageQuality(checkImageQuality(element.getOriImageWidth(), elementW, productType, element.getPanzoomX1(), element.getPanzoomX2(), element.getScaleX()));
        return element;
    }

    @Override
    public Observable<Boolean> onApplyClick() {
        // The swap is applied before center-fit and the face-rect adjustment, so both work on the
        // swapped image size. With no swap target, an empty Element is emitted.
        return Observable.just(true).flatMap(boolean1 -> {
            updateSwapElement();
            if (swapElementDetail != null) {
                updateElementWithCenterFit(swapElementDetail);
                return adjustImageAccordingToFaceRect(swapElementDetail);
            } else {
                return Observable.just(new Element());
            }
        }).flatMap(element -> {
            updateSwapImageSelectedSubject.onNext(element);
            return Observable.just(true);
        });
    }

    /**
     * Runs only when the target, its pre-swap data and the source are all set; otherwise Apply
     * changes nothing. The source is cloned before it is cleared so the list keeps a snapshot. The
     * source's image goes to the actual element's position, and the target takes the pre-swap
     * image, so the two images exchange places.
     */
    private void updateSwapElement() {
        if (swapElementDetail != null && beforeSwapElementDetail != null && actualSwapElementDetail != null) {
            try {
                actualSwapElementDetailList.add((Element) actualSwapElementDetail.clone());
                updateCurrentImage(actualSwapElementDetail.getText(), actualSwapElementDetail.getThumbImage(), actualSwapElementDetail.isGoogleImage());
                actualSwapElementDetail = null;
                swapElementDetail.setText(beforeSwapElementDetail.getImagePath());
                swapElementDetail.setThumbImage(beforeSwapElementDetail.getThumbImage());
                swapElementDetail.setGoogleImage(beforeSwapElementDetail.isGoogleImage());
                swapElementDetail.setOriImageHeight(beforeSwapElementDetail.getImageOriginalHeight());
                swapElementDetail.setOriImageWidth(beforeSwapElementDetail.getImageOriginalWidth());
                swapElementDetail.setImageId(beforeSwapElementDetail.getImageId());
                swapElementDetailList.add(swapElementDetail);
                updateSwapImageSelectedSubject.onNext(swapElementDetail);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateCurrentImage(String text, String thumbImage, boolean isGoogleImage) {
        // Edits matching image elements in place from the swap-element stream; nothing is
        // persisted here. The match uses the page index and index of actualElementDetail, so it
        // must be set before a swap is applied.
        localPageElementImpl.subscribeSwapElements().flatMapIterable(swapElementDetailList -> swapElementDetailList)
                .filter(element -> element.getBlocktype().equals("image"))
                .filter(element -> element.getPageIndex() == actualElementDetail.getPageIndex())
                .filter(element -> element.getIndex() == actualElementDetail.getIndex())
                .map(element -> {
                    element.setText(text);
                    element.setThumbImage(thumbImage);
                    element.setGoogleImage(isGoogleImage);
                    return element;
                }).subscribe(elementDetail -> {
        }, error -> {
            error.printStackTrace();
        });
    }

    @Override
    public Observable<Boolean> onCancelClick() {
        return Observable.fromCallable(() -> {
            resetElementDetail();
            // Restores the filter at lastFilterPosition, which must be a valid index into
            // imageFilterList. With an empty list this throws.
            selectedImageFilterSubject.onNext(Pair.create(lastFilterPosition, imageFilterList.get(lastFilterPosition)));
            selectedImageFilterSubjectUpperLayer.onNext(Pair.create(lastFilterPosition, imageFilterList.get(lastFilterPosition)));
            return true;
        });
    }

    private void resetElementDetail() {
        // Subscribers get a clone, so their edits cannot change the stored pre-swap data. If
        // cloning fails, the source is kept but the pre-swap data is still cleared.
        if (beforeSwapElementDetail != null && actualSwapElementDetail != null) {
            try {
                SwapImageData swapImageData = (SwapImageData) beforeSwapElementDetail.clone();
                resetToLastEdited.onNext(swapImageData);
                resetToLastEditedUpperLayer.onNext(swapImageData);
                actualSwapElementDetail = null;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            beforeSwapElementDetail = null;
        }
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageScale() {
        return imageScaleFlowable;
    }

    @Override
    public PublishSubject<ScaleImageData> subscribeToImageScaleFromPoint() {
        return imageScaleFromPointFlowable;
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageTranslate() {
        return imageTranslateFlowable;
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageScaleUpperLayer() {
        return imageScaleFlowableUpperLayer;
    }

    @Override
    public PublishSubject<ScaleImageData> subscribeToImageScaleFromPointUpperLayer() {
        return imageScaleFromPointFlowableUpperLayer;
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageTranslateUpperLayer() {
        return imageTranslateFlowableUpperLayer;
    }

    @Override
    public PublishSubject<Long> subscribeToElementIndex() {
        return postElementIndexSubject;
    }

    @Override
    public void setImageToWrapCropBounds(boolean isAnimate) {
        // Translation is zeroed before the bounds check on both layers, so the check starts from
        // an unmoved image.
        imageTranslateFlowable.onNext(Pair.create(0f, 0f));
        imageTranslateFlowableUpperLayer.onNext(Pair.create(0f, 0f));
        checkImageIsProperSubject.onNext(isAnimate);
        checkImageIsProperSubjectUpperLayer.onNext(isAnimate);
    }

    @Override
    public void setProductIdAndType(long productId, int productType, boolean master) {
        this.productType = productType;
        isMaster = master;
        setProductId(productId);
    }

    @Override
    public PublishSubject<Boolean> subscribeToImageSet() {
        return checkImageIsProperSubject;
    }

    @Override
    public PublishSubject<Boolean> subscribeToImageSetUpperLayer() {
        return checkImageIsProperSubjectUpperLayer;
    }

    @Override
    public PublishSubject<Element> subscribeToActualElement() {
        return subscribeToActualElement;
    }

    @Override
    public PublishSubject<Element> subscribeToActualElementUpperLayer() {
        return subscribeToActualElementUpperLayer;
    }

    @Override
    public ReplaySubject<Element> subscribeToGetUpdateElementDetail() {
        return subscribeToGetUpdateElementDetail;
    }

    @Override
    public ReplaySubject<List<ImageFilter>> subscribeToGetFilter() {
        return imageFilterSubject;
    }

    @Override
    public void filterSelected(int filterPosition) {
        // -1 means no filter is selected. Any other position must be a valid index into
        // imageFilterList.
        if (filterPosition != -1) {
            selectedImageFilterSubject.onNext(Pair.create(filterPosition, imageFilterList.get(filterPosition)));
            selectedImageFilterSubjectUpperLayer.onNext(Pair.create(filterPosition, imageFilterList.get(filterPosition)));
        }
    }

    @Override
    public PublishSubject<Pair<Integer, ImageFilter>> subscribeToFilterSelected() {
        return selectedImageFilterSubject;
    }

    @Override
    public PublishSubject<Pair<Integer, ImageFilter>> subscribeToFilterSelectedUpperLayer() {
        return selectedImageFilterSubjectUpperLayer;
    }
}
