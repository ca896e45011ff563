/*
 * Typed entry point for the df_coachmark layout, exposing its FrameLayout as flCoachMark. Factory
 * overloads without a component fetch DataBindingUtil's default and forward to the deprecated
 * overloads. Those pass R.layout.df_coachmark to ViewDataBinding, and DfCoachmarkBindingImpl fills
 * the field from its mapped array.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.df_coachmark.
 */
public abstract class DfCoachmarkBinding extends ViewDataBinding {
  /**
   * Assigned once and never null; DfCoachmarkBindingImpl takes it from slot 1.
   */
  @NonNull
  public final FrameLayout flCoachMark;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots; the subclass passes 0.
   */
  protected DfCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCoachMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCoachMark = flCoachMark;
  }

  @NonNull
  public static DfCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is placed inside root.
    return ViewDataBinding.<DfCoachmarkBinding>inflateInternal(inflater, R.layout.df_coachmark, root, attachToRoot, component);
  }

  @NonNull
  public static DfCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, the same as passing null and false.
    return ViewDataBinding.<DfCoachmarkBinding>inflateInternal(inflater, R.layout.df_coachmark, null, false, component);
  }

  @NonNull
  public static DfCoachmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfCoachmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from df_coachmark, or the cast fails.
    return (DfCoachmarkBinding)bind(component, view, R.layout.df_coachmark);
  }
}
