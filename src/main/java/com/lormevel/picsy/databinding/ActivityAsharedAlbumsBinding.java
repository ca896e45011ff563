/*
 * Declares the typed binding for activity_ashared_albums, which exposes two plain views: a
 * ToolBarPlus toolbar and a ViewFlipper. Neither field is a binding, so nothing is registered as
 * contained. All static inflate and bind overloads pass this layout id to ViewDataBinding.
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

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ToolBarPlus;

/**
 * Binding for R.layout.activity_ashared_albums.
 */
public abstract class ActivityAsharedAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarPlus toolbar;

  @NonNull
  public final ViewFlipper vfMyPhotos;

  /**
   * Stores the two views as given; with no nested bindings there is nothing to register as
   * contained.
   */
  protected ActivityAsharedAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolBarPlus toolbar, ViewFlipper vfMyPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vfMyPhotos = vfMyPhotos;
  }

  @NonNull
  public static ActivityAsharedAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAsharedAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation with this layout's id; root may be null when attachToRoot is false.
    return ViewDataBinding.<ActivityAsharedAlbumsBinding>inflateInternal(inflater, R.layout.activity_ashared_albums, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAsharedAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAsharedAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAsharedAlbumsBinding>inflateInternal(inflater, R.layout.activity_ashared_albums, null, false, component);
  }

  @NonNull
  public static ActivityAsharedAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAsharedAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_ashared_albums, and the result is cast to this type.
    return (ActivityAsharedAlbumsBinding)bind(component, view, R.layout.activity_ashared_albums);
  }
}
