/*
 * Exposes the views of the activity_registration layout: the included appbar_layout binding, the
 * CoordinatorLayout root, a SpringIndicator and a LockableViewPager. The static inflate and bind
 * methods pass R.layout.activity_registration to ViewDataBinding and cast the result to this type.
 * The concrete subclass supplies the views through the protected constructor, which keeps them in
 * final fields for the lifetime of the binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.LockableViewPager;

import github.chenupt.springindicator.SpringIndicator;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included appbar_layout, not a view. Its own fields give
   * access to the app bar views.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  /**
   * This is the layout's root view, the same view the binding is tagged on.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final SpringIndicator springIndicator;

  @NonNull
  public final LockableViewPager viewPagerRegistration;

  protected ActivityRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarLayoutBinding appbarLayout, CoordinatorLayout clMain,
      SpringIndicator springIndicator, LockableViewPager viewPagerRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    // Takes the field just assigned, so the two statements must stay in this order.
    setContainedBinding(this.appbarLayout);
    this.clMain = clMain;
    this.springIndicator = springIndicator;
    this.viewPagerRegistration = viewPagerRegistration;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent from DataBindingUtil, which can be null, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root's layout params are not
    // measured against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.activity_registration is of this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
