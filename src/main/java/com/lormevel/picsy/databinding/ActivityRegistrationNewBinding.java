/*
 * Holds typed references for the activity_registration_new layout: the included appbar_layout
 * binding, the CoordinatorLayout root and a RelativeLayout container. The static inflate overloads
 * send R.layout.activity_registration_new through ViewDataBinding.inflateInternal. bind wraps a
 * view tree that is already inflated. The protected constructor receives the resolved views from
 * the concrete subclass and stores them in final fields.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ActivityRegistrationNewBinding extends ViewDataBinding {
  /**
   * This is the include's binding object rather than a View, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * This is a plain RelativeLayout. The binding only exposes it and does not manage its children.
   */
  @NonNull
  public final RelativeLayout containerRegistration;

  protected ActivityRegistrationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarLayoutBinding appbarLayout, CoordinatorLayout clMain,
      RelativeLayout containerRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    // The include binding is registered with this one immediately after the field is set, since
    // the call reads that field.
    setContainedBinding(this.appbarLayout);
    this.clMain = clMain;
    this.containerRegistration = containerRegistration;
  }

  @NonNull
  public static ActivityRegistrationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null, then calls the
    // overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationNewBinding>inflateInternal(inflater, R.layout.activity_registration_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is free for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationNewBinding>inflateInternal(inflater, R.layout.activity_registration_new, null, false, component);
  }

  public static ActivityRegistrationNewBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds only when the view came from
    // activity_registration_new.
    return (ActivityRegistrationNewBinding)bind(component, view, R.layout.activity_registration_new);
  }
}
