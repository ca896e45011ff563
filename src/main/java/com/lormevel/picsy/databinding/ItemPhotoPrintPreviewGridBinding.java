/*
 * Exposes typed references to four views of the item_photo_print_preview_grid layout: the canvas,
 * a CustomHeightImageView, a LinearLayout and a progress bar. Static inflate and bind overloads
 * produce an instance. Inflation goes through ViewDataBinding.inflateInternal with the layout id;
 * binding goes through ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). The view set matches the grid item minus its count, edit
 * and delete controls.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class ItemPhotoPrintPreviewGridBinding extends ViewDataBinding {
  /**
   * Declared as PicsyCanvasBuilder, so the layout element with this id must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final PicsyCanvasBuilder canvasView;

  @NonNull
  public final CustomHeightImageView ivCropQuality;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar prgImage;

  /**
   * The base constructor runs first; the four views are then fixed in final fields.
   */
  protected ItemPhotoPrintPreviewGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PicsyCanvasBuilder canvasView, CustomHeightImageView ivCropQuality,
      LinearLayout llMain, ProgressBar prgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasView = canvasView;
    this.ivCropQuality = ivCropQuality;
    this.llMain = llMain;
    this.prgImage = prgImage;
  }

  @NonNull
  public static ItemPhotoPrintPreviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPrintPreviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoPrintPreviewGridBinding>inflateInternal(inflater, R.layout.item_photo_print_preview_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPrintPreviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPrintPreviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemPhotoPrintPreviewGridBinding>inflateInternal(inflater, R.layout.item_photo_print_preview_grid, null, false, component);
  }

  public static ItemPhotoPrintPreviewGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPrintPreviewGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects ViewDataBinding.bind to return this type for this layout id.
    return (ItemPhotoPrintPreviewGridBinding)bind(component, view, R.layout.item_photo_print_preview_grid);
  }
}
