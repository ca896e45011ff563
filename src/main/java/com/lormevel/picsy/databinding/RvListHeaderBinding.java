/*
 * Gives typed access to the heading TextView of the rv_list_header layout, plus static factories
 * that inflate the layout or wrap a root that is already inflated. Factories lacking a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_list_header.
 */
public abstract class RvListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblHeading;

  /**
   * The local field count passes through to ViewDataBinding. The subclass must already have
   * located the heading view.
   */
  protected RvListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblHeading = lblHeading;
  }

  @NonNull
  public static RvListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvListHeaderBinding>inflateInternal(inflater, R.layout.rv_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static RvListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<RvListHeaderBinding>inflateInternal(inflater, R.layout.rv_list_header, null, false, component);
  }

  @NonNull
  public static RvListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type comes back, which is what makes the cast hold.
    return (RvListHeaderBinding)bind(component, view, R.layout.rv_list_header);
  }
}
