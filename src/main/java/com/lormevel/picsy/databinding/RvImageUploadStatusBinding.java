/*
 * Holds final references to the image, cancel view, name label and progress bar of
 * R.layout.rv_image_upload_status. Static factories inflate that layout or bind a view already
 * inflated from it. The non-deprecated inflate and bind forms pass DataBindingUtil's default
 * component on to the deprecated forms that take one explicitly.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_image_upload_status.
 */
public abstract class RvImageUploadStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a plain View, so callers can rely only on View methods such as click listeners and
   * visibility.
   */
  @NonNull
  public final View ivimageCancel;

  @NonNull
  public final TextView lblImageName;

  @NonNull
  public final ProgressBar prgImage;

  /**
   * The subclass locates the four views and passes them in this order; this constructor only
   * stores them.
   */
  protected RvImageUploadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, View ivimageCancel, TextView lblImageName, ProgressBar prgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivimageCancel = ivimageCancel;
    this.lblImageName = lblImageName;
    this.prgImage = prgImage;
  }

  @NonNull
  public static RvImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated tree is added to it.
    return ViewDataBinding.<RvImageUploadStatusBinding>inflateInternal(inflater, R.layout.rv_image_upload_status, root, attachToRoot, component);
  }

  @NonNull
  public static RvImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvImageUploadStatusBinding>inflateInternal(inflater, R.layout.rv_image_upload_status, null, false, component);
  }

  @NonNull
  public static RvImageUploadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvImageUploadStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should come from rv_image_upload_status.
    return (RvImageUploadStatusBinding)bind(component, view, R.layout.rv_image_upload_status);
  }
}
