/*
 * Abstract binding for the yb_grid_back_item layout. It exposes seven views as final fields: two
 * ConstraintLayouts, a FrameLayout, a custom preview image view, an ImageView, a TextView and a
 * ProgressBar. The constructor stores views that a subclass has already located and cast. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.yb_grid_back_item, and
 * every bind overload ends in ViewDataBinding.bind with the same id, so the data binding library
 * chooses the implementing class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() through.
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
 * Binding for R.layout.yb_grid_back_item.
 */
public abstract class YbGridBackItemBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so the layout must declare this view as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flCalendarFirstPageName;

  @NonNull
  public final FrameLayout flLBook;

  /**
   * Typed as the project's preview image view, so the layout must declare that class for the cast
   * to succeed.
   */
  @NonNull
  public final PreviewImageWithRectViewCon ivLeft;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final TextView lblFirstPageNo;

  /**
   * Also a ConstraintLayout, distinct from flCalendarFirstPageName.
   */
  @NonNull
  public final ConstraintLayout llFirstPage;

  @NonNull
  public final ProgressBar pbLPage;

  /**
   * The seven views arrive in the same order as the parameters, and each is assigned exactly once.
   */
  protected YbGridBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flCalendarFirstPageName, FrameLayout flLBook, PreviewImageWithRectViewCon ivLeft, ImageView ivLeftShadow, TextView lblFirstPageNo, ConstraintLayout llFirstPage, ProgressBar pbLPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flLBook = flLBook;
    this.ivLeft = ivLeft;
    this.ivLeftShadow = ivLeftShadow;
    this.lblFirstPageNo = lblFirstPageNo;
    this.llFirstPage = llFirstPage;
    this.pbLPage = pbLPage;
  }

  @NonNull
  public static YbGridBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true and root is not null.
    return ViewDataBinding.<YbGridBackItemBinding>inflateInternal(inflater, R.layout.yb_grid_back_item, root, attachToRoot, component);
  }

  @NonNull
  public static YbGridBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<YbGridBackItemBinding>inflateInternal(inflater, R.layout.yb_grid_back_item, null, false, component);
  }

  @NonNull
  public static YbGridBackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YbGridBackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a yb_grid_back_item layout, since the result is cast
    // to this type.
    return (YbGridBackItemBinding)bind(component, view, R.layout.yb_grid_back_item);
  }
}
