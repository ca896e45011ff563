/*
 * Abstract binding for the layout_no_my_order layout, holding its button and two text views. The
 * concrete subclass finds these views in the inflated tree and hands them to the constructor. The
 * static inflate overloads create the layout, while the bind overloads attach to a view that is
 * already inflated. Each overload without a component argument passes the default
 * DataBindingComponent to the overload that takes one.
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
 * Binding for R.layout.layout_no_my_order.
 */
public abstract class LayoutNoMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateNow;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvNoOrderTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the three views arrive
   * already found in the inflated tree.
   */
  protected LayoutNoMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreateNow, TextView textMsg, TextView tvNoOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateNow = btnCreateNow;
    this.textMsg = textMsg;
    this.tvNoOrderTitle = tvNoOrderTitle;
  }

  @NonNull
  public static LayoutNoMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: root supplies layout params, and the view
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoMyOrderBinding>inflateInternal(inflater, R.layout.layout_no_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached, without any parent layout params.
    return ViewDataBinding.<LayoutNoMyOrderBinding>inflateInternal(inflater, R.layout.layout_no_my_order, null, false, component);
  }

  @NonNull
  public static LayoutNoMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_no_my_order; a view from another layout yields a
    // binding of a different type.
    return (LayoutNoMyOrderBinding)bind(component, view, R.layout.layout_no_my_order);
  }
}
