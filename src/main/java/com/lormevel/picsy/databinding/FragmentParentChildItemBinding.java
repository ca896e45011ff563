/*
 * Gives typed access to the single RecyclerView in the fragment_parent_child_item layout; no data
 * variable is declared. The inflate overloads create the layout, and bind wraps a view already
 * made from it. All of them pass the fragment_parent_child_item id to the library's
 * inflateInternal or bind, using the default component where none is given.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.fragment_parent_child_item.
 */
public abstract class FragmentParentChildItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDashboard;

  /**
   * rvDashboard comes from slot 1 of the subclass's bindings array.
   */
  protected FragmentParentChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDashboard = rvDashboard;
  }

  @NonNull
  public static FragmentParentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null.
    return ViewDataBinding.<FragmentParentChildItemBinding>inflateInternal(inflater, R.layout.fragment_parent_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with a null parent and no attaching.
    return ViewDataBinding.<FragmentParentChildItemBinding>inflateInternal(inflater, R.layout.fragment_parent_child_item, null, false, component);
  }

  @NonNull
  public static FragmentParentChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_parent_child_item inflation.
    return (FragmentParentChildItemBinding)bind(component, view, R.layout.fragment_parent_child_item);
  }
}
