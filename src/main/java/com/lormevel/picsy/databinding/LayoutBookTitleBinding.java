/*
 * Holds typed references to the views of the book-title layout and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. Every factory ends in the
 * ViewDataBinding library, which creates the concrete binding and passes each view into the
 * protected constructor. Callers then reach the views through the public final fields instead of
 * searching by id. The overloads without a component argument fill in DataBindingUtil's default
 * component, which is null when none was set.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class LayoutBookTitleBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the views of the one layout instance it was built for; inflating again yields a new binding
   * with new views.
   */
  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final FrameLayout flCalendarH;

  @NonNull
  public final FrameLayout flYearBookImage;

  @NonNull
  public final ImageView ivCalendarH;

  @NonNull
  public final ImageView ivCalendarOverlay;

  @NonNull
  public final ImageView ivPhotoBookSize;

  @NonNull
  public final ImageView ivYearBook;

  @NonNull
  public final ImageView ivYearBookOverlay;

  @NonNull
  public final TextViewPlus lblBookHint;

  @NonNull
  public final TextViewPlus lblPhotoCollection;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCreateBook;

  @NonNull
  public final LinearLayout llUserCopy;

  /**
   * rbCreateNew and rbExisting are exposed next to their RadioGroup rgAlbum; the binding only
   * holds them, so checking them or listening for changes is left to the caller.
   */
  @NonNull
  public final RadioButton rbCreateNew;

  @NonNull
  public final RadioButton rbExisting;

  @NonNull
  public final RadioGroup rgAlbum;

  @NonNull
  public final RecyclerViewPlus rvUserCopy;

  @NonNull
  public final Spinner spnExistingAlbum;

  @NonNull
  public final TextViewPlus tvContinueEditing;

  @NonNull
  public final TextViewPlus tvCreate;

  @NonNull
  public final TextViewPlus tvPhotoCollectionTitle;

  @NonNull
  public final TextViewPlus tvPhotoTitle;

  @NonNull
  public final EditTextPlus txtAlbumTitle;

  @NonNull
  public final EditTextPlus txtBookTitle;

  /**
   * Views arrive one per field, in field order. Several parameters share a type (LinearLayout,
   * ImageView, TextViewPlus), so a subclass that swaps two of them still compiles and silently
   * wires the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected LayoutBookTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerSelection, FrameLayout flCalendarH, FrameLayout flYearBookImage,
      ImageView ivCalendarH, ImageView ivCalendarOverlay, ImageView ivPhotoBookSize,
      ImageView ivYearBook, ImageView ivYearBookOverlay, TextViewPlus lblBookHint,
      TextViewPlus lblPhotoCollection, LinearLayout llBottom, LinearLayout llCreateBook,
      LinearLayout llUserCopy, RadioButton rbCreateNew, RadioButton rbExisting, RadioGroup rgAlbum,
      RecyclerViewPlus rvUserCopy, Spinner spnExistingAlbum, TextViewPlus tvContinueEditing,
      TextViewPlus tvCreate, TextViewPlus tvPhotoCollectionTitle, TextViewPlus tvPhotoTitle,
      EditTextPlus txtAlbumTitle, EditTextPlus txtBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSelection = containerSelection;
    this.flCalendarH = flCalendarH;
    this.flYearBookImage = flYearBookImage;
    this.ivCalendarH = ivCalendarH;
    this.ivCalendarOverlay = ivCalendarOverlay;
    this.ivPhotoBookSize = ivPhotoBookSize;
    this.ivYearBook = ivYearBook;
    this.ivYearBookOverlay = ivYearBookOverlay;
    this.lblBookHint = lblBookHint;
    this.lblPhotoCollection = lblPhotoCollection;
    this.llBottom = llBottom;
    this.llCreateBook = llCreateBook;
    this.llUserCopy = llUserCopy;
    this.rbCreateNew = rbCreateNew;
    this.rbExisting = rbExisting;
    this.rgAlbum = rgAlbum;
    this.rvUserCopy = rvUserCopy;
    this.spnExistingAlbum = spnExistingAlbum;
    this.tvContinueEditing = tvContinueEditing;
    this.tvCreate = tvCreate;
    this.tvPhotoCollectionTitle = tvPhotoCollectionTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.txtAlbumTitle = txtAlbumTitle;
    this.txtBookTitle = txtBookTitle;
  }

  /**
   * With attachToParent true the inflated root is also added to parent; otherwise parent only
   * supplies layout params and may be null.
   */
  @NonNull
  public static LayoutBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards an explicit component to inflateInternal, which hands it to the new binding; the
   * non-deprecated overloads reach this point with the default component.
   */
  @Deprecated
  @NonNull
  public static LayoutBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookTitleBinding>inflateInternal(inflater, R.layout.layout_book_title, parent, attachToParent, component);
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams, so they must
   * be set if the view is added to a container later.
   */
  @NonNull
  public static LayoutBookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookTitleBinding>inflateInternal(inflater, R.layout.layout_book_title, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_book_title instead of inflating new views.
   */
  @NonNull
  public static LayoutBookTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by R.layout.layout_book_title and returns a plain
    // ViewDataBinding, hence the cast to this type.
    return (LayoutBookTitleBinding)bind(component, view, R.layout.layout_book_title);
  }
}
