/*
 * Declares the custom_actionbar_gallery binding. It exposes a Toolbar, a RelativeLayout, three
 * LinearLayouts and three TextViews as final fields. Static inflate and bind methods supply
 * DataBindingUtil's default component when none is passed. The component-taking overloads then
 * call inflateInternal or the base bind with R.layout.custom_actionbar_gallery and return this
 * type.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.custom_actionbar_gallery.
 */
public abstract class CustomActionbarGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblNext;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMinReq;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RelativeLayout rlUpparPart;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so code given this field
   * must use the appcompat API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMinRequired;

  @NonNull
  public final TextView tvSelectedImageCount;

  /**
   * The subclass passes the eight views in parameter order. Swapping two of the same type would
   * compile but wire the wrong view.
   */
  protected CustomActionbarGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblNext, LinearLayout llBack, LinearLayout llMinReq, LinearLayout llNext, RelativeLayout rlUpparPart, Toolbar toolbar, TextView tvMinRequired, TextView tvSelectedImageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblNext = lblNext;
    this.llBack = llBack;
    this.llMinReq = llMinReq;
    this.llNext = llNext;
    this.rlUpparPart = rlUpparPart;
    this.toolbar = toolbar;
    this.tvMinRequired = tvMinRequired;
    this.tvSelectedImageCount = tvSelectedImageCount;
  }

  @NonNull
  public static CustomActionbarGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the bar is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomActionbarGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the gallery bar layout and returns the binding created for it.
    return ViewDataBinding.<CustomActionbarGalleryBinding>inflateInternal(inflater, R.layout.custom_actionbar_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static CustomActionbarGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomActionbarGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<CustomActionbarGalleryBinding>inflateInternal(inflater, R.layout.custom_actionbar_gallery, null, false, component);
  }

  @NonNull
  public static CustomActionbarGalleryBinding bind(@NonNull View view) {
    // view must be the root of an inflated custom_actionbar_gallery tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomActionbarGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base bind to this layout's type.
    return (CustomActionbarGalleryBinding)bind(component, view, R.layout.custom_actionbar_gallery);
  }
}
