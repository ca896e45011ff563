/*
 * Acts as the view model behind the image picker. Most of its methods start an RxJava chain on a
 * data manager (mostly the image picker one, plus the editing, photo-print grid and album ones)
 * and publish the result with postValue into a MutableLiveData, which the screen reads through the
 * matching accessor. A photo chosen from the bottom strip is routed by card position, element mask
 * and a gate into one of three chains; each chain fits the image, reports the quality check and
 * rebuilds the list. Saving works in stages: it stores userProductId and productType, adds pages
 * when needed, fits images by face, starts the upload work, sends page details, then sets
 * navigateOnNext. Listening to the data manager's subjects starts only when the constructor or a
 * subscribe method runs. Chains keep their disposables in compositeDisposable, which onCleared
 * disposes; the folder-list and add-page chains also keep their own composite, which each new call
 * disposes and replaces.
 */
package com.lormevel.picsy.imagePickerModule.viewModel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.dataManager.DMAlbum;
import com.lormevel.picsy.album.dataManager.DMAlbumImpl;
import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePicker;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.jobSchedule.DownloadImageWork;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.FolderParent;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.javatuples.Quintet;
import org.javatuples.Triplet;
import org.json.JSONObject;

/**
 * Every LiveData here is set with postValue, so results may arrive from RxJava worker threads;
 * when several posts happen before the main thread runs, observers see only the latest value.
 */
public class VMParentSelectedImagesImpl extends BaseViewModel implements VMParentSelectedImages {

    /**
     * Written only by saveSelectedImageDataInLocal and read later by the face-rect save chain and
     * by subscribeBottomItemSelectedSubject. Until that call it holds the default 0, which selects
     * the photo-print branch in the bottom-item subscription.
     */
    int productType;
    /**
     * Stays 0 until saveSelectedImageDataInLocal stores it; the face-rect chain reads it each time
     * it emits, not when it is built.
     */
    long userProductId;
    /**
     * Holder list paired with an int. holderElementList fills it with the pair the data manager
     * returns, and photoPrintCardDetails fills it with the card list paired with 0.
     */
    private MutableLiveData<Pair<List<BucketImage>, Integer>> holderElements = new MutableLiveData<>();
    private MutableLiveData<Boolean> onNoData = new MutableLiveData<>();
    private MutableLiveData<Boolean> allowBottomItemToSelect = new MutableLiveData<>();
    /**
     * Current pointer as an index and an image. nextPointer and updateAbovePointer post it before
     * their list is rebuilt; photoPrintCardDetails posts it only when the card has an image.
     */
    private MutableLiveData<Pair<Integer, BucketImage>> liveCurrentPointer = new MutableLiveData<>();
    private MutableLiveData<BucketImage> imageQualityCheckerDone = new MutableLiveData<>();
    private MutableLiveData<Element> updateElement = new MutableLiveData<>();
    private MutableLiveData<Pair<List<BucketImage>, Boolean>> updateElementDetail = new MutableLiveData<>();
    private MutableLiveData<Boolean> allImageFilled = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSingleImage = new MutableLiveData<>();
    /**
     * Rebuilt list with a true flag, written by several chains (upper item, element taps, pointer
     * moves, and the bottom-item subject when productType is not 0), so observers see whichever
     * chain posted last.
     */
    private MutableLiveData<Pair<List, Boolean>> liveNewList = new MutableLiveData<>();
    private MutableLiveData<Pair<Integer, List<BucketImage>>> liveNewPhotoPrintList = new MutableLiveData<>();
    private MutableLiveData<Pair<List, Boolean>> liveNewDynamicList = new MutableLiveData<>();
    /**
     * Written with false by the three bottom-item selection chains once the list has been rebuilt
     * after the quality check.
     */
    private MutableLiveData<Pair<List<BucketImage>, Boolean>> liveNewListGoogle = new MutableLiveData<>();
    private MutableLiveData<List<String>> livePicsyFolderLists = new MutableLiveData<>();
    private MutableLiveData<Pair<String, String>> liveFolderName = new MutableLiveData<>();
    private MutableLiveData<Pair<String, String>> liveGoogleFolderName = new MutableLiveData<>();
    private MutableLiveData<List<Bucket>> liveBucketLists = new MutableLiveData<>();
    private MutableLiveData<Triplet<Boolean, Boolean, Boolean>> liveAppExistInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> onFBAuthSuccessful = new MutableLiveData<>();
    private MutableLiveData<Pair<List<FolderParent>, Integer>> liveAppAndFolderList = new MutableLiveData<>();
    private MutableLiveData<List<Bucket>> liveFbFolderList = new MutableLiveData<>();
    /**
     * Shared by noOfTotalCards and noOfPhotoPrintsOutOf; the latest post of either one wins.
     */
    private MutableLiveData<Pair<Integer, Integer>> liveTotalCardCount = new MutableLiveData<>();
    /**
     * Raw Quintet from the bottom-item subjects, posted before the 400 ms delay; its fields 1, 2
     * and 4 feed the list rebuild that follows.
     */
    MutableLiveData<Quintet<Integer, Integer, Integer, Boolean, BucketImage>> liveBottomItemSelected = new MutableLiveData<>();
    MutableLiveData<Quintet<Integer, Integer, Integer, Boolean, BucketImage>> liveCardSelectedImages = new MutableLiveData<>();
    /**
     * Filled from two sources, the Google photos subject and getGoogleAlbums; both post an empty
     * list on error.
     */
    MutableLiveData<List<Bucket>> liveGoogleAlbumSubject = new MutableLiveData<>();
    MutableLiveData<Triplet<BucketImage, List<BucketImage>, Boolean>> removeGridImage = new MutableLiveData<>();
    MutableLiveData<Pair<BucketImage, List<BucketImage>>> removeGridCardImage = new MutableLiveData<>();
    MutableLiveData<Pair<Integer, Boolean>> livePicsyFolderAvailability = new MutableLiveData<>();
    DMImagePicker dmImagePicker;
    MutableLiveData<Triplet<Integer, Integer, Boolean>> liveElementCount = new MutableLiveData<>();
    MutableLiveData<Boolean> navigateOnNext = new MutableLiveData<>();
    MutableLiveData<Boolean> onSaveElement = new MutableLiveData<>();
    MutableLiveData<Boolean> onSavePhotoPrints = new MutableLiveData<>();
    DMEditing dmEditing;
    DMPhotoPrintGrid dmPhotoPrintGrid;
    DMAlbum dmAlbum;
    MutableLiveData<Boolean> isError = new MutableLiveData<>();
    MutableLiveData<String> liveAuthURL = new MutableLiveData<>();
    MutableLiveData<Boolean> liveInstaTokenStatus = new MutableLiveData<>();
    /**
     * Holds the disposables of most chains and is disposed in onCleared.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Replaced on each appNameAndFolderList call, so a new folder load cancels the one started
     * before it.
     */
    private CompositeDisposable albumCompositeDisposable = new CompositeDisposable();
    /**
     * Same scheme for saveSelectedImageDataInLocal: a new save cancels any add-page chain still
     * running from the previous call.
     */
    private CompositeDisposable addPageCompositeDisposable = new CompositeDisposable();
    LinkedHashMap<String, String> allFolderList = new LinkedHashMap<>();
    /**
     * Filled only by logoutDone.
     */
    private MutableLiveData<Triplet<List<BucketImage>, Integer, Integer>> updatedElementList = new MutableLiveData<>();
    /**
     * Filled only by checkAndFetchCardDetail.
     */
    MutableLiveData<Boolean> wantToRedirect = new MutableLiveData<>();

