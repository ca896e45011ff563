/*
 * Declares the typed holder for appbar_imagepicker_new, made of two included layouts exposed as
 * nested bindings: a custom action bar and the image picker content. The constructor stores both
 * and registers each as a contained binding. The static inflate and bind factories build an
 * instance for R.layout.appbar_imagepicker_new. Overloads without a component fill in
 * DataBindingUtil's default component first.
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

public abstract class AppbarImagepickerNewBinding extends ViewDataBinding {
  @NonNull
  public final ContentImagePickerNewBinding contentImagePickerNew;

  @NonNull
  public final CustomActionbarGalleryBinding customActionbarGallery;

  /**
   * The content binding comes before the action bar binding here, so callers must pass them in
   * this order whatever their position in the layout.
   */
  protected AppbarImagepickerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentImagePickerNewBinding contentImagePickerNew,
      CustomActionbarGalleryBinding customActionbarGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImagePickerNew = contentImagePickerNew;
    // Registered immediately after assignment, so the nested binding is linked to this one from
    // construction onward.
    setContainedBinding(this.contentImagePickerNew);
    this.customActionbarGallery = customActionbarGallery;
    setContainedBinding(this.customActionbarGallery);
  }

  @NonNull
  public static AppbarImagepickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarImagepickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate arrives here with the default component. root and attachToRoot go
    // to inflation unchanged.
    return ViewDataBinding.<AppbarImagepickerNewBinding>inflateInternal(inflater, R.layout.appbar_imagepicker_new, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarImagepickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarImagepickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<AppbarImagepickerNewBinding>inflateInternal(inflater, R.layout.appbar_imagepicker_new, null, false, component);
  }

  @NonNull
  public static AppbarImagepickerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarImagepickerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.appbar_imagepicker_new, because the cast targets the
    // binding produced for that layout id.
    return (AppbarImagepickerNewBinding)bind(component, view, R.layout.appbar_imagepicker_new);
  }
}
