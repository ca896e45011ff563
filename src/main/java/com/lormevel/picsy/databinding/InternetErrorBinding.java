/*
 * Exposes the internet_error layout as a data binding with direct fields for its two TextViews,
 * textMsg and tvError. The inflate overloads pass R.layout.internet_error to
 * ViewDataBinding.inflateInternal, and the bind overloads look up the binding for an already
 * inflated view. Overloads without a component argument use DataBindingUtil.getDefaultComponent();
 * the two view fields are fixed once in the constructor.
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
 * Binding for R.layout.internet_error.
 */
public abstract class InternetErrorBinding extends ViewDataBinding {
  /**
   * Set once from the view that InternetErrorBindingImpl maps to R.id.textMsg.
   */
  @NonNull
  public final TextView textMsg;

  /**
   * Set once from the view mapped to R.id.tvError.
   */
  @NonNull
  public final TextView tvError;

  /**
   * The TextViews arrive already located; the subclass reads them from slots 1 and 2 of its mapped
   * bindings array.
   */
  protected InternetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textMsg, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMsg = textMsg;
    this.tvError = tvError;
  }

  @NonNull
  public static InternetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree becomes a child of root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternetErrorBinding>inflateInternal(inflater, R.layout.internet_error, root, attachToRoot, component);
  }

  @NonNull
  public static InternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the tree comes back detached.
    return ViewDataBinding.<InternetErrorBinding>inflateInternal(inflater, R.layout.internet_error, null, false, component);
  }

  @NonNull
  public static InternetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an internet_error tree.
    return (InternetErrorBinding)bind(component, view, R.layout.internet_error);
  }
}
