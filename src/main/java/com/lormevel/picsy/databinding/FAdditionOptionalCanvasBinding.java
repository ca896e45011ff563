/*
 * Exposes six views of the f_addition_optional_canvas layout: a LinearLayout, three RecyclerViews
 * and two TextViews. It also supplies the factories that inflate or bind that layout. The
 * component-free inflate and bind forms pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The protected constructor is the only place the fields
 * are filled, so a subclass must resolve all six views before calling it. Adapters or layout
 * managers for the RecyclerViews are not set anywhere in this class.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.f_addition_optional_canvas.
 */
public abstract class FAdditionOptionalCanvasBinding extends ViewDataBinding {
  /**
   * The only LinearLayout among the fields; the three RecyclerViews follow as separate fields.
   */
  @NonNull
  public final LinearLayout llCanvasSize;

  @NonNull
  public final RecyclerView rvCanvasPhotoOrientation;

  @NonNull
  public final RecyclerView rvCanvasPhotoSize;

  @NonNull
  public final RecyclerView rvDynamicOptions;

  @NonNull
  public final TextView tvCanvasSize;

  @NonNull
  public final TextView tvPhotoSizes;

  /**
   * Parameter order must match field order: llCanvasSize, rvCanvasPhotoOrientation,
   * rvCanvasPhotoSize, rvDynamicOptions, tvCanvasSize, tvPhotoSizes. Swapping two RecyclerViews
   * would still compile but wire the wrong lists.
   */
  protected FAdditionOptionalCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCanvasSize, RecyclerView rvCanvasPhotoOrientation, RecyclerView rvCanvasPhotoSize, RecyclerView rvDynamicOptions, TextView tvCanvasSize, TextView tvPhotoSizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCanvasSize = llCanvasSize;
    this.rvCanvasPhotoOrientation = rvCanvasPhotoOrientation;
    this.rvCanvasPhotoSize = rvCanvasPhotoSize;
    this.rvDynamicOptions = rvDynamicOptions;
    this.tvCanvasSize = tvCanvasSize;
    this.tvPhotoSizes = tvPhotoSizes;
  }

  @NonNull
  public static FAdditionOptionalCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards, so both inflate forms behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAdditionOptionalCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only to compute layout params; when true, the tree
    // is added to root.
    return ViewDataBinding.<FAdditionOptionalCanvasBinding>inflateInternal(inflater, R.layout.f_addition_optional_canvas, root, attachToRoot, component);
  }

  @NonNull
  public static FAdditionOptionalCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAdditionOptionalCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout's outer view keeps no container layout params.
    return ViewDataBinding.<FAdditionOptionalCanvasBinding>inflateInternal(inflater, R.layout.f_addition_optional_canvas, null, false, component);
  }

  @NonNull
  public static FAdditionOptionalCanvasBinding bind(@NonNull View view) {
    // Uses the default component for an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAdditionOptionalCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.f_addition_optional_canvas.
    return (FAdditionOptionalCanvasBinding)bind(component, view, R.layout.f_addition_optional_canvas);
  }
}
