/*
 * Abstract binding type for the rv_calendar_month layout, exposing no views or variables beyond
 * the root. The static inflate and bind methods are the entry points. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those pass the
 * layout id to ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
 * Binding for R.layout.rv_calendar_month.
 */
public abstract class RvCalendarMonthBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected RvCalendarMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvCalendarMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCalendarMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RvCalendarMonthBinding>inflateInternal(inflater, R.layout.rv_calendar_month, root, attachToRoot, component);
  }

  @NonNull
  public static RvCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCalendarMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the new root is left detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<RvCalendarMonthBinding>inflateInternal(inflater, R.layout.rv_calendar_month, null, false, component);
  }

  @NonNull
  public static RvCalendarMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCalendarMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rv_calendar_month, since the lookup is keyed by
    // that layout id.
    return (RvCalendarMonthBinding)bind(component, view, R.layout.rv_calendar_month);
  }
}
