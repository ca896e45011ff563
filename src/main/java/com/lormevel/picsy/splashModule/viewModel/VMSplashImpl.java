/*
 * Runs the splash screen's startup checks by delegating each step to DMSplash streams and posting
 * the results into MutableLiveData fields the view observes. The BaseObserver subscriptions put
 * their disposable into the shared compositeDisposable. Three of them turn not-found and
 * connection failures into the inherited server and internet error flags. checkUpdatesConditions
 * chains steps itself: it starts the category fetches, then calls either checkVersion or
 * checkForAppUpdates depending on the emitted flag. The update-dialog stream is subscribed once,
 * from the constructor.
 */
package com.lormevel.picsy.splashModule.viewModel;

import android.app.Application;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.productList.dataManager.DMYearBook;
import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.splashModule.dataManager.DMSplash;
import com.lormevel.picsy.splashModule.dataManager.DMSplashImpl;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VMSplashImpl extends BaseViewModel implements VMSplash {

    /**
     * Filled by checkForAppUpdates with the Pair exactly as DMSplash emits it.
     */
    private MutableLiveData<Pair<Boolean, Boolean>> appVersionCheck = new MutableLiveData<>();
    /**
     * Filled by checkVersion.
     */
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    /**
     * Filled by setForceUpdateFlag.
     */
    private MutableLiveData<Pair<Boolean,Boolean>> forceUpdateFlag = new MutableLiveData<>();
    /**
     * Filled by checkTokenGenerationAndAppVersion.
     */
    private MutableLiveData<Boolean> loginConditionCheck = new MutableLiveData<>();
    /**
     * Receives the Disposable passed to every BaseObserver onSubscribe in this class.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Fed by the stream subscribed in the constructor, not by any command method.
     */
    private MutableLiveData<Boolean> showUpdatingDialog = new MutableLiveData<>();
    /**
     * Filled by deepLinkUrl with the resolved URL string.
     */
    MutableLiveData<String> actualDeepLinkUrl = new MutableLiveData<>();
    /**
     * Filled by mobileConstants with the emitted validation flag.
     */
    MutableLiveData<Boolean> mobileConstants = new MutableLiveData<>();



    /**
     * Each view-model instance creates its own data manager.
     */
    DMSplash dmSplash = new DMSplashImpl();


    public VMSplashImpl(Application application) {
        super(application);
        // Subscribing here means a value emitted before the view starts observing is still held as
        // the LiveData's latest value and delivered once it does.
        subscribeToShowDialog();
    }

    @Override
    public MutableLiveData<Boolean> showUpdatingDialog() {
        return showUpdatingDialog;
    }

    @Override
    public void appOpen() {
        dmSplash.appOpen();
    }

    @Override
    public void mobileConstants() {
        // Work runs on the io scheduler and results arrive on the main thread.
        dmSplash.mobileConstants().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Boolean isValidationDone) {
                        super.onNext(isValidationDone);
                        mobileConstants.postValue(isValidationDone);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only not-found and connection failures set an error flag. Any other
                        // error reaches BaseObserver.onError and nothing else.
                        if (new NetworkError(e).isNotFound()) {
                            isServerError().postValue(true);
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            isInternetError().postValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> mobileConstantsData() {
        return mobileConstants;
    }

    @Override
    public void fetchProducts() {

    }

    /**
     * Requests the remote category lists for the arguments 1 and 2 as two independent io-thread
     * calls. Emitted lists are not used here, and errors are only printed.
     */
    private void getAllCategories(){
        DMYearBook dmYearBook=new DMYearBookImpl();
        dmYearBook.getCategoryRemoteList(1)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {

                }, error -> {
                    error.printStackTrace();
                });
        dmYearBook.getCategoryRemoteList(2)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {

                }, error -> {
                    error.printStackTrace();
                });
    }

    /**
     * Without observeOn, values arrive on the io thread, so they must be posted rather than set.
     */
    private void subscribeToShowDialog(){
        dmSplash.subscribeToShowDialog()
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                   showUpdatingDialog.postValue(aBoolean);
                }, error -> {
                    error.printStackTrace();
                });
    }

    @Override
    public void checkUpdatesConditions() {
        // The category requests run on their own and do not hold up the update check that follows.
        getAllCategories();
        // map is used only for its side effect and runs only because of the subscribe below.
        // Without a subscription, neither check would start.
        dmSplash.checkForUpdateConditions().map(shouldCheckVersion -> {
            Log.e("msg","checkUpdatesConditions");
            // An emitted true runs checkVersion, which fills showDialog; false runs
            // checkForAppUpdates, which fills appVersionCheck.
            if(shouldCheckVersion)
                checkVersion();
            else
                checkForAppUpdates();
            // This value exists only so map has something to return; the subscriber ignores it.
            return true;
        }).subscribe(result -> {
        }, error -> {
            error.printStackTrace();
        });
    }

    @Override
    public MutableLiveData<Pair<Boolean, Boolean>> getAppVersionAndCheck() {
        return appVersionCheck;
    }

    @Override
    public void appUpdateDialogShown() {
        dmSplash.setAppUpdateDialogFlag();
    }

    @Override
    public MutableLiveData<Pair<Boolean, Boolean>> getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    @Override
    public void setForceUpdateFlag() {
        // There is no subscribeOn, so the upstream work runs on whichever thread DMSplash uses or
        // on the caller's. Only delivery is moved to the main thread.
        dmSplash.setAppForceUpdateFlag()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Pair<Boolean, Boolean>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<Boolean, Boolean> objects) {
                        super.onNext(objects);
                        forceUpdateFlag.postValue(objects);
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
    public void clearApiCallRunningFlag() {
        dmSplash.clearApiCallRunningFlag();
    }

    @Override
    public void checkForAppUpdates() {
        dmSplash.checkForAppUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Pair<Boolean, Boolean>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Same error mapping as mobileConstants: not found sets the server flag,
                        // connection failure sets the internet flag.
                        if (new NetworkError(e).isNotFound()) {
                            isServerError().postValue(true);
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            isInternetError().postValue(true);
                        }
                    }

                    @Override
                    public void onNext(Pair<Boolean, Boolean> value) {
                        super.onNext(value);
                        appVersionCheck.postValue(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void checkTokenGenerationAndAppVersion() {
        dmSplash.checkTokenGenerationAndAppVersion()
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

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
                    public void onNext(Boolean shouldCheckUpdate) {
                        super.onNext(shouldCheckUpdate);
                        // The emitted flag goes straight to loginConditionCheck for the view to
                        // decide the next screen.
                        loginConditionCheck.postValue(shouldCheckUpdate);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> loginConditionCheck() {
        return loginConditionCheck;
    }

    @Override
    public void checkVersion() {
        // No schedulers are applied here, so the result is delivered on the thread the upstream
        // emits on. postValue keeps the LiveData update valid from any thread.
        dmSplash.checkVersion("").subscribe(new BaseObserver<Boolean>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Boolean objects) {
                super.onNext(objects);
                showDialog.postValue(objects);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> showDialog() {
        return showDialog;
    }

    @Override
    public void deepLinkUrl(String url) {
        // The incoming URL is resolved by the data manager on the io thread. The result is posted,
        // and errors are only printed.
        dmSplash.deepLinkUrl(url)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    actualDeepLinkUrl.postValue(s);
                }, error -> {
                    error.printStackTrace();
                });
    }

    @Override
    public MutableLiveData<String> actualDeepLinkUrl() {
        return actualDeepLinkUrl;
    }

    @Override
    public boolean checkForProduct() {
        // Answers synchronously on the calling thread rather than through LiveData.
        return dmSplash.checkforProducData();
    }

    @Override
    public void resetTokenFlag() {
        dmSplash.resetTokenFlag();
    }
}
