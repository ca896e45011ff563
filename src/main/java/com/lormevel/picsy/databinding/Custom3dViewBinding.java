/*
 * Gives typed access to the identified views of the custom_3d_view layout, among them a
 * PicsyPhotoCanvasBuilder, a CustomHeightImageView, several ImageViews, three ConstraintLayouts
 * and a ProgressBar. Instances come from the inflate overloads, which build the layout, or from
 * bind, which wraps a view already inflated from it. Each path reaches ViewDataBinding with the
 * same layout resource. The constructor only stores, in final fields, views that a concrete
 * subclass has found.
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

public abstract class Custom3dViewBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter as declared, so callers must write View3d exactly.
   */
  @NonNull
  public final PicsyPhotoCanvasBuilder View3d;

  @NonNull
  public final ImageView canvasView1;

  @NonNull
  public final ConstraintLayout cl3DView;

  @NonNull
  public final FrameLayout cvPhotoPrint;

  @NonNull
  public final ConstraintLayout innerCL;

  @NonNull
  public final ImageView ivBottomView;

  /**
   * Typed as CustomHeightImageView rather than ImageView, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final CustomHeightImageView ivCropQuality;

  @NonNull
  public final ImageView ivTargetLeft;

  @NonNull
  public final ImageView ivTargetLeft1;

  @NonNull
  public final ImageView ivTargetTop;

  @NonNull
  public final ImageView ivTargetTop1;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final ProgressBar prgImage;

  @NonNull
  public final ConstraintLayout test;

  /**
   * Many parameters share a type, six ImageViews and three ConstraintLayouts. The subclass must
   * pass them in exactly this order, because a swap still compiles and puts views in the wrong
   * fields.
   */
  protected Custom3dViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PicsyPhotoCanvasBuilder View3d, ImageView canvasView1, ConstraintLayout cl3DView,
      FrameLayout cvPhotoPrint, ConstraintLayout innerCL, ImageView ivBottomView,
      CustomHeightImageView ivCropQuality, ImageView ivTargetLeft, ImageView ivTargetLeft1,
      ImageView ivTargetTop, ImageView ivTargetTop1, LinearLayout llAddImage, ProgressBar prgImage,
      ConstraintLayout test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View3d = View3d;
    this.canvasView1 = canvasView1;
    this.cl3DView = cl3DView;
    this.cvPhotoPrint = cvPhotoPrint;
    this.innerCL = innerCL;
    this.ivBottomView = ivBottomView;
    this.ivCropQuality = ivCropQuality;
    this.ivTargetLeft = ivTargetLeft;
    this.ivTargetLeft1 = ivTargetLeft1;
    this.ivTargetTop = ivTargetTop;
    this.ivTargetTop1 = ivTargetTop1;
    this.llAddImage = llAddImage;
    this.prgImage = prgImage;
    this.test = test;
  }

  /**
   * Adds the default component; with a non-null root and attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static Custom3dViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Custom3dViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Custom3dViewBinding>inflateInternal(inflater, R.layout.custom_3d_view, root, attachToRoot, component);
  }

  @NonNull
  public static Custom3dViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is null and attach is false, so the caller must add the returned root view to a parent.
   */
  @NonNull
  @Deprecated
  public static Custom3dViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Custom3dViewBinding>inflateInternal(inflater, R.layout.custom_3d_view, null, false, component);
  }

  public static Custom3dViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Custom3dViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the custom_3d_view id on and narrows the returned base binding to this class.
    return (Custom3dViewBinding)bind(component, view, R.layout.custom_3d_view);
  }
}
