/*
 * Holds the two views of the footer_layout layout, a CircleIndicator and a
 * ViewPagerWrapContentHeightPlus. Callers obtain it by inflating that layout or by binding a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.CircleIndicator;
import com.lormevel.picsy.view.views.ViewPagerWrapContentHeightPlus;

/**
 * A subclass locates both views; the fields are final, so they never change after construction.
 */
public abstract class FooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleFooter;

  @NonNull
  public final ViewPagerWrapContentHeightPlus vpFooter;

  /**
   * Only stores the two views handed in; _localFieldCount goes to the parent's field tracking.
   */
  protected FooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleFooter, ViewPagerWrapContentHeightPlus vpFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleFooter = circleFooter;
    this.vpFooter = vpFooter;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.footer_layout under root and types the result as this
    // class.
    return ViewDataBinding.<FooterLayoutBinding>inflateInternal(inflater, R.layout.footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root view itself.
    return ViewDataBinding.<FooterLayoutBinding>inflateInternal(inflater, R.layout.footer_layout, null, false, component);
  }

  public static FooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result and holds only for a view from footer_layout.
    return (FooterLayoutBinding)bind(component, view, R.layout.footer_layout);
  }
}
