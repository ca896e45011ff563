/*
 * Exposes the help screen's page indicator, back row, flipper and pager as public final fields,
 * set once in the constructor from views the concrete subclass collected. Static factories either
 * inflate activity_help or attach to an existing view. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which call into ViewDataBinding with
 * the layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.CircleIndicator;

/**
 * Binding for R.layout.activity_help.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleHelp;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ViewFlipper vfHelp;

  @NonNull
  public final ViewPager vpHelp;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator circleHelp, LinearLayout llBack, ViewFlipper vfHelp, ViewPager vpHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHelp = circleHelp;
    this.llBack = llBack;
    this.vfHelp = vfHelp;
    this.vpHelp = vpHelp;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root and bound from there; otherwise
    // root only lends layout parameters.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place on
    // screen.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the returned instance is a subclass of this
    // type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
