/*
 * Exposes the grid banner row's image, ConstraintLayout container and progress bar as final fields
 * set once by the constructor. The static inflate overloads build the row from
 * row_content_grid_banner, using either a given component or the default one from DataBindingUtil.
 * The bind overloads attach a binding to a view that was already inflated from that layout.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class RowContentGridBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageset;

  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final ProgressBar progressBanner;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The views are
   * stored as given, with no null check.
   */
  protected RowContentGridBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageset, ConstraintLayout llCon, ProgressBar progressBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageset = imageset;
    this.llCon = llCon;
    this.progressBanner = progressBanner;
  }

  @NonNull
  public static RowContentGridBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent can inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentGridBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot false, root only
    // supplies layout params, and the row is not added to it.
    return ViewDataBinding.<RowContentGridBannerBinding>inflateInternal(inflater, R.layout.row_content_grid_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentGridBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentGridBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that gets no layout params from any
    // container.
    return ViewDataBinding.<RowContentGridBannerBinding>inflateInternal(inflater, R.layout.row_content_grid_banner, null, false, component);
  }

  public static RowContentGridBannerBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentGridBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (RowContentGridBannerBinding)bind(component, view, R.layout.row_content_grid_banner);
  }
}
