/*
 * Holds typed references to the views of the f_yb_size_selection layout: three ConstraintLayout
 * sections, four RecyclerViews and three TextView headers. The static inflate overloads create
 * that layout and return a binding for it, while the bind overloads wrap a view that was already
 * inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, so the layout
 * id is named only in those two places.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Abstract so that a subclass finds the views. All ten fields are final and set once in the
 * constructor, so they can be read as soon as inflate or bind returns.
 */
public abstract class FYbSizeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindingType;

  @NonNull
  public final ConstraintLayout clSelectSize;

  @NonNull
  public final ConstraintLayout clSelectStartMonth;

  @NonNull
  public final RecyclerView rvDynamicOptions;

  @NonNull
  public final RecyclerView rvSelectBindingType;

  @NonNull
  public final RecyclerView rvSelectMonth;

  @NonNull
  public final RecyclerView rvSelectYbSize;

  @NonNull
  public final TextView tvChooseBinding;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final TextView tvSelectStartMonth;

  /**
   * The views arrive already found and cast by the subclass, and this constructor only stores
   * them; _localFieldCount goes to the parent, which sizes its tracking of observable fields from
   * it.
   */
  protected FYbSizeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindingType, ConstraintLayout clSelectSize,
      ConstraintLayout clSelectStartMonth, RecyclerView rvDynamicOptions,
      RecyclerView rvSelectBindingType, RecyclerView rvSelectMonth, RecyclerView rvSelectYbSize,
      TextView tvChooseBinding, TextView tvSelectSize, TextView tvSelectStartMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindingType = clBindingType;
    this.clSelectSize = clSelectSize;
    this.clSelectStartMonth = clSelectStartMonth;
    this.rvDynamicOptions = rvDynamicOptions;
    this.rvSelectBindingType = rvSelectBindingType;
    this.rvSelectMonth = rvSelectMonth;
    this.rvSelectYbSize = rvSelectYbSize;
    this.tvChooseBinding = tvChooseBinding;
    this.tvSelectSize = tvSelectSize;
    this.tvSelectStartMonth = tvSelectStartMonth;
  }

  @NonNull
  public static FYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root or attachToRoot false, the new root view is not added to a parent, and the
    // caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f_yb_size_selection under the given parent and returns the
    // binding typed as this class.
    return ViewDataBinding.<FYbSizeSelectionBinding>inflateInternal(inflater, R.layout.f_yb_size_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FYbSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied, which suits a caller that
    // places the root view itself.
    return ViewDataBinding.<FYbSizeSelectionBinding>inflateInternal(inflater, R.layout.f_yb_size_selection, null, false, component);
  }

  public static FYbSizeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FYbSizeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; the view must
    // come from f_yb_size_selection, since the layout id selects the concrete class.
    return (FYbSizeSelectionBinding)bind(component, view, R.layout.f_yb_size_selection);
  }
}
