/*
 * Abstract binding for the vp_photo_canvas_preview layout that exposes a single custom canvas
 * view, ivCanvas, as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.vp_photo_canvas_preview, and every bind overload ends in ViewDataBinding.bind with
 * that id, so the concrete class is resolved by the data binding library. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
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
import com.lormevel.picsy.canvas.customViews.PicsyCanvasRoomView;

/**
 * Binding for R.layout.vp_photo_canvas_preview.
 */
public abstract class VpPhotoCanvasPreviewBinding extends ViewDataBinding {
  /**
   * The field is typed as the project's canvas room view, so the layout must declare that class
   * for the subclass cast to work.
   */
  @NonNull
  public final PicsyCanvasRoomView ivCanvas;

  /**
   * ivCanvas is passed in already found and cast, and is stored once.
   */
  protected VpPhotoCanvasPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, PicsyCanvasRoomView ivCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanvas = ivCanvas;
  }

  @NonNull
  public static VpPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpPhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.vp_photo_canvas_preview, root, attachToRoot, component);
  }

  @NonNull
  public static VpPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the root is returned detached, with its XML layout params
    // unapplied.
    return ViewDataBinding.<VpPhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.vp_photo_canvas_preview, null, false, component);
  }

  @NonNull
  public static VpPhotoCanvasPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPhotoCanvasPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of a vp_photo_canvas_preview layout, since the result
    // is cast to this type.
    return (VpPhotoCanvasPreviewBinding)bind(component, view, R.layout.vp_photo_canvas_preview);
  }
}
