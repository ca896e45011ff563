/*
 * Gives typed access to the eleven views of the rv_master_grid_front layout through the AndroidX
 * data binding library, so callers reach each view without findViewById. An instance comes either
 * from the static inflate overloads, which inflate the layout, or from bind, which wraps a view
 * that is already inflated. Both paths end in ViewDataBinding, which resolves the concrete binding
 * for the layout id. That binding passes the looked-up views to the protected constructor. No
 * bindable variable is declared here, so the class exposes views only.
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
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvMasterGridFrontBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRight;

  @NonNull
  public final FrameLayout flRBook;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightShadow;

  @NonNull
  public final TextViewPlus lblSecondPageNo;

  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final ConstraintLayout llContainerDYBPIG;

  @NonNull
  public final ConstraintLayout llSecondPage;

  @NonNull
  public final ProgressBar pbRPage;

  @NonNull
  public final TextView tvMasterPreviewDescription;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored in the order given, so the subclass must pass them in this exact order.
   */
  protected RvMasterGridFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRight, FrameLayout flRBook, ImageView ivBanner, ImageView ivRight,
      ImageView ivRightShadow, TextViewPlus lblSecondPageNo, ConstraintLayout llCon,
      ConstraintLayout llContainerDYBPIG, ConstraintLayout llSecondPage, ProgressBar pbRPage,
      TextView tvMasterPreviewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRight = cvRight;
    this.flRBook = flRBook;
    this.ivBanner = ivBanner;
    this.ivRight = ivRight;
    this.ivRightShadow = ivRightShadow;
    this.lblSecondPageNo = lblSecondPageNo;
    this.llCon = llCon;
    this.llContainerDYBPIG = llContainerDYBPIG;
    this.llSecondPage = llSecondPage;
    this.pbRPage = pbRPage;
    this.tvMasterPreviewDescription = tvMasterPreviewDescription;
  }

  @NonNull
  public static RvMasterGridFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterGridFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.rv_master_grid_front with parent as the container. When
    // attachToParent is false, parent only provides layout parameters and the root is not added to
    // it.
    return ViewDataBinding.<RvMasterGridFrontBinding>inflateInternal(inflater, R.layout.rv_master_grid_front, parent, attachToParent, component);
  }

  @NonNull
  public static RvMasterGridFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterGridFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root comes back detached and gets no layout parameters from
    // any container.
    return ViewDataBinding.<RvMasterGridFrontBinding>inflateInternal(inflater, R.layout.rv_master_grid_front, null, false, component);
  }

  public static RvMasterGridFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMasterGridFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an rv_master_grid_front layout, because the
    // base bind picks the binding by that layout id.
    return (RvMasterGridFrontBinding)bind(component, view, R.layout.rv_master_grid_front);
  }
}
