/*
 * Holds typed references to the views of the rv_photo_canvas_size_list layout, plus one bindable
 * ProductSize variable, and offers static inflate and bind factories for it. Each factory without
 * a component argument forwards DataBindingUtil's default component to its deprecated twin. That
 * twin passes the layout id to ViewDataBinding.inflateInternal, or to the base bind for a view
 * that already exists. A concrete subclass supplies setSizeDetail, so callers store the size
 * through it and read it back with getSizeDetail.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

/**
 * Binding for R.layout.rv_photo_canvas_size_list.
 */
public abstract class RvPhotoCanvasSizeListBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once by the constructor, from views the subclass
   * has already found in the inflated layout by id.
   */
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtPrice;

  /**
   * Written only by the subclass's setSizeDetail. The subclass's setVariable reaches that setter
   * through the BR.size_detail id.
   */
  @Bindable
  protected ProductSize mSizeDetail;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The subclass
   * passes 0 because nothing here is observed.
   */
  protected RvPhotoCanvasSizeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, ImageView ivSelector, LinearLayout llMain, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivSelector = ivSelector;
    this.llMain = llMain;
    this.txtPrice = txtPrice;
  }

  public abstract void setSizeDetail(@Nullable ProductSize sizeDetail);

  /**
   * Returns null until setSizeDetail has been called, and also after it is called with null.
   */
  @Nullable
  public ProductSize getSizeDetail() {
    return mSizeDetail;
  }

  @NonNull
  public static RvPhotoCanvasSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters come from whatever
    // DataBindingUtil has registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, which is how RecyclerView items are normally inflated.
    return ViewDataBinding.<RvPhotoCanvasSizeListBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_size_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvPhotoCanvasSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<RvPhotoCanvasSizeListBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_size_list, null, false, component);
  }

  @NonNull
  public static RvPhotoCanvasSizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasSizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of rv_photo_canvas_size_list. The base bind looks up or
    // creates the binding for that layout id.
    return (RvPhotoCanvasSizeListBinding)bind(component, view, R.layout.rv_photo_canvas_size_list);
  }
}
