/*
 * Serves an image picker screen by turning data-manager streams into LiveData the UI can observe.
 * Each request method subscribes to an Observable, mostly from the image-picker data manager, and
 * posts what it emits into a MutableLiveData that a matching accessor returns. The school, Google
 * and favourite photo lists are paged: a request method builds a data source factory, a switchMap
 * over its network state and a LivePagedListBuilder, and those fields stay null until that request
 * has run. Most subscriptions go into compositeDisposable, which onCleared disposes, while
 * picsyCompositeDisposable holds only the current sorted Picsy folder load so that several request
 * methods can cancel it. picsyFolderPhotoList merges a remote and a local approved-photo list and
 * converts each list through getPicsyFolderLists.
 */
package com.lormevel.picsy.imagePickerModule.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.album.dataManager.DMAlbum;
import com.lormevel.picsy.album.dataManager.DMAlbumImpl;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.dashBoardChild.dataManager.DMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.dataManager.DMChildDashBoardImpl;
import com.lormevel.picsy.dashBoardChild.pagination.GithubService;
import com.lormevel.picsy.dashBoardChild.pagination.UsersDataSourceFactory;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePicker;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.imagePickerModule.pagination.FavouriteDataSource;
import com.lormevel.picsy.imagePickerModule.pagination.FavouriteSourceFactory;
import com.lormevel.picsy.imagePickerModule.pagination.GoogleDataSource;
import com.lormevel.picsy.imagePickerModule.pagination.GoogleDataSourceFactory;
import com.lormevel.picsy.imagePickerModule.pagination.SchoolDataSource;
import com.lormevel.picsy.imagePickerModule.pagination.SchoolDataSourceFactory;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAlbumDetail.Entry;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.productListPagination.NetworkState;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.javatuples.Quartet;

/**
 * Implements VMChildSelectedPhotos on top of BaseViewModel and passes itself to every BaseObserver
 * it creates, so each overridden callback first calls super and lets the base observer see the
 * event before the LiveData here is updated.
 */
public class VMChildSelectedPhotosImpl extends BaseViewModel implements VMChildSelectedPhotos {

    /**
     * Gallery folder images paired with a String from the data manager, written only by
     * imagesFromFolderName and read through liveGalleryImageListFromFolder.
     */
    private MutableLiveData<Pair<List<BucketImage>, String>> liveGalleryImagesListFromFolder = new MutableLiveData<>();
    /**
     * Shared output of five loaders: sortedImagesFromPicsyFolderName, its Local variant,
     * imagesFromPicsyFolderName, its Local variant and getPicsyFolderLists. Observers therefore
     * see whichever of them posted last.
     */
    private MutableLiveData<List<BucketImage>> livePicsyImagesListFromFolder = new MutableLiveData<>();
    private MutableLiveData<List<BucketImage>> liveInstaImagesList = new MutableLiveData<>();
    MutableLiveData<Pair<Boolean, Boolean>> livePicsyFolderAvailability = new MutableLiveData<>();
    private MutableLiveData<List<String>> livePicsyFolderLists = new MutableLiveData<>();
    private MutableLiveData<List<Bucket>> livePicsyBucketLists = new MutableLiveData<>();
    private MutableLiveData<List<String>> livePicsyExifLists = new MutableLiveData<>();
    private MutableLiveData<List<String>> liveGalleryExifLists = new MutableLiveData<>();
    /**
     * Raw List because allFolderList posts whatever getDeviceAlbums emits, taken from the first
     * element of a Pair<List, Integer>.
     */
    private MutableLiveData<List> liveAllFolderList = new MutableLiveData<>();

    private MutableLiveData<Pair<List<BucketImage>, String>> liveFbImages = new MutableLiveData<>();
    private MutableLiveData<Pair<List<BucketImage>, UserData>> liveInviteFriendImages = new MutableLiveData<>();
    private MutableLiveData<Album> getSpecificAlbum = new MutableLiveData<>();
    private MutableLiveData<Pair< List<BucketImage> , String >> liveGoogleMediaItems = new MutableLiveData<>();
    private MutableLiveData<Boolean> onNoData = new MutableLiveData<>();
    private MutableLiveData<String> liveGoogleAuthAccount = new MutableLiveData<>();
    private MutableLiveData<List<String>> liveFolderLists = new MutableLiveData<>();



    private MutableLiveData<Integer> liveGallerySpinnerPosition = new MutableLiveData<>();
    private MutableLiveData<List<BucketImage>> googlePhotoSortedList = new MutableLiveData<>();

