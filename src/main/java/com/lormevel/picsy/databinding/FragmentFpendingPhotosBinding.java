/*
 * Holds typed references to the views of the pending photos layout, including nested bindings for
 * the included empty-screen and server-error layouts. The constructor stores each reference once
 * and registers both included bindings as contained by this one. The static inflate and bind
 * overloads resolve to R.layout.fragment_fpending_photos and use the default component when none
 * is given.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab;

/**
 * Binding for R.layout.fragment_fpending_photos. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class FragmentFpendingPhotosBinding extends ViewDataBinding {
  @NonNull
  public final CounterFab fabDeleteUserPendingPhoto;

  @NonNull
  public final CounterFab fabPendingConfirmed;

  @NonNull
  public final CounterFab fabPendingDelete;

  @NonNull
  public final CounterFab fabPendingReject;

  @NonNull
  public final LinearLayout internetErrorUploadPhotos;

  @NonNull
  public final LinearLayout llActionFloating;

  /**
   * Binding of the included empty-screen layout, not a view; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutNoUserPhotoUploadedEmptyScreenBinding llEmptyScreen;

  @NonNull
  public final ServerErrorBinding lyServerError;

  @NonNull
  public final RecyclerViewPlus rvUserPendingPhotoList;

  @NonNull
  public final SwipeRefreshLayout swipeUserPendingPhotoRefresh;

  /**
   * Parent view of both included layouts, per the include map in the implementation.
   */
  @NonNull
  public final ViewFlipper vfUserPendingPhoto;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for this binding.
   */
  protected FragmentFpendingPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, CounterFab fabDeleteUserPendingPhoto, CounterFab fabPendingConfirmed, CounterFab fabPendingDelete, CounterFab fabPendingReject, LinearLayout internetErrorUploadPhotos, LinearLayout llActionFloating, LayoutNoUserPhotoUploadedEmptyScreenBinding llEmptyScreen, ServerErrorBinding lyServerError, RecyclerViewPlus rvUserPendingPhotoList, SwipeRefreshLayout swipeUserPendingPhotoRefresh, ViewFlipper vfUserPendingPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDeleteUserPendingPhoto = fabDeleteUserPendingPhoto;
    this.fabPendingConfirmed = fabPendingConfirmed;
    this.fabPendingDelete = fabPendingDelete;
    this.fabPendingReject = fabPendingReject;
    this.internetErrorUploadPhotos = internetErrorUploadPhotos;
    this.llActionFloating = llActionFloating;
    this.llEmptyScreen = llEmptyScreen;
    // Registers the included binding as contained by this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.llEmptyScreen);
    this.lyServerError = lyServerError;
    // Same registration for the server-error binding, tying it to this one.
    setContainedBinding(this.lyServerError);
    this.rvUserPendingPhotoList = rvUserPendingPhotoList;
    this.swipeUserPendingPhotoRefresh = swipeUserPendingPhotoRefresh;
    this.vfUserPendingPhoto = vfUserPendingPhoto;
  }

  /**
   * Uses the default component; the four-argument overload does the inflation.
   */
  @NonNull
  public static FragmentFpendingPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpendingPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFpendingPhotosBinding>inflateInternal(inflater, R.layout.fragment_fpending_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFpendingPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpendingPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentFpendingPhotosBinding>inflateInternal(inflater, R.layout.fragment_fpending_photos, null, false, component);
  }

  @NonNull
  public static FragmentFpendingPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpendingPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a ViewDataBinding.
    return (FragmentFpendingPhotosBinding)bind(component, view, R.layout.fragment_fpending_photos);
  }
}
