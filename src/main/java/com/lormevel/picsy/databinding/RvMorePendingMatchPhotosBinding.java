/*
 * Binding for the rv_more_pending_match_photos layout, which exposes a single image view,
 * ivMorePhoto. The layout declares no variables, so an instance is ready as soon as one of the
 * static inflate or bind methods returns it, and callers set the image directly on the field.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class RvMorePendingMatchPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMorePhoto;

  /**
   * Receives the image view that the concrete subclass found in the inflated hierarchy.
   */
  protected RvMorePendingMatchPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMorePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMorePhoto = ivMorePhoto;
  }

  @NonNull
  public static RvMorePendingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMorePendingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes root's layout
    // parameters.
    return ViewDataBinding.<RvMorePendingMatchPhotosBinding>inflateInternal(inflater, R.layout.rv_more_pending_match_photos, root, attachToRoot, component);
  }

  @NonNull
  public static RvMorePendingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMorePendingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<RvMorePendingMatchPhotosBinding>inflateInternal(inflater, R.layout.rv_more_pending_match_photos, null, false, component);
  }

  public static RvMorePendingMatchPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMorePendingMatchPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from rv_more_pending_match_photos.
    return (RvMorePendingMatchPhotosBinding)bind(component, view, R.layout.rv_more_pending_match_photos);
  }
}
