/*
 * Typed handles for the content_change_size_and_style layout: fifteen view fields, none of them an
 * included-layout binding, plus the static entry points that create the binding. Subclasses pass
 * every view through the protected constructor, which stores each one in a final field. Callers
 * reach the binding through inflate, which first inflates the layout, or through bind, which wraps
 * a view tree that already exists. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to their deprecated counterparts.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;

public abstract class ContentChangeSizeAndStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final FrameLayout cvRight;

  @NonNull
  public final FrameLayout flRBook;

  /**
   * Typed as the project's PreviewImageWithRectView, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final PreviewImageWithRectView ivRight;

  @NonNull
  public final ImageView ivRightShadow;

  @NonNull
  public final TextView lblBookInfo;

  @NonNull
  public final TextView lblPhotoPrintPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llFrontPage;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final NestedScrollView nsvSizeAndStyle;

  @NonNull
  public final ProgressBar pbSizeAndStyle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final ViewFlipper vfChangeSize;

  /**
   * Parameters are sorted by field name, not by layout position. Several TextView, LinearLayout
   * and FrameLayout arguments share a type, so a swapped pair compiles but wires the wrong views.
   */
  protected ContentChangeSizeAndStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerSelection, FrameLayout cvRight,
      FrameLayout flRBook, PreviewImageWithRectView ivRight, ImageView ivRightShadow,
      TextView lblBookInfo, TextView lblPhotoPrintPrice, LinearLayout llBottom,
      ConstraintLayout llFrontPage, LinearLayout llOrder, NestedScrollView nsvSizeAndStyle,
      ProgressBar pbSizeAndStyle, TextView tvBookTitle, TextView tvContinue,
      ViewFlipper vfChangeSize) {
    // No field holds an included binding, so nothing is registered with setContainedBinding after
    // the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSelection = containerSelection;
    this.cvRight = cvRight;
    this.flRBook = flRBook;
    this.ivRight = ivRight;
    this.ivRightShadow = ivRightShadow;
    this.lblBookInfo = lblBookInfo;
    this.lblPhotoPrintPrice = lblPhotoPrintPrice;
    this.llBottom = llBottom;
    this.llFrontPage = llFrontPage;
    this.llOrder = llOrder;
    this.nsvSizeAndStyle = nsvSizeAndStyle;
    this.pbSizeAndStyle = pbSizeAndStyle;
    this.tvBookTitle = tvBookTitle;
    this.tvContinue = tvContinue;
    this.vfChangeSize = vfChangeSize;
  }

  @NonNull
  public static ContentChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and lets the deprecated overload do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_change_size_and_style under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ContentChangeSizeAndStyleBinding>inflateInternal(inflater, R.layout.content_change_size_and_style, root, attachToRoot, component);
  }

  @NonNull
  public static ContentChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is never attached, and the root element's layout params are not
    // applied by the inflater.
    return ViewDataBinding.<ContentChangeSizeAndStyleBinding>inflateInternal(inflater, R.layout.content_change_size_and_style, null, false, component);
  }

  public static ContentChangeSizeAndStyleBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentChangeSizeAndStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from content_change_size_and_style.
    return (ContentChangeSizeAndStyleBinding)bind(component, view, R.layout.content_change_size_and_style);
  }
}
