/*
 * Declares the contract between the order-details screens and their view model. Each trigger
 * method starts a load or a check, and a matching LiveData getter carries the result. A caller
 * should observe the paired getter, for example orderLink for getOrderLink, and then invoke the
 * trigger.
 */
package com.lormevel.picsy.orderDetails.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.orderDetails.pojo.AddtoCartPreview.AddToCartPreview;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;

import java.util.List;

public interface VMOrder {
    void orderDetails();

    LiveData<List<Datum>> live_orderListing();

    void addToCart(String url);

    MutableLiveData<AddToCartPreview> live_addToCardData();

    void success(long productId, int type, String productName);

    MutableLiveData<Boolean> showNoData();

    MutableLiveData<Class<? extends Activity>> live_getClass();
    void getClassName();

    /**
     * These three getters form one group, and one isAnyUserLoggedIn call posts true to exactly one
     * of them.
     */
    MutableLiveData<Boolean> noUserLoggedIn();
    MutableLiveData<Boolean> parentLoggedIn();
    MutableLiveData<Boolean> otherUserLoggedIn();

    /**
     * Subscriber to get order data
     */
    void getOrder(String orderrender);
    MutableLiveData<List<Datum>> live_getOrder();
    void isAnyUserLoggedIn();

    void IsNetworkAvailable();
    void shippingDetails(Datum datum);

    MutableLiveData<String> live_shippingDetails();

    void billingDetails(Datum datum);

    MutableLiveData<String> live_billingDetails();

    void getOrderLink(long productId, int type);

    void getUpdatedOrderLink(long productId, int type);

    MutableLiveData<String> orderLink();
    MutableLiveData<String> updatedOrderLink();

    MutableLiveData<Boolean> live_isNetworkAvailable();
}
