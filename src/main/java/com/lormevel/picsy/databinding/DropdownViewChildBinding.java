/*
 * Exposes the single lblChild TextView of R.layout.dropdown_view_child as a final public field,
 * plus static inflate and bind methods to obtain the binding. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to deprecated overloads that
 * call ViewDataBinding, which builds the concrete binding.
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
 * Binding for R.layout.dropdown_view_child.
 */
public abstract class DropdownViewChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblChild;

  /**
   * lblChild is fixed at construction; a subclass must supply it in this call.
   */
  protected DropdownViewChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblChild = lblChild;
  }

  @NonNull
  public static DropdownViewChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dropdown_view_child under root, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DropdownViewChildBinding>inflateInternal(inflater, R.layout.dropdown_view_child, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownViewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated row unattached, as needed when an adapter adds
    // it later.
    return ViewDataBinding.<DropdownViewChildBinding>inflateInternal(inflater, R.layout.dropdown_view_child, null, false, component);
  }

  @NonNull
  public static DropdownViewChildBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when view is the root of a dropdown_view_child layout.
    return (DropdownViewChildBinding)bind(component, view, R.layout.dropdown_view_child);
  }
}
