/*
 * Supplies typed ways to turn the activity_auser_year_book_list layout into a binding object,
 * either by inflating the layout or by attaching to a view already inflated from it. Each short
 * overload fills in DataBindingUtil's default component and delegates to its deprecated
 * counterpart. That counterpart does the work through the static helpers of ViewDataBinding, which
 * construct the concrete subclass for this layout.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.activity_auser_year_book_list.
 */
public abstract class ActivityAuserYearBookListBinding extends ViewDataBinding {
  /**
   * Protected so only the concrete subclass can build it; the local field count tells the base
   * class how many observable fields to track, and the subclass passes zero.
   */
  protected ActivityAuserYearBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAuserYearBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it; with true, the tree becomes a child of root.
   */
  @NonNull
  @Deprecated
  public static ActivityAuserYearBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuserYearBookListBinding>inflateInternal(inflater, R.layout.activity_auser_year_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuserYearBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuserYearBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new tree gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityAuserYearBookListBinding>inflateInternal(inflater, R.layout.activity_auser_year_book_list, null, false, component);
  }

  @NonNull
  public static ActivityAuserYearBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuserYearBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; bind selects the binding
    // class by the layout id passed here.
    return (ActivityAuserYearBookListBinding)bind(component, view, R.layout.activity_auser_year_book_list);
  }
}
