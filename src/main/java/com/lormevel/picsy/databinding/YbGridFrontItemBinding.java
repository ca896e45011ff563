/*
 * Gives typed access to the views of yb_grid_front_item. The protected constructor sets the seven
 * public final fields once. The static inflate and bind methods create a binding or attach one to
 * an existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.yb_grid_front_item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Binding for R.layout.yb_grid_front_item.
 */
public abstract class YbGridFrontItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCalendarFirstPageName;

  @NonNull
  public final FrameLayout flRBook;

  @NonNull
  public final PreviewImageWithRectViewCon ivRight;

  @NonNull
  public final ImageView ivRightShadow;

  /**
   * Typed as TextViewPlus, while the page-number labels in the other grid bindings are plain
   * TextView. The Impl casts slot 5 to this same class.
   */
  @NonNull
  public final TextViewPlus lblSecondPageNo;

  @NonNull
  public final ConstraintLayout llSecondPage;

  @NonNull
  public final ProgressBar pbRPage;

  /**
   * _localFieldCount sizes the parent's table of observed fields. The view arguments must come in
   * the order the subclass unpacks its bindings array.
   */
  protected YbGridFrontItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flCalendarFirstPageName, FrameLayout flRBook, PreviewImageWithRectViewCon ivRight, ImageView ivRightShadow, TextViewPlus lblSecondPageNo, ConstraintLayout llSecondPage, ProgressBar pbRPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flRBook = flRBook;
    this.ivRight = ivRight;
    this.ivRightShadow = ivRightShadow;
    this.lblSecondPageNo = lblSecondPageNo;
    this.llSecondPage = llSecondPage;
    this.pbRPage = pbRPage;
  }

  @NonNull
  public static YbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YbGridFrontItemBinding>inflateInternal(inflater, R.layout.yb_grid_front_item, root, attachToRoot, component);
  }

  @NonNull
  public static YbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<YbGridFrontItemBinding>inflateInternal(inflater, R.layout.yb_grid_front_item, null, false, component);
  }

  @NonNull
  public static YbGridFrontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridFrontItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns a plain ViewDataBinding, hence the cast to this type.
    return (YbGridFrontItemBinding)bind(component, view, R.layout.yb_grid_front_item);
  }
}
