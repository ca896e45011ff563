/*
 * Declares the typed view holder for the appbar_layout layout, exposing its ToolBarPlus as a field
 * set by the protected constructor. The static factories either inflate R.layout.appbar_layout or
 * attach to a view already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the one that takes it.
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

public abstract class AppbarLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once during construction; read it instead of searching the view tree for the
   * toolbar.
   */
  @NonNull
  public final ToolBarPlus toolbar;

  protected AppbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarPlus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here. root and attachToRoot are handed to
    // inflation unchanged, with the usual LayoutInflater meaning.
    return ViewDataBinding.<AppbarLayoutBinding>inflateInternal(inflater, R.layout.appbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the returned root is detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<AppbarLayoutBinding>inflateInternal(inflater, R.layout.appbar_layout, null, false, component);
  }

  @NonNull
  public static AppbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create for view, and the cast expects one built from
    // R.layout.appbar_layout.
    return (AppbarLayoutBinding)bind(component, view, R.layout.appbar_layout);
  }
}
