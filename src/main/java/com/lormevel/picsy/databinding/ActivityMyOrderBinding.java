/*
 * Defines the binding type for the order-list screen. It exposes four included-layout bindings
 * (app bar, empty list, network error, server error) alongside a RecyclerViewPlus and a
 * ViewFlipper. All of its inflate and bind entry points resolve to R.layout.activity_my_order.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final LayoutNoMyOrderBinding layoutNoMyOrder;

  @NonNull
  public final RecyclerViewPlus rvMyOrderList;

  @NonNull
  public final ServerErrorBinding serverError;

  /**
   * The included empty, internet and server error layouts sit inside this flipper, according to
   * the include table in the concrete class.
   */
  @NonNull
  public final ViewFlipper vfMyOrder;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarLayoutBinding appbarLayout, InternetErrorBinding internetError,
      LayoutNoMyOrderBinding layoutNoMyOrder, RecyclerViewPlus rvMyOrderList,
      ServerErrorBinding serverError, ViewFlipper vfMyOrder) {
    // The concrete subclass passes 4 local fields, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    // Each included binding is registered as a child. The recycler view and flipper are plain
    // views and are not registered.
    setContainedBinding(this.appbarLayout);
    this.internetError = internetError;
    setContainedBinding(this.internetError);
    this.layoutNoMyOrder = layoutNoMyOrder;
    setContainedBinding(this.layoutNoMyOrder);
    this.rvMyOrderList = rvMyOrderList;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.vfMyOrder = vfMyOrder;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_order, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view stays unattached and its root layout_ params are ignored by
    // LayoutInflater.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_my_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
