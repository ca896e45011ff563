/*
 * Holds typed references to the views of the rv_master_yearbook_grid_preview layout: a two-page
 * spread with a left and a right card, image, shadow image, frame, progress bar and page-number
 * label, plus a shared page label and an outer container. The static inflate and bind methods hand
 * the layout id to ViewDataBinding, which creates the concrete binding for that layout and passes
 * each located view into the constructor. The fields are final and set once, so callers read them
 * directly after inflation. The layout declares no variables, so nothing must be set before the
 * views are used.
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

public abstract class RvMasterYearbookGridPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLeft;

  @NonNull
  public final CardView cvRight;

  @NonNull
  public final FrameLayout flLBook;

  @NonNull
  public final FrameLayout flRBook;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightShadow;

  @NonNull
  public final TextView lblFirstPageNo;

  @NonNull
  public final TextViewPlus lblPageNo;

  @NonNull
  public final TextView lblSecondPageNo;

  @NonNull
  public final ConstraintLayout llFirstPage;

  @NonNull
  public final ConstraintLayout llMainContainer;

  @NonNull
  public final ConstraintLayout llSecondPage;

  @NonNull
  public final ProgressBar pbLPage;

  @NonNull
  public final ProgressBar pbRPage;

  /**
   * Receives views already found in the inflated hierarchy. The parameter order must match the
   * order in which the subclass passes them, because neighbours of the same type, such as the four
   * ImageViews, would be silently swapped if reordered.
   */
  protected RvMasterYearbookGridPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLeft, CardView cvRight, FrameLayout flLBook, FrameLayout flRBook, ImageView ivLeft,
      ImageView ivLeftShadow, ImageView ivRight, ImageView ivRightShadow, TextView lblFirstPageNo,
      TextViewPlus lblPageNo, TextView lblSecondPageNo, ConstraintLayout llFirstPage,
      ConstraintLayout llMainContainer, ConstraintLayout llSecondPage, ProgressBar pbLPage,
      ProgressBar pbRPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLeft = cvLeft;
    this.cvRight = cvRight;
    this.flLBook = flLBook;
    this.flRBook = flRBook;
    this.ivLeft = ivLeft;
    this.ivLeftShadow = ivLeftShadow;
    this.ivRight = ivRight;
    this.ivRightShadow = ivRightShadow;
    this.lblFirstPageNo = lblFirstPageNo;
    this.lblPageNo = lblPageNo;
    this.lblSecondPageNo = lblSecondPageNo;
    this.llFirstPage = llFirstPage;
    this.llMainContainer = llMainContainer;
    this.llSecondPage = llSecondPage;
    this.pbLPage = pbLPage;
    this.pbRPage = pbRPage;
  }

  @NonNull
  public static RvMasterYearbookGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterYearbookGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root. Otherwise root, if given,
    // only supplies layout parameters for the returned view.
    return ViewDataBinding.<RvMasterYearbookGridPreviewBinding>inflateInternal(inflater, R.layout.rv_master_yearbook_grid_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RvMasterYearbookGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterYearbookGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout parameters until it is added somewhere.
    return ViewDataBinding.<RvMasterYearbookGridPreviewBinding>inflateInternal(inflater, R.layout.rv_master_yearbook_grid_preview, null, false, component);
  }

  public static RvMasterYearbookGridPreviewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMasterYearbookGridPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from rv_master_yearbook_grid_preview, which is the layout
    // id passed here.
    return (RvMasterYearbookGridPreviewBinding)bind(component, view, R.layout.rv_master_yearbook_grid_preview);
  }
}
