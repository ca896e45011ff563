/*
 * Gives typed access to six views of the cb_grid_front_item layout: two ConstraintLayouts, a
 * FrameLayout, a PreviewImageWithRectViewCon, a TextViewPlus and a ProgressBar. The fields are
 * final and set once in the constructor from objects the subclass finds by id, so they keep
 * pointing at the same views for the binding's life. Instances come from inflate, which inflates
 * the layout, or from bind, which wraps a view already inflated from it.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Binding for R.layout.cb_grid_front_item.
 */
public abstract class CbGridFrontItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCalendarSecondPageName;

  @NonNull
  public final FrameLayout flSBook;

  @NonNull
  public final PreviewImageWithRectViewCon ivSCalendarPage;

  @NonNull
  public final TextViewPlus lblCalendarSPageName;

  @NonNull
  public final ConstraintLayout llSecondView;

  @NonNull
  public final ProgressBar prRCalendar;

  /**
   * Each view argument is stored exactly as passed, in this order. The subclass supplies them from
   * mapped slots 1 to 6 and passes 0 for _localFieldCount, because nothing is observed.
   */
  protected CbGridFrontItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flCalendarSecondPageName, FrameLayout flSBook, PreviewImageWithRectViewCon ivSCalendarPage, TextViewPlus lblCalendarSPageName, ConstraintLayout llSecondView, ProgressBar prRCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCalendarSecondPageName = flCalendarSecondPageName;
    this.flSBook = flSBook;
    this.ivSCalendarPage = ivSCalendarPage;
    this.lblCalendarSPageName = lblCalendarSPageName;
    this.llSecondView = llSecondView;
    this.prRCalendar = prRCalendar;
  }

  @NonNull
  public static CbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbGridFrontItemBinding>inflateInternal(inflater, R.layout.cb_grid_front_item, root, attachToRoot, component);
  }

  @NonNull
  public static CbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbGridFrontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the new root view is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<CbGridFrontItemBinding>inflateInternal(inflater, R.layout.cb_grid_front_item, null, false, component);
  }

  @NonNull
  public static CbGridFrontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbGridFrontItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around view, and the cast narrows the
    // result to this type.
    return (CbGridFrontItemBinding)bind(component, view, R.layout.cb_grid_front_item);
  }
}
