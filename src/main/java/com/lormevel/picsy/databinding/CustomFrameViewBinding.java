/*
 * Holds typed references to the views of the custom_frame_view layout: a root frame, two
 * constraint containers, eight edge and corner image views, a canvas view, an add-image row, a
 * crop-quality image and a progress bar. Callers get an instance only through the static inflate
 * and bind methods, which go through the data binding library. Its concrete subclass,
 * CustomFrameViewBindingImpl, locates each view and hands it to the protected constructor. That
 * constructor stores each view in a final field, so the references never change for the life of
 * the binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.PicsyPhotoCanvasBuilder;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class CustomFrameViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 11 of the subclass's binding array, the slot keyed by R.id.View3d.
   */
  @NonNull
  public final PicsyPhotoCanvasBuilder View3d;

  /**
   * The layout's root view: the subclass fills it from binding slot 0, the one slot its id table
   * does not list.
   */
  @NonNull
  public final FrameLayout cvPhotoPrint;

  @NonNull
  public final ConstraintLayout innerCL;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCornerBottomLeft;

  @NonNull
  public final ImageView ivCornerBottomRight;

  @NonNull
  public final ImageView ivCornerTopLeft;

  @NonNull
  public final ImageView ivCornerTopRight;

  /**
   * Filled from slot 13; typed as CustomHeightImageView rather than ImageView, so the view in the
   * layout must be that class or the subclass's cast fails.
   */
  @NonNull
  public final CustomHeightImageView ivCropQuality;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ProgressBar prgImage;

  /**
   * Only the subclass calls this, passing views already cast to each field's type.
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 0.
   */
  protected CustomFrameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PicsyPhotoCanvasBuilder View3d, FrameLayout cvPhotoPrint, ConstraintLayout innerCL,
      ImageView ivBottom, ImageView ivCornerBottomLeft, ImageView ivCornerBottomRight,
      ImageView ivCornerTopLeft, ImageView ivCornerTopRight, CustomHeightImageView ivCropQuality,
      ImageView ivLeft, ImageView ivRight, ImageView ivTop, LinearLayout llAddImage,
      ConstraintLayout mainCL, ProgressBar prgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View3d = View3d;
    this.cvPhotoPrint = cvPhotoPrint;
    this.innerCL = innerCL;
    this.ivBottom = ivBottom;
    this.ivCornerBottomLeft = ivCornerBottomLeft;
    this.ivCornerBottomRight = ivCornerBottomRight;
    this.ivCornerTopLeft = ivCornerTopLeft;
    this.ivCornerTopRight = ivCornerTopRight;
    this.ivCropQuality = ivCropQuality;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.llAddImage = llAddImage;
    this.mainCL = mainCL;
    this.prgImage = prgImage;
  }

  @NonNull
  public static CustomFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CustomFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.custom_frame_view under root and casts the resulting binding to this type.
    // When attachToRoot is true the new hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomFrameViewBinding>inflateInternal(inflater, R.layout.custom_frame_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFrameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CustomFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, so the layout root's own
    // layout parameters are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<CustomFrameViewBinding>inflateInternal(inflater, R.layout.custom_frame_view, null, false, component);
  }

  @NonNull
  public static CustomFrameViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from custom_frame_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CustomFrameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding class for this layout; the cast
    // assumes the view came from custom_frame_view.
    return (CustomFrameViewBinding)bind(component, view, R.layout.custom_frame_view);
  }
}
