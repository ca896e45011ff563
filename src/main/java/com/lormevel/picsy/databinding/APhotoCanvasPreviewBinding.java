/*
 * Exposes every typed view of the photo canvas preview screen, along with a bindable ProductSize,
 * as an abstract binding. The screen holds an included app bar, a zoomable canvas area, a row of
 * size, filter and wrap controls with their labels, three expandable sections each holding a
 * RecyclerView, and an order bar with a price label. A concrete subclass passes in all views
 * through the constructor, which assigns each to a final field and registers the app bar as a
 * contained binding. The static inflate and bind overloads resolve the a_photo_canvas_preview
 * layout through ViewDataBinding, and the ones without a component use DataBindingUtil's default
 * component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.CustomCanvasLayout;
import com.lormevel.picsy.canvas.customViews.ZoomableFrameLayoutWithChildClick;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.view.views.TextViewPlus;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class APhotoCanvasPreviewBinding extends ViewDataBinding {
  /**
   * The included app_bar layout's own binding, not a view.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * The three ExpandableLayout fields come from the net.cachapa library.
   */
  @NonNull
  public final ExpandableLayout expandFilterImg;

  @NonNull
  public final ExpandableLayout expandSizeImg;

  @NonNull
  public final ExpandableLayout expandWrappingImg;

  @NonNull
  public final FrameLayout flCustomView;

  /**
   * A project-specific canvas layout, which the subclass casts from its slot without checking.
   */
  @NonNull
  public final CustomCanvasLayout flMainCanvas;

  /**
   * A project-specific zoomable frame; like the canvas, it is reached by view id.
   */
  @NonNull
  public final ZoomableFrameLayoutWithChildClick flZoomView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final ImageView ivWrap;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final TextView lblBookInfo;

  /**
   * TextViewPlus is a project view type, used for the edit, preview and create labels.
   */
  @NonNull
  public final TextViewPlus lblEdit;

  @NonNull
  public final TextView lblFilter;

  @NonNull
  public final TextView lblPhotoPrintPrice;

  @NonNull
  public final TextViewPlus lblPreview;

  @NonNull
  public final TextView lblSize;

  @NonNull
  public final TextView lblWrap;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExtraButton;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlFullView;

  /**
   * The RecyclerViews are exposed only as views; setting their adapters and layout managers
   * happens outside this class.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RelativeLayout rvSizelist;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final RecyclerView rvWrapping;

  @NonNull
  public final TextViewPlus tvCreate;

  @NonNull
  public final TextView tvOrderNow;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ViewFlipper vfMainCanvas;

  /**
   * Readable through getProductSize; only the subclass's setProductSize writes it.
   */
  @Bindable
  protected ProductSize mProductSize;

  /**
   * The views are listed in alphabetical order of field name, not in layout order, and the
   * subclass must pass its slots in exactly this order, because adjacent parameters of the same
   * type would swap silently if they were misordered.
   */
  protected APhotoCanvasPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, ExpandableLayout expandFilterImg, ExpandableLayout expandSizeImg,
      ExpandableLayout expandWrappingImg, FrameLayout flCustomView,
      CustomCanvasLayout flMainCanvas, ZoomableFrameLayoutWithChildClick flZoomView,
      ImageView ivFilter, ImageView ivSize, ImageView ivWrap, LinearLayout layoutOrder,
      TextView lblBookInfo, TextViewPlus lblEdit, TextView lblFilter, TextView lblPhotoPrintPrice,
      TextViewPlus lblPreview, TextView lblSize, TextView lblWrap, LinearLayout llBottom,
      LinearLayout llExtraButton, LinearLayout llFilter, LinearLayout llSize, LinearLayout llWrap,
      LinearLayout main, RelativeLayout rlFullView, RecyclerView rvFilter,
      RelativeLayout rvSizelist, RecyclerView rvSizes, RecyclerView rvWrapping,
      TextViewPlus tvCreate, TextView tvOrderNow, TextView tvSize, ViewFlipper vfMainCanvas) {
    // The base class uses _localFieldCount to size its set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registered right after assignment, so the include takes part in this binding's rebinds and
    // pending checks.
    setContainedBinding(this.appBar);
    this.expandFilterImg = expandFilterImg;
    this.expandSizeImg = expandSizeImg;
    this.expandWrappingImg = expandWrappingImg;
    this.flCustomView = flCustomView;
    this.flMainCanvas = flMainCanvas;
    this.flZoomView = flZoomView;
    this.ivFilter = ivFilter;
    this.ivSize = ivSize;
    this.ivWrap = ivWrap;
    this.layoutOrder = layoutOrder;
    this.lblBookInfo = lblBookInfo;
    this.lblEdit = lblEdit;
    this.lblFilter = lblFilter;
    this.lblPhotoPrintPrice = lblPhotoPrintPrice;
    this.lblPreview = lblPreview;
    this.lblSize = lblSize;
    this.lblWrap = lblWrap;
    this.llBottom = llBottom;
    this.llExtraButton = llExtraButton;
    this.llFilter = llFilter;
    this.llSize = llSize;
    this.llWrap = llWrap;
    this.main = main;
    this.rlFullView = rlFullView;
    this.rvFilter = rvFilter;
    this.rvSizelist = rvSizelist;
    this.rvSizes = rvSizes;
    this.rvWrapping = rvWrapping;
    this.tvCreate = tvCreate;
    this.tvOrderNow = tvOrderNow;
    this.tvSize = tvSize;
    this.vfMainCanvas = vfMainCanvas;
  }

  /**
   * Left to the subclass, which chooses whether a new size triggers any rebind.
   */
  public abstract void setProductSize(@Nullable ProductSize productSize);

  @Nullable
  public ProductSize getProductSize() {
    // Returns null until a size has been set.
    return mProductSize;
  }

  @NonNull
  public static APhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a_photo_canvas_preview into root, attaching it only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<APhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.a_photo_canvas_preview, root, attachToRoot, component);
  }

  @NonNull
  public static APhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoCanvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached view tree.
    return ViewDataBinding.<APhotoCanvasPreviewBinding>inflateInternal(inflater, R.layout.a_photo_canvas_preview, null, false, component);
  }

  @NonNull
  public static APhotoCanvasPreviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoCanvasPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a_photo_canvas_preview, since the result is cast to this
    // type.
    return (APhotoCanvasPreviewBinding)bind(component, view, R.layout.a_photo_canvas_preview);
  }
}
