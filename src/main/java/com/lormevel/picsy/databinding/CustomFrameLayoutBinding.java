/*
 * Static factories for the custom_frame_layout layout; the class holds no view references because
 * that layout exposes none. Overloads without a component argument look up DataBindingUtil's
 * default component and delegate to the deprecated ones. Those hand R.layout.custom_frame_layout
 * to inflateInternal or bind, and CustomFrameLayoutBindingImpl is the concrete subclass that maps
 * the root.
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

/**
 * Binding for R.layout.custom_frame_layout.
 */
public abstract class CustomFrameLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding; CustomFrameLayoutBindingImpl
   * passes 0.
   */
  protected CustomFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root and
    // takes layout params from it.
    return ViewDataBinding.<CustomFrameLayoutBinding>inflateInternal(inflater, R.layout.custom_frame_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, the same as the three-argument form called with null and
    // false.
    return ViewDataBinding.<CustomFrameLayoutBinding>inflateInternal(inflater, R.layout.custom_frame_layout, null, false, component);
  }

  @NonNull
  public static CustomFrameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from custom_frame_layout; the cast ties the result to this
    // binding type.
    return (CustomFrameLayoutBinding)bind(component, view, R.layout.custom_frame_layout);
  }
}
