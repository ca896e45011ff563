/*
 * Typed entry point for the df_change_month layout, holding final references to its four TextViews
 * and its RecyclerView so callers reach them without findViewById. The constructor stores the
 * views handed up by DfChangeMonthBindingImpl. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.df_change_month and fill in DataBindingUtil's default component
 * when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.df_change_month.
 */
public abstract class DfChangeMonthBinding extends ViewDataBinding {
  /**
   * Non-null and set once in the constructor; DfChangeMonthBindingImpl passes the view from slot 1
   * of its mapped array.
   */
  @NonNull
  public final TextView lblAlert;

  @NonNull
  public final TextView lblChangeMonth;

  @NonNull
  public final TextView lblNoThanks;

  @NonNull
  public final TextView lblTitle;

  /**
   * DfChangeMonthBindingImpl takes this from slot 5 and casts it to RecyclerView.
   */
  @NonNull
  public final RecyclerView rvMonth;

  /**
   * Parameter order must match the subclass's casts from slots 1 to 5. Swapping two TextView
   * parameters still compiles but binds each field to the other view.
   */
  protected DfChangeMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblAlert, TextView lblChangeMonth, TextView lblNoThanks, TextView lblTitle, RecyclerView rvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblAlert = lblAlert;
    this.lblChangeMonth = lblChangeMonth;
    this.lblNoThanks = lblNoThanks;
    this.lblTitle = lblTitle;
    this.rvMonth = rvMonth;
  }

  @NonNull
  public static DfChangeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfChangeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added under root.
    return ViewDataBinding.<DfChangeMonthBinding>inflateInternal(inflater, R.layout.df_change_month, root, attachToRoot, component);
  }

  @NonNull
  public static DfChangeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfChangeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached without a parent, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<DfChangeMonthBinding>inflateInternal(inflater, R.layout.df_change_month, null, false, component);
  }

  @NonNull
  public static DfChangeMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfChangeMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from df_change_month.
    return (DfChangeMonthBinding)bind(component, view, R.layout.df_change_month);
  }
}
