/*
 * Abstract binding for the title_yearbook_header layout that exposes its heading TextView,
 * lblHeading, as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.title_yearbook_header, and every bind overload ends in ViewDataBinding.bind with
 * that id, leaving the choice of concrete class to the data binding library. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() through.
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
 * Binding for R.layout.title_yearbook_header.
 */
public abstract class TitleYearbookHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblHeading;

  /**
   * lblHeading is already located by the subclass and is stored once.
   */
  protected TitleYearbookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblHeading = lblHeading;
  }

  @NonNull
  public static TitleYearbookHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, giving the same result as the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleYearbookHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleYearbookHeaderBinding>inflateInternal(inflater, R.layout.title_yearbook_header, root, attachToRoot, component);
  }

  @NonNull
  public static TitleYearbookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleYearbookHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot return a root that is not in any hierarchy, so its XML
    // layout params are not applied.
    return ViewDataBinding.<TitleYearbookHeaderBinding>inflateInternal(inflater, R.layout.title_yearbook_header, null, false, component);
  }

  @NonNull
  public static TitleYearbookHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleYearbookHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a title_yearbook_header layout, since the result is cast to this
    // type.
    return (TitleYearbookHeaderBinding)bind(component, view, R.layout.title_yearbook_header);
  }
}
