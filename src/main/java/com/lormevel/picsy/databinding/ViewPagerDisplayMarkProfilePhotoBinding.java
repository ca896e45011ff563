/*
 * Abstract binding for the view_pager_display_mark_profile_photo layout. It exposes five views as
 * final fields: a TextView used as a button, a ZoomableImageView, a ProgressBar and two more
 * TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_pager_display_mark_profile_photo, and every bind overload ends in
 * ViewDataBinding.bind with the same id, so the library picks the implementing class for that
 * layout. The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * forms that take a component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.ZoomableImageView;

/**
 * Binding for R.layout.view_pager_display_mark_profile_photo.
 */
public abstract class ViewPagerDisplayMarkProfilePhotoBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnMakeProfilePic;

  /**
   * Uses the project's ZoomableImageView type, so the layout must declare that class for the cast
   * in the subclass to succeed.
   */
  @NonNull
  public final ZoomableImageView ivProfilePhoto;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final TextView tvPhotoType;

  @NonNull
  public final TextView tvUploadedOn;

  /**
   * All five views come from the subclass, already cast, and each is assigned once.
   */
  protected ViewPagerDisplayMarkProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMakeProfilePic, ZoomableImageView ivProfilePhoto, ProgressBar pbProfile, TextView tvPhotoType, TextView tvUploadedOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeProfilePic = btnMakeProfilePic;
    this.ivProfilePhoto = ivProfilePhoto;
    this.pbProfile = pbProfile;
    this.tvPhotoType = tvPhotoType;
    this.tvUploadedOn = tvUploadedOn;
  }

  @NonNull
  public static ViewPagerDisplayMarkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, matching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerDisplayMarkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerDisplayMarkProfilePhotoBinding>inflateInternal(inflater, R.layout.view_pager_display_mark_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerDisplayMarkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerDisplayMarkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached and ignores its XML layout
    // params until it is added to a container.
    return ViewDataBinding.<ViewPagerDisplayMarkProfilePhotoBinding>inflateInternal(inflater, R.layout.view_pager_display_mark_profile_photo, null, false, component);
  }

  @NonNull
  public static ViewPagerDisplayMarkProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerDisplayMarkProfilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this type.
    return (ViewPagerDisplayMarkProfilePhotoBinding)bind(component, view, R.layout.view_pager_display_mark_profile_photo);
  }
}
