/*
 * Implements the profile photos view model on top of DMProfilePhotosImpl. Each action method takes
 * an RxJava Observable from the data manager, subscribes on the io scheduler and observes on the
 * Android main thread. It then turns each emission or error into postValue calls on a
 * MutableLiveData that the screen reads through the matching accessor. Photo records are spread
 * across five slot holders, and every server call counts a non-null response status as success.
 * Only the getProfilePhotos subscription is registered with the composite disposable that
 * onCleared clears.
 */
package com.lormevel.picsy.ProfilePhotos.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.ProfilePhotos.dataManager.DMProfilePhotosImpl;
import com.lormevel.picsy.ProfilePhotos.pojo.CreateUpdateMemories.CreateMemories;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.ProfilePhotos.pojo.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VMProfilePhotosImpl extends BaseViewModel implements VMProfilePhotos {
    MutableLiveData<Boolean> live_getresponse = new MutableLiveData<>();
    MutableLiveData<Pair<ProfilePhotoDatum, Integer>> live_getProfilePhotosdata = new MutableLiveData<>();
    MutableLiveData<String> live_toastmsg = new MutableLiveData<>();
    /**
     * Exposed through live_makeprofileservercall, not under its own name, and carries the success
     * flag of makeProfilePicture.
     */
    MutableLiveData<Boolean> live_makeProfilePic = new MutableLiveData<>();
    MutableLiveData<Boolean> live_makeProfileCall = new MutableLiveData<>();
    MutableLiveData<ProfilePhotoDatum> live_MainProfileData = new MutableLiveData<>();
    MutableLiveData<ProfilePhotoDatum> live_FirstProfileData = new MutableLiveData<>();
    MutableLiveData<ProfilePhotoDatum> live_SecondProfileData = new MutableLiveData<>();
    MutableLiveData<ProfilePhotoDatum> live_ThirdProfiledata = new MutableLiveData<>();
    MutableLiveData<ProfilePhotoDatum> live_FourthProfiledata = new MutableLiveData<>();
    MutableLiveData<UserProfileTbl> live_getData = new MutableLiveData<>();
    MutableLiveData<UploadImageEnd> live_getImageUploadEnd = new MutableLiveData<>();
    MutableLiveData<Boolean> live_updateData = new MutableLiveData<>();

    /**
     * These three holders stand for the possible outcomes of isAnyUserLoggedIn, and only true is
     * ever posted to them.
     */
    MutableLiveData<Boolean> noUserLoggedIn = new MutableLiveData<>();
    MutableLiveData<Boolean> parentViewingOwnProfile = new MutableLiveData<>();
    MutableLiveData<Boolean> viewingOtherProfile = new MutableLiveData<>();

    /**
     * Must stay declared after the five slot fields: Java runs field initializers in textual
     * order, so placed earlier it would capture five nulls. The raw array is handed out as the
     * typed array by arrayOfMutables, and getProfilePhotos writes to it by index, 0 for main
     * through 4 for fourth.
     */
    MutableLiveData[] arrayOfMutables = {live_MainProfileData, live_FirstProfileData,
            live_SecondProfileData, live_ThirdProfiledata, live_FourthProfiledata};
    DMProfilePhotosImpl dmProfilePhotos = new DMProfilePhotosImpl();
    /**
     * Collects only the getProfilePhotos subscription, so that onCleared can cut it off.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VMProfilePhotosImpl(Application context) {
        super(context);
    }

    @Override
    protected void onCleared() {
        // Clearing disposes the tracked subscription, so a photo list arriving after the screen is
        // gone is no longer posted; clear, unlike dispose, leaves the container usable.
        disposables.clear();
        super.onCleared();
    }

    @Override
    public void getProfilePhotos() {
        // Subscribes on io so the data manager's work runs off the main thread, and observes on
        // the main thread before the slots are updated.
        getProfilePhotosLocal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProfilePhotoDatum>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ProfilePhotoDatum> list) {
                        // Fills exactly five slots whatever the list length: with three photos,
                        // slots 0 to 2 get them and slots 3 and 4 get null, so stale photos
                        // disappear. An empty list nulls all five, and entries past index 4 are
                        // never shown.
                        for (int i = 0; i < 5; i++) {
                            if (i < list.size())
                                arrayOfMutables[i].postValue(list.get(i));
                            else
                                arrayOfMutables[i].postValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No holder is updated on failure, so each slot keeps whatever it last
                        // held.
                        NetworkError ne = new NetworkError(e);
                        ne.isConnectionFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private Observable<List<ProfilePhotoDatum>> getProfilePhotosLocal() {
        return dmProfilePhotos.getprofilephotos();
    }

    @Override
    public void isAnyUserLoggedIn() {
        // This subscription is not added to disposables, and its onError is empty, so a failed
        // lookup leaves all three login holders silent.
        dmProfilePhotos.isAnyUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer anyUserLoggedIn) {
                        // A value of 1 maps to noUserLoggedIn and 2 to parentViewingOwnProfile.
                        // Any other value, including 0, maps to viewingOtherProfile. Only true is
                        // ever posted, so observers react to the emission itself rather than to
                        // the value.
                        if (anyUserLoggedIn == 1)
                            noUserLoggedIn.postValue(true);
                        else if (anyUserLoggedIn == 2)
                            parentViewingOwnProfile.postValue(true);
                        else
                            viewingOtherProfile.postValue(true);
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
    public MutableLiveData<Boolean> noUserLoggedIn() {
        return noUserLoggedIn;
    }

    @Override
    public MutableLiveData<Boolean> parentViewingOwnProfile() {
        return parentViewingOwnProfile;
    }

    @Override
    public MutableLiveData<Boolean> viewingOtherProfile() {
        return viewingOtherProfile;
    }

    @Override
    public void makeProfilePicture(String filePath, Boolean isprofilepick) {
        // Forwards the path and flag to makeproservercall. The outcome reaches observers only as
        // live_makeProfilePic, which is read through live_makeprofileservercall.
        dmProfilePhotos.makeproservercall(filePath, isprofilepick)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateMemories>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateMemories createMemories) {
                        // Success is judged by the presence of a status, not by its value; a
                        // response whose status is null posts false.
                        if (createMemories.getResponse().getStatus() != null)
                            live_makeProfilePic.postValue(true);
                        else
                            live_makeProfilePic.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null"
                        // before logging.
                        Log.e("error", String.valueOf(e.getMessage()));
                        // Posting false on error means observers see a single failure flag whether
                        // the server refused or the call itself failed.
                        live_makeProfilePic.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MutableLiveData<ProfilePhotoDatum> live_MainProfileData() {
        return live_MainProfileData;
    }

    @Override
    public MutableLiveData<ProfilePhotoDatum> live_FirstProfileData() {
        return live_FirstProfileData;
    }

    @Override
    public MutableLiveData<ProfilePhotoDatum> live_SecondProfileData() {
        return live_SecondProfileData;
    }

    @Override
    public MutableLiveData<ProfilePhotoDatum> live_ThirdProfiledata() {
        return live_ThirdProfiledata;
    }

    @Override
    public MutableLiveData<ProfilePhotoDatum> live_FourthProfiledata() {
        return live_FourthProfiledata;
    }

    /**
     * Returns the field itself, so its elements are the very holders the five individual accessors
     * return.
     */
    @Override
    public MutableLiveData<ProfilePhotoDatum>[] arrayOfMutables() {
        return arrayOfMutables;
    }

    @Override
    public void getDeletedPhotos(String ids) {
     // The ids reach deletePhotos as one string, passed through unchanged.
     dmProfilePhotos.deletePhotos(ids)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Observer<CreateMemories>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(CreateMemories createMemories) {
                     if(createMemories.getResponse().getStatus()!=null) {
                         // On success the toast text comes from the constant table entry
                         // K_PHOTOS_DELETED_SUCCESSFULLY, not from the server, and the toast is
                         // set before the flag.
                         live_toastmsg.postValue(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTOS_DELETED_SUCCESSFULLY));
                         live_getresponse.postValue(true);
                     }
                     else {
                         // Without a status the server's own message becomes the toast text,
                         // paired with a false flag.
                         live_toastmsg.postValue(createMemories.getResponse().getMessage());
                         live_getresponse.postValue(false);
                     }
                 }

                 @Override
                 public void onError(Throwable e) {
                     // The exception's message is shown as is; when it is null, the toast holder
                     // receives null.
                     live_toastmsg.postValue(e.getMessage());
                     live_getresponse.postValue(false);
                 }

                 @Override
                 public void onComplete() {

                 }
             });

    }


    @Override
    public MutableLiveData<String> live_toastmsg() {
        return live_toastmsg;
    }

    @Override
    public MutableLiveData<Boolean> live_getresponse() {
        return live_getresponse;
    }

    @Override
    public MutableLiveData<Boolean> live_makeprofileservercall() {
        // The accessor name differs from the field it returns; both refer to the
        // makeProfilePicture result.
        return live_makeProfilePic;
    }

    @Override
    public void makeProfilePicCall(String path, int pos) {
        // Passes path and pos straight through to makeProfileProfileServerCall, and posts true
        // only when a status is present.
        dmProfilePhotos.makeProfileProfileServerCall(path,pos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateMemories>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateMemories createMemories) {

                            if (createMemories.getResponse().getStatus() != null)
                                live_makeProfileCall.postValue(true);
                            else
                                live_makeProfileCall.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure posts false, the same value as a response without a status.
                        live_makeProfileCall.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    @Override
    public MutableLiveData<Boolean> live_makeProfileCall() {
        return live_makeProfileCall;
    }

    @Override
    public void getdata() {
        // Posts each UserProfileTbl the data manager emits; its onError is empty, so on failure
        // live_getData keeps its previous value.
        dmProfilePhotos.getdata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserProfileTbl>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserProfileTbl userProfileTbl) {
                live_getData.postValue(userProfileTbl);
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
    public MutableLiveData<UserProfileTbl> live_getData() {
        return live_getData;
    }

    @Override
    public void getImageUploadEnd(String path) {
        // Uploads the file at path through uploadImageWithoutProgress, and posts every emitted
        // result to live_getImageUploadEnd, with or without a status.
        dmProfilePhotos.uploadImageWithoutProgress(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadImageEnd>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImageEnd uploadImageEnd) {
                        // Both status and data must be present before the data's user id is
                        // overwritten; otherwise the result is posted as received.
                        if (uploadImageEnd.getResponse().getStatus() != null && uploadImageEnd.getResponse().getData() != null) {
                            // Stamps the id from CommonUtils.getChildId onto the returned data
                            // before any observer reads it.
                            uploadImageEnd.getResponse().getData().setUserId(CommonUtils.getChildId());
                            live_getImageUploadEnd.postValue(uploadImageEnd);
                        } else {
                            live_getImageUploadEnd.postValue(uploadImageEnd);
                        }
                    }

                    // A failure posts a result without a response, which observers show as a
                    // server error.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", String.valueOf(e.getMessage()));
                        live_getImageUploadEnd.postValue(new UploadImageEnd());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MutableLiveData<UploadImageEnd> live_getImageUploadEnd() {
        return live_getImageUploadEnd;
    }
}
