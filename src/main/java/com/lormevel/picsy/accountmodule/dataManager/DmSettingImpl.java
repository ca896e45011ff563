/*
 * Drives the profile section of a settings view through three PublishSubjects and reads the sync
 * and notification preferences. Callers must subscribe to the subjects before subscribing to
 * checkWhichViewDisplay, because a PublishSubject drops values sent while nobody is subscribed.
 * toggleIsSyncOverMobile writes wifiOnly as the inverse of CommonUtils.isWifiSelected() and
 * reports whether an image is waiting while the upload service is stopped.
 */
package com.lormevel.picsy.accountmodule.dataManager;

import android.view.View;

import androidx.core.util.Pair;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imageUploading.ImageUploadService;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.javatuples.Triplet;

/*******************************************************************************
 * Name - DmSettingImpl
 *
 * DmSettingImpl is responsible task related to getting data from local
 * database of your profile view.
 ******************************************************************************/

public class DmSettingImpl implements DmSetting {

    PicsyDataBase picsyDataBase;
    PublishSubject<Pair<Integer,String>> childProfileSubject;
    PublishSubject<Integer> displayMyProfile;
    PublishSubject<Integer> displayChildProfile;

    public DmSettingImpl() {
        childProfileSubject=PublishSubject.create();
        childProfileSubject.subscribeOn(Schedulers.io());
        displayMyProfile=PublishSubject.create();
        displayMyProfile.subscribeOn(Schedulers.io());
        displayChildProfile=PublishSubject.create();
        displayChildProfile.subscribeOn(Schedulers.io());

        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    /**
     * Each call returns a new instance with its own subjects.
     */
    public static DmSettingImpl newInstance() {
        return new DmSettingImpl();
    }

    @Override
    public PublishSubject<Pair<Integer,String>> childProfileSubject()
    {
        return childProfileSubject;
    }

    @Override
    public PublishSubject<Integer> displayMyProfile()
    {
        return displayMyProfile;
    }


    @Override
    public PublishSubject<Integer> displayChildProfile()
    {
        return displayChildProfile;
    }



    @Override
    public Observable<UserProfileTbl> checkWhichViewDisplay() {
            // The profile row is read as soon as the method is called, but the subjects fire only
            // when the returned Observable is subscribed, on the subscriber's thread.
            return Observable.just(picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId()))
                    .flatMap(userProfileTbl -> {
                        // A parent always gets My Profile shown, and the child row gets its icon
                        // and label when the child id differs from the current user, otherwise it
                        // is hidden. A non-parent gets the user icon and My Profile label on the
                        // child row, while the My Profile row is hidden.
                        if (CommonUtils.isParent()) {
                            displayMyProfile.onNext(View.VISIBLE);
                            if(!CommonUtils.getChildId().equals(CommonUtils.getCurrentUserId()))
                                childProfileSubject.onNext(Pair.create(R.mipmap.ic_child_profile, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHILD_PROFILE)));
                            else displayChildProfile.onNext(View.GONE);
                        } else {
                            childProfileSubject.onNext(Pair.create(R.mipmap.ic_user_profile, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MY_PROFILE)));
                            displayMyProfile.onNext(View.GONE);
                        }
                        return Observable.just(userProfileTbl);
                    });

    }

    @Override
    public void closeSubject() {
        // displayChildProfile is not completed here, so its subscribers stay open.
        childProfileSubject.onComplete();
        displayMyProfile.onComplete();
    }

    @Override
    public Observable<Triplet<Boolean, Boolean, Integer>> toggleIsSyncOverMobile() {
        boolean isAnyActiveImage = false;
        int queueId = 0;
        boolean isMobileDataEnabled = false;
        // wifiOnly is written first, as the opposite of the current isWifiSelected value.
        PrefUtils.putBoolean(PicsyApplication.getAppContext(),"wifiOnly",!CommonUtils.isWifiSelected());
        ImagesToUploadTbl imagesToUploadTbl=picsyDataBase.imageUploadDao().getLatestImage();
        // An upload counts as pending only when a queued image exists, ImageUploadService is not
        // running and a proper network is available; then its queue id is reported, otherwise 0.
        if(imagesToUploadTbl!=null&&!CommonUtils.isServiceRunning(ImageUploadService.class,PicsyApplication.getAppContext())&&NetworkUtils.isProperNetworkAvailable(PicsyApplication.getAppContext()))
        {
            isAnyActiveImage=true;
            queueId=imagesToUploadTbl.getQueueId();
        }
        // isWifiSelected is read again after the wifiOnly write above.
        isMobileDataEnabled = !CommonUtils.isWifiSelected();
        return Observable.just(Triplet.with(isAnyActiveImage, isMobileDataEnabled, queueId));

    }

    @Override
    public Observable<Pair<Boolean, Boolean>> getToggleValue() {
        // Emits one pair: sync over mobile data (not wifi-only) first, notifications on second.
        return Observable.just(!CommonUtils.isWifiSelected())
                .flatMap(isToUpload->Observable.just(Pair.create(isToUpload,CommonUtils.isNotificationOn())));
    }

}
