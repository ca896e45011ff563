/*
 * Gives typed access to the three id-carrying views of the rv_refresh_and_sync_view layout: a
 * label, a linear container and a progress bar. Callers get an instance only through the static
 * inflate and bind factories. Each factory ends in the data binding library, which picks the
 * concrete subclass for this layout id and passes the views it found into the protected
 * constructor. The layout declares no binding variables, so instances hold view references and
 * nothing else.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_refresh_and_sync_view.
 */
public abstract class RvRefreshAndSyncViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TextView lblSyncingData;

  @NonNull
  public final LinearLayout llRefreshSyncData;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already resolved from the inflated tree.
   */
  protected RvRefreshAndSyncViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblSyncingData, LinearLayout llRefreshSyncData, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblSyncingData = lblSyncingData;
    this.llRefreshSyncData = llRefreshSyncData;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static RvRefreshAndSyncViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRefreshAndSyncViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvRefreshAndSyncViewBinding>inflateInternal(inflater, R.layout.rv_refresh_and_sync_view, root, attachToRoot, component);
  }

  @NonNull
  public static RvRefreshAndSyncViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without a parent's layout params and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRefreshAndSyncViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvRefreshAndSyncViewBinding>inflateInternal(inflater, R.layout.rv_refresh_and_sync_view, null, false, component);
  }

  @NonNull
  public static RvRefreshAndSyncViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRefreshAndSyncViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated rv_refresh_and_sync_view. The cast is
    // needed because the shared binder returns the base binding type.
    return (RvRefreshAndSyncViewBinding)bind(component, view, R.layout.rv_refresh_and_sync_view);
  }
}
