/*
 * Exposes the activity_achild_dash_board layout as a binding whose root is a HackyDrawerLayout. It
 * holds two nested bindings, one for the app bar include and one for the navigation drawer
 * include. Static factories either inflate the layout or attach to an existing view, filling in
 * DataBindingUtil's default component when none is given. The constructor registers the nested
 * bindings with this one, so they rebind together with it.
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

public abstract class ActivityAchildDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final HackyDrawerLayout drawerLayout;

  @NonNull
  public final AppbarChildDashboardBinding lyChildAppbar;

  @NonNull
  public final NavigationDrawerBinding navigationDrawerLayout;

  /**
   * Both nested bindings are registered with setContainedBinding right after being stored, which
   * links them to this binding as their container. drawerLayout is a plain view and needs no
   * registration.
   */
  protected ActivityAchildDashBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HackyDrawerLayout drawerLayout, AppbarChildDashboardBinding lyChildAppbar,
      NavigationDrawerBinding navigationDrawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.lyChildAppbar = lyChildAppbar;
    setContainedBinding(this.lyChildAppbar);
    this.navigationDrawerLayout = navigationDrawerLayout;
    setContainedBinding(this.navigationDrawerLayout);
  }

  @NonNull
  public static ActivityAchildDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchildDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAchildDashBoardBinding>inflateInternal(inflater, R.layout.activity_achild_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchildDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchildDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root.
    return ViewDataBinding.<ActivityAchildDashBoardBinding>inflateInternal(inflater, R.layout.activity_achild_dash_board, null, false, component);
  }

  public static ActivityAchildDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchildDashBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_achild_dash_board.
    return (ActivityAchildDashBoardBinding)bind(component, view, R.layout.activity_achild_dash_board);
  }
}
