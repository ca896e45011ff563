/*
 * Retrofit interface for the order endpoints: both calls return the OrderListing response as an
 * RxJava Observable and take the request headers as a map.
 */
package com.lormevel.picsy.orderDetails.apimanager;

import com.lormevel.picsy.orderDetails.pojo.orderListing.OrderListing;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterfaceOrder {

    /**
     * Adds orders_id as a query parameter, so the server can narrow the listing for the given
     * child id to one order.
     */
    @GET("api/order/getorders/{ChildId}?orders_id=")
    Observable<OrderListing> getorder(@HeaderMap Map<String, String> headers,
                                      @Path("ChildId") String ChildId,
                                      @Query("orders_id") String order_id);

    /**
     * Asks for all orders of the child id, with no order filter.
     */
    @GET("api/order/getorders/{ChildId}")
    Observable<OrderListing> getorderdetails(@HeaderMap Map<String, String> headers,
                                             @Path("ChildId") String ChildId);


}
