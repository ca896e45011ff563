/*
 * Declares the typed handle for the rv_album_list layout. It holds four views (a CheckBox, two
 * ImageViews and a LinearLayout) and one bindable Album variable. A subclass supplies the views
 * through the constructor and implements setAlbum to store the album and schedule a rebind.
 * getAlbum reads back whatever was last stored. The static inflate and bind overloads pass the
 * default component to the deprecated variants, which call ViewDataBinding with the layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;

/**
 * Binding for R.layout.rv_album_list.
 */
public abstract class RvAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chSelectPhoto;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivContributors;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds the album the layout's expressions read. It stays null until setAlbum is called, so
   * getAlbum returns null on a fresh binding.
   */
  @Bindable
  protected Album mAlbum;

  protected RvAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox chSelectPhoto, ImageView ivAlbum, ImageView ivContributors, LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chSelectPhoto = chSelectPhoto;
    this.ivAlbum = ivAlbum;
    this.ivContributors = ivContributors;
    this.main = main;
  }

  /**
   * Implementations must store the album in mAlbum so that getAlbum and the next binding pass see
   * it. A null album is allowed.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    // Returns the stored field only; it does not trigger a binding pass.
    return mAlbum;
  }

  @NonNull
  public static RvAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvAlbumListBinding>inflateInternal(inflater, R.layout.rv_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, for example when the caller adds the root view itself.
    return ViewDataBinding.<RvAlbumListBinding>inflateInternal(inflater, R.layout.rv_album_list, null, false, component);
  }

  @NonNull
  public static RvAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated rv_album_list view instead of inflating a new one.
    return (RvAlbumListBinding)bind(component, view, R.layout.rv_album_list);
  }
}
