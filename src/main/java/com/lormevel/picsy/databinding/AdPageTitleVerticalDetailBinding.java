/*
 * Declares the contract for the ad_page_title_vertical_detail binding, which carries one bindable
 * String variable, the page title. The subclass implements the setter and writes
 * mProductPageTitle, and getProductPageTitle reads that field back. Static factories inflate the
 * layout or bind an existing view; the overloads without a component pass DataBindingUtil's
 * default one on to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.ad_page_title_vertical_detail.
 */
public abstract class AdPageTitleVerticalDetailBinding extends ViewDataBinding {
  @Bindable
  protected String mProductPageTitle;

  protected AdPageTitleVerticalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass decides how storing the title interacts with its dirty
   * flags.
   */
  public abstract void setProductPageTitle(@Nullable String productPageTitle);

  @Nullable
  public String getProductPageTitle() {
    // Returns whatever the last setter call stored, or null before any call.
    return mProductPageTitle;
  }

  @NonNull
  public static AdPageTitleVerticalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPageTitleVerticalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<AdPageTitleVerticalDetailBinding>inflateInternal(inflater, R.layout.ad_page_title_vertical_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdPageTitleVerticalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPageTitleVerticalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached tree for the caller to place.
    return ViewDataBinding.<AdPageTitleVerticalDetailBinding>inflateInternal(inflater, R.layout.ad_page_title_vertical_detail, null, false, component);
  }

  @NonNull
  public static AdPageTitleVerticalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPageTitleVerticalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class, so the cast matches the library's result.
    return (AdPageTitleVerticalDetailBinding)bind(component, view, R.layout.ad_page_title_vertical_detail);
  }
}
