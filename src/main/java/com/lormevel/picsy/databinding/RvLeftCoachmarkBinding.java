/*
 * Holds the icon and the two text views of the rv_left_coachmark layout as typed fields, with
 * static factories that inflate that layout or bind to an existing root. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate, so every path
 * finishes in ViewDataBinding's inflateInternal or bind.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_left_coachmark.
 */
public abstract class RvLeftCoachmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  /**
   * Argument order must match the subclass's call: icon, subtitle, then title. Swapping the two
   * TextViews would still compile but would bind the wrong views.
   */
  protected RvLeftCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView lblSubTitle, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static RvLeftCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvLeftCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvLeftCoachmarkBinding>inflateInternal(inflater, R.layout.rv_left_coachmark, root, attachToRoot, component);
  }

  @NonNull
  public static RvLeftCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvLeftCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvLeftCoachmarkBinding>inflateInternal(inflater, R.layout.rv_left_coachmark, null, false, component);
  }

  @NonNull
  public static RvLeftCoachmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvLeftCoachmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id picking this binding type.
    return (RvLeftCoachmarkBinding)bind(component, view, R.layout.rv_left_coachmark);
  }
}
