/*
 * Declares the typed view holder for the a_product_editing layout. It has one public final field
 * per view that carries an id or a binding tag, a protected constructor that fills those fields
 * once, and static inflate and bind entry points. The inflate overloads turn
 * R.layout.a_product_editing into a view tree and return the concrete binding built over it, while
 * bind wraps a tree that already exists. AProductEditingBindingImpl supplies the constructor
 * arguments from the array that mapBindings fills, so the parameter order here and the cast order
 * there must stay in step.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.CustomHeightViewPage;
import com.lormevel.picsy.view.CustomViewPager;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class AProductEditingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor; ivApplyIcon, for example, receives slot
   * 21, the slot that sViewsWithIds gives to R.id.ivApplyIcon.
   */
  @NonNull
  public final ImageView ivApplyIcon;

  @NonNull
  public final ImageView ivChangeImage;

  @NonNull
  public final ImageView ivChangeLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSwapImage;

  @NonNull
  public final TextViewPlus lblApply;

  @NonNull
  public final TextViewPlus lblChangeImage;

  @NonNull
  public final TextViewPlus lblChangeLayout;

  @NonNull
  public final TextViewPlus lblDone;

  @NonNull
  public final TextViewPlus lblFilter;

  @NonNull
  public final TextViewPlus lblHelp;

  @NonNull
  public final TextViewPlus lblHint;

  @NonNull
  public final TextViewPlus lblLayout;

  @NonNull
  public final TextViewPlus lblPageNo;

  @NonNull
  public final TextViewPlus lblRotate;

  @NonNull
  public final TextViewPlus lblSwapHint;

  @NonNull
  public final TextViewPlus lblSwapImage;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llChangeImage;

  @NonNull
  public final LinearLayout llChangeLayout;

  @NonNull
  public final LinearLayout llDiscard;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditOption;

  @NonNull
  public final LinearLayout llEditingAddImage;

  @NonNull
  public final LinearLayout llElements;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llInfoView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llSwapImage;

  @NonNull
  public final LinearLayout llSwapImageLayout;

  @NonNull
  public final LinearLayout llUpparPart;

  /**
   * Filled from slot 51, the highest id slot, which is why AProductEditingBindingImpl asks
   * mapBindings for 52 slots (0 to 51).
   */
  @NonNull
  public final TextViewPlus noInternetConnection;

  /**
   * Slot 1 has no entry in sViewsWithIds, so mapBindings finds this view by its binding tag
   * instead; AProductEditingBindingImpl clears that tag after construction.
   */
  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * Typed as a plain View, so only View methods are available without a cast; it comes from slot
   * 2.
   */
  @NonNull
  public final View rotationLayout;

  @NonNull
  public final RecyclerViewPlus rvFilter;

  @NonNull
  public final RecyclerViewPlus rvImageElement;

  @NonNull
  public final RecyclerViewPlus rvSwapImage;

  @NonNull
  public final TextViewPlus tvCancel;

  @NonNull
  public final TextViewPlus tvDiscard;

  @NonNull
  public final TextViewPlus tvEdit;

  @NonNull
  public final TextViewPlus tvHintApplyFilter;

  @NonNull
  public final TextViewPlus tvSave;

  /**
   * The two pagers use different custom classes: this one comes from slot 8 and vpPageElement from
   * slot 9.
   */
  @NonNull
  public final CustomHeightViewPage vpPageDetail;

  @NonNull
  public final CustomViewPager vpPageElement;

  /**
   * Arguments are matched by position, not by name: AProductEditingBindingImpl passes casts of the
   * bindings array in exactly this order, so inserting, removing or reordering a parameter shifts
   * every later view into the wrong field or fails a cast. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected AProductEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApplyIcon, ImageView ivChangeImage, ImageView ivChangeLayout, ImageView ivFilter,
      ImageView ivRotate, ImageView ivSwapImage, TextViewPlus lblApply, TextViewPlus lblChangeImage,
      TextViewPlus lblChangeLayout, TextViewPlus lblDone, TextViewPlus lblFilter,
      TextViewPlus lblHelp, TextViewPlus lblHint, TextViewPlus lblLayout, TextViewPlus lblPageNo,
      TextViewPlus lblRotate, TextViewPlus lblSwapHint, TextViewPlus lblSwapImage,
      LinearLayout llAddImage, LinearLayout llApply, LinearLayout llBack, LinearLayout llCancel,
      LinearLayout llChangeImage, LinearLayout llChangeLayout, LinearLayout llDiscard,
      LinearLayout llDone, LinearLayout llEdit, LinearLayout llEditOption,
      LinearLayout llEditingAddImage, LinearLayout llElements, LinearLayout llFilter,
      LinearLayout llFilterLayout, LinearLayout llInfoView, LinearLayout llLayout,
      LinearLayout llRotate, LinearLayout llSwapImage, LinearLayout llSwapImageLayout,
      LinearLayout llUpparPart, TextViewPlus noInternetConnection, RelativeLayout rlEdit,
      View rotationLayout, RecyclerViewPlus rvFilter, RecyclerViewPlus rvImageElement,
      RecyclerViewPlus rvSwapImage, TextViewPlus tvCancel, TextViewPlus tvDiscard,
      TextViewPlus tvEdit, TextViewPlus tvHintApplyFilter, TextViewPlus tvSave,
      CustomHeightViewPage vpPageDetail, CustomViewPager vpPageElement) {
    // The base class must be initialised first; the assignments below only copy the references
    // already looked up by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApplyIcon = ivApplyIcon;
    this.ivChangeImage = ivChangeImage;
    this.ivChangeLayout = ivChangeLayout;
    this.ivFilter = ivFilter;
    this.ivRotate = ivRotate;
    this.ivSwapImage = ivSwapImage;
    this.lblApply = lblApply;
    this.lblChangeImage = lblChangeImage;
    this.lblChangeLayout = lblChangeLayout;
    this.lblDone = lblDone;
    this.lblFilter = lblFilter;
    this.lblHelp = lblHelp;
    this.lblHint = lblHint;
    this.lblLayout = lblLayout;
    this.lblPageNo = lblPageNo;
    this.lblRotate = lblRotate;
    this.lblSwapHint = lblSwapHint;
    this.lblSwapImage = lblSwapImage;
    this.llAddImage = llAddImage;
    this.llApply = llApply;
    this.llBack = llBack;
    this.llCancel = llCancel;
    this.llChangeImage = llChangeImage;
    this.llChangeLayout = llChangeLayout;
    this.llDiscard = llDiscard;
    this.llDone = llDone;
    this.llEdit = llEdit;
    this.llEditOption = llEditOption;
    this.llEditingAddImage = llEditingAddImage;
    this.llElements = llElements;
    this.llFilter = llFilter;
    this.llFilterLayout = llFilterLayout;
    this.llInfoView = llInfoView;
    this.llLayout = llLayout;
    this.llRotate = llRotate;
    this.llSwapImage = llSwapImage;
    this.llSwapImageLayout = llSwapImageLayout;
    this.llUpparPart = llUpparPart;
    this.noInternetConnection = noInternetConnection;
    this.rlEdit = rlEdit;
    this.rotationLayout = rotationLayout;
    this.rvFilter = rvFilter;
    this.rvImageElement = rvImageElement;
    this.rvSwapImage = rvSwapImage;
    this.tvCancel = tvCancel;
    this.tvDiscard = tvDiscard;
    this.tvEdit = tvEdit;
    this.tvHintApplyFilter = tvHintApplyFilter;
    this.tvSave = tvSave;
    this.vpPageDetail = vpPageDetail;
    this.vpPageElement = vpPageElement;
  }

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * form; attachToRoot follows LayoutInflater rules, so with true the new tree is added to root.
   */
  @NonNull
  public static AProductEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_product_editing under the given parent and returns the
    // binding built for the new root view.
    return ViewDataBinding.<AProductEditingBinding>inflateInternal(inflater, R.layout.a_product_editing, root, attachToRoot, component);
  }

  @NonNull
  public static AProductEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<AProductEditingBinding>inflateInternal(inflater, R.layout.a_product_editing, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from a_product_editing, using the default
   * component.
   */
  public static AProductEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AProductEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast
    // down to this type.
    return (AProductEditingBinding)bind(component, view, R.layout.a_product_editing);
  }
}
