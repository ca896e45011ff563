/*
 * Typed view holder for the row_multiphoto_item layout. It exposes the item's frame, main image,
 * selection layout, selection icon and count label as final fields, each set once in the
 * constructor. No data variables are declared, so content reaches these views only through the
 * fields. Inflation and binding go through ViewDataBinding with the row_multiphoto_item layout id,
 * which yields a RowMultiphotoItemBindingImpl.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RowMultiphotoItemBinding extends ViewDataBinding {
  /**
   * This is the FrameLayout with id card_view, not the layout's root. The root is a CardView kept
   * privately by the subclass.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextViewPlus lblTotalCount;

  @NonNull
  public final RelativeLayout rlSelectedImage;

  /**
   * Fields are assigned in parameter order. The subclass supplies each value from its own slot, so
   * a new view must be added here and in that cast list at the same position.
   */
  protected RowMultiphotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, ImageView imageView1, ImageView ivSelection, TextViewPlus lblTotalCount,
      RelativeLayout rlSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.ivSelection = ivSelection;
    this.lblTotalCount = lblTotalCount;
    this.rlSelectedImage = rlSelectedImage;
  }

  @NonNull
  public static RowMultiphotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiphotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false sizes the root by that parent's layout params
    // without adding it as a child.
    return ViewDataBinding.<RowMultiphotoItemBinding>inflateInternal(inflater, R.layout.row_multiphoto_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowMultiphotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiphotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null parent and false attach, so the root comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<RowMultiphotoItemBinding>inflateInternal(inflater, R.layout.row_multiphoto_item, null, false, component);
  }

  public static RowMultiphotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiphotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMultiphotoItemBinding)bind(component, view, R.layout.row_multiphoto_item);
  }
}
