/*
 * Declares the Retrofit endpoint that loads a parent's child users as an RxJava Observable. The
 * caller supplies the headers, and the parent id is substituted into the URL path.
 */
package com.lormevel.picsy.dashboardParentModule.apiManager;

import com.lormevel.picsy.dashboardParentModule.pojo.ChildUserInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface ApiInterfaceParentDashboard {

    @GET("api/user/getchildusers/{parentId}")
    Observable<ChildUserInfo> getChildList(
            @HeaderMap Map<String, String> headers,
            @Path("parentId") String parentID
    );

}
