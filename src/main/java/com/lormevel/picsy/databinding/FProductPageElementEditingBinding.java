/*
 * Declares typed references to the fourteen views of the element editing layout: a
 * GestureWithCropImageView and an OfflineEdittingGestureWithCropImageView, two
 * CustomHeightImageView indicators, several TextViewPlus labels, an EditTextPlus, two LinearLayout
 * rows, a RelativeLayout, an ImageView, a ProgressBar and the FrameLayout root. The constructor
 * only stores the views handed to it. The static inflate and bind methods create or attach a
 * binding for R.layout.f_product_page_element_editing and return it typed as this class. There are
 * no variables or includes, so the class only holds views.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.GestureWithCropImageView;
import com.lormevel.picsy.productList.editingFlow.view.views.OfflineEdittingGestureWithCropImageView;
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class FProductPageElementEditingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flElementView;

  @NonNull
  public final ImageView ivCircleStatus;

  /**
   * ivCropImageView and ivImageEditing are different custom types, so the concrete binding's cast
   * of each slot must match the exact class or construction fails.
   */
  @NonNull
  public final OfflineEdittingGestureWithCropImageView ivCropImageView;

  /**
   * ivCropQuality and ivQuality share the CustomHeightImageView type, so swapping their slots
   * would still cast cleanly and bind the wrong view.
   */
  @NonNull
  public final CustomHeightImageView ivCropQuality;

  @NonNull
  public final GestureWithCropImageView ivImageEditing;

  @NonNull
  public final CustomHeightImageView ivQuality;

  /**
   * lblElementText, lblImageQuality and tvHintTapToEdit share TextViewPlus in the same way, so
   * only the constructor positions keep them apart.
   */
  @NonNull
  public final TextViewPlus lblElementText;

  @NonNull
  public final TextViewPlus lblImageQuality;

  @NonNull
  public final LinearLayout llElementText;

  @NonNull
  public final LinearLayout llImageQuality;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final RelativeLayout rlYearBookEditing;

  @NonNull
  public final TextViewPlus tvHintTapToEdit;

  @NonNull
  public final EditTextPlus txtElementText;

  /**
   * The parameter order is alphabetical by field name, not by view slot, so callers must pass each
   * view to its same-named parameter; every final field is set exactly once here.
   */
  protected FProductPageElementEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flElementView, ImageView ivCircleStatus,
      OfflineEdittingGestureWithCropImageView ivCropImageView,
      CustomHeightImageView ivCropQuality, GestureWithCropImageView ivImageEditing,
      CustomHeightImageView ivQuality, TextViewPlus lblElementText, TextViewPlus lblImageQuality,
      LinearLayout llElementText, LinearLayout llImageQuality, ProgressBar pbLoadingImage,
      RelativeLayout rlYearBookEditing, TextViewPlus tvHintTapToEdit, EditTextPlus txtElementText) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flElementView = flElementView;
    this.ivCircleStatus = ivCircleStatus;
    this.ivCropImageView = ivCropImageView;
    this.ivCropQuality = ivCropQuality;
    this.ivImageEditing = ivImageEditing;
    this.ivQuality = ivQuality;
    this.lblElementText = lblElementText;
    this.lblImageQuality = lblImageQuality;
    this.llElementText = llElementText;
    this.llImageQuality = llImageQuality;
    this.pbLoadingImage = pbLoadingImage;
    this.rlYearBookEditing = rlYearBookEditing;
    this.tvHintTapToEdit = tvHintTapToEdit;
    this.txtElementText = txtElementText;
  }

  @NonNull
  public static FProductPageElementEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the result is typed as this abstract class, whatever
    // concrete binding the library builds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductPageElementEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to inflateInternal along with this layout id.
    return ViewDataBinding.<FProductPageElementEditingBinding>inflateInternal(inflater, R.layout.f_product_page_element_editing, root, attachToRoot, component);
  }

  @NonNull
  public static FProductPageElementEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductPageElementEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FProductPageElementEditingBinding>inflateInternal(inflater, R.layout.f_product_page_element_editing, null, false, component);
  }

  @NonNull
  public static FProductPageElementEditingBinding bind(@NonNull View view) {
    // The cast in the overload below succeeds only for a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductPageElementEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FProductPageElementEditingBinding)bind(component, view, R.layout.f_product_page_element_editing);
  }
}
