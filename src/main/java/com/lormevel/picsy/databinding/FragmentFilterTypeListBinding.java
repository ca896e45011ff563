/*
 * Exposes the fragment_filter_type_list layout, whose only bound view is the RecyclerViewPlus
 * rvFilterTypeList, and builds the binding through static inflate and bind factories. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.fragment_filter_type_list,
 * and each bind overload into ViewDataBinding.bind with that id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). There is no include, so no contained
 * binding is set up.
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
import com.lormevel.picsy.view.views.RecyclerViewPlus;

public abstract class FragmentFilterTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewPlus rvFilterTypeList;

  protected FragmentFilterTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewPlus rvFilterTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the Impl constructor this is the layout's root view.
    this.rvFilterTypeList = rvFilterTypeList;
  }

  @NonNull
  public static FragmentFilterTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params here; attachToRoot false keeps the view out of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterTypeListBinding>inflateInternal(inflater, R.layout.fragment_filter_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns a detached root with no parent-based layout params.
    return ViewDataBinding.<FragmentFilterTypeListBinding>inflateInternal(inflater, R.layout.fragment_filter_type_list, null, false, component);
  }

  public static FragmentFilterTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from fragment_filter_type_list, the layout whose id is
    // passed along.
    return (FragmentFilterTypeListBinding)bind(component, view, R.layout.fragment_filter_type_list);
  }
}
