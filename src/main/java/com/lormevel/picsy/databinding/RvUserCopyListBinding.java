/*
 * Declares typed view handles and the userData variable for the rv_user_copy_list layout, with
 * static inflate and bind entry points that return a concrete binding for it. The views are passed
 * in once through the constructor and kept in final fields. mUserData is left to the concrete
 * subclass, which stores it in setUserData and schedules a rebind. Each inflate or bind overload
 * without a component argument resolves DataBindingUtil's default component and forwards to the
 * deprecated overload, which uses this layout id.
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
import com.lormevel.picsy.photoPrint.customview.FrontPicsyCanvasBuilder;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;

public abstract class RvUserCopyListBinding extends ViewDataBinding {
  /**
   * Public final handles to the layout's views, each set once in the constructor; callers must use
   * the mixed-case names such as ClCanvasImage exactly as declared.
   */
  @NonNull
  public final FrameLayout ClCanvasImage;

  @NonNull
  public final CardView ClPhotoPrintImage;

  @NonNull
  public final CardView cvYearBookDetail;

  @NonNull
  public final FrameLayout flCalendarH;

  @NonNull
  public final FrameLayout flCanvasImage;

  @NonNull
  public final FrameLayout flCustomView;

  @NonNull
  public final FrameLayout flCustomView1;

  @NonNull
  public final FrameLayout flOfflineView;

  @NonNull
  public final FrameLayout flOfflineViewCalendar;

  @NonNull
  public final FrameLayout flPhotoPrintCustomView;

  @NonNull
  public final FrameLayout flPhotoPrintImage;

  @NonNull
  public final FrameLayout flYearBookImage;

  @NonNull
  public final ImageView ivCalendarH;

  @NonNull
  public final ImageView ivCanvas;

  @NonNull
  public final PreviewImageWithRectView ivCustomCalendar;

  @NonNull
  public final FrontPicsyCanvasBuilder ivCustomPhotoPrint;

  @NonNull
  public final PreviewImageWithRectView ivCustomYearBook;

  @NonNull
  public final ImageView ivPhotoPrint;

  @NonNull
  public final ImageView ivYearBook;

  @NonNull
  public final ImageView ivYearBookOverlay;

  @NonNull
  public final TextView lblBookName;

  @NonNull
  public final TextView lblYearBookPreview;

  @NonNull
  public final LinearLayout llYearBookPreview;

  @Bindable
  protected UserSavedDesign mUserData;

  /**
   * Receives views already located in the inflated tree and assigns them in parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected RvUserCopyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ClCanvasImage, CardView ClPhotoPrintImage, CardView cvYearBookDetail,
      FrameLayout flCalendarH, FrameLayout flCanvasImage, FrameLayout flCustomView,
      FrameLayout flCustomView1, FrameLayout flOfflineView, FrameLayout flOfflineViewCalendar,
      FrameLayout flPhotoPrintCustomView, FrameLayout flPhotoPrintImage, FrameLayout flYearBookImage,
      ImageView ivCalendarH, ImageView ivCanvas, PreviewImageWithRectView ivCustomCalendar,
      FrontPicsyCanvasBuilder ivCustomPhotoPrint, PreviewImageWithRectView ivCustomYearBook,
      ImageView ivPhotoPrint, ImageView ivYearBook, ImageView ivYearBookOverlay, TextView lblBookName,
      TextView lblYearBookPreview, LinearLayout llYearBookPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClCanvasImage = ClCanvasImage;
    this.ClPhotoPrintImage = ClPhotoPrintImage;
    this.cvYearBookDetail = cvYearBookDetail;
    this.flCalendarH = flCalendarH;
    this.flCanvasImage = flCanvasImage;
    this.flCustomView = flCustomView;
    this.flCustomView1 = flCustomView1;
    this.flOfflineView = flOfflineView;
    this.flOfflineViewCalendar = flOfflineViewCalendar;
    this.flPhotoPrintCustomView = flPhotoPrintCustomView;
    this.flPhotoPrintImage = flPhotoPrintImage;
    this.flYearBookImage = flYearBookImage;
    this.ivCalendarH = ivCalendarH;
    this.ivCanvas = ivCanvas;
    this.ivCustomCalendar = ivCustomCalendar;
    this.ivCustomPhotoPrint = ivCustomPhotoPrint;
    this.ivCustomYearBook = ivCustomYearBook;
    this.ivPhotoPrint = ivPhotoPrint;
    this.ivYearBook = ivYearBook;
    this.ivYearBookOverlay = ivYearBookOverlay;
    this.lblBookName = lblBookName;
    this.lblYearBookPreview = lblYearBookPreview;
    this.llYearBookPreview = llYearBookPreview;
  }

  /**
   * The concrete binding stores the value in mUserData, marks it dirty and requests a rebind; null
   * is accepted.
   */
  public abstract void setUserData(@Nullable UserSavedDesign userData);

  /**
   * Returns the last value set, or null before any call to setUserData.
   */
  @Nullable
  public UserSavedDesign getUserData() {
    return mUserData;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater rules, so a null root with
   * false returns a detached tree.
   */
  @NonNull
  public static RvUserCopyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need
   * support for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static RvUserCopyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_user_copy_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static RvUserCopyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need support for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static RvUserCopyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_user_copy_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; the cast holds only when the view came from
   * rv_user_copy_list, because the lookup is keyed by that layout id.
   */
  public static RvUserCopyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need support for Data Binding Components.
   */
  @Deprecated
  public static RvUserCopyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvUserCopyListBinding)bind(component, view, R.layout.rv_user_copy_list);
  }
}
