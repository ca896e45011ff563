/*
 * Gives typed access to ivMoreOption, the single identified view of the context_more_option_menu
 * layout. Inflate overloads build the layout, and bind overloads wrap an existing view.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ContextMoreOptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreOption;

  /**
   * Stores the one view a concrete subclass found; nothing else is set up here.
   */
  protected ContextMoreOptionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMoreOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreOption = ivMoreOption;
  }

  /**
   * Adds the default component and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static ContextMoreOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextMoreOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContextMoreOptionMenuBinding>inflateInternal(inflater, R.layout.context_more_option_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ContextMoreOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static ContextMoreOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContextMoreOptionMenuBinding>inflateInternal(inflater, R.layout.context_more_option_menu, null, false, component);
  }

  /**
   * The view must come from context_more_option_menu, since that layout id is what bind passes on.
   */
  public static ContextMoreOptionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextMoreOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the base binding type.
    return (ContextMoreOptionMenuBinding)bind(component, view, R.layout.context_more_option_menu);
  }
}
