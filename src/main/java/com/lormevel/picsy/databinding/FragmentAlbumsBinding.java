/*
 * Gives typed access to the views of the fragment_albums layout, including two floating action
 * buttons, a RecyclerView, a SwipeRefreshLayout and a ViewFlipper. Two fields are bindings of
 * included layouts rather than views, and the constructor registers both with this binding.
 * inflate creates the layout and returns the concrete binding, while bind wraps a view already
 * inflated from it. Each overload lacking a component uses DataBindingUtil.getDefaultComponent()
 * and forwards to the one that takes it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormevel.picsy.R;

/**
 * A subclass finds all fourteen members and passes them to the constructor; every field is final.
 */
public abstract class FragmentAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clAlbumLayout;

  @NonNull
  public final FloatingActionButton fabCreateAlbum;

  @NonNull
  public final FloatingActionButton fabDeleteAlbum;

  @NonNull
  public final FrameLayout flContaier;

  /**
   * Typed as a plain View, so callers must cast it before using any methods of its actual class.
   */
  @NonNull
  public final View internetErrorUploadPhotos;

  @NonNull
  public final ImageView ivIconAlbumEditName;

  @NonNull
  public final TextView lblAlbumTitle;

  @NonNull
  public final LinearLayout llAlbumPhotos;

  /**
   * A child binding, not a view; its own fields reach the views of that included layout.
   */
  @NonNull
  public final LayoutNoAlbumScreenBinding llEmptyScreen;

  @NonNull
  public final LinearLayout llMainAlbumTitle;

  /**
   * Another child binding for an included layout; it is linked to this binding in the constructor.
   */
  @NonNull
  public final ServerErrorBinding lyServerError;

  @NonNull
  public final RecyclerView rvAlbumList;

  @NonNull
  public final SwipeRefreshLayout swipeAlbumRefresh;

  @NonNull
  public final ViewFlipper vfAlbum;

  /**
   * Stores each view, and for the two child bindings also records this binding as their container.
   */
  protected FragmentAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clAlbumLayout, FloatingActionButton fabCreateAlbum,
      FloatingActionButton fabDeleteAlbum, FrameLayout flContaier, View internetErrorUploadPhotos,
      ImageView ivIconAlbumEditName, TextView lblAlbumTitle, LinearLayout llAlbumPhotos,
      LayoutNoAlbumScreenBinding llEmptyScreen, LinearLayout llMainAlbumTitle,
      ServerErrorBinding lyServerError, RecyclerView rvAlbumList,
      SwipeRefreshLayout swipeAlbumRefresh, ViewFlipper vfAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlbumLayout = clAlbumLayout;
    this.fabCreateAlbum = fabCreateAlbum;
    this.fabDeleteAlbum = fabDeleteAlbum;
    this.flContaier = flContaier;
    this.internetErrorUploadPhotos = internetErrorUploadPhotos;
    this.ivIconAlbumEditName = ivIconAlbumEditName;
    this.lblAlbumTitle = lblAlbumTitle;
    this.llAlbumPhotos = llAlbumPhotos;
    this.llEmptyScreen = llEmptyScreen;
    // Must run after the assignment, because it receives the field's new value.
    setContainedBinding(this.llEmptyScreen);
    this.llMainAlbumTitle = llMainAlbumTitle;
    this.lyServerError = lyServerError;
    // Registered the same way as llEmptyScreen, right after its field is set.
    setContainedBinding(this.lyServerError);
    this.rvAlbumList = rvAlbumList;
    this.swipeAlbumRefresh = swipeAlbumRefresh;
    this.vfAlbum = vfAlbum;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_albums under root and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, null, false, component);
  }

  public static FragmentAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result and holds only for a view inflated from
    // fragment_albums.
    return (FragmentAlbumsBinding)bind(component, view, R.layout.fragment_albums);
  }
}
