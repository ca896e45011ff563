/*
 * Declares the typed view handles of the content_order_slider layout and the static entry points
 * that create or attach a binding for it. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.content_order_slider, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class ContentOrderSliderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final CustomHeightImageView imageset;

  @NonNull
  public final ProgressBar progressBanner;

  /**
   * The three views are stored once and never reassigned; _localFieldCount tells the superclass
   * how many observed fields to track.
   */
  protected ContentOrderSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, CustomHeightImageView imageset, ProgressBar progressBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.imageset = imageset;
    this.progressBanner = progressBanner;
  }

  public static ContentOrderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentOrderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentOrderSliderBinding>inflateInternal(inflater, R.layout.content_order_slider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  public static ContentOrderSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentOrderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentOrderSliderBinding>inflateInternal(inflater, R.layout.content_order_slider, null, false, component);
  }

  /**
   * Attaches to a view already inflated from content_order_slider rather than inflating a new one.
   */
  public static ContentOrderSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentOrderSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentOrderSliderBinding)bind(component, view, R.layout.content_order_slider);
  }
}
