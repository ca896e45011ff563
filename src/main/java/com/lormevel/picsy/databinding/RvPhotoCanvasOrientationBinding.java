/*
 * Gives typed access to the rv_photo_canvas_orientation layout through a binding that holds its
 * four id-bearing views as final fields: two ImageViews, a LinearLayout and a TextView. A binding
 * can come from inflating the layout or from binding a view that was already inflated from it. The
 * short overloads add DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to inflateInternal or bind. The subclass then finds each child view and
 * hands it to the protected constructor, which is where every field gets its value.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_photo_canvas_orientation.
 */
public abstract class RvPhotoCanvasOrientationBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the view that has the matching id, so it
   * is non-null after construction and cannot be replaced.
   */
  @NonNull
  public final ImageView ivGlossySelector;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llImageOrientation;

  @NonNull
  public final TextView tvOrientationName;

  /**
   * The parameter order has to match the order in which the subclass passes slots 1 to 4, or a
   * view would be cast to the wrong field type.
   */
  protected RvPhotoCanvasOrientationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGlossySelector, ImageView ivImage, LinearLayout llImageOrientation, TextView tvOrientationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGlossySelector = ivGlossySelector;
    this.ivImage = ivImage;
    this.llImageOrientation = llImageOrientation;
    this.tvOrientationName = tvOrientationName;
  }

  @NonNull
  public static RvPhotoCanvasOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated view its layout params without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvPhotoCanvasOrientationBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_orientation, root, attachToRoot, component);
  }

  @NonNull
  public static RvPhotoCanvasOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the view is not attached, and root-level
    // attributes that need a parent's LayoutParams are dropped.
    return ViewDataBinding.<RvPhotoCanvasOrientationBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_orientation, null, false, component);
  }

  @NonNull
  public static RvPhotoCanvasOrientationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasOrientationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should have been inflated from rv_photo_canvas_orientation, and the cast returns
    // this type with its four view fields filled.
    return (RvPhotoCanvasOrientationBinding)bind(component, view, R.layout.rv_photo_canvas_orientation);
  }
}
