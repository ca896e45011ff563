/*
 * Abstract binding for the layout_no_user_photo_uploaded_empty_screen layout, giving typed access
 * to twenty-two views in that layout: image views, labels, containers and text views for the empty
 * upload screen. Subclasses pass each view in through the constructor, and callers reach them
 * through the public final fields without lookups or casts. The inflate overloads create the
 * layout, and the bind overloads attach to a root that already exists. Each overload without a
 * component argument uses the default DataBindingComponent.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Binding for R.layout.layout_no_user_photo_uploaded_empty_screen.
 */
public abstract class LayoutNoUserPhotoUploadedEmptyScreenBinding extends ViewDataBinding {
  /**
   * Typed as ButtonPlus, so code that uses this field gets that class without a cast.
   */
  @NonNull
  public final ButtonPlus btnUploadPhotos;

  /**
   * Non-null: the view is part of the layout, so callers may use it without a null check.
   */
  @NonNull
  public final ImageView ivEmptyContributors;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivEmptyInviteFriends;

  @NonNull
  public final ImageView ivEmptyPendingPhotos;

  /**
   * Typed as TextViewPlus; the message label pairs with the title label that follows.
   */
  @NonNull
  public final TextViewPlus lblUploadPhotoEmptyMessage;

  @NonNull
  public final TextViewPlus lblUploadPhotoEmptyTitle;

  /**
   * The containers from here on are plain LinearLayouts, so callers can change visibility or add
   * children directly.
   */
  @NonNull
  public final LinearLayout llEmptyBottomBar;

  @NonNull
  public final LinearLayout llEmptyContributors;

  @NonNull
  public final LinearLayout llEmptyInviteFriends;

  @NonNull
  public final LinearLayout llEmptyPendingPhotos;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainNodata;

  @NonNull
  public final LinearLayout llMovEmptyCancel;

  /**
   * Only container of RelativeLayout type among the fields.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvEmptyCancel;

  @NonNull
  public final TextView tvEmptyContributors;

  @NonNull
  public final TextView tvEmptyInviteFriends;

  @NonNull
  public final TextView tvEmptyMove;

  @NonNull
  public final TextView tvEmptyPendingPhotos;

  /**
   * Separate text view from tvEmptyPendingPhotos, so code can update the count on its own.
   */
  @NonNull
  public final TextView tvEmptyPendingPhotosCount;

  @NonNull
  public final TextView txtEmptyInviteUser;

  /**
   * The subclass must pass the views in exactly this parameter order; two views of the same type
   * passed in swapped order would still compile but would bind the wrong views.
   */
  protected LayoutNoUserPhotoUploadedEmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonPlus btnUploadPhotos, ImageView ivEmptyContributors, ImageView ivEmptyImage, ImageView ivEmptyInviteFriends, ImageView ivEmptyPendingPhotos, TextViewPlus lblUploadPhotoEmptyMessage, TextViewPlus lblUploadPhotoEmptyTitle, LinearLayout llEmptyBottomBar, LinearLayout llEmptyContributors, LinearLayout llEmptyInviteFriends, LinearLayout llEmptyPendingPhotos, LinearLayout llMain, LinearLayout llMainNodata, LinearLayout llMovEmptyCancel, RelativeLayout rlNoData, TextView tvEmptyCancel, TextView tvEmptyContributors, TextView tvEmptyInviteFriends, TextView tvEmptyMove, TextView tvEmptyPendingPhotos, TextView tvEmptyPendingPhotosCount, TextView txtEmptyInviteUser) {
    // The base class is set up first, then each view is stored unchanged in the field of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadPhotos = btnUploadPhotos;
    this.ivEmptyContributors = ivEmptyContributors;
    this.ivEmptyImage = ivEmptyImage;
    this.ivEmptyInviteFriends = ivEmptyInviteFriends;
    this.ivEmptyPendingPhotos = ivEmptyPendingPhotos;
    this.lblUploadPhotoEmptyMessage = lblUploadPhotoEmptyMessage;
    this.lblUploadPhotoEmptyTitle = lblUploadPhotoEmptyTitle;
    this.llEmptyBottomBar = llEmptyBottomBar;
    this.llEmptyContributors = llEmptyContributors;
    this.llEmptyInviteFriends = llEmptyInviteFriends;
    this.llEmptyPendingPhotos = llEmptyPendingPhotos;
    this.llMain = llMain;
    this.llMainNodata = llMainNodata;
    this.llMovEmptyCancel = llMovEmptyCancel;
    this.rlNoData = rlNoData;
    this.tvEmptyCancel = tvEmptyCancel;
    this.tvEmptyContributors = tvEmptyContributors;
    this.tvEmptyInviteFriends = tvEmptyInviteFriends;
    this.tvEmptyMove = tvEmptyMove;
    this.tvEmptyPendingPhotos = tvEmptyPendingPhotos;
    this.tvEmptyPendingPhotosCount = tvEmptyPendingPhotosCount;
    this.txtEmptyInviteUser = txtEmptyInviteUser;
  }

  @NonNull
  public static LayoutNoUserPhotoUploadedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoUserPhotoUploadedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for that layout, typed to this class.
    return ViewDataBinding.<LayoutNoUserPhotoUploadedEmptyScreenBinding>inflateInternal(inflater, R.layout.layout_no_user_photo_uploaded_empty_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoUserPhotoUploadedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoUserPhotoUploadedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached for the caller to
    // add.
    return ViewDataBinding.<LayoutNoUserPhotoUploadedEmptyScreenBinding>inflateInternal(inflater, R.layout.layout_no_user_photo_uploaded_empty_screen, null, false, component);
  }

  @NonNull
  public static LayoutNoUserPhotoUploadedEmptyScreenBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoUserPhotoUploadedEmptyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (LayoutNoUserPhotoUploadedEmptyScreenBinding)bind(component, view, R.layout.layout_no_user_photo_uploaded_empty_screen);
  }
}
