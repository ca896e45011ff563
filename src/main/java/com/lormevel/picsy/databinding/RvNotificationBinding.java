/*
 * Gives typed ways to get a binding for the rv_notification layout, either by inflating the layout
 * or by wrapping a view that was already inflated from it. The layout exposes no named child
 * views, so a caller gets only the binding and its root. Each short overload supplies the default
 * component from DataBindingUtil and forwards to the deprecated overload that takes an explicit
 * component.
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
 * Binding for R.layout.rv_notification.
 */
public abstract class RvNotificationBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this, and the local field count is how many observable fields the
   * subclass tracks.
   */
  protected RvNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated view takes its layout params
    // from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvNotificationBinding>inflateInternal(inflater, R.layout.rv_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is attached nowhere, and root-level
    // layout attributes that need a parent's LayoutParams are dropped.
    return ViewDataBinding.<RvNotificationBinding>inflateInternal(inflater, R.layout.rv_notification, null, false, component);
  }

  @NonNull
  public static RvNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from rv_notification, and the cast narrows the base result to this
    // binding type.
    return (RvNotificationBinding)bind(component, view, R.layout.rv_notification);
  }
}
