/*
 * Declares the binding for R.layout.activity_image_picker_new and exposes its one included app bar
 * as a typed child binding. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They pass it to the component-taking versions, which go
 * through ViewDataBinding to return a concrete instance.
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

public abstract class ActivityImagePickerNewBinding extends ViewDataBinding {
  @NonNull
  public final AppbarImagepickerNewBinding appbarImagePickerNew;

  protected ActivityImagePickerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarImagepickerNewBinding appbarImagePickerNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarImagePickerNew = appbarImagePickerNew;
    // Registers the include as a child, so a rebind it requests is scheduled through this parent.
    setContainedBinding(this.appbarImagePickerNew);
  }

  @NonNull
  public static ActivityImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePickerNewBinding>inflateInternal(inflater, R.layout.activity_image_picker_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the new tree is detached and built without
    // parent layout params.
    return ViewDataBinding.<ActivityImagePickerNewBinding>inflateInternal(inflater, R.layout.activity_image_picker_new, null, false, component);
  }

  public static ActivityImagePickerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePickerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes its tree comes from
    // activity_image_picker_new.
    return (ActivityImagePickerNewBinding)bind(component, view, R.layout.activity_image_picker_new);
  }
}
