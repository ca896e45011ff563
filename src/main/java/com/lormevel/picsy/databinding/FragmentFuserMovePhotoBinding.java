/*
 * Binding for the user move photo layout that exposes no view fields, only the root inherited from
 * ViewDataBinding, so callers reach the layout's content through that root. The static inflate and
 * bind overloads resolve to R.layout.fragment_fuser_move_photo and fill in the default component
 * when none is passed.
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
 * Binding for R.layout.fragment_fuser_move_photo.
 */
public abstract class FragmentFuserMovePhotoBinding extends ViewDataBinding {
  /**
   * Only the component, root and observable slot count are passed up; the subclass passes 0 slots.
   */
  protected FragmentFuserMovePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFuserMovePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuserMovePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFuserMovePhotoBinding>inflateInternal(inflater, R.layout.fragment_fuser_move_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuserMovePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuserMovePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentFuserMovePhotoBinding>inflateInternal(inflater, R.layout.fragment_fuser_move_photo, null, false, component);
  }

  @NonNull
  public static FragmentFuserMovePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuserMovePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this type.
    return (FragmentFuserMovePhotoBinding)bind(component, view, R.layout.fragment_fuser_move_photo);
  }
}
