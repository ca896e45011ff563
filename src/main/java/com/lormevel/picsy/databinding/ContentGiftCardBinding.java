/*
 * Typed, non-null references to the twelve id-bearing views of the content_gift_card layout, which
 * include a button, a card, two CustomHeightImageViews, two TextViewPlus labels, three
 * LinearLayouts, a RelativeLayout, a RecyclerViewPlus and an EditTextPlus. There is no bindable
 * variable and no included binding, so an instance is only a holder of views, built by the inflate
 * or bind factories. The deprecated overloads take an explicit component object; the others pass
 * DataBindingUtil's default.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ContentGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPlus btnApplyCode;

  @NonNull
  public final CardView cvFImage;

  @NonNull
  public final CustomHeightImageView ivCollaborationBanner;

  @NonNull
  public final CustomHeightImageView ivEditTextBackground;

  @NonNull
  public final TextViewPlus lblAddAGiftCard;

  @NonNull
  public final LinearLayout llFeaturedCollaboration;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llInnerLayout;

  @NonNull
  public final RelativeLayout rlEnterVoucheCode;

  @NonNull
  public final RecyclerViewPlus rvPartnerLogo;

  @NonNull
  public final TextViewPlus tvTitleFeaturedCollaboration;

  @NonNull
  public final EditTextPlus txtGiftCode;

  /**
   * Only assigns the twelve views; none of the parameters is an included binding, so
   * setContainedBinding is never called.
   */
  protected ContentGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnApplyCode, CardView cvFImage, CustomHeightImageView ivCollaborationBanner,
      CustomHeightImageView ivEditTextBackground, TextViewPlus lblAddAGiftCard,
      LinearLayout llFeaturedCollaboration, LinearLayout llGiftCard, LinearLayout llInnerLayout,
      RelativeLayout rlEnterVoucheCode, RecyclerViewPlus rvPartnerLogo,
      TextViewPlus tvTitleFeaturedCollaboration, EditTextPlus txtGiftCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCode = btnApplyCode;
    this.cvFImage = cvFImage;
    this.ivCollaborationBanner = ivCollaborationBanner;
    this.ivEditTextBackground = ivEditTextBackground;
    this.lblAddAGiftCard = lblAddAGiftCard;
    this.llFeaturedCollaboration = llFeaturedCollaboration;
    this.llGiftCard = llGiftCard;
    this.llInnerLayout = llInnerLayout;
    this.rlEnterVoucheCode = rlEnterVoucheCode;
    this.rvPartnerLogo = rvPartnerLogo;
    this.tvTitleFeaturedCollaboration = tvTitleFeaturedCollaboration;
    this.txtGiftCode = txtGiftCode;
  }

  @NonNull
  public static ContentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_gift_card by resource id; root supplies layout params, and attachToRoot
    // decides whether the tree is added to it.
    return ViewDataBinding.<ContentGiftCardBinding>inflateInternal(inflater, R.layout.content_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result must be added to a container by the
    // caller.
    return ViewDataBinding.<ContentGiftCardBinding>inflateInternal(inflater, R.layout.content_gift_card, null, false, component);
  }

  @NonNull
  public static ContentGiftCardBinding bind(@NonNull View view) {
    // Binds an already inflated root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a content_gift_card root; the untyped bind result is cast to this class.
    return (ContentGiftCardBinding)bind(component, view, R.layout.content_gift_card);
  }
}
