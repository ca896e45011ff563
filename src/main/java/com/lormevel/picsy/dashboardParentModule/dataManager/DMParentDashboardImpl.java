/*
 * Requests the parent's children from the server through Retrofit and passes on a response only
 * when its status is true. Any returned profile list is written to the in-memory database and then
 * emitted. Child id writes are forwarded to PrefManager. The constructor builds the API proxy and
 * the preference manager. saveDataToDb obtains its own database handle instead of using the db
 * field, so createDBInstance does not have to be called before getChildList.
 */
package com.lormevel.picsy.dashboardParentModule.dataManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.dashboardParentModule.apiManager.ApiInterfaceParentDashboard;
import com.lormevel.picsy.dashboardParentModule.pojo.ChildUserInfo;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DMParentDashboardImpl implements DMParentDashboard {

    PicsyDataBase db;
    private ApiInterfaceParentDashboard apiInterfaceChildDashBoard = null;
    private PrefManager prefManager;

    public DMParentDashboardImpl() {
        this.apiInterfaceChildDashBoard = GetRetrofitClient.getClient().create(ApiInterfaceParentDashboard.class);
        this.prefManager = new PrefManager();
    }

    public void createDBInstance() {
        // Get DB Instance
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    }

    @Override
    public Observable<List<UserProfileTbl>> getChildList() {
        // The filter drops responses whose status is false, so in that case the Observable
        // completes without emitting anything. subscribeOn(Schedulers.io()) makes the
        // subscription, and with it the request, start on an io thread rather than the caller's.
        return apiInterfaceChildDashBoard.getChildList(CommonUtils.getHeader(), CommonUtils.getParentId())
                .filter(childUserInfo -> childUserInfo.getResponse().getStatus())
                .map(new Function<ChildUserInfo, List<UserProfileTbl>>() {
                    @Override
                    public List<UserProfileTbl> apply(ChildUserInfo childUserInfo) throws Exception {

                        // A null data list produces an empty list, because RxJava 2 does not allow
                        // map to return null.
                        if (childUserInfo.getResponse().getData() != null) {
                            saveDataToDb(childUserInfo.getResponse().getData());
                            return childUserInfo.getResponse().getData();
                        }
                        return new ArrayList<>();
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public void setChildIdInPref(String id, boolean isChildIdExists) {
        prefManager.setChildId(id, isChildIdExists);
    }

    /**
     * Inserts the profiles through the DAO's insertChildData on whatever thread the map step runs
     * on, before the list is emitted to subscribers.
     */
    private void saveDataToDb(List<UserProfileTbl> list) {
        PicsyDataBase db; // Get DB Instance
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        db.picsyUserProfileDao().insertChildData(list);

    }

}
