/*
 * Binding for rv_yb_size_selection: five id-carrying views plus one bindable ProductSize,
 * mSizeDetail. The static inflate and bind factories have the data binding library create the
 * concrete subclass and pass the found views to the protected constructor. The caller then
 * supplies a ProductSize through setSizeDetail or through setVariable with its binding id. The
 * subclass copies the size label into a text view on the next rebind, so the label reflects the
 * most recent setSizeDetail call.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

/**
 * Binding for R.layout.rv_yb_size_selection.
 */
public abstract class RvYbSizeSelectionBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once from the inflated tree.
   */
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadioButton rbTemp;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRequiredPhotos;

  /**
   * Bindable, so the base class can notify property listeners when it changes; only the concrete
   * setter writes it.
   */
  @Bindable
  protected ProductSize mSizeDetail;

  /**
   * mSizeDetail is not set here and stays null until a setter runs.
   */
  protected RvYbSizeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, LinearLayout llMain, RadioButton rbTemp, TextView txtPrice, TextView txtRequiredPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.llMain = llMain;
    this.rbTemp = rbTemp;
    this.txtPrice = txtPrice;
    this.txtRequiredPhotos = txtRequiredPhotos;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind, so views update on the
   * next pass rather than at once.
   */
  public abstract void setSizeDetail(@Nullable ProductSize sizeDetail);

  @Nullable
  public ProductSize getSizeDetail() {
    // Returns the last value passed to setSizeDetail, or null if none was set.
    return mSizeDetail;
  }

  @NonNull
  public static RvYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root during inflation.
    return ViewDataBinding.<RvYbSizeSelectionBinding>inflateInternal(inflater, R.layout.rv_yb_size_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RvYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvYbSizeSelectionBinding>inflateInternal(inflater, R.layout.rv_yb_size_selection, null, false, component);
  }

  @NonNull
  public static RvYbSizeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvYbSizeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated rv_yb_size_selection; the cast narrows the base
    // type.
    return (RvYbSizeSelectionBinding)bind(component, view, R.layout.rv_yb_size_selection);
  }
}
