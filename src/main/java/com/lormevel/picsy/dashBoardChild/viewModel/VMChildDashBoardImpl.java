/*
 * Android view model behind the child dashboard screens: each loader method subscribes to a
 * data-manager Observable, usually on the io scheduler, and pushes results into a MutableLiveData
 * field that views read through a matching getter. Dashboard boxes and the approved, pending and
 * matched photo lists use a publish/merge pattern, so cached local data fills the screen until the
 * first remote result arrives and cuts the local stream off. The school photo loaders ride on a
 * connectivity stream and fire a request on each CONNECTED event, or raise the internet-error flag
 * on any other state. Drawer data and many preference values come from Firebase Remote Config,
 * with drawer children sorted by sort order before posting. onCleared releases the data manager
 * and the filter connectivity watcher.
 */
package com.lormevel.picsy.dashBoardChild.viewModel;

import android.app.Application;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.dashBoardChild.dataManager.DMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.dataManager.DMChildDashBoardImpl;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.UpdateYearBookPageStatus.UpdateYearBookPageStatus;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.BottomNavigationPojo;
import com.lormevel.picsy.dashBoardChild.pojo.GetDashboardData;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerCategoriesPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerProductPOJO;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterData;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.Option;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWrongDatum;
import com.lormevel.picsy.dashBoardChild.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrint;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintImpl;
import com.lormevel.picsy.productList.dataManager.DMYearBook;
import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

/**
 * Loader methods return void and deliver their results later through LiveData. Callers should
 * observe the matching getter and then call the loader; any result posted before observation is
 * kept as the LiveData's latest value.
 */
public class VMChildDashBoardImpl extends BaseViewModel implements VMChildDashBoard {

    private static final int INITIAL_LOAD_KEY = 0;
    private static final int PAGE_SIZE = 20;
    private static final int PREFETCH_DISTANCE = 5;

    /**
     * Outcome codes that getMatchedPhoto pairs with each emitted list. onNext branches on them to
     * post either the list or one of the two empty-screen flags, so the three values must stay
     * distinct.
     */
    private int SEARCHING_PHOTO = 0;
    private int CHANGE_PHOTO = 1;
    private int PHOTO_AVAILABLE = 2;
    /**
     * Shared data-manager singleton; nearly every loader here calls through it.
     */
    public DMChildDashBoard dm = DMChildDashBoardImpl.getInstance();
    /**
     * Written by getApprovedPhoto (merged remote and local) and by getApprovedPhotoFromLocal
     * (local only).
     */
    MutableLiveData<List<ApprovedPhotoDatum>> approveUserphotosResponse = new MutableLiveData<>();
    MutableLiveData<List<PendingPhotoDatum>> pendingphotosResponse = new MutableLiveData<>();
    MutableLiveData<List<Datum>> matchedPhotoResponse = new MutableLiveData<>();
    MutableLiveData<ProfilePhotoDatum> profilePhotoResponse = new MutableLiveData<>();
    /**
     * Public and posted by getSchoolPhoto when a request returns a non-null list; also exposed
     * through schoolPhotoList.
     */
    public MutableLiveData<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>> schoolphotosResponse1 = new MutableLiveData<>();
    /**
     * Filter categories posted by getSchoolPhotoFilterApi; FilterOptionsList reads this value
     * synchronously by index, so this must be loaded first.
     */
    MutableLiveData<List<FilterData>> schoolphotosFilterDataResponse = new MutableLiveData<>();
    MutableLiveData<List<Option>> schoolphotosFilterOptionResponse = new MutableLiveData<>();
    MutableLiveData<Integer> selectedValue = new MutableLiveData<>();
    MutableLiveData<Integer> schoolPhotoCurrentPos = new MutableLiveData<>();
    MutableLiveData<List<ReportWrongDatum>> reportPhotoResponse = new MutableLiveData<>();
    MutableLiveData<Boolean> isPhotoDeleted = new MutableLiveData<>();
    MutableLiveData<Boolean> isPhotoApprovedRejected = new MutableLiveData<>();
    MutableLiveData<UserProfileTbl> userProfile = new MutableLiveData<>();
    MutableLiveData<CreateMemories> commentReportPhotoResponse = new MutableLiveData<>();
    /**
     * Dashboard boxes posted by refreshDataOffline, childDashBoardData_ and
     * childDashBoardDataPubs_, and read through getDasboardDataResponce_.
     */
    MutableLiveData<List<Box>> listBoxes = new MutableLiveData<>();
    DMYearBook dmYearBook = DMYearBookImpl.getInstance();
    DMPhotoPrint dmPhotoPrint = new DMPhotoPrintImpl();