    /**
     * Filled by selectedImageList with the selection held in the data manager's local store.
     */
    private MutableLiveData<List<BucketImage>> selectedPhotoList = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorRefreshAccessToken = new MutableLiveData<>();
    private MutableLiveData<Boolean> onServerError = new MutableLiveData<>();
    private MutableLiveData<Pair<Boolean, GoogleSignInAccount>> onSignInGoogleAccount = new MutableLiveData<>();
    private MutableLiveData<Quartet<GoogleSignInOptions, GoogleSignInClient, GoogleAccessToken, GoogleSignInAccount>> liveGoogleSignInDetails = new MutableLiveData<>();
    private MutableLiveData<List<Entry>> googleFolderList = new MutableLiveData<>();
    /**
     * Receives the subscription of almost every request method, as well as the album container
     * from allFolderList. After onCleared disposes it, anything added to it is disposed at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Container that allFolderList disposes and replaces before each album fetch. The copy present
     * when that chain subscribes is also added to compositeDisposable.
     */
    private CompositeDisposable albumCompositeDisposable = new CompositeDisposable();
    private int pageSize = 50;


    // google photo
    private LiveData<PagedList<BucketImage>> liveGoogleElementPagedList;
    private LiveData<PagedList<BucketImage>> liveAllGooglePhotoList;
    private LiveData<GoogleDataSource> dataSource;
    private LiveData<NetworkState> googleNetworkStateLiveData;
    private LiveData<GoogleDataSource> googleDataSourceLiveData;
    GoogleDataSourceFactory googleSourceFactory;
    /**
     * Set to true when refreshPagedPhoto or refreshPhotoList gets a result back from the data
     * manager.
     */
    MutableLiveData<Boolean> refreshAdapter = new MutableLiveData<>();


    // school photo
    public MutableLiveData<PagedList<BucketImage>> schoolphotosResponse = new MutableLiveData<>();
    private LiveData<PagedList<BucketImage>> liveSchoolElementPagedList;
    /**
     * Assigned only by requestSchoolPhotos, and initialLoadStateSchool reads it. That method
     * therefore needs requestSchoolPhotos to have run first.
     */
    SchoolDataSourceFactory factory;
    private LiveData<NetworkState> networkStateLiveData;
    private LiveData<SchoolDataSource> schoolDataSource;
    private LiveData<NetworkState> schoolNetworkStateLiveData;


    /**
     * Declared with the dashboard pagination factory type.
     */
    private UsersDataSourceFactory sourceFactory;

    // Favourite photo
    private LiveData<PagedList<BucketImage>> liveFavElementPagedList;
    private LiveData<FavouriteDataSource> favouriteDataSource;
    /**
     * Assigned only by requestFavouritePhotos and read by initialLoadState, which therefore needs
     * that request to have run first.
     */
    FavouriteSourceFactory favouriteSourceFactory;
    private LiveData<NetworkState> favouriteNetworkStateLiveData;


    /**
     * Image-picker data manager obtained through getInstance() as a field initializer. Almost
     * every method here delegates to it.
     */
    DMImagePicker dmImagePicker = DMImagePickerImp.getInstance();


    /**
     * Holds only the sorted Picsy folder subscription. imagesFromFolderName,
     * requestAllGooglePhotos, requestFavouritePhotos and both sorted loaders dispose it to stop
     * that load before starting their own work.
     */
    private CompositeDisposable picsyCompositeDisposable = new CompositeDisposable();
    /**
     * Subscription made by the latest getPicsyFolderLists call, kept so the next call can dispose
     * it.
     */
    private Disposable picsyFolderListsDisposable;
    /**
     * Album data manager used by allFolderList to fetch online or offline album data.
     */
    DMAlbum dmAlbum = DMAlbumImpl.getInstance();

    /**
     * Dashboard data manager, used only by the two approved-photo helpers behind
     * picsyFolderPhotoList.
     */
    public DMChildDashBoard dm;

    /**
     * Field initializers run right after super(application), so dmImagePicker and dmAlbum are
     * already set when dm is assigned here.
     */
    public VMChildSelectedPhotosImpl(@NonNull Application application) {
        super(application);
        dm = DMChildDashBoardImpl.getInstance();
    }

