/*
 * Declares the typed holder for appbar_dashboard, which consists of two included layouts exposed
 * as nested bindings rather than views. The constructor stores both and registers each as
 * contained in this binding. The static factories create an instance from
 * R.layout.appbar_dashboard. Overloads without a component argument substitute DataBindingUtil's
 * default component.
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

public abstract class AppbarDashboardBinding extends ViewDataBinding {
  /**
   * The binding of the included appbar_layout; its toolbar is reached as appbarLayout.toolbar.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final ContentFragmentDashboardBinding contentFragmentDashboard;

  protected AppbarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarLayoutBinding appbarLayout, ContentFragmentDashboardBinding contentFragmentDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    // Each nested binding is registered right after its field is set, so both are linked to this
    // one by the end of construction.
    setContainedBinding(this.appbarLayout);
    this.contentFragmentDashboard = contentFragmentDashboard;
    setContainedBinding(this.contentFragmentDashboard);
  }

  @NonNull
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to the inflation of R.layout.appbar_dashboard.
    return ViewDataBinding.<AppbarDashboardBinding>inflateInternal(inflater, R.layout.appbar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached until the caller places it.
    return ViewDataBinding.<AppbarDashboardBinding>inflateInternal(inflater, R.layout.appbar_dashboard, null, false, component);
  }

  @NonNull
  public static AppbarDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding produced for R.layout.appbar_dashboard, so the view must have
    // been inflated from that layout.
    return (AppbarDashboardBinding)bind(component, view, R.layout.appbar_dashboard);
  }
}
