/*
 * Gives typed access to the views of the cb_master_grid_front_item layout, and creates that
 * binding either by inflating the layout or by wrapping a view that already exists. The shorter
 * inflate and bind overloads supply DataBindingUtil's default component and then delegate to the
 * deprecated forms that take an Object, which call into ViewDataBinding. Each view field is final
 * and is set once by the constructor, which CbMasterGridFrontItemBindingImpl calls with views it
 * has already found in the tree.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class CbMasterGridFrontItemBinding extends ViewDataBinding {
  /**
   * These eight fields have the same names and types as the second group of fields in
   * CbMasterGridItemBinding, which adds a parallel first group.
   */
  @NonNull
  public final ConstraintLayout flCSecondView;

  @NonNull
  public final ConstraintLayout flCalendarSecondPageName;

  @NonNull
  public final FrameLayout flSBook;

  @NonNull
  public final ImageView ivSCalendarPage;

  @NonNull
  public final ImageView ivSOverlay;

  @NonNull
  public final TextViewPlus lblCalendarSPageName;

  @NonNull
  public final ConstraintLayout llSecondView;

  @NonNull
  public final ProgressBar prRCalendar;

  /**
   * Each view must arrive already cast to its field type; _localFieldCount sets how many observed
   * slots the base class reserves, and the Impl passes 0.
   */
  protected CbMasterGridFrontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCSecondView, ConstraintLayout flCalendarSecondPageName, FrameLayout flSBook,
      ImageView ivSCalendarPage, ImageView ivSOverlay, TextViewPlus lblCalendarSPageName,
      ConstraintLayout llSecondView, ProgressBar prRCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCSecondView = flCSecondView;
    this.flCalendarSecondPageName = flCalendarSecondPageName;
    this.flSBook = flSBook;
    this.ivSCalendarPage = ivSCalendarPage;
    this.ivSOverlay = ivSOverlay;
    this.lblCalendarSPageName = lblCalendarSPageName;
    this.llSecondView = llSecondView;
    this.prRCalendar = prRCalendar;
  }

  @NonNull
  public static CbMasterGridFrontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CbMasterGridFrontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree is not added
    // to it; root may be null.
    return ViewDataBinding.<CbMasterGridFrontItemBinding>inflateInternal(inflater, R.layout.cb_master_grid_front_item, root, attachToRoot, component);
  }

  @NonNull
  public static CbMasterGridFrontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CbMasterGridFrontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null root and attachToRoot false, so the tree comes
    // back detached.
    return ViewDataBinding.<CbMasterGridFrontItemBinding>inflateInternal(inflater, R.layout.cb_master_grid_front_item, null, false, component);
  }

  @NonNull
  public static CbMasterGridFrontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CbMasterGridFrontItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cb_master_grid_front_item.
    return (CbMasterGridFrontItemBinding)bind(component, view, R.layout.cb_master_grid_front_item);
  }
}
