/*
 * Declares the contract for the child dashboard view model, on top of whatever BaseVM already
 * requires. Most getters return MutableLiveData, so observers can watch the value and any holder
 * of the interface can also post to it. Every trigger method returns void and takes no callback,
 * so its results can only reach callers through shared state such as these LiveData holders or the
 * maps below. Observers should subscribe before the triggers run if they need each posted value.
 */
package com.lormevel.picsy.dashBoardChild.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.BottomNavigationPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerPojo;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterData;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.Option;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWrongDatum;
import com.lormevel.picsy.dashBoardChild.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public interface VMChildDashBoard extends BaseVM {
    MutableLiveData<String> activityTitle();
    MutableLiveData<String> shareMessage();

    MutableLiveData<Boolean> netError();
    /**
     * Redeclares BaseVM's errorMsg() with a MutableLiveData<String> return, so callers using this
     * interface can observe it and post to it without casting.
     */
    @Override
    MutableLiveData<String> errorMsg();

    MutableLiveData<Integer> notificationIcon();

    void getActivityTitle();

    MutableLiveData<List<Box>> getDasboardDataResponce_();
    MutableLiveData<Boolean> isFavOrNot();

    /**
     * An interface field is implicitly public static final, so this is a shared constant 0 that no
     * implementation can reassign.
     */
    int schoolphotosResponse2=0;
    /**
     * Returns a plain HashMap rather than LiveData, so writes to it notify no observer; each
     * String key maps to a list of matched-photo Datum items.
     */
    HashMap<String, List<Datum>> matchPhotoMap();


    MutableLiveData<UserProfileTbl> userProfileInfo();
    MutableLiveData<List<DrawerPojo>> drawerDataList();
    MutableLiveData<List<Category>> live_category();
    MutableLiveData<List<Box>> dashboardContent();
    MutableLiveData<ProfilePhotoDatum> userProfilePhotoList();
    MutableLiveData<List<ApprovedPhotoDatum>> approvedUserPhotoList();
    MutableLiveData<List<PendingPhotoDatum>> pendingUserPhotoList();
    MutableLiveData<List<Datum>> matchedUserPhotoList();
    MutableLiveData<List<ReportWrongDatum>> reportMatchedPhotoList();
    MutableLiveData<List<BottomNavigationPojo>> dashboardBottomNavigation();
    MutableLiveData<List<FilterData>> schoolPhotoFilterList();
    MutableLiveData<List<Option>> getFilterOptionsList();
    /**
     * Uses the fully qualified schoolPhoto Datum because the simple name Datum is already imported
     * for the matched-photo type.
     */
    MutableLiveData<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>> schoolPhotoList();
    MutableLiveData<Integer> selectedValue();
    MutableLiveData<Boolean> displaySearchingProfileEmptyScreen();
    MutableLiveData<Boolean> displayChangeProfileEmptyScreen();
    MutableLiveData<CreateMemories> postCommentReportPhoto();
    /**
     * Each String key maps to an org.javatuples Triplet, an immutable holder of one Integer and
     * two Strings.
     */
    MutableLiveData<HashMap<String, Triplet<Integer, String,String>>> selectedFilterLive();
    MutableLiveData<Boolean> isPhotoApproveRejectSuccess();
    MutableLiveData<Boolean> isPhotoDeletedSuccess();
    MutableLiveData<Boolean> deleteBook();

    MutableLiveData<Boolean> isUserLoggedIn();
    void userIsLoggedIn();

    void postCommentForReportPhoto(HashMap<String, String> requestParams);

    void FilterOptionsList(int index);
    void selectedFitler();

    void fetchCategory(int dealPerPage);
    void getSchoolPhoto();
    void getSchoolPhotoFilterApi();
    void getSchoolPhotoWithFilter(HashMap<String, String> hashMap);

    void getDrawerData();
    void getcurrentPosition(int position);
    void fetchBottomNavigationData();
    MutableLiveData<Integer> currentPositionTYpe();
    void childDashBoardData_();
    void childDashBoardDataOffline();
    void childDashBoardDataPubs_();
    void fetchFireBaseConfig();
    void getDashboardData();

    void checkNotification();

    void getApprovedPhoto(long studentId);

    void getApprovedPhotoFromLocal(long studentId);

    void getPendingPhoto();

    void getMatchedPhoto();

    void reportMatchedPhoto();

    void deletedPhoto(String photoId);

    void approveRejectPhoto(String photoId, String action);

    void setEmptyFilter();

    /**
     * Has the same map type as selectedFilterLive(), so a map can be passed between the two
     * holders unchanged.
     */
    MutableLiveData<HashMap<String, Triplet<Integer, String, String>>> lastSelectedFilterLive();

    void saveFilterInUser(String code);

    void updateProfilePhotoCount();

    void wantToDeletePhoto();

    void favPhoto(HashMap<String, Object> map, int approvePhotoFlag);

    void refreshDataOffline();

    void getShareMessage();

    void checkMobileAndEmailVerified();

    void checkAnyUserLoggedIn();

    void updateSaveBookFlag();
}
