/*
 * Gives typed access to the views of the appbar_layout_with_imageview layout: a nested binding for
 * the included custom action bar, and a ToolBarPlus. Callers get an instance from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * ones that take it.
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
import com.lormevel.picsy.view.views.ToolBarPlus;

/**
 * Binding for R.layout.appbar_layout_with_imageview. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class AppbarLayoutWithImageviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final ToolBarPlus toolbar;

  protected AppbarLayoutWithImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomActionbarBinding customActionbar, ToolBarPlus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionbar = customActionbar;
    // Marks customActionbar as held by this binding, so a rebind the child asks for is routed
    // through this parent instead of being scheduled on its own.
    setContainedBinding(this.customActionbar);
    // Both fields are final and set only here, so they keep pointing at the same child binding and
    // toolbar for the life of the binding.
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppbarLayoutWithImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutWithImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarLayoutWithImageviewBinding>inflateInternal(inflater, R.layout.appbar_layout_with_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarLayoutWithImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutWithImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent there is nothing to attach to, so root is null and attachToRoot is false,
    // and the returned binding's root view is left detached.
    return ViewDataBinding.<AppbarLayoutWithImageviewBinding>inflateInternal(inflater, R.layout.appbar_layout_with_imageview, null, false, component);
  }

  @NonNull
  public static AppbarLayoutWithImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutWithImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view, and the cast
    // narrows its general ViewDataBinding result to this type.
    return (AppbarLayoutWithImageviewBinding)bind(component, view, R.layout.appbar_layout_with_imageview);
  }
}
