/*
 * Declares the typed handle for the rv_album_name_list layout, which exposes no views by id and
 * only one bindable Album variable. A subclass implements setAlbum to store the album and schedule
 * a rebind, and getAlbum returns the stored value. The inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;

/**
 * Binding for R.layout.rv_album_name_list.
 */
public abstract class RvAlbumNameListBinding extends ViewDataBinding {
  /**
   * Stays null until setAlbum stores a value. The layout's expressions read the album from here.
   */
  @Bindable
  protected Album mAlbum;

  /**
   * Takes no view arguments because the layout gives no views ids for this class to expose.
   */
  protected RvAlbumNameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mAlbum so that getAlbum and the next binding pass use the new
   * value. Null is accepted.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    // Returns the field only; it does not run or schedule a binding pass.
    return mAlbum;
  }

  @NonNull
  public static RvAlbumNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlbumNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvAlbumNameListBinding>inflateInternal(inflater, R.layout.rv_album_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvAlbumNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlbumNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result to one.
    return ViewDataBinding.<RvAlbumNameListBinding>inflateInternal(inflater, R.layout.rv_album_name_list, null, false, component);
  }

  @NonNull
  public static RvAlbumNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlbumNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from rv_album_name_list.
    return (RvAlbumNameListBinding)bind(component, view, R.layout.rv_album_name_list);
  }
}