    /**
     * Fetches the Picsy bucket list and delivers it on the main thread into livePicsyBucketLists.
     * onError and onComplete do nothing, so after a failure the LiveData keeps its previous value,
     * which is null before the first success.
     */
    @Override
    public void picsyBucketLists() {
        dmImagePicker.fetchPicsyBucketLists().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Bucket>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull List<Bucket> bucketLists) {
                livePicsyBucketLists.postValue(bucketLists);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public MutableLiveData<List<Bucket>> livePicsyBucketLists() {
        return livePicsyBucketLists;
    }

    @Override
    public MutableLiveData<List<BucketImage>> googlePhotoSortedList() {
        return googlePhotoSortedList;
    };

    /**
     * Loads device-gallery images for the given folder name and id, with sortType passed through
     * to the data manager, and posts the emitted pair on the main thread. It first disposes
     * picsyCompositeDisposable so that a sorted Picsy folder load still in flight stops, but this
     * subscription itself goes into compositeDisposable.
     */
    @Override
    public void imagesFromFolderName(String folderName,String folderId,int sortType) {
        if (picsyCompositeDisposable != null && !picsyCompositeDisposable.isDisposed()) {
            picsyCompositeDisposable.dispose();
        }
        dmImagePicker.fetchImagesFromFolder(folderName,folderId,sortType).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pair<List<BucketImage>, String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Pair<List<BucketImage>, String> imageLists) {
                liveGalleryImagesListFromFolder.postValue(imageLists);
            }

            // On failure only an empty log entry is written and liveGalleryImagesListFromFolder
            // gets no new value.
            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("", "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public MutableLiveData<Integer> liveGallerySpinnerPosition() {
        return liveGallerySpinnerPosition;
    }

    @Override
    public MutableLiveData<List<String>> livePicsyExifLists() {
        return livePicsyExifLists;
    }

    @Override
    public MutableLiveData<List<String>> liveGalleryExifLists() {
        return liveGalleryExifLists;
    }

    @Override
    public MutableLiveData<List<BucketImage>> selectedPhotoList() {
        return selectedPhotoList;
    }

    /**
     * Fetches the Picsy EXIF strings and posts them on the main thread into livePicsyExifLists.
     * Errors and completion are handled only by BaseObserver.
     */
    @Override
    public void picsyExifList() {
        dmImagePicker.getPicsyExifList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<String> lists) {
                        super.onNext(lists);
                        livePicsyExifLists.postValue(lists);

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

    /**
     * Same flow as picsyExifList, but reads the gallery EXIF list from the data manager and posts
     * it into liveGalleryExifLists.
     */
    @Override
    public void galleryExifList() {
        dmImagePicker.getGalleryExifList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<String> lists) {
                        super.onNext(lists);
                        liveGalleryExifLists.postValue(lists);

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

    /**
     * Starts a sorted load of a Picsy folder and cancels any earlier sorted load first. There is
     * no observeOn, so callbacks run on whatever thread the data manager's Observable uses, and
     * postValue hands the list to the main thread.
     */
    @Override
    public void sortedImagesFromPicsyFolderName(String folderName, int sortType) {
        if (picsyCompositeDisposable != null && !picsyCompositeDisposable.isDisposed()) {
            picsyCompositeDisposable.dispose();
        }
        dmImagePicker.getSortedPicsyImagesFromFolder(folderName,sortType).subscribe(new BaseObserver<List<BucketImage>>(this) {
            // The container may have just been disposed by the caller. Adding d to a disposed
            // CompositeDisposable would dispose d at once and cancel this new load, so a fresh
            // container is created first.
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (picsyCompositeDisposable == null || picsyCompositeDisposable.isDisposed()) {
                    picsyCompositeDisposable = new CompositeDisposable();
                }
                picsyCompositeDisposable.add(d);

            }

            @Override
            public void onNext(List<BucketImage> bucketImageList) {
                super.onNext(bucketImageList);
                livePicsyImagesListFromFolder.postValue(bucketImageList);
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

    /**
     * Local-store twin of sortedImagesFromPicsyFolderName with the same container handling. Both
     * methods share picsyCompositeDisposable, so starting one cancels a still-running load of the
     * other, and both post into livePicsyImagesListFromFolder.
     */
    @Override
    public void sortedImagesFromPicsyFolderNameLocal(String folderName, int sortType) {
        if (picsyCompositeDisposable != null && !picsyCompositeDisposable.isDisposed()) {
            picsyCompositeDisposable.dispose();
        }
        dmImagePicker.getSortedPicsyImagesFromFolderLocal(folderName,sortType).subscribe(new BaseObserver<List<BucketImage>>(this) {
            // Same recreate-before-add step as the remote variant, needed for the same reason.
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (picsyCompositeDisposable == null || picsyCompositeDisposable.isDisposed()) {
                    picsyCompositeDisposable = new CompositeDisposable();
                }
                picsyCompositeDisposable.add(d);

            }

            @Override
            public void onNext(List<BucketImage> bucketImageList) {
                super.onNext(bucketImageList);
                livePicsyImagesListFromFolder.postValue(bucketImageList);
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

    /**
     * Reads the selected images from the data manager's local store and posts each emitted list
     * into selectedPhotoList. No observeOn is applied; postValue makes the update safe from any
     * thread.
     */
    @Override
    public void selectedImageList() {
        dmImagePicker.selectedImageListFromLocal().subscribe(new BaseObserver<List<BucketImage>>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<BucketImage> value) {
                super.onNext(value);
                selectedPhotoList.postValue(value);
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

    /**
     * Builds a new school paging pipeline on every call. The factory receives the shared
     * compositeDisposable, the data manager's mapper and multiple-selection map, the school id,
     * GithubService and the multiple flag. Since liveSchoolElementPagedList is replaced, observers
     * of an earlier LiveData must read liveSchoolPhotoList again after each call.
     */
    @Override
    public void requestSchoolPhotos(int schoolID) {
        factory = new SchoolDataSourceFactory(compositeDisposable, dmImagePicker.getMapper(), dmImagePicker.getMultipleSelectedMap() , schoolID , GithubService.getService(),dmImagePicker.getIsMultiple());
        schoolDataSource = factory.getMutableLiveData();
        // switchMap makes this network state follow the data source currently held in the
        // factory's LiveData. When that LiveData receives a new source, observers move to the new
        // source's state.
        schoolNetworkStateLiveData = Transformations.switchMap(factory.getMutableLiveData(),
                new Function<SchoolDataSource, LiveData<NetworkState>>() {
                    @Override
                    public LiveData<NetworkState> apply(SchoolDataSource input) {
                        return input.getNetworkState();
                    }
                });

        // The initial load hint defaults to three pages, which is 150 items. If the source returns
        // all 150 (indexes 0–149), reading index 125 or later asks for the next 50, because 125 is
        // within 25 of the end. With placeholders off, the list size equals the number of loaded
        // items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPrefetchDistance(25)
                .setPageSize(50)
                .setEnablePlaceholders(false)
                .build();

        // No data is loaded until the returned LiveData gets an active observer.
        liveSchoolElementPagedList = (new LivePagedListBuilder<>(factory, config)).build();


    }

    /**
     * Passes the current paged list to the data manager. When it emits, the emitted list's size is
     * logged and true is posted to refreshAdapter. Errors only print a stack trace, and
     * refreshAdapter is left unchanged.
     */
    @Override
    public void refreshPagedPhoto(PagedList<BucketImage> imageResponse) {
        dmImagePicker.refreshSchoolPhoto(imageResponse)
                .subscribe(imageLists-> {
                    Log.e("refreshPagedPhoto: ", ""+imageLists.size() );
                    refreshAdapter.postValue(true);

                },e-> e.printStackTrace());
    }

    /**
     * Same as refreshPagedPhoto but for a plain list: each emission posts true to refreshAdapter,
     * and errors only print a stack trace.
     */
    @Override
    public void refreshPhotoList(List<BucketImage> imageResponse) {
        dmImagePicker.refreshPhotoList(imageResponse)
                .subscribe(responseList -> refreshAdapter.postValue(true),e -> e.printStackTrace());
    }

    @Override
    public MutableLiveData<Boolean> refreshAdapter() {
        return refreshAdapter;
    }

    @Override
    public LiveData<PagedList<BucketImage>> liveSchoolPhotoList() {
        return liveSchoolElementPagedList;
    }

    /**
     * Builds the Google photo paging pipeline for a folder id, in the same way as
     * requestSchoolPhotos but with a Google factory that takes the folder id instead of a school
     * id. It first stops any sorted Picsy folder load. Each call replaces liveAllGooglePhotoList,
     * so observers must read it again.
     */
    @Override
    public void requestAllGooglePhotos(String folderId) {
        if (picsyCompositeDisposable != null && !picsyCompositeDisposable.isDisposed()) {
            picsyCompositeDisposable.dispose();
        }

        googleSourceFactory = new GoogleDataSourceFactory(compositeDisposable, dmImagePicker.getMapper(), dmImagePicker.getMultipleSelectedMap(),dmImagePicker.getIsMultiple(), folderId);
        googleDataSourceLiveData = googleSourceFactory.getMutableLiveData();
        googleNetworkStateLiveData = Transformations.switchMap(googleSourceFactory.getMutableLiveData(),
                new Function<GoogleDataSource, LiveData<NetworkState>>() {
                    @Override
                    public LiveData<NetworkState> apply(GoogleDataSource input) {
                        return input.getNetworkState();
                    }
                });

        // Page size 100 gives a default initial load hint of 300 items. Once 300 are loaded,
        // reading index 275 or later requests the next 100.
        androidx.paging.PagedList.Config pagedListConfig = new androidx.paging.PagedList.Config.Builder()
                .setPrefetchDistance(25)
                .setPageSize(100)
                .setEnablePlaceholders(false)
                .build();
        // Nothing loads until this LiveData is observed.
        liveAllGooglePhotoList = (new LivePagedListBuilder<>(googleSourceFactory, pagedListConfig)).build();
    }

    @Override
    public void requestGooglePhotos(GoogleSignInAccount account, String folderId) {

    }

    @Override
    public LiveData<PagedList<BucketImage>> liveAllGooglePhotoList() {
        return liveAllGooglePhotoList;
    }

    @Override
    public LiveData<PagedList<BucketImage>> liveGooglePhotoList() {
        return liveGoogleElementPagedList;
    }

    /**
     * Favourite photo pipeline built exactly like the school one (page size 50, prefetch distance
     * 25, placeholders off) from the favourite factory. It also stops any sorted Picsy folder load
     * first.
     */
    @Override
    public void requestFavouritePhotos(int schoolID) {
        if (picsyCompositeDisposable != null && !picsyCompositeDisposable.isDisposed()) {
            picsyCompositeDisposable.dispose();
        }

        favouriteSourceFactory = new FavouriteSourceFactory(compositeDisposable, dmImagePicker.getMapper(),dmImagePicker.getMultipleSelectedMap(), schoolID,dmImagePicker.getIsMultiple());
        favouriteDataSource = favouriteSourceFactory.getMutableLiveData();
        favouriteNetworkStateLiveData = Transformations.switchMap(favouriteSourceFactory.getMutableLiveData(),
                new Function<FavouriteDataSource, LiveData<NetworkState>>() {
                    @Override
                    public LiveData<NetworkState> apply(FavouriteDataSource input) {
                        return input.getNetworkState();
                    }
                });
        PagedList.Config config = new PagedList.Config.Builder()
                .setPrefetchDistance(25)
                .setPageSize(50)
                .setEnablePlaceholders(false)
                .build();
        liveFavElementPagedList = (new LivePagedListBuilder<>(favouriteSourceFactory, config)).build();
    }

    @Override
    public LiveData<PagedList<BucketImage>> liveFavouritePhotoList() {
        return liveFavElementPagedList;
    }

    /**
     * Each call returns a new LiveData that follows the initial-load state of the data source
     * currently held by the favourite factory. It binds to the factory that exists at call time,
     * so call it again after each requestFavouritePhotos.
     */
    @Override
    public LiveData<NetworkState> initialLoadState() {
        return Transformations.switchMap(favouriteSourceFactory.getMutableLiveData(), FavouriteDataSource::getInitialLoadStateLiveData);
    }

    /**
     * Google counterpart of initialLoadState. It needs requestAllGooglePhotos to have assigned
     * googleSourceFactory and should be called again after each new request.
     */
    @Override
    public LiveData<NetworkState> initialLoadGoogleState() {
        return Transformations.switchMap(googleSourceFactory.getMutableLiveData(), GoogleDataSource::getInitialLoadStateLiveData);
    }

    /**
     * School counterpart of initialLoadState, bound to the factory set by the latest
     * requestSchoolPhotos call.
     */
    @Override
    public LiveData<NetworkState> initialLoadStateSchool() {
        return Transformations.switchMap(factory.getMutableLiveData(), SchoolDataSource::getInitialLoadStateLiveData);

    }

    @Override
    public MutableLiveData<Pair<List<BucketImage>, String>> liveGalleryImageListFromFolder() {
        return liveGalleryImagesListFromFolder;
    }

    @Override
    public MutableLiveData<List<Entry>> liveGoogleFolderList() {
        return googleFolderList;
    }

    @Override
    public MutableLiveData<List<BucketImage>> livePicsyImagesListFromFolder() {
        return livePicsyImagesListFromFolder;
    }

    @Override
    public MutableLiveData<Boolean> showNoData() {
        return onNoData;
    }

    @Override
    public MutableLiveData<Pair<Boolean, GoogleSignInAccount>> signingInGoogleAccount() {
        return onSignInGoogleAccount;
    }

    @Override
    public MutableLiveData<Boolean> serverError() {
        return onServerError;
    }

    @Override
    public MutableLiveData<Quartet<GoogleSignInOptions, GoogleSignInClient, GoogleAccessToken, GoogleSignInAccount>> liveGoogleSignInDetails() {
        return liveGoogleSignInDetails;
    }

    /**
     * Passes the Google sign-in Task to the data manager and posts the resulting pair of a Boolean
     * and the account on the main thread into onSignInGoogleAccount.
     */
    @Override
    public void setSignInInfo(Task<GoogleSignInAccount> task) {
        dmImagePicker.setGoogleSignInInfo(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Pair<Boolean, GoogleSignInAccount>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<Boolean, GoogleSignInAccount> value) {
                        super.onNext(value);
                        onSignInGoogleAccount.postValue(value);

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

    /**
     * Delegates synchronously to the data manager; no LiveData is posted.
     */
    @Override
    public void resetSignInInfo() {
        dmImagePicker.resetGoogleSigninInfo();
    }

    /**
     * Asks the data manager to order the images by the selection code and posts the result on the
     * main thread into googlePhotoSortedList.
     */
    @Override
    public void sortImages(List<BucketImage> images, int selection) {
        dmImagePicker.sortImagesAsPerSelection(images,selection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BucketImage>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> bucketImageList) {
                        super.onNext(bucketImageList);
                        googlePhotoSortedList.postValue(bucketImageList);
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

    /**
     * Maps the sort code to the API sort string. For example, 0 sends "date_taken:desc" (newest
     * first), 1 sends "date_taken:asc", and any other value sends an empty string. The data
     * manager's remote list is then posted into livePicsyImagesListFromFolder.
     */
    @Override
    public void imagesFromPicsyFolderName(String folderName,int sortTypePicsy) {
        String picsySort = "";
        if (sortTypePicsy == 0) {
            picsySort = "date_taken:desc";
        } else if (sortTypePicsy == 1) {
            picsySort = "date_taken:asc";
        }
        dmImagePicker.picsyImageListFromAPI(folderName,picsySort).subscribe(new BaseObserver<List<BucketImage>>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<BucketImage> bucketImageList) {
                super.onNext(bucketImageList);
                livePicsyImagesListFromFolder.postValue(bucketImageList);
            }

            // Not-found and connection-failure errors are only logged, and no LiveData is posted,
            // so observers see no change on failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (new NetworkError(e).isNotFound()) {
                    Log.e("onError: ", e.getMessage());
                } else if (new NetworkError(e).isConnectionFailure()) {
                    Log.e("onError: ", e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Same sort-code mapping as imagesFromPicsyFolderName, but the list comes from the local
     * store. Unlike the sorted loaders, this method does not touch picsyCompositeDisposable.
     */
    @Override
    public void imagesFromPicsyFolderNameLocal(String folderName,int sortTypePicsy) {
        String picsySort = "";
        if (sortTypePicsy == 0) {
            picsySort = "date_taken:desc";
        } else if (sortTypePicsy == 1) {
            picsySort = "date_taken:asc";
        }
        dmImagePicker.picsyImageListFromLocal(folderName,picsySort).subscribe(new BaseObserver<List<BucketImage>>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<BucketImage> bucketImageList) {
                super.onNext(bucketImageList);
                livePicsyImagesListFromFolder.postValue(bucketImageList);
            }

            // Same logging-only error handling as the remote variant.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (new NetworkError(e).isNotFound()) {
                    Log.e("onError: ", e.getMessage());
                } else if (new NetworkError(e).isConnectionFailure()) {
                    Log.e("onError: ", e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Approved-photo list for a folder id read from the dashboard data manager's local store.
     */
    private Observable<List<ApprovedPhotoDatum>> getOfflineDataApprovedPhoto(long id) {
        return dm.getDataApprovedPhotoLocal(id);
    }

    /**
     * Approved-photo list for a folder id fetched through the dashboard data manager's remote
     * source.
     */
    private Observable<List<ApprovedPhotoDatum>> getOnlineDataApprovedPhoto(long id) {

        return dm.getDataApprovedPhotoRemote(id);
    }

    /**
     * folderId must parse as a long; a value such as "abc" makes Long.parseLong throw before
     * anything subscribes. publish shares one remote subscription between the merge and takeUntil,
     * so the remote request runs once. mergeDelayError holds an error back until both merged
     * sources have ended, so a list that was already emitted still reaches onNext. subscribeOn
     * starts both requests on the io scheduler.
     */
    @Override
    public void picsyFolderPhotoList(String folderId,int sortTypePicsy) {
        // Remote data wins; local data is emitted only until the remote source emits
        getOnlineDataApprovedPhoto(Long.parseLong(folderId))
                .publish(shared -> Observable.mergeDelayError(shared, getOfflineDataApprovedPhoto(Long.parseLong(folderId)).takeUntil(shared)))
                .subscribeOn(Schedulers.io()).subscribeWith(new BaseObserver<List<ApprovedPhotoDatum>>(this) {
            // A not-found error sets the server-error flag and a connection failure sets the
            // internet-error flag, both inherited from BaseViewModel. Any other error reaches only
            // BaseObserver.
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
            public void onNext(List<ApprovedPhotoDatum> value) {
                // Both the local list and the remote list pass through here, so
                // getPicsyFolderLists can run twice per call. A newer list cancels the conversion
                // of an older one, so the remote list is the one observers keep.
                if (value != null) {
                    getPicsyFolderLists(value);
                }
            }
        });

    }

    /**
     * Converts an approved-photo list into BucketImage items through loadAllAlbums and posts them
     * into livePicsyImagesListFromFolder. Callbacks are moved to the io scheduler, and postValue
     * hands the result to the main thread.
     */
    void getPicsyFolderLists(List<ApprovedPhotoDatum> value) {
        dmImagePicker.loadAllAlbums(value)
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BucketImage>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Only the field's current value is disposed, so the cancel reaches just
                        // the subscription made by the preceding call. That subscription also
                        // stays inside compositeDisposable until onCleared, where disposing it
                        // again has no effect.
                        if (picsyFolderListsDisposable != null) {
                            picsyFolderListsDisposable.dispose();
                        }
                        picsyFolderListsDisposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> bucketImages) {
                        super.onNext(bucketImages);
                        livePicsyImagesListFromFolder.postValue(bucketImages);
                    }

                    // Errors are only logged, so after a failed conversion the LiveData keeps the
                    // last list it received.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isNotFound()) {
                            Log.e("onError: ", e.getMessage());
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            Log.e("onError: ", e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });


    }

    @Override
    public MutableLiveData<List<String>> liveGalleryFolderList() {
        return liveFolderLists;
    }

    /**
     * Fetches Instagram user details as a list of BucketImage items and posts them into
     * liveInstaImagesList. Callbacks run on the io scheduler and postValue moves the value to the
     * main thread.
     */
    @Override
    public void instaUserDetails() {
        dmImagePicker.fetchInstagramUserDetails()
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BucketImage>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> value) {
                        super.onNext(value);
                        liveInstaImagesList.postValue(value);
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
    public MutableLiveData<List<BucketImage>> liveInstaImagesList() {
        return liveInstaImagesList;
    }

    /**
     * Runs the data-manager steps strictly in order with concatMap: invite photos, selected
     * photos, Google folders built with the given Picsy buckets, album data, Picsy albums and
     * device albums. Each step starts only after the previous one emits, and once for every item
     * it emits, so a step that emits twice runs the rest of the chain twice. Only the album data
     * is carried forward, into getPicsyAlbums, and the value finally posted is what
     * getDeviceAlbums emits.
     */
    @Override
    public void allFolderList(List<Bucket> picsyFolderLists) {
        dmImagePicker.inviteUserPhotos(true)
                .concatMap(images -> dmImagePicker.getSelectedPhotos(true))
                .concatMap(selectedPhotos -> dmImagePicker.getGoogleFolders(false,picsyFolderLists,true))
                .concatMap(images -> {
                    // The container is disposed and then checked again; because dispose leaves it
                    // disposed, the second check always creates a new one. The network check then
                    // chooses between online album data on the io scheduler and offline album
                    // data. Either result is paired with the previous step's images, so pair.first
                    // holds the albums.
                    if (albumCompositeDisposable != null && !albumCompositeDisposable.isDisposed()) {
                        albumCompositeDisposable.dispose();
                    }
                            if (albumCompositeDisposable == null || albumCompositeDisposable.isDisposed()) {
                                albumCompositeDisposable = new CompositeDisposable();
                            }
                            if (CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                                return dmAlbum.getOnlineAlbumData(false).subscribeOn(Schedulers.io()).map(albums -> Pair.create(albums,images));
                            } else {
                                return dmAlbum.getOfflineAlbumData(false).map(albums -> Pair.create(albums,images));
                            }

                        })
                        .concatMap(pair -> dmImagePicker.getPicsyAlbums(pair.first,true,true))
                        .concatMap(images -> dmImagePicker.getDeviceAlbums(true)).map(images -> Pair.create(images,0))
                .subscribe(new BaseObserver<Pair<List, Integer>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adds the album container as it is at subscription time, before the
                        // concatMap step replaces it, together with the chain's own subscription,
                        // so onCleared disposes both.
                        super.onSubscribe(d);
                        compositeDisposable.add(albumCompositeDisposable);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<List, Integer> albumLists) {
                        super.onNext(albumLists);
                        liveAllFolderList.postValue(albumLists.first);
                    }

                    // A connection failure is checked first and sets the internet-error flag.
                    // Otherwise a server error sets the server-error flag. Any other error is left
                    // to BaseObserver.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()) {
                            isInternetError().postValue(true);
                        } else if (new NetworkError(e).isServerError()) {
                            isServerError().postValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    @Override
    public MutableLiveData<List> liveAllFolderList() {
        return liveAllFolderList;
    }

    /**
     * Loads Facebook album images for an album id and path and posts the returned pair into
     * liveFbImages. No observeOn is applied, and postValue makes that safe from any thread.
     */
    @Override
    public void fbImagesFromFolderId(String albumId, String path) {
        dmImagePicker.fbImagesFromAlbumId(albumId,path)
                .subscribe(new BaseObserver<Pair<List<BucketImage>, String>>(this){
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<List<BucketImage>, String> facebookImages) {
                        super.onNext(facebookImages);
                        liveFbImages.postValue(facebookImages);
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
    public MutableLiveData<Pair<List<BucketImage>, String>> liveFbImages() {
        return liveFbImages;
    }

    /**
     * Loads an invited friend's album images together with their UserData and posts the pair into
     * liveInviteFriendImages.
     */
    @Override
    public void inviteFriendImages(String inviteFriendId, String albumId) {
        dmImagePicker.inviteFriendImagesFromAlbumId(inviteFriendId,albumId).subscribe(new BaseObserver<Pair<List<BucketImage>, UserData>>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Pair<List<BucketImage>, UserData> inviteFriendImages) {
                super.onNext(inviteFriendImages);
                liveInviteFriendImages.postValue(inviteFriendImages);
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
    public MutableLiveData<Pair<List<BucketImage>, UserData>> liveInviteFriendImages() {
        return liveInviteFriendImages;
    }

    /**
     * Fetches one Album by id and posts it into the LiveData of the same name, which the
     * no-argument getSpecificAlbum overload returns.
     */
    @Override
    public void getSpecificAlbum(String albumId) {
        dmImagePicker.getSpecificAlbumFromAlbumID(albumId).subscribe(new BaseObserver<Album>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Album specificAlbum) {
                super.onNext(specificAlbum);
                getSpecificAlbum.postValue(specificAlbum);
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
    public MutableLiveData<Album> getSpecificAlbum() {
        return getSpecificAlbum;
    }

    /**
     * Loads Google media items for an album id and path using the signed-in account and posts the
     * resulting pair into liveGoogleMediaItems.
     */
    @Override
    public void googleMediaItemsFromAlbumId(String albumId ,String path,GoogleSignInAccount acc) {
        dmImagePicker.googleMediaItems(albumId,path,acc)
                .subscribe(new BaseObserver<Pair<List<BucketImage>, String>>(this) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<List<BucketImage>, String> googleImages) {
                        super.onNext(googleImages);
                        liveGoogleMediaItems.postValue(googleImages);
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
    public MutableLiveData<Pair<List<BucketImage>, String>> liveGoogleMediaItems() {
        return liveGoogleMediaItems;
    }

    /**
     * Hands the sign-in client to the data manager synchronously; nothing is posted.
     */
    @Override
    public void setGoogleClient(GoogleSignInClient googleSignInClient) {
        dmImagePicker.setGoogleClient(googleSignInClient);
    }

    /**
     * Asks the data manager to refresh the access token for the account. The emitted token and any
     * error message are only logged, and no LiveData is posted.
     */
    @Override
    public void refreshGoogleToken(GoogleSignInAccount acc) {
        dmImagePicker.refreshGoogleToken(acc).subscribe(new BaseObserver<String>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(String token) {
                super.onNext(token);
                Log.e("onNext: ", ""+token);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("GOOGLE_ACCESS_TOKEN",""+e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Forwards the folder name and id synchronously to the data manager's setSelectedFoler.
     */
    @Override
    public void setSelectedFolder(String name, String folderId) {
        dmImagePicker.setSelectedFoler(name,folderId);
    }

    /**
     * Asks the data manager for the authorized Google account name, logs it and posts it into
     * liveGoogleAuthAccount. Errors are only logged.
     */
    @Override
    public void checkGoogleAuthorizedAccount() {
        dmImagePicker.checkGoogleAuthAccount() .subscribe(new BaseObserver<String>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(String accountName) {
                super.onNext(accountName);
                Log.e("onNext: ", ""+accountName);
                liveGoogleAuthAccount.postValue(accountName);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("GOOGLE_ACCESS_TOKEN",""+e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public MutableLiveData<String> liveGoogleAuthAccount() {
        return liveGoogleAuthAccount;
    }

    /**
     * Disposing compositeDisposable cancels every subscription added to it, including the album
     * container from allFolderList, and makes any later add dispose at once.
     * picsyCompositeDisposable is a separate container, so it is disposed here on its own unless a
     * caller already disposed it.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (picsyCompositeDisposable != null && !picsyCompositeDisposable.isDisposed()) {
            picsyCompositeDisposable.dispose();
        }
    }


}
