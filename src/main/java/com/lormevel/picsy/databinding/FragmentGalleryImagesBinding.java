/*
 * Declares the typed view handles for the fragment_gallery_images layout and the inflate and bind
 * entry points that build them. The concrete subclass finds each view in the inflated tree and
 * passes it to the constructor, which stores it in a public final field. The three included error
 * layouts arrive as their own binding objects and are registered as contained bindings. Overloads
 * without a component argument use DataBindingUtil's default component, and those taking a
 * component are deprecated.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

/**
 * Binding for R.layout.fragment_gallery_images. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class FragmentGalleryImagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotoView;

  @NonNull
  public final RecyclerViewPlus gridview;

  /**
   * This is a nested binding for an included layout; its views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView lblFolderName;

  @NonNull
  public final LinearLayout llFolderName;

  @NonNull
  public final LinearLayout llNoSharedPhoto;

  @NonNull
  public final LinearLayout llSpinner;

  /**
   * This is a nested binding for an included layout, registered as contained in the constructor
   * like internetError and serverError.
   */
  @NonNull
  public final NoSharedPhotosErrorBinding noSharedPhotoError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final Spinner spnSelectFolder;

  @NonNull
  public final TextView tvSelectedImagesCount;

  /**
   * In the layout, this flipper directly contains the three included error layouts, as the
   * subclass's sIncludes records for slot 15.
   */
  @NonNull
  public final ViewFlipper viewFliiper;

  /**
   * Every argument comes from the subclass's bindings array, so each position must match the slot
   * the subclass casts into it.
   */
  protected FragmentGalleryImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPhotoView, RecyclerViewPlus gridview, InternetErrorBinding internetError, ImageView ivShare, ImageView ivSort, TextView lblFolderName, LinearLayout llFolderName, LinearLayout llNoSharedPhoto, LinearLayout llSpinner, NoSharedPhotosErrorBinding noSharedPhotoError, ProgressBar progressBar, ServerErrorBinding serverError, Spinner spnSelectFolder, TextView tvSelectedImagesCount, ViewFlipper viewFliiper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotoView = clPhotoView;
    this.gridview = gridview;
    this.internetError = internetError;
    // setContainedBinding links each included binding to this one, so the child's rebind requests
    // go through this parent.
    setContainedBinding(this.internetError);
    this.ivShare = ivShare;
    this.ivSort = ivSort;
    this.lblFolderName = lblFolderName;
    this.llFolderName = llFolderName;
    this.llNoSharedPhoto = llNoSharedPhoto;
    this.llSpinner = llSpinner;
    this.noSharedPhotoError = noSharedPhotoError;
    setContainedBinding(this.noSharedPhotoError);
    this.progressBar = progressBar;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.spnSelectFolder = spnSelectFolder;
    this.tvSelectedImagesCount = tvSelectedImagesCount;
    this.viewFliiper = viewFliiper;
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_gallery_images and returns the concrete binding
    // for that layout.
    return ViewDataBinding.<FragmentGalleryImagesBinding>inflateInternal(inflater, R.layout.fragment_gallery_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller attaches the returned root to a
    // container.
    return ViewDataBinding.<FragmentGalleryImagesBinding>inflateInternal(inflater, R.layout.fragment_gallery_images, null, false, component);
  }

  @NonNull
  public static FragmentGalleryImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (FragmentGalleryImagesBinding)bind(component, view, R.layout.fragment_gallery_images);
  }
}
