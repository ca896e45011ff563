/*
 * Exposes three parts of the a_photo_print_preview layout: the app bar's child binding, the
 * preview grid RecyclerView, and a ViewFlipper. Every static inflate and bind overload routes to
 * ViewDataBinding with the same layout id. The constructor registers appBar as a contained
 * binding, so rebinds and lifecycle changes reach it.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public abstract class APhotoPrintPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView rvPhotoPrintPreviewGrid;

  @NonNull
  public final ViewFlipper vfPhotoPrintPreviewGrid;

  protected APhotoPrintPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, RecyclerView rvPhotoPrintPreviewGrid,
      ViewFlipper vfPhotoPrintPreviewGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Must come after the field is assigned. Registering the child means this binding's
    // invalidation and pending checks include the app bar.
    setContainedBinding(this.appBar);
    this.rvPhotoPrintPreviewGrid = rvPhotoPrintPreviewGrid;
    this.vfPhotoPrintPreviewGrid = vfPhotoPrintPreviewGrid;
  }

  @NonNull
  public static APhotoPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APhotoPrintPreviewBinding>inflateInternal(inflater, R.layout.a_photo_print_preview, root, attachToRoot, component);
  }

  @NonNull
  public static APhotoPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APhotoPrintPreviewBinding>inflateInternal(inflater, R.layout.a_photo_print_preview, null, false, component);
  }

  public static APhotoPrintPreviewBinding bind(@NonNull View view) {
    // The view passed in must be the root of a_photo_print_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APhotoPrintPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (APhotoPrintPreviewBinding)bind(component, view, R.layout.a_photo_print_preview);
  }
}
