/*
 * Exposes typed references to the ten views of the item_photo_print_grid_view layout, and static
 * factories that inflate or bind that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads cast the result of
 * ViewDataBinding.bind. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * Two fields use the app's own view types, PicsyCanvasBuilder and CustomHeightImageView, so the
 * matching layout elements must be those classes or the subclass casts fail.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class ItemPhotoPrintGridViewBinding extends ViewDataBinding {
  /**
   * Typed as a TextView rather than a Button, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final PicsyCanvasBuilder canvasView;

  @NonNull
  public final CardView cvPhotoPrint;

  /**
   * Declared as CustomHeightImageView, not plain ImageView, so callers can use that class's own
   * members directly.
   */
  @NonNull
  public final CustomHeightImageView ivCropQuality;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar prgImage;

  @NonNull
  public final TextView txtNumberOfPrint;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass constructor must
   * pass array slots in this same order.
   */
  protected ItemPhotoPrintGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, PicsyCanvasBuilder canvasView, CardView cvPhotoPrint,
      CustomHeightImageView ivCropQuality, ImageView ivDelete, ImageView ivMinus, ImageView ivPlus,
      LinearLayout llMain, ProgressBar prgImage, TextView txtNumberOfPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.canvasView = canvasView;
    this.cvPhotoPrint = cvPhotoPrint;
    this.ivCropQuality = ivCropQuality;
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llMain = llMain;
    this.prgImage = prgImage;
    this.txtNumberOfPrint = txtNumberOfPrint;
  }

  @NonNull
  public static ItemPhotoPrintGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPrintGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoPrintGridViewBinding>inflateInternal(inflater, R.layout.item_photo_print_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPrintGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPrintGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, which suits callers that add the view
    // themselves.
    return ViewDataBinding.<ItemPhotoPrintGridViewBinding>inflateInternal(inflater, R.layout.item_photo_print_grid_view, null, false, component);
  }

  public static ItemPhotoPrintGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPrintGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding returned for this layout id to be an
    // ItemPhotoPrintGridViewBinding.
    return (ItemPhotoPrintGridViewBinding)bind(component, view, R.layout.item_photo_print_grid_view);
  }
}
