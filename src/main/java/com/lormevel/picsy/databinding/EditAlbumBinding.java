/*
 * Exposes the four TextView fields of the edit_album layout and creates or attaches bindings for
 * it. Each factory without a component parameter supplies DataBindingUtil.getDefaultComponent()
 * and calls its deprecated twin. The inflate pair then ends in ViewDataBinding.inflateInternal and
 * the bind pair in ViewDataBinding.bind. The views reach the final fields only through the
 * protected constructor, which a subclass calls after resolving them from the inflated tree.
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

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.edit_album.
 */
public abstract class EditAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblUpdate;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView txtAlbumName;

  /**
   * Arguments are assigned in declaration order; a subclass must pass them as lblCancel,
   * lblUpdate, t2, txtAlbumName, as the parameter list fixes no other check.
   */
  protected EditAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblCancel, TextView lblUpdate, TextView t2, TextView txtAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCancel = lblCancel;
    this.lblUpdate = lblUpdate;
    this.t2 = t2;
    this.txtAlbumName = txtAlbumName;
  }

  @NonNull
  public static EditAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; if false, root only lends layout
    // params.
    return ViewDataBinding.<EditAlbumBinding>inflateInternal(inflater, R.layout.edit_album, root, attachToRoot, component);
  }

  @NonNull
  public static EditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the outer view gets no container layout params.
    return ViewDataBinding.<EditAlbumBinding>inflateInternal(inflater, R.layout.edit_album, null, false, component);
  }

  @NonNull
  public static EditAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from R.layout.edit_album; the cast relies on the base bind returning a
    // binding for that layout.
    return (EditAlbumBinding)bind(component, view, R.layout.edit_album);
  }
}
