/*
 * Implements the order-details view model by starting RxJava requests on the data manager and
 * turning each result into a LiveData value for the screen. Most loaders subscribe on the io
 * scheduler, observe on the Android main thread and post into a field paired with a getter. The
 * two order-link loaders skip observeOn and use postValue to reach the main thread. Failures in
 * the order list and order data loads go to BaseObserver and, when they are connection failures,
 * also raise isInternetError. The data manager is created in the constructor and told when the
 * view model is cleared.
 */
package com.lormevel.picsy.orderDetails.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.orderDetails.datamanager.DMOrder;
import com.lormevel.picsy.orderDetails.datamanager.DMOrderImpl;
import com.lormevel.picsy.orderDetails.pojo.AddtoCartPreview.AddToCartPreview;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VMOrderImpl extends BaseViewModel implements VMOrder {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create();
    DMOrder dmOrder;
    MutableLiveData<List<Datum>> listMutableLiveData = new MutableLiveData<>();
    MutableLiveData<AddToCartPreview> live_addtocarddata = new MutableLiveData<>();
    MutableLiveData<String> nointerneterror = new MutableLiveData<>();
    MutableLiveData<String> servererror = new MutableLiveData<>();
    MutableLiveData<String> showloading = new MutableLiveData<>();
    MutableLiveData<Boolean> shownodata = new MutableLiveData<>();
    MutableLiveData<Class<? extends Activity>> live_getclass = new MutableLiveData<>();
    MutableLiveData<Integer> live_isanyuserloggedin = new MutableLiveData<>();
    MutableLiveData<Boolean> isnetworkavailable = new MutableLiveData<>();
    MutableLiveData<Boolean> live_gotoparentdashboard = new MutableLiveData<>();
    MutableLiveData<List<Datum>> live_getorder = new MutableLiveData<>();
    MutableLiveData<String> live_shippingdetails = new MutableLiveData<>();
    MutableLiveData<String> live_billingdetails = new MutableLiveData<>();
    MutableLiveData<String> orderLink = new MutableLiveData<>();
    MutableLiveData<String> updatedOrderLink = new MutableLiveData<>();

    public VMOrderImpl(@NonNull Application application) {
        super(application);
        dmOrder = new DMOrderImpl();
    }


    //observer for order listing
    @Override
    public void orderDetails() {
        // Each call subscribes anew, so calling orderDetails twice starts two requests.
        dmOrder.getOrderListing().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Datum>>(this) {
            @Override
            public void onNext(@NonNull List<Datum> data) {
                // Only a non-empty list replaces the observed list. For null or a size of 0,
                // listMutableLiveData keeps its previous value and shownodata gets true instead;
                // for example, a response with 0 items posts only to shownodata.
                if (data != null && data.size()>0){
                listMutableLiveData.postValue(data);}
                else {
                    shownodata.postValue(true);


                }
            }


            @Override
            public void onError(@NonNull Throwable e) {
                // BaseObserver handles the error first. NetworkError then classifies it, and only
                // a connection failure is surfaced through isInternetError, so other errors leave
                // that flag untouched.
                super.onError(e);
                NetworkError error = new NetworkError(e);
                if (error.isConnectionFailure())
                    isInternetError().postValue(true);

            }
        });
    }

    @Override
    public LiveData<List<Datum>> live_orderListing() {
        return listMutableLiveData;
    }


    /*Observer for Addtocart*/
    @Override
    public void addToCart(String orderId) {
        // The argument is passed as an order id to addToCartPreview, and the preview lands in
        // live_addtocarddata. Each overridden callback defers to BaseObserver.
        dmOrder.addToCartPreview(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AddToCartPreview>(this)

        {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull AddToCartPreview addToCartPreview) {
                super.onNext(addToCartPreview);
                live_addtocarddata.postValue(addToCartPreview);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();


            }
        });
    }

    @Override
    public MutableLiveData<AddToCartPreview> live_addToCardData() {
        return live_addtocarddata;
    }

    @Override
    public void success(long productId, int type, String name) {
        // Forwards straight to the data manager without a subscription, so nothing is posted back
        // to the screen from here.
        dmOrder.success(productId, type, name);

    }

    @Override
    public MutableLiveData<Boolean> showNoData() {
        return shownodata;
    }


    @Override
    public MutableLiveData<Class<? extends Activity>> live_getClass() {
        return live_getclass;
    }

    @Override
    public void getClassName() {
        // Asks the data manager for an activity class and posts whatever it emits to
        // live_getclass.
        dmOrder.backPressActivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Class<? extends Activity>>(this) {
            @Override
            public void onNext(@NonNull Class<? extends Activity> className) {
                super.onNext(className);
                live_getclass.postValue(className);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }


        });
    }

    /*Observer for order data*/
    @Override
    public void getOrder(String orderrender) {
        // The orderrender string goes unchanged to getOrderData. Unlike orderDetails, any list,
        // including an empty one, is posted to live_getorder without a no-data check.
        dmOrder.getOrderData(orderrender).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Datum>>(this) {
            @Override
            public void onNext(@NonNull List<Datum> list) {
                super.onNext(list);
                live_getorder.postValue(list);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // Same connection-failure handling as in orderDetails.
                NetworkError error = new NetworkError(e);
                if (error.isConnectionFailure())
                    isInternetError().postValue(true);
            }
        });


    }

    @Override
    public MutableLiveData<List<Datum>> live_getOrder() {
        return live_getorder;
    }



    @Override
    public void isAnyUserLoggedIn() {
        // Uses a plain Observer rather than BaseObserver, so errors and completion are ignored and
        // no Disposable is kept. The integer code picks which of the three login fields receives
        // true.
        dmOrder.isAnyUserLoggedIn().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Integer integer) {
                // The Integer is unboxed before comparing with the literal. Any value other than 1
                // or 2, including 0, falls through to otherUserLoggedIn.
                if (integer == 1)
                {
                    // Each code posts true to one field only. The other two keep their last
                    // values, so observers get no false reset from here.
                    noUserLoggedIn.postValue(true);
                } else if (integer == 2) {
                    parentLoggedIn.postValue(true);
                }
                else {
                    otherUserLoggedIn.postValue(true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Field initialisers run before the constructor body, so these three exist before any
     * subscription can post to them.
     */
    MutableLiveData<Boolean> noUserLoggedIn = new MutableLiveData<>();
    @Override
    public MutableLiveData<Boolean> noUserLoggedIn() {
        return noUserLoggedIn;
    }
    MutableLiveData<Boolean> parentLoggedIn = new MutableLiveData<>();
    @Override
    public MutableLiveData<Boolean> parentLoggedIn() {
        return parentLoggedIn;
    }
    MutableLiveData<Boolean> otherUserLoggedIn = new MutableLiveData<>();
    @Override
    public MutableLiveData<Boolean> otherUserLoggedIn() {
        return otherUserLoggedIn;
    }

    @Override
    public void IsNetworkAvailable() {
        // Passes the data manager's network check straight into isnetworkavailable, which is read
        // through live_isNetworkAvailable. Errors are dropped by the empty onError.
        dmOrder.isnetworkavailable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean booleanValue) {
                isnetworkavailable.postValue(booleanValue);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void shippingDetails(Datum datum) {
        // The data manager turns the Datum into a shipping string that is posted to
        // live_shippingdetails.
        dmOrder.setShippingData(datum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                live_shippingdetails.postValue(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public MutableLiveData<String> live_shippingDetails() {
        return live_shippingdetails;
    }

    @Override
    public void billingDetails(Datum datum) {
        // Same path as shippingDetails, but through setBillingData into live_billingdetails.
        dmOrder.setBillingData(datum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                live_billingdetails.postValue(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public MutableLiveData<String> live_billingDetails() {
        return live_billingdetails;
    }

    @Override
    public void getOrderLink(long productId, int type) {
        // With no observeOn, the emission arrives on an io thread, and postValue moves it to the
        // main thread. Errors are only printed.
        dmOrder.getOrderLink(productId, type).subscribeOn(Schedulers.io())
                .subscribe(s -> orderLink.postValue(s), e -> e.printStackTrace());
    }

    @Override
    public void getUpdatedOrderLink(long productId, int type) {
        // Calls the same data manager getOrderLink as getOrderLink above, but posts to
        // updatedOrderLink, so the two results stay in separate LiveData fields.
        dmOrder.getOrderLink(productId, type).subscribeOn(Schedulers.io())
                .subscribe(s -> updatedOrderLink.postValue(s), e -> e.printStackTrace());
    }

    @Override
    public MutableLiveData<String> orderLink() {
        return orderLink;
    }

    @Override
    public MutableLiveData<String> updatedOrderLink() {
        return updatedOrderLink;
    }

    @Override
    public MutableLiveData<Boolean> live_isNetworkAvailable() {
        return isnetworkavailable;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the base class cleanup so that the data manager is told the view model is
        // being cleared.
        dmOrder.onClearCalled();
    }
}
