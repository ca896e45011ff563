/*
 * Base binding for fragment_folder_list, with no view fields and no variables, so instances only
 * give access to the root through ViewDataBinding. The static factories create instances:
 * overloads without a component supply DataBindingUtil's default component and call the deprecated
 * component overloads. Those either inflate the layout id through inflateInternal or cast the
 * binding resolved for an existing view.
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
 * Binding for R.layout.fragment_folder_list.
 */
public abstract class FragmentFolderListBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout exposes none; only the observed-field count is passed on.
   */
  protected FragmentFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderListBinding>inflateInternal(inflater, R.layout.fragment_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<FragmentFolderListBinding>inflateInternal(inflater, R.layout.fragment_folder_list, null, false, component);
  }

  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_folder_list.
    return (FragmentFolderListBinding)bind(component, view, R.layout.fragment_folder_list);
  }
}
