/*
 * Declares the content_footer binding, which exposes no view fields. Its static factories only
 * inflate or wrap the layout and return the binding. Component-less overloads fill in
 * DataBindingUtil's default component before reaching inflateInternal or the base bind.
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
 * Binding for R.layout.content_footer.
 */
public abstract class ContentFooterBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs, because the layout has no id'd views to hand over.
   */
  protected ContentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the footer is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_footer and returns the binding created for it.
    return ViewDataBinding.<ContentFooterBinding>inflateInternal(inflater, R.layout.content_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the footer is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentFooterBinding>inflateInternal(inflater, R.layout.content_footer, null, false, component);
  }

  @NonNull
  public static ContentFooterBinding bind(@NonNull View view) {
    // view must be the root of an inflated content_footer tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base bind to this type.
    return (ContentFooterBinding)bind(component, view, R.layout.content_footer);
  }
}
