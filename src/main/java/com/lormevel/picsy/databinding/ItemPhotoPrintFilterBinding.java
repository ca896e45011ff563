/*
 * Exposes typed references to the views of the item_photo_print_filter layout, plus static ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Every bind overload ends in ViewDataBinding.bind. Either way the caller receives an
 * instance whose view fields were filled by the subclass constructor. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ItemPhotoPrintFilterBinding extends ViewDataBinding {
  /**
   * Container view, held as a FrameLayout.
   */
  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final FrameLayout flSelectedView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final CardView llMain1;

  @NonNull
  public final LinearLayout llParentView;

  /**
   * The base class records the component, root and local field count first; the five views are
   * then stored in final fields, so they never change for the life of the binding.
   */
  protected ItemPhotoPrintFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelected, FrameLayout flSelectedView, ImageView ivFilter, CardView llMain1,
      LinearLayout llParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelected = flSelected;
    this.flSelectedView = flSelectedView;
    this.ivFilter = ivFilter;
    this.llMain1 = llMain1;
    this.llParentView = llParentView;
  }

  @NonNull
  public static ItemPhotoPrintFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPrintFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoPrintFilterBinding>inflateInternal(inflater, R.layout.item_photo_print_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPrintFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPrintFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything until a
    // caller adds it.
    return ViewDataBinding.<ItemPhotoPrintFilterBinding>inflateInternal(inflater, R.layout.item_photo_print_filter, null, false, component);
  }

  public static ItemPhotoPrintFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPrintFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ItemPhotoPrintFilterBinding.
    return (ItemPhotoPrintFilterBinding)bind(component, view, R.layout.item_photo_print_filter);
  }
}
