/*
 * Gives typed access to the fourteen views of yb_grid_item. The views come in left and right pairs
 * (book frame, preview image, shadow, page panel, progress bar), plus a delete icon and one
 * page-number label. The protected constructor stores each view once in a public final field. The
 * static inflate and bind methods wrap R.layout.yb_grid_item. The no-component overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;

/**
 * Binding for R.layout.yb_grid_item.
 */
public abstract class YbGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCalendarFirstPageName;

  @NonNull
  public final ConstraintLayout flCalendarSecondPageName;

  @NonNull
  public final FrameLayout flLBook;

  @NonNull
  public final FrameLayout flRBook;

  /**
   * Present only in this two-page layout, not in the single-page front and back item bindings.
   */
  @NonNull
  public final ImageView ivDeletePage;

  @NonNull
  public final PreviewImageWithRectViewCon ivLeft;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final PreviewImageWithRectViewCon ivRight;

  @NonNull
  public final ImageView ivRightShadow;

  /**
   * A single label for the page pair. The front and back items each have their own number label
   * instead.
   */
  @NonNull
  public final TextView lblPageNo;

  @NonNull
  public final ConstraintLayout llFirstPage;

  @NonNull
  public final ConstraintLayout llSecondPage;

  @NonNull
  public final ProgressBar pbLPage;

  @NonNull
  public final ProgressBar pbRPage;

  /**
   * The parameters are in id order, and the Impl unpacks its bindings array in that same order
   * (slots 1 to 14). Reordering one side without the other swaps views of the same type without
   * any error.
   */
  protected YbGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flCalendarFirstPageName, ConstraintLayout flCalendarSecondPageName, FrameLayout flLBook, FrameLayout flRBook, ImageView ivDeletePage, PreviewImageWithRectViewCon ivLeft, ImageView ivLeftShadow, PreviewImageWithRectViewCon ivRight, ImageView ivRightShadow, TextView lblPageNo, ConstraintLayout llFirstPage, ConstraintLayout llSecondPage, ProgressBar pbLPage, ProgressBar pbRPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flCalendarSecondPageName = flCalendarSecondPageName;
    this.flLBook = flLBook;
    this.flRBook = flRBook;
    this.ivDeletePage = ivDeletePage;
    this.ivLeft = ivLeft;
    this.ivLeftShadow = ivLeftShadow;
    this.ivRight = ivRight;
    this.ivRightShadow = ivRightShadow;
    this.lblPageNo = lblPageNo;
    this.llFirstPage = llFirstPage;
    this.llSecondPage = llSecondPage;
    this.pbLPage = pbLPage;
    this.pbRPage = pbRPage;
  }

  @NonNull
  public static YbGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attach flag and parent are passed through unchanged. The default component is used when
    // none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.yb_grid_item and returns its binding cast to this type.
    return ViewDataBinding.<YbGridItemBinding>inflateInternal(inflater, R.layout.yb_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static YbGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller has to add getRoot() to a container.
    return ViewDataBinding.<YbGridItemBinding>inflateInternal(inflater, R.layout.yb_grid_item, null, false, component);
  }

  @NonNull
  public static YbGridItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Needed because the parent's bind is typed as ViewDataBinding.
    return (YbGridItemBinding)bind(component, view, R.layout.yb_grid_item);
  }
}
