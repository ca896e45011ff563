/*
 * Gives typed ways to get a binding for the rv_order_summary layout, by inflating it or by binding
 * a view that was already inflated from it. No child views are exposed, only the binding and its
 * root. Each short overload fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one explicitly.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_order_summary.
 */
public abstract class RvOrderSummaryBinding extends ViewDataBinding {
  /**
   * Called only by subclasses, and the local field count tells the base class how many observable
   * fields to track.
   */
  protected RvOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without adding the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvOrderSummaryBinding>inflateInternal(inflater, R.layout.rv_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static RvOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, and root-level layout
    // attributes that depend on a parent are not applied.
    return ViewDataBinding.<RvOrderSummaryBinding>inflateInternal(inflater, R.layout.rv_order_summary, null, false, component);
  }

  @NonNull
  public static RvOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should have been inflated from rv_order_summary, and the cast narrows the base
    // result to this type.
    return (RvOrderSummaryBinding)bind(component, view, R.layout.rv_order_summary);
  }
}
