/*
 * Declares the typed binding for activity_aschool_photoes, which exposes three included layouts as
 * nested bindings: an internet error view, an app bar and a server error view. Every static
 * inflate and bind overload passes this layout id to ViewDataBinding. The constructor registers
 * each nested binding as contained so that their changes reach this one.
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
 * Binding for R.layout.activity_aschool_photoes. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityAschoolPhotoesBinding extends ViewDataBinding {
  /**
   * Binding of the included internet_error layout; together with the two fields below it fills
   * slots 1 to 3 of the mapped array.
   */
  @NonNull
  public final InternetErrorBinding internetErrorLayout;

  @NonNull
  public final AppbarLayoutBinding llToolbar;

  @NonNull
  public final ServerErrorBinding serverError;

  /**
   * Each nested binding is stored and then registered, in the same order the subclass passes them.
   */
  protected ActivityAschoolPhotoesBinding(Object _bindingComponent, View _root, int _localFieldCount, InternetErrorBinding internetErrorLayout, AppbarLayoutBinding llToolbar, ServerErrorBinding serverError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internetErrorLayout = internetErrorLayout;
    setContainedBinding(this.internetErrorLayout);
    this.llToolbar = llToolbar;
    setContainedBinding(this.llToolbar);
    this.serverError = serverError;
    setContainedBinding(this.serverError);
  }

  @NonNull
  public static ActivityAschoolPhotoesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAschoolPhotoesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation is delegated with this layout's id, and root and attachToRoot follow
    // LayoutInflater behavior.
    return ViewDataBinding.<ActivityAschoolPhotoesBinding>inflateInternal(inflater, R.layout.activity_aschool_photoes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAschoolPhotoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAschoolPhotoesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAschoolPhotoesBinding>inflateInternal(inflater, R.layout.activity_aschool_photoes, null, false, component);
  }

  @NonNull
  public static ActivityAschoolPhotoesBinding bind(@NonNull View view) {
    // Binds with the default component to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAschoolPhotoesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAschoolPhotoesBinding)bind(component, view, R.layout.activity_aschool_photoes);
  }
}
