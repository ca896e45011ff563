/*
 * Holds typed references to the views of the activity_photo_print_grid layout, the nested app bar
 * binding, and one bindable ProductSize value. Screen code supplies the product through the
 * abstract setter, and the concrete subclass stores it and refreshes the views that depend on it.
 * The getter only returns the stored value, which stays null until a product is set. Instances
 * come from the static inflate and bind factories, which pass the layout resource to
 * ViewDataBinding to build the concrete class.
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
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityPhotoPrintGridBinding extends ViewDataBinding {
  /**
   * A nested binding; the constructor links it as a child so its updates run in this binding's
   * passes.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ExpandableLayout expandPhotoPrintSize;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHintImage;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final TextView lblPhotoPrintPrice;

  /**
   * Declared as RelativeLayout, so casting it by its prefix would fail at runtime.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView rvPhotoPrintGrid;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final TextView tvEditingOptions;

  @NonNull
  public final TextView tvOrderNow;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView txtPrints;

  @NonNull
  public final TextView txtSet;

  /**
   * In this layout the flipper is the root view, read from slot 0 by the subclass.
   */
  @NonNull
  public final ViewFlipper vfPhotoPrintGrid;

  /**
   * Null until setProductSize runs; only the subclass setter writes it, and its rebind reads it.
   */
  @Bindable
  protected ProductSize mProductSize;

  /**
   * The subclass must pass views in exactly this order; _localFieldCount is 1 because the app bar
   * is the only observed child.
   */
  protected ActivityPhotoPrintGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, ExpandableLayout expandPhotoPrintSize,
      FrameLayout frameFirst, ImageView ivExpand, ImageView ivHintImage, LinearLayout layoutOrder,
      TextView lblPhotoPrintPrice, RelativeLayout llBottom, LinearLayout llSize,
      RecyclerView rvPhotoPrintGrid, RecyclerView rvSizes, TextView tvEditingOptions,
      TextView tvOrderNow, TextView tvSize, TextView txtPrints, TextView txtSet,
      ViewFlipper vfPhotoPrintGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Linking the child here routes the app bar's rebind requests through this binding.
    setContainedBinding(this.appBar);
    this.expandPhotoPrintSize = expandPhotoPrintSize;
    this.frameFirst = frameFirst;
    this.ivExpand = ivExpand;
    this.ivHintImage = ivHintImage;
    this.layoutOrder = layoutOrder;
    this.lblPhotoPrintPrice = lblPhotoPrintPrice;
    this.llBottom = llBottom;
    this.llSize = llSize;
    this.rvPhotoPrintGrid = rvPhotoPrintGrid;
    this.rvSizes = rvSizes;
    this.tvEditingOptions = tvEditingOptions;
    this.tvOrderNow = tvOrderNow;
    this.tvSize = tvSize;
    this.txtPrints = txtPrints;
    this.txtSet = txtSet;
    this.vfPhotoPrintGrid = vfPhotoPrintGrid;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is allowed and
   * clears the dependent text.
   */
  public abstract void setProductSize(@Nullable ProductSize productSize);

  @Nullable
  public ProductSize getProductSize() {
    return mProductSize;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root.
   */
  public static ActivityPhotoPrintGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPrintGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The class returned is whatever the binding mapper registers for activity_photo_print_grid.
    return ViewDataBinding.<ActivityPhotoPrintGridBinding>inflateInternal(inflater, R.layout.activity_photo_print_grid, root, attachToRoot, component);
  }

  /**
   * No parent, so the tree comes back unattached and without parent layout params.
   */
  public static ActivityPhotoPrintGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPrintGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPrintGridBinding>inflateInternal(inflater, R.layout.activity_photo_print_grid, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id selects the binding class.
   */
  public static ActivityPhotoPrintGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPrintGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoPrintGridBinding)bind(component, view, R.layout.activity_photo_print_grid);
  }
}
