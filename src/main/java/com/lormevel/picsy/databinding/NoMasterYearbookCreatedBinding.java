/*
 * Abstract binding for the no_master_yearbook_created layout; it exposes no view fields, only the
 * root held by the base class. The static inflate overloads create the layout and the bind
 * overloads attach to an existing root. Overloads without a component argument pass the default
 * DataBindingComponent on.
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
 * Binding for R.layout.no_master_yearbook_created.
 */
public abstract class NoMasterYearbookCreatedBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because the layout gives no views to expose.
   */
  protected NoMasterYearbookCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoMasterYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only uses root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoMasterYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for it, typed to this class.
    return ViewDataBinding.<NoMasterYearbookCreatedBinding>inflateInternal(inflater, R.layout.no_master_yearbook_created, root, attachToRoot, component);
  }

  @NonNull
  public static NoMasterYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoMasterYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached.
    return ViewDataBinding.<NoMasterYearbookCreatedBinding>inflateInternal(inflater, R.layout.no_master_yearbook_created, null, false, component);
  }

  @NonNull
  public static NoMasterYearbookCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoMasterYearbookCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of no_master_yearbook_created for the cast to succeed.
    return (NoMasterYearbookCreatedBinding)bind(component, view, R.layout.no_master_yearbook_created);
  }
}
