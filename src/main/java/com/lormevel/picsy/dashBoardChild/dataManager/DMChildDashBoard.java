/*
 * Defines the contract a child dashboard data manager offers its callers: most reads return RxJava
 * Observables, photo lists come in separate Local and Remote forms, dashboard content is carried
 * as lists of Box, and several void methods start work whose results are not returned directly.
 * Only signatures are fixed here, so caching, threading and error handling belong to the
 * implementing class.
 */
package com.lormevel.picsy.dashBoardChild.dataManager;

import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.UpdateYearBookPageStatus.UpdateYearBookPageStatus;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.BottomNavigationPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerPojo;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterData;
import com.lormevel.picsy.dashBoardChild.pojo.GetDashboardData;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWrongDatum;
import com.lormevel.picsy.dashBoardChild.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.productList.pojo.categoryList.Category;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public interface DMChildDashBoard {

    /**
     * Matched photos have three getters: this one, a Remote one and a Local one, all with the same
     * element type.
     */
    Observable<List<Datum>> getMatchedPhotoList();

    void updateSaveBookFlag();

    Observable<String> getActivityTitle();

    void userIsLoggedIn();

    /**
     * Takes a position and answers with an Integer stream rather than a plain int.
     */
    Observable<Integer> getTypeFilterPOsition(int position);

    Observable<Boolean> checkAnyUserLoggedIn();

    Observable<List<Datum>> getMatchedPhotoListRemote();

    Observable<List<Datum>> getMatchedPhotoListLocal();

    /**
     * Approved photos are requested per album id, in a Local and a Remote form with identical
     * signatures.
     */
    Observable<List<ApprovedPhotoDatum>> getDataApprovedPhotoLocal(long albumId);

    Observable<List<ApprovedPhotoDatum>> getDataApprovedPhotoRemote(long albumId);

    /**
     * Each filter key maps to a Triplet of an Integer and two Strings.
     */
    Observable<HashMap<String, Triplet<Integer, String, String>>> getSelectedFitler();

    void getEmptyFilter();

    /**
     * The request fields go in map; approvePhotoFlag is passed separately.
     */
    Observable<UpdateYearBookPageStatus> dmfavOrUnfav(HashMap<String, Object> map, int approvePhotoFlag);

    void checkMobileAndEmailVerified();

    Observable<List<NotificationTbl>> checkNotification();

    Observable<String> getShareMessage();

    Observable<CreateMemories> deletePhoto(String id);

    /**
     * Dashboard boxes come from several methods: this one and the Local one emit ArrayList of Box,
     * getChildDashBoardData emits List of Box, and the Remote one emits the raw GetDashboardData.
     */
    Observable<ArrayList<Box>> getChildDashBoardData_();

    Observable<ArrayList<Box>> getChildDashBoardDataLocal();

    Observable<GetDashboardData> getChildDashBoardDataRemote();

    /**
     * Both the photo id and the new status are passed as strings.
     */
    Observable<CreateMemories> ApproveRejectPhoto(String id, String status);

    /**
     * Takes a GetDashboardData, such as the Remote call emits, and yields the same ArrayList of
     * Box as the local dashboard read.
     */
    Observable<ArrayList<Box>> getBoxDetail(GetDashboardData getDashboardData);

    /**
     * Pending photos, like approved ones, have separate Local and Remote reads.
     */
    Observable<List<PendingPhotoDatum>> getPendingPhotoListLocal();

    Observable<List<PendingPhotoDatum>> getPendingPhotoListRemote();

    /**
     * Two overloads: one takes a map of string request fields, the other takes no arguments.
     */
    Observable<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>> getSchoolPhoto(HashMap<String, String> map);

    Observable<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>> getSchoolPhoto();

    Observable<CreateMemories> postCommentReportPhoto(HashMap<String, String> map);

    /**
     * A BehaviorSubject hands its latest value to each new subscriber and also lets any holder
     * push new lists with onNext.
     */
    BehaviorSubject<List<Box>> getChildDashBoardDataPublishBoxes_();

    void updateProfilePhotoCount();

    void onClearCalled();

    void fetchFireBaseConfig();

    Observable<List<Box>> getOfflineData();

    void saveFilterChangesInUser(String typeCheckList);

    Observable<List<FilterData>> getSchoolPhotoFilterData();

    Observable<List<BottomNavigationPojo>> fetchBottomNavigationData();

    Observable<List<DrawerPojo>> fetchFireBaseConfigDrawerData();

    /**
     * Unlike most reads here, this returns its value synchronously instead of through an
     * Observable.
     */
    ProfilePhotoDatum getLastUploadedProfilePhoto();

    Observable<List<Box>> getChildDashBoardData();

    Observable<List<ReportWrongDatum>> getReportPhotoData();

    /**
     * Categories are requested by a numeric category id.
     */
    Observable<List<Category>> getCategoryRemoteList(int categoryId);

    /**
     * Answers with a Boolean stream, not a plain boolean.
     */
    Observable<Boolean> wantToDeletePhoto();
}