    MutableLiveData<HashMap<String, Triplet<Integer, String, String>>> selectedFilterLiveData = new MutableLiveData<>();
    /**
     * Saved filter selection, keyed by string with a three-part value, posted by selectedFitler.
     */
    MutableLiveData<HashMap<String, Triplet<Integer, String, String>>> lastSelectedFilterLiveData = new MutableLiveData<>();
    /**
     * Set to true when a dashboard load fails with a connection failure; exposed through
     * netError().
     */
    MutableLiveData<Boolean> netError = new MutableLiveData<>();
    /**
     * Set to true by the dashboard loaders and reportMatchedPhoto when NetworkError classifies a
     * failure as a server error.
     */
    MutableLiveData<Boolean> serverError = new MutableLiveData<>();
    MutableLiveData<Boolean> isInternetError = new MutableLiveData<>();
    /**
     * User-facing message text: the server's message after a successful delete, or a
     * constant-utility message after a delete, approve/reject or favourite failure.
     */
    MutableLiveData<String> errorMsg = new MutableLiveData<>();
    /**
     * Photo type resolved by the data manager for a filter position, posted by getcurrentPosition.
     */
    MutableLiveData<Integer> currentPositionType = new MutableLiveData<>();
    /**
     * Set to true by getMatchedPhoto when there are no matches and the last profile photo is not
     * older than six hours.
     */
    MutableLiveData<Boolean> displaySearchingProfileEmptyScreen = new MutableLiveData<>();
    /**
     * Set to true by getMatchedPhoto when there are no matches and the last profile photo is older
     * than six hours.
     */
    MutableLiveData<Boolean> displayChangeProfileEmptyScreen = new MutableLiveData<>();
    /**
     * Result of the data manager's delete check, posted by wantToDeletePhoto.
     */
    MutableLiveData<Boolean> deleteBook = new MutableLiveData<>();
    /**
     * Matched photos grouped by event name; sortListAccordingToEvent fills this map and returns
     * this same instance.
     */
    HashMap<String, List<Datum>> matchPhotoMap = new HashMap<>();
    MutableLiveData<Boolean> isFavOrNot = new MutableLiveData<>();
    MutableLiveData<String> activityTitle = new MutableLiveData<>();
    MutableLiveData<Integer> notificationIcon = new MutableLiveData<>();
    /**
     * Dashboard content posted by childDashBoardDataOffline and getDashboardData, separate from
     * listBoxes.
     */
    MutableLiveData<List<Box>> dashboardContent = new MutableLiveData<>();
    /**
     * Drawer entries parsed from Remote Config by getDrawerData.
     */
    MutableLiveData<List<DrawerPojo>> draweData = new MutableLiveData<>();
    /**
     * Holds the connectivity subscription from getSchoolPhotoFilterApi so it can be disposed
     * before a new one starts and again in onCleared. This keeps at most one such watcher active.
     */
    private Disposable schoolPhotoFilterApiNetworkDisposable;

