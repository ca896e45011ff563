/*
 * Abstract binding for the no_profile_photo_added_match_photos layout, holding a view and two text
 * views. LayoutNoDataMatchedPhotoBindingImpl uses this type for its first included layout and
 * drives it through invalidateAll and executeBindingsOn. The static inflate overloads create the
 * layout, and the bind overloads attach to an existing root, using the default
 * DataBindingComponent when none is given.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.no_profile_photo_added_match_photos.
 */
public abstract class NoProfilePhotoAddedMatchPhotosBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View layoutNoProfilePhoto;

  @NonNull
  public final TextView lblNoPhotoMessage;

  @NonNull
  public final TextView tvNoProfilePhoto;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected NoProfilePhotoAddedMatchPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutNoProfilePhoto, TextView lblNoPhotoMessage, TextView tvNoProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoProfilePhoto = layoutNoProfilePhoto;
    this.lblNoPhotoMessage = lblNoPhotoMessage;
    this.tvNoProfilePhoto = tvNoProfilePhoto;
  }

  @NonNull
  public static NoProfilePhotoAddedMatchPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoProfilePhotoAddedMatchPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for it, typed to this class.
    return ViewDataBinding.<NoProfilePhotoAddedMatchPhotosBinding>inflateInternal(inflater, R.layout.no_profile_photo_added_match_photos, root, attachToRoot, component);
  }

  @NonNull
  public static NoProfilePhotoAddedMatchPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoProfilePhotoAddedMatchPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached, without parent layout params.
    return ViewDataBinding.<NoProfilePhotoAddedMatchPhotosBinding>inflateInternal(inflater, R.layout.no_profile_photo_added_match_photos, null, false, component);
  }

  @NonNull
  public static NoProfilePhotoAddedMatchPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoProfilePhotoAddedMatchPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of no_profile_photo_added_match_photos.
    return (NoProfilePhotoAddedMatchPhotosBinding)bind(component, view, R.layout.no_profile_photo_added_match_photos);
  }
}
