/*
 * Declares the typed handle for the rv_banner_layout layout, exposing one ImageView that a
 * subclass passes to the protected constructor. The static inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding with this layout's id.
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

/**
 * Binding for R.layout.rv_banner_layout.
 */
public abstract class RvBannerLayoutBinding extends ViewDataBinding {
  /**
   * The field is final and non-null, so callers can load an image into it directly once a binding
   * exists.
   */
  @NonNull
  public final ImageView ivYBBanner;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected RvBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivYBBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYBBanner = ivYBBanner;
  }

  @NonNull
  public static RvBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload that takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true, the new view is also added to
    // root.
    return ViewDataBinding.<RvBannerLayoutBinding>inflateInternal(inflater, R.layout.rv_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RvBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns a detached root view.
    return ViewDataBinding.<RvBannerLayoutBinding>inflateInternal(inflater, R.layout.rv_banner_layout, null, false, component);
  }

  @NonNull
  public static RvBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from rv_banner_layout instead of inflating a new one.
    return (RvBannerLayoutBinding)bind(component, view, R.layout.rv_banner_layout);
  }
}
