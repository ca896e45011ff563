/*
 * Gives typed access to the rv_photo_canvas_preview layout through a binding that holds four
 * id-bearing views as final fields: a ConstraintLayout, two FrameLayouts and a
 * PicsyCanvasRoomView. A binding is made by inflating the layout or by binding a view that was
 * inflated from it. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass the layout id on. The subclass finds the child views and passes
 * them to the protected constructor, which is the only place the fields are set.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.PicsyCanvasRoomView;

/**
 * Binding for R.layout.rv_photo_canvas_preview.
 */
public abstract class RvPhotoCanvasPreviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the view that has the matching id, so it stays
   * non-null and fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final FrameLayout flRoom;

  @NonNull
  public final FrameLayout flSelectedView;

  @NonNull
  public final PicsyCanvasRoomView ivCanvas;

  /**
   * The parameters must appear in the order the subclass passes bindings[1] to bindings[4], or a
   * view would go to the wrong field.
   */
  protected RvPhotoCanvasPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoom, FrameLayout flRoom, FrameLayout flSelectedView, PicsyCanvasRoomView ivCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoom = clRoom;
    this.flRoom = flRoom;
    this.flSelectedView = flSelectedView;
    this.ivCanvas = ivCanvas;
  }

  @NonNull
  public static RvPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false gives layout params to the new view without making
    // it a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvPhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RvPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, and root-level layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<RvPhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_preview, null, false, component);
  }

  @NonNull
  public static RvPhotoCanvasPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should have come from rv_photo_canvas_preview, and the cast returns this binding
    // with its four view fields set.
    return (RvPhotoCanvasPreviewBinding)bind(component, view, R.layout.rv_photo_canvas_preview);
  }
}
