/*
 * Abstract binding for the server_error layout that exposes its retry Button and two TextViews as
 * final fields and offers static ways to create or attach a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.server_error, and every bind overload ends in
 * ViewDataBinding.bind with the same id, so the data binding library picks the concrete class for
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.server_error.
 */
public abstract class ServerErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnServerRetry;

  @NonNull
  public final TextView tvServerErrorTitle;

  @NonNull
  public final TextView tvserverError;

  /**
   * The subclass locates the views and passes them in, and each field is assigned exactly once
   * here; _localFieldCount is handed to the superclass unchanged.
   */
  protected ServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnServerRetry, TextView tvServerErrorTitle, TextView tvserverError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnServerRetry = btnServerRetry;
    this.tvServerErrorTitle = tvServerErrorTitle;
    this.tvserverError = tvserverError;
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so this behaves exactly like the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerErrorBinding>inflateInternal(inflater, R.layout.server_error, root, attachToRoot, component);
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and attachToRoot false returns a detached root whose XML layout params are
    // not applied, so the caller must add it to a container.
    return ViewDataBinding.<ServerErrorBinding>inflateInternal(inflater, R.layout.server_error, null, false, component);
  }

  @NonNull
  public static ServerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a server_error layout, since the result is cast to
    // this type.
    return (ServerErrorBinding)bind(component, view, R.layout.server_error);
  }
}
