/*
 * Holds typed references to nine views of the yb_grid_square_front_item layout and offers static
 * factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload ends in ViewDataBinding.bind. Either way the instance comes
 * back from the data binding framework, not from a direct call to this abstract constructor. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and hand it
 * to the deprecated Object-typed overloads. The view fields are final and set once in the
 * constructor, so they can be read as soon as a factory returns.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class YbGridSquareFrontItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRight;
  @NonNull
  public final ConstraintLayout flCalendarFirstPageName;
  @NonNull
  public final FrameLayout flRBook;
  @NonNull
  public final PreviewImageWithRectViewCon ivRight;
  @NonNull
  public final ImageView ivRightShadow;
  @NonNull
  public final TextViewPlus lblSecondPageNo;
  @NonNull
  public final ConstraintLayout llContainerDYBPIG;
  @NonNull
  public final ConstraintLayout llSecondPage;
  @NonNull
  public final ProgressBar pbRPage;
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; the subclass
   * passes 0 here.
   */
  protected YbGridSquareFrontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRight, ConstraintLayout flCalendarFirstPageName, FrameLayout flRBook,
      PreviewImageWithRectViewCon ivRight, ImageView ivRightShadow, TextViewPlus lblSecondPageNo,
      ConstraintLayout llContainerDYBPIG, ConstraintLayout llSecondPage, ProgressBar pbRPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRight = cvRight;
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flRBook = flRBook;
    this.ivRight = ivRight;
    this.ivRightShadow = ivRightShadow;
    this.lblSecondPageNo = lblSecondPageNo;
    this.llContainerDYBPIG = llContainerDYBPIG;
    this.llSecondPage = llSecondPage;
    this.pbRPage = pbRPage;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * the layout parameters for the new view.
   */
  @NonNull
  public static YbGridSquareFrontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YbGridSquareFrontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the framework inflate the layout and construct the binding class
    // registered for it.
    return ViewDataBinding.<YbGridSquareFrontItemBinding>inflateInternal(inflater, R.layout.yb_grid_square_front_item, root, attachToRoot, component);
  }

  @NonNull
  public static YbGridSquareFrontItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root view is detached and gets no parent-derived layout
    // parameters, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YbGridSquareFrontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YbGridSquareFrontItemBinding>inflateInternal(inflater, R.layout.yb_grid_square_front_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * view passed in should be the layout's root.
   */
  public static YbGridSquareFrontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static YbGridSquareFrontItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework returns a general ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (YbGridSquareFrontItemBinding)bind(component, view, R.layout.yb_grid_square_front_item);
  }
}
