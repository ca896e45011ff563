/*
 * Declares a typed view holder for the rv_category_master_list layout. It has one final field for
 * each view the layout gives an id, plus two MasterData variables, image and photoBook, whose
 * setters are left abstract for the concrete binding to implement. Callers get an instance from
 * the static inflate or bind methods. All of these hand the layout resource to ViewDataBinding and
 * differ only in parent, attach flag and binding component. Once created, setting photoBook fills
 * the labels and images, and the public fields give direct access to every id'd view.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

public abstract class RvCategoryMasterListBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned. The two
   * PreviewImageWithRectView fields hold a custom view type rather than a plain ImageView.
   */
  @NonNull
  public final CardView cvYearBookDetail;

  @NonNull
  public final FrameLayout flCalendarH;

  @NonNull
  public final FrameLayout flCustomView;

  @NonNull
  public final FrameLayout flCustomView1;

  @NonNull
  public final FrameLayout flOfflineView;

  @NonNull
  public final FrameLayout flOfflineViewCalendar;

  @NonNull
  public final FrameLayout flYearBookImage;

  @NonNull
  public final ImageView ivCalendarH;

  @NonNull
  public final PreviewImageWithRectView ivCustomCalendar;

  @NonNull
  public final PreviewImageWithRectView ivCustomYearBook;

  @NonNull
  public final ImageView ivYearBook;

  @NonNull
  public final ImageView ivYearBookOverlay;

  @NonNull
  public final TextView lblCreate;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblYearBookDescription;

  @NonNull
  public final TextView lblYearBookName;

  @NonNull
  public final TextView lblYearBookPage;

  @NonNull
  public final TextView lblYearBookSize;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llOrderEdit;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView tvBookPages;

  @NonNull
  public final TextView tvEstDelivery;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected MasterData mImage;

  @Bindable
  protected MasterData mPhotoBook;

  /**
   * Stores each view already located by the subclass, in the declared parameter order. The
   * observed-field count is passed on to ViewDataBinding.
   */
  protected RvCategoryMasterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvYearBookDetail, FrameLayout flCalendarH, FrameLayout flCustomView,
      FrameLayout flCustomView1, FrameLayout flOfflineView, FrameLayout flOfflineViewCalendar,
      FrameLayout flYearBookImage, ImageView ivCalendarH, PreviewImageWithRectView ivCustomCalendar,
      PreviewImageWithRectView ivCustomYearBook, ImageView ivYearBook, ImageView ivYearBookOverlay,
      TextView lblCreate, TextView lblPrice, TextView lblYearBookDescription,
      TextView lblYearBookName, TextView lblYearBookPage, TextView lblYearBookSize,
      LinearLayout llCreate, LinearLayout llOrderEdit, LinearLayout llPage, LinearLayout llSize,
      TextView tvBookPages, TextView tvEstDelivery, TextView tvPreview, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvYearBookDetail = cvYearBookDetail;
    this.flCalendarH = flCalendarH;
    this.flCustomView = flCustomView;
    this.flCustomView1 = flCustomView1;
    this.flOfflineView = flOfflineView;
    this.flOfflineViewCalendar = flOfflineViewCalendar;
    this.flYearBookImage = flYearBookImage;
    this.ivCalendarH = ivCalendarH;
    this.ivCustomCalendar = ivCustomCalendar;
    this.ivCustomYearBook = ivCustomYearBook;
    this.ivYearBook = ivYearBook;
    this.ivYearBookOverlay = ivYearBookOverlay;
    this.lblCreate = lblCreate;
    this.lblPrice = lblPrice;
    this.lblYearBookDescription = lblYearBookDescription;
    this.lblYearBookName = lblYearBookName;
    this.lblYearBookPage = lblYearBookPage;
    this.lblYearBookSize = lblYearBookSize;
    this.llCreate = llCreate;
    this.llOrderEdit = llOrderEdit;
    this.llPage = llPage;
    this.llSize = llSize;
    this.tvBookPages = tvBookPages;
    this.tvEstDelivery = tvEstDelivery;
    this.tvPreview = tvPreview;
    this.tvSize = tvSize;
  }

  /**
   * The implementation decides whether storing a new image triggers a rebind. The getter below
   * returns the last stored value, which is null until set.
   */
  public abstract void setImage(@Nullable MasterData image);

  @Nullable
  public MasterData getImage() {
    return mImage;
  }

  public abstract void setPhotoBook(@Nullable MasterData photoBook);

  @Nullable
  public MasterData getPhotoBook() {
    return mPhotoBook;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component. With no
   * parent, the layout root gets no layout parameters until it is added somewhere.
   */
  @NonNull
  public static RvCategoryMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false gives the root layout parameters from that parent,
   * while leaving the adding to the caller.
   */
  @NonNull
  public static RvCategoryMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is named only here, in the next overload and in bind. Every other entry
   * point funnels into one of these.
   */
  @NonNull
  @Deprecated
  public static RvCategoryMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCategoryMasterListBinding>inflateInternal(inflater, R.layout.rv_category_master_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvCategoryMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvCategoryMasterListBinding>inflateInternal(inflater, R.layout.rv_category_master_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, again with the
   * default component.
   */
  @NonNull
  public static RvCategoryMasterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCategoryMasterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for rv_category_master_list being this type, so the view
    // passed in must come from that layout.
    return (RvCategoryMasterListBinding)bind(component, view, R.layout.rv_category_master_list);
  }
}
