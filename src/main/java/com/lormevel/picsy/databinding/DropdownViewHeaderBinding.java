/*
 * Holds typed references to the two views of the dropdown_view_header layout and provides static
 * factories that inflate that layout or attach to a view tree already built from it. The short
 * inflate and bind forms pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take a component. From there, inflating goes through ViewDataBinding.inflateInternal and
 * binding through ViewDataBinding.bind. A subclass resolves the views and hands them to the
 * protected constructor.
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
 * Binding for R.layout.dropdown_view_header.
 */
public abstract class DropdownViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final View viewSeperator;

  /**
   * The views arrive already resolved by the subclass; they are stored once here, since the fields
   * are final, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DropdownViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblHeader, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblHeader = lblHeader;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static DropdownViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload so inflating with and without an explicit component
    // takes the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; the inflated
    // view is not added to it.
    return ViewDataBinding.<DropdownViewHeaderBinding>inflateInternal(inflater, R.layout.dropdown_view_header, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no container's layout params are applied to the
    // layout's outer view.
    return ViewDataBinding.<DropdownViewHeaderBinding>inflateInternal(inflater, R.layout.dropdown_view_header, null, false, component);
  }

  @NonNull
  public static DropdownViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from this layout; the cast depends on the base bind
    // having produced a binding for R.layout.dropdown_view_header.
    return (DropdownViewHeaderBinding)bind(component, view, R.layout.dropdown_view_header);
  }
}
