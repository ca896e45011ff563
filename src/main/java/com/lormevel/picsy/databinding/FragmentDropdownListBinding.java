/*
 * Base binding for fragment_dropdown_list, exposing a RecyclerView and a ViewFlipper. The static
 * factories create instances: component-less overloads supply DataBindingUtil's default component
 * and delegate to the deprecated component overloads. Those inflate the layout through
 * inflateInternal or cast the binding the library's bind returns for an existing view.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.fragment_dropdown_list.
 */
public abstract class FragmentDropdownListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDropdown;

  @NonNull
  public final ViewFlipper viewFliiperDropdown;

  /**
   * Both views are stored once here; the implementation passes 0 observed local fields.
   */
  protected FragmentDropdownListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDropdown, ViewFlipper viewFliiperDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDropdown = rvDropdown;
    this.viewFliiperDropdown = viewFliiperDropdown;
  }

  @NonNull
  public static FragmentDropdownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDropdownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDropdownListBinding>inflateInternal(inflater, R.layout.fragment_dropdown_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDropdownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<FragmentDropdownListBinding>inflateInternal(inflater, R.layout.fragment_dropdown_list, null, false, component);
  }

  @NonNull
  public static FragmentDropdownListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDropdownListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from fragment_dropdown_list.
    return (FragmentDropdownListBinding)bind(component, view, R.layout.fragment_dropdown_list);
  }
}
