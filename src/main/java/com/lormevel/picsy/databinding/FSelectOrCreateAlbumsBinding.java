/*
 * Declares typed references to the views of the albums layout: a RadioGroup with two RadioButtons,
 * an EditTextPlus, a Spinner, a TextViewPlus header, message text and a LinearLayout row holding
 * two TextView labels, all under a CardView root. The constructor stores the views it receives.
 * The static inflate and bind overloads resolve R.layout.f_select_or_create_albums, use the
 * default DataBindingComponent unless one is given, and return the binding typed as this class.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class FSelectOrCreateAlbumsBinding extends ViewDataBinding {
  /**
   * lblCancel, lblUpdate and txtUpdatePhotoMsg are all plain TextView, so only their constructor
   * positions keep them apart.
   */
  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblUpdate;

  @NonNull
  public final CardView llMain1;

  @NonNull
  public final LinearLayout llPositiveNeturalButton;

  /**
   * rbCreateNew and rbExisting share a type too; the concrete binding must hand slots 4 and 5 to
   * the matching parameters.
   */
  @NonNull
  public final RadioButton rbCreateNew;

  @NonNull
  public final RadioButton rbExisting;

  @NonNull
  public final RadioGroup rgAlbum;

  @NonNull
  public final Spinner spnExistingAlbum;

  @NonNull
  public final TextViewPlus tvUploadScreen;

  @NonNull
  public final EditTextPlus txtAlbumTitle;

  @NonNull
  public final TextView txtUpdatePhotoMsg;

  /**
   * Parameters run in alphabetical field order, and each final field is set exactly once here.
   */
  protected FSelectOrCreateAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblCancel, TextView lblUpdate, CardView llMain1, LinearLayout llPositiveNeturalButton,
      RadioButton rbCreateNew, RadioButton rbExisting, RadioGroup rgAlbum, Spinner spnExistingAlbum,
      TextViewPlus tvUploadScreen, EditTextPlus txtAlbumTitle, TextView txtUpdatePhotoMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCancel = lblCancel;
    this.lblUpdate = lblUpdate;
    this.llMain1 = llMain1;
    this.llPositiveNeturalButton = llPositiveNeturalButton;
    this.rbCreateNew = rbCreateNew;
    this.rbExisting = rbExisting;
    this.rgAlbum = rgAlbum;
    this.spnExistingAlbum = spnExistingAlbum;
    this.tvUploadScreen = tvUploadScreen;
    this.txtAlbumTitle = txtAlbumTitle;
    this.txtUpdatePhotoMsg = txtUpdatePhotoMsg;
  }

  @NonNull
  public static FSelectOrCreateAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new root view is added to root; the default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSelectOrCreateAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSelectOrCreateAlbumsBinding>inflateInternal(inflater, R.layout.f_select_or_create_albums, root, attachToRoot, component);
  }

  @NonNull
  public static FSelectOrCreateAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: root is null and attachToRoot is false, so the caller attaches the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSelectOrCreateAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FSelectOrCreateAlbumsBinding>inflateInternal(inflater, R.layout.f_select_or_create_albums, null, false, component);
  }

  @NonNull
  public static FSelectOrCreateAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSelectOrCreateAlbumsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component goes to the library's bind, and the cast holds only for a view inflated from this
    // layout.
    return (FSelectOrCreateAlbumsBinding)bind(component, view, R.layout.f_select_or_create_albums);
  }
}
