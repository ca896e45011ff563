/*
 * Exposes the typed views of the ordered photo canvas preview layout, along with a bindable
 * ProductSize, as an abstract binding. A concrete subclass supplies the views through the
 * constructor, which stores each one once in a final field and registers the included app bar. The
 * static inflate and bind overloads all go through ViewDataBinding with this layout's id, and the
 * ones without a component use the default component from DataBindingUtil.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.CustomCanvasLayout;
import com.lormevel.picsy.canvas.customViews.ZoomableFrameLayoutWithChildClick;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public abstract class AOrderedPhotoCanvasPreviewBinding extends ViewDataBinding {
  /**
   * Binding of the included app_bar layout rather than a plain view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout flCustomView;

  @NonNull
  public final CustomCanvasLayout flMainCanvas;

  @NonNull
  public final ZoomableFrameLayoutWithChildClick flZoomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewFlipper vfMainCanvas;

  @Bindable
  protected ProductSize mProductSize;

  /**
   * _localFieldCount tells the base class how many fields it observes; the view arguments must
   * arrive in exactly this parameter order.
   */
  protected AOrderedPhotoCanvasPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, FrameLayout flCustomView, CustomCanvasLayout flMainCanvas,
      ZoomableFrameLayoutWithChildClick flZoomView, LinearLayout main, ViewFlipper vfMainCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registering the include lets the base class treat it as a child binding alongside this one.
    setContainedBinding(this.appBar);
    this.flCustomView = flCustomView;
    this.flMainCanvas = flMainCanvas;
    this.flZoomView = flZoomView;
    this.main = main;
    this.vfMainCanvas = vfMainCanvas;
  }

  /**
   * The subclass decides what storing a new size does, for example whether it triggers a rebind.
   */
  public abstract void setProductSize(@Nullable ProductSize productSize);

  @Nullable
  public ProductSize getProductSize() {
    return mProductSize;
  }

  @NonNull
  public static AOrderedPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOrderedPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root (attached only if attachToRoot is true) and returns the
    // binding built for its views.
    return ViewDataBinding.<AOrderedPhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.a_ordered_photo_canvas_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AOrderedPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOrderedPhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the views are created detached.
    return ViewDataBinding.<AOrderedPhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.a_ordered_photo_canvas_preview, null, false, component);
  }

  @NonNull
  public static AOrderedPhotoCanvasPreviewBinding bind(@NonNull View view) {
    // Builds a binding for an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOrderedPhotoCanvasPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this type.
    return (AOrderedPhotoCanvasPreviewBinding)bind(component, view, R.layout.a_ordered_photo_canvas_preview);
  }
}
