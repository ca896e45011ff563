/*
 * Defines typed handles for the seven views of the og_item layout and for the two bindable values,
 * width and ratio, that feed it. A concrete subclass decides how setWidth and setRatio react. The
 * getters here return whatever was last stored in mWidth and mRatio. The inflate overloads build
 * the tree from the og_item resource, and bind wraps an existing tree; the component-free
 * overloads supply DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewForShare;

public abstract class OgItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBanner;

  @NonNull
  public final CardView cvRight;

  @NonNull
  public final ConstraintLayout flCalendarFirstPageName;

  @NonNull
  public final FrameLayout flRBook;

  @NonNull
  public final ImageView ivImgSelection;

  @NonNull
  public final PreviewImageWithRectViewForShare ivPreviewImage;

  @NonNull
  public final ProgressBar pbRPage;

  /**
   * Last value given to setWidth; null until set, and read back unchanged by getWidth.
   */
  @Bindable
  protected Integer mWidth;

  /**
   * Last value stored for setRatio; it stays null until a subclass stores one.
   */
  @Bindable
  protected Float mRatio;

  /**
   * Receives the views already cast by the subclass; argument order must match this parameter
   * list, since the two ConstraintLayouts could be swapped without a type error.
   */
  protected OgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBanner, CardView cvRight, ConstraintLayout flCalendarFirstPageName,
      FrameLayout flRBook, ImageView ivImgSelection, PreviewImageWithRectViewForShare ivPreviewImage,
      ProgressBar pbRPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBanner = conBanner;
    this.cvRight = cvRight;
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flRBook = flRBook;
    this.ivImgSelection = ivImgSelection;
    this.ivPreviewImage = ivPreviewImage;
    this.pbRPage = pbRPage;
  }

  /**
   * Subclasses store the value and may schedule a rebind; null is allowed.
   */
  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  @NonNull
  public static OgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from R.layout.og_item; when attachToRoot is true the tree is added to root.
    return ViewDataBinding.<OgItemBinding>inflateInternal(inflater, R.layout.og_item, root, attachToRoot, component);
  }

  @NonNull
  public static OgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OgItemBinding>inflateInternal(inflater, R.layout.og_item, null, false, component);
  }

  public static OgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from og_item.
    return (OgItemBinding)bind(component, view, R.layout.og_item);
  }
}
