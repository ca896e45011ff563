/*
 * Gives typed access to six views of the f_zoom_view_page_vp layout: a CardView, a
 * ZoomableFrameLayout, a PreviewImageWithRectView, a FrameLayout, a RelativeLayout and a
 * ProgressBar. inflate creates the layout and returns the concrete binding, and bind wraps a view
 * that was already inflated from it. Each overload that omits the component supplies
 * DataBindingUtil.getDefaultComponent() and defers to the one that takes it.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.editingFlow.view.views.ZoomableFrameLayout;

/**
 * Fields typed with the app's own view classes let callers use their methods without casting; each
 * field is final and set once by the constructor.
 */
public abstract class FZoomViewPageVpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvYBDetail;

  @NonNull
  public final FrameLayout flOfflineView;

  @NonNull
  public final ZoomableFrameLayout flZoomView;

  @NonNull
  public final PreviewImageWithRectView ivZoomPage;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final RelativeLayout rlLoadingImage;

  /**
   * Receives the views already found and cast by the subclass and only stores them;
   * _localFieldCount is handed to the parent.
   */
  protected FZoomViewPageVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvYBDetail, FrameLayout flOfflineView, ZoomableFrameLayout flZoomView,
      PreviewImageWithRectView ivZoomPage, ProgressBar pbLoadingImage,
      RelativeLayout rlLoadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvYBDetail = cvYBDetail;
    this.flOfflineView = flOfflineView;
    this.flZoomView = flZoomView;
    this.ivZoomPage = ivZoomPage;
    this.pbLoadingImage = pbLoadingImage;
    this.rlLoadingImage = rlLoadingImage;
  }

  @NonNull
  public static FZoomViewPageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // caller still attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FZoomViewPageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f_zoom_view_page_vp and returns the binding typed as this
    // class.
    return ViewDataBinding.<FZoomViewPageVpBinding>inflateInternal(inflater, R.layout.f_zoom_view_page_vp, root, attachToRoot, component);
  }

  @NonNull
  public static FZoomViewPageVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FZoomViewPageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root keeps no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<FZoomViewPageVpBinding>inflateInternal(inflater, R.layout.f_zoom_view_page_vp, null, false, component);
  }

  public static FZoomViewPageVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FZoomViewPageVpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result, which holds only for a view inflated from
    // f_zoom_view_page_vp.
    return (FZoomViewPageVpBinding)bind(component, view, R.layout.f_zoom_view_page_vp);
  }
}
