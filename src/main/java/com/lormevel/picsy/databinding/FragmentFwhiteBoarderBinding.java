/*
 * Provides typed entry points for the fragment_fwhite_boarder layout: four inflate overloads and
 * two bind overloads, each passing that layout id to ViewDataBinding. The layout exposes no views
 * or variables, so the class holds only the constructor. Overloads without a component argument
 * pass DataBindingUtil's default component, and the overloads that take one are deprecated.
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
 * Binding for R.layout.fragment_fwhite_boarder.
 */
public abstract class FragmentFwhiteBoarderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed slots the subclass tracks;
   * FragmentFwhiteBoarderBindingImpl passes 0.
   */
  protected FragmentFwhiteBoarderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFwhiteBoarderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwhiteBoarderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFwhiteBoarderBinding>inflateInternal(inflater, R.layout.fragment_fwhite_boarder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFwhiteBoarderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwhiteBoarderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<FragmentFwhiteBoarderBinding>inflateInternal(inflater, R.layout.fragment_fwhite_boarder, null, false, component);
  }

  @NonNull
  public static FragmentFwhiteBoarderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwhiteBoarderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (FragmentFwhiteBoarderBinding)bind(component, view, R.layout.fragment_fwhite_boarder);
  }
}
