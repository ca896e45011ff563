/*
 * Exposes the ImageView and TextView of the rv_info layout as typed fields and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. Each factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one, which ends in ViewDataBinding's inflateInternal or bind.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_info.
 */
public abstract class RvInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Subclasses pass in views they have already found. The local field count goes on to
   * ViewDataBinding, which sizes its table of observed fields by it.
   */
  protected RvInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInfo, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static RvInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvInfoBinding>inflateInternal(inflater, R.layout.rv_info, root, attachToRoot, component);
  }

  @NonNull
  public static RvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<RvInfoBinding>inflateInternal(inflater, R.layout.rv_info, null, false, component);
  }

  @NonNull
  public static RvInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the rv_info layout id selecting this binding type.
    return (RvInfoBinding)bind(component, view, R.layout.rv_info);
  }
}
