/*
 * Exposes the eleven views of the rv_master_grid_front_square layout as final fields through the
 * AndroidX data binding library. Callers get an instance by inflating the layout with one of the
 * inflate overloads, or by wrapping an existing root with bind. Either way, ViewDataBinding
 * resolves the concrete binding for the layout id, and that binding hands the looked-up views to
 * the protected constructor. The field set mirrors the non-square grid binding one for one, but
 * this class is tied to its own layout resource. It declares no bindable variables.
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

public abstract class RvMasterGridFrontSquareBinding extends ViewDataBinding {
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
   * The views must arrive in this parameter order, because each one is assigned to its field
   * directly. _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected RvMasterGridFrontSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RvMasterGridFrontSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component registered through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterGridFrontSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.rv_master_grid_front_square into parent. The root is added to parent only
    // when attachToParent is true; otherwise parent just shapes its layout parameters.
    return ViewDataBinding.<RvMasterGridFrontSquareBinding>inflateInternal(inflater, R.layout.rv_master_grid_front_square, parent, attachToParent, component);
  }

  @NonNull
  public static RvMasterGridFrontSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterGridFrontSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root with no container-derived layout
    // parameters.
    return ViewDataBinding.<RvMasterGridFrontSquareBinding>inflateInternal(inflater, R.layout.rv_master_grid_front_square, null, false, component);
  }

  public static RvMasterGridFrontSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMasterGridFrontSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the layout id, so view must be the root of an
    // rv_master_grid_front_square layout for the cast to succeed.
    return (RvMasterGridFrontSquareBinding)bind(component, view, R.layout.rv_master_grid_front_square);
  }
}
