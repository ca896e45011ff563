/*
 * Base binding for fragment_display_user_yearbook_pages_in_grid, exposing its one RecyclerView.
 * Callers get an instance from the static factories. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those either
 * inflate the layout id through inflateInternal or cast the binding that the library's static bind
 * returns for an existing view.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.fragment_display_user_yearbook_pages_in_grid.
 */
public abstract class FragmentDisplayUserYearbookPagesInGridBinding extends ViewDataBinding {
  /**
   * The grid list view, set once in the constructor and never null.
   */
  @NonNull
  public final RecyclerView rvYearBookPagesGrid;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * passes 0.
   */
  protected FragmentDisplayUserYearbookPagesInGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvYearBookPagesGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYearBookPagesGrid = rvYearBookPagesGrid;
  }

  @NonNull
  public static FragmentDisplayUserYearbookPagesInGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayUserYearbookPagesInGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisplayUserYearbookPagesInGridBinding>inflateInternal(inflater, R.layout.fragment_display_user_yearbook_pages_in_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisplayUserYearbookPagesInGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayUserYearbookPagesInGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentDisplayUserYearbookPagesInGridBinding>inflateInternal(inflater, R.layout.fragment_display_user_yearbook_pages_in_grid, null, false, component);
  }

  @NonNull
  public static FragmentDisplayUserYearbookPagesInGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayUserYearbookPagesInGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout id, then casts it to this
    // type.
    return (FragmentDisplayUserYearbookPagesInGridBinding)bind(component, view, R.layout.fragment_display_user_yearbook_pages_in_grid);
  }
}
