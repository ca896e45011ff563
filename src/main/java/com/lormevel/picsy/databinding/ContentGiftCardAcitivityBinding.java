/*
 * Typed, non-null handles to the five id-bearing views of content_gift_card_acitivity: three
 * ImageViews and two LinearLayouts. There is no bindable variable and no included layout, so the
 * constructor only stores the views, and the subclass has nothing to rebind. The static inflate
 * and bind factories build an instance from the layout resource or from an existing root view.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ContentGiftCardAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftCard1;

  @NonNull
  public final ImageView ivGiftCard2;

  @NonNull
  public final ImageView ivGiftCardBanner;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExtraView;

  /**
   * Stores the views as given; with no includes, there is no contained binding to register.
   */
  protected ContentGiftCardAcitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGiftCard1, ImageView ivGiftCard2,
      ImageView ivGiftCardBanner, LinearLayout llBack, LinearLayout llExtraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftCard1 = ivGiftCard1;
    this.ivGiftCard2 = ivGiftCard2;
    this.ivGiftCardBanner = ivGiftCardBanner;
    this.llBack = llBack;
    this.llExtraView = llExtraView;
  }

  @NonNull
  public static ContentGiftCardAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGiftCardAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; root supplies layout params, and attachToRoot controls whether
    // the tree is attached to it.
    return ViewDataBinding.<ContentGiftCardAcitivityBinding>inflateInternal(inflater, R.layout.content_gift_card_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGiftCardAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGiftCardAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<ContentGiftCardAcitivityBinding>inflateInternal(inflater, R.layout.content_gift_card_acitivity, null, false, component);
  }

  @NonNull
  public static ContentGiftCardAcitivityBinding bind(@NonNull View view) {
    // Binds an existing root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGiftCardAcitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the untyped bind result is cast to this class.
    return (ContentGiftCardAcitivityBinding)bind(component, view, R.layout.content_gift_card_acitivity);
  }
}
