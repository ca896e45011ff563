/*
 * Typed entry point for the custom_display_view layout; it exposes no view fields because that
 * layout maps none. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass R.layout.custom_display_view to
 * ViewDataBinding's inflateInternal or bind, and CustomDisplayViewBindingImpl supplies the
 * concrete instance.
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
 * Binding for R.layout.custom_display_view.
 */
public abstract class CustomDisplayViewBinding extends ViewDataBinding {
  /**
   * The field count tells ViewDataBinding how many observable slots to track;
   * CustomDisplayViewBindingImpl passes 0.
   */
  protected CustomDisplayViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomDisplayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDisplayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added under root.
    return ViewDataBinding.<CustomDisplayViewBinding>inflateInternal(inflater, R.layout.custom_display_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDisplayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomDisplayViewBinding>inflateInternal(inflater, R.layout.custom_display_view, null, false, component);
  }

  @NonNull
  public static CustomDisplayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDisplayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from custom_display_view.
    return (CustomDisplayViewBinding)bind(component, view, R.layout.custom_display_view);
  }
}