    /**
     * The null check is needed because the field stays null until getSchoolPhotoFilterApi first
     * runs.
     */
    private static void disposeIfSet(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
    /**
     * Six hours in milliseconds: 1000 * 60 * 60 = 3,600,000 per hour, times 6 = 21,600,000. The
     * int product fits below the int limit before it is widened to long.
     */
    public static final long PROFILE_PHOTO_UPLOADED_DIFF = (1000 * 60 * 60) * 6;


    @Override
    public void refreshDataOffline() {
        // Reads the cached boxes on the io scheduler. postValue is used because the callback runs
        // off the main thread; errors are only printed.
        dm.getChildDashBoardDataLocal().subscribeOn(Schedulers.io()).subscribe(new Consumer<List<Box>>() {
            @Override
            public void accept(List<Box> boxes) throws Exception {

                listBoxes.postValue(boxes);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                throwable.printStackTrace();

            }
        });
    }

    /**
     * The Application is passed to BaseViewModel; fields are built by their initializers before
     * the constructor body runs.
     */
    public VMChildDashBoardImpl(Application application) {
        super(application);
    }

    @Override
    public void wantToDeletePhoto() {

        // Runs the data manager's delete check on io and forwards its boolean to deleteBook;
        // failures only print a stack trace and post nothing.
        dm.wantToDeletePhoto().subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean booleanObject) throws Exception {
                deleteBook.postValue(booleanObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                throwable.printStackTrace();


            }
        });
    }

    @Override
    public MutableLiveData<Boolean> deleteBook() {
        return deleteBook;
    }

    @Override
    public void checkNotification() {
        // An empty notification list selects the inactive icon resource, any other size selects
        // the active one. For example, 0 rows gives ic_notification_inactive and 3 rows gives
        // ic_notification_active.
        dm.checkNotification().subscribeOn(Schedulers.io()).subscribe(notificationTbls -> {

            if (notificationTbls.isEmpty()) {
                notificationIcon.postValue(R.mipmap.ic_notification_inactive);
            } else {
                notificationIcon.postValue(R.mipmap.ic_notification_active);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();

            }
        });
    }

    @Override
    public MutableLiveData<Integer> notificationIcon() {
        return notificationIcon;
    }

    @Override
    public void childDashBoardData_() {

        // publish shares a single subscription to the remote stream inside the lambda. The local
        // stream runs alongside it only until the remote stream emits, because takeUntil stops it
        // at that point. So cached boxes show first and remote boxes replace them. mergeDelayError
        // holds an error back instead of cutting off items the other branch is still delivering.
        getOnlineData()
                      .publish(combineLatest -> Observable.mergeDelayError(combineLatest, getOfflineData().takeUntil(combineLatest)))
                      .subscribeOn(Schedulers.io())
            .subscribe(new Observer<List<Box>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<Box> boxes) {

                    listBoxes.postValue(boxes);

                }

                @Override
                public void onError(Throwable e) {
                    // The two classifications are checked separately. A failure that matches
                    // neither one only prints its stack trace, and no flag changes.
                    if (new NetworkError(e).isServerError()) {
                        serverError.postValue(true);
                    }
                    if (new NetworkError(e).isConnectionFailure()) {
                        netError.postValue(true);
                    }
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });



    }

    /**
     * Local cached boxes used as the stand-by branch of the merge in childDashBoardData_.
     */
    private Observable<ArrayList<Box>> getOfflineData() {
        return dm.getChildDashBoardDataLocal();
    }

    private Observable<ArrayList<Box>> getOnlineData() {
        // zip waits for one item from each of three remote calls: dashboard data, all user copies,
        // and photo prints with argument 12. The zipper keeps only the dashboard result, but the
        // whole stream still fails if any of the three fails. flatMap then expands that result
        // into boxes through dm.getBoxDetail.
        return Observable.zip(dm.getChildDashBoardDataRemote(), dmYearBook.getAllUserCopy(), dmPhotoPrint.fetchUserPhotoPrintRemote(12), (boxes, orderLocalPojos, userCopyTbls) -> boxes).flatMap(new Function<GetDashboardData, ObservableSource<ArrayList<Box>>>() {
            @Override
            public ObservableSource<ArrayList<Box>> apply(GetDashboardData boxes) throws Exception {
                return dm.getBoxDetail(boxes);
            }
        });
    }

    @Override
    public void childDashBoardDataOffline() {

        // Posts local boxes to dashboardContent rather than listBoxes. Only server errors raise a
        // flag here; connection failures just print.
        dm.getOfflineData().subscribeOn(Schedulers.io()).subscribe(new Observer<List<Box>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Box> boxes) {

                dashboardContent.postValue(boxes);

            }

            @Override
            public void onError(Throwable e) {
                if (new NetworkError(e).isServerError()) {
                    serverError.postValue(true);
                }
                e.printStackTrace();
            }


            @Override
            public void onComplete() {

            }
        });

    }


    @Override
    public MutableLiveData<Boolean> netError() {
        return netError;
    }

    @Override
    public void childDashBoardDataPubs_() {
        // There is no subscribeOn here, so the subscription runs on the caller's thread unless the
        // data manager's Observable sets a scheduler. BaseObserver's own onNext and onError run
        // first through the super calls.
        dm.getChildDashBoardDataPublishBoxes_().subscribe(new BaseObserver<List<Box>>(this) {
            @Override
            public void onNext(List<Box> boxes) {
                super.onNext(boxes);
                listBoxes.postValue(boxes);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Thin wrappers that name the local and remote sides used by the publish/merge loaders below.
     */
    private Observable<List<ApprovedPhotoDatum>> getOfflineDataApprovedPhoto(long id) {
        return dm.getDataApprovedPhotoLocal(id);
    }

    private Observable<List<ApprovedPhotoDatum>> getOnlineDataApprovedPhoto(long id) {
        return dm.getDataApprovedPhotoRemote(id);
    }
    private Observable<List<PendingPhotoDatum>> getOfflineDataPendingPhoto() {
        return dm.getPendingPhotoListLocal();
    }

    private Observable<List<PendingPhotoDatum>> getOnlineDataPendingPhoto() {
        return dm.getPendingPhotoListRemote();
    }

    private Observable<List<Datum>> getOfflineDataMatchedPhoto() {
        return dm.getMatchedPhotoListLocal();
    }

    private Observable<List<Datum>> getOnlineDataMatchedPhoto() {
        return dm.getMatchedPhotoListRemote();
    }

    @Override
    public void getApprovedPhoto(long approved_id) {

        // Same publish/merge pattern as the dashboard. The filter drops empty cached lists, so an
        // empty local table does not post an empty list before the remote one arrives. For
        // example, 0 cached rows posts nothing, and the remote result is posted when it comes.
        getOnlineDataApprovedPhoto(approved_id)
                .publish(combineLatest -> Observable.mergeDelayError(combineLatest, getOfflineDataApprovedPhoto(approved_id).filter(new Predicate<List<ApprovedPhotoDatum>>() {
                    @Override
                    public boolean test(List<ApprovedPhotoDatum> approvedPhotoDatumList) throws Exception {
                        return approvedPhotoDatumList.size() > 0;
                    }
                }).takeUntil(combineLatest)))
                .subscribeOn(Schedulers.io())
                .subscribeWith(new BaseObserver<List<ApprovedPhotoDatum>>(VMChildDashBoardImpl.this) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A not-found response is reported through the server-error flag and a
                        // connection failure through the internet-error flag. These accessors are
                        // not declared in this class. Other errors go only to BaseObserver.
                        if (new NetworkError(e).isNotFound()) {

                            isServerError().postValue(true);

                        } else if (new NetworkError(e).isConnectionFailure()) {

                            isInternetError().postValue(true);
                        }

                    }

                    @Override
                    public void onNext(List<ApprovedPhotoDatum> approvedPhotoDatums) {

                        Log.e("dataaaaaa", "approvedPhoto :- " + approvedPhotoDatums.size());


                        if (approvedPhotoDatums != null) {
                            approveUserphotosResponse.postValue(approvedPhotoDatums);
                        }
                    }

                });
    }

    @Override
    public void getPendingPhoto() {

        // Same merge pattern without an empty-list filter, so an empty cached list is posted to
        // pendingphotosResponse before the remote result.
        getOnlineDataPendingPhoto().publish(combineLatest -> Observable.mergeDelayError(combineLatest, getOfflineDataPendingPhoto().takeUntil(combineLatest))).subscribeOn(Schedulers.io()).subscribeWith(new BaseObserver<List<PendingPhotoDatum>>(VMChildDashBoardImpl.this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (new NetworkError(e).isNotFound()) {

                    isServerError().postValue(true);

                } else if (new NetworkError(e).isConnectionFailure()) {

                    isInternetError().postValue(true);
                }

            }

            @Override
            public void onNext(List<PendingPhotoDatum> pendingPhotoDatums) {

                pendingphotosResponse.postValue(pendingPhotoDatums);


            }

        });
    }

    @Override
    public void getMatchedPhoto() {

        // Each list from the merged remote/local stream is turned into a (list, outcome) pair. A
        // non-empty list gets PHOTO_AVAILABLE. An empty list gets CHANGE_PHOTO when the last
        // profile photo upload is more than six hours old, otherwise SEARCHING_PHOTO. For example,
        // an empty list with an upload seven hours ago gives CHANGE_PHOTO, and one two hours ago
        // gives SEARCHING_PHOTO.
        getOnlineDataMatchedPhoto().publish(combineLatest -> Observable.mergeDelayError(combineLatest, getOfflineDataMatchedPhoto().takeUntil(combineLatest))).flatMap(new Function<List<Datum>, ObservableSource<Pair<List<Datum>, Integer>>>() {
            @Override
            public ObservableSource<Pair<List<Datum>, Integer>> apply(@NonNull List<Datum> datumList) throws Exception {

                // Read synchronously inside the io-scheduled pipeline for each emitted list. A
                // null result counts as zero elapsed time in the helper below, which gives
                // SEARCHING_PHOTO.
                ProfilePhotoDatum lastUploadedProfilePhoto = dm.getLastUploadedProfilePhoto();

                if (datumList == null || datumList.isEmpty()) {


                    if (checkLastProfilePhotoUploadTimeDiffIsGreaterThan6(lastUploadedProfilePhoto)) {
                        return Observable.just(Pair.create(datumList, CHANGE_PHOTO));
                    } else {
                        return Observable.just(Pair.create(datumList, SEARCHING_PHOTO));
                    }

                } else {

                    return Observable.just(Pair.create(datumList, PHOTO_AVAILABLE));

                }
            }
        }).subscribeOn(Schedulers.io()).subscribeWith(new BaseObserver<Pair<List<Datum>, Integer>>(VMChildDashBoardImpl.this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (new NetworkError(e).isNotFound()) {
                    isServerError().postValue(true);
                } else if (new NetworkError(e).isConnectionFailure()) {
                    isInternetError().postValue(true);
                }
            }

            @Override
            public void onNext(Pair<List<Datum>, Integer> listIntegerPair) {

                // The pair's Integer is unboxed for each comparison. Only PHOTO_AVAILABLE posts
                // the list; the other two codes each set one empty-screen flag to true.
                if (listIntegerPair.second == PHOTO_AVAILABLE) {

                    if (listIntegerPair.first != null) {
                        matchedPhotoResponse.postValue(listIntegerPair.first);
                    }

                } else if (listIntegerPair.second == SEARCHING_PHOTO) {

                    displaySearchingProfileEmptyScreen.postValue(true);

                } else if (listIntegerPair.second == CHANGE_PHOTO) {

                    displayChangeProfileEmptyScreen.postValue(true);
                }

            }
        });

    }

    /**
     * Parses the upload time as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and
     * subtracts it from the current time. If the datum is null or parsing fails, the difference
     * stays 0 and the result is false. For example, an upload at 10:00 checked at 17:30 the same
     * day gives 27,000,000 ms, which is more than 21,600,000, so the result is true. A timestamp
     * in the future gives a negative difference and false.
     */
    private boolean checkLastProfilePhotoUploadTimeDiffIsGreaterThan6(ProfilePhotoDatum profilePhotoDatum) {

        long millisDiffTime = 0;

        if (profilePhotoDatum != null) {
            try {
                String dateString = profilePhotoDatum.getPhoto_upload_datetime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                java.util.Date date = formatter.parse(dateString);
                Calendar c1 = Calendar.getInstance();
                c1.setTime(date);
                Calendar c2 = Calendar.getInstance();
                millisDiffTime = c2.getTimeInMillis() - c1.getTimeInMillis();


            } catch (ParseException e) {
                e.printStackTrace();

            }
        }
        return millisDiffTime > PROFILE_PHOTO_UPLOADED_DIFF;
    }

    @Override
    public void postCommentForReportPhoto(HashMap<String, String> hashMap) {

        // Sends the report comment map on io and observes on the main thread. The response object
        // is posted to commentReportPhotoResponse for the report screen.
        this.dm.postCommentReportPhoto(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CreateMemories>(VMChildDashBoardImpl.this) {

            @Override
            public void onNext(CreateMemories createMemories) {
                Log.e("post", "comment");
                commentReportPhotoResponse.postValue(createMemories);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    @Override
    public void getSchoolPhoto() {

        // Connectivity is observed as a continuing stream, so each CONNECTED event, including a
        // reconnect, starts a new school photo request through a nested subscription. The flatMap
        // is used only as a per-event hook. Its returned Observable emits nothing, so the outer
        // consumers have no work to do.
        ReactiveNetwork.observeNetworkConnectivity(PicsyApplication.getAppContext())
                .flatMap(new Function<Connectivity, ObservableSource<?>>() {

                    @Override
                    public ObservableSource<?> apply(@io.reactivex.annotations.NonNull Connectivity connectivity) throws Exception {


                        // Any state other than CONNECTED takes the else branch. For example, both
                        // DISCONNECTED and CONNECTING raise the internet-error flag instead of
                        // requesting photos.
                        if (connectivity.state() == NetworkInfo.State.CONNECTED) {

                            dm.getSchoolPhoto().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>>(VMChildDashBoardImpl.this) {
                                @Override
                                public void onNext(List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum> datumList) {

                                    if (datumList != null) {



                                        schoolphotosResponse1.postValue(datumList);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                            });


                        } else {
                            isInternetError().postValue(true);
                        }

                        // An Observable that emits nothing, returned only to satisfy flatMap's
                        // type; the actual work is done by the nested subscription above.
                        return new Observable<Object>() {
                            @Override
                            protected void subscribeActual(@io.reactivex.annotations.NonNull Observer<? super Object> observer) {

                            }
                        };
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    @Override
    public void getSchoolPhotoWithFilter(HashMap<String, String> hashMap) {
        // Uses the same connectivity gating as getSchoolPhoto, but passes the caller's filter map
        // to the data manager's school photo request. A non-null result is logged.
        ReactiveNetwork.observeNetworkConnectivity(PicsyApplication.getAppContext())
                .flatMap(new Function<Connectivity, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@io.reactivex.annotations.NonNull Connectivity connectivity) throws Exception {
                        if (connectivity.state() == NetworkInfo.State.CONNECTED) {

                            dm.getSchoolPhoto(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>>(VMChildDashBoardImpl.this) {
                                @Override
                                public void onNext(List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum> datumList) {
                                    if (datumList != null) {
                                        Log.e("filter","school filter with filter");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                            });

                        } else {
                            isInternetError().postValue(true);
                        }

                        return new Observable<Object>() {
                            @Override
                            protected void subscribeActual(@io.reactivex.annotations.NonNull Observer<? super Object> observer) {

                            }
                        };
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    @Override
    public void getSchoolPhotoFilterApi() {
        // Disposing the previous watcher first keeps repeated calls from stacking connectivity
        // subscriptions, each of which would fire its own filter request on every connectivity
        // change.
        disposeIfSet(schoolPhotoFilterApiNetworkDisposable);
        schoolPhotoFilterApiNetworkDisposable = ReactiveNetwork.observeNetworkConnectivity(PicsyApplication.getAppContext())
                .flatMap(new Function<Connectivity, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@io.reactivex.annotations.NonNull Connectivity connectivity) throws Exception {
                        if (connectivity.state() == NetworkInfo.State.CONNECTED) {

                            // On each CONNECTED event the filter categories are fetched and, when
                            // non-null, posted to schoolphotosFilterDataResponse.
                            // FilterOptionsList indexes into that posted value.
                            dm.getSchoolPhotoFilterData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<List<FilterData>>(VMChildDashBoardImpl.this) {

                                @Override
                                public void onNext(List<FilterData> filterData) {
                                    if (filterData != null) {
                                        schoolphotosFilterDataResponse.postValue(filterData);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                            });

                        } else {
                            isInternetError().postValue(true);
                        }

                        return new Observable<Object>() {
                            @Override
                            protected void subscribeActual(@io.reactivex.annotations.NonNull Observer<? super Object> observer) {

                            }
                        };
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void deletedPhoto(String id) {

        Log.d("zsdgdg", "sdffgg");

        // On success, isPhotoDeleted becomes true and errorMsg carries the server's message. A
        // connection failure sets isPhotoDeleted to false. Any other failure leaves isPhotoDeleted
        // as it was and posts the generic something-went-wrong text.
        dm.deletePhoto(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CreateMemories>(VMChildDashBoardImpl.this) {
            @Override
            public void onNext(CreateMemories s) {
                isPhotoDeleted.postValue(true);
                errorMsg.postValue(s.getResponse().getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (new NetworkError(e).isConnectionFailure()) {
                    isPhotoDeleted.postValue(false);
                } else {
                    errorMsg.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
                }

            }

        });

    }

    @Override
    public void approveRejectPhoto(String selected_id, String status) {

        // On success, isPhotoApprovedRejected becomes true. Every failure, whatever its cause,
        // sets it to false and posts the no-internet message.
        dm.ApproveRejectPhoto(selected_id, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CreateMemories>(VMChildDashBoardImpl.this) {
            @Override
            public void onNext(CreateMemories s) {
                isPhotoApprovedRejected.postValue(true);
                Log.d("approveRejectPhoto", "********************************************************");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                isPhotoApprovedRejected.postValue(false);

                errorMsg.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));

            }

        });

    }

    @Override
    public void favPhoto(HashMap<String, Object> hashMap, int approvePhotoFlag) {

        // Forwards the request map and the approved-photo flag to the data manager. The response's
        // status is posted to isFavOrNot; any failure posts the no-internet message.
        dm.dmfavOrUnfav(hashMap, approvePhotoFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UpdateYearBookPageStatus>(VMChildDashBoardImpl.this) {
            @Override
            public void onNext(UpdateYearBookPageStatus updateYearBookPageStatus) {

                super.onNext(updateYearBookPageStatus);

                isFavOrNot.postValue(updateYearBookPageStatus.getResponse().getStatus());

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorMsg.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));

            }
        });

    }

    @Override
    public void selectedFitler() {
        // Loads the saved filter map through the data manager and posts it to
        // lastSelectedFilterLiveData. Errors are left to BaseObserver.
        dm.getSelectedFitler().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HashMap<String, Triplet<Integer, String, String>>>(VMChildDashBoardImpl.this) {
            @Override
            public void onNext(HashMap<String, Triplet<Integer, String, String>> savedFilter) {

                super.onNext(savedFilter);
                lastSelectedFilterLiveData.postValue(savedFilter);
            }
        });


    }


    @Override
    public void reportMatchedPhoto() {


        // The error is first checked for already being a NetworkError, which maps to the
        // internet-error flag. Otherwise it is wrapped and checked for a server error. Errors
        // matching neither are handled only by BaseObserver.
        dm.getReportPhotoData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ReportWrongDatum>>(VMChildDashBoardImpl.this) {
            @Override
            public void onNext(List<ReportWrongDatum> reportWrongData) {

                super.onNext(reportWrongData);
                reportPhotoResponse.postValue(reportWrongData);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (e instanceof NetworkError) {

                    isInternetError().postValue(true);

                } else if (new NetworkError(e).isServerError()) {

                    serverError.postValue(true);

                }


            }
        });

    }

    // for current position
    @Override
    public void FilterOptionsList(int position) {


        // Runs synchronously on the latest filter data. If getSchoolPhotoFilterApi has not posted
        // yet, getValue is null and this throws NullPointerException. A position outside the list
        // throws IndexOutOfBoundsException. For example, position 2 posts the options of the third
        // filter category.
        schoolphotosFilterOptionResponse.postValue(schoolphotosFilterDataResponse.getValue().get(position).getOptions());

    }

    @Override
    public void getcurrentPosition(int currentPos) {
        // The data manager maps a filter position to a type value, which is posted to
        // currentPositionType on the main thread.
        this.dm.getTypeFilterPOsition(currentPos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>(VMChildDashBoardImpl.this) {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                currentPositionType.postValue(integer);
            }
        });
    }

    // -----------------------Getter---------------------------

    //Child DashBoard getter LiveData

    @Override
    public MutableLiveData<List<Box>> getDasboardDataResponce_() {
        return listBoxes;
    }

    // approved photos getter LiveData
    @Override
    public MutableLiveData<List<ApprovedPhotoDatum>> approvedUserPhotoList() {
        return approveUserphotosResponse;
    }

    // reported matched photos getter LiveData
    @Override
    public MutableLiveData<List<ReportWrongDatum>> reportMatchedPhotoList() {
        return reportPhotoResponse;
    }
    // report matched photo commnets getter LiveData
    @Override
    public MutableLiveData<CreateMemories> postCommentReportPhoto() {
        return commentReportPhotoResponse;
    }


    // pending photos getter LiveData
    @Override
    public MutableLiveData<List<PendingPhotoDatum>> pendingUserPhotoList() {
        return pendingphotosResponse;
    }
    // school photos list getter LiveData
    @Override
    public MutableLiveData<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>> schoolPhotoList() {
        return schoolphotosResponse1;
    }


    // school photos Filter Data getter LiveData
    @Override
    public MutableLiveData<List<FilterData>> schoolPhotoFilterList() {
        return schoolphotosFilterDataResponse;
    }


    // school photos Filter Data options Data getter LiveData
    @Override
    public MutableLiveData<List<Option>> getFilterOptionsList() {
        return schoolphotosFilterOptionResponse;
    }


    // school photos current position getter LiveData
    @Override
    public MutableLiveData<Integer> selectedValue() {

        return selectedValue;
    }


    // matched photos Data getter LiveData
    @Override
    public MutableLiveData<List<Datum>> matchedUserPhotoList() {
        return matchedPhotoResponse;
    }

    // display searching screen
    @Override
    public MutableLiveData<Boolean> displaySearchingProfileEmptyScreen() {
        return displaySearchingProfileEmptyScreen;
    }

    // display change screen
    @Override
    public MutableLiveData<Boolean> displayChangeProfileEmptyScreen() {
        return displayChangeProfileEmptyScreen;
    }

    // matched photos Data with key as a event name getter LiveData
    @Override
    public HashMap<String, List<Datum>> matchPhotoMap() {
        // Groups whatever matched list is currently held by event name. A value posted a moment
        // earlier may not be visible yet, because postValue applies on the main thread later.
        return sortListAccordingToEvent(matchedPhotoResponse.getValue());
    }

    // user profile photo getter LiveData
    @Override
    public MutableLiveData<ProfilePhotoDatum> userProfilePhotoList() {
        return profilePhotoResponse;
    }

    //---------------------state on screen----------------

    // on delete photo screen
    @Override
    public MutableLiveData<Boolean> isPhotoDeletedSuccess() {
        return isPhotoDeleted;
    }

    // on apprved photo screen
    @Override
    public MutableLiveData<Boolean> isPhotoApproveRejectSuccess() {
        return isPhotoApprovedRejected;
    }

    // filter Data getter LiveData
    @Override
    public MutableLiveData<HashMap<String, Triplet<Integer, String, String>>> selectedFilterLive() {
        return selectedFilterLiveData;
    }

    // last filter Data getter LiveData
    @Override
    public MutableLiveData<HashMap<String, Triplet<Integer, String, String>>> lastSelectedFilterLive() {
        return lastSelectedFilterLiveData;
    }

    @Override
    public MutableLiveData<UserProfileTbl> userProfileInfo() {
        return this.userProfile;
    }

    // current POstion phiot type getter LiveData
    @Override
    public MutableLiveData<Integer> currentPositionTYpe() {
        return currentPositionType;
    }

    @Override
    public void saveFilterInUser(String position) {
        // Persists the chosen filter position through the data manager; this call does not return
        // anything to observe.
        this.dm.saveFilterChangesInUser(position);
    }

    @Override
    public void getActivityTitle() {
        // There is no subscribeOn, so the title lookup runs on the caller's thread unless the data
        // manager's Observable sets a scheduler. The title is posted to activityTitle.
        this.dm.getActivityTitle().subscribe(new Consumer<String>() {
            @Override
            public void accept(String actionBarTitle) throws Exception {

                activityTitle.postValue(actionBarTitle);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                throwable.printStackTrace();
            }
        });
    }

    @Override
    public MutableLiveData<String> activityTitle() {

        return activityTitle;
    }

    @Override
    public void getApprovedPhotoFromLocal(long id) {

        // Local-only counterpart of getApprovedPhoto. It has no empty-list filter, so an empty
        // cached list is posted.
        dm.getDataApprovedPhotoLocal(id).subscribe(new Consumer<List<ApprovedPhotoDatum>>() {
            @Override
            public void accept(List<ApprovedPhotoDatum> approvedPhotoDatums) throws Exception {

                if (approvedPhotoDatums != null) {
                    approveUserphotosResponse.postValue(approvedPhotoDatums);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void setEmptyFilter() {
        // Delegates filter clearing to the data manager; this method posts nothing itself.
        dm.getEmptyFilter();
    }

    @Override
    public MutableLiveData<Boolean> isFavOrNot() {
        return isFavOrNot;
    }

    /**
     * Flattens the list into single photos and buckets them by event name. No scheduler is given,
     * so this runs synchronously and the map is complete when the method returns. For example,
     * A(Sports), B(Annual Day), C(Sports) gives Sports → [A, C] and Annual Day → [B].
     */
    public HashMap<String, List<Datum>> sortListAccordingToEvent(List<Datum> datumList) {

        Observable.fromArray(datumList)
                .flatMapIterable((Function<List<Datum>, Iterable<Datum>>) list -> list)
                .map(datum -> {
                    List<Datum> datumList1;
                    // Within one event, photos keep their input order. The HashMap itself gives no
                    // ordering of the events.
                    if (matchPhotoMap.containsKey(datum.getEvent_name())) {
                        datumList1 = matchPhotoMap.get(datum.getEvent_name());
                        datumList1.add(datum);
                        matchPhotoMap.put(datum.getEvent_name(), datumList1);
                    } else {
                        datumList1 = new ArrayList();
                        datumList1.add(datum);
                        matchPhotoMap.put(datum.getEvent_name(), datumList1);
                    }
                    return matchPhotoMap;
                }).subscribe(new Consumer<HashMap<String, List<Datum>>>() {
                    @Override
                    public void accept(HashMap<String, List<Datum>> stringListHashMap) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // Returns the viewmodel's own map instance rather than a copy, so callers see later
        // changes to it.
        return matchPhotoMap;
    }

    // err msg getter LiveData
    @Override
    public MutableLiveData<String> errorMsg() {
        return errorMsg;
    }

    @Override
    public void updateProfilePhotoCount() {
        dm.updateProfilePhotoCount();
    }

    /**
     * Category list posted by fetchCategory for the given product id.
     */
    MutableLiveData<List<Category>> live_category = new MutableLiveData<>();

    @Override
    public void fetchCategory(int product_id) {
        // Fetches categories on io and posts them. Connection failure is checked before server
        // error here, and only the first match raises a flag.
        getOnlineCategory(product_id).subscribeOn(Schedulers.io()).subscribe(new Observer<List<Category>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Category> yearBookRemotes) {

                live_category.postValue(yearBookRemotes);

            }

            @Override
            public void onError(Throwable e) {
                if (new NetworkError(e).isConnectionFailure()) {
                    isInternetError().postValue(true);
                } else if (new NetworkError(e).isServerError()) {
                    isServerError().postValue(true);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public MutableLiveData<List<Category>> live_category() {
        return live_category;
    }

    /**
     * Remote category list for a product id, taken directly from the data manager.
     */
    private Observable<List<Category>> getOnlineCategory(int product_id) {
        return dm.getCategoryRemoteList(product_id);
    }

    /**
     * Called when the owner is finished. The data manager is told to clean up, then the filter
     * connectivity watcher is disposed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        dm.onClearCalled();
        disposeIfSet(schoolPhotoFilterApiNetworkDisposable);
    }


    @Override
    public void fetchFireBaseConfig() {
        // Delegates a Remote Config fetch to the data manager; the results are not observed here.
        dm.fetchFireBaseConfig();
    }


    @Override
    public void getDrawerData() {

        // Gson reads only fields marked with @Expose, so drawer fields without that annotation
        // stay at their defaults after parsing.
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets each call ask the Remote Config backend instead of
        // reusing values from a throttle window.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {

                        mFirebaseRemoteConfig.activate();

                        if (task.isSuccessful()) {


                            // Copies the Remote Config flags and strings into preferences so other
                            // screens can read them without Remote Config. An exception in any put
                            // skips the remaining puts, but drawer parsing below still runs.
                            try {

                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_mixpanel", mFirebaseRemoteConfig.getBoolean("event_mixpanel"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_aws", mFirebaseRemoteConfig.getBoolean("event_aws"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_firebase", mFirebaseRemoteConfig.getBoolean("event_firebase"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_facebook", mFirebaseRemoteConfig.getBoolean("event_facebook"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_photobook_edit", mFirebaseRemoteConfig.getString("coachmark_photobook_edit"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_edit_calendar", mFirebaseRemoteConfig.getString("coachmark_edit_calendar"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_layout", mFirebaseRemoteConfig.getString("coachmark_layout"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_preview", mFirebaseRemoteConfig.getString("coachmark_preview"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_tap_to_zoom", mFirebaseRemoteConfig.getString("coachmark_tap_to_zoom"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_theme", mFirebaseRemoteConfig.getString("share_theme"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_referral_theme", mFirebaseRemoteConfig.getString("share_referral_theme"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_referral_aboutproduct", mFirebaseRemoteConfig.getString("share_referral_aboutproduct"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_referral_app", mFirebaseRemoteConfig.getString("share_referral_app"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_aboutproduct", mFirebaseRemoteConfig.getString("share_aboutproduct"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "create_photoprint_banner", mFirebaseRemoteConfig.getString("create_photoprint_banner"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "create_canvas_banner", mFirebaseRemoteConfig.getString("create_canvas_banner"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "canvasNew", mFirebaseRemoteConfig.getBoolean("canvasNew"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "shareAlbumNew", mFirebaseRemoteConfig.getBoolean("shareAlbumNew"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "offerNew", mFirebaseRemoteConfig.getBoolean("offerNew"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "referral_sub", mFirebaseRemoteConfig.getString("referral_sub"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "referral_msg", mFirebaseRemoteConfig.getString("referral_msg"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_app", mFirebaseRemoteConfig.getString("share_app"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "hide_options", mFirebaseRemoteConfig.getString("hide_options"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "sign_up_timer", mFirebaseRemoteConfig.getString("sign_up_timer"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "sign_up_message", mFirebaseRemoteConfig.getString("sign_up_message"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Get_In_Touch_BackGround_Image", mFirebaseRemoteConfig.getString("Get_In_Touch_BackGround_Image"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "PhotoBook_Upgrade_Cover", mFirebaseRemoteConfig.getString("PhotoBook_Upgrade_Cover"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Photo_Print_Sizes_Image", mFirebaseRemoteConfig.getString("Photo_Print_Sizes_Image"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_quality_popup", mFirebaseRemoteConfig.getString("share_quality_popup"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "quality_popup", mFirebaseRemoteConfig.getString("quality_popup"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "wrap_area", mFirebaseRemoteConfig.getString("wrap_area"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "medium_quality", mFirebaseRemoteConfig.getString("medium_quality"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "low_quality", mFirebaseRemoteConfig.getString("low_quality"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "perfect_quality", mFirebaseRemoteConfig.getString("perfect_quality"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo_landscape", mFirebaseRemoteConfig.getString("add_photo_landscape"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "gallery_upload_image", mFirebaseRemoteConfig.getString("gallery_upload_image"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo_portrait", mFirebaseRemoteConfig.getString("add_photo_portrait"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo", mFirebaseRemoteConfig.getString("add_photo"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "verified", mFirebaseRemoteConfig.getString("verified"));

                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "mobile_verification", mFirebaseRemoteConfig.getBoolean("mobile_verification"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "email_verification", mFirebaseRemoteConfig.getBoolean("email_verification"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "picsy_logo", mFirebaseRemoteConfig.getString("picsy_logo"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "slide_menu_header", mFirebaseRemoteConfig.getString("slide_menu_header"));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // The drawer_data value is a JSON array parsed into a DrawerPojo list.
                            // The previous value is captured before sorting so the change check
                            // below has something to compare against.
                            String response = mFirebaseRemoteConfig.getString("drawer_data");
                            Type listType = new TypeToken<List<DrawerPojo>>() {
                            }.getType();
                            List<DrawerPojo> arrayList = gson.fromJson(response, listType);
                            List<DrawerPojo> prevList = draweData.getValue();

                            // Sorts two levels ascending by sortOrder: the children of each drawer
                            // entry, and then each child's own children. For example, orders 3, 1,
                            // 2 become 1, 2, 3. Collections.sort is stable, so equal orders keep
                            // their JSON order.
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (arrayList.get(i).getChild() != null && !arrayList.get(i).getChild().isEmpty()) {

                                    Collections.sort(arrayList.get(i).getChild(), new Comparator<DrawerProductPOJO>() {
                                        @Override
                                        public int compare(DrawerProductPOJO o1, DrawerProductPOJO o2) {
                                            return Long.compare(o1.getSortOrder(), o2.getSortOrder());
                                        }
                                    });

                                    for (int j = 0; j < arrayList.get(i).getChild().size(); j++) {

                                        if (arrayList.get(i).getChild().get(j).getChild() != null && !arrayList.get(i).getChild().get(j).getChild().isEmpty()) {

                                            Collections.sort(arrayList.get(i).getChild().get(j).getChild(), new java.util.Comparator<DrawerCategoriesPojo>() {
                                                @Override
                                                public int compare(DrawerCategoriesPojo o1, DrawerCategoriesPojo o2) {
                                                    return Long.compare(o1.getSortOrder(), o2.getSortOrder());
                                                }
                                            });

                                        }

                                    }

                                }

                            }


                            // The list is posted only when there was no previous value or its
                            // string form differs, so an unchanged drawer does not notify
                            // observers again.
                            if (prevList == null || !prevList.toString().equals(arrayList.toString())) {

                                draweData.postValue(arrayList);
                            }


                        } else {
                            // On a failed fetch, whatever drawer_data value is currently active is
                            // parsed and posted without sorting and without the change check.
                            String response = mFirebaseRemoteConfig.getString("drawer_data");
                            Type listType = new TypeToken<List<DrawerPojo>>() {
                            }.getType();

                            draweData.postValue(gson.fromJson(response, listType));
                            Log.e("msg", "Fetch Failed");

                        }

                    }
                });


    }

    @Override
    public MutableLiveData<List<DrawerPojo>> drawerDataList() {
        return draweData;
    }


    @Override
    public void userIsLoggedIn() {
        // Delegates the logged-in handling to the data manager; nothing is posted here.
        dm.userIsLoggedIn();
    }

    /**
     * Bottom navigation items posted by fetchBottomNavigationData.
     */
    MutableLiveData<List<BottomNavigationPojo>> dashboardBottomNavigation = new MutableLiveData<>();

    @Override
    public MutableLiveData<List<BottomNavigationPojo>> dashboardBottomNavigation() {
        return dashboardBottomNavigation;
    }

    @Override
    public void fetchBottomNavigationData() {
        // Loads the bottom navigation items on io and posts them. Errors only print, and the
        // completion action does nothing.
        dm.fetchBottomNavigationData().subscribeOn(Schedulers.io()).subscribe(new Consumer<List<BottomNavigationPojo>>() {
            @Override
            public void accept(List<BottomNavigationPojo> bottomNavigationPojos) throws Exception {

                dashboardBottomNavigation.postValue(bottomNavigationPojos);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                throwable.printStackTrace();

            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });
    }

    @Override
    public void getDashboardData() {

        // Posts to dashboardContent like childDashBoardDataOffline, but also raises netError on a
        // connection failure. With no subscribeOn, it subscribes on the caller's thread unless the
        // data manager's Observable sets a scheduler.
        dm.getChildDashBoardData().subscribe(new Observer<List<Box>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Box> boxes) {

                dashboardContent.postValue(boxes);

            }

            @Override
            public void onError(Throwable e) {
                if (new NetworkError(e).isServerError()) {
                    serverError.postValue(true);
                }
                if (new NetworkError(e).isConnectionFailure()) {
                    netError.postValue(true);
                }
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public MutableLiveData<List<Box>> dashboardContent() {
        return dashboardContent;
    }

    /**
     * Posted by checkAnyUserLoggedIn with the data manager's answer.
     */
    MutableLiveData<Boolean> isUserLoggedIn = new MutableLiveData<>();

    @Override
    public MutableLiveData<Boolean> isUserLoggedIn() {
        return isUserLoggedIn;
    }

    @Override
    public void checkAnyUserLoggedIn() {

        // Asks the data manager on io whether any user is logged in and posts the boolean; errors
        // only print.
        dm.checkAnyUserLoggedIn().subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                isUserLoggedIn.postValue(aBoolean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                throwable.printStackTrace();

            }
        });

    }

    @Override
    public void updateSaveBookFlag() {
        dm.updateSaveBookFlag();
    }

    /**
     * Share text posted by getShareMessage.
     */
    MutableLiveData<String> shareMessage = new MutableLiveData<>();

    @Override
    public void getShareMessage() {
        // Loads the share message on io and posts it to shareMessage; errors only print.
        dm.getShareMessage().subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                shareMessage.postValue(s);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                throwable.printStackTrace();

            }
        });
    }

    @Override
    public MutableLiveData<String> shareMessage() {
        return shareMessage;
    }

    @Override
    public void checkMobileAndEmailVerified() {
        // Delegates the mobile and email verification check to the data manager; this method posts
        // no result.
        dm.checkMobileAndEmailVerified();
    }

}
