/*
 * Paging ItemKeyedDataSource for BucketImage that also requests an access token from the splash
 * API. The request goes through a Retrofit service created along with each instance.
 * getAccessToken stores every token it receives through the splash preferences before passing it
 * on unchanged.
 */
package com.lormevel.picsy.base;

import android.util.Log;

import androidx.paging.ItemKeyedDataSource;

import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.prefManager.PrefManagerImagePicker;
import com.lormevel.picsy.splashModule.apiManager.ApiInterfaceSplash;
import com.lormevel.picsy.splashModule.pojo.TokenRequest;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.utils.GetRetrofitClient;

import io.reactivex.Observable;

public class PicsyBaseDataManager extends ItemKeyedDataSource<Long, BucketImage> {

    private ApiInterfaceSplash apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
    private PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
    private PrefManagerImagePicker prefManagerImagePicker = new PrefManagerImagePicker();

    @Override
    public void loadInitial(LoadInitialParams<Long> params, LoadInitialCallback<BucketImage> callback) {
    }

    public Observable<AccessToken> getAccessToken() {
        // Uses the client_credentials grant. Nothing is sent until the returned Observable is
        // subscribed, and the preference writes run inside map for each emitted token, on the
        // subscriber's scheduler.
        return apiInterfaceSplash.getAccessToken(new TokenRequest("client_credentials", "apps.example", "YOUR_CLIENT_SECRET")).map(in -> {
            prefManagerSplash.saveTokenDataInPrefs(in);
            prefManagerSplash.saveTokenExpireTime(in);
            // The generated flag is set last, after the token data and its expiry time have been
            // handed to the preferences manager.
            prefManagerSplash.setAccessTokenGeneratedFlag(true);
            Log.e("getAccessToken: ASPLASH&&&&&&&&&&&&&&&&&&", "" + prefManagerSplash.getAccessTokenGeneratedFlag());
            return in;
        });
    }

    @Override
    public void loadAfter(LoadParams<Long> params, LoadCallback<BucketImage> callback) {
    }

    @Override
    public void loadBefore(LoadParams<Long> params, LoadCallback<BucketImage> callback) {
    }

    @Override
    public Long getKey(BucketImage item) {
        return null;
    }
}
