/*
 * Supplies the child dashboard with its data. It calls the dashboard, photo, album, category and
 * book APIs, caches the results in the local database, and turns remote-config JSON, cached books
 * and saved designs into a list of Box cells. getChildDashBoardData runs two paths that each end
 * in a sorted box list: a remote one (getChildDashBoardDataRemote, then getBoxDetail) and a local
 * one built from the cached dashboard JSON. While the boxes are built, each one is also pushed on
 * its own to the listBoxes subject. The methods share the database handle, two Gson instances and
 * the remote-config instance, and every DAO use depends on createDBInstance having run.
 */
package com.lormevel.picsy.dashBoardChild.dataManager;

import android.text.TextUtils;
import android.util.Log;

import androidx.paging.PagedList;

import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.album.apiManager.ApiInterfaceAlbum;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.dashBoardChild.apiManager.ApiInterfaceChildDashBoard;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.UpdateYearBookPageStatus.UpdateYearBookPageStatus;
import com.lormevel.picsy.dashBoardChild.pojo.DashBoardData;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.BottomNavigationPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerPojo;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterData;
import com.lormevel.picsy.dashBoardChild.pojo.GetDashboardData;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoExif;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWrongDatum;
import com.lormevel.picsy.dashBoardChild.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.apiManager.ApiInterfaceYearBook;
import com.lormevel.picsy.productList.dataManager.DMYearBook;
import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.Pages;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.Settings;
import com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.pojo.AmazonData;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.ProfileFetcher;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.exception.InvalidVisitorIDException;
import com.zoho.salesiqembed.ZohoSalesIQ;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no cache in memory apart from listBoxes and data1. Every list it returns is rebuilt from
 * the API, the database or remote config each time a caller subscribes or calls.
 */
public class DMChildDashBoardImpl extends PicsyBaseDataManager implements DMChildDashBoard {


    Gson gson_ = new GsonBuilder()
            .setLenient()
            .create();
    /**
     * Built once so that the write in getChildDashBoardDataRemote and the read in
     * getLocalDashBoardData use the same generic type for the cached dashboard JSON.
     */
    Type type = new TypeToken<GetDashboardData>() {
    }.getType();
    /**
     * As a BehaviorSubject, it replays its last value to each new subscriber. Every box builder
     * pushes a one-element list, so a subscriber sees the most recent single box, not the whole
     * dashboard.
     */
    BehaviorSubject<List<Box>> listBoxes = BehaviorSubject.create();
    /**
     * Page size and initial load hint are both 10. The config is rebuilt whenever createDBInstance
     * runs.
     */
    PagedList.Config config;
    /**
     * Assigned in createDBInstance. Several API methods call createDBInstance again before they
     * build their chain, which replaces this handle with whatever getInMemoryDatabase returns at
     * that moment.
     */
    PicsyDataBase dataBase;
    /**
     * getDashboardDataCommon and fetchBottomNavigationData reassign this field before reading from
     * it. Its values are whatever Remote Config last activated.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    TrackEvents trackEvents;
    ApiInterfaceChildDashBoard apiInterfaceChildDashBoard;
    ApiInterfaceAlbum apiInterfaceAlbum;
    ApiInterfaceYearBook apiInterfaceYearBook;
    /**
     * Filled only inside the completion callback of fetchFireBaseConfigDrawerData, so its value
     * depends on whether an earlier fetch on this instance has completed.
     */
    List<DrawerPojo> data1;

    /**
     * Sets up the database and builds the three API interfaces from the shared client. Each of
     * these services is used to make its network calls.
     */
    public DMChildDashBoardImpl() {
        createDBInstance();
        trackEvents = TrackEventsImpl.getInstance();
        apiInterfaceChildDashBoard = GetRetrofitClient.getClient().create(ApiInterfaceChildDashBoard.class);
        apiInterfaceAlbum = GetRetrofitClient.getClient().create(ApiInterfaceAlbum.class);
        apiInterfaceYearBook = GetRetrofitClient.getClient().create(ApiInterfaceYearBook.class);
    }

    /**
     * Returns a new object on every call, and each object has its own listBoxes subject and data1.
     * Boxes pushed by one instance are never seen by subscribers of another.
     */
    public static DMChildDashBoardImpl getInstance() {
        return new DMChildDashBoardImpl();
    }

    /**
     * Runs from the constructor and again at the start of several API methods, so dataBase is set
     * before any DAO call those chains make.
     */
    public void createDBInstance() {
        dataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        config = new PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .build();
    }


    @Override
    public Observable<ArrayList<Box>> getChildDashBoardData_() {
        // zip waits until both category lists (book types 1 and 2) and the remote dashboard have
        // each emitted, and it fails if any of them fails. Its value is thrown away and replaced
        // by an empty box list, so a caller gets only the side effects: categories and dashboard
        // are written to the database.
        return Observable.zip(getCategoryRemoteList(1),
                getCategoryRemoteList(2),
                getChildDashBoardDataRemote(), (category, category2, dashBoardData) -> dashBoardData)
                .flatMap(dashBoardData -> Observable.just(new ArrayList<Box>()));


    }

    @Override
    public Observable<ArrayList<Box>> getChildDashBoardDataLocal() {
        // Refreshes the stored conversion rate from remote config before the cached dashboard is
        // read.
        fetchCurrencyValue();
        // The filter drops the empty GetDashboardData that getLocalDashBoardData returns when
        // nothing is cached. reduce still emits its seed on an empty source, so with no cache the
        // result is just the remote-config box list. The seed is computed once, when this method
        // is called.
        return getLocalDashBoardData().filter(dashBoardData -> dashBoardData != null && dashBoardData.getResponse() != null)
                .flatMap(dashBoardData -> Observable.concatArrayDelayError(getGiftCardImageLocal(dashBoardData),
                        createSmallBox()))
                .reduce(getDashboardDataCommon(), (boxes, box) -> {
                    boxes.add(box);
                    return boxes;
                }).toObservable();

    }

