/*
 * Typed holder for the rv_change_photo_list layout, exposing its container FrameLayout and the
 * photo ImageView. It declares no data variables, so callers fill the image themselves. Instances
 * come from the static inflate overloads, which inflate the layout, or from bind, which wraps an
 * existing view of it.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class RvChangePhotoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChangePhoto;

  @NonNull
  public final ImageView ivUserPhotos;

  /**
   * Stores the two views located by the subclass. Both are final and assigned once.
   */
  protected RvChangePhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChangePhoto, ImageView ivUserPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChangePhoto = flChangePhoto;
    this.ivUserPhotos = ivUserPhotos;
  }

  @NonNull
  public static RvChangePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying the parent with attachToRoot false lets the root take layout parameters from that
   * parent, while the caller decides when to add it.
   */
  @NonNull
  public static RvChangePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChangePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvChangePhotoListBinding>inflateInternal(inflater, R.layout.rv_change_photo_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvChangePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvChangePhotoListBinding>inflateInternal(inflater, R.layout.rv_change_photo_list, null, false, component);
  }

  @NonNull
  public static RvChangePhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from rv_change_photo_list. The non-deprecated bind
   * passes the default component here.
   */
  @NonNull
  @Deprecated
  public static RvChangePhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvChangePhotoListBinding)bind(component, view, R.layout.rv_change_photo_list);
  }
}
