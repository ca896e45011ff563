/*
 * Declares the typed holder for the a_rearrange layout: public final fields for its views, two of
 * which are themselves bindings of included layouts, a protected constructor that fills them, and
 * static inflate and bind entry points. ARearrangeBindingImpl supplies the constructor arguments
 * from its bindings array, so parameter order and cast order must match.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class ARearrangeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddNewPages;

  /**
   * A nested binding for an included layout rather than a view; its own views are reached through
   * its fields, and the constructor registers it as contained.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final TextViewPlus lblDone;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final RecyclerView rvRearrange;

  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final ToolBarPlus toolbar;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextViewPlus txtRearrange;

  @NonNull
  public final ViewFlipper vfReArrange;

  /**
   * Parameters are matched by position; ARearrangeBindingImpl passes 2 as _localFieldCount, one
   * for each nested binding whose changes it handles.
   */
  protected ARearrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddNewPages,
      InternetErrorBinding internetError, ImageView ivGrid, ImageView ivList, TextViewPlus lblDone,
      LinearLayout llGrid, LinearLayout llList, ProgressBar pbLoadingImage, RecyclerView rvRearrange,
      ServerErrorBinding serverError, ToolBarPlus toolbar, TextView tvGrid, TextView tvList,
      TextViewPlus txtRearrange, ViewFlipper vfReArrange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNewPages = fabAddNewPages;
    this.internetError = internetError;
    // Registering the nested binding links it to this one as its container, so its rebind requests
    // are routed through this binding; serverError is registered the same way below.
    setContainedBinding(this.internetError);
    this.ivGrid = ivGrid;
    this.ivList = ivList;
    this.lblDone = lblDone;
    this.llGrid = llGrid;
    this.llList = llList;
    this.pbLoadingImage = pbLoadingImage;
    this.rvRearrange = rvRearrange;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.toolbar = toolbar;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.txtRearrange = txtRearrange;
    this.vfReArrange = vfReArrange;
  }

  @NonNull
  public static ARearrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ARearrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.a_rearrange and returns the binding built over its root.
    return ViewDataBinding.<ARearrangeBinding>inflateInternal(inflater, R.layout.a_rearrange, root, attachToRoot, component);
  }

  @NonNull
  public static ARearrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ARearrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached, without parent layout params.
    return ViewDataBinding.<ARearrangeBinding>inflateInternal(inflater, R.layout.a_rearrange, null, false, component);
  }

  /**
   * Uses the default component to wrap an already inflated a_rearrange tree.
   */
  public static ARearrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARearrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type because it is built for the a_rearrange
    // layout id.
    return (ARearrangeBinding)bind(component, view, R.layout.a_rearrange);
  }
}
