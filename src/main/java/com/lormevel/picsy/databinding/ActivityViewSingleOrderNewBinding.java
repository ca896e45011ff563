/*
 * Abstract binding for activity_view_single_order_new, the order detail screen. It holds public
 * references to the screen's cards, labels, text views, two RecyclerViewPlus lists and a
 * ViewFlipper. It also holds four included layout bindings (app bar, internet error, empty-order
 * and server error) and three bindable variables: a Datum, a date String and a ProductListing. The
 * getters read the protected fields directly, while the setters are abstract, so storing a value
 * and scheduling a rebind are left to the concrete subclass. The inflate and bind factories
 * default the component and pass this layout's id to ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;
import com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ActivityViewSingleOrderNewBinding extends ViewDataBinding {
  @Bindable
  protected Datum mDatum;

  /**
   * The date is held as a String, so any formatting has to happen before setDate is called.
   */
  @Bindable
  protected String mDate;

  /**
   * Holds the ProductListing that getProductlisting returns.
   */
  @Bindable
  protected ProductListing mProductlisting;

  /**
   * This included app bar binding is registered as a child in the constructor, as are
   * internetError, llNoMyOder and serverError.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final androidx.cardview.widget.CardView cvBillingDetail;

  @NonNull
  public final androidx.cardview.widget.CardView cvPaymentDetail;

  @NonNull
  public final LinearLayout flMyOrder;

  @NonNull
  public final FrameLayout flOrder;

  /**
   * Binding of the included internet error layout, kept separately from serverError.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final ImageView ivYBOrder;

  @NonNull
  public final ImageView ivYBOrder1;

  @NonNull
  public final TextView lblBillingAddressDetail;

  @NonNull
  public final TextView lblOrdeSummaryAmount;

  @NonNull
  public final TextView lblOrderDelivery;

  @NonNull
  public final TextView lblOrderNo;

  @NonNull
  public final TextView lblOrderStatus;

  @NonNull
  public final TextView lblOrderTitle;

  @NonNull
  public final TextView lblOrderTotal;

  @NonNull
  public final TextView lblPaymentMode;

  @NonNull
  public final TextView lblPaymentTitle;

  @NonNull
  public final TextView lblPlaceOn;

  @NonNull
  public final TextView lblShippingAddressDetail;

  @NonNull
  public final LinearLayout llDelivery;

  /**
   * Binding of the included empty-order layout.
   */
  @NonNull
  public final LayoutNoMyOrderBinding llNoMyOder;

  @NonNull
  public final LinearLayout llTrackOrder;

  @NonNull
  public final RecyclerViewPlus rvOrderPaymentDetail;

  @NonNull
  public final RecyclerViewPlus rvOrderSummary;

  /**
   * Binding of the included server error layout.
   */
  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final TextView tvBillingAdd;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvIncludeGst;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShippingAdd;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextViewPlus tvTrackOrder;

  @NonNull
  public final ViewFlipper vfSingleOrder;

  /**
   * The plain views are only assigned. Each of the four included bindings is passed to
   * setContainedBinding right after assignment, so their rebind requests go through this binding.
   */
  protected ActivityViewSingleOrderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarLayoutBinding appbarLayout,
      androidx.cardview.widget.CardView cvBillingDetail,
      androidx.cardview.widget.CardView cvPaymentDetail, LinearLayout flMyOrder,
      FrameLayout flOrder, InternetErrorBinding internetError, ImageView ivYBOrder,
      ImageView ivYBOrder1, TextView lblBillingAddressDetail, TextView lblOrdeSummaryAmount,
      TextView lblOrderDelivery, TextView lblOrderNo, TextView lblOrderStatus,
      TextView lblOrderTitle, TextView lblOrderTotal, TextView lblPaymentMode,
      TextView lblPaymentTitle, TextView lblPlaceOn, TextView lblShippingAddressDetail,
      LinearLayout llDelivery, LayoutNoMyOrderBinding llNoMyOder, LinearLayout llTrackOrder,
      RecyclerViewPlus rvOrderPaymentDetail, RecyclerViewPlus rvOrderSummary,
      ServerErrorBinding serverError, TextView tvBillingAdd, TextView tvDateTime,
      TextView tvDelivery, TextView tvIncludeGst, TextView tvOrderNo, TextView tvOrderSummary,
      TextView tvPaymentMode, TextView tvPrice, TextView tvShippingAdd, TextView tvStatus,
      TextView tvTotal, TextViewPlus tvTrackOrder, ViewFlipper vfSingleOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    // Registering here makes the app bar's rebind requests pass through this binding.
    setContainedBinding(this.appbarLayout);
    this.cvBillingDetail = cvBillingDetail;
    this.cvPaymentDetail = cvPaymentDetail;
    this.flMyOrder = flMyOrder;
    this.flOrder = flOrder;
    this.internetError = internetError;
    setContainedBinding(this.internetError);
    this.ivYBOrder = ivYBOrder;
    this.ivYBOrder1 = ivYBOrder1;
    this.lblBillingAddressDetail = lblBillingAddressDetail;
    this.lblOrdeSummaryAmount = lblOrdeSummaryAmount;
    this.lblOrderDelivery = lblOrderDelivery;
    this.lblOrderNo = lblOrderNo;
    this.lblOrderStatus = lblOrderStatus;
    this.lblOrderTitle = lblOrderTitle;
    this.lblOrderTotal = lblOrderTotal;
    this.lblPaymentMode = lblPaymentMode;
    this.lblPaymentTitle = lblPaymentTitle;
    this.lblPlaceOn = lblPlaceOn;
    this.lblShippingAddressDetail = lblShippingAddressDetail;
    this.llDelivery = llDelivery;
    this.llNoMyOder = llNoMyOder;
    setContainedBinding(this.llNoMyOder);
    this.llTrackOrder = llTrackOrder;
    this.rvOrderPaymentDetail = rvOrderPaymentDetail;
    this.rvOrderSummary = rvOrderSummary;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.tvBillingAdd = tvBillingAdd;
    this.tvDateTime = tvDateTime;
    this.tvDelivery = tvDelivery;
    this.tvIncludeGst = tvIncludeGst;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPrice = tvPrice;
    this.tvShippingAdd = tvShippingAdd;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTrackOrder = tvTrackOrder;
    this.vfSingleOrder = vfSingleOrder;
  }

  /**
   * The setter is abstract. getDatum only returns mDatum, which is null until something sets it.
   */
  public abstract void setDatum(@Nullable Datum datum);

  @Nullable
  public Datum getDatum() {
    return mDatum;
  }

  /**
   * As with setDatum, the storing is left to the subclass; getDate returns null until a value has
   * been set.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * The subclass supplies the storing; getProductlisting reads mProductlisting, which is null
   * before any value is set.
   */
  public abstract void setProductlisting(@Nullable ProductListing productlisting);

  @Nullable
  public ProductListing getProductlisting() {
    return mProductlisting;
  }

  @NonNull
  public static ActivityViewSingleOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the caller's parent and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewSingleOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflater adds the new view to root.
    return ViewDataBinding.<ActivityViewSingleOrderNewBinding>inflateInternal(inflater, R.layout.activity_view_single_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewSingleOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewSingleOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ActivityViewSingleOrderNewBinding>inflateInternal(inflater, R.layout.activity_view_single_order_new, null, false, component);
  }

  public static ActivityViewSingleOrderNewBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewSingleOrderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by the activity_view_single_order_new id, so the cast holds only
    // for a view inflated from that layout.
    return (ActivityViewSingleOrderNewBinding)bind(component, view, R.layout.activity_view_single_order_new);
  }
}
