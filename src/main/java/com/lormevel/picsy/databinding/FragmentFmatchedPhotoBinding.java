/*
 * Exposes the fragment_fmatched_photo layout's included matched-photo binding as
 * contentUserPhotos, and builds the binding through static inflate and bind factories. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_fmatched_photo,
 * and each bind overload reaches ViewDataBinding.bind with the same id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The constructor registers the
 * included binding as contained, so this binding becomes its container.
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

public abstract class FragmentFmatchedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ContentMatchedPhotoBinding contentUserPhotos;

  protected FragmentFmatchedPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentMatchedPhotoBinding contentUserPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentUserPhotos = contentUserPhotos;
    // Assignment comes first because the field itself is what gets registered as the contained
    // binding.
    setContainedBinding(this.contentUserPhotos);
  }

  @NonNull
  public static FragmentFmatchedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params, since attachToRoot false keeps the view from being added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFmatchedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmatchedPhotoBinding>inflateInternal(inflater, R.layout.fragment_fmatched_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmatchedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFmatchedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentFmatchedPhotoBinding>inflateInternal(inflater, R.layout.fragment_fmatched_photo, null, false, component);
  }

  public static FragmentFmatchedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFmatchedPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding, and the cast expects a view
    // from fragment_fmatched_photo.
    return (FragmentFmatchedPhotoBinding)bind(component, view, R.layout.fragment_fmatched_photo);
  }
}
