/*
 * Serves profile photo data by combining the photo server API, reached through Retrofit, with the
 * local database. The photo list comes from the local table first and then from the server once it
 * answers; the server result replaces every stored row before being read back. Delete,
 * make-profile and upload calls build request bodies from the current child id and session values
 * held in CommonUtils and PrefUtils. A delete also lowers the stored photo count on the cached
 * user profile.
 */
package com.lormevel.picsy.ProfilePhotos.dataManager;

import androidx.annotation.NonNull;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.ProfilePhotos.apiManager.ApiInterfacePhotos;
import com.lormevel.picsy.ProfilePhotos.pojo.CreateUpdateMemories.CreateMemories;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhoto;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.ProfilePhotos.pojo.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DMProfilePhotosImpl implements DMProfilePhotos {

    PicsyDataBase picsyDataBase;
    ApiInterfacePhotos apiInterfacePhotos;

    /**
     * Both the database and the API client must exist before any other method runs, because every
     * method reads one of these fields.
     */
    public DMProfilePhotosImpl() {
        createDBInstance();
        apiInterfacePhotos = GetRetrofitClient.getClient().create(ApiInterfacePhotos.class);
    }

    public void createDBInstance() {
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    /**
     * The query runs when this method is called, not when the result is subscribed to, so callers
     * get the table as it is at that moment.
     */
    public Observable<List<ProfilePhotoDatum>> getProfilePhotoLocal() {
        return Observable.just(picsyDataBase.profilePhotoDao().getProfilePhoto());
    }

    @Override
    public Observable<List<ProfilePhotoDatum>> getprofilephotos() {
        // Emit cached photos until the online result arrives
        return getProfilePhotoOnline()
                .publish(new Function<Observable<List<ProfilePhotoDatum>>, ObservableSource<List<ProfilePhotoDatum>>>() {
                    @Override
                    public ObservableSource<List<ProfilePhotoDatum>> apply(Observable<List<ProfilePhotoDatum>> observable) {
                        return Observable.mergeDelayError(observable,
                                getProfilePhotoLocal().takeUntil(observable));
                    }
                }).subscribeOn(Schedulers.io());
    }


    private Observable<List<ProfilePhotoDatum>> getProfilePhotoOnline() {
        Observable<ProfilePhoto> observable = apiInterfacePhotos.getProfilePhoto(CommonUtils.getHeader(), CommonUtils.getChildId());

        return observable.flatMap(new Function<ProfilePhoto, Observable<List<ProfilePhotoDatum>>>() {
            @Override
            public Observable<List<ProfilePhotoDatum>> apply(ProfilePhoto profilePhoto) {
                // The table is cleared before the insert, so a response with null data leaves no
                // stored photos, and a following local read returns an empty list.
                picsyDataBase.profilePhotoDao().deleteProfilePic();
                if (profilePhoto.getResponse().getData() != null)
                    picsyDataBase.profilePhotoDao().insertProfilePhotos(profilePhoto.getResponse().getData());
                return getProfilePhotoLocal();
            }
        });
    }

    @Override
    public Observable<Integer> isAnyUserLoggedIn() {
        // Codes: 1 means no one is logged in; 2 means a parent is logged in and the viewed child
        // id equals the stored logged-in user id; 3 covers every other logged-in case. For
        // example, a parent with id 42 viewing id 42 gets 2, and viewing id 7 gets 3.
        if (!CommonUtils.isAnyUserLogedIn())   // Flag = false  mean  not login at all no crendentials have
            return Observable.just(1);
        else {
            if (CommonUtils.isParent() && CommonUtils.getChildId().equals(PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V))) // Parent view own profile
                return Observable.just(2);
            return Observable.just(3); // User login and currently view other profile
        }
    }

    @Override
    public Observable<CreateMemories> deletePhotos(String image_id) {
        // The map is filled when the method is called, so the child id is fixed then, while defer
        // reads the header only on subscription.
        HashMap<String, String> data = new HashMap<>();
        data.put("image_id", image_id);
        data.put("userid", CommonUtils.getChildId());
        return Observable.defer(() -> {
            return apiInterfacePhotos.deletePhoto(CommonUtils.getHeader(), data);
        }).flatMap(new Function<CreateMemories, Observable<CreateMemories>>() {
            @Override
            public Observable<CreateMemories> apply(CreateMemories createMemories) {
                // The count is lowered after any successful response, whatever the response body
                // says. For example, a stored total of 5 becomes 4 and the row is written back.
                UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
                userProfileTbl.setTotalProfilePhotos(userProfileTbl.getTotal_profile_photos() - 1);
                picsyDataBase.picsyUserProfileDao().insertUserProfile(userProfileTbl);
                return Observable.just(createMemories);
            }
        });
    }

    @Override
    public Observable<CreateMemories> makeproservercall(String image_id, boolean pos) {
        HashMap<String, String> data = new HashMap<>();
        data.put("image_id", image_id);
        data.put("userid", CommonUtils.getChildId());
        return Observable.defer(() -> {
            return apiInterfacePhotos.makeProfilePicServerCall(CommonUtils.getHeader(), data);
        });
    }

    @Override
    public Observable<CreateMemories> makeProfileProfileServerCall(String image_id, int pos) {
        HashMap<String, String> data = new HashMap<>();
        data.put("image_id", image_id);
        data.put("userid", CommonUtils.getChildId());
        return Observable.defer(() -> {
            return apiInterfacePhotos.makeProfilePicServerCall(CommonUtils.getHeader(), data);
        });
    }

    @Override
    public Observable<UserProfileTbl> getdata() {
        return Observable.just(picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId()));
    }

    @Override
    public Observable<UploadImageEnd> uploadImageWithoutProgress(String file_path) {
        // Header, child id, logged-in user id, role letter ("P" for parent, "C" otherwise) and
        // GUID are all read when this method is called.
        return apiInterfacePhotos.postImage(CommonUtils.getHeader(), createMultipartBody(file_path)
                , CommonUtils.getChildId(),
                PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId",
                        PrefKeyDef.LOGGED_IN_USERID_V), CommonUtils.isParent() ? "P" : "C",
                CommonUtils.getGUID()
        );
    }

    private MultipartBody.Part createMultipartBody(String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = createRequestBody(file);
        // The server receives the file under the form field "upload" with its original file name.
        return MultipartBody.Part.createFormData("upload", file.getName(), requestFile);
    }

    private RequestBody createRequestBody(@NonNull File file) {
        // The body streams the file from disk with a generic image content type.
        return RequestBody.create(MediaType.parse("image/*"), file);

    }
}
