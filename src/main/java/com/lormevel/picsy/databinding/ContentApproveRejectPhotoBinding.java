/*
 * Declares the typed view handles for the content_approve_reject_photo layout and the static entry
 * points that inflate or bind it. Subclasses pass each view in through the protected constructor,
 * which stores it in a final field. The two fields that hold included-layout bindings are
 * registered with setContainedBinding so that they report to this binding. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin calls the ViewDataBinding helper with this layout's id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.CustomSwipeFlingAdapter;
import com.lormevel.picsy.view.views.MultipleOrientationSlidingDrawer;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Abstract: ContentApproveRejectPhotoBindingImpl locates the views and supplies the invalidation
 * and bind logic.
 */
public abstract class ContentApproveRejectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPlus btnAccept;

  @NonNull
  public final ButtonPlus btnReject;

  @NonNull
  public final ButtonPlus btnUndo;

  @NonNull
  public final FrameLayout flSwingView;

  @NonNull
  public final CustomSwipeFlingAdapter flingContainer;

  /**
   * Holds the binding of an included layout rather than a plain view, so its refreshes are driven
   * through this binding.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final ImageView ivMorePhotos;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final TextViewPlus lblNoPhotosAvailable;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout llDrawerBackground;

  @NonNull
  public final LinearLayout llExpandView;

  @NonNull
  public final FrameLayout llMainMore1;

  @NonNull
  public final LinearLayout llMainViewMore;

  @NonNull
  public final LinearLayout llMoreLabel;

  @NonNull
  public final RecyclerView rvMorePhotos;

  @NonNull
  public final MultipleOrientationSlidingDrawer topDrawer;

  @NonNull
  public final TextView tvYourPhotos;

  @NonNull
  public final ViewFlipper vfUserPendingMatchedPhoto;

  /**
   * Parameters are sorted by field name, not by position in the layout. Many of them share a type,
   * such as ButtonPlus, FrameLayout or LinearLayout, so a swapped pair still compiles but wires
   * the wrong views.
   */
  protected ContentApproveRejectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnAccept, ButtonPlus btnReject, ButtonPlus btnUndo, FrameLayout flSwingView,
      CustomSwipeFlingAdapter flingContainer, InternetErrorBinding internetError,
      ImageView ivMorePhotos, LayoutNoDataBinding layoutNoData, TextViewPlus lblNoPhotosAvailable,
      FrameLayout llContainer, LinearLayout llDrawerBackground, LinearLayout llExpandView,
      FrameLayout llMainMore1, LinearLayout llMainViewMore, LinearLayout llMoreLabel,
      RecyclerView rvMorePhotos, MultipleOrientationSlidingDrawer topDrawer, TextView tvYourPhotos,
      ViewFlipper vfUserPendingMatchedPhoto) {
    // _localFieldCount sizes the base class's table of observed fields. The Impl passes 2, one for
    // each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.btnUndo = btnUndo;
    this.flSwingView = flSwingView;
    this.flingContainer = flingContainer;
    this.internetError = internetError;
    // Registers internetError with this binding as its container so its changes reach this
    // binding. The same is done for layoutNoData below.
    setContainedBinding(this.internetError);
    this.ivMorePhotos = ivMorePhotos;
    this.layoutNoData = layoutNoData;
    setContainedBinding(this.layoutNoData);
    this.lblNoPhotosAvailable = lblNoPhotosAvailable;
    this.llContainer = llContainer;
    this.llDrawerBackground = llDrawerBackground;
    this.llExpandView = llExpandView;
    this.llMainMore1 = llMainMore1;
    this.llMainViewMore = llMainViewMore;
    this.llMoreLabel = llMoreLabel;
    this.rvMorePhotos = rvMorePhotos;
    this.topDrawer = topDrawer;
    this.tvYourPhotos = tvYourPhotos;
    this.vfUserPendingMatchedPhoto = vfUserPendingMatchedPhoto;
  }

  @NonNull
  public static ContentApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ContentApproveRejectPhotoBinding>inflateInternal(inflater, R.layout.content_approve_reject_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ContentApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is never attached, and the root element's layout params
    // are not applied by the inflater.
    return ViewDataBinding.<ContentApproveRejectPhotoBinding>inflateInternal(inflater, R.layout.content_approve_reject_photo, null, false, component);
  }

  public static ContentApproveRejectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentApproveRejectPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from content_approve_reject_photo.
    return (ContentApproveRejectPhotoBinding)bind(component, view, R.layout.content_approve_reject_photo);
  }
}
