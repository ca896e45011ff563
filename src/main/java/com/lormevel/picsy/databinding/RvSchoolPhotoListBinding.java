/*
 * Holds typed references to the four id-carrying views of the rv_school_photo_list layout: two
 * ImageViews, a TextViewPlus label and a SparkButton. A caller gets an instance from the static
 * inflate or bind factories. These pass R.layout.rv_school_photo_list to the data binding library,
 * which creates the concrete binding and hands the found views to the protected constructor. The
 * class defines no bindable variables, so each field stays fixed after construction.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Binding for R.layout.rv_school_photo_list.
 */
public abstract class RvSchoolPhotoListBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the inflated tree; never null after construction.
   */
  @NonNull
  public final ImageView ivPhotoInUse;

  @NonNull
  public final ImageView ivSchoolPhotos;

  @NonNull
  public final TextViewPlus lblPhotoUse;

  /**
   * Typed as the app's own SparkButton, so the view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SparkButton sparkSchoolAddToFavourite;

  /**
   * The views arrive already looked up; this constructor only stores them after the base class has
   * taken the root.
   */
  protected RvSchoolPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhotoInUse, ImageView ivSchoolPhotos, TextViewPlus lblPhotoUse, SparkButton sparkSchoolAddToFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoInUse = ivPhotoInUse;
    this.ivSchoolPhotos = ivSchoolPhotos;
    this.lblPhotoUse = lblPhotoUse;
    this.sparkSchoolAddToFavourite = sparkSchoolAddToFavourite;
  }

  @NonNull
  public static RvSchoolPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSchoolPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the id the library uses to find the concrete binding class for
    // this layout.
    return ViewDataBinding.<RvSchoolPhotoListBinding>inflateInternal(inflater, R.layout.rv_school_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvSchoolPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent; the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSchoolPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvSchoolPhotoListBinding>inflateInternal(inflater, R.layout.rv_school_photo_list, null, false, component);
  }

  @NonNull
  public static RvSchoolPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSchoolPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated rv_school_photo_list, and the cast narrows the
    // library's return type.
    return (RvSchoolPhotoListBinding)bind(component, view, R.layout.rv_school_photo_list);
  }
}
