/*
 * Abstract binding type for the rv_common_dashboard_adapter layout, exposing no views or variables
 * beyond the root. Static inflate and bind methods are the entry points. Overloads without a
 * component fill in DataBindingUtil's default one and forward to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
 * Binding for R.layout.rv_common_dashboard_adapter.
 */
public abstract class RvCommonDashboardAdapterBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as the layout has nothing observable.
   */
  protected RvCommonDashboardAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvCommonDashboardAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommonDashboardAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RvCommonDashboardAdapterBinding>inflateInternal(inflater, R.layout.rv_common_dashboard_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static RvCommonDashboardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommonDashboardAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<RvCommonDashboardAdapterBinding>inflateInternal(inflater, R.layout.rv_common_dashboard_adapter, null, false, component);
  }

  @NonNull
  public static RvCommonDashboardAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommonDashboardAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from rv_common_dashboard_adapter, since the lookup is
    // keyed by that layout id.
    return (RvCommonDashboardAdapterBinding)bind(component, view, R.layout.rv_common_dashboard_adapter);
  }
}
