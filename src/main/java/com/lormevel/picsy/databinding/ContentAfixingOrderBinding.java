/*
 * Gives typed access to the content_afixing_order layout: four views plus the binding of an
 * included layout_updating_data layout. The inflate and bind overloads create the binding from the
 * layout or from an existing view. The shorter overloads add DataBindingUtil's default component
 * before delegating to the deprecated Object-taking forms, which call ViewDataBinding. The
 * constructor stores each part once and links the included binding to this one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ContentAfixingOrderBinding extends ViewDataBinding {
  /**
   * Binding of the included layout rather than a view; the constructor registers it as a contained
   * binding.
   */
  @NonNull
  public final LayoutUpdatingDataBinding layoutUploadingData;

  @NonNull
  public final LinearLayout llReturnToDashboard;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextViewPlus tvReturnToDashboard;

  @NonNull
  public final ViewFlipper vfFixingOrder;

  /**
   * ContentAfixingOrderBindingImpl passes 1 for _localFieldCount, which reserves the observed slot
   * the included binding's change reports use.
   */
  protected ContentAfixingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUpdatingDataBinding layoutUploadingData, LinearLayout llReturnToDashboard,
      TextView tvDone, TextViewPlus tvReturnToDashboard, ViewFlipper vfFixingOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUploadingData = layoutUploadingData;
    // Links the included binding to this one as soon as the field is set, before the subclass
    // constructor body runs.
    setContainedBinding(this.layoutUploadingData);
    this.llReturnToDashboard = llReturnToDashboard;
    this.tvDone = tvDone;
    this.tvReturnToDashboard = tvReturnToDashboard;
    this.vfFixingOrder = vfFixingOrder;
  }

  @NonNull
  public static ContentAfixingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ContentAfixingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<ContentAfixingOrderBinding>inflateInternal(inflater, R.layout.content_afixing_order, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAfixingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ContentAfixingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ContentAfixingOrderBinding>inflateInternal(inflater, R.layout.content_afixing_order, null, false, component);
  }

  @NonNull
  public static ContentAfixingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ContentAfixingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_afixing_order.
    return (ContentAfixingOrderBinding)bind(component, view, R.layout.content_afixing_order);
  }
}
