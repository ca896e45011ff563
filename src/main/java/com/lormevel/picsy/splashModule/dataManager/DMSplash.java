/*
 * Declares the data operations used around the splash screen. Most calls return RxJava Observables
 * that do nothing until a caller subscribes, a few are plain void or boolean calls, and one hands
 * out a PublishSubject that pushes Boolean values to its subscribers.
 */
package com.lormevel.picsy.splashModule.dataManager;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.lormevel.picsy.photoPrint.pojo.ProductPersonalizeResponse;
import com.lormevel.picsy.splashModule.pojo.product.ProductResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface DMSplash {
     /**
      * A PublishSubject only delivers values emitted after a subscriber attaches, so earlier
      * emissions are missed.
      */
     PublishSubject<Boolean> subscribeToShowDialog();
     void setAppUpdateDialogFlag();
     void resetTokenFlag();

     /**
      * Returns a plain boolean directly rather than an Observable, so it runs on the caller's
      * thread.
      */
     boolean checkforProducData();

     //used for app force update dialog
     Observable<Pair<Boolean, Boolean>> setAppForceUpdateFlag();

     //used for checking for app updation
    Observable<Pair<Boolean, Boolean>> checkForAppUpdates();

     void appOpen();

     Observable<Boolean> checkVersion(String requestBody);

     void clearApiCallRunningFlag();

     Observable<Boolean> checkTokenGenerationAndAppVersion();

     Observable<Boolean> checkForUpdateConditions();

     Observable<ProductResponse> fetchProducts();

     Observable<Boolean> mobileConstants();

     Observable<ProductPersonalizeResponse> fetchVersioning();

     Observable<ProductPersonalizeResponse> getProductPersonalizeData(String requestBody);

     Observable<String> deepLinkUrl(String uncompressRequest);
     Observable<JsonObject> postDebugger();

}
