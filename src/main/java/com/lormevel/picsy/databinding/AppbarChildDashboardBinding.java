/*
 * Declares the typed view holder for appbar_child_dashboard: a root CoordinatorLayout, an
 * ImageView and a Toolbar, plus the nested binding of an included content layout. The constructor
 * stores these and registers the nested binding as contained in this one. The static inflate and
 * bind factories then create an instance from R.layout.appbar_child_dashboard. Overloads without a
 * component supply DataBindingUtil's default component before delegating.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class AppbarChildDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clDashboard;

  /**
   * This field holds a binding, not a view. The included layout's views are reached through its
   * own fields, and its rebinding is driven from this binding.
   */
  @NonNull
  public final ContentChildDashboardBinding contentChildDashboard;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final Toolbar toolbar;

  protected AppbarChildDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clDashboard, ContentChildDashboardBinding contentChildDashboard,
      ImageView ivToolbarIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDashboard = clDashboard;
    this.contentChildDashboard = contentChildDashboard;
    // Registers this binding as the container of the included one. It must follow the assignment,
    // because the field is what gets passed.
    setContainedBinding(this.contentChildDashboard);
    this.ivToolbarIcon = ivToolbarIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppbarChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate reaches inflateInternal through this method and the one-argument
    // inflate through the two-argument one, both with R.layout.appbar_child_dashboard.
    return ViewDataBinding.<AppbarChildDashboardBinding>inflateInternal(inflater, R.layout.appbar_child_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarChildDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<AppbarChildDashboardBinding>inflateInternal(inflater, R.layout.appbar_child_dashboard, null, false, component);
  }

  @NonNull
  public static AppbarChildDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarChildDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create, and the cast expects a view inflated
    // from appbar_child_dashboard.
    return (AppbarChildDashboardBinding)bind(component, view, R.layout.appbar_child_dashboard);
  }
}
