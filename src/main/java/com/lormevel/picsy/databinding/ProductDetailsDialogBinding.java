/*
 * Gives typed access to the twelve views of the product_details_dialog layout, which declares no
 * bindable values, and ways to create that access. The inflate overloads build the view tree from
 * the layout resource, and bind wraps a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that do the
 * work. Each view field is assigned once in the constructor and stays fixed for the life of the
 * binding.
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
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ProductDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextViewPlus lblAdditionalPage;

  /**
   * Typed as a plain TextView, unlike the TextViewPlus labels around it, as is lblBasePrice.
   */
  @NonNull
  public final TextView lblAdditionalPrice;

  @NonNull
  public final TextViewPlus lblBasePages;

  @NonNull
  public final TextView lblBasePrice;

  @NonNull
  public final LinearLayout llPriceView;

  @NonNull
  public final TextViewPlus tvBookSizeTitle;

  @NonNull
  public final TextViewPlus tvBookTypeTitle;

  @NonNull
  public final TextViewPlus tvProductCoverType;

  @NonNull
  public final TextViewPlus tvProductName;

  @NonNull
  public final TextViewPlus tvProductSize;

  @NonNull
  public final TextViewPlus tvProductTitle;

  /**
   * The twelve views arrive in alphabetical field order; many share the TextViewPlus type, so a
   * swapped argument would compile yet fill a field with the wrong view.
   */
  protected ProductDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, TextViewPlus lblAdditionalPage, TextView lblAdditionalPrice,
      TextViewPlus lblBasePages, TextView lblBasePrice, LinearLayout llPriceView,
      TextViewPlus tvBookSizeTitle, TextViewPlus tvBookTypeTitle, TextViewPlus tvProductCoverType,
      TextViewPlus tvProductName, TextViewPlus tvProductSize, TextViewPlus tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.lblAdditionalPage = lblAdditionalPage;
    this.lblAdditionalPrice = lblAdditionalPrice;
    this.lblBasePages = lblBasePages;
    this.lblBasePrice = lblBasePrice;
    this.llPriceView = llPriceView;
    this.tvBookSizeTitle = tvBookSizeTitle;
    this.tvBookTypeTitle = tvBookTypeTitle;
    this.tvProductCoverType = tvProductCoverType;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static ProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.product_details_dialog under root; with attachToRoot true the new tree is
    // added to root.
    return ViewDataBinding.<ProductDetailsDialogBinding>inflateInternal(inflater, R.layout.product_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller must place the returned root itself.
    return ViewDataBinding.<ProductDetailsDialogBinding>inflateInternal(inflater, R.layout.product_details_dialog, null, false, component);
  }

  public static ProductDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from product_details_dialog.
    return (ProductDetailsDialogBinding)bind(component, view, R.layout.product_details_dialog);
  }
}
