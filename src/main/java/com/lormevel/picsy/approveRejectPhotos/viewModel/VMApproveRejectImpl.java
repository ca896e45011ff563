/*
 * Implements VMApproveReject by subscribing to RxJava streams from the data manager and
 * republishing what they emit through private MutableLiveData fields, which the getters hand to
 * observers. Every subscriber extends BaseObserver and calls its super method first, so
 * BaseObserver's error filtering and progress handling run before the local code. The four reading
 * calls observe on the Android main thread, and the two posting calls do not; both work because
 * every update goes through postValue. Connection failures on the two photo requests post a tag
 * string to internetError, so the UI can tell which request failed.
 */
package com.lormevel.picsy.approveRejectPhotos.viewModel;

import android.app.Application;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.approveRejectPhotos.dataManager.DMApproveReject;
import com.lormevel.picsy.approveRejectPhotos.dataManager.DMApproveRejectImpl;
import com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto.Datum;
import com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.UserPendingMatchedPhotos;
import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VMApproveRejectImpl extends BaseViewModel implements VMApproveReject {

    /**
     * Set once in the constructor from DMApproveRejectImpl.getInstance(); every request in this
     * class goes through it.
     */
    public DMApproveReject dm;

    /**
     * The unqualified Datum is the ProfilePhoto type from the imports; the pending-photo Datum is
     * always written with its full package name in this class.
     */
    private MutableLiveData<List<Datum>> liveUserProfileList = new MutableLiveData<>();
    /**
     * The first element is the page of pending items, and the second is the next-page value or an
     * empty string.
     */
    private MutableLiveData<Pair<List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>, String>> liveUserPendingApproveList = new MutableLiveData<>();
    private MutableLiveData<String> liveUserData = new MutableLiveData<>();
    private MutableLiveData<Pair<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>>> liveRefreshListPair = new MutableLiveData<>();
    /**
     * Set to true when either postApproveRejectPhotos or setSource emits false; a true emission
     * leaves it untouched.
     */
    private MutableLiveData<Boolean> showRetryDialog = new MutableLiveData<>();
    /**
     * Exposed through onPostComplete() and shared by postApproveRejectPhotos and setSource, so an
     * observer cannot tell which of the two finished.
     */
    private MutableLiveData<Boolean> isPostCompleted = new MutableLiveData<>();
    private MutableLiveData<Boolean> liveUpdateNoData = new MutableLiveData<>();
    /**
     * Receives USER_PROFILE_PHOTOS_TAG or USER_APPROVE_REJECT_PHOTOS_TAG, naming which request hit
     * a connection failure.
     */
    private MutableLiveData<String> internetError = new MutableLiveData<>();

    public VMApproveRejectImpl(Application application) {
        super(application);
        dm = DMApproveRejectImpl.getInstance();
    }

    @Override
    public void userProfilePhotos() {
        // observeOn moves the callbacks to the main thread, while postValue would deliver to
        // observers on the main thread either way.
        dm.getUserProfilePhotosFromAPI()
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<List<Datum>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<Datum> list) {
                        super.onNext(list);
                        liveUserProfileList.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // BaseObserver.onError returns early on connection failures without
                        // posting anything, so this second check is the only place such a failure
                        // from this request reaches the UI.
                        NetworkError networkError = new NetworkError(e);
                        if (networkError != null && networkError.isConnectionFailure()) {
                            internetError.postValue("USER_PROFILE_PHOTOS_TAG");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<List<Datum>> liveUserProfileList() {
        return liveUserProfileList;
    }

    @Override
    public void userPendingApprovePhotos(String nextSet) {
        dm.getPendingApprovedPhotosFromAPI(nextSet)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<UserPendingMatchedPhotos>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UserPendingMatchedPhotos userPendingMatchedPhotos) {
                        super.onNext(userPendingMatchedPhotos);
                        // Each check guards the call after it: a null wrapper, a null response or
                        // a false status all lead to the else branch.
                        if (userPendingMatchedPhotos != null && userPendingMatchedPhotos.getResponse() != null && userPendingMatchedPhotos.getResponse().getStatus()) {
                            // Example: a successful response with three items and no page links
                            // gives Pair(those three items, ""); the same response with a next
                            // link gives Pair(those items, that link).
                            Pair<List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>, String> pairList =
                                    new Pair<>(userPendingMatchedPhotos.getResponse().getData(),
                                            userPendingMatchedPhotos.getResponse().getPageLinks() != null && userPendingMatchedPhotos.getResponse().getPageLinks().getNext() != null
                                                    ? userPendingMatchedPhotos.getResponse().getPageLinks().getNext() : "");
                            liveUserPendingApproveList.postValue(pairList);
                        } else {
                            // A true status with an empty data list does not come here; it is
                            // posted above as a pair holding that empty list.
                            liveUpdateNoData.postValue(true);                       //list empty
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        NetworkError networkError = new NetworkError(e);
                        if (networkError != null && networkError.isConnectionFailure()) {
                            // This tag differs from the profile request's, so an observer of
                            // internetError can tell the two failures apart.
                            internetError.postValue("USER_APPROVE_REJECT_PHOTOS_TAG");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<Pair<List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>, String>> liveUserPendingApproveList() {
        return liveUserPendingApproveList;
    }

    @Override
    public void userInfo() {
        // Failures are left entirely to BaseObserver, so unlike the two photo requests nothing is
        // posted to internetError from here.
        dm.getUserInfoFromDB()
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        liveUserData.postValue(s);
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
    public MutableLiveData<String> liveUserData() {
        return liveUserData;
    }

    @Override
    public void refreshListOnLeftSwipe(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum mDatum,
                                       List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum> mList,
                                       String selfImage) {
        // Whatever pair the data manager emits is forwarded as is to liveRefreshListPair, with no
        // null or status checks.
        dm.refreshListOnLeftSwipe(mDatum, mList, selfImage)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Pair<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum,
                                List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Pair<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>> listPair) {
                        super.onNext(listPair);
                        liveRefreshListPair.postValue(listPair);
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
    public MutableLiveData<Pair<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>>> liveRefreshListPair() {
        return liveRefreshListPair;
    }

    @Override
    public void postApproveRejectPhotos(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum mDatum) {
        // With no observeOn, the callbacks run on whatever thread the data manager's stream uses;
        // postValue still brings the LiveData updates to observers on the main thread.
        dm.postApproveRejectedPhotos(mDatum)
                .subscribe(new BaseObserver<Boolean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // Unboxes the emitted Boolean; false asks the UI for a retry prompt, and
                        // true needs nothing until completion.
                        if (!aBoolean) {
                            showRetryDialog.postValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Posted only from onComplete, so a stream that ends in onError never sets
                        // isPostCompleted.
                        isPostCompleted.postValue(true);
                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> showRetryDialog() {
        return showRetryDialog;
    }

    @Override
    public MutableLiveData<Boolean> onPostComplete() {
        return isPostCompleted;
    }

    @Override
    public MutableLiveData<Boolean> liveUpdateNoData() {
        return liveUpdateNoData;
    }

    @Override
    public MutableLiveData<String> internetError() {
        return internetError;
    }

    @Override
    public void setSource() {
        // Shares showRetryDialog and isPostCompleted with postApproveRejectPhotos and also shows a
        // toast for every emission and every error.
        dm.setSubject()
                .subscribe(new BaseObserver<Boolean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // The toast text is the configured constant followed by the emitted value,
                        // so it ends in "true" or "false".
                        Toast.makeText(PicsyApplication.getAppContext(),
                                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SUBMITTED_CATEGORYLIST) + aBoolean,
                                Toast.LENGTH_SHORT).show();
                        if (!aBoolean) {
                            showRetryDialog.postValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // String concatenation turns a null exception message into the text "null"
                        // here.
                        Toast.makeText(PicsyApplication.getAppContext(),
                                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SUBMITTED_CATEGORYLIST) + e.getMessage(),
                                Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isPostCompleted.postValue(true);
                    }
                });
    }

    @Override
    public void ApproveRejectData(String url) {
    }
}
