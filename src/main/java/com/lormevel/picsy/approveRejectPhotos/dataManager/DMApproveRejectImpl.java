/*
 * A lazily created singleton serves the approve/reject screen: it fetches profile photos and
 * pending matched photos through Retrofit, reads the user's full name from the database and posts
 * photo decisions in batches. For each network call, an auth-failure or not-acceptable error
 * resubscribes it when the base class's getAccessToken Observable emits; any other error passes
 * through. Decisions flow through a PublishSubject: setSubject builds a cached pipeline that turns
 * every three entries into one form post, each swipe pushes one entry, and
 * postApproveRejectedPhotos completes the subject to flush the rest. The tag id stored while
 * loading pending photos is sent with every post.
 */
package com.lormevel.picsy.approveRejectPhotos.dataManager;

import android.util.Log;

import androidx.core.util.Pair;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.approveRejectPhotos.apiManager.ApiInterfaceApproveReject;
import com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto.Datum;
import com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.UserPendingMatchedPhotos;
import com.lormevel.picsy.approveRejectPhotos.prefManager.PrefManagerApproveReject;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DMApproveRejectImpl extends PicsyBaseDataManager implements DMApproveReject {

    ApiInterfaceApproveReject apiInterfaceApproveReject;
    /**
     * Created on the first getInstance call; the constructor is public as well, so other instances
     * can still be made.
     */
    static DMApproveRejectImpl instance;
    /**
     * Null until setSubject runs, and replaced on each setSubject call.
     */
    PublishSubject<JSONObject> source;
    PrefManager prefManager;
    PrefManagerApproveReject prefManagerApproveReject;
    PicsyDataBase db;
    /**
     * Holds the success flag of the most recent batch post.
     */
    Boolean isDataPost = false;
    /**
     * The cached pipeline from setSubject; cache lets postApproveRejectedPhotos subscribe again
     * without a second subscription to the subject.
     */
    Observable<Boolean> posts;

    public static DMApproveRejectImpl getInstance() {
        if (instance == null) {
            instance = new DMApproveRejectImpl();
        }
        return instance;
    }

    public DMApproveRejectImpl() {
        apiInterfaceApproveReject = GetRetrofitClient.getClient().create(ApiInterfaceApproveReject.class);
        prefManager = new PrefManager();
        prefManagerApproveReject = new PrefManagerApproveReject();
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    @Override
    public Observable<List<Datum>> getUserProfilePhotosFromAPI() {
        // defer builds the request at each subscription, so every retry reads the header and child
        // id afresh; a reply with no response or data completes empty instead of emitting.
        return
                Observable.defer(() ->
                        apiInterfaceApproveReject.getUserProfilePhotos(CommonUtils.getHeader(), prefManager.getChildId()))
                        .filter(profile ->
                                profile != null && profile.getResponse() != null && profile.getResponse().getData() != null)
                        .map(profile -> profile.getResponse().getData())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(observable -> observable
                                .flatMap(throwable -> {
                                    // Both auth cases resubscribe the request once getAccessToken
                                    // emits; any other error ends the stream.
                                    if (new NetworkError(throwable).isAuthFailure())
                                        return getAccessToken();
                                    else if (new NetworkError(throwable).isAuthNotAcceptable())
                                        return getAccessToken();
                                    return Observable.error(throwable);
                                })
                        );
    }

    @Override
    public Observable<UserPendingMatchedPhotos> getPendingApprovedPhotosFromAPI(String url) {

        return
                Observable.defer(() -> {
                    // An empty url means the first page: the child id in the path, start 0 and
                    // limit 25.
                    if (url.equals("")) {
                        return apiInterfaceApproveReject.getUserPendingApprovePhotos(CommonUtils.getHeader(), prefManager.getChildId(), 0, 25);
                    }
                    // Any other url is a next-page link used as given. Each page received then
                    // stores its tag id in preferences, so a batch post uses the tag from the last
                    // page loaded.
                    return apiInterfaceApproveReject.getUserPendingApprovePhotos(url, CommonUtils.getHeader());

                })
                        .doOnNext(approvePhotos -> prefManagerApproveReject.setTagId(approvePhotos.getResponse().getTagId()))
                        .subscribeOn(Schedulers.io())
                        .retryWhen(observable -> observable
                                .flatMap(throwable -> {
                                    if (new NetworkError(throwable).isAuthFailure())
                                        return getAccessToken();
                                    else if (new NetworkError(throwable).isAuthNotAcceptable())
                                        return getAccessToken();
                                    return Observable.error(throwable);
                                })
                        );
    }


    @Override
    public Observable<String> getUserInfoFromDB() {
        // The database lookup runs on the io scheduler at subscription, and the row is mapped to
        // its full name.
        return
                Observable
                        .fromCallable(() -> db.picsyUserProfileDao().getUserProfileInfo(prefManager.getChildId()))
                        .filter(userProfileTbl -> userProfileTbl != null)
                        .map(userProfileTbl -> userProfileTbl.getFullname())
                        .subscribeOn(Schedulers.io());
    }

    /**
     * Queues the given item's status for posting, then takes the head of the list,
     * sets its status and returns it together with the remaining list.
     */
    @Override
    public Observable<Pair<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>>>
    refreshListOnLeftSwipe(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum> list, String status) {
        // Example: datum X and list [A, B, C] with status s push X's entry, set A's status to s
        // and emit (A, [B, C]). An empty list makes get(0) fail, so the stream errors.
        return Observable
                .fromCallable(() -> new Pair<>(datum, list))
                .map(datumListPair -> {
                    JSONObject objOne = new JSONObject();
                    if (datumListPair.first != null) {
                        try {
                            // datum is the pair's first element, so the null check covers it; the
                            // status sent is the one datum already has, not the status parameter.
                            objOne.put("tagged_data_id", datum.getTaggedDataId().toString());
                            objOne.put("status", datum.getStatus());
                            // Each push adds one entry toward the next batch of three in the
                            // setSubject pipeline.
                            source.onNext(objOne);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return new Pair<>(datumListPair.second.get(0), datumListPair.second);
                })
                .map(pairList -> {
                    // Mutates the caller's list in place, so after this step the caller's own list
                    // has also lost its head.
                    pairList.second.get(0).setStatus(status);
                    pairList.second.remove(0);
                    return new Pair<>(pairList.first, pairList.second);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> setSubject() {
        // A new subject per call, so pipelines from earlier calls stop receiving pushes.
        source = PublishSubject.create();
        // Example: pushes d1, d2 and d3 send one post with a three-entry array; d4 and d5 followed
        // by completion send a second post with two. PublishSubject does not replay, so pushes
        // made before the returned Observable is subscribed are dropped.
        return posts =
                source
                        .buffer(3)
                        .subscribeOn(Schedulers.io())
                        .map(approveList -> getArrays(approveList))
                        .flatMap(jsonArray -> getObservable(jsonArray))
                        .map(aBoolean -> {
                            isDataPost = aBoolean;
                            return aBoolean;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache();

    }

    /**
     * Keeps the order in which the entries were pushed.
     */
    private JSONArray getArrays(List<JSONObject> buffer) {
        JSONArray jsonArray = new JSONArray();
        for (JSONObject object : buffer) {
            jsonArray.put(object);
        }
        return jsonArray;
    }

    /**
     * Emits true only for a 2xx HTTP reply; a non-2xx reply gives false, while thrown errors go
     * through the same auth retry as the fetches.
     */
    private Observable<Boolean> getObservable(JSONArray jsonArray) {
        return Observable.defer(() ->
                apiInterfaceApproveReject.postUserApprovedRejectPhotos(CommonUtils.getHeader(), getPendingApprovePostParams(jsonArray)))
                .map(stringResponse -> {
                    Log.e("getObservable: ", "");
                    stringResponse.body();
                    return stringResponse.raw().isSuccessful();
                }).subscribeOn(Schedulers.io())
                .retryWhen(observable -> observable
                        .flatMap(throwable -> {
                            if (new NetworkError(throwable).isAuthFailure())
                                return getAccessToken();
                            else if (new NetworkError(throwable).isAuthNotAcceptable())
                                return getAccessToken();
                            return Observable.error(throwable);
                        })
                );

    }

    /**
     * update_photos is the array text, for example [{"tagged_data_id":"12","status":…}] with the
     * id as a string; a null array sends an empty value. tag_id comes from preferences, so it is
     * whatever the last loaded page stored.
     */
    private Map<String, String> getPendingApprovePostParams(JSONArray jsonArray) {
        Map<String, String> param = new HashMap<>();
        param.put("op_by_id", "" + CommonUtils.getCurrentUserId());
        param.put("tag_id", prefManagerApproveReject.getTagId());
        if (jsonArray != null) {
            param.put("update_photos", jsonArray.toString());
        } else {
            param.put("update_photos", "");
        }
        return param;
    }

    @Override
    public Observable<Boolean> postApproveRejectedPhotos(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum photo) {
        // Queues the held card like a swipe does, then completes the subject so buffer hands on its
        // last, partial batch. Emits the result of the last batch post once it is done (true when
        // nothing was left to send).
        if (photo != null) {
            try {
                source.onNext(new JSONObject().put("tagged_data_id", photo.getTaggedDataId().toString()).put("status", photo.getStatus()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // After completion the subject accepts no more values, so setSubject must run again before
        // any later swipe.
        source.onComplete();
        // Entries pushed just above only reach the post if posts was already subscribed before
        // this call.
        return posts.last(true).toObservable();
    }
}
