/*
 * Gives typed access to the seven views of the empty-album screen: a RelativeLayout, two
 * LinearLayouts, an image, a title label, a message label and an upload button. Callers get an
 * instance from one of the static inflate or bind factories, which pass
 * R.layout.layout_no_album_screen to the ViewDataBinding library. That library creates the
 * concrete binding and hands each view to the protected constructor. Factories without a component
 * argument supply DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class LayoutNoAlbumScreenBinding extends ViewDataBinding {
  /**
   * The button is only exposed here; attaching a click listener is left to whoever holds the
   * binding.
   */
  @NonNull
  public final ButtonPlus btnUploadPhotos;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextViewPlus lblUploadPhotoEmptyMessage;

  @NonNull
  public final TextViewPlus lblUploadPhotoEmptyTitle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainNodata;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * The subclass must pass views in this parameter order; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected LayoutNoAlbumScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnUploadPhotos, ImageView ivEmptyImage, TextViewPlus lblUploadPhotoEmptyMessage,
      TextViewPlus lblUploadPhotoEmptyTitle, LinearLayout llMain, LinearLayout llMainNodata,
      RelativeLayout rlNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadPhotos = btnUploadPhotos;
    this.ivEmptyImage = ivEmptyImage;
    this.lblUploadPhotoEmptyMessage = lblUploadPhotoEmptyMessage;
    this.lblUploadPhotoEmptyTitle = lblUploadPhotoEmptyTitle;
    this.llMain = llMain;
    this.llMainNodata = llMainNodata;
    this.rlNoData = rlNoData;
  }

  /**
   * The inflated root is added to parent when attachToParent is true; otherwise parent is used
   * only for layout params and may be null.
   */
  @NonNull
  public static LayoutNoAlbumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoAlbumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoAlbumScreenBinding>inflateInternal(inflater, R.layout.layout_no_album_screen, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNoAlbumScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes.
   */
  @Deprecated
  @NonNull
  public static LayoutNoAlbumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoAlbumScreenBinding>inflateInternal(inflater, R.layout.layout_no_album_screen, null, false, component);
  }

  @NonNull
  public static LayoutNoAlbumScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path taking an explicit component; the cast narrows the inherited bind result to
   * this type.
   */
  @Deprecated
  @NonNull
  public static LayoutNoAlbumScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoAlbumScreenBinding)bind(component, view, R.layout.layout_no_album_screen);
  }
}
