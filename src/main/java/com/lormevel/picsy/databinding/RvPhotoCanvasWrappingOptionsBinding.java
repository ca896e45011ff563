/*
 * Holds typed references to the six views of the rv_photo_canvas_wrapping_options layout, from a
 * ConstraintLayout and a CardView down to a name label, and offers static inflate and bind
 * factories. Each factory without a component argument supplies DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload passes
 * R.layout.rv_photo_canvas_wrapping_options to ViewDataBinding.inflateInternal or to the base
 * bind. No bindable variable is declared, so instances only expose views.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_photo_canvas_wrapping_options.
 */
public abstract class RvPhotoCanvasWrappingOptionsBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set once, in the order the constructor receives them from
   * the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final CardView cvWrap;

  @NonNull
  public final FrameLayout flWrap;

  @NonNull
  public final ImageView ivWrapSelector;

  @NonNull
  public final TextView lblWrapName;

  /**
   * Declared as ImageView, so callers must treat it as an image and not as a checkable button.
   */
  @NonNull
  public final ImageView rbWrap;

  /**
   * The parameter order is part of the contract with the subclass, which passes views cast from
   * fixed slots. Reordering either side breaks the casts.
   */
  protected RvPhotoCanvasWrappingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWrap, CardView cvWrap, FrameLayout flWrap, ImageView ivWrapSelector, TextView lblWrapName, ImageView rbWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWrap = clWrap;
    this.cvWrap = cvWrap;
    this.flWrap = flWrap;
    this.ivWrapSelector = ivWrapSelector;
    this.lblWrapName = lblWrapName;
    this.rbWrap = rbWrap;
  }

  @NonNull
  public static RvPhotoCanvasWrappingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chooses the default component so that global binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasWrappingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is only measured against root's layout parameters and
    // is not added to it, which suits list item inflation.
    return ViewDataBinding.<RvPhotoCanvasWrappingOptionsBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_wrapping_options, root, attachToRoot, component);
  }

  @NonNull
  public static RvPhotoCanvasWrappingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasWrappingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent. The returned root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<RvPhotoCanvasWrappingOptionsBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_wrapping_options, null, false, component);
  }

  @NonNull
  public static RvPhotoCanvasWrappingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasWrappingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so view must come from
    // rv_photo_canvas_wrapping_options for the cast to succeed.
    return (RvPhotoCanvasWrappingOptionsBinding)bind(component, view, R.layout.rv_photo_canvas_wrapping_options);
  }
}
