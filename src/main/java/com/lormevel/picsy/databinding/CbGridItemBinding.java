/*
 * Gives typed access to twelve views of the cb_grid_item layout, in same-type pairs: four
 * ConstraintLayouts, two FrameLayouts, two PreviewImageWithRectViewCon views, two TextViews and
 * two ProgressBars. The constructor stores each view it is handed in a final field, so the
 * references stay fixed for the binding's life. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;

/**
 * Binding for R.layout.cb_grid_item.
 */
public abstract class CbGridItemBinding extends ViewDataBinding {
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
  public final PreviewImageWithRectViewCon ivFCalendarPage;

  @NonNull
  public final PreviewImageWithRectViewCon ivSCalendarPage;

  @NonNull
  public final TextView lblCalendarFPageName;

  @NonNull
  public final TextView lblCalendarSPageName;

  @NonNull
  public final ProgressBar prLCalendar;

  @NonNull
  public final ProgressBar prRCalendar;

  /**
   * Arguments are matched by position and several share a type. Swapping two ConstraintLayout or
   * FrameLayout arguments would still compile but bind the wrong views. The subclass passes them
   * from slots 1 to 12 in this order.
   */
  protected CbGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flCFirstView, ConstraintLayout flCSecondView, ConstraintLayout flCalendarFirstPageName, ConstraintLayout flCalendarSecondPageName, FrameLayout flFBook, FrameLayout flSBook, PreviewImageWithRectViewCon ivFCalendarPage, PreviewImageWithRectViewCon ivSCalendarPage, TextView lblCalendarFPageName, TextView lblCalendarSPageName, ProgressBar prLCalendar, ProgressBar prRCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCFirstView = flCFirstView;
    this.flCSecondView = flCSecondView;
    this.flCalendarFirstPageName = flCalendarFirstPageName;
    this.flCalendarSecondPageName = flCalendarSecondPageName;
    this.flFBook = flFBook;
    this.flSBook = flSBook;
    this.ivFCalendarPage = ivFCalendarPage;
    this.ivSCalendarPage = ivSCalendarPage;
    this.lblCalendarFPageName = lblCalendarFPageName;
    this.lblCalendarSPageName = lblCalendarSPageName;
    this.prLCalendar = prLCalendar;
    this.prRCalendar = prRCalendar;
  }

  @NonNull
  public static CbGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbGridItemBinding>inflateInternal(inflater, R.layout.cb_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static CbGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the inflated view is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<CbGridItemBinding>inflateInternal(inflater, R.layout.cb_grid_item, null, false, component);
  }

  @NonNull
  public static CbGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type, and the layout id selects which binding the library builds for
    // view.
    return (CbGridItemBinding)bind(component, view, R.layout.cb_grid_item);
  }
}
