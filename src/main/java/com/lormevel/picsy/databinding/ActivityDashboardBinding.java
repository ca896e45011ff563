/*
 * Exposes the activity_dashboard layout as a typed object whose public fields are the root drawer
 * layout and the nested bindings of the included app bar and navigation drawer layouts. The
 * constructor stores the references and registers both included bindings as children of this one.
 * The static inflate and bind overloads create or attach an instance. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms.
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
import com.lormevel.picsy.view.views.HackyDrawerLayout;

/**
 * Binding for R.layout.activity_dashboard. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar_dashboard layout; its views are reached through it.
   */
  @NonNull
  public final AppbarDashboardBinding appbarDashboard;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final HackyDrawerLayout drawerLayout;

  /**
   * Binding of the included navigation_drawer layout.
   */
  @NonNull
  public final NavigationDrawerBinding navigationDrawerLayout;

  /**
   * setContainedBinding follows each included binding as it is stored, so rebind requests from
   * either child pass through this binding.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarDashboardBinding appbarDashboard, HackyDrawerLayout drawerLayout, NavigationDrawerBinding navigationDrawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarDashboard = appbarDashboard;
    setContainedBinding(this.appbarDashboard);
    this.drawerLayout = drawerLayout;
    this.navigationDrawerLayout = navigationDrawerLayout;
    setContainedBinding(this.navigationDrawerLayout);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root; root only supplies layout parameters.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated tree stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dashboard; bind picks the binding
    // class by that layout id.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
