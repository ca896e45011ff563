/*
 * Data-manager contract for the order screens, covering order listing, billing and shipping data,
 * cart preview, login and network checks, and the order link. Most calls return RxJava
 * Observables, so results arrive asynchronously to whoever subscribes.
 */
package com.lormevel.picsy.orderDetails.datamanager;

import android.app.Activity;

import com.lormevel.picsy.orderDetails.pojo.AddtoCartPreview.AddToCartPreview;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;

import io.reactivex.Observable;

import java.util.List;

public interface DMOrder {

    void onClearCalled();

    Observable<List<Datum>> getOrderListing();

    Observable<String> setBillingData(Datum data);

    Observable<String> setShippingData(Datum shippingid);

    Observable<AddToCartPreview> addToCartPreview(String ChildId);

    Observable<Integer> isAnyUserLoggedIn();

    /**
     * Emits the Activity class to open when the user presses back.
     */
    Observable<Class<? extends Activity>> backPressActivity();

    Observable<Boolean> isnetworkavailable();

    /**
     * Takes the child id, user id and a message as arguments and returns nothing to the caller.
     */
    void success(long childId, int userId, String message);

    Observable<List<Datum>> getOrderData(String orderId);

    Observable<String> getOrderLink(long childId, int userId);

}
