/*
 * Exposes the fragment_fgray_boarder layout's only bound view, cvFImage, typed as a plain View,
 * and builds the binding through static inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_fgray_boarder, and each bind overload
 * ends in ViewDataBinding.bind with that id. The component-less overloads use
 * DataBindingUtil.getDefaultComponent(). No included binding exists, so nothing is registered as
 * contained.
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

public abstract class FragmentFgrayBoarderBinding extends ViewDataBinding {
  @NonNull
  public final View cvFImage;

  protected FragmentFgrayBoarderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cvFImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Typed as View, so callers must cast to reach any subclass methods.
    this.cvFImage = cvFImage;
  }

  @NonNull
  public static FragmentFgrayBoarderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout params only and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFgrayBoarderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFgrayBoarderBinding>inflateInternal(inflater, R.layout.fragment_fgray_boarder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFgrayBoarderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFgrayBoarderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentFgrayBoarderBinding>inflateInternal(inflater, R.layout.fragment_fgray_boarder, null, false, component);
  }

  public static FragmentFgrayBoarderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFgrayBoarderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds; the cast expects a view
    // from fragment_fgray_boarder.
    return (FragmentFgrayBoarderBinding)bind(component, view, R.layout.fragment_fgray_boarder);
  }
}
