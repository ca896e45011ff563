/*
 * Exposes five views of the add_double_page_layout layout as typed, non-null fields. It provides
 * static factories that inflate that layout or bind an existing view of it. The overloads without
 * a component fetch the default binding component from DataBindingUtil and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The class declares no
 * bindable variables, so callers set text, images and listeners on these fields directly.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.add_double_page_layout.
 */
public abstract class AddDoublePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddPage;

  @NonNull
  public final ImageView ivDoublePageAdd;

  @NonNull
  public final TextView lblAddDoublePage;

  @NonNull
  public final TextView lblAddDoublePagePrice;

  @NonNull
  public final LinearLayout llAddPage;

  /**
   * Receives the views in the order the subclass casts them from its bindings array and stores
   * them unchanged.
   */
  protected AddDoublePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddPage, ImageView ivDoublePageAdd, TextView lblAddDoublePage, TextView lblAddDoublePagePrice, LinearLayout llAddPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPage = clAddPage;
    this.ivDoublePageAdd = ivDoublePageAdd;
    this.lblAddDoublePage = lblAddDoublePage;
    this.lblAddDoublePagePrice = lblAddDoublePagePrice;
    this.llAddPage = llAddPage;
  }

  @NonNull
  public static AddDoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<AddDoublePageLayoutBinding>inflateInternal(inflater, R.layout.add_double_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddDoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<AddDoublePageLayoutBinding>inflateInternal(inflater, R.layout.add_double_page_layout, null, false, component);
  }

  @NonNull
  public static AddDoublePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDoublePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an add_double_page_layout layout, and the looked-up binding is cast
    // to this type.
    return (AddDoublePageLayoutBinding)bind(component, view, R.layout.add_double_page_layout);
  }
}
