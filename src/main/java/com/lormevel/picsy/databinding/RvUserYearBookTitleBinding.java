/*
 * Declares the binding for the year-book title row layout, whose one exposed view is the
 * lblYearBookTitle text view. The static inflate and bind overloads all resolve to
 * R.layout.rv_user_year_book_title. The shorter forms pass the default binding component on to the
 * deprecated overloads that take a component.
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
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvUserYearBookTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus lblYearBookTitle;

  /**
   * The local field count and the view come from the implementing subclass after it has mapped the
   * layout.
   */
  protected RvUserYearBookTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPlus lblYearBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblYearBookTitle = lblYearBookTitle;
  }

  @NonNull
  public static RvUserYearBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserYearBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvUserYearBookTitleBinding>inflateInternal(inflater, R.layout.rv_user_year_book_title, root, attachToRoot, component);
  }

  @NonNull
  public static RvUserYearBookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserYearBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<RvUserYearBookTitleBinding>inflateInternal(inflater, R.layout.rv_user_year_book_title, null, false, component);
  }

  public static RvUserYearBookTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserYearBookTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the resolved binding being of
    // this type.
    return (RvUserYearBookTitleBinding)bind(component, view, R.layout.rv_user_year_book_title);
  }
}
