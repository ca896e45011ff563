/*
 * Typed holder for the rv_change_size_selection layout, exposing a ConstraintLayout and a
 * RadioButton plus one ProductSize variable whose setter the concrete class implements. The static
 * inflate and bind methods create it from the layout resource. Once productSize is set, its size
 * label becomes the radio button's text.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public abstract class RvChangeSizeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final RadioButton rbMonth;

  /**
   * Protected so the subclass setter can write it. getProductSize returns it, and it is null until
   * a size has been set.
   */
  @Bindable
  protected ProductSize mProductSize;

  /**
   * Stores the views found by the subclass. The root CardView is not among them and is held by the
   * subclass instead.
   */
  protected RvChangeSizeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llMain, RadioButton rbMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.rbMonth = rbMonth;
  }

  public abstract void setProductSize(@Nullable ProductSize productSize);

  @Nullable
  public ProductSize getProductSize() {
    return mProductSize;
  }

  /**
   * Inflates detached with the default component, so the root gets no parent layout parameters
   * until it is added.
   */
  @NonNull
  public static RvChangeSizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvChangeSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChangeSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvChangeSizeSelectionBinding>inflateInternal(inflater, R.layout.rv_change_size_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvChangeSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvChangeSizeSelectionBinding>inflateInternal(inflater, R.layout.rv_change_size_selection, null, false, component);
  }

  @NonNull
  public static RvChangeSizeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from rv_change_size_selection. The non-deprecated bind passes
   * the default component here.
   */
  @NonNull
  @Deprecated
  public static RvChangeSizeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvChangeSizeSelectionBinding)bind(component, view, R.layout.rv_change_size_selection);
  }
}
