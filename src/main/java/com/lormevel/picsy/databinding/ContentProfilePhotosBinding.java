/*
 * Declares typed handles for the views of the content_profile_photos layout plus an included
 * InternetErrorBinding, and the static entry points that inflate or attach a binding for it. A
 * subclass passes every view through the one protected constructor, which stores each in a final
 * field and links the included binding. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.content_profile_photos, using DataBindingUtil.getDefaultComponent() when no
 * component is given. Callers reach views only through these fields; the class holds no bindable
 * variables.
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

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.SquareFrame;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ContentProfilePhotosBinding extends ViewDataBinding {
  /**
   * Every field below is final and marked non-null, set once by the constructor.
   */
  @NonNull
  public final ImageView ivCancelFifthPhoto;

  @NonNull
  public final ImageView ivCancelFourthPhoto;

  @NonNull
  public final ImageView ivCancelSecondPhoto;

  @NonNull
  public final ImageView ivCancelThirdPhoto;

  @NonNull
  public final ImageView ivFifthPhoto;

  @NonNull
  public final ImageView ivFirstPhotoPreview;

  @NonNull
  public final ImageView ivFourthPhoto;

  @NonNull
  public final ImageView ivSecondPhoto;

  @NonNull
  public final ImageView ivThirdPhoto;

  @NonNull
  public final LinearLayout llFirstphoto;

  @NonNull
  public final LinearLayout llNoProfileLayout1;

  @NonNull
  public final LinearLayout llNoProfileLayout2;

  @NonNull
  public final LinearLayout llNoProfileLayout3;

  @NonNull
  public final LinearLayout llNoProfileLayout4;

  @NonNull
  public final LinearLayout llNoProfileLayout5;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSecondLayout;

  @NonNull
  public final SquareFrame rlFifthPhoto;

  @NonNull
  public final SquareFrame rlFourthPhoto;

  @NonNull
  public final SquareFrame rlSecondPhoto;

  @NonNull
  public final SquareFrame rlThirdPhoto;

  /**
   * A child binding, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final InternetErrorBinding serverError;

  @NonNull
  public final TextViewPlus tvAddPhoto;

  @NonNull
  public final TextViewPlus tvAddPhoto1;

  @NonNull
  public final TextViewPlus tvAddPhoto2;

  @NonNull
  public final TextViewPlus tvAddPhoto3;

  /**
   * Unlike its neighbours, this field and tvHere are plain TextView, not TextViewPlus.
   */
  @NonNull
  public final TextView tvAddPhotoTitle;

  @NonNull
  public final TextViewPlus tvCount1;

  @NonNull
  public final TextViewPlus tvCount2;

  @NonNull
  public final TextViewPlus tvCount3;

  @NonNull
  public final TextViewPlus tvCount4;

  @NonNull
  public final TextViewPlus tvCount5;

  @NonNull
  public final TextView tvHere;

  @NonNull
  public final TextViewPlus tvHere1;

  @NonNull
  public final TextViewPlus tvHere2;

  @NonNull
  public final TextViewPlus tvHere3;

  @NonNull
  public final TextViewPlus tvHere4;

  @NonNull
  public final TextViewPlus tvMakeProfilePhoto1;

  @NonNull
  public final TextViewPlus tvMakeProfilePhoto2;

  @NonNull
  public final TextViewPlus tvMakeProfilePhoto3;

  @NonNull
  public final TextViewPlus tvMakeProfilePhoto4;

  @NonNull
  public final TextViewPlus tvMakeProfilePhoto5;

  /**
   * The only ViewFlipper among the fields; nothing here selects which child it shows.
   */
  @NonNull
  public final ViewFlipper vfUserProfilePhoto;

  /**
   * Parameters follow field-name alphabetical order, not layout order. Long runs of one type, such
   * as the nine ImageViews, mean a swapped argument still compiles but stores the wrong view in a
   * field.
   */
  protected ContentProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelFifthPhoto, ImageView ivCancelFourthPhoto, ImageView ivCancelSecondPhoto,
      ImageView ivCancelThirdPhoto, ImageView ivFifthPhoto, ImageView ivFirstPhotoPreview,
      ImageView ivFourthPhoto, ImageView ivSecondPhoto, ImageView ivThirdPhoto,
      LinearLayout llFirstphoto, LinearLayout llNoProfileLayout1,
      LinearLayout llNoProfileLayout2, LinearLayout llNoProfileLayout3,
      LinearLayout llNoProfileLayout4, LinearLayout llNoProfileLayout5, LinearLayout llParent,
      LinearLayout llSecondLayout, SquareFrame rlFifthPhoto, SquareFrame rlFourthPhoto,
      SquareFrame rlSecondPhoto, SquareFrame rlThirdPhoto, InternetErrorBinding serverError,
      TextViewPlus tvAddPhoto, TextViewPlus tvAddPhoto1, TextViewPlus tvAddPhoto2,
      TextViewPlus tvAddPhoto3, TextView tvAddPhotoTitle, TextViewPlus tvCount1,
      TextViewPlus tvCount2, TextViewPlus tvCount3, TextViewPlus tvCount4, TextViewPlus tvCount5,
      TextView tvHere, TextViewPlus tvHere1, TextViewPlus tvHere2, TextViewPlus tvHere3,
      TextViewPlus tvHere4, TextViewPlus tvMakeProfilePhoto1, TextViewPlus tvMakeProfilePhoto2,
      TextViewPlus tvMakeProfilePhoto3, TextViewPlus tvMakeProfilePhoto4,
      TextViewPlus tvMakeProfilePhoto5, ViewFlipper vfUserProfilePhoto) {
    // The superclass gets the observed-field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelFifthPhoto = ivCancelFifthPhoto;
    this.ivCancelFourthPhoto = ivCancelFourthPhoto;
    this.ivCancelSecondPhoto = ivCancelSecondPhoto;
    this.ivCancelThirdPhoto = ivCancelThirdPhoto;
    this.ivFifthPhoto = ivFifthPhoto;
    this.ivFirstPhotoPreview = ivFirstPhotoPreview;
    this.ivFourthPhoto = ivFourthPhoto;
    this.ivSecondPhoto = ivSecondPhoto;
    this.ivThirdPhoto = ivThirdPhoto;
    this.llFirstphoto = llFirstphoto;
    this.llNoProfileLayout1 = llNoProfileLayout1;
    this.llNoProfileLayout2 = llNoProfileLayout2;
    this.llNoProfileLayout3 = llNoProfileLayout3;
    this.llNoProfileLayout4 = llNoProfileLayout4;
    this.llNoProfileLayout5 = llNoProfileLayout5;
    this.llParent = llParent;
    this.llSecondLayout = llSecondLayout;
    this.rlFifthPhoto = rlFifthPhoto;
    this.rlFourthPhoto = rlFourthPhoto;
    this.rlSecondPhoto = rlSecondPhoto;
    this.rlThirdPhoto = rlThirdPhoto;
    this.serverError = serverError;
    // Must follow the assignment above, since it reads this.serverError. It makes this binding the
    // container of the child, so the child's rebind requests go through this one.
    setContainedBinding(this.serverError);
    this.tvAddPhoto = tvAddPhoto;
    this.tvAddPhoto1 = tvAddPhoto1;
    this.tvAddPhoto2 = tvAddPhoto2;
    this.tvAddPhoto3 = tvAddPhoto3;
    this.tvAddPhotoTitle = tvAddPhotoTitle;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvHere = tvHere;
    this.tvHere1 = tvHere1;
    this.tvHere2 = tvHere2;
    this.tvHere3 = tvHere3;
    this.tvHere4 = tvHere4;
    this.tvMakeProfilePhoto1 = tvMakeProfilePhoto1;
    this.tvMakeProfilePhoto2 = tvMakeProfilePhoto2;
    this.tvMakeProfilePhoto3 = tvMakeProfilePhoto3;
    this.tvMakeProfilePhoto4 = tvMakeProfilePhoto4;
    this.tvMakeProfilePhoto5 = tvMakeProfilePhoto5;
    this.vfUserProfilePhoto = vfUserProfilePhoto;
  }

  /**
   * Adds the inflated root to the parent only when attachToRoot is true; the parent may be null.
   */
  public static ContentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component; each non-deprecated overload delegates to a
   * deprecated one with the default component.
   */
  @Deprecated
  public static ContentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentProfilePhotosBinding>inflateInternal(inflater, R.layout.content_profile_photos, root, attachToRoot, component);
  }

  /**
   * Produces a detached root, since the parent is null and attachToRoot is false.
   */
  public static ContentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProfilePhotosBinding>inflateInternal(inflater, R.layout.content_profile_photos, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_profile_photos instead of inflating a new tree.
   */
  public static ContentProfilePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProfilePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created, and the result is cast to this type.
    return (ContentProfilePhotosBinding)bind(component, view, R.layout.content_profile_photos);
  }
}
