/*
 * Declares the custom_actionbar binding. It holds a back arrow image, a profile image, a title
 * container and a title TextView, and provides static inflate and bind factories. The factories
 * resolve the default component when none is given and then delegate to ViewDataBinding with
 * R.layout.custom_actionbar. The subclass fills the four fields once through the protected
 * constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.custom_actionbar.
 */
public abstract class CustomActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivChildProfilePic;

  @NonNull
  public final LinearLayout llToolbarTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Receives the four views in slot order 1 to 4 from the subclass. The fields are final, so they
   * cannot be swapped later.
   */
  protected CustomActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackArrow, ImageView ivChildProfilePic, LinearLayout llToolbarTitle, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.ivChildProfilePic = ivChildProfilePic;
    this.llToolbarTitle = llToolbarTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the bar to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call or the similar one below.
    return ViewDataBinding.<CustomActionbarBinding>inflateInternal(inflater, R.layout.custom_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to size the root view against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The explicit null and false mean the result is never attached.
    return ViewDataBinding.<CustomActionbarBinding>inflateInternal(inflater, R.layout.custom_actionbar, null, false, component);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from custom_actionbar. The view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of the base bind to this type.
    return (CustomActionbarBinding)bind(component, view, R.layout.custom_actionbar);
  }
}
