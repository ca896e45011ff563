/*
 * Gives typed access to the sixteen id-bearing views of the cb_master_grid_item layout, and
 * creates that binding by inflating the layout or by wrapping an existing view. The views form two
 * parallel groups of eight; the second group matches CbMasterGridFrontItemBinding field for field.
 * The shorter inflate and bind overloads add DataBindingUtil's default component and delegate to
 * the deprecated Object-taking forms, which call ViewDataBinding. The constructor stores each view
 * once in a final field, and CbMasterGridItemBindingImpl calls it with views taken from the mapped
 * tree.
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

public abstract class CbMasterGridItemBinding extends ViewDataBinding {
  /**
   * The fields come in pairs whose names differ by First/Second, F/S or L/R; each group has three
   * ConstraintLayouts, a FrameLayout, two ImageViews, a TextViewPlus label and a ProgressBar.
   */
  @NonNull
  public final ConstraintLayout flCFirstView;

  @NonNull
  public final ConstraintLayout flCSecondView;

  @NonNull
  public final ConstraintLayout flCalendarFirstPageName;

  @NonNull
  public final ConstraintLayout flCalendarSecondPageName;

  @NonNull
  public final FrameLayout flFBook;

  @NonNull
  public final FrameLayout flSBook;

  @NonNull
  public final ImageView ivFCalendarPage;

  @NonNull
  public final ImageView ivFOverlay;

  @NonNull
  public final ImageView ivSCalendarPage;

  @NonNull
  public final ImageView ivSOverlay;

  @NonNull
  public final TextViewPlus lblCalendarFPageName;

  @NonNull
  public final TextViewPlus lblCalendarSPageName;

  @NonNull
  public final ConstraintLayout llFirstView;

  @NonNull
  public final ConstraintLayout llSecondView;

  @NonNull
  public final ProgressBar prLCalendar;

  @NonNull
  public final ProgressBar prRCalendar;

  /**
   * Parameters are sorted by field name with capitals first, not grouped, so flCFirstView is
   * followed by flCSecondView. Swapping two views of the same type would still compile but would
   * put the wrong view in a field.
   */
  protected CbMasterGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCFirstView, ConstraintLayout flCSecondView,
      ConstraintLayout flCalendarFirstPageName, ConstraintLayout flCalendarSecondPageName,
      FrameLayout flFBook, FrameLayout flSBook, ImageView ivFCalendarPage, ImageView ivFOverlay,
      ImageView ivSCalendarPage, ImageView ivSOverlay, TextViewPlus lblCalendarFPageName,
      TextViewPlus lblCalendarSPageName, ConstraintLayout llFirstView,
      ConstraintLayout llSecondView, ProgressBar prLCalendar, ProgressBar prRCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCFirstView = flCFirstView;
    this.flCSecondView = flCSecondView;
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flCalendarSecondPageName = flCalendarSecondPageName;
    this.flFBook = flFBook;
    this.flSBook = flSBook;
    this.ivFCalendarPage = ivFCalendarPage;
    this.ivFOverlay = ivFOverlay;
    this.ivSCalendarPage = ivSCalendarPage;
    this.ivSOverlay = ivSOverlay;
    this.lblCalendarFPageName = lblCalendarFPageName;
    this.lblCalendarSPageName = lblCalendarSPageName;
    this.llFirstView = llFirstView;
    this.llSecondView = llSecondView;
    this.prLCalendar = prLCalendar;
    this.prRCalendar = prRCalendar;
  }

  @NonNull
  public static CbMasterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CbMasterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is returned without
    // being added; root may be null.
    return ViewDataBinding.<CbMasterGridItemBinding>inflateInternal(inflater, R.layout.cb_master_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static CbMasterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CbMasterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree is always detached.
    return ViewDataBinding.<CbMasterGridItemBinding>inflateInternal(inflater, R.layout.cb_master_grid_item, null, false, component);
  }

  @NonNull
  public static CbMasterGridItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CbMasterGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cb_master_grid_item.
    return (CbMasterGridItemBinding)bind(component, view, R.layout.cb_master_grid_item);
  }
}
