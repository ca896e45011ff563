/*
 * Declares a view-model contract for loading profile photos, pending matched photos and user info
 * and for posting updates. Request methods return nothing. Results, retry prompts, completion,
 * empty-data and connection-failure signals arrive instead through MutableLiveData getters that
 * the UI observes, and BaseVM adds the shared progress and error channels.
 */
package com.lormevel.picsy.approveRejectPhotos.viewModel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum;
import com.lormevel.picsy.base.BaseVM;

import java.util.List;

public interface VMApproveReject extends BaseVM {
    void userProfilePhotos();

    MutableLiveData<List<com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto.Datum>> liveUserProfileList();

    void userPendingApprovePhotos(String nextSet);

    /**
     * The String half carries the next-page value from the response; the implementation puts an
     * empty string there when the response has no next link.
     */
    MutableLiveData<Pair<List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>, String>> liveUserPendingApproveList();

    void userInfo();

    MutableLiveData<String> liveUserData();

    /**
     * The implementation names the third parameter selfImage and hands all three arguments to the
     * data manager unchanged.
     */
    void refreshListOnLeftSwipe(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum mDatum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum> mList, String toString);

    MutableLiveData<Pair<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>>> liveRefreshListPair();

    void postApproveRejectPhotos(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum mDatum);

    MutableLiveData<Boolean> showRetryDialog();

    MutableLiveData<Boolean> onPostComplete();

    MutableLiveData<Boolean> liveUpdateNoData();

    MutableLiveData<String> internetError();

    void setSource();

    void ApproveRejectData(final String url);
}
