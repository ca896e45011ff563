/*
 * Exposes the views of the content_order layout: a ViewFlipper, a WebView, an alert row with
 * message and yes labels, and four nested bindings. The nested bindings cover an internet error, a
 * successful order, an unsuccessful order and data being uploaded. The constructor assigns each
 * nested binding and registers it as contained right away, so this binding becomes its parent,
 * while plain views are only stored. Static inflate and bind overloads pass R.layout.content_order
 * to ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ContentOrderBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a View; its view is reached through getRoot, and
   * the same applies to the next three fields.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final LayoutOrderPlacedSuccessfulBinding layoutOrderPlacedSuccessful;

  @NonNull
  public final LayoutOrderPlacedUnsuccessfulBinding layoutOrderPlacedUnsuccessful;

  /**
   * The field name and the binding type differ: the type is LayoutUpdatingDataBinding.
   */
  @NonNull
  public final LayoutUpdatingDataBinding layoutUploadingData;

  @NonNull
  public final TextViewPlus lblMessage;

  @NonNull
  public final TextViewPlus lblYes;

  /**
   * The row that holds lblMessage and lblYes.
   */
  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final ViewFlipper vfMyOrder;

  @NonNull
  public final WebView wvOrder;

  /**
   * Parameter order is alphabetical by field name, and the subclass must pass views in exactly
   * this order.
   */
  protected ContentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InternetErrorBinding internetError,
      LayoutOrderPlacedSuccessfulBinding layoutOrderPlacedSuccessful,
      LayoutOrderPlacedUnsuccessfulBinding layoutOrderPlacedUnsuccessful,
      LayoutUpdatingDataBinding layoutUploadingData, TextViewPlus lblMessage, TextViewPlus lblYes,
      LinearLayout llAlert, ViewFlipper vfMyOrder, WebView wvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internetError = internetError;
    // Each nested binding is registered only after its field is assigned; without the registration
    // it would rebind on its own rather than through this parent.
    setContainedBinding(this.internetError);
    this.layoutOrderPlacedSuccessful = layoutOrderPlacedSuccessful;
    setContainedBinding(this.layoutOrderPlacedSuccessful);
    this.layoutOrderPlacedUnsuccessful = layoutOrderPlacedUnsuccessful;
    setContainedBinding(this.layoutOrderPlacedUnsuccessful);
    this.layoutUploadingData = layoutUploadingData;
    setContainedBinding(this.layoutUploadingData);
    this.lblMessage = lblMessage;
    this.lblYes = lblYes;
    this.llAlert = llAlert;
    this.vfMyOrder = vfMyOrder;
    this.wvOrder = wvOrder;
  }

  @NonNull
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil holds for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass, with its four nested bindings, comes from the layout id
    // content_order.
    return ViewDataBinding.<ContentOrderBinding>inflateInternal(inflater, R.layout.content_order, root, attachToRoot, component);
  }

  @NonNull
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached; the caller must add getRoot to a parent.
    return ViewDataBinding.<ContentOrderBinding>inflateInternal(inflater, R.layout.content_order, null, false, component);
  }

  public static ContentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_order, because the binding class is looked up by that layout
    // id before the cast.
    return (ContentOrderBinding)bind(component, view, R.layout.content_order);
  }
}
