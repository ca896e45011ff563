/*
 * Holds the BlurView, the TextView and the RecyclerView of the f_coachmark layout and creates or
 * attaches bindings for it. Component-free inflate and bind calls take
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The three views reach their final
 * fields only through the protected constructor, which a subclass calls after finding them in the
 * inflated tree.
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

import eightbitlab.com.blurview.BlurView;

/**
 * Binding for R.layout.f_coachmark.
 */
public abstract class FCoachmarkBinding extends ViewDataBinding {
  /**
   * Typed as the blurview library's BlurView, so the view with this id must be that class.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView lblGotIt;

  @NonNull
  public final RecyclerView rvCoachMarkDetail;

  /**
   * Stores the three resolved views in declaration order; they cannot change afterwards.
   */
  protected FCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, BlurView blurView, TextView lblGotIt, RecyclerView rvCoachMarkDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.lblGotIt = lblGotIt;
    this.rvCoachMarkDetail = rvCoachMarkDetail;
  }

  @NonNull
  public static FCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping one inflate code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if any, only supplies
    // layout params.
    return ViewDataBinding.<FCoachmarkBinding>inflateInternal(inflater, R.layout.f_coachmark, root, attachToRoot, component);
  }

  @NonNull
  public static FCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent means no container layout params for the outer view.
    return ViewDataBinding.<FCoachmarkBinding>inflateInternal(inflater, R.layout.f_coachmark, null, false, component);
  }

  @NonNull
  public static FCoachmarkBinding bind(@NonNull View view) {
    // Attaches to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCoachmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from R.layout.f_coachmark, as the cast assumes.
    return (FCoachmarkBinding)bind(component, view, R.layout.f_coachmark);
  }
}
