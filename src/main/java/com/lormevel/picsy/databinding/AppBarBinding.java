/*
 * Declares the typed view holder for the app_bar layout. Subclasses receive the root view and the
 * ToolBarPlus found inside it through the protected constructor. The static factories build an
 * instance either by inflating R.layout.app_bar or by attaching to a view already inflated from
 * it. Every factory without a component argument fills in DataBindingUtil's default component and
 * forwards to the overload that takes one.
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
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class AppBarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, so callers can reach the toolbar here
   * instead of looking it up by id.
   */
  @NonNull
  public final ToolBarPlus toolbar;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarPlus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are passed on unchanged, so the usual LayoutInflater rules
    // about parent layout params and attaching apply.
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root view has no parent until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, null, false, component);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to produce, and the cast expects the view to come from
    // R.layout.app_bar.
    return (AppBarBinding)bind(component, view, R.layout.app_bar);
  }
}
