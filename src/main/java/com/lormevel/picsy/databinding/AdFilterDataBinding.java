/*
 * Gives typed access to the ad_filter_data views: a selection frame, a filter image and a name
 * label, held as public final fields. Each is assigned once in the constructor from views the
 * concrete subclass collected. Static factories either inflate the layout or bind an existing
 * view; the overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.ad_filter_data.
 */
public abstract class AdFilterDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectedView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView lblFilterName;

  protected AdFilterDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSelectedView, ImageView ivFilter, TextView lblFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectedView = flSelectedView;
    this.ivFilter = ivFilter;
    this.lblFilterName = lblFilterName;
  }

  @NonNull
  public static AdFilterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdFilterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<AdFilterDataBinding>inflateInternal(inflater, R.layout.ad_filter_data, root, attachToRoot, component);
  }

  @NonNull
  public static AdFilterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdFilterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent returns a detached tree that the caller must attach.
    return ViewDataBinding.<AdFilterDataBinding>inflateInternal(inflater, R.layout.ad_filter_data, null, false, component);
  }

  @NonNull
  public static AdFilterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdFilterDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the returned object is a
    // subclass of this type.
    return (AdFilterDataBinding)bind(component, view, R.layout.ad_filter_data);
  }
}
