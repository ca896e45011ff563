/*
 * Declares the binding for the canvas page layout used in a pager. It exposes a card, a
 * PicsyCanvasBuilder editing canvas, a crop-quality image view and a progress bar, and it has no
 * bindable variables. The static inflate and bind overloads all resolve to
 * R.layout.rv_viwepager_canvas. The short forms supply the default component, and the inflate that
 * takes only an inflater attaches to no parent.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class RvViwepagerCanvasBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSinglePP;

  @NonNull
  public final PicsyCanvasBuilder editingCanvas;

  @NonNull
  public final CustomHeightImageView ivCropQuality;

  @NonNull
  public final ProgressBar prgImage;

  /**
   * The subclass supplies the views already mapped from the layout, in this parameter order.
   */
  protected RvViwepagerCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSinglePP, PicsyCanvasBuilder editingCanvas,
      CustomHeightImageView ivCropQuality, ProgressBar prgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSinglePP = cvSinglePP;
    this.editingCanvas = editingCanvas;
    this.ivCropQuality = ivCropQuality;
    this.prgImage = prgImage;
  }

  @NonNull
  public static RvViwepagerCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvViwepagerCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvViwepagerCanvasBinding>inflateInternal(inflater, R.layout.rv_viwepager_canvas, root, attachToRoot, component);
  }

  @NonNull
  public static RvViwepagerCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvViwepagerCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the new root detached for the caller to place.
    return ViewDataBinding.<RvViwepagerCanvasBinding>inflateInternal(inflater, R.layout.rv_viwepager_canvas, null, false, component);
  }

  public static RvViwepagerCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvViwepagerCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the returned object is cast to this type.
    return (RvViwepagerCanvasBinding)bind(component, view, R.layout.rv_viwepager_canvas);
  }
}
