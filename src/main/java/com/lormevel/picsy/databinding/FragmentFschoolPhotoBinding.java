/*
 * Exposes the school photo layout's RecyclerViewPlus and ViewFlipper, plus nested bindings for its
 * included internet-error and no-photo layouts. It has static inflate and bind entry points tied
 * to R.layout.fragment_fschool_photo. The constructor stores each reference once and registers
 * both nested bindings as contained by this one.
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
import com.lormevel.picsy.view.views.RecyclerViewPlus;

/**
 * Binding for R.layout.fragment_fschool_photo. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class FragmentFschoolPhotoBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final NoSchoolPhotoFoundBinding noSchoolPhoto;

  @NonNull
  public final RecyclerViewPlus rvSchoolPhotoList;

  /**
   * Parent view of both included layouts, per the include map in the implementation.
   */
  @NonNull
  public final ViewFlipper vfSchoolPhotoGrid;

  protected FragmentFschoolPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, InternetErrorBinding internetError, NoSchoolPhotoFoundBinding noSchoolPhoto, RecyclerViewPlus rvSchoolPhotoList, ViewFlipper vfSchoolPhotoGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internetError = internetError;
    // Registering the child ties it to this binding, so rebinds the child asks for are handled
    // through this one.
    setContainedBinding(this.internetError);
    this.noSchoolPhoto = noSchoolPhoto;
    setContainedBinding(this.noSchoolPhoto);
    this.rvSchoolPhotoList = rvSchoolPhotoList;
    this.vfSchoolPhotoGrid = vfSchoolPhotoGrid;
  }

  @NonNull
  public static FragmentFschoolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFschoolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFschoolPhotoBinding>inflateInternal(inflater, R.layout.fragment_fschool_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFschoolPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFschoolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentFschoolPhotoBinding>inflateInternal(inflater, R.layout.fragment_fschool_photo, null, false, component);
  }

  @NonNull
  public static FragmentFschoolPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFschoolPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a ViewDataBinding.
    return (FragmentFschoolPhotoBinding)bind(component, view, R.layout.fragment_fschool_photo);
  }
}