    MutableLiveData<String> imageExceedAlertMessage = new MutableLiveData<>();

    MutableLiveData<Boolean> isPartnerBook = new MutableLiveData<>();

    public VMParentSelectedImagesImpl(Application app) {
        super(app);

        // Three managers come from getInstance, while the photo-print grid manager is constructed
        // here for this view model.
        dmImagePicker = DMImagePickerImp.getInstance();
        dmEditing = DMEditingImpl.getInstance();
        dmPhotoPrintGrid = new DMPhotoPrintGridImpl();
        dmAlbum = DMAlbumImpl.getInstance();

        // Subscribed here, before any screen call, so a save triggered through the face-rect
        // subject is handled until onCleared or an error. The chain reads userProductId and
        // productType only when it emits.
        subscribeAfterSettingFaceRectSubject();
    }

    @Override
    public void created() {
    }

    @Override
    public MutableLiveData<BucketImage> imageQualityCheckerDone() {
        return imageQualityCheckerDone;
    }

    /**
     * Hands the picked images to the data manager, which emits one pair per element. Each element
     * is fitted, counted and collected into one list. That list is paired with the editing
     * manager's all-placed check, topped up from the input list, stored back and posted to
     * updateElementDetail.
     */
    @Override
    public void setDataToActualElement(List<BucketImage> bucketImageList, boolean isSame) {
        dmImagePicker.setDataToActualElement(bucketImageList, isSame).flatMap(setData -> {
            BucketImage bucketImage = setData.getValue1();
            // Center fit is applied only when the picked image (value1) has a non-empty path;
            // otherwise the element (value0) passes on unchanged.
            if (!bucketImage.getImage_path().isEmpty()) {
                dmImagePicker.updateElementWithCenterFit(setData.getValue0());
            }
            return Observable.just(setData.getValue0());
        }).flatMap(bucketImage -> {
            // Runs once per emitted element, so liveElementCount can be posted several times
            // during one call.
            selectedImageCount();
            return Observable.just(bucketImage);
        }).subscribeOn(Schedulers.computation())
                .toList()
                .toObservable()
                .flatMap(data -> dmEditing.checlAllImagesArePlaced()
                        .flatMap(b -> Observable.just(Pair.create(data, b))))
                .flatMap(data -> {
                    List<BucketImage> currentList = new ArrayList<>();

                    // Worked example: 3 elements emitted and 5 images passed in give startIndex 2
                    // and endIndex 4, so subList takes input items 2 and 3 (the end is exclusive)
                    // and the collected list grows to 5 entries.
                    int startIndex = data.first.size() - 1;
                    int endIndex = bucketImageList.size() - 1;

                    currentList = bucketImageList.subList(startIndex, endIndex);
                    // The collected list is grown in place. updateNewElementList then stores that
                    // same list object, and the same list is posted below.
                    data.first.addAll(currentList);
                    dmImagePicker.updateNewElementList(data.first);
                    return Observable.just(data);
                })
                .subscribe(finalData -> {
                            // The posted pair holds the grown list and the all-placed flag from
                            // the editing manager.
                            updateElementDetail.postValue(finalData);
                        },
                        e -> e.printStackTrace(),
                        () -> Log.e("", ""),
                        disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public MutableLiveData<Pair<List<BucketImage>, Boolean>> updateElementDetail() {
        return updateElementDetail;
    }

    /**
     * Posts true to allImageFilled when the selected count (value0) equals the total (value1): 4
     * of 4 gives true, 3 of 4 gives false.
     */
    @Override
    public void checkAllImagesArePlaced() {
        dmImagePicker.selectedImageOutOfTotal()
                .subscribe(
                        data -> {
                            // intValue() makes the comparison numeric; comparing two Integer
                            // objects with == would compare references.
                            allImageFilled.postValue(data.getValue0().intValue() == (data.getValue1()));
                        },
                        e -> e.printStackTrace()
                );
    }

    @Override
    public MutableLiveData<Boolean> allImageFilled() {
        return allImageFilled;
    }

    /**
     * Forwards to the editing manager together with the template flag. The two-argument overload
     * further down goes to the image picker manager instead, and neither overload stores the
     * values in this view model's fields.
     */
    @Override
    public void setProductIdAndType(long userProductId, int productType, boolean isNewTemplate) {
        dmEditing.setProductIdAndType(userProductId, productType, isNewTemplate);
    }

    @Override
    public MutableLiveData<Quintet<Integer, Integer, Integer, Boolean, BucketImage>> liveBottomItemSelected() {
        return liveBottomItemSelected;
    }

    @Override
    public MutableLiveData<Triplet<BucketImage, List<BucketImage>, Boolean>> removeGridImage() {
        return removeGridImage;
    }

    @Override
    public MutableLiveData<Pair<BucketImage, List<BucketImage>>> removeGridCardImage() {
        return removeGridCardImage;
    }

    @Override
    public MutableLiveData<Pair<Integer, Boolean>> livePicsyFolderAvailability() {
        return livePicsyFolderAvailability;
    }

    @Override
    public MutableLiveData<Boolean> navigateOnNext() {
        return navigateOnNext;
    }

    @Override
    public MutableLiveData<Triplet<Integer, Integer, Boolean>> liveElementCount() {
        return liveElementCount;
    }

    @Override
    public MutableLiveData<Boolean> onSaveElement() {
        return onSaveElement;
    }

    /**
     * The pointer is kept by the image picker manager; nothing is posted.
     */
    @Override
    public void setBunchPointer(int pointer) {
        dmImagePicker.setBunchPointer(pointer);
    }

    /**
     * Routes a selection from the bottom strip. With an element and a non-zero card position, the
     * YB path runs at once when isYB is set, and otherwise only if allowtoSelect emits true. At
     * card position 0, an element with both mask sides non-zero takes the YB path and anything
     * else takes dynamic selection. A null element with a non-zero card position takes the dynamic
     * card path. Example: card position 0 with a mask of 0 by 300 goes to dynamic selection.
     */
    @Override
    public void bottomItemSelected(int position, BucketImage bucketImage, BucketImage bucketImageFromElement, int cardPosition, boolean isYB) {
        if (bucketImageFromElement != null && cardPosition != 0) {

            if (isYB) {
                bottomItemSelectionForYb(position, bucketImage, bucketImageFromElement);
            } else {

                // The gate is asked on every non-YB selection; a true result runs the same YB path
                // as above.
                dmImagePicker.allowtoSelect()
                        .subscribe(data -> {
                            if (data) {
                                bottomItemSelectionForYb(position, bucketImage, bucketImageFromElement);
                            } else {
                                // Only a refusal is posted; an allowed selection posts nothing to
                                // allowBottomItemToSelect.
                                allowBottomItemToSelect.postValue(false);
                            }
                        }, e -> e.printStackTrace(), () -> {

                        }, disposable -> compositeDisposable.add(disposable));

            }

        } else if (cardPosition == 0) {
            if (bucketImageFromElement != null && bucketImageFromElement.getMask_w() != 0 && bucketImageFromElement.getMask_h() != 0) {
                bottomItemSelectionForYb(position, bucketImage, bucketImageFromElement);
            } else {
                bottomItemSelectedForDynamicSelection(position, bucketImage);
            }
        } else {
            // Reached when there is no element and the card position is not 0.
            bottomItemSelectionForDynamicCard(position, bucketImage);
        }
    }

    /**
     * Card variant. The data manager applies the selection to the card, and the chain reads the
     * size of local images and centers the image in its element. It then reports the fitted image
     * through imageQualityCheckerDone and posts the rebuilt list with false.
     */
    private void bottomItemSelectionForDynamicCard(int position, BucketImage bucketImage) {
        dmImagePicker.bottomItemCardSelected(position, bucketImage)
                .flatMap(bucketImage1 -> Observable.just(bucketImage1).map(data -> {
                    // Only local images are measured: a path starting with http or a Google image
                    // keeps the sizes it already carries. The triplet is read as height, width and
                    // modification time.
                    if (!data.getImage_path().startsWith("http") && !data.isGoogleImage()) {
                        Triplet<Integer, Integer, Long> imageSize = dmImagePicker.getImageSizeFromUri(Uri.parse(data.getImage_path()));
                        data.setOriImageHeight(imageSize.getValue0());
                        data.setOriImageWidth(imageSize.getValue1());
                        data.setModified_datetime(imageSize.getValue2());
                        Log.e("VM::Not HTTP", data.getImage_path() + "H::" + data.getOriImageHeight() + "W::" + data.getOriImageWidth());
                    }
                    return data;
                }).flatMap(data -> Observable.just(dmImagePicker.updateElementWithCenterFit(data))))
                .flatMap(bucketImage1 -> {
                    // Posted before the rebuilt list is requested; the list follows later on
                    // liveNewListGoogle.
                    imageQualityCheckerDone.postValue(bucketImage1);
                    return dmImagePicker.newListOnImageQualityCheckN(bucketImage1);
                })
                .subscribe(pair -> {
                    liveNewListGoogle.postValue(Pair.create(pair, false));
                }, e -> e.printStackTrace(), () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    /**
     * Same steps as the card variant; only the data manager call that applies the selection
     * differs.
     */
    private void bottomItemSelectedForDynamicSelection(int position, BucketImage bucketImage) {
        dmImagePicker.bottomItemSelectedForDynamicSelection(position, bucketImage).flatMap(bucketImage1 -> Observable.just(bucketImage1).map(data -> {
                    // Same local-only measurement as the card path: an http path or a Google image
                    // skips it.
                    if (!data.getImage_path().startsWith("http") && !data.isGoogleImage()) {
                        Triplet<Integer, Integer, Long> imageSize = dmImagePicker.getImageSizeFromUri(Uri.parse(data.getImage_path()));
                        data.setOriImageHeight(imageSize.getValue0());
                        data.setOriImageWidth(imageSize.getValue1());
                        data.setModified_datetime(imageSize.getValue2());
                        Log.e("VM::Not HTTP", data.getImage_path() + "H::" + data.getOriImageHeight() + "W::" + data.getOriImageWidth());
                    }
                    return data;
                }).flatMap(data -> Observable.just(dmImagePicker.updateElementWithCenterFit(data))))
                .flatMap(bucketImage1 -> {
                    // Again the fitted image is posted before the list rebuild is requested.
                    imageQualityCheckerDone.postValue(bucketImage1);
                    return dmImagePicker.newListOnImageQualityCheckN(bucketImage1);
                })
                .subscribe(pair -> {
                    liveNewListGoogle.postValue(Pair.create(pair, false));
                }, e -> e.printStackTrace(), () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public MutableLiveData<Boolean> allowBottomItemToSelect() {
        return allowBottomItemToSelect;
    }

    /**
     * YB variant. The data manager receives a clone of the element, not the caller's object, so
     * the chain's changes land on the copy. Center fit here depends on the block type, and a
     * refused clone is printed and posts nothing.
     */
    private void bottomItemSelectionForYb(int position, BucketImage bucketImage, BucketImage bucketImageFromElement) {
        try {
            BucketImage bucketImage1 = (BucketImage) bucketImageFromElement.clone();
            dmImagePicker.bottomItemSelected(position, bucketImage, bucketImage1)
                    .flatMap(bucketImage2 -> Observable.just(bucketImage2).map(data -> {
                        if (!data.getImage_path().startsWith("http") && !data.isGoogleImage()) {
                            Triplet<Integer, Integer, Long> imageSize = dmImagePicker.getImageSizeFromUri(Uri.parse(data.getImage_path()));
                            data.setOriImageHeight(imageSize.getValue0());
                            data.setOriImageWidth(imageSize.getValue1());
                            data.setModified_datetime(imageSize.getValue2());
                            Log.e("VM::Not HTTP", data.getImage_path() + "H::" + data.getOriImageHeight() + "W::" + data.getOriImageWidth());
                        }
                        return data;
                    }).flatMap(data -> {
                        // TextUtils.isEmpty treats both null and "" as empty, so an element
                        // without a block type is passed on unfitted.
                        if (!TextUtils.isEmpty(data.getBlocktype()))
                            return Observable.just(dmImagePicker.updateElementWithCenterFit(data));
                        else
                            return Observable.just(data);
                    }))
                    .flatMap(bucketImage2 -> {
                        // The fitted image is reported before the list is rebuilt, as in the other
                        // two selection paths.
                        imageQualityCheckerDone.postValue(bucketImage2);
                        return dmImagePicker.newListOnImageQualityCheckN(bucketImage2);
                    })
                    .subscribe(pair -> liveNewListGoogle.postValue(Pair.create(pair, false)), error -> error.printStackTrace(), () -> {
                    }, disposable -> compositeDisposable.add(disposable));
        } catch (CloneNotSupportedException e) {
            // Reached only if the clone is refused; no selection is made and no LiveData changes.
            e.printStackTrace();
        }
    }

    @Override
    public void subscribeBottomItemSelectedSubject() {
        // Listens to the image picker's bottom-item subject; each Quintet drives one list rebuild
        // from its fields 1, 2 and 4.
        dmImagePicker.subscribeBottomItemSelectedSubject()
                .map(data -> {
                    // liveBottomItemSelected is posted immediately, and the recomputed list follows 400 ms
                    // later. The delay also moves the rest of the chain onto RxJava's computation
                    // scheduler, which is why postValue is used.
                    liveBottomItemSelected.postValue(data);
                    return data;
                })
                .delay(400, TimeUnit.MILLISECONDS)
                .flatMap(data -> dmImagePicker.newListAfterAnimationN(data.getValue1(), data.getValue2(), data.getValue4()))
                .subscribe(pair -> {
                    Log.e("subscribeBottomItemSelectedSubject: ", "CALLED:::::::::::");
                    // With productType 0, which is also its value before
                    // saveSelectedImageDataInLocal runs, the photo-print LiveData gets both the
                    // Integer and the list of the result. Any other type posts only the list to
                    // liveNewList.
                    if (productType == 0) {
                        liveNewPhotoPrintList.postValue(Pair.create(pair.getValue0(), pair.getValue1()));
                    } else {
                        liveNewList.postValue(Pair.create(pair.getValue1(), true));
                    }
                }, e -> e.printStackTrace(), () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void subscribeBottomItemCardSelectedSubject() {
        // Card counterpart with the same immediate post and 400 ms delay. Here the rebuild uses
        // newListAfterAnimation, and the result always goes to liveNewPhotoPrintList, whatever
        // productType is.
        dmImagePicker.subscribeBottomItemCardSelectedSubject()
                .map(data -> {
                    liveBottomItemSelected.postValue(data);
                    return data;
                })
                .delay(400, TimeUnit.MILLISECONDS)
                .flatMap(data -> dmImagePicker.newListAfterAnimation(data.getValue1(), data.getValue2(), data.getValue4()))
                .subscribe(pair -> {
                    liveNewPhotoPrintList.postValue(pair);
                }, e -> e.printStackTrace(), () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void subscribeNewGooglePhotosSubject() {
        // An error posts an empty list and, under RxJava's rules, ends this subscription, so later
        // emissions of the subject are not received until this method is called again.
        dmImagePicker.subscribeNewGooglePhotosSubjectSubject()
                .subscribe(pair -> {
                    Log.e("subscribeNewGooglePhotosSubject: ", "CALLED:::::::::::");
                    liveGoogleAlbumSubject.postValue(pair);
                }, e -> {
                    e.printStackTrace();
                    liveGoogleAlbumSubject.postValue(new ArrayList<>());
                }, () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void subscribeUpperItemSelectedSubject() {
        // Each list from the upper-item subject is posted to liveNewList with true.
        dmImagePicker.subscribeUpperItemSelectedSubject()
                .subscribe(pair -> {
                    Log.e("subscribeUpperItemSelectedSubject: ", "CALLED:::::::::::");
                    liveNewList.postValue(Pair.create(pair, true));
                }, e -> e.printStackTrace(), () -> {
                }, disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public MutableLiveData<List<Bucket>> liveGoogleAlbumSubject() {
        return liveGoogleAlbumSubject;
    }

    @Override
    public void authUrl() {
        // Builds the OAuth authorize address for Instagram and posts it. The address combines the
        // client id resource, a fixed redirect URI, the code response type, a touch display and
        // three scopes; no request is made here.
        String link = "https://api.instagram.com/oauth/authorize/?client_id=" + PicsyApplication.getAppContext().getString(R.string.instagram_client_id) + "&redirect_uri=http://www.photobook.example&response_type=code&display=touch&scope=likes+comments+relationships";
        liveAuthURL.postValue(link);
    }

    @Override
    public MutableLiveData<String> liveAuthURL() {
        return liveAuthURL;
    }

    @Override
    public void checkInstagramToken() {
        // Posts the token state the data manager reports; errors and completion go only to
        // BaseObserver.
        dmImagePicker.checkInstaToken()
                .subscribe(new BaseObserver<Boolean>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Boolean hasExists) {
                        super.onNext(hasExists);
                        liveInstaTokenStatus.postValue(hasExists);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> liveInstaTokenStatus() {
        return liveInstaTokenStatus;
    }

    /**
     * Removes an image from the grid through the data manager and posts the resulting Triplet to
     * removeGridImage. The try block catches exceptions thrown while the chain is built or
     * subscribed; errors inside the stream go to onError instead.
     */
    @Override
    public void bottomItemSelectedToRemove(int pointer, int photoBunch, BucketImage items) {
        try {
            dmImagePicker.bottomItemSelectedToRemove(pointer, photoBunch, items).doOnNext(data -> {
                dmImagePicker.selectedImageOutOfTotal();
            }).subscribe(new BaseObserver<Triplet<BucketImage, List<BucketImage>, Boolean>>(this) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(Triplet<BucketImage, List<BucketImage>, Boolean> data) {
                    super.onNext(data);
                    removeGridImage.postValue(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Card version of the removal. Each result first asks for a card recount with isAdd false for
     * the removed image, then the pair is posted to removeGridCardImage.
     */
    @Override
    public void bottomItemSelectedToRemoveCard(int pointer, int photoBunch, BucketImage items) {
        try {


            dmImagePicker.bottomItemSelectedToRemoveForCard(pointer, photoBunch, items).subscribe(new BaseObserver<Pair<BucketImage, List<BucketImage>>>(this) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(Pair<BucketImage, List<BucketImage>> data) {
                    super.onNext(data);
                    // The recount is requested before the removal is posted, so liveTotalCardCount
                    // and removeGridCardImage both change for one removal.
                    noOfTotalCards(false, data.first);
                    removeGridCardImage.postValue(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void checkPicsyPhotosAvailability() {
        // Only onSubscribe calls up to BaseObserver here. Values, errors and completion are
        // handled locally, and an error is only logged.
        dmImagePicker.checkPicsyPhotosAvailability().subscribe(new BaseObserver<Pair<Integer, Boolean>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                compositeDisposable.add(d);

            }

            @Override
            public void onNext(Pair<Integer, Boolean> availability) {
                livePicsyFolderAvailability.postValue(availability);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError: ", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void picsyFolderLists() {
        // Uses a plain Observer, so an error or completion posts nothing and leaves
        // livePicsyFolderLists as it was. observeOn moves delivery to the main thread, where
        // postValue still queues the update.
        dmImagePicker.fetchPicsyFoldersLists().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<String> picsyFolderList) {
                        livePicsyFolderLists.postValue(picsyFolderList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public MutableLiveData<List<String>> livePicsyFolderLists() {
        return livePicsyFolderLists;
    }

    /**
     * Starts the save of the selected images. The id and type are kept in fields for the later
     * save chains, and any add-page chain still running from an earlier call is cancelled. The
     * data manager then decides whether extra pages are needed; if so, pages are added and the new
     * images get their page index before setImageAccordingToFace continues. A failure at any step
     * posts false to navigateOnNext.
     */
    @Override
    public void saveSelectedImageDataInLocal(long userProductId, int productType, boolean isNewPage) {
        this.userProductId = userProductId;
        this.productType = productType;

        // A disposed CompositeDisposable disposes anything added later at once, so after dispose a
        // fresh one is needed for the new chain.
        if (addPageCompositeDisposable != null && !addPageCompositeDisposable.isDisposed()) {
            addPageCompositeDisposable.dispose();
        }

        if (addPageCompositeDisposable == null || addPageCompositeDisposable.isDisposed()) {
            addPageCompositeDisposable = new CompositeDisposable();
        }


        // subscribeOn puts the page check and the page creation on the io scheduler.
        dmImagePicker.checkAdditionalPageCallRequired().subscribeOn(Schedulers.io()).flatMap(new Function<Pair<Boolean, Integer>, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Pair<Boolean, Integer> addPagePair) throws Exception {
                // When a page is needed, addPagePair.second is passed to
                // addNewPageAccordingToPhoto together with the second-last page index from the
                // editing manager.
                if (addPagePair.first) {
                    //For Additional page creation not required.
                    return Observable.just(true);
                } else {
                    //For Additional page creation required.
                    return dmEditing.fetchSecondLastPageIndex().flatMap(new Function<Long, ObservableSource<Pair<Boolean, List<UserPages>>>>() {
                        @Override
                        public ObservableSource<Pair<Boolean, List<UserPages>>> apply(Long secondLastPageIndex) throws Exception {
                            return dmEditing.addNewPageAccordingToPhoto(addPagePair.second, secondLastPageIndex);
                        }
                    }).flatMap(new Function<Pair<Boolean, List<UserPages>>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Pair<Boolean, List<UserPages>> data) throws Exception {
                            // data.first false means no page was added, so the chain goes on with
                            // true. Otherwise each value from getElementList is passed as the page
                            // index to be written into the newly added images of this product.
                            if (data.first) {
                                return dmEditing.getElementList(data.second).flatMap(pageIndex -> {
                                    return dmImagePicker.setPageIdnexInNewAddedImages(pageIndex,userProductId);
                                });
                            } else {
                                return Observable.just(true);
                            }
                        }
                    });
                }
            }
        }).subscribe(new Consumer<Boolean>() {
            // Runs once for every emitted value, whatever its boolean, so a false from the page
            // steps still goes on to the face step.
            @Override
            public void accept(Boolean b) throws Exception {
                //Success
                setImageAccordingToFace();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //Error
                throwable.printStackTrace();
                // Any error in the page steps stops the save here, and setImageAccordingToFace is
                // not run.
                navigateOnNext.postValue(false);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                //Complete.
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                //Subscribe.
                addPageCompositeDisposable.add(disposable);
            }
        });

    }

    /*==================Set images according to face. (START)==================*/
    private void setImageAccordingToFace() {
        // The data manager fits images by face and emits a pair of page details (first) and image
        // file set (second). For each pair the upload work is started, the editing manager gets
        // the stored id and type, and the page details are sent with the post call. Each success
        // posts true to onSaveElement.
        dmImagePicker.setImageAccordingToFace(userProductId, productType).flatMap(data -> {
            runImageUploadJob(data.second);
            dmEditing.setProductIdAndType(userProductId, productType, false);
            // The result list of the post call is not read; each response becomes a single true.
            return dmEditing.callPostApiToUpdatePageDetail(data.first, userProductId).flatMap(list -> {
                Log.e("Test1234", "test");
                return Observable.just(true);
            });
        }).subscribe(new BaseObserver<Boolean>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Boolean data) {
                super.onNext(data);
                onSaveElement.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any failure, including one in the page-detail call, releases navigation with
                // false.
                navigateOnNext.postValue(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Navigation is released on completion, not in onNext, so the screen moves on only
                // after every page-detail call has finished.
                navigateOnNext.postValue(true);
            }
        });
    }
    /*==================Set images according to face. (END)==================*/

    private void runImageUploadJob(HashSet<String> imageFiles) {
        // Delegates to runJob, which starts the upload work right away; nothing here waits for
        // that work.
        runJob();
    }

    private Observable<String> runJob() {
        // Starts when runJob is called, not when the returned Observable is subscribed; the empty
        // string it emits carries no data.
        PicsyApplication.startImageUploadingWork();
        return Observable.just("");
    }

    @Override
    public void nextPointer(long pageIndex, long elementIndex) {
        dmImagePicker.getNextPoniterFromList(pageIndex, elementIndex)
                .map(data -> {
                    liveCurrentPointer.postValue(data);
                    return data;
                })
                .flatMap(data -> dmImagePicker.newListOnElementClickN(data))
                .subscribe(new BaseObserver<List<BucketImage>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> bucketImageList) {
                        super.onNext(bucketImageList);
                        liveNewList.postValue(Pair.create(bucketImageList, true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void updateAbovePointer() {
        // Same flow as nextPointer, but the pointer comes from the data manager's own upcoming
        // position instead of page and element indexes.
        dmImagePicker.getUpcomingPointer()
                .map(data -> {
                    liveCurrentPointer.postValue(data);
                    return data;
                })
                .flatMap(data -> dmImagePicker.newListOnElementClickN(data))
                .subscribe(new BaseObserver<List<BucketImage>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> bucketImageList) {
                        super.onNext(bucketImageList);
                        liveNewList.postValue(Pair.create(bucketImageList, true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void selectedImageCount() {
        // Posts the data manager's Triplet of two counts and a flag to liveElementCount;
        // setDataToActualElement also calls it once per fitted element.
        dmImagePicker.selectedImageOutOfTotal()
                .subscribe(new BaseObserver<Triplet<Integer, Integer, Boolean>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Triplet<Integer, Integer, Boolean> imageCount) {
                        super.onNext(imageCount);
                        liveElementCount.postValue(imageCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<Pair<List<BucketImage>, Integer>> liveHolderElementList() {
        return holderElements;
    }

    @Override
    public MutableLiveData<Pair<Integer, BucketImage>> liveCurrentPointer() {
        return liveCurrentPointer;
    }

    @Override
    public MutableLiveData<Boolean> showNoData() {
        return onNoData;
    }

    @Override
    public MutableLiveData<Boolean> isError() {
        return isError;
    }


    @Override
    public void holderElementList(boolean isPhotoPrint, boolean isSave) {
        // Delivery is moved to the main thread; a stream error is logged with its message and
        // nothing is posted.
        dmImagePicker.getHolderElements(isPhotoPrint, isSave)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Pair<List<BucketImage>, Integer>>(VMParentSelectedImagesImpl.this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<List<BucketImage>, Integer> listIntegerPair) {
                        super.onNext(listIntegerPair);
                        holderElements.postValue(listIntegerPair);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("getElementsList: ", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<Pair<List<BucketImage>, Boolean>> liveNewListGoogle() {
        return liveNewListGoogle;
    }

    @Override
    public MutableLiveData<Pair<List, Boolean>> liveNewList() {
        return liveNewList;
    }

    @Override
    public void newListOnElementClick(int pointer, BucketImage bucketImage) {
        // Rebuilds the list for a tapped element, logs its size and posts it with true.
        dmImagePicker.newListOnElementClick(pointer, bucketImage)
                .subscribe(new BaseObserver<List<BucketImage>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> bucketImageList) {
                        super.onNext(bucketImageList);
                        Log.e("NEWLISTAFTER: ", "::::::::::::::" + bucketImageList.size());
                        liveNewList.postValue(Pair.create(bucketImageList, true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void newPrintListOnElementClick(int pointer, BucketImage bucketImage) {
        // Print variant of the element tap; its result also goes to liveNewList, not to
        // liveNewPhotoPrintList.
        dmImagePicker.newPrintListOnElementClick(pointer, bucketImage).subscribe(new BaseObserver<List<BucketImage>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<BucketImage> bucketImageList) {
                super.onNext(bucketImageList);
                Log.e("NEWLISTAFTER: ", "::::::::::::::" + bucketImageList.size());
                liveNewList.postValue(Pair.create(bucketImageList, true));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void folderNameFromId(String folderId) {
        // Resolves a folder id to a pair of strings and posts it to liveFolderName.
        dmImagePicker.folderNameFromId(folderId).subscribe(new BaseObserver<Pair<String, String>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Pair<String, String> pair) {
                super.onNext(pair);
                liveFolderName.postValue(pair);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public MutableLiveData<Pair<String, String>> liveFolderName() {
        return liveFolderName;
    }

    @Override
    public MutableLiveData<Pair<String, String>> liveGoogleFolderName() {
        return liveGoogleFolderName;
    }

    @Override
    public void galleryBucketLists(String appName, String folderId) {
        // Plain Observer again: only a successful list is posted to liveBucketLists, and errors
        // are dropped.
        dmImagePicker.fetchGalleryBucketLists(appName, folderId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Bucket>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<Bucket> bucketList) {
                liveBucketLists.postValue(bucketList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void checkAppPackage() {
        // Runs the package check on the io scheduler and posts the three flags it reports to
        // liveAppExistInfo.
        dmImagePicker.checkAppPackageInstalled().subscribeOn(Schedulers.io()).subscribe(new BaseObserver<Triplet<Boolean, Boolean, Boolean>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Triplet<Boolean, Boolean, Boolean> booleanBooleanBooleanTriplet) {
                super.onNext(booleanBooleanBooleanTriplet);
                liveAppExistInfo.postValue(booleanBooleanBooleanTriplet);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public MutableLiveData<Triplet<Boolean, Boolean, Boolean>> liveAppExistInfo() {
        return liveAppExistInfo;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dmImagePicker.onClearCalled();
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    @Override
    public void onFbUserAuthentication(JSONObject json) {
        // The Maybe posts only on success; an empty result or an error leaves onFBAuthSuccessful
        // unchanged.
        dmImagePicker.onFbUserAuthentication(json).subscribe(new MaybeObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Boolean hasCompleted) {
                onFBAuthSuccessful.postValue(hasCompleted);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public MutableLiveData<Boolean> onFBAuthSuccessful() {
        return onFBAuthSuccessful;
    }

    /**
     * Loads the folder list in a fixed order: invited user photos, selected photos, Google
     * folders, album data, getPicsyAlbums, then device albums. concatMap keeps that order and runs
     * one inner stream at a time. The final result is paired with photoPrint and posted to
     * liveAppAndFolderList. Without a logged-in user nothing is started or posted.
     */
    @Override
    public void appNameAndFolderList(boolean isApp, int photoPrint, boolean isBook) {
        if (CommonUtils.isAnyUserLogedIn() == false) {
            return;
        }

        Log.e("openFriendsPhotos", "appNameAndFolderList 1369");

        // Disposing the old composite cancels a folder load still running from an earlier call.
        if (albumCompositeDisposable != null && !albumCompositeDisposable.isDisposed()) {
            albumCompositeDisposable.dispose();
        }

        if (albumCompositeDisposable == null || albumCompositeDisposable.isDisposed()) {
            albumCompositeDisposable = new CompositeDisposable();
        }

        dmImagePicker.inviteUserPhotos(false)
                .concatMap(s -> dmImagePicker.getSelectedPhotos(false))
                .concatMap(s -> dmImagePicker.getGoogleFolders(isApp, new ArrayList<>(), false))
                .concatMap(aLong -> {
                    // Album source: a book with a network connection uses the online album data, a
                    // book without one uses the offline data, and anything else gets an empty
                    // list. For example, isBook true with no connection takes getOfflineAlbumData.
                    if (isBook && CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {

                        return dmImagePicker.getOnlineAlbumData(false, aLong);

                    } else if (isBook) {

                        return dmImagePicker.getOfflineAlbumData(false, aLong);

                    } else {
                        // Only the list part of this pair is read by the next step, so
                        // getPicsyAlbums gets an empty partner list for non-book products.
                        return Observable.just(Pair.create(new ArrayList(), aLong));
                    }
                })
                .concatMap(partnerList -> dmImagePicker.getPicsyAlbums(partnerList.first, false, isBook))
                .concatMap(done -> dmImagePicker.getDeviceAlbums(false))
                .map(data -> {
                    return Pair.create(data, photoPrint);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Pair<List, Integer>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Added to both composites, so either a new call or onCleared cancels it.
                        albumCompositeDisposable.add(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<List, Integer> list) {
                        super.onNext(list);
                        // The raw List from getDeviceAlbums is handed on as a List of FolderParent
                        // without checking its elements.
                        Pair<List<FolderParent>, Integer> folderPair = Pair.create(list.first, list.second);
                        Log.e("openFriendsPhotos", "appNameAndFolderList 1401");
                        liveAppAndFolderList.postValue(folderPair);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A connection failure sets the internet flag; failing that, a server
                        // error sets the server flag, and other errors set neither.
                        if (new NetworkError(e).isConnectionFailure())
                            isInternetError().postValue(true);
                        else if (new NetworkError(e).isServerError()) {
                            isServerError().postValue(true);
                        }

                        // The recorded text holds both messages when both exist and one when only
                        // one exists; when both are null nothing is recorded.
                        if (e.getMessage() != null && e.getLocalizedMessage() != null) {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("FolderList Exception --- " + e.getMessage() + " --- " + e.getLocalizedMessage()));

                        } else if (e.getMessage() != null) {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("FolderList Exception --- " + e.getMessage()));

                        } else if (e.getLocalizedMessage() != null) {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("FolderList Exception --- " + e.getLocalizedMessage()));

                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    @Override
    public MutableLiveData<Pair<List<FolderParent>, Integer>> liveAppAndFolderList() {
        return liveAppAndFolderList;
    }

    @Override
    public void instaUserCode(String code) {
        dmImagePicker.instaUserCode(code);
    }

    @Override
    public void setProductIdAndType(long userProductId, int productType) {
        // Overload for the image picker manager; it does not change this view model's
        // userProductId or productType.
        dmImagePicker.setProductIdAndType(userProductId, productType);
    }

    /**
     * Handles each face-rect emission. The selected images are saved locally, the upload work is
     * started, the editing manager gets the current id and type, and the page details are sent.
     * Each success posts true to both onSaveElement and navigateOnNext, whereas
     * setImageAccordingToFace waits for completion. An error posts false and ends this
     * subscription, which is made only in the constructor.
     */
    private void subscribeAfterSettingFaceRectSubject() {
        dmImagePicker.subscribeAfterSettingFaceRectSubject()
                .flatMap(data -> dmImagePicker.saveSelectedImagesInLocal())
                .flatMap(data -> {
                    runImageUploadJob(data.second);
                    // userProductId and productType are read at emission time, so they hold the
                    // values saveSelectedImageDataInLocal stored last, or 0 if it never ran.
                    dmEditing.setProductIdAndType(userProductId, productType, false);
                    return dmEditing.callPostApiToUpdatePageDetail(data.first, userProductId).flatMap(list -> {
                        return Observable.just(true);
                    });
                }).subscribe(new BaseObserver<Boolean>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Boolean data) {
                super.onNext(data);
                onSaveElement.postValue(data);
                navigateOnNext.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                navigateOnNext.postValue(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.e("", "");
            }
        });
    }

    @Override
    public void getGoogleAlbums() {
        // Writes to the same LiveData as the Google photos subject; an error posts an empty list.
        dmImagePicker.googleAlbums().subscribe(new BaseObserver<List<Bucket>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<Bucket> buckets) {
                super.onNext(buckets);
                liveGoogleAlbumSubject.postValue(buckets);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                liveGoogleAlbumSubject.postValue(new ArrayList<>());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    @Override
    public void noOfTotalCards(boolean isAdd, BucketImage bucketImage) {
        dmImagePicker.noOfTotalCards(isAdd, bucketImage).subscribe(new BaseObserver<Pair<Integer, Integer>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Pair<Integer, Integer> pair) {
                super.onNext(pair);
                liveTotalCardCount.postValue(pair);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public MutableLiveData<Pair<Integer, Integer>> liveTotalCardCount() {
        return liveTotalCardCount;
    }

    @Override
    public void photoPrintCardDetails(long userProductId, int position, boolean isTemplate, int photoPrintNo) {
        dmImagePicker.photoPrintCardDetails(userProductId, position, isTemplate, photoPrintNo).map(data -> {
            if (data.getValue1() != null) {
                liveCurrentPointer.postValue(Pair.create(data.getValue0(), data.getValue1()));
            }
            return data.getValue2();
        }).subscribe(new BaseObserver<List<BucketImage>>(VMParentSelectedImagesImpl.this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<BucketImage> list) {
                super.onNext(list);
                noOfPhotoPrintsOutOf();
                holderElements.postValue(Pair.create(list, 0));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void noOfPhotoPrintsOutOf() {
        // Posts into liveTotalCardCount, the same LiveData that noOfTotalCards uses.
        dmImagePicker.noOfPhotoPrintsOutOf().subscribe(new BaseObserver<Pair<Integer, Integer>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Pair<Integer, Integer> pair) {
                super.onNext(pair);
                liveTotalCardCount.postValue(pair);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void savePrintImageDataInLocal(long userProductId, int productType) {
        dmImagePicker.setImageAccordingToFace(userProductId, productType).flatMap(data -> {
            runImageUploadJob(data.second);
            return Observable.just(true);
        }).subscribe(new BaseObserver<Boolean>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Boolean data) {
                super.onNext(data);
                onSavePhotoPrints.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onSavePhotoPrints.postValue(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> onSavePhotoPrints() {
        return onSavePhotoPrints;
    }

    @Override
    public void logoutDone() {
        // Clears the Google image upload data and its queue on the io scheduler and posts the
        // updated list with two ints; errors are only printed.
        dmImagePicker.removeAllGoogleImageUploadingDataAndQueue().subscribeOn(Schedulers.io()).subscribe(updatedList -> updatedElementList.postValue(updatedList), e -> e.printStackTrace());
    }

    @Override
    public MutableLiveData<Triplet<List<BucketImage>, Integer, Integer>> updatedElementList() {
        return updatedElementList;
    }

    @Override
    public MutableLiveData<Pair<Integer, List<BucketImage>>> liveNewPhotoPrintList() {
        return liveNewPhotoPrintList;
    }

    @Override
    public MutableLiveData<Boolean> wantToRedirect() {
        return wantToRedirect;
    }

    @Override
    public void checkAndFetchCardDetail(long productId, long status, int page_index) {
        Log.e("ActivityOpenIssue", "data -- checkAndFetchCardDetail");
        dmPhotoPrintGrid.checkAndFetchCardDetail(productId, status, page_index).subscribeOn(Schedulers.io()).subscribe(data -> {
            Log.e("ActivityOpenIssue", "data -- " + data);

            wantToRedirect.postValue(data);

        }, error -> {
            if (new NetworkError(error).isConnectionFailure())
                isInternetError().postValue(true);
            else if (new NetworkError(error).isServerError()) {
                isServerError().postValue(true);
            }
            error.printStackTrace();
        });

    }

    @Override
    public void imageExceedAlertMessageSubject() {
        Log.e("ActivityOpenIssue", "data -- checkAndFetchCardDetail");
        // Posts each alert message from the data manager's subject and classifies errors the same
        // way as checkAndFetchCardDetail.
        dmImagePicker.imageExceedAlertMessageSubject().subscribeOn(Schedulers.io()).subscribe(data -> {
            Log.e("ActivityOpenIssue", "data -- " + data);

            imageExceedAlertMessage.postValue(data);

        }, error -> {
            if (new NetworkError(error).isConnectionFailure())
                isInternetError().postValue(true);
            else if (new NetworkError(error).isServerError()) {
                isServerError().postValue(true);
            }
            error.printStackTrace();
        });
    }

    @Override
    public void checkIsPartnerBook() {
        // Posts the partner-book flag; errors are only printed.
        dmImagePicker.checkIsPartnerBook().subscribeOn(Schedulers.io()).subscribe(data -> {

            isPartnerBook.postValue(data);

        }, error -> {
            error.printStackTrace();
        });
    }

    @Override
    public MutableLiveData<Boolean> isPartnerBook() {
        return isPartnerBook;
    }

    @Override
    public MutableLiveData<String> imageExceedAlertMessage() {
        return imageExceedAlertMessage;
    }

    /**
     * A Google Photos image is copied to the device in the background (DownloadImageWork), so
     * that it can be uploaded like a photo of the device.
     */
    @Override
    public void downloadImage(BucketImage bucketImage) {
        // Only Google images are queued; other images return at once. The same path is sent as
        // both imageFilePath and elementImagePath. Each call enqueues a new one-time request
        // without a unique name, so repeated calls queue repeated downloads.
        if (bucketImage.isGoogleImage()) {
            Data input = new Data.Builder()
                    .putString("imageFilePath", bucketImage.getImage_path())
                    .putString("elementImagePath", bucketImage.getImage_path())
                    .putString("imageId", bucketImage.getImage_id())
                    .build();
            WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(DownloadImageWork.class).setInputData(input).build());
        }
    }

}
