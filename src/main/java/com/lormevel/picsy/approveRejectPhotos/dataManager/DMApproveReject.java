/*
 * Contract for the data layer behind the approve/reject screen: it loads profile and pending
 * photos from the server, reads the user's name from the local database and sends photo decisions
 * in batches. In the implementation shown, setSubject must run before refreshListOnLeftSwipe or
 * postApproveRejectedPhotos, because both push into the subject it creates.
 */
package com.lormevel.picsy.approveRejectPhotos.dataManager;

import androidx.core.util.Pair;

import com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto.Datum;
import com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.UserPendingMatchedPhotos;

import io.reactivex.Observable;

import java.util.List;

public interface DMApproveReject {

    public Observable<List<Datum>> getUserProfilePhotosFromAPI();
    public Observable<UserPendingMatchedPhotos> getPendingApprovedPhotosFromAPI(String url);
    public Observable<String> getUserInfoFromDB();
    public Observable<Boolean> postApproveRejectedPhotos(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum photo);
    /**
     * Emits the list's new head paired with the rest of the list; status is the value set on that
     * head before it is removed.
     */
    public Observable<Pair<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum>>> refreshListOnLeftSwipe(com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum datum, List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum> list,String status);

    public Observable<Boolean> setSubject();
}
