/*
 * Abstract binding for the staus_line_view layout, which exposes no child views as fields, so the
 * binding gives access only to the root through the superclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.staus_line_view, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms.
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
 * Binding for R.layout.staus_line_view.
 */
public abstract class StausLineViewBinding extends ViewDataBinding {
  /**
   * There are no view fields, so construction only forwards to the superclass.
   */
  protected StausLineViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StausLineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StausLineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StausLineViewBinding>inflateInternal(inflater, R.layout.staus_line_view, root, attachToRoot, component);
  }

  @NonNull
  public static StausLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StausLineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose XML layout params are not
    // applied.
    return ViewDataBinding.<StausLineViewBinding>inflateInternal(inflater, R.layout.staus_line_view, null, false, component);
  }

  @NonNull
  public static StausLineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StausLineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a staus_line_view layout for the cast to hold.
    return (StausLineViewBinding)bind(component, view, R.layout.staus_line_view);
  }
}
