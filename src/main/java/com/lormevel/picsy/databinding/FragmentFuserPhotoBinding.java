/*
 * Wraps the user photo layout, whose only exposed part is the binding of an included user photos
 * content layout. The constructor registers that nested binding as contained by this one. The
 * static inflate and bind overloads resolve to R.layout.fragment_fuser_photo and use the default
 * component when none is given.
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
 * Binding for R.layout.fragment_fuser_photo. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class FragmentFuserPhotoBinding extends ViewDataBinding {
  /**
   * Nested binding, not a view; the content's views are reached through its own fields.
   */
  @NonNull
  public final ContentUserPhotosBinding contentUserPhotos;

  protected FragmentFuserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentUserPhotosBinding contentUserPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentUserPhotos = contentUserPhotos;
    // Registration ties the child to this binding, so rebinds the child asks for are handled
    // through it.
    setContainedBinding(this.contentUserPhotos);
  }

  @NonNull
  public static FragmentFuserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentFuserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFuserPhotoBinding>inflateInternal(inflater, R.layout.fragment_fuser_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentFuserPhotoBinding>inflateInternal(inflater, R.layout.fragment_fuser_photo, null, false, component);
  }

  @NonNull
  public static FragmentFuserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this type.
    return (FragmentFuserPhotoBinding)bind(component, view, R.layout.fragment_fuser_photo);
  }
}
