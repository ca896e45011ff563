/*
 * Typed handle for the content_change_layout layout, whose one named view is the RecyclerView
 * rvChangeLayout. The protected constructor stores that view. The static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given. They then delegate to
 * the ViewDataBinding helpers with this layout's id.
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

public abstract class ContentChangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChangeLayout;

  /**
   * No included bindings are passed in, so nothing is registered with setContainedBinding.
   */
  protected ContentChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChangeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChangeLayout = rvChangeLayout;
  }

  @NonNull
  public static ContentChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_change_layout under root, attaches it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ContentChangeLayoutBinding>inflateInternal(inflater, R.layout.content_change_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is never attached, and the root element's layout params are not
    // applied.
    return ViewDataBinding.<ContentChangeLayoutBinding>inflateInternal(inflater, R.layout.content_change_layout, null, false, component);
  }

  public static ContentChangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentChangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from content_change_layout.
    return (ContentChangeLayoutBinding)bind(component, view, R.layout.content_change_layout);
  }
}
