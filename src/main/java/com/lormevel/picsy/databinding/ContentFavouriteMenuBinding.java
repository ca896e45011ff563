/*
 * Declares the binding type for the content_favourite_menu layout. Its only view field is the
 * SparkButton defined in this app. Its static inflate and bind methods find this layout's resource
 * id and delegate to ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component.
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
import com.lormevel.picsy.sparkButton.SparkButton;

/**
 * Binding for R.layout.content_favourite_menu.
 */
public abstract class ContentFavouriteMenuBinding extends ViewDataBinding {
  @NonNull
  public final SparkButton sparkAddToFavourite;

  protected ContentFavouriteMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, SparkButton sparkAddToFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this view from mapped slot 1. The field is never reassigned.
    this.sparkAddToFavourite = sparkAddToFavourite;
  }

  @NonNull
  public static ContentFavouriteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this when the layout goes into an existing parent. Passing false still lets root provide
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFavouriteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths end in inflateInternal with R.layout.content_favourite_menu.
    return ViewDataBinding.<ContentFavouriteMenuBinding>inflateInternal(inflater, R.layout.content_favourite_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFavouriteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFavouriteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentFavouriteMenuBinding>inflateInternal(inflater, R.layout.content_favourite_menu, null, false, component);
  }

  @NonNull
  public static ContentFavouriteMenuBinding bind(@NonNull View view) {
    // The view must already be the root of a content_favourite_menu tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFavouriteMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general binding the base bind returns.
    return (ContentFavouriteMenuBinding)bind(component, view, R.layout.content_favourite_menu);
  }
}
