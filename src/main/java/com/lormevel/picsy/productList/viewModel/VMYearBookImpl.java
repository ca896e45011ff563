/*
 * ViewModel that loads product lists, categories, pages, saved user designs and search results
 * through three data managers, and hands each result to the UI by posting it into a
 * MutableLiveData field that screens read through a matching getter. Many loads subscribe on the
 * io scheduler and use postValue, so results may arrive from a background thread. Product,
 * category and category-book loads race a remote source against a local one: cached data shows
 * first and stops once remote data arrives, and remote errors are held back until the local stream
 * finishes. Observer-based subscriptions register in compositeDisposable, or in
 * categoryCompositeDisposable for category-book loads, and onCleared disposes both. The product
 * type decides whether the yearbook or the photo-print manager serves a request, and failures are
 * mapped through NetworkError onto error-flag LiveData.
 */
package com.lormevel.picsy.productList.viewModel;

import android.app.Application;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrint;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintImpl;
import com.lormevel.picsy.productList.dataManager.DMYearBook;
import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.dataManager.DMYearBookPages;
import com.lormevel.picsy.productList.dataManager.DMYearBookPagesImpl;
import com.lormevel.picsy.productList.pojo.SaveYearBook.SaveYearBook;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VMYearBookImpl extends BaseViewModel implements VMYearBook {

    PicsyDataBase picsyDataBase;

    /**
     * Receives the user half of each master/user pair from fetchProducts and fetchProductsPubs;
     * live_products_master receives the master half.
     */
    MutableLiveData<List<UserData>> live_products_user = new MutableLiveData<>();
    MutableLiveData<List<MasterData>> live_products_master = new MutableLiveData<>();
    /**
     * Category-book results from fetchPhotoBookFromCategory; category id 0 posts a pair of two
     * empty lists instead of loading anything.
     */
    MutableLiveData<Pair<List<Category>, List>> live_category_master = new MutableLiveData<>();
    /**
     * Filled by checkMySavedDesign with the data manager's dummy category list.
     */
    MutableLiveData<List<Category>> live_category_dummy = new MutableLiveData<>();
    /**
     * Filled by fetchCategory; only non-empty category lists reach it.
     */
    MutableLiveData<List<Category>> live_category = new MutableLiveData<>();

    /**
     * Results of the three-argument searchProduct.
     */
    MutableLiveData<List<MasterData>> live_search_product = new MutableLiveData<>();
    MutableLiveData<List<DatumNew>> live_products = new MutableLiveData<>();
    /**
     * Calendar list from fetchCalendar; emptyPage() is posted before each list so the empty state
     * is known first.
     */
    MutableLiveData<List<DatumNew>> live_calendar = new MutableLiveData<>();
    MutableLiveData<List<MasterPages>> live_pages = new MutableLiveData<>();
    /**
     * fetchPages writes here for every layout type except 0; layout 0 writes to live_paired_pages
     * instead, so observers must watch the field that matches the layout.
     */
    MutableLiveData<List<MasterPages>> live_single_page = new MutableLiveData<>();
    MutableLiveData<List<Pair<MasterPages, MasterPages>>> live_paired_pages = new MutableLiveData<>();
    MutableLiveData<List<String>> live_categories = new MutableLiveData<>();
    /**
     * Shared by saveMasterToUserYB and createUserCopy, so an observer cannot tell which call
     * produced a given SaveYearBook.
     */
    MutableLiveData<SaveYearBook> live_save_master_to_user = new MutableLiveData<>();
    MutableLiveData<MasterData> liveBookInfo = new MutableLiveData<>();
    /**
     * Set to true whenever either user-copy creation call fails, before any more specific network
     * flag is posted.
     */
    MutableLiveData<Boolean> apiCallError = new MutableLiveData<>();
    /**
     * Mirrors each id emitted by the data manager's user-copy-id subject once subscribeUserCopyId
     * has been called.
     */
    MutableLiveData<Long> tempUserProductId = new MutableLiveData<>();
    /**
     * Raw List written by both getAllUserCopy and the one-argument searchProduct; only non-empty
     * results are posted, so an empty search leaves the previous list in place and sets
     * noSearchCopyFound instead.
     */
    MutableLiveData<List> userCopyList = new MutableLiveData<>();
    MutableLiveData<Boolean> noUserCopy = new MutableLiveData<>();
    MutableLiveData<Boolean> noSearchCopyFound = new MutableLiveData<>();
    /**
     * Saved designs paired with an alpha value: 0.8 when the list has more than one entry,
     * otherwise 0. Written by fetchLocalUserCopy, getUserDataLocal and getUserCopy.
     */
    MutableLiveData<Pair<List<UserSavedDesign>, Float>> userBookList = new MutableLiveData<>();
    /**
     * Set by saveMasterToUserYB and the remote delete paths; other loads use the isInternetError()
     * and isServerError() flags instead, so observers must watch both sets.
     */
    MutableLiveData<Boolean> netError = new MutableLiveData<>();
    MutableLiveData<Boolean> serverError = new MutableLiveData<>();
    /**
     * Success text for a delete, taken from MobileConstantUtility; failures from the server arrive
     * in deleteProductErrorMessage.
     */
    MutableLiveData<String> bookDeleted = new MutableLiveData<>();
    MutableLiveData<String> deleteProductErrorMessage = new MutableLiveData<>();
    /**
     * deleteYearBook posts a "Deleting..." text here before any delete request starts.
     */
    MutableLiveData<String> showProgressDialog = new MutableLiveData<>();

    MutableLiveData<Pair<Boolean, Boolean>> whichFragmentDisplay = new MutableLiveData<>();
    /**
     * List returned by fetchAlreadyCreatedUserCopy.
     */
    MutableLiveData<List<UserSavedDesign>> userCreatedCopy = new MutableLiveData<>();

    MutableLiveData<List<UserData>> allUserCopy = new MutableLiveData<>();

    /**
     * Posted as a side effect while the Observable from searchBookUsingText is being consumed.
     */
    MutableLiveData<List<MasterData>> searchBookData = new MutableLiveData<>();
    /**
     * Sorted merge of yearbook and photo-print matches from searchUserBookUsingText;
     * searchUserData receives the same kind of list from searchUserDataUsingText.
     */
    MutableLiveData<List<UserSavedDesign>> searchUserBookData = new MutableLiveData<>();
    MutableLiveData<List<UserSavedDesign>> searchUserData = new MutableLiveData<>();

    /**
     * Count posted by checkMySavedDesignCount.
     */
    MutableLiveData<Integer> noOfMySavedDesign = new MutableLiveData<>();

    /**
     * Posted by getUserCopyCount; it is true only when saved designs exist and a user is logged
     * in.
     */
    MutableLiveData<Boolean> isMySaveDesignAvailable = new MutableLiveData<>();

    /**
     * Fed for the whole lifetime of the ViewModel by the subscription started in the constructor.
     */
    MutableLiveData<Boolean> noDataAvailable = new MutableLiveData<>();

    /**
     * Shared by createYearBookAndInviteUser and inviteUserFromGrid; a failure posts nothing, so
     * observers only ever see links.
     */
    MutableLiveData<String> invitationLink = new MutableLiveData<>();

    MutableLiveData<String> shareMessage = new MutableLiveData<>();

    MutableLiveData<Boolean> shareEnable = new MutableLiveData<>();

    /**
     * Shared by getHelpUrl and getAboutPageUrl, so it holds whichever URL was posted last.
     */
    MutableLiveData<String> helpUrl = new MutableLiveData<>();

    /**
     * The yearbook and pages managers come from getInstance, while the photo-print manager is
     * constructed anew for each ViewModel.
     */
    public DMYearBook dmYearBook = DMYearBookImpl.getInstance();
    public DMPhotoPrint dmPhotoPrint = new DMPhotoPrintImpl();
    public DMYearBookPages dmPages = DMYearBookPagesImpl.getInstance();
    // DisposeBag
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept apart from compositeDisposable so a new category-book load can cancel the previous one
     * without cancelling any other request.
     */
    private CompositeDisposable categoryCompositeDisposable = new CompositeDisposable();

    private static final int PAGE_SIZE = 20;
    private static final int PREFETCH_DISTANCE = 5;
    private static final int INITIAL_LOAD_KEY = 0;



    /**
     * Starts listening for the no-book flag right away, so noDataAvailable is fed before any
     * screen asks for data.
     */
    public VMYearBookImpl(Application application) {
        super(application);
        subscribeNoBookAvailable();
    }

    private void subscribeNoBookAvailable() {
        // The returned Disposable is not stored, so this subscription is not part of the disposal
        // in onCleared.
        dmYearBook.subscribeNoBookAvailable()
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                            noDataAvailable.postValue(aBoolean);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        });
    }

    @Override
    public MutableLiveData<Boolean> noDataAvailable() {
        return noDataAvailable;
    }

    @Override
    public void fetchLocalUserCopy(int type) {
        Observable<List<UserSavedDesign>> userDesignLocalObservable;

        if (CommonUtils.isCollectionOfTemplate(type)) {
            userDesignLocalObservable = dmYearBook.getUserYearBookLocal(type);
        } else {
            userDesignLocalObservable = dmPhotoPrint.fetchUserYearBookLocal(type);
        }

        userDesignLocalObservable.subscribeOn(Schedulers.io()).subscribe(list -> {
                    float alphaValue = 0;
                    if (list.size() > 1) {
                        alphaValue = 0.8f;
                    }
                    userBookList.postValue(Pair.create(list, alphaValue));
                },
                throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getHelpUrl(int type) {
        // On any error the fallback help-screen.html under CommonUtils.MAIN_DOMAIN_URL is posted,
        // so a failed lookup still yields a URL for the screen.
        dmYearBook.getHelpUrl(type)
                .subscribeOn(Schedulers.io())
                .subscribe(url -> helpUrl.postValue(url),
                        throwable -> helpUrl.postValue(CommonUtils.MAIN_DOMAIN_URL + "help-screen.html"));
    }

    @Override
    public void getAboutPageUrl(int type) {
        // Uses the same helpUrl LiveData and the same fallback page as getHelpUrl.
        dmYearBook.getAboutPageUrl(type)
                .subscribeOn(Schedulers.io())
                .subscribe(url -> helpUrl.postValue(url),
                        throwable -> helpUrl.postValue(CommonUtils.MAIN_DOMAIN_URL + "help-screen.html"));
    }

    @Override
    public void getShareMessage(String messageKey, String title) {
        // Only a successful lookup posts; errors are printed and shareMessage keeps its previous
        // value.
        dmYearBook.getShareMessage(messageKey, title)
                .subscribeOn(Schedulers.io())
                .subscribe(message -> shareMessage.postValue(message), throwable -> throwable.printStackTrace());
    }

    @Override
    public void isShareEnable() {
        dmYearBook.isShareEnable()
                .subscribeOn(Schedulers.io())
                .subscribe(enable -> shareEnable.postValue(enable), throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<Boolean> shareEnable() {
        return shareEnable;
    }

    @Override
    public void createYearBookAndInviteUser(long bookId, String email, String title, int type) {
        // The data manager creates the book and returns an invitation link, which is posted to
        // invitationLink.
        dmYearBook.createYearbookAndInviteUser(bookId, email, title, type)
                .subscribeOn(Schedulers.io())
                .subscribe(link -> invitationLink.postValue(link), throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<String> invitationLink() {
        return invitationLink;
    }

    @Override
    public void inviteUserFromGrid(long bookId, int type) {
        dmYearBook.inviteUserFromGrid(bookId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(link -> invitationLink.postValue(link), throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<String> shareMessage() {
        return shareMessage;
    }

    @Override
    public MutableLiveData<String> helpUrl(){
        return helpUrl;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        if (categoryCompositeDisposable != null && !categoryCompositeDisposable.isDisposed()) {
            categoryCompositeDisposable.dispose();
        }
        dmYearBook.onClearCalled();
    }

    @Override
    public void fetchProducts(int productType, String versionName) {
        // publish shares one remote subscription between the merge and the takeUntil trigger, so
        // the remote request runs once. Local data flows until the remote stream emits;
        // onErrorResumeNext(never) keeps a remote error from cutting the local stream short, and
        // mergeDelayError delivers that error only after local data is done. Example: the cache
        // emits a pair and is posted, the remote pair arrives and replaces it, and the local
        // stream is stopped.
        getOnlineData(productType, versionName)
                .publish(shared -> Observable.mergeDelayError(
                        shared, getOfflineData(productType, versionName).takeUntil(shared.onErrorResumeNext(Observable.never()))
                ))
                .filter(pair -> pair.first.size() > 0 || pair.second.size() > 0)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Pair<List<MasterData>, List<UserData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError: ", "master user pair ");

                        // A not-found response is reported through the server-error flag here,
                        // while fetchProductsPubs reports it through isNotFound().
                        if (new NetworkError(e).isNotFound()) {
                            isServerError().postValue(true);
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            isInternetError().postValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Pair<List<MasterData>, List<UserData>> pair) {
                        // Master and user lists are posted separately, so their observers may run
                        // in either order.
                        live_products_master.postValue(pair.first);
                        live_products_user.postValue(pair.second);
                    }
                });
    }

    /**
     * Local half of the race in fetchProducts.
     */
    private Observable<Pair<List<MasterData>, List<UserData>>> getOfflineData(int productType, String versionName) {
        return dmYearBook.getYearBookListLocal(productType, versionName);
    }


    /**
     * Remote half of the race; its emissions end the local stream.
     */
    private Observable<Pair<List<MasterData>, List<UserData>>> getOnlineData(int productType, String versionName) {
        return dmYearBook.getYearBookListRemote(productType, versionName);
    }

    @Override
    public void fetchProductsPubs() {

        dmYearBook.publishedYearbooks()
                .subscribe(new Observer<Pair<List<MasterData>, List<UserData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<List<MasterData>, List<UserData>> listListPair) {
                        live_products_user.postValue(listListPair.second);
                        live_products_master.postValue(listListPair.first);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (new NetworkError(e).isNotFound()) {
                            isNotFound().postValue(true);
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            isInternetError().postValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchCalendar() {
        dmYearBook.getCalendarListRemote()
                .doOnNext(list -> emptyPage().postValue(list.size() == 0))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<DatumNew>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(List<DatumNew> list) {
                        live_calendar.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (new NetworkError(e).isAuthFailure()) {
                            Log.e("vvvvvvvvvvvvvvvvv", "isAuthFailure*********************");
                        } else if (new NetworkError(e).isAuthNotAcceptable()) {
                            Log.e("vvvvvvvvvvvvvvvvv", "isAuthNotAcceptable*****************");
                        } else {
                            Log.e("vvvvvvvvvvvvvvvvv", "netFailure*****************");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MutableLiveData<List<MasterData>> live_products_master() {
        return live_products_master;
    }

    @Override
    public MutableLiveData<List<UserData>> live_products_user() {
        return live_products_user;
    }


    @Override
    public MutableLiveData<List<DatumNew>> live_calendar() {
        return live_calendar;
    }

    @Override
    public void fetchPages(DatumNew selectedBook, int layoutType) {
        // Layout type 0 shows pages side by side in pairs
        if (layoutType == 0) {
            dmPages.getPagesInPair(selectedBook, layoutType).subscribe(new Observer<List<Pair<MasterPages, MasterPages>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                        compositeDisposable = new CompositeDisposable();
                    }
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(List<Pair<MasterPages, MasterPages>> list) {
                    live_paired_pages.postValue(list);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            dmPages.getPagesSingle(selectedBook, layoutType).subscribe(new Observer<List<MasterPages>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                        compositeDisposable = new CompositeDisposable();
                    }
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(List<MasterPages> list) {
                    live_single_page.postValue(list);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    @Override
    public MutableLiveData<List<MasterPages>> live_pages() {
        return live_pages;
    }

    @Override
    public MutableLiveData<List<Pair<MasterPages, MasterPages>>> live_paired() {
        return live_paired_pages;
    }

    @Override
    public MutableLiveData<List<MasterPages>> live_single_page() {
        return live_single_page;
    }

    @Override
    public void saveMasterToUserYB(long productId, String title, String subtitle, String description, Long page_count, int layoutType, int step, long datumId, HashMap<String, String> url_set
            , String imageUrl, String webbsiteId, long userProductId) {
        dmYearBook.createUserCopy(productId, title, subtitle, description, page_count, layoutType, step, datumId, url_set, imageUrl, webbsiteId, userProductId)
                .subscribe(new Observer<SaveYearBook>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(SaveYearBook saveYearBook) {
                        live_save_master_to_user.postValue(saveYearBook);
                        // Reads getResponse().getMessage(), so it relies on the response part
                        // being present.
                        Log.d("saveUser", saveYearBook.getResponse().getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // apiCallError is raised on every failure; then a connection failure sets
                        // netError or a server error sets serverError, and any other failure sets
                        // neither.
                        apiCallError.postValue(true);

                        if (new NetworkError(e).isConnectionFailure()) {
                            netError().postValue(true);
                        } else if (new NetworkError(e).isServerError()) {
                            serverError().postValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MutableLiveData<SaveYearBook> live_save_master_to_user() {
        return live_save_master_to_user;
    }

    @Override
    public MutableLiveData<Boolean> apiCallError() {
        return apiCallError;
    }

    @Override
    public void searchProduct(String search_text, List<MasterData> versionsTXT, String pageType) {
        dmYearBook.searchProduct(search_text, 0, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MasterData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<MasterData> masterData) {
                        live_search_product.postValue(masterData);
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
    public MutableLiveData<List<MasterData>> live_search_product() {
        return live_search_product;
    }

    @Override
    public void fetchBookTitle(long id, String versionsTXT, String locale) {
        // Posts the MasterData found for the id, version text and locale; errors are only printed.
        dmYearBook.fetchBookTitle(id, versionsTXT, locale)
                .subscribeOn(Schedulers.io())
                .subscribe(masterData -> liveBookInfo.postValue(masterData), throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<MasterData> liveBookInfo() {
        return liveBookInfo;
    }

    @Override
    public MutableLiveData<List<String>> live_categories() {
        return live_categories;
    }

    @Override
    public void fetchCategories(int productType) {
        // No scheduler is set; each emitted list of category names replaces live_categories.
        dmYearBook.getCategories()
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<String> stringList) {
                        live_categories.postValue(stringList);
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
    public void subscribeUserCopyId() {
        // Each call adds another subscription to the id subject, so calling it twice posts every
        // id twice.
        dmYearBook.subscribeUserCopyIdSubject()
                .subscribe(aLong -> tempUserProductId.postValue(aLong), throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<Long> tempUserProductId() {
        return tempUserProductId;
    }


    @Override
    public void getAllUserCopy() {
        // A non-empty result goes to userCopyList; an empty one sets noUserCopy to true and leaves
        // userCopyList unchanged.
        dmYearBook.getAllUserCopy()
                .subscribeOn(Schedulers.io())
                .subscribe(dataModels -> {
                            if (dataModels.size() > 0) {
                                userCopyList.postValue(dataModels);
                            } else {
                                noUserCopy.postValue(true);
                            }
                        }, throwable -> throwable.printStackTrace(),
                        () -> Log.e("getAllUserCopy", "Complete"), disposable -> {
                        });
    }

    @Override
    public MutableLiveData<List> userCopyList() {
        return userCopyList;
    }

    @Override
    public MutableLiveData<Boolean> noUserCopy() {
        return noUserCopy;
    }

    @Override
    public void searchProduct(String text) {
        // Writes to the same userCopyList as getAllUserCopy, so a non-empty search result replaces
        // the full list shown before.
        dmYearBook.searchProduct(text)
                .subscribeOn(Schedulers.io())
                .subscribe(dataModels -> {
                            if (dataModels.size() > 0) {
                                userCopyList.postValue(dataModels);
                            } else {
                                noSearchCopyFound.postValue(true);
                            }
                        },
                        throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<Boolean> noSearchCopyFound() {
        return noSearchCopyFound;
    }

    @Override
    public void getUserDataLocal(int type) {
        Observable<List<UserSavedDesign>> userDesignLocalObservable;

        if (CommonUtils.isCollectionOfTemplate(type)) {
            userDesignLocalObservable = dmYearBook.getUserProduct(type);
        } else {
            userDesignLocalObservable = dmPhotoPrint.getUserProduct(type);
        }

        userDesignLocalObservable.subscribeOn(Schedulers.io()).subscribe(list -> {
                    float alphaValue = 0;
                    if (list.size() > 1) {
                        alphaValue = 0.8f;
                    }
                    userBookList.postValue(Pair.create(list, alphaValue));
                },
                throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getAllBookData() {
        // Subscribes only for the data manager's own side effects; emitted statuses and completion
        // are not used here.
        dmYearBook.getAllBookData()
                .subscribe(dataStatuses -> {

                }, throwable -> throwable.printStackTrace(),
                        () -> {
                        });
    }

    @Override
    public void getUserCopy(int type) {
        Observable<List<UserSavedDesign>> userDesignObservable;

        if (type == 0 || type == 1) {
            userDesignObservable = dmYearBook.getUserProduct(type);
        } else {
            userDesignObservable = dmPhotoPrint.getUserProduct(type);
        }

        userDesignObservable.subscribeOn(Schedulers.io())
                .subscribe(list -> {
                            float alphaValue = 0;
                            if (list.size() > 1) {
                                alphaValue = 0.8f;
                            }
                            userBookList.postValue(Pair.create(list, alphaValue));
                        },
                        throwable -> {
                            if (new NetworkError(throwable).isNotFound()) {
                                isServerError().postValue(true);
                            } else if (new NetworkError(throwable).isConnectionFailure()) {
                                isInternetError().postValue(true);
                            }
                        });
    }

    @Override
    public MutableLiveData<Pair<List<UserSavedDesign>, Float>> userBookList() {
        return userBookList;
    }

    @Override
    public MutableLiveData<Boolean> netError() {
        return netError;
    }

    @Override
    public MutableLiveData<Boolean> serverError() {
        return serverError;
    }

    @Override
    public MutableLiveData<String> bookDeleted() {
        return bookDeleted;
    }

    @Override
    public MutableLiveData<String> deleteProductErrorMessage() {
        return deleteProductErrorMessage;
    }

    @Override
    public MutableLiveData<String> showProgressDialog() {
        return showProgressDialog;
    }

    @Override
    public void createUserCopy(long productID) {
        dmYearBook.postMasterCopy(productID)
                .subscribe(saveYearBook -> {
                            live_save_master_to_user.postValue(saveYearBook);
                        },
                        throwable -> {
                            // apiCallError is raised for every failure, and the internet flag is
                            // raised only for connection failures.
                            apiCallError.postValue(true);

                            if (new NetworkError(throwable).isConnectionFailure()) {
                                isInternetError().postValue(true);
                            }
                        },
                        () -> {
                        },
                        disposable -> compositeDisposable.add(disposable));
    }

    @Override
    public void deleteYearBook(long user_product_id, int type) {
        // The progress text is posted before either branch so the dialog appears for both local
        // and remote deletes.
        showProgressDialog.postValue("Deleting...");

        // Negative ids belong to copies that exist only locally
        if (user_product_id < 0) {
            if (CommonUtils.isCollectionOfTemplate(type)) {
                // The local delete posts the success message on any emission; its errors are only
                // printed.
                dmYearBook.deleteBookDataLocal(user_product_id)
                        .subscribe(stringDataStatus -> {
                                    bookDeleted.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_DELETED_SUCCESSFULLY));
                                },
                                throwable -> throwable.printStackTrace());
            } else {
                dmPhotoPrint.deleteBookDataLocal(user_product_id)
                        .subscribe(stringDataStatus -> {
                                    bookDeleted.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_DELETED_SUCCESSFULLY));
                                },
                                throwable -> throwable.printStackTrace());
            }
            // Local-only copies have nothing on the server, so the remote delete below is skipped.
            return;
        }

        if (CommonUtils.isCollectionOfTemplate(type)) {
            dmYearBook.deleteYearBook(user_product_id)
                    .subscribe(response -> {
                                // A false status is a handled failure: the server's message goes
                                // to deleteProductErrorMessage rather than an error flag.
                                if (response.getStatus()) {
                                    bookDeleted.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_DELETED_SUCCESSFULLY));
                                } else {
                                    deleteProductErrorMessage.postValue(response.getMessage());
                                }
                            },
                            throwable -> {
                                throwable.printStackTrace();

                                if (new NetworkError(throwable).isConnectionFailure()) {
                                    netError.postValue(true);
                                } else if (new NetworkError(throwable).isServerError()) {
                                    serverError.postValue(true);
                                }
                            });
        } else {
            dmPhotoPrint.deleteYearBook(user_product_id)
                    .subscribe(response -> {
                                if (response.getStatus()) {
                                    bookDeleted.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_DELETED_SUCCESSFULLY));
                                } else {
                                    deleteProductErrorMessage.postValue(response.getMessage());
                                }
                            },
                            throwable -> {
                                throwable.printStackTrace();

                                if (new NetworkError(throwable).isConnectionFailure()) {
                                    netError.postValue(true);
                                } else if (new NetworkError(throwable).isServerError()) {
                                    serverError.postValue(true);
                                }
                            });
        }
    }

    @Override
    public void fetchCategory(int type) {
        // Same remote-versus-local race as fetchProducts; empty category lists are filtered out,
        // and errors are checked for connection failure before server error.
        getOnlineCategory(type)
                .publish(shared -> Observable.mergeDelayError(
                        shared, getOfflineCategory(type).takeUntil(shared.onErrorResumeNext(Observable.never()))
                ))
                .filter(list -> list.size() > 0)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Category> categoryList) {
                        live_category.postValue(categoryList);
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

    private Observable<List<Category>> getOfflineCategory(int type) {
        return dmYearBook.getCategoryLocalList(type);
    }

    private Observable<List<Category>> getOnlineCategory(int type) {
        return dmYearBook.getCategoryRemoteList(type);
    }

    @Override
    public MutableLiveData<List<Category>> live_category() {
        return live_category;
    }

    @Override
    public void fetchPhotoBookFromCategory(long category_id, int type, String versionName) {
        // Cancels any category-book load still running, so results for an older category cannot
        // arrive after a newer selection; the next onSubscribe creates a fresh container.
        if (categoryCompositeDisposable != null && !categoryCompositeDisposable.isDisposed()) {
            categoryCompositeDisposable.dispose();
        }

        // Category id 0 loads nothing and clears the list by posting two empty lists.
        if (category_id == 0) {
            live_category_master.postValue(Pair.create(new ArrayList<>(), new ArrayList<>()));
        } else {
            // Same remote-versus-local race as fetchProducts, but without an empty-result filter
            // or a scheduler, so an empty cached pair is posted as it is.
            getOnlineCategoryMasterBooks(category_id, type, versionName)
                    .publish(shared -> Observable.mergeDelayError(
                            shared, getOfflineCategoryMasterBooks(category_id, type, versionName).takeUntil(shared.onErrorResumeNext(Observable.never()))
                    ))
                    .subscribe(new Observer<Pair<List<Category>, List>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                            if (categoryCompositeDisposable == null || categoryCompositeDisposable.isDisposed()) {
                                categoryCompositeDisposable = new CompositeDisposable();
                            }
                            categoryCompositeDisposable.add(d);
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

                        @Override
                        public void onNext(Pair<List<Category>, List> pair) {
                            live_category_master.postValue(pair);
                        }

                    });
        }
    }

    /**
     * Local half of the category-book race.
     */
    private Observable<Pair<List<Category>, List>> getOfflineCategoryMasterBooks(long categoryId,
                                                                                 int productType, String versionName) {
        return dmYearBook.getCategoryMasterListLocal(categoryId, productType, versionName);
    }


    /**
     * Remote half of the category-book race.
     */
    private Observable<Pair<List<Category>, List>> getOnlineCategoryMasterBooks(long categoryId, int productType,
                                                                                 String versionName) {
        return dmYearBook.getCategoryMasterListRemote(categoryId, productType, versionName);
    }

    @Override
    public MutableLiveData<Pair<List<Category>, List>> live_photoBook_list() {
        return live_category_master;
    }

    @Override
    public void checkMySavedDesign(int type) {
        dmYearBook.getDummyCategoryList(type)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Category> categoryList) {
                        live_category_dummy.postValue(categoryList);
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
    public MutableLiveData<List<Category>> live_dummy_category() {
        return live_category_dummy;
    }

    @Override
    public void fetchAlreadyCreatedUserCopy(long bookId, String name) {
        // Posts the user's existing copies for the book id and name; errors are only printed.
        dmYearBook.fetchAlreadyCreatedUserCopy(bookId, name)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> userCreatedCopy.postValue(list), throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<List<UserSavedDesign>> userCreatedCopy() {
        return userCreatedCopy;
    }

    @Override
    public MutableLiveData<List<UserData>> allUserCopy() {
        return allUserCopy;
    }


    @Override
    public MutableLiveData<List<MasterData>> searchBookData() {
        return searchBookData;
    }

    @Override
    public MutableLiveData<Integer> noOfMySavedDesign() {
        return noOfMySavedDesign;
    }

    @Override
    public MutableLiveData<List<UserSavedDesign>> searchUserBookData() {
        return searchUserBookData;
    }


    @Override
    public MutableLiveData<List<UserSavedDesign>> searchUserData() {
        return searchUserData;
    }


    @Override
    public Observable<String> searchBookUsingText(String text, int productType, String currentLanguage) {
        return dmYearBook.searchBookUsingText(text, productType, currentLanguage)
                .subscribeOn(Schedulers.io())
                .flatMap(masterData -> {
                    searchBookData.postValue(masterData);
                    return Observable.just("TEst");
                });
    }


    @Override
    public Observable<String> searchUserBookUsingText(String text) {
        // concat runs the yearbook search and then the photo-print search; flatMapIterable
        // flattens both lists into single items, and toSortedList orders them with compareData,
        // emitting one list only after both sources complete. Example: yearbook [A, C] and photo
        // print [B] become A, C, B, then a single list sorted by compareData.
        return Observable.concat(dmYearBook.searchUserBookUsingText(text),
                dmPhotoPrint.searchUserDataUsingText(text))
                .flatMapIterable(itemList -> itemList)
                .toSortedList((usedSavedDesign, t1) -> usedSavedDesign.compareData(t1))
                .toObservable()
                .flatMap(list -> {
                    searchUserBookData.postValue(list);
                    return Observable.just("TEst");
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void searchUserDataUsingText(String text) {
        Observable.concat(dmYearBook.searchUserBookUsingText(text),
                dmPhotoPrint.searchUserDataUsingText(text))
                .flatMapIterable(itemList -> itemList)
                .toSortedList((usedSavedDesign, t1) -> usedSavedDesign.compareData(t1))
                .toObservable()
                .flatMap(list -> {
                    searchUserData.postValue(list);
                    return Observable.just("TEst");
                })
                .subscribeOn(Schedulers.io())
                .subscribe(s1 -> {
                        },
                        throwable -> throwable.printStackTrace());
    }

    @Override
    public void checkMySavedDesignCount() {

        // Posts the saved-design count; errors are only printed, so noOfMySavedDesign keeps its
        // previous value.
        dmYearBook.checkMySavedDesignCount()
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                            noOfMySavedDesign.postValue(integer);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        });
    }

    @Override
    public void logMixPanelProductView(int type, String otherValue) {
        dmYearBook.logMixPanelProductView(type, otherValue);
    }

    @Override
    public void logMixPanelCategoryViewed(int productType, Long categoryId, String eventName, String eventDetails) {
        dmYearBook.logMixPanelCategoryViewed(productType, categoryId, eventName, eventDetails);
    }

    @Override
    public void logMixPanelCreateProjectInitiated(int productType, long otherId, String otherName, String otherValue) {
        dmYearBook.logMixPanelCreateProjectInitiated(productType, otherId, otherName, otherValue);
    }

    @Override
    public void getUserCopyCount() {
        dmYearBook.getUserCopyCount()
                .subscribeOn(Schedulers.io())
                .flatMap(aBoolean -> {
                    if (!aBoolean) {
                        return new DMPhotoPrintImpl().fetchUserPhotoPrintRemote(12L)
                                .flatMap(list -> Observable.just(list.size() > 0));
                    } else {
                        return Observable.just(aBoolean);
                    }
                })
                .subscribe(aBoolean -> isMySaveDesignAvailable.postValue(aBoolean && CommonUtils.isAnyUserLogedIn())
                        , throwable -> throwable.printStackTrace());
    }

    @Override
    public MutableLiveData<Boolean> isMySaveDesignAvailable() {
        return isMySaveDesignAvailable;
    }
}
