/*
 * Gives typed access to the title TextView and the album RecyclerView of
 * f_album_bottom_sheet_dialog and builds or attaches bindings for that layout. The inflate and
 * bind forms without a component use DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The views are set
 * only through the protected constructor, which a subclass calls with views already resolved.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.f_album_bottom_sheet_dialog.
 */
public abstract class FAlbumBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblTitle;

  /**
   * Exposed as a RecyclerView; whoever uses the binding must configure it, since nothing here
   * does.
   */
  @NonNull
  public final RecyclerView rvAlbumList;

  /**
   * Each view is stored once into a final field; the subclass decides which views are passed.
   */
  protected FAlbumBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblTitle, RecyclerView rvAlbumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTitle = lblTitle;
    this.rvAlbumList = rvAlbumList;
  }

  @NonNull
  public static FAlbumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so there is a single inflate route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAlbumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the tree is returned unattached and root only
    // shapes layout params.
    return ViewDataBinding.<FAlbumBottomSheetDialogBinding>inflateInternal(inflater, R.layout.f_album_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FAlbumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAlbumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates without any parent, so no container layout params apply.
    return ViewDataBinding.<FAlbumBottomSheetDialogBinding>inflateInternal(inflater, R.layout.f_album_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static FAlbumBottomSheetDialogBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAlbumBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from R.layout.f_album_bottom_sheet_dialog for this cast to
    // succeed.
    return (FAlbumBottomSheetDialogBinding)bind(component, view, R.layout.f_album_bottom_sheet_dialog);
  }
}
