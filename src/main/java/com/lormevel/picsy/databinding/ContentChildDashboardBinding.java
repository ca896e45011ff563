/*
 * Declares the typed holders for the child dashboard layout. Its root is a ViewFlipper holding a
 * swipe-to-refresh scroll area and three included state panels: no data, internet error and server
 * error. inflate and bind create or attach a binding for content_child_dashboard, and the short
 * overloads go through DataBindingUtil's default component. The protected constructor stores each
 * view and registers each included panel's nested binding with this one right after assigning it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormevel.picsy.R;

public abstract class ContentChildDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomView;

  /**
   * Binding of the included internet-error panel rather than a plain view, so its own fields are
   * reachable through it.
   */
  @NonNull
  public final InternetErrorBinding llInternetError;

  @NonNull
  public final LinearLayout llMySavedDesign;

  @NonNull
  public final LayoutNoDataBinding llNoData;

  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final ServerErrorBinding llServerError;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final SwipeRefreshLayout swipeChild;

  @NonNull
  public final TextView tvSavedDraft;

  @NonNull
  public final ViewFlipper vfChildDashboard;

  /**
   * The three ViewDataBinding arguments are nested bindings of included layouts; the concrete
   * subclass passes 3 as _localFieldCount, one for each include.
   */
  protected ContentChildDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomView, InternetErrorBinding llInternetError,
      LinearLayout llMySavedDesign, LayoutNoDataBinding llNoData, LinearLayout llParentContainer,
      ServerErrorBinding llServerError, NestedScrollView nsContent, SwipeRefreshLayout swipeChild,
      TextView tvSavedDraft, ViewFlipper vfChildDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomView = llBottomView;
    this.llInternetError = llInternetError;
    // Links the include to this binding as its container; the same step follows each of the three
    // includes.
    setContainedBinding(this.llInternetError);
    this.llMySavedDesign = llMySavedDesign;
    this.llNoData = llNoData;
    setContainedBinding(this.llNoData);
    this.llParentContainer = llParentContainer;
    this.llServerError = llServerError;
    setContainedBinding(this.llServerError);
    this.nsContent = nsContent;
    this.swipeChild = swipeChild;
    this.tvSavedDraft = tvSavedDraft;
    this.vfChildDashboard = vfChildDashboard;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static ContentChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentChildDashboardBinding>inflateInternal(inflater, R.layout.content_child_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ContentChildDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of the returned root to the caller.
    return ViewDataBinding.<ContentChildDashboardBinding>inflateInternal(inflater, R.layout.content_child_dashboard, null, false, component);
  }

  public static ContentChildDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentChildDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from content_child_dashboard.
    return (ContentChildDashboardBinding)bind(component, view, R.layout.content_child_dashboard);
  }
}
