/*
 * Binding for the rv_my_order_list row layout. It exposes an order card with two image views,
 * labels for title, status, delivery, total, price, tax note and tracking, and containers for
 * delivery, tracking and a zoomed image. It also carries two bindable variables: an order Datum
 * and a ProductListing. Callers inflate or bind the row and assign the variables through the
 * abstract setters, and the concrete subclass turns those assignments into view updates. The
 * getters return the last stored value and are null until a setter runs. The view fields are final
 * and fixed at construction, so a binding can be kept and reused by changing only its variables.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;
import com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvMyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvChangePincode;

  @NonNull
  public final FrameLayout flOrder;

  @NonNull
  public final ImageView ivYBOrder;

  @NonNull
  public final ImageView ivYBOrder1;

  @NonNull
  public final TextView lblOrderDelivery;

  @NonNull
  public final TextView lblOrderStatus;

  @NonNull
  public final TextView lblOrderTitle;

  @NonNull
  public final TextView lblOrderTotal;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llTrackOrder;

  @NonNull
  public final LinearLayout llYBOrderZoom;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvIncludeGst;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextViewPlus tvTrackOrder;

  @Bindable
  protected Datum mOrderdata;

  /**
   * Held separately from the order datum and set through its own setter, so the two can be
   * replaced independently.
   */
  @Bindable
  protected ProductListing mProductlisting;

  /**
   * Takes the sixteen located views in a fixed order. The subclass must pass them in this same
   * order, or same-typed views such as the TextViews would land in the wrong fields.
   */
  protected RvMyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvChangePincode, FrameLayout flOrder, ImageView ivYBOrder, ImageView ivYBOrder1,
      TextView lblOrderDelivery, TextView lblOrderStatus, TextView lblOrderTitle,
      TextView lblOrderTotal, LinearLayout llDelivery, LinearLayout llTrackOrder,
      LinearLayout llYBOrderZoom, TextView tvDelivery, TextView tvIncludeGst, TextView tvPrice,
      TextView tvStatus, TextViewPlus tvTrackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChangePincode = cvChangePincode;
    this.flOrder = flOrder;
    this.ivYBOrder = ivYBOrder;
    this.ivYBOrder1 = ivYBOrder1;
    this.lblOrderDelivery = lblOrderDelivery;
    this.lblOrderStatus = lblOrderStatus;
    this.lblOrderTitle = lblOrderTitle;
    this.lblOrderTotal = lblOrderTotal;
    this.llDelivery = llDelivery;
    this.llTrackOrder = llTrackOrder;
    this.llYBOrderZoom = llYBOrderZoom;
    this.tvDelivery = tvDelivery;
    this.tvIncludeGst = tvIncludeGst;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTrackOrder = tvTrackOrder;
  }

  /**
   * Abstract because recording the change and scheduling a rebind are done by the subclass; null
   * is accepted.
   */
  public abstract void setOrderdata(@Nullable Datum orderdata);

  @Nullable
  public Datum getOrderdata() {
    // Returns only what was last stored, without reading the views.
    return mOrderdata;
  }

  /**
   * Like setOrderdata, this is implemented by the subclass and accepts null.
   */
  public abstract void setProductlisting(@Nullable ProductListing productlisting);

  @Nullable
  public ProductListing getProductlisting() {
    return mProductlisting;
  }

  @NonNull
  public static RvMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<RvMyOrderListBinding>inflateInternal(inflater, R.layout.rv_my_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<RvMyOrderListBinding>inflateInternal(inflater, R.layout.rv_my_order_list, null, false, component);
  }

  public static RvMyOrderListBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_my_order_list.
    return (RvMyOrderListBinding)bind(component, view, R.layout.rv_my_order_list);
  }
}
