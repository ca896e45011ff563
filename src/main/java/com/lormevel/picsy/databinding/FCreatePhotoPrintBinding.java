/*
 * Declares typed, non-null references to the views of the f_create_photo_print layout, plus the
 * nested binding of its included internet-error layout, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding or DataBindingUtil call with R.layout.f_create_photo_print. That call builds the
 * concrete subclass, which fills these fields through the protected constructor. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those
 * and let the shared default apply.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class FCreatePhotoPrintBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  /**
   * A nested binding for the included internet_error layout rather than a plain view; the
   * constructor registers it as contained so its rebinds run through this parent.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final ImageView ivSizeBanner;

  @NonNull
  public final TextViewPlus lblPhotoCollection;

  @NonNull
  public final LinearLayout llAdditionalOption;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContinueEditing;

  @NonNull
  public final LinearLayout llCreatePhotoPrint;

  @NonNull
  public final NestedScrollView nsData;

  @NonNull
  public final CustomHeightImageView photoPrintBanner;

  @NonNull
  public final RadioButton rbCreateNew;

  @NonNull
  public final RadioButton rbExisting;

  @NonNull
  public final RadioGroup rgAlbum;

  @NonNull
  public final RecyclerView rvCreatedPhotoPrint;

  @NonNull
  public final Spinner spnExistingAlbum;

  @NonNull
  public final TextView tvCanvasSize;

  @NonNull
  public final TextView tvContinueEditing;

  @NonNull
  public final TextViewPlus tvCreate;

  @NonNull
  public final TextViewPlus tvPhotoCollectionTitle;

  @NonNull
  public final TextView tvPhotoprintTitle;

  @NonNull
  public final EditTextPlus txtAlbumTitle;

  @NonNull
  public final EditTextPlus txtPrintTitle;

  /**
   * The ViewFlipper whose children include the three included layouts (no-data, internet error and
   * server error).
   */
  @NonNull
  public final ViewFlipper vfPhotoPrint;

  /**
   * The subclass calls this once its view array is mapped; _localFieldCount tells the base class
   * how many observable fields to track, and the subclass passes 1, for internetError. Each view
   * is stored as given, in parameter order.
   */
  protected FCreatePhotoPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollView1, InternetErrorBinding internetError,
      ImageView ivSizeBanner, TextViewPlus lblPhotoCollection, LinearLayout llAdditionalOption,
      LinearLayout llBottom, LinearLayout llContinueEditing, LinearLayout llCreatePhotoPrint,
      NestedScrollView nsData, CustomHeightImageView photoPrintBanner, RadioButton rbCreateNew,
      RadioButton rbExisting, RadioGroup rgAlbum, RecyclerView rvCreatedPhotoPrint,
      Spinner spnExistingAlbum, TextView tvCanvasSize, TextView tvContinueEditing,
      TextViewPlus tvCreate, TextViewPlus tvPhotoCollectionTitle, TextView tvPhotoprintTitle,
      EditTextPlus txtAlbumTitle, EditTextPlus txtPrintTitle, ViewFlipper vfPhotoPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView1 = horizontalScrollView1;
    this.internetError = internetError;
    // Must follow the assignment above because it reads the field; it makes internetError's rebind
    // requests go through this binding instead of being scheduled on their own.
    setContainedBinding(this.internetError);
    this.ivSizeBanner = ivSizeBanner;
    this.lblPhotoCollection = lblPhotoCollection;
    this.llAdditionalOption = llAdditionalOption;
    this.llBottom = llBottom;
    this.llContinueEditing = llContinueEditing;
    this.llCreatePhotoPrint = llCreatePhotoPrint;
    this.nsData = nsData;
    this.photoPrintBanner = photoPrintBanner;
    this.rbCreateNew = rbCreateNew;
    this.rbExisting = rbExisting;
    this.rgAlbum = rgAlbum;
    this.rvCreatedPhotoPrint = rvCreatedPhotoPrint;
    this.spnExistingAlbum = spnExistingAlbum;
    this.tvCanvasSize = tvCanvasSize;
    this.tvContinueEditing = tvContinueEditing;
    this.tvCreate = tvCreate;
    this.tvPhotoCollectionTitle = tvPhotoCollectionTitle;
    this.tvPhotoprintTitle = tvPhotoprintTitle;
    this.txtAlbumTitle = txtAlbumTitle;
    this.txtPrintTitle = txtPrintTitle;
    this.vfPhotoPrint = vfPhotoPrint;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FCreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component, which is handed unchanged to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FCreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FCreatePhotoPrintBinding>inflateInternal(inflater, R.layout.f_create_photo_print, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no parent layout parameters apply until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FCreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FCreatePhotoPrintBinding>inflateInternal(inflater, R.layout.f_create_photo_print, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_create_photo_print and casts the result to this type.
   */
  public static FCreatePhotoPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FCreatePhotoPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FCreatePhotoPrintBinding)bind(component, view, R.layout.f_create_photo_print);
  }
}
