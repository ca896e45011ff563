/*
 * Gives typed access to the eight views of the rv_user_photo_list row, with static entry points
 * that inflate that layout or attach to an already inflated view. It declares no data variables,
 * so callers set the row's content through the public view fields. The concrete subclass supplies
 * those views through the constructor. Inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvUserPhotoListBinding extends ViewDataBinding {
  /**
   * chSelectPhoto is a CheckedTextView, so its checked state is read and set on the view itself,
   * since no binding variable holds it.
   */
  @NonNull
  public final CheckedTextView chSelectPhoto;

  @NonNull
  public final ImageView ivNewPhotoFound;

  @NonNull
  public final ImageView ivPhotoInUse;

  @NonNull
  public final ImageView ivReportedPhoto;

  @NonNull
  public final ImageView ivUserPhotos;

  @NonNull
  public final TextViewPlus lblPhotoUse;

  @NonNull
  public final LinearLayout llUserPhotosTick;

  @NonNull
  public final SparkButton sparkGridAddToFavourite;

  /**
   * Parameters are in alphabetical field order, not layout order, so the subclass must pass array
   * slots to match; for example, chSelectPhoto comes from slot 8 and sparkGridAddToFavourite from
   * slot 2.
   */
  protected RvUserPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView chSelectPhoto, ImageView ivNewPhotoFound, ImageView ivPhotoInUse,
      ImageView ivReportedPhoto, ImageView ivUserPhotos, TextViewPlus lblPhotoUse,
      LinearLayout llUserPhotosTick, SparkButton sparkGridAddToFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chSelectPhoto = chSelectPhoto;
    this.ivNewPhotoFound = ivNewPhotoFound;
    this.ivPhotoInUse = ivPhotoInUse;
    this.ivReportedPhoto = ivReportedPhoto;
    this.ivUserPhotos = ivUserPhotos;
    this.lblPhotoUse = lblPhotoUse;
    this.llUserPhotosTick = llUserPhotosTick;
    this.sparkGridAddToFavourite = sparkGridAddToFavourite;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static RvUserPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need
   * support for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static RvUserPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_user_photo_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static RvUserPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need support for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static RvUserPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_user_photo_list, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from rv_user_photo_list, because the lookup is keyed
   * by that layout id.
   */
  public static RvUserPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need support for Data Binding Components.
   */
  @Deprecated
  public static RvUserPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvUserPhotoListBinding)bind(component, view, R.layout.rv_user_photo_list);
  }
}
