/*
 * Exposes the views of the activity_share_product layout as final fields. These include buttons
 * built from LinearLayouts, text labels, an EditTextPlus, a PreviewImageWithRectViewCon preview, a
 * ProgressBar, a ViewFlipper and three included layouts held as their own bindings. Callers use
 * the static inflate methods to inflate R.layout.activity_share_product, or bind to wrap an
 * existing tree, and both cast the ViewDataBinding result to this type. The protected constructor
 * receives every view from the concrete subclass in one ordered argument list and stores each one.
 * Only the three include bindings are registered as contained bindings.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class ActivityShareProductBinding extends ViewDataBinding {
  /**
   * This is a Material AppBarLayout view held directly, not an included binding, so it is never
   * passed to setContainedBinding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnPreviewGeneration;

  @NonNull
  public final LinearLayout btnShareProduct;

  @NonNull
  public final LinearLayout btnStoprShareProduct;

  @NonNull
  public final CardView cvRight;

  @NonNull
  public final EditTextPlus etProductName;

  @NonNull
  public final ConstraintLayout flCalendarFirstPageName;

  @NonNull
  public final FrameLayout flRBook;

  /**
   * This is the binding of an included layout, not a View, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final InternetErrorBinding internetErrorLayout;

  @NonNull
  public final PreviewImageWithRectViewCon ivPreviewImage;

  @NonNull
  public final ImageView ivRightShadow;

  @NonNull
  public final TextView lblCopy;

  @NonNull
  public final TextView lblLink;

  @NonNull
  public final TextView lblShare;

  @NonNull
  public final TextView lblShareProductSubTitle;

  @NonNull
  public final TextView lblShareProductTitle;

  @NonNull
  public final ConstraintLayout llContainerDYBPIG;

  @NonNull
  public final LinearLayout llPages;

  @NonNull
  public final ConstraintLayout llSecondPage;

  @NonNull
  public final LinearLayout llShareBookDetail;

  @NonNull
  public final LinearLayout llSize;

  /**
   * This is also an include binding, typed as NoLayoutOptionAvailableBinding, and it is registered
   * in the constructor like the other two.
   */
  @NonNull
  public final NoLayoutOptionAvailableBinding noDataLayout;

  @NonNull
  public final ProgressBar pbRPage;

  /**
   * This is the third include binding. The constructor passes it to setContainedBinding as well.
   */
  @NonNull
  public final ServerErrorBinding serverErrorLayout;

  @NonNull
  public final ToolBarPlus toolbar;

  @NonNull
  public final TextViewPlus tvGeneratePreview;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final TextView tvPagesTitle;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareProductMsg;

  @NonNull
  public final TextViewPlus tvShareWithFriend;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeLbl;

  @NonNull
  public final TextViewPlus tvStopSharingMsg;

  /**
   * A ViewFlipper shows one child at a time. Which child is shown is decided outside this class.
   */
  @NonNull
  public final ViewFlipper vfShareProduct;

  /**
   * The arguments follow the field order exactly, so a subclass must pass each view in this same
   * position. Two views of the same type, such as lblCopy and lblLink, can be swapped without a
   * compile error.
   */
  protected ActivityShareProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout btnPreviewGeneration, LinearLayout btnShareProduct,
      LinearLayout btnStoprShareProduct, CardView cvRight, EditTextPlus etProductName,
      ConstraintLayout flCalendarFirstPageName, FrameLayout flRBook,
      InternetErrorBinding internetErrorLayout, PreviewImageWithRectViewCon ivPreviewImage,
      ImageView ivRightShadow, TextView lblCopy, TextView lblLink, TextView lblShare,
      TextView lblShareProductSubTitle, TextView lblShareProductTitle,
      ConstraintLayout llContainerDYBPIG, LinearLayout llPages, ConstraintLayout llSecondPage,
      LinearLayout llShareBookDetail, LinearLayout llSize, NoLayoutOptionAvailableBinding noDataLayout,
      ProgressBar pbRPage, ServerErrorBinding serverErrorLayout, ToolBarPlus toolbar,
      TextViewPlus tvGeneratePreview, TextView tvNote, TextView tvPages, TextView tvPagesTitle,
      TextView tvShareLink, TextView tvShareProductMsg, TextViewPlus tvShareWithFriend,
      TextView tvSize, TextView tvSizeLbl, TextViewPlus tvStopSharingMsg,
      ViewFlipper vfShareProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnPreviewGeneration = btnPreviewGeneration;
    this.btnShareProduct = btnShareProduct;
    this.btnStoprShareProduct = btnStoprShareProduct;
    this.cvRight = cvRight;
    this.etProductName = etProductName;
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flRBook = flRBook;
    this.internetErrorLayout = internetErrorLayout;
    // Each include binding is registered immediately after its field is assigned, because the call
    // receives the field. Moving a setContainedBinding call before its assignment would pass null.
    setContainedBinding(this.internetErrorLayout);
    this.ivPreviewImage = ivPreviewImage;
    this.ivRightShadow = ivRightShadow;
    this.lblCopy = lblCopy;
    this.lblLink = lblLink;
    this.lblShare = lblShare;
    this.lblShareProductSubTitle = lblShareProductSubTitle;
    this.lblShareProductTitle = lblShareProductTitle;
    this.llContainerDYBPIG = llContainerDYBPIG;
    this.llPages = llPages;
    this.llSecondPage = llSecondPage;
    this.llShareBookDetail = llShareBookDetail;
    this.llSize = llSize;
    this.noDataLayout = noDataLayout;
    // This is the second of the three include registrations.
    setContainedBinding(this.noDataLayout);
    this.pbRPage = pbRPage;
    this.serverErrorLayout = serverErrorLayout;
    // This is the last include registration. The remaining fields are plain views and need no
    // registration.
    setContainedBinding(this.serverErrorLayout);
    this.toolbar = toolbar;
    this.tvGeneratePreview = tvGeneratePreview;
    this.tvNote = tvNote;
    this.tvPages = tvPages;
    this.tvPagesTitle = tvPagesTitle;
    this.tvShareLink = tvShareLink;
    this.tvShareProductMsg = tvShareProductMsg;
    this.tvShareWithFriend = tvShareWithFriend;
    this.tvSize = tvSize;
    this.tvSizeLbl = tvSizeLbl;
    this.tvStopSharingMsg = tvStopSharingMsg;
    this.vfShareProduct = vfShareProduct;
  }

  @NonNull
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityShareProductBinding>inflateInternal(inflater, R.layout.activity_share_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareProductBinding>inflateInternal(inflater, R.layout.activity_share_product, null, false, component);
  }

  public static ActivityShareProductBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_share_product, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.activity_share_product is of this type.
    return (ActivityShareProductBinding)bind(component, view, R.layout.activity_share_product);
  }
}
