/*
 * Exposes the three views of the f_zoom_view_master_page_vp layout: a CardView, an ImageView and a
 * ProgressBar. Callers get an instance by inflating the layout through an inflate overload or by
 * wrapping an existing view with bind. Each overload that lacks a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * A subclass finds the three views and passes them in; the fields are final, so they never change
 * after construction.
 */
public abstract class FZoomViewMasterPageVpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvYBDetail;

  @NonNull
  public final ImageView ivMasterPage;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Only stores the views already found; _localFieldCount is passed up for the parent's
   * observable-field tracking.
   */
  protected FZoomViewMasterPageVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvYBDetail, ImageView ivMasterPage, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvYBDetail = cvYBDetail;
    this.ivMasterPage = ivMasterPage;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static FZoomViewMasterPageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FZoomViewMasterPageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f_zoom_view_master_page_vp under root and returns the
    // binding typed as this class.
    return ViewDataBinding.<FZoomViewMasterPageVpBinding>inflateInternal(inflater, R.layout.f_zoom_view_master_page_vp, root, attachToRoot, component);
  }

  @NonNull
  public static FZoomViewMasterPageVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FZoomViewMasterPageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FZoomViewMasterPageVpBinding>inflateInternal(inflater, R.layout.f_zoom_view_master_page_vp, null, false, component);
  }

  public static FZoomViewMasterPageVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FZoomViewMasterPageVpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result; the view must come from
    // f_zoom_view_master_page_vp for the cast to hold.
    return (FZoomViewMasterPageVpBinding)bind(component, view, R.layout.f_zoom_view_master_page_vp);
  }
}
