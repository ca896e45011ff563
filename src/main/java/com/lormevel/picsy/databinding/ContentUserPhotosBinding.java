/*
 * Holds typed references to the identified views of the content_user_photos layout, including two
 * nested bindings for included layouts, so callers reach views without looking them up by id.
 * Callers get an instance from an inflate overload, which inflates the layout, or from bind, which
 * wraps a view already inflated from it. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The constructor is called only by a concrete
 * subclass that has already located each view, and it stores them in final fields that never
 * change afterwards.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab;

public abstract class ContentUserPhotosBinding extends ViewDataBinding {
  @NonNull
  public final CounterFab fabDeleteUserPhoto;

  @NonNull
  public final FloatingActionButton fabPhotoGallery;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View internetErrorUploadPhotos;

  @NonNull
  public final ImageView ivContributors;

  @NonNull
  public final ImageView ivInviteFriends;

  @NonNull
  public final ImageView ivPendingPhotos;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContributors;

  /**
   * Not a view but the binding of an included layout; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final LayoutNoUserPhotoUploadedEmptyScreenBinding llEmptyScreen;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llMovCancel;

  @NonNull
  public final LinearLayout llMovDel;

  @NonNull
  public final LinearLayout llPendingPhotos;

  @NonNull
  public final ServerErrorBinding lyServerError;

  @NonNull
  public final RecyclerViewPlus rvUserPhotoList;

  @NonNull
  public final SwipeRefreshLayout swipeUserPhotoRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContributors;

  @NonNull
  public final TextView tvDeletePhoto;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvInviteUser;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvMovePhoto;

  @NonNull
  public final TextView tvPendingPhotos;

  @NonNull
  public final TextView tvPendingPhotosCount;

  @NonNull
  public final ViewFlipper vfUserPhoto;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount tells the base
   * class how many observable fields it tracks. Many parameters share a type, so a swap in the
   * subclass call still compiles and puts views in the wrong fields.
   */
  protected ContentUserPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CounterFab fabDeleteUserPhoto, FloatingActionButton fabPhotoGallery,
      View internetErrorUploadPhotos, ImageView ivContributors, ImageView ivInviteFriends,
      ImageView ivPendingPhotos, LinearLayout llBottom, LinearLayout llBottomBar,
      LinearLayout llContributors, LayoutNoUserPhotoUploadedEmptyScreenBinding llEmptyScreen,
      LinearLayout llInviteFriends, LinearLayout llMovCancel, LinearLayout llMovDel,
      LinearLayout llPendingPhotos, ServerErrorBinding lyServerError,
      RecyclerViewPlus rvUserPhotoList, SwipeRefreshLayout swipeUserPhotoRefresh, TextView tvCancel,
      TextView tvContributors, TextView tvDeletePhoto, TextView tvInviteFriends,
      TextView tvInviteUser, TextView tvMove, TextView tvMovePhoto, TextView tvPendingPhotos,
      TextView tvPendingPhotosCount, ViewFlipper vfUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDeleteUserPhoto = fabDeleteUserPhoto;
    this.fabPhotoGallery = fabPhotoGallery;
    this.internetErrorUploadPhotos = internetErrorUploadPhotos;
    this.ivContributors = ivContributors;
    this.ivInviteFriends = ivInviteFriends;
    this.ivPendingPhotos = ivPendingPhotos;
    this.llBottom = llBottom;
    this.llBottomBar = llBottomBar;
    this.llContributors = llContributors;
    this.llEmptyScreen = llEmptyScreen;
    // Registers the included binding as a child of this one, so a rebind the child requests is
    // routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.llEmptyScreen);
    this.llInviteFriends = llInviteFriends;
    this.llMovCancel = llMovCancel;
    this.llMovDel = llMovDel;
    this.llPendingPhotos = llPendingPhotos;
    this.lyServerError = lyServerError;
    // Same child registration for the server_error include.
    setContainedBinding(this.lyServerError);
    this.rvUserPhotoList = rvUserPhotoList;
    this.swipeUserPhotoRefresh = swipeUserPhotoRefresh;
    this.tvCancel = tvCancel;
    this.tvContributors = tvContributors;
    this.tvDeletePhoto = tvDeletePhoto;
    this.tvInviteFriends = tvInviteFriends;
    this.tvInviteUser = tvInviteUser;
    this.tvMove = tvMove;
    this.tvMovePhoto = tvMovePhoto;
    this.tvPendingPhotos = tvPendingPhotos;
    this.tvPendingPhotosCount = tvPendingPhotosCount;
    this.vfUserPhoto = vfUserPhoto;
  }

  /**
   * Fills in the process-wide default component and then defers to the four-argument overload.
   * When root is given and attachToRoot is false, root only supplies layout parameters, and the
   * returned root view is not added to it.
   */
  @NonNull
  public static ContentUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, passing the content_user_photos layout
   * id so the library builds the matching concrete binding.
   */
  @NonNull
  @Deprecated
  public static ContentUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentUserPhotosBinding>inflateInternal(inflater, R.layout.content_user_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ContentUserPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout_* attributes on the layout's root
   * element have no parent to resolve against, and the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static ContentUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentUserPhotosBinding>inflateInternal(inflater, R.layout.content_user_photos, null, false, component);
  }

  /**
   * Meant for a view already inflated from content_user_photos; uses the default component.
   */
  public static ContentUserPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentUserPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ContentUserPhotosBinding)bind(component, view, R.layout.content_user_photos);
  }
}
