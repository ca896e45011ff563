/*
 * Binding for the rv_month_selection row layout. It exposes the main container, the month radio
 * button and the month-name text, plus one bindable MonthDetail variable. Callers obtain an
 * instance through inflate or bind, then pass a MonthDetail to setMonthDetail, where the concrete
 * subclass stores the value and schedules the views to be refreshed from it. getMonthDetail
 * returns only the last value stored, and it is null before any set.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;

public abstract class RvMonthSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final TextView txtMonthName;

  @Bindable
  protected MonthDetail mMonthDetail;

  /**
   * Stores the three views located by the subclass; the row's root card is not exposed here.
   */
  protected RvMonthSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llMain, RadioButton rbMonth, TextView txtMonthName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.rbMonth = rbMonth;
    this.txtMonthName = txtMonthName;
  }

  /**
   * Abstract because dirty-flag tracking and rebind scheduling live in the subclass. Passing null
   * is accepted, and the next pass then leaves the radio unchecked and both texts null.
   */
  public abstract void setMonthDetail(@Nullable MonthDetail monthDetail);

  @Nullable
  public MonthDetail getMonthDetail() {
    return mMonthDetail;
  }

  @NonNull
  public static RvMonthSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMonthSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<RvMonthSelectionBinding>inflateInternal(inflater, R.layout.rv_month_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RvMonthSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMonthSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached.
    return ViewDataBinding.<RvMonthSelectionBinding>inflateInternal(inflater, R.layout.rv_month_selection, null, false, component);
  }

  public static RvMonthSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMonthSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_month_selection.
    return (RvMonthSelectionBinding)bind(component, view, R.layout.rv_month_selection);
  }
}
