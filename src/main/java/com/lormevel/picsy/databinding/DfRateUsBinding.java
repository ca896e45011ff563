/*
 * Typed entry point for the df_rate_us layout, holding final references to one ImageView and four
 * TextViews. DfRateUsBindingImpl passes the mapped views to the constructor. The static inflate
 * and bind overloads forward to ViewDataBinding with R.layout.df_rate_us and use DataBindingUtil's
 * default component when none is given.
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
 * Binding for R.layout.df_rate_us.
 */
public abstract class DfRateUsBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once; it comes from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final ImageView ivRatePicsy;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNo;

  @NonNull
  public final TextView lblRateUs;

  @NonNull
  public final TextView lblRemindLate;

  /**
   * Parameter order matches slots 1 to 5 in DfRateUsBindingImpl. The four TextViews share a type,
   * so a swap would compile yet bind the wrong view.
   */
  protected DfRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRatePicsy, TextView lblMessage, TextView lblNo, TextView lblRateUs, TextView lblRemindLate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRatePicsy = ivRatePicsy;
    this.lblMessage = lblMessage;
    this.lblNo = lblNo;
    this.lblRateUs = lblRateUs;
    this.lblRemindLate = lblRemindLate;
  }

  @NonNull
  public static DfRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<DfRateUsBinding>inflateInternal(inflater, R.layout.df_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static DfRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, detached, so no container supplies layout params.
    return ViewDataBinding.<DfRateUsBinding>inflateInternal(inflater, R.layout.df_rate_us, null, false, component);
  }

  @NonNull
  public static DfRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from df_rate_us.
    return (DfRateUsBinding)bind(component, view, R.layout.df_rate_us);
  }
}
