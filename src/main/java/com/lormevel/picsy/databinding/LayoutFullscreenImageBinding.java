/*
 * Exposes the four views of the full-screen image layout as public final fields: a FrameLayout, a
 * ZoomableImageView, a ProgressBar and a second ImageView. The static inflate and bind factories
 * all pass R.layout.layout_fullscreen_image to the ViewDataBinding library, which creates the
 * binding and fills the fields through the protected constructor. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.ZoomableImageView;

public abstract class LayoutFullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFullScreen;

  @NonNull
  public final ImageView ivReportedPhoto;

  @NonNull
  public final ZoomableImageView ivUserPhotos;

  @NonNull
  public final ProgressBar prgImageLoading;

  /**
   * Values are stored exactly as given, so the subclass is responsible for pairing each view with
   * the right parameter.
   */
  protected LayoutFullscreenImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFullScreen, ImageView ivReportedPhoto,
      ZoomableImageView ivUserPhotos, ProgressBar prgImageLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFullScreen = flFullScreen;
    this.ivReportedPhoto = ivReportedPhoto;
    this.ivUserPhotos = ivUserPhotos;
    this.prgImageLoading = prgImageLoading;
  }

  /**
   * With attachToParent true the new root is added to parent; otherwise parent only supplies
   * layout params.
   */
  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated ones arrive here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullscreenImageBinding>inflateInternal(inflater, R.layout.layout_fullscreen_image, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing no parent means the root's layout_ attributes produce no LayoutParams.
   */
  @Deprecated
  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFullscreenImageBinding>inflateInternal(inflater, R.layout.layout_fullscreen_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  @NonNull
  public static LayoutFullscreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFullscreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFullscreenImageBinding)bind(component, view, R.layout.layout_fullscreen_image);
  }
}
