/*
 * Publishes the seven views of the rv_master_grid_back layout as typed fields: a CardView, a
 * FrameLayout, two ImageViews, a TextView, a ConstraintLayout and a ProgressBar. Static factories
 * inflate that layout or wrap an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls
 * ViewDataBinding's inflateInternal or bind.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_master_grid_back.
 */
public abstract class RvMasterGridBackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLeft;

  @NonNull
  public final FrameLayout flLBook;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final TextView lblFirstPageNo;

  @NonNull
  public final ConstraintLayout llFirstPage;

  @NonNull
  public final ProgressBar pbLPage;

  /**
   * Parameters arrive in the order the subclass reads them from its mapped array. The two
   * ImageViews share a type, so swapping them would compile yet bind the wrong views.
   */
  protected RvMasterGridBackBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvLeft, FrameLayout flLBook, ImageView ivLeft, ImageView ivLeftShadow, TextView lblFirstPageNo, ConstraintLayout llFirstPage, ProgressBar pbLPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLeft = cvLeft;
    this.flLBook = flLBook;
    this.ivLeft = ivLeft;
    this.ivLeftShadow = ivLeftShadow;
    this.lblFirstPageNo = lblFirstPageNo;
    this.llFirstPage = llFirstPage;
    this.pbLPage = pbLPage;
  }

  @NonNull
  public static RvMasterGridBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with false, the root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterGridBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMasterGridBackBinding>inflateInternal(inflater, R.layout.rv_master_grid_back, root, attachToRoot, component);
  }

  @NonNull
  public static RvMasterGridBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterGridBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<RvMasterGridBackBinding>inflateInternal(inflater, R.layout.rv_master_grid_back, null, false, component);
  }

  @NonNull
  public static RvMasterGridBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterGridBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (RvMasterGridBackBinding)bind(component, view, R.layout.rv_master_grid_back);
  }
}