    /**
     * Copies the "conversion_rate" value into preferences as a float. A value of 0, which Remote
     * Config's getDouble gives for a missing key, is not written, so the rate stored last time
     * stays.
     */
    private void fetchCurrencyValue() {
        try {
            if (mFirebaseRemoteConfig != null) {
                float conversionValue = (float) mFirebaseRemoteConfig.getDouble("conversion_rate");
                if (conversionValue != 0) {
                    PrefUtils.putFloat(PicsyApplication.getAppContext(), "conversionRate", conversionValue);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets Firebase Analytics user properties from the child profile. School name and birth date
     * are set only when non-empty. The numeric counts become strings by concatenating "". The
     * class is "standard-division" when either part is non-empty: standard "5" with an empty
     * division gives "5-", and an empty standard with division "B" gives "-B".
     */
    public void logUserProperties() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PicsyApplication.getAppContext());

        if (!TextUtils.isEmpty(ProfileFetcher.with().childProfile().fetch().getSchool_name())) {
            firebaseAnalytics.setUserProperty("School_Name", ProfileFetcher.with().childProfile().fetch().getSchool_name());
        }
        firebaseAnalytics.setUserProperty("School_ID", ProfileFetcher.with().childProfile().fetch().getCorporate_id() + "");
        firebaseAnalytics.setUserProperty("user_id", ProfileFetcher.with().childProfile().fetch().getUserid());
        if (!TextUtils.isEmpty(ProfileFetcher.with().childProfile().fetch().getDob())) {
            firebaseAnalytics.setUserProperty("BirthDate", ProfileFetcher.with().childProfile().fetch().getDob());
        }
        firebaseAnalytics.setUserProperty("ProfileCount", ProfileFetcher.with().childProfile().fetch().getTotalProfilePhotos() + "");
        firebaseAnalytics.setUserProperty("MatchedCount", ProfileFetcher.with().childProfile().fetch().getTotal_matched_photos() + "");
        firebaseAnalytics.setUserProperty("UploadsCount", ProfileFetcher.with().childProfile().fetch().getTotal_approved_photos() + "");
        firebaseAnalytics.setUserProperty("School_Photos", ProfileFetcher.with().childProfile().fetch().getNo_of_school_photos() + "");
        String division = !TextUtils.isEmpty(ProfileFetcher.with().childProfile().fetch().getDivision()) ? ProfileFetcher.with().childProfile().fetch().getDivision() : "";
        String standard = !TextUtils.isEmpty(ProfileFetcher.with().childProfile().fetch().getStandard()) ? ProfileFetcher.with().childProfile().fetch().getStandard() : "";
        // When both standard and division are empty, no Class property is set, so any value set
        // before stays in place.
        if (!standard.equals("") ||
                !division.equals(""))
            firebaseAnalytics.setUserProperty("Class", standard + "-" + division);


    }

    @Override
    public Observable<GetDashboardData> getChildDashBoardDataRemote() {
        // Like the local path, this refreshes the stored conversion rate before anything else.
        fetchCurrencyValue();

        // defer rebuilds the API call, including the header and ids, on every subscription.
        // retryWhen resubscribes after a token refresh, so each retry sends a header built after
        // that refresh.
        return Observable.defer(() -> apiInterfaceChildDashBoard.getChildDasBoardApi(CommonUtils.getHeader(),
                CommonUtils.getUserIdDependOnLogin(), CommonUtils.getSchoolId_()))
                .retryWhen(errors -> errors.flatMap(
                        error -> {
                            if (new NetworkError(error).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(error).isAuthNotAcceptable()) {
                                return getAccessToken();

                            }
                            return Observable.error(error);
                        }
                ))
                .flatMap(dashBoardData -> {
                    try {
                        // A Firebase token is taken as stored when the preference differs from the
                        // default "1", and only then is push enabled for live chat. Any exception
                        // in the chat setup is caught here so it cannot stop the dashboard from
                        // loading.
                        if (!PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1").equals("1")) {
                            ZohoLiveChat.Notification.enablePush(PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1"), true);
                        }
                        ZohoLiveChat.Notification.disableInApp();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs only when the response status is true. With a false status nothing is
                    // cached or tracked, and the response is still emitted unchanged at the end.
                    if (dashBoardData.getResponse().getStatus()) {
                        // Looks up the locally stored profile under the server user's id. It is
                        // null when the response has no data or no user, or when no row exists for
                        // that id.
                        UserProfileTbl useProfileLocal = dashBoardData.getResponse().getData() != null ? dashBoardData.getResponse().getData().getUser() != null ? dataBase.picsyUserProfileDao().getUserProfileInfo(dashBoardData.getResponse().getData().getUser().getUserid()) : null : null;
                        // Only a logged-in user with a local profile gets the full super
                        // properties and chat visitor details. A dob of "0000-00-00" is sent as an
                        // empty string.
                        if (useProfileLocal != null && CommonUtils.isAnyUserLogedIn()) {

                            trackEvents.userSuperProperties(useProfileLocal.getFirstname(), useProfileLocal.getLastname(), useProfileLocal.getUserid(), useProfileLocal.getEmail(),
                                    useProfileLocal.getPhone_number(), useProfileLocal.getDob().equals("0000-00-00") ? "" : useProfileLocal.getDob(), "", "", useProfileLocal.getGender(), useProfileLocal.getReferralCode());


                            // Copies fields that are kept only on the device (intro done, filter
                            // data, hide-photo flag, redeem code) onto the server user before it
                            // is saved below. Without this, the insert would replace them with the
                            // server's values.
                            dashBoardData.getResponse().getData().getUser().setIntroDone(useProfileLocal.isIntroDone());
                            dashBoardData.getResponse().getData().getUser().setFilterData(useProfileLocal.getFilterData());
                            dashBoardData.getResponse().getData().getUser().setWantToHidePhoto(useProfileLocal.isWantToHidePhoto());
                            dashBoardData.getResponse().getData().getUser().setRedeemCode(useProfileLocal.getRedeemCode());
                            ZohoSalesIQ.Visitor.setName(useProfileLocal.getFirstname() + " " + useProfileLocal.getLastname());

                            // getCountry_code() is numeric, so adding it to the phone string
                            // concatenates the two. Code 44 with phone "12345" gives "4412345". A
                            // code of 0 leaves the phone number unchanged.
                            ZohoSalesIQ.Visitor.setContactNumber(useProfileLocal.getCountry_code() != 0 ? (useProfileLocal.getCountry_code()) + useProfileLocal.getPhone_number() : useProfileLocal.getPhone_number());

                            ZohoSalesIQ.Visitor.setEmail(useProfileLocal.getEmail());
                            try {
                                // registerVisitor declares InvalidVisitorIDException. It is caught
                                // here so a rejected id does not stop the caching below.
                                ZohoSalesIQ.registerVisitor(useProfileLocal.getUserid());
                            } catch (InvalidVisitorIDException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Used when no local profile exists or no user is logged in. The
                            // server user is tracked with empty first and last names, and nothing
                            // is sent to live chat.
                            if (dashBoardData.getResponse().getData() != null && dashBoardData.getResponse().getData().getUser() != null) {
                                UserProfileTbl user = dashBoardData.getResponse().getData().getUser();
                                trackEvents.userSuperProperties("", "", user.getUserid(), user.getEmail(),
                                        user.getPhone_number(), user.getDob().equals("0000-00-00") ? "" : user.getDob(), "", "", user.getGender(), user.getReferralCode());

                            }
                        }
                        // Saves the server user, which already carries the merged local-only
                        // fields, so the next lookup by user id finds the merged row.
                        if (dashBoardData.getResponse().getData() != null && dashBoardData.getResponse().getData().getUser() != null) {
                            dataBase.picsyUserProfileDao().insertUserProfile(dashBoardData.getResponse().getData().getUser());
                        }
                        // Called after the profile insert. Each property is read through
                        // ProfileFetcher.
                        logUserProperties();
                        // Stores the entire response as JSON under the current user id.
                        // getLocalDashBoardData later reads this row back with the same Gson and
                        // type.
                        DashBoardData dashBoardData2 = new DashBoardData();
                        dashBoardData2.setDashBoardData(gson_.toJson(dashBoardData, type));
                        dashBoardData2.setUserid(CommonUtils.getUserIdDependOnLogin());
                        dataBase.childDashBoardDao().insertDashBoardData(dashBoardData2);
                    }
                    return Observable.just(dashBoardData);
                });

    }

    /**
     * Builds the boxes for the remote path in a fixed order: gift card, small cell box, then saved
     * designs. concatArrayDelayError runs the next source even if one fails and reports the error
     * at the end. A source that filters itself out adds nothing to the remote-config seed list.
     */
    @Override
    public Observable<ArrayList<Box>> getBoxDetail(GetDashboardData dashBoardData) {

        return Observable.concatArrayDelayError(getGiftCardImage(dashBoardData),
                createSmallBox(), getMySavedDesign()).reduce(getDashboardDataCommon(), (boxes, box) -> {
            boxes.add(box);

            return boxes;
        }).toObservable();
    }


    private ArrayList<Box> getDashboardDataCommon() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String json = mFirebaseRemoteConfig.getString("dashboardJson");

        Type listType = new TypeToken<ArrayList<Box>>() {
        }.getType();
        ArrayList<Box> boxList = new ArrayList<>();
        try {
            boxList = gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return boxList;
    }


    @Override
    public void onClearCalled() {
        // Flushes the events queued by trackEvents when the owner is cleared.
        trackEvents.flushEvents();
    }

    /**
     * Observable.just("").flatMap delays the database read until subscription, so it runs on the
     * subscriber's scheduler and not at call time.
     */
    Observable<GetDashboardData> getLocalDashBoardData() {
        return Observable.just("").flatMap(s -> {
            GetDashboardData dashBoardData = new GetDashboardData();
            // Reads the cached row twice, once for the null check and once to parse it. When no
            // row exists it returns a GetDashboardData with no response, which callers filter out.
            return Observable.just(dataBase.childDashBoardDao().getUserProfileInfo(CommonUtils.getUserIdDependOnLogin()) != null ? (GetDashboardData) gson_.fromJson(dataBase.childDashBoardDao().getUserProfileInfo(CommonUtils.getUserIdDependOnLogin()).getDashBoardData(), type) : dashBoardData);
        });
    }

    /**
     * Parses the child profile's filter JSON into a map whose keys are strings and whose values
     * are triplets. Gson returns null for a null or empty string, and that case becomes an empty
     * map, so subscribers always get a map.
     */
    @Override
    public Observable<HashMap<String, Triplet<Integer, String, String>>> getSelectedFitler() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Type type = new TypeToken<HashMap<String, Triplet<Integer, String, String>>>() {
        }.getType();
        HashMap<String, Triplet<Integer, String, String>> selectedFilterList = gson.fromJson(ProfileFetcher.with().childProfile().fetch().getFilterData(), type);
        if (selectedFilterList != null) {
            return Observable.just(selectedFilterList);
        } else {
            return Observable.just(new HashMap<String, Triplet<Integer, String, String>>());
        }
    }

    @Override
    public void getEmptyFilter() {
        // If the DAO stores this empty string as the filter data, getSelectedFitler will then
        // parse it as null and emit an empty map.
        dataBase.picsyUserProfileDao().updateFilterToEmpty("");

    }

    @Override
    public Observable<Integer> getTypeFilterPOsition(int position) {

        return Observable.just(position);

    }

    /**
     * Read-modify-write on the child's profile row. A row must exist for getChildId(), because the
     * result is used without a null check. The write replaces the whole row through
     * insertUserProfile.
     */
    @Override
    public void saveFilterChangesInUser(String data) {
        UserProfileTbl userProfileTbl = dataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        userProfileTbl.setFilterData(data);
        dataBase.picsyUserProfileDao().insertUserProfile(userProfileTbl);

    }

    @Override
    public Observable<String> getActivityTitle() {
        // Retail profiles get the "my photos" label and others the "my uploads" label. Both are
        // looked up through MobileConstantUtility.
        return Observable.just(MobileConstantUtility.getConstant_value(ProfileFetcher.with().childProfile().fetch().isIs_retail() ?
                MobileConstantUtility.K_LBL_MY_PHOTOS : MobileConstantUtility.K_MY_UPLOADS));
    }

    @Override
    public ProfilePhotoDatum getLastUploadedProfilePhoto() {
        return dataBase.profilePhotoDao().getLastUploadedProfilePhoto();
    }

    /**
     * Adds one to the stored profile photo count, reading it through getTotal_profile_photos and
     * writing it through setTotalProfilePhotos. Like saveFilterChangesInUser, this needs an
     * existing profile row for the child id.
     */
    @Override
    public void updateProfilePhotoCount() {
        UserProfileTbl userProfileTbl = dataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        userProfileTbl.setTotalProfilePhotos(userProfileTbl.getTotal_profile_photos() + 1);
        dataBase.picsyUserProfileDao().insertUserProfile(userProfileTbl);

    }

    @Override
    public Observable<List<Category>> getCategoryRemoteList(int bookType) {
        return apiInterfaceYearBook.getCategoryList(CommonUtils.getHeader(),
                bookType).
                map(categoryList -> {
                    // The categories stored for this book type are deleted only once a response
                    // has arrived. A failed request therefore leaves the old cache in place, and a
                    // successful one replaces it completely.
                    dataBase.categoryListDao().deleteCategory(bookType);
                    return categoryList.getResponse().getData();
                }).flatMapIterable(categories -> categories)
                .map(category -> {
                    // Each category is tagged with the book type it was requested for before it is
                    // inserted, so deleteCategory(bookType) can remove exactly this set next time.
                    category.setBookType(bookType);
                    dataBase.categoryListDao().insertCategory(category);
                    return category;
                }).toList().toObservable();
    }

    @Override
    public BehaviorSubject<List<Box>> getChildDashBoardDataPublishBoxes_() {
        // Returns the shared subject itself, so callers see every single-box push made by this
        // instance's builders.
        return listBoxes;
    }

    private boolean wantToDisplayBanner(UserProfileTbl userProfileInfo) {
        // True only when the yearbook count is above 0, the profile is retail and there are no
        // profile photos. Because retail is also required on its own, the matched or approved
        // check never changes the result. Count 2, retail, 0 profile photos gives true; the same
        // with 3 profile photos, or non-retail, gives false.
        return userProfileInfo.getYearbook_count() > 0 && (userProfileInfo.isIs_retail()
                || userProfileInfo.getTotal_matched_photos() > 0 ||
                userProfileInfo.getTotal_approved_photos() > 0) && userProfileInfo.isIs_retail()
                && userProfileInfo.getTotal_profile_photos() <= 0;
    }

    private boolean wantToDisplayCalendarBanner(UserProfileTbl userProfileInfo) {
        // True when the calendar book count is above 0 and the profile is retail or has at least
        // one matched or approved photo. Count 1, non-retail, 0 matched and 2 approved gives true;
        // count 0 always gives false.
        return userProfileInfo.getCalendarbook_count() > 0 && (userProfileInfo.isIs_retail()
                || userProfileInfo.getTotal_matched_photos() > 0 ||
                userProfileInfo.getTotal_approved_photos() > 0);
    }

    /**
     * Turns a saved photo-print page JSON into one PhotoPrintElement per entry in that page's
     * "objects" array. It returns null when "pages" has no keys or when any required field (src,
     * the crop, size, scale and position numbers, imageId, the background fill path) is missing or
     * of the wrong type, because the JSONException is caught below.
     */
    private List<PhotoPrintElement> convertStringToPhotoPrintElement(String pageDetail, long teplateId, int prdType) {
        JSONObject options = null;
        try {
            options = new JSONObject(pageDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject page = options.getJSONObject("pages");
            Iterator<String> keys = page.keys();
            // Only the first key the iterator yields is converted. Any further pages in the JSON
            // are ignored.
            if (keys.hasNext()) {
                String pageKey = keys.next();
                List<PhotoPrintElement> photoPrintElements = new ArrayList<>();
                // The objects array is looked up again on every pass and for every element. Each
                // element then reads its required fields with getX, which throws if a field is
                // absent, and reads optional fields only after a has() check.
                for (int i = 0; i < page.getJSONObject(pageKey).
                        getJSONArray("objects").length(); i++) {
                    JSONObject data = page.getJSONObject(pageKey).
                            getJSONArray("objects").getJSONObject(i);
                    PhotoPrintElement photoPrintElement = new PhotoPrintElement();
                    photoPrintElement.setPageKey(pageKey);
                    photoPrintElement.setSrc(data.getString("src"));
                    if (data.has("imageQuality")) {
                        photoPrintElement.setImageQuality(data.getInt("imageQuality"));
                    }

                    if (data.has("wrap")) {
                        photoPrintElement.setWrap(data.getString("wrap"));
                    }
                    if (data.has("wrap_thickness")) {
                        photoPrintElement.setWrapThickness(data.getInt("wrap_thickness"));
                    }

                    photoPrintElement.setCropX(data.getDouble("cropX"));
                    photoPrintElement.setCropY(data.getDouble("cropY"));
                    photoPrintElement.setOriImageHeight(data.getDouble("oriImageHeight"));
                    photoPrintElement.setOriImageWidth(data.getDouble("oriImageWidth"));
                    photoPrintElement.setEh(data.getDouble("eh"));
                    photoPrintElement.setEw(data.getDouble("ew"));
                    photoPrintElement.setWidth(data.getDouble("width"));
                    photoPrintElement.setHeight(data.getDouble("height"));
                    photoPrintElement.setScaleX(data.getDouble("scaleX"));
                    photoPrintElement.setScaleY(data.getDouble("scaleY"));
                    photoPrintElement.setLeft(data.getDouble("left"));
                    photoPrintElement.setTop(data.getDouble("top"));
                    photoPrintElement.setImageId(data.getString("imageId"));
                    // The preview is sized by the mask, as the print's pages are: a photo print's
                    // is the print's size, another's the photo's size times its scale.
                    photoPrintElement.setUpperwaliH(prdType == 12 ? options.getDouble("height") : data.getDouble("height") * data.getDouble("scaleY"));
                    // With a type other than 12, width 300 and scaleX 0.5 give 150. With type 12,
                    // every element takes the top-level "width" of the document, whatever its own
                    // size.
                    photoPrintElement.setUpperwaliW(prdType == 12 ? options.getDouble("width") : data.getDouble("width") * data.getDouble("scaleX"));
                    if (data.has("noOfPrints")) {
                        photoPrintElement.setNoOfPrints(data.getInt("noOfPrints"));
                    }
                    if (data.has("isGoogleImage")) {
                        photoPrintElement.setGoogleImage(data.getBoolean("isGoogleImage"));
                    }
                    if (data.has("frameId")) {
                        photoPrintElement.setFrameId(data.getInt("frameId"));
                    }
                    // The filters string is stored as given and then parsed as a JSON array. Only
                    // the first entry's "filterName" is kept. A string that is not a JSON array
                    // throws JSONException, and the whole method then returns null.
                    if (data.has("filters")) {
                        photoPrintElement.setFilters(data.getString("filters"));
                        JSONArray arrayfilter = new JSONArray(photoPrintElement.getFilters());
                        if (arrayfilter.length() > 0) {
                            if (arrayfilter.length() > 0) {
                                JSONObject jsonObject = (JSONObject) arrayfilter.get(0);
                                photoPrintElement.setFilterName(jsonObject.getString("filterName"));
                            }

                        }
                    }

                    photoPrintElement.setTemplateId(teplateId);
                    // Every element of a page gets the same background colour, read from the
                    // page's background.section.common.color.fill path.
                    photoPrintElement.setBackgroundColor(page.getJSONObject(pageKey)
                            .getJSONObject("background")
                            .getJSONObject("section")
                            .getJSONObject("common")
                            .getJSONObject("color").
                                    getString("fill"));

                    photoPrintElements.add(photoPrintElement);
                }
                return photoPrintElements;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns the user's saved books from the database into UserSavedDesign rows. take(1) keeps only
     * the first list the query emits, so the stream completes and toList can emit. The final
     * filter drops an empty list, so getMySavedDesign then gets nothing from this source.
     */
    private Observable<List<UserSavedDesign>> getPhotobookCalendarList() {
        return dataBase.productListDao().loadAllUserCopy().take(1).toObservable().flatMapIterable(list -> list)
                .map(data -> {
                    // The stored JSON strings are parsed back with the @Expose-only Gson. The
                    // sizes list is parsed only when its string is non-empty.
                    data.setYearbookDescription(gson.fromJson(data.getYearbookDescription1(), YearBookDescription.class));
                    if (!TextUtils.isEmpty(data.getSizesAvailableString())) {
                        data.setSizesAvailable(gson.fromJson(data.getSizesAvailableString(), new TypeToken<List<Integer>>() {
                        }.getType()));
                    }

                    data.setSettings(gson.fromJson(data.getSettingsString(), Settings.class));
                    data.setConfig(gson.fromJson(data.getConfigString(), Config.class));
                    // A template is attached only for books with a user copy id. It comes from
                    // that copy's page 1, and only when the page row exists and its template
                    // string is non-empty.
                    if (data.getUserYearbookId() != 0) {
                        UserPages pages = dataBase.userProductPageDao().getParticularPageDetail(data.getUserYearbookId(), 1L);
                        TemplateDetail details = null;
                        if (pages != null) {
                            if (!TextUtils.isEmpty(pages.getTemplateDetail())) {
                                details = gson.fromJson(pages.getTemplateDetail(), TemplateDetail.class);
                            }
                        }

                        if (details != null) {
                            data.setTemplateDetail(details);
                        }
                    }

                    UserSavedDesign design = new UserSavedDesign();
                    design.setId(data.getUserYearbookId());
                    if (!TextUtils.isEmpty(data.getInvitationLink())) {
                        design.setInvitationLink(data.getInvitationLink());
                    }
                    design.setAlbumId(data.getAlbumId());
                    design.setBookType(data.getBookType());
                    if (data.getYearbookDescription() != null) {
                        design.setDescription(data.getYearbookDescription().getDescription());
                        design.setPrice(data.getYearbookDescription().getPrice());
                        design.setSize(data.getYearbookDescription().getSize());
                    }
                    design.setEstdDelivery(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_5_7_WORKING_DAYS));
                    design.setLargeImage(data.getImgHttpLarge());
                    design.setThumbImage(data.getImgHttpThumb());
                    design.setLastModifiedDate(data.getLastModifiedDate());
                    design.setOrderLink(data.getOrderLink());
                    if (data.getTemplateDetail() != null) {
                        design.setTemplateDetail(data.getTemplateDetail());
                    }
                    design.setTitle(data.getYearbookName());
                    if (data.getProductHeight() != null && data.getProductWidth() != null) {
                        // Marks a book as square when height equals width, compared as doubles, so
                        // 20 and 20.0 match. If either dimension is missing, the book is not
                        // square.
                        design.setSquareBook(data.getProductHeight().doubleValue() == data.getProductWidth().doubleValue());
                    } else {
                        design.setSquareBook(false);
                    }

                    // Book designs get -1 prints, whereas getOtherSavedDesign copies the real
                    // print count from the stored print.
                    design.setNoOfPrints(-1L);
                    return design;

                })
                .toList()
                .toObservable().filter(userSavedDesigns -> userSavedDesigns.size() > 0);
    }


    /**
     * Upserts one page of a partner book. Nothing is stored while logged out. The row is keyed by
     * book id, page index and voucher code.
     */
    private void insertPagesIntoDB(long userbookId, Pages pages, String vouchercode) {
        if (!CommonUtils.isAnyUserLogedIn()) {
            return;
        }
        pages.setYearBookId(userbookId);
        if (pages.getImageData() != null) {
            // Large and thumb images come from the first image entry, so a non-null image list is
            // expected to have at least one item.
            pages.setLarge(pages.getImageData().get(0).getLarge());
            pages.setThumb(pages.getImageData().get(0).getThumb());
            pages.setImageDataString(gson.toJson(pages.getImageData()));
        }
        pages.setVoucherCode(vouchercode);
        Pages localPageData = dataBase.collaborationDatumPagesDao().getParticularPageDetail(userbookId, pages.getPageIndex(), vouchercode);
        if (localPageData != null) {

            // A missing date counts as 0. The server page replaces the local one only when
            // strictly newer: server set and local missing replaces it, while both missing or
            // equal times keep the local row.
            long serverLastModifedTime = pages.getLastModifiedDate() != null
                    ? CommonUtils.getTimeInMilliSecondFromDate(pages.getLastModifiedDate()) : 0;
            long localLastModifedTime = localPageData.getLastModifiedDate() != null
                    ? CommonUtils.getTimeInMilliSecondFromDate(localPageData.getLastModifiedDate()) : 0;
            if (serverLastModifedTime > localLastModifedTime) {
                // Reusing the local uid makes the insert overwrite the existing row and not add a
                // second row for the same page.
                pages.setUid(localPageData.getUid());
                dataBase.collaborationDatumPagesDao().insert(pages);
            }
        } else {
            dataBase.collaborationDatumPagesDao().insert(pages);
        }
    }

    /**
     * For each partner book with a user copy id, attaches the template from that copy's page 1,
     * just as getGiftCardImage does. The mapped list is then replaced by one new Box with no
     * fields set.
     */
    public Observable<Box> getData(GetDashboardData dashBoardData) {
        return Observable.fromIterable(dashBoardData.getResponse().getData().getPartnerBooks()).map(collaborationDatum -> {
            if (collaborationDatum.getUserYearbookId() != 0) {
                UserPages pages = dataBase.userProductPageDao().getParticularPageDetail(collaborationDatum.getUserYearbookId(), 1L);
                TemplateDetail details = null;
                if (pages != null) {
                    if (!TextUtils.isEmpty(pages.getTemplateDetail())) {
                        details = gson.fromJson(pages.getTemplateDetail(), TemplateDetail.class);
                    }
                }

                if (details != null) {
                    collaborationDatum.setTemplateDetails(details);
                }
            }
            return collaborationDatum;
        }).toList().map(collaborationDatums -> new Box()).toObservable();

    }

    private void deleteInActiveBookData(List<CollaborationDatum> copylist) {
        // Collects the user copy ids of the given books and passes them to deleteInActiveBookData.
        // It subscribes right away on the calling thread and ignores the result.
        Observable.just(copylist).flatMapIterable(collaborationDatumList -> collaborationDatumList)
                .map(collaborationDatum -> collaborationDatum.getUserYearbookId())
                .toList().toObservable().flatMap(copyIds -> {
                    dataBase.collaborationDatumDao().deleteInActiveBookData(copyIds);
                    return Observable.just(copyIds);
                }).subscribe(longs -> {

                });
    }

    private Observable<CollaborationDatum> insertBookData(CollaborationDatum collaborationDatum) {
        if (!CommonUtils.isAnyUserLogedIn()) {
            return Observable.just(collaborationDatum);
        }
        if (collaborationDatum.getYearbookDescription() != null) {
            String description = gson.toJson(collaborationDatum.getYearbookDescription());
            collaborationDatum.setYearbookDescription1(description);
            if (collaborationDatum.getSizesAvailable() != null && !collaborationDatum.getSizesAvailable().isEmpty()) {
                collaborationDatum.setSizesAvailableString(gson.toJson(collaborationDatum
                        .getSizesAvailable()));
            }

            collaborationDatum.setYearbookDescription(gson.fromJson(description,
                    YearBookDescription.class));
        }
        String settingsString = gson.toJson(collaborationDatum.getSettings());
        String configString = gson.toJson(collaborationDatum.getConfig());
        collaborationDatum.setEstDelivery(
                getEstDelivery()
        );
        collaborationDatum.setSettingsString(settingsString);
        collaborationDatum.setConfigString(configString);
        collaborationDatum.setSettings(gson.fromJson(settingsString, Settings.class));
        collaborationDatum.setConfig(gson.fromJson(configString, com.lormevel.picsy.productList.pojo.yearBookList.Config.class));
        // When a master row already exists for this yearbook id and voucher code, its stored
        // last-modified date is copied onto the incoming book, so the insert keeps the local date
        // and not the server's.
        CollaborationDatum masterItem = dataBase.collaborationDatumDao().
                getParticularMasterItem(collaborationDatum.getYearbookId(),
                        collaborationDatum.getVoucherCode());
        if (masterItem != null) {
            collaborationDatum.setLastModifiedDate(masterItem.getLastModifiedDate());
        }
        dataBase.collaborationDatumDao().insert(collaborationDatum);

        return Observable.just(collaborationDatum);
    }

    private String getEstDelivery() {
        // Uses the "est_delivery" remote-config string. An empty value falls back to the local
        // working-days constant.
        String estDelivery = FirebaseRemoteConfig.getInstance().getString("est_delivery");
        return TextUtils.isEmpty(estDelivery) ?
                MobileConstantUtility.getConstant_value(MobileConstantUtility.k_5_7_WORKING_DAYS) : estDelivery;
    }

    @Override
    public Observable<List<ApprovedPhotoDatum>> getDataApprovedPhotoLocal(long albumId) {
        // An album id of -1 selects every cached approved photo; any other id selects that album's
        // photos. In both cases the EXIF object is rebuilt from its stored JSON column.
        if (albumId == -1) {
            return Observable.fromIterable(dataBase.childDashBoardDao().getApprovePhotoList()).map(approvedPhotoDatum -> {
                approvedPhotoDatum.setExif(gson.fromJson(approvedPhotoDatum.getExif1(),
                        PhotoExif.class));
                return approvedPhotoDatum;
            }).toList().toObservable();
        } else {
            return Observable.fromIterable(dataBase.childDashBoardDao().getAlbumPhotoList(albumId)).map(approvedPhotoDatum -> {
                approvedPhotoDatum.setExif(gson.fromJson(approvedPhotoDatum.getExif1(),
                        PhotoExif.class));
                return approvedPhotoDatum;
            }).toList().toObservable();
        }

    }

    @Override
    public Observable<List<ApprovedPhotoDatum>> getDataApprovedPhotoRemote(long albumId) {
        // Both branches share one pattern. When the response status is true, the old cache (all
        // approved photos, or this album's photos) is deleted, the new list is inserted and the
        // result is read back through getDataApprovedPhotoLocal. A false status emits an empty
        // list and leaves the cache as it was.
        if (albumId == -1) {
            return apiInterfaceChildDashBoard.getApprovedPhotoApi(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin()).
                    flatMap(photo -> {
                        if (photo.getResponse().getApproveUserPhotos().getStatus()) {
                            dataBase.childDashBoardDao().deleteApprovePhoto();
                            return Observable.fromIterable(photo.getResponse().getApproveUserPhotos().getData()).map(approvedPhotoDatum -> {
                                // EXIF goes into the string column so it can be stored. Parsing it
                                // back gives the in-memory photo the same @Expose-only EXIF that a
                                // later local read produces.
                                String exifString = gson.toJson(approvedPhotoDatum.getExif());
                                approvedPhotoDatum.setExif1(exifString);
                                approvedPhotoDatum.setExif(gson.fromJson(exifString, PhotoExif.class));
                                return approvedPhotoDatum;
                            }).toList().toObservable().flatMap(approvedPhotoDatums -> {
                                dataBase.childDashBoardDao().insertApprovePhotes(approvedPhotoDatums);
                                return getDataApprovedPhotoLocal(albumId);
                            });


                        } else {
                            return Observable.just(new ArrayList<ApprovedPhotoDatum>());
                        }
                    });
        } else {
            return apiInterfaceAlbum.getAlbumSpecificPhotos(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin(), "" + albumId).
                    flatMap(photo -> {
                        if (photo.getResponse().getApproveUserPhotos().getStatus()) {
                            dataBase.childDashBoardDao().deleteAlbumSpecificPhotos(albumId);
                            return Observable.fromIterable(photo.getResponse().getApproveUserPhotos().getData()).map(approvedPhotoDatum -> {
                                String exifString = gson.toJson(approvedPhotoDatum.getExif());
                                approvedPhotoDatum.setExif1(exifString);
                                approvedPhotoDatum.setExif(gson.fromJson(exifString, PhotoExif.class));

                                return approvedPhotoDatum;
                            }).toList().toObservable().flatMap(approvedPhotoDatums -> {
                                dataBase.childDashBoardDao().insertApprovePhotes(approvedPhotoDatums);
                                return getDataApprovedPhotoLocal(albumId);
                            });


                        } else {
                            return Observable.just(new ArrayList<ApprovedPhotoDatum>());
                        }
                    });
        }

    }

    @Override
    public Observable<List<PendingPhotoDatum>> getPendingPhotoListLocal() {
        // Observable.just evaluates its argument right away, so the database read runs on the
        // caller's thread when this method is called, not when the observable is subscribed.
        return Observable.just(dataBase.childDashBoardDao().getPendingPhotoList());
    }

    @Override
    public Observable<List<PendingPhotoDatum>> getPendingPhotoListRemote() {
        // Inserts the pending list and emits it without checking the response status.
        return apiInterfaceChildDashBoard.getPendingPhotoApi(CommonUtils.getHeader(), CommonUtils.getChildId()).flatMap(photo -> {
            Observable.just(photo.getResponse().getPendingUserPhotos());

            dataBase.childDashBoardDao().insertPendingPhoto(photo.getResponse().getPendingUserPhotos().getData());
            return Observable.just(photo.getResponse().getPendingUserPhotos().getData());
        });
    }

    @Override
    public Observable<List<Datum>> getMatchedPhotoList() {
        // concat emits the cached matched list first (read at call time, because it is inside
        // Observable.just) and then the fresh API list after it is inserted. This version does not
        // check the response status before inserting.
        createDBInstance();
        return Observable.concat(Observable.just(dataBase.childDashBoardDao().getMatchedPhotoList()),
                apiInterfaceChildDashBoard.getMatchedPhotoApi(CommonUtils.getHeader(), CommonUtils.getChildId(), "1").flatMap(photo -> {
                    Observable.just(photo.getResponse().getData());
                    dataBase.childDashBoardDao().insertMatchedPhoto(photo.getResponse().getData());
                    return Observable.just(photo.getResponse().getData());

                }));

    }


    @Override
    public Observable<List<Datum>> getMatchedPhotoListLocal() {

        // Like the pending list, the read happens when this method is called, on the caller's
        // thread.
        return Observable.just(dataBase.childDashBoardDao().getMatchedPhotoList());
    }

    @Override
    public Observable<List<Datum>> getMatchedPhotoListRemote() {
        return apiInterfaceChildDashBoard.getMatchedPhotoApi(CommonUtils.getHeader(), CommonUtils.getChildId(), "1").flatMap(photo -> {
            // A false status emits an empty list and leaves the cached matched photos as they
            // were. A true status inserts the new list into the cache and emits it.
            if (photo.getResponse().getStatus()) {

                dataBase.childDashBoardDao().insertMatchedPhoto(photo.getResponse().getData());
                return Observable.just(photo.getResponse().getData());
            } else {
                return Observable.just(new ArrayList<Datum>());
            }
        });

    }

    @Override
    public Observable<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>> getSchoolPhoto() {
        createDBInstance();
        // Passes the school id, child id and the value 100 to the API and emits the response's
        // data list. It is the only photo call here that sets its own schedulers: it subscribes on
        // io and delivers on the main thread. The other calls leave scheduling to their callers.
        return Observable.defer(() -> apiInterfaceChildDashBoard.getSchoolPhotoApi(CommonUtils.getHeader(), CommonUtils.getSchoolId_(),
                CommonUtils.getChildId(), 100).flatMap(schoolPhoto -> Observable.just(schoolPhoto.getResponse().getData())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<List<com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum>> getSchoolPhoto(HashMap<String, String> keyValue) {
        createDBInstance();
        // Same request as the overload above, with the caller's filter key-value map added and no
        // schedulers set.
        return Observable.defer(() -> apiInterfaceChildDashBoard.getSchoolPhotoFilterApi(CommonUtils.getHeader(), CommonUtils.getSchoolId_(),
                CommonUtils.getChildId(), 100, keyValue).flatMap(schoolPhoto -> Observable.just(schoolPhoto.getResponse().getData())));

    }

    @Override
    public Observable<List<FilterData>> getSchoolPhotoFilterData() {
        createDBInstance();
        // Fetches the available filter data for the school and emits its data list.
        return Observable.defer(() -> apiInterfaceChildDashBoard.getSchollPhotoFilterData(CommonUtils.getHeader(),
                CommonUtils.getSchoolId_()).flatMap(filterDetail -> Observable.just(filterDetail.getResponse().getData())));
    }

    @Override
    public Observable<List<ReportWrongDatum>> getReportPhotoData() {
        createDBInstance();
        // Fetches the report-photo data for the report screen and emits its data list.
        return Observable.defer(() -> apiInterfaceChildDashBoard.getReportPhotoData(CommonUtils.getHeader())
                .flatMap(reportWorngPhoto -> Observable.just(reportWorngPhoto.getResponse().getData())));
    }

    @Override
    public Observable<CreateMemories> postCommentReportPhoto(HashMap<String, String> map) {
        createDBInstance();

        // Sends the caller's map as given. defer delays building the call until subscription.
        return Observable.defer(() -> apiInterfaceChildDashBoard.postCommentReportPhoto(CommonUtils.getHeader(), map));
    }

    @Override
    public Observable<CreateMemories> deletePhoto(String imageIds) {
        createDBInstance();
        HashMap<String, String> imageId = new HashMap<>();
        imageId.put("image_id", imageIds);
        // imageIds is a comma-separated list, sent as a single "image_id" value.
        return Observable.defer(() -> apiInterfaceChildDashBoard.deletePhoto(CommonUtils.getHeader(), imageId))
                .flatMap(createMemories -> {
                    // The count comes from splitting on commas: "12,15,20" gives 3 and "12,15,"
                    // gives 2, because split drops trailing empty strings. The local update runs
                    // on any response that arrives, without a status check, and it needs an
                    // existing profile row for the child id.
                    int totalDeletedPhoto = imageIds.split(",").length;
                    UserProfileTbl prof = dataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
                    prof.setTotal_approved_photos(prof.getTotal_approved_photos() - totalDeletedPhoto);
                    dataBase.picsyUserProfileDao().insertUserProfile(prof);
                    // The same ids are removed from the approved-photo cache and from the upload
                    // transactions.
                    dataBase.childDashBoardDao().deleteSelectedApprovedPhotos(imageIds.split(","));
                    dataBase.uploadImageTransactionDao().deleteImageIfExists(imageIds.split(","));
                    return Observable.just(createMemories);
                });
    }

    @Override
    public Observable<CreateMemories> ApproveRejectPhoto(String imageIds, String status) {
        createDBInstance();
        // The request body carries the ids, the parent's id as "userid", and the caller's status
        // string.
        HashMap<String, String> imageId = new HashMap<>();
        imageId.put("image_id", imageIds);
        imageId.put("userid", CommonUtils.getParentId());
        imageId.put("status", status);
        return Observable.defer(() -> apiInterfaceChildDashBoard.ApproveRejectPhoto(CommonUtils.getHeader(), imageId));
    }


    @Override
    public Observable<UpdateYearBookPageStatus> dmfavOrUnfav(HashMap<String, Object> map, int approvePhotoFlag) {
        // The map must hold a String "id" and a Boolean "isFav": a missing isFav fails when
        // unboxed and a different type fails the cast. Both keys are removed before the map is
        // sent, and this also changes the caller's map.
        String id = (String) map.get("id");
        boolean isFav = (boolean) map.get("isFav");
        map.remove("id");
        map.remove("isFav");
        createDBInstance();
        // The local favourite flag is written as 1 or 0 only after the API call succeeds. A flag
        // value matching neither constant changes only the server.
        return Observable.defer(() -> apiInterfaceChildDashBoard.addfavOrUnFav(CommonUtils.getHeader(), map).flatMap(myPhotoSuccessStatus -> {
            // 101: approved photos, 102: matched photos
            if (approvePhotoFlag == CommonUtils.FROM_APPROVE) {
                dataBase.childDashBoardDao().markApprovePhotoAsFavourite(id, isFav ? 1 : 0);
            } else if (approvePhotoFlag == CommonUtils.FROM_MATCHED) {
                dataBase.childDashBoardDao().markMatchedPhotoAsFavourite(id, isFav ? 1 : 0);
            }

            return Observable.just(myPhotoSuccessStatus);
        }));
    }


    @Override
    public Observable<Boolean> wantToDeletePhoto() {
        // Reads the "imageDelete" remote-config boolean when this method is called.
        return Observable.just(mFirebaseRemoteConfig.getBoolean("imageDelete"));
    }

    @Override
    public Observable<List<NotificationTbl>> checkNotification() {
        // The cutoff is seven days before now in milliseconds. It is passed to the DAO together
        // with the current user id.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        // take(1) keeps only the first list the query emits, so the observable completes.
        return dataBase.notificationDao().getUnreadNotificationList(CommonUtils.getUserIdDependOnLogin(),
                calendar.getTimeInMillis()).take(1).toObservable();
    }

    /**
     * Remote gift-card path. It runs only for retail users and only when the DAO returns a
     * non-null list. It syncs the partner books from the response into the database, re-reads the
     * books to show, and returns one gift-card box holding them, pushing that box to listBoxes as
     * well. A null partner-book list empties the book and page tables and emits nothing.
     */
    private ObservableSource<Box> getGiftCardImage(GetDashboardData dashBoardData) {
        return Observable.just(dashBoardData).map(data -> dashBoardData.getResponse().getData())
                .filter(dashBoardDatum -> dashBoardDatum.getUser().isIs_retail())
                .filter(dashBoardDatum -> dataBase.collaborationDatumDao().getAllCollaborationBookDetail() != null)
                .filter(dashBoardDatum -> {
                    if (dashBoardData.getResponse().getData().getPartnerBooks() == null) {
                        dataBase.collaborationDatumDao().deleteAllBookData();
                        dataBase.collaborationDatumPagesDao().deleteAllPages();
                    }
                    return dashBoardData.getResponse().getData().getPartnerBooks() != null;
                })
                .flatMap(dashBoardDatum -> {
                    Box box = new Box();

                    List<CollaborationDatum> realData = new ArrayList<>();
                    List<CollaborationDatum> copylist = dashBoardData.getResponse().getData().getPartnerBooks();
                    if (copylist == null) {
                        copylist = new ArrayList<>();
                    }
                    // The user copy ids from the response are collected first. All masters are
                    // then deleted and deleteInActiveBookData receives the ids, before any book
                    // from this response is inserted.
                    return Observable.just(copylist).flatMapIterable(collaborationDatumList -> collaborationDatumList)
                            .map(collaborationDatum -> collaborationDatum.getUserYearbookId())
                            .toList().toObservable().flatMap(copyIds -> {
                                dataBase.collaborationDatumDao().deleteAllMaster();
                                dataBase.collaborationDatumDao().deleteInActiveBookData(copyIds);
                                return Observable.just(dashBoardData.getResponse().getData().getPartnerBooks());
                            }).flatMapIterable(collaborationDatumList -> collaborationDatumList)
                            .flatMap(datum -> insertBookData(datum))
                            .flatMap(datum -> Observable.fromIterable(datum.getPages()).flatMap(pages -> {
                                // Pages are keyed by the user copy id, or by the yearbook id when
                                // the copy id is 0.
                                insertPagesIntoDB(datum.getUserYearbookId() == 0 ? datum.getYearbookId() : datum.getUserYearbookId(), pages, datum.getVoucherCode());
                                return Observable.just(datum);
                            }).takeLast(1))
                            .toList().toObservable().flatMap(collaborationDatums -> {
                                List<CollaborationDatum> masterData = new ArrayList<>();
                                List<CollaborationDatum> master = dataBase.collaborationDatumDao().getMasterBook();
                                // The master book is shown only when exactly one master exists and
                                // no other copy exists for its voucher code. It is then listed
                                // first, ahead of all book details. With two masters, neither is
                                // added here.
                                if (master.size() == 1) {
                                    if (dataBase.collaborationDatumDao().checkAnyOtherCopyCreated(master.get(0).getVoucherCode()).size() == 0) {
                                        masterData.addAll(master);
                                    }
                                }
                                masterData.addAll(dataBase.collaborationDatumDao().getAllBookDetail());
                                return Observable.just(masterData);
                            }).filter(data -> data.size() > 0)
                            .flatMapIterable(collaborationDatums -> collaborationDatums)
                            .map(collaborationDatum -> {
                                // Each book read back is rebuilt from its stored JSON columns, and
                                // the delivery estimate is refreshed from remote config. Books
                                // with a user copy id also get the template from their page 1.
                                collaborationDatum.setYearbookDescription(gson.fromJson(collaborationDatum.getYearbookDescription1(), YearBookDescription.class));
                                collaborationDatum.setEstDelivery(getEstDelivery());
                                if (!TextUtils.isEmpty(collaborationDatum.getSizesAvailableString())) {
                                    collaborationDatum.setSizesAvailable(gson.fromJson(collaborationDatum.getSizesAvailableString(),
                                            new TypeToken<List<Integer>>() {
                                            }.getType()));
                                }

                                collaborationDatum.setSettings(gson.fromJson(collaborationDatum.getSettingsString(), Settings.class));
                                collaborationDatum.setConfig(gson.fromJson(collaborationDatum.getConfigString(),
                                        com.lormevel.picsy.productList.pojo.yearBookList.Config.class));

                                if (collaborationDatum.getUserYearbookId() != 0) {
                                    UserPages pages = dataBase.userProductPageDao().getParticularPageDetail(collaborationDatum.getUserYearbookId(), 1L);
                                    TemplateDetail details = null;
                                    if (pages != null) {
                                        if (!TextUtils.isEmpty(pages.getTemplateDetail())) {
                                            details = gson.fromJson(pages.getTemplateDetail(), TemplateDetail.class);
                                        }
                                    }

                                    if (details != null) {
                                        collaborationDatum.setTemplateDetails(details);
                                    }
                                }


                                return collaborationDatum;
                            }).toList().toObservable().filter(collaborationDatums -> {
                                if (collaborationDatums.size() > 0) {
                                    return true;
                                } else {
                                    return false;
                                }
                            }).map(collaborationDatums -> {
                                // The box uses unique id 3 and cell type "9". The same values are
                                // used in getGiftCardImageLocal, so both paths produce a matching
                                // gift-card cell.
                                box.setUniqueID(3L);
                                box.setHeader("Gift card");
                                box.setCelltype("9");
                                box.setSettingList(collaborationDatums);
                                List<Box> boxes = new ArrayList<>();
                                boxes.add(box);
                                listBoxes.onNext(boxes);
                                return box;
                            });


                });

    }

    /**
     * A book type of 0 reads the photo book base price key. Any other value reads the calendar
     * base price key.
     */
    private String getBasePrice(int bookType) {
        if (bookType == 0) {
            return FirebaseRemoteConfig.getInstance().getString("photo_book_base_price");
        }

        return FirebaseRemoteConfig.getInstance().getString("calendar_base_price");
    }

    /**
     * Local gift-card path. It reads only what getGiftCardImage stored earlier and writes nothing,
     * applying the same retail check and the same master and book selection to build the box.
     */
    private ObservableSource<Box> getGiftCardImageLocal(GetDashboardData dashBoardData) {
        return Observable.just(dashBoardData).map(data -> dashBoardData.getResponse().getData())
                .filter(dashBoardDatum -> dashBoardDatum.getUser().isIs_retail())
                .filter(dashBoardDatum -> dataBase.collaborationDatumDao().getAllCollaborationBookDetail() != null && !dataBase.collaborationDatumDao().getAllCollaborationBookDetail().isEmpty())

                .flatMap(dashBoardDatum -> {

                    Box box = new Box();
                    // The filter above has already required a non-null, non-empty book list, so
                    // this check repeats the same condition with a second DAO read.
                    if ((dataBase.collaborationDatumDao().getAllCollaborationBookDetail() != null && !dataBase.collaborationDatumDao().getAllCollaborationBookDetail().isEmpty())) {
                        return Observable.just(new ArrayList<>()).flatMap(copyIds -> {
                            List<CollaborationDatum> masterData = new ArrayList<>();
                            List<CollaborationDatum> master = dataBase.collaborationDatumDao().getMasterBook();
                            if (master.size() == 1) {
                                if (dataBase.collaborationDatumDao().checkAnyOtherCopyCreated(master.get(0).getVoucherCode()).size() == 0) {
                                    masterData.addAll(master);
                                }
                            }
                            masterData.addAll(dataBase.collaborationDatumDao().getAllBookDetail());
                            return Observable.just(masterData);
                        }).filter(data -> data.size() > 0)
                                .flatMapIterable(collaborationDatums -> collaborationDatums)
                                .map(collaborationDatum -> {

                                    collaborationDatum.setYearbookDescription(gson.fromJson(collaborationDatum.getYearbookDescription1(), YearBookDescription.class));
                                    collaborationDatum.setEstDelivery(getEstDelivery());

                                    if (!TextUtils.isEmpty(collaborationDatum.getSizesAvailableString())) {
                                        collaborationDatum.setSizesAvailable(gson.fromJson(collaborationDatum.getSizesAvailableString(),
                                                new TypeToken<List<Integer>>() {
                                                }.getType()));
                                    }

                                    collaborationDatum.setSettings(gson.fromJson(collaborationDatum.getSettingsString(), Settings.class));
                                    collaborationDatum.setConfig(gson.fromJson(collaborationDatum.getConfigString(),
                                            com.lormevel.picsy.productList.pojo.yearBookList.Config.class));

                                    if (collaborationDatum.getUserYearbookId() != 0) {
                                        UserPages pages = dataBase.userProductPageDao().getParticularPageDetail(collaborationDatum.getUserYearbookId(), 1L);
                                        TemplateDetail details = null;
                                        if (pages != null) {
                                            if (!TextUtils.isEmpty(pages.getTemplateDetail())) {
                                                details = gson.fromJson(pages.getTemplateDetail(), TemplateDetail.class);
                                            }
                                        }

                                        if (details != null) {
                                            collaborationDatum.setTemplateDetails(details);
                                        }
                                    }


                                    return collaborationDatum;
                                }).toList().toObservable().filter(collaborationDatums -> {
                                    if (collaborationDatums.size() > 0) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }).map(collaborationDatums -> {

                                    box.setCelltype("9");
                                    box.setHeader("Gift card");
                                    box.setUniqueID(3L);
                                    box.setSettingList(collaborationDatums);
                                    List<Box> boxes = new ArrayList<>();
                                    boxes.add(box);
                                    listBoxes.onNext(boxes);
                                    return box;
                                });
                    }
                    // Reached only when the check above fails. It builds a box with one image
                    // whose URL and link come from the "section_4" remote-config keys.
                    List<Image> imageList = new ArrayList<>();

                    Image image = new Image();
                    image.setImageUrl(mFirebaseRemoteConfig.getString("section_4_img"));
                    image.setRedirectionLink(mFirebaseRemoteConfig.getString("section_4_link"));
                    imageList.add(image);


                    box.setHeader("Gift card");
                    box.setImages(imageList);
                    box.setUniqueID(3L);
                    box.setCelltype("9");

                    List<Box> boxes = new ArrayList<>();
                    boxes.add(box);
                    listBoxes.onNext(boxes);

                    return Observable.just(box);
                });

    }


    private ObservableSource<Box> createSmallBox() {
        // The small cell box exists only for a logged-in user and only when the year-book
        // manager's getUserCopyCount emits true. Otherwise this source adds no box.
        DMYearBook dmYearBook = DMYearBookImpl.getInstance();
        return Observable.just(CommonUtils.isAnyUserLogedIn()).filter(flag -> flag).
                flatMap(userLogign -> dmYearBook.getUserCopyCount()).filter(aBoolean -> aBoolean)
                .map(aBoolean -> {
                    Box box = new Box();
                    box.setCelltype("13");
                    // This box uses unique id 2, cell type "13" and the "Cell Image" header, and
                    // it is pushed to listBoxes as soon as it is built.
                    box.setUniqueID(2L);
                    box.setHeader("Cell Image");
                    List<Box> boxList = new ArrayList<>();
                    boxList.add(box);
                    listBoxes.onNext(boxList);

                    return box;
                });


    }

    private ObservableSource<Box> getMySavedDesign() {
        // Book designs come first and photo prints after them. reduce merges them into one list,
        // which is then sorted with UserSavedDesign.compareData.
        return Observable.concat(getPhotobookCalendarList(), getOtherSavedDesign()).reduce(new ArrayList<UserSavedDesign>(),
                (userSavedDesignList, userSavedDesignList2) -> {
                    userSavedDesignList.addAll(userSavedDesignList2);

                    return userSavedDesignList;
                }).toObservable().flatMapIterable(userSavedDesigns -> userSavedDesigns)
                .toSortedList((userSavedDesign, userSavedDesign2) -> userSavedDesign.compareData(userSavedDesign2))
                .map(userSavedDesigns -> {
                    // The box is built and pushed to listBoxes before the two filters run. Even an
                    // empty saved-design list reaches listBoxes, but it is left out of this
                    // method's result.
                    Box box = new Box();
                    box.setCelltype("113");
                    box.setUniqueID(3L);
                    box.setHeader("My Saved Design");
                    box.setSettingList(userSavedDesigns);
                    List<Box> boxes = new ArrayList<>();
                    boxes.add(box);
                    listBoxes.onNext(boxes);

                    return box;
                }).filter(box -> box.getSettingList() != null)
                .filter(box -> !box.getSettingList().isEmpty()).toObservable();
    }

    private Observable<List<UserSavedDesign>> getOtherSavedDesign() {
        // Turns the stored photo prints into UserSavedDesign rows. take(1) on the query keeps the
        // stream finite. When there are no prints, an empty list is still emitted.
        return dataBase.userPhotoPrintDao().getAllPhotoPrintDetail().take(1).toObservable().flatMapIterable(photoPrintUsers -> photoPrintUsers)
                .flatMap(photo -> {
                    UserSavedDesign design = new UserSavedDesign();
                    design.setId(photo.getTemplateId());
                    if (!TextUtils.isEmpty(photo.getInvitationLink())) {
                        design.setInvitationLink(photo.getInvitationLink());
                    }
                    design.setAlbumId(photo.getAlbumId());
                    design.setBookType(photo.getPrdType());
                    // The number of sheets is rounded up and multiplied by the base price. 7
                    // prints at 4 per sheet gives ceil(1.75) = 2, so a base price of 100 becomes
                    // "200.0". The division is done in float, so 0 items per sheet gives
                    // "Infinity" or "NaN" and does not throw.
                    design.setPrice(Math.ceil(photo.getNoOfPrints() / (float) photo.getItemPerSheet()) * photo.getBasePrice() + "");
                    design.setEstdDelivery(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_5_7_WORKING_DAYS));
                    design.setLargeImage(photo.getLargeImage());
                    design.setThumbImage(photo.getThumbImage());
                    design.setLastModifiedDate(photo.getModifiedOn());
                    design.setOrderLink(photo.getOrderLink());
                    design.setSize(photo.getSizeTitle());
                    design.setSizeId(photo.getSizeId());
                    design.setTitle(photo.getCardName());
                    design.setNoOfPrints(photo.getNoOfPrints());

                    // "L" selects the landscape title and "P" the portrait title. Any other
                    // non-empty value selects the square title.
                    if (!TextUtils.isEmpty(photo.getOrientation())) {
                        design.setOrientation(MobileConstantUtility.
                                getConstant_value(photo.getOrientation().equals("L") ? MobileConstantUtility.K_LANDSCAPE_TITLE :
                                        photo.getOrientation().equals("P") ? MobileConstantUtility.K_POTRAIT_TITLE :
                                                MobileConstantUtility.K_SQURE_TITLE));
                    }

                    // A page JSON that fails to parse gives a null element list here, and the
                    // design is kept all the same.
                    if (!TextUtils.isEmpty(photo.getPagesDetail())) {
                        design.setPhotoPrintElementList(convertStringToPhotoPrintElement(photo.getPagesDetail(), photo.getTemplateId(), photo.getPrdType()));
                    }
                    return Observable.just(design);
                }).toList().toObservable();
    }


    @Override
    public void fetchFireBaseConfig() {
        // Fetches Remote Config with a cache age of 0, so a new fetch is asked for whatever the
        // hourly minimum set just above allows. On success, the callback activates the values and
        // copies the listed keys into preferences, so other code can read them without Remote
        // Config.
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.e("msg", "Fetch Succeeded");
                    mFirebaseRemoteConfig.activate();
                    String amazonCredential = mFirebaseRemoteConfig.getString("amazonCredentials");

                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    AmazonData data = gson.fromJson(amazonCredential,
                            AmazonData.class);
                    PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
                    prefManagerSplash.setUploadImageToAmazon(mFirebaseRemoteConfig.getBoolean("uploadImageToAmazon"));
                    prefManagerSplash.setQualityCheckVersion(mFirebaseRemoteConfig.getLong("quality_check_version"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_photobook_edit", mFirebaseRemoteConfig.getString("coachmark_photobook_edit"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_edit_calendar", mFirebaseRemoteConfig.getString("coachmark_edit_calendar"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_layout", mFirebaseRemoteConfig.getString("coachmark_layout"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_preview", mFirebaseRemoteConfig.getString("coachmark_preview"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_tap_to_zoom", mFirebaseRemoteConfig.getString("coachmark_tap_to_zoom"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "share_quality_popup", mFirebaseRemoteConfig.getString("share_quality_popup"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "quality_popup", mFirebaseRemoteConfig.getString("quality_popup"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "wrap_area", mFirebaseRemoteConfig.getString("wrap_area"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "medium_quality", mFirebaseRemoteConfig.getString("medium_quality"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "low_quality", mFirebaseRemoteConfig.getString("low_quality"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "perfect_quality", mFirebaseRemoteConfig.getString("perfect_quality"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo_landscape", mFirebaseRemoteConfig.getString("add_photo_landscape"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "gallery_upload_image", mFirebaseRemoteConfig.getString("gallery_upload_image"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo_portrait", mFirebaseRemoteConfig.getString("add_photo_portrait"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo", mFirebaseRemoteConfig.getString("add_photo"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "verified", mFirebaseRemoteConfig.getString("verified"));
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "mobile_verification", mFirebaseRemoteConfig.getBoolean("mobile_verification"));
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "email_verification", mFirebaseRemoteConfig.getBoolean("email_verification"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "picsy_logo", mFirebaseRemoteConfig.getString("picsy_logo"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "slide_menu_header", mFirebaseRemoteConfig.getString("slide_menu_header"));

                } else {

                    Log.e("msg", "Fetch Failed");
                }
            }
        });

        // This runs right away, before the fetch above completes, so it activates values from an
        // earlier fetch. The values from this fetch are activated inside the callback.
        mFirebaseRemoteConfig.activate();
    }

    @Override
    public Observable<List<DrawerPojo>> fetchFireBaseConfigDrawerData() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // fetch(5) accepts values fetched up to five seconds ago. On success the callback
        // activates them and fills data1 from "drawer_data".
        mFirebaseRemoteConfig.fetch(5).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.activate();
                    String json = mFirebaseRemoteConfig.getString("drawer_data");
                    Type listType = new TypeToken<List<DrawerPojo>>() {
                    }.getType();

                    data1 = gson.fromJson(json, listType);


                } else {

                    Log.e("msg", "Fetch Failed");
                }
            }
        });

        mFirebaseRemoteConfig.activate();
        // data1 is read when this line runs, before the callback above has fired, so the emitted
        // drawer list is the one from an earlier fetch on this instance.
        return Observable.just(data1).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Box>> getChildDashBoardData() {


        // Remote data wins; local data is shown only until the remote result arrives.
        return getOnlineData().publish(service -> Observable.mergeDelayError(service, getOfflineData().takeUntil(service)))
                .subscribeOn(Schedulers.io());


    }

    @Override
    public Observable<Boolean> checkAnyUserLoggedIn() {
        return Observable.just(CommonUtils.isAnyUserLogedIn());
    }

    @Override
    public void updateSaveBookFlag() {
        // A one-time pass guarded by a preference that defaults to true. The first time, all
        // stored books are flagged as changed if someone is logged in, and the preference is set
        // to false even when no one is logged in. It runs on io and discards the result.
        Observable.just(true).flatMap(aBoolean -> {
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "save_all_book_detail", true)) {
                if (CommonUtils.isAnyUserLogedIn()) {
                    dataBase.productListDao().updateIsAnyDataChangeFlagInAllBook(true);
                }

                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "save_all_book_detail", false);

            }
            return Observable.just(aBoolean);
        }).subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {

                        },
                        throwable -> throwable.printStackTrace());

    }

    @Override
    public Observable<List<Box>> getOfflineData() {
        // Flattens the local boxes, keeps those whose cell type is at most 13, and sorts them by
        // Box's natural ordering, just as getOnlineData does for the remote boxes.
        return getChildDashBoardDataLocal().flatMapIterable(boxes -> boxes)
                .filter(box -> box.getCelltype() <= 13).toSortedList().toObservable();

    }

    @Override
    public Observable<String> getShareMessage() {

        // A logged-in user gets the referral template, formatted with the child's referral code;
        // that lookup needs an existing profile row. A stored template "Join with %s\\nnow" and
        // code "AB1" give "Join with AB1", a newline and "now". An empty message falls back to the
        // local invite text.
        String shareMessage = PrefUtils.getString(PicsyApplication.getAppContext(), "share_app", "");
        if (CommonUtils.isAnyUserLogedIn()) {
            shareMessage = PrefUtils.getString(PicsyApplication.getAppContext(), "share_referral_app", "");
            if (!TextUtils.isEmpty(shareMessage)) {
                shareMessage = String.format(shareMessage, dataBase.picsyUserProfileDao().
                        getUserProfileInfo(CommonUtils.getChildId()).getReferralCode());
            }
        }
        // Remote-config strings hold newlines as a backslash followed by n. This turns each such
        // pair into a real newline.
        shareMessage = shareMessage.replace("\\n", "\n");

        return Observable.just(TextUtils.isEmpty(shareMessage) ? MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INVITE_MESSAGE) : shareMessage);
    }

    @Override
    public void checkMobileAndEmailVerified() {
        TrackEvents trackEvents = TrackEventsImpl.getInstance();
        // Records the dashboard view, then the user, then the verification states when a profile
        // row exists. A flag equal to 1 counts as verified. Everything is flushed at the end.
        trackEvents.screenViewEvent("Dashboard_Viewed", true);
        trackEvents.trackUser();
        UserProfileTbl userProfile = dataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        if (userProfile != null) {
            trackEvents.mobileVerified(userProfile.getVerifyMobile() == 1);
            trackEvents.emailVerified(userProfile.getVerifyEmail() == 1);
        }
        trackEvents.flushEvents();
    }

    @Override
    public void userIsLoggedIn() {
        Observable.just(PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                "event_aws", true) && PicsyApplication.getPinPointManager() != null).flatMap(isAllowAWSpinPoint -> {
            if (isAllowAWSpinPoint) {


                // Sets the endpoint's user id to the child id, adds two attributes with the value
                // "true", and sends the updated profile. It runs on io and ignores the result.
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = new EndpointProfileUser();
                endpointProfileUser.setUserId(CommonUtils.getChildId());
                endpointProfile.addAttribute("Is_Logged_In", Collections.singletonList(String.valueOf(true)));
                endpointProfile.addAttribute("Is_Registered", Collections.singletonList(String.valueOf(true)));

                endpointProfile.setUser(endpointProfileUser);
                targetingClient.updateEndpointProfile(endpointProfile);
            }
            return Observable.just(isAllowAWSpinPoint);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {

        }, throwable -> throwable.printStackTrace());

    }

    @Override
    public Observable<List<BottomNavigationPojo>> fetchBottomNavigationData() {
        // Reads the "dashboard_bottom_navigation" value that is already active; this method starts
        // no fetch. A malformed value is caught and yields the empty list created before the
        // parse.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String json = mFirebaseRemoteConfig.getString("dashboard_bottom_navigation");
        Type listType = new TypeToken<ArrayList<BottomNavigationPojo>>() {
        }.getType();
        ArrayList<BottomNavigationPojo> boxList = new ArrayList<>();
        try {
            boxList = gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(boxList);
    }

    private Observable<List<Box>> getOnlineData() {


        // A failed remote dashboard call ends this stream with an error after the retries in
        // getChildDashBoardDataRemote. getChildDashBoardData then still emits any local result,
        // because it uses mergeDelayError.
        return getChildDashBoardDataRemote().flatMap(dashBoardData -> getBoxDetail(dashBoardData))
                .flatMapIterable(boxes -> boxes)
                .filter(box -> box.getCelltype() <= 13).toSortedList().toObservable();
    }


}
