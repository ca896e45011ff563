/*
 * Holds typed references to the views of the rv_photo_canvas_wrapping layout and offers static
 * inflate and bind factories for it. This layout declares no bindable variables, so the class only
 * carries views. Each factory without a component argument forwards DataBindingUtil's default
 * component to a deprecated overload, which passes R.layout.rv_photo_canvas_wrapping to
 * ViewDataBinding's inflateInternal or bind.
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
 * Binding for R.layout.rv_photo_canvas_wrapping.
 */
public abstract class RvPhotoCanvasWrappingBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are assigned once in the constructor, from the bindings
   * array that the subclass fills by view id.
   */
  @NonNull
  public final ImageView ivGlossySelector;

  @NonNull
  public final ImageView ivImageWrap;

  @NonNull
  public final TextView lblWrapName;

  @NonNull
  public final LinearLayout llImageWrap;

  /**
   * The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields for
   * this layout.
   */
  protected RvPhotoCanvasWrappingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGlossySelector, ImageView ivImageWrap, TextView lblWrapName, LinearLayout llImageWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGlossySelector = ivGlossySelector;
    this.ivImageWrap = ivImageWrap;
    this.lblWrapName = lblWrapName;
    this.llImageWrap = llImageWrap;
  }

  @NonNull
  public static RvPhotoCanvasWrappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component supplies any global binding adapters. The overload it calls is
    // deprecated only for direct use with a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasWrappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<RvPhotoCanvasWrappingBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_wrapping, root, attachToRoot, component);
  }

  @NonNull
  public static RvPhotoCanvasWrappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasWrappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<RvPhotoCanvasWrappingBinding>inflateInternal(inflater, R.layout.rv_photo_canvas_wrapping, null, false, component);
  }

  @NonNull
  public static RvPhotoCanvasWrappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPhotoCanvasWrappingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of rv_photo_canvas_wrapping, or the layout-id lookup in the base bind
    // will not produce this type.
    return (RvPhotoCanvasWrappingBinding)bind(component, view, R.layout.rv_photo_canvas_wrapping);
  }
}
