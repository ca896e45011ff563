/*
 * Exposes the views of the content_matched_photo layout. The root is a ViewFlipper, which holds a
 * swipe-to-refresh photo list, a counter FAB and three nested bindings for the no-data,
 * network-error and server-error layouts. The constructor stores each nested binding and registers
 * it with setContainedBinding, so this binding becomes its parent and handles its rebind requests.
 * Static inflate and bind overloads resolve the layout id into the concrete binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab;

public abstract class ContentMatchedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CounterFab fabDeleteUserPendingPhoto;

  /**
   * Holds the binding of the included internet_error layout, not a View; its view is reached
   * through getRoot.
   */
  @NonNull
  public final InternetErrorBinding lyNetworError;

  /**
   * Holds the binding of the included layout_no_data_matched_photo layout.
   */
  @NonNull
  public final LayoutNoDataMatchedPhotoBinding lyNoData;

  @NonNull
  public final ServerErrorBinding lyServerError;

  /**
   * An app-defined RecyclerViewPlus holding the photo list.
   */
  @NonNull
  public final RecyclerViewPlus rvUserPendingPhotoList;

  @NonNull
  public final SwipeRefreshLayout swipeUserPendingPhotoRefresh;

  /**
   * The layout's root, filled from slot 0 of the mapped array.
   */
  @NonNull
  public final ViewFlipper vfUserPendingPhoto;

  /**
   * Nested bindings arrive already built by the subclass. Parameter order is alphabetical by field
   * name and must match the subclass call.
   */
  protected ContentMatchedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CounterFab fabDeleteUserPendingPhoto, InternetErrorBinding lyNetworError,
      LayoutNoDataMatchedPhotoBinding lyNoData, ServerErrorBinding lyServerError,
      RecyclerViewPlus rvUserPendingPhotoList, SwipeRefreshLayout swipeUserPendingPhotoRefresh,
      ViewFlipper vfUserPendingPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDeleteUserPendingPhoto = fabDeleteUserPendingPhoto;
    this.lyNetworError = lyNetworError;
    // setContainedBinding is called only after the field is assigned; without it, the nested
    // binding would rebind on its own rather than through this parent.
    setContainedBinding(this.lyNetworError);
    this.lyNoData = lyNoData;
    setContainedBinding(this.lyNoData);
    this.lyServerError = lyServerError;
    setContainedBinding(this.lyServerError);
    this.rvUserPendingPhotoList = rvUserPendingPhotoList;
    this.swipeUserPendingPhotoRefresh = swipeUserPendingPhotoRefresh;
    this.vfUserPendingPhoto = vfUserPendingPhoto;
  }

  @NonNull
  public static ContentMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass, with its nested bindings, comes from the layout id
    // content_matched_photo.
    return ViewDataBinding.<ContentMatchedPhotoBinding>inflateInternal(inflater, R.layout.content_matched_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached; the caller must add getRoot to a parent.
    return ViewDataBinding.<ContentMatchedPhotoBinding>inflateInternal(inflater, R.layout.content_matched_photo, null, false, component);
  }

  public static ContentMatchedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentMatchedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_matched_photo; the nested bindings are rebuilt from that
    // same tree.
    return (ContentMatchedPhotoBinding)bind(component, view, R.layout.content_matched_photo);
  }
}
