/*
 * Binds the rv_master_year_book layout to a MasterData object through the AndroidX data binding
 * library. Besides nineteen typed view fields, it holds one bindable variable, mMasterData.
 * Callers first obtain an instance from the static factories, which either inflate
 * R.layout.rv_master_year_book or wrap an existing root, and then pass the data to setMasterData.
 * The concrete subclass implements setMasterData to store the value and schedule the text views'
 * update. getMasterData simply returns the last value stored, so callers share the object rather
 * than receiving a copy.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.view.views.AutofitTextView;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvMasterYearBookBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvYearBookDetail;

  @NonNull
  public final FrameLayout flCalendarH;

  @NonNull
  public final FrameLayout flYearBookImage;

  @NonNull
  public final ImageView ivCalendarH;

  @NonNull
  public final ImageView ivYearBook;

  @NonNull
  public final ImageView ivYearBookOverlay;

  @NonNull
  public final TextView lblCreate;

  @NonNull
  public final TextView lblDeleteYB;

  @NonNull
  public final AutofitTextView lblEstimatedDelivery;

  @NonNull
  public final TextView lblPagesCount;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final AutofitTextView lblYearBookDescription;

  @NonNull
  public final AutofitTextView lblYearBookName;

  @NonNull
  public final TextViewPlus lblYearBookPreview;

  @NonNull
  public final AutofitTextView lblYearBookSize;

  @NonNull
  public final LinearLayout llOrderEdit;

  @NonNull
  public final LinearLayout llYearBookPreview;

  @NonNull
  public final TextView tvBooksize;

  @NonNull
  public final TextViewPlus tvPages;

  @Bindable
  protected MasterData mMasterData;

  /**
   * Views are assigned to fields in parameter order, so the subclass must pass them exactly in
   * this sequence. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected RvMasterYearBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvYearBookDetail, FrameLayout flCalendarH, FrameLayout flYearBookImage,
      ImageView ivCalendarH, ImageView ivYearBook, ImageView ivYearBookOverlay, TextView lblCreate,
      TextView lblDeleteYB, AutofitTextView lblEstimatedDelivery, TextView lblPagesCount,
      TextView lblPrice, AutofitTextView lblYearBookDescription, AutofitTextView lblYearBookName,
      TextViewPlus lblYearBookPreview, AutofitTextView lblYearBookSize, LinearLayout llOrderEdit,
      LinearLayout llYearBookPreview, TextView tvBooksize, TextViewPlus tvPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvYearBookDetail = cvYearBookDetail;
    this.flCalendarH = flCalendarH;
    this.flYearBookImage = flYearBookImage;
    this.ivCalendarH = ivCalendarH;
    this.ivYearBook = ivYearBook;
    this.ivYearBookOverlay = ivYearBookOverlay;
    this.lblCreate = lblCreate;
    this.lblDeleteYB = lblDeleteYB;
    this.lblEstimatedDelivery = lblEstimatedDelivery;
    this.lblPagesCount = lblPagesCount;
    this.lblPrice = lblPrice;
    this.lblYearBookDescription = lblYearBookDescription;
    this.lblYearBookName = lblYearBookName;
    this.lblYearBookPreview = lblYearBookPreview;
    this.lblYearBookSize = lblYearBookSize;
    this.llOrderEdit = llOrderEdit;
    this.llYearBookPreview = llYearBookPreview;
    this.tvBooksize = tvBooksize;
    this.tvPages = tvPages;
  }

  /**
   * The implementation stores the value, marks the data dirty and requests a rebind. Passing null
   * clears the bound texts on the next pass.
   */
  public abstract void setMasterData(@Nullable MasterData masterData);

  @Nullable
  public MasterData getMasterData() {
    // Null until setMasterData is first called.
    return mMasterData;
  }

  @NonNull
  public static RvMasterYearBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterYearBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.rv_master_year_book with parent as the container. The root is attached to
    // parent only when attachToParent is true.
    return ViewDataBinding.<RvMasterYearBookBinding>inflateInternal(inflater, R.layout.rv_master_year_book, parent, attachToParent, component);
  }

  @NonNull
  public static RvMasterYearBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMasterYearBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and without container-derived layout
    // parameters.
    return ViewDataBinding.<RvMasterYearBookBinding>inflateInternal(inflater, R.layout.rv_master_year_book, null, false, component);
  }

  public static RvMasterYearBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMasterYearBookBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an rv_master_year_book layout, because the base bind selects the
    // binding by that layout id before the cast.
    return (RvMasterYearBookBinding)bind(component, view, R.layout.rv_master_year_book);
  }
}
