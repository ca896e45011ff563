/*
 * Abstract binding for the no_layout_option_available layout, holding a back button and two text
 * views supplied by the concrete subclass. The static inflate overloads create the layout and the
 * bind overloads attach to a view that is already inflated. Overloads without a component argument
 * pass the default DataBindingComponent to the one that takes it.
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
 * Binding for R.layout.no_layout_option_available.
 */
public abstract class NoLayoutOptionAvailableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvNoLayout;

  /**
   * Views arrive already found in the inflated tree; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected NoLayoutOptionAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGoBack, TextView textMsg, TextView tvNoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.textMsg = textMsg;
    this.tvNoLayout = tvNoLayout;
  }

  @NonNull
  public static NoLayoutOptionAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLayoutOptionAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for it, typed to this class.
    return ViewDataBinding.<NoLayoutOptionAvailableBinding>inflateInternal(inflater, R.layout.no_layout_option_available, root, attachToRoot, component);
  }

  @NonNull
  public static NoLayoutOptionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLayoutOptionAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached and without parent params.
    return ViewDataBinding.<NoLayoutOptionAvailableBinding>inflateInternal(inflater, R.layout.no_layout_option_available, null, false, component);
  }

  @NonNull
  public static NoLayoutOptionAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLayoutOptionAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of no_layout_option_available.
    return (NoLayoutOptionAvailableBinding)bind(component, view, R.layout.no_layout_option_available);
  }
}
