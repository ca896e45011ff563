/*
 * Typed view holder for the row_rearrange_grid_item layout. Its views form two matching sets, one
 * per side (fields ending in Left/L and Right/R), each with a ConstraintLayout, progress bar,
 * CardView, PreviewImageWithRectView, FrameLayout and shadow ImageView. The item adds a page
 * label, a CardView container and a LinearLayout. No data variables are declared, so content
 * reaches the views only through these final fields. The static inflate and bind overloads go
 * through ViewDataBinding with the row_rearrange_grid_item layout id, producing a
 * RowRearrangeGridItemBindingImpl.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;

public abstract class RowRearrangeGridItemBinding extends ViewDataBinding {
  /**
   * Each left-side field has a right-side counterpart of the same type: cvLeft/cvRight,
   * flLBook/flRBook, ivLeft/ivRight, pbLPage/pbRPage and so on.
   */
  @NonNull
  public final CardView cvLeft;

  @NonNull
  public final CardView cvRight;

  @NonNull
  public final FrameLayout flLBook;

  @NonNull
  public final FrameLayout flRBook;

  @NonNull
  public final PreviewImageWithRectView ivLeft;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final PreviewImageWithRectView ivRight;

  @NonNull
  public final ImageView ivRightShadow;

  @NonNull
  public final TextView lblPageNo;

  @NonNull
  public final ConstraintLayout llFirstPage;

  /**
   * This field is a CardView and an inner view, not the root; the root ConstraintLayout is held
   * only by the subclass.
   */
  @NonNull
  public final CardView llMainContainer;

  @NonNull
  public final LinearLayout llReArrangeView;

  @NonNull
  public final ConstraintLayout llSecondPage;

  @NonNull
  public final ProgressBar pbLPage;

  @NonNull
  public final ProgressBar pbRPage;

  /**
   * Parameters come in field-name order. The subclass fills each one from its own slot in the
   * bindings array, so adding a view means adding it here and in that cast list at the matching
   * position.
   */
  protected RowRearrangeGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLeft, CardView cvRight, FrameLayout flLBook, FrameLayout flRBook,
      PreviewImageWithRectView ivLeft, ImageView ivLeftShadow, PreviewImageWithRectView ivRight,
      ImageView ivRightShadow, TextView lblPageNo, ConstraintLayout llFirstPage,
      CardView llMainContainer, LinearLayout llReArrangeView, ConstraintLayout llSecondPage,
      ProgressBar pbLPage, ProgressBar pbRPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLeft = cvLeft;
    this.cvRight = cvRight;
    this.flLBook = flLBook;
    this.flRBook = flRBook;
    this.ivLeft = ivLeft;
    this.ivLeftShadow = ivLeftShadow;
    this.ivRight = ivRight;
    this.ivRightShadow = ivRightShadow;
    this.lblPageNo = lblPageNo;
    this.llFirstPage = llFirstPage;
    this.llMainContainer = llMainContainer;
    this.llReArrangeView = llReArrangeView;
    this.llSecondPage = llSecondPage;
    this.pbLPage = pbLPage;
    this.pbRPage = pbRPage;
  }

  @NonNull
  public static RowRearrangeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRearrangeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the root be sized by that parent's layout
    // params without adding it as a child.
    return ViewDataBinding.<RowRearrangeGridItemBinding>inflateInternal(inflater, R.layout.row_rearrange_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowRearrangeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRearrangeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the view is never attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<RowRearrangeGridItemBinding>inflateInternal(inflater, R.layout.row_rearrange_grid_item, null, false, component);
  }

  public static RowRearrangeGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRearrangeGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRearrangeGridItemBinding)bind(component, view, R.layout.row_rearrange_grid_item);
  }
}
