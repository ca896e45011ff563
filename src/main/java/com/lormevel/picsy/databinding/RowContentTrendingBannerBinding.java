/*
 * Declares the trending banner row's CardView, custom-height ImageView and ProgressBar as final
 * fields, plus one bindable Integer width. setWidth is abstract so the subclass controls
 * rebinding, and getWidth returns the stored value. The static inflate and bind overloads create
 * the binding from row_content_trending_banner or attach it to an existing view, with a given or
 * the default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class RowContentTrendingBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cvHelpBanner;

  @NonNull
  public final CustomHeightImageView imageset;

  @NonNull
  public final ProgressBar progressBanner;

  /**
   * Boxed, so it stays null until set. A consumer that unboxes it must handle null.
   */
  @Bindable
  protected Integer mWidth;

  /**
   * The views are stored as passed. Their order fixes the argument order for the subclass
   * constructor.
   */
  protected RowContentTrendingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHelpBanner, CustomHeightImageView imageset,
      ProgressBar progressBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHelpBanner = cvHelpBanner;
    this.imageset = imageset;
    this.progressBanner = progressBanner;
  }

  /**
   * The implementation decides whether a new width schedules a rebind.
   */
  public abstract void setWidth(@Nullable Integer Width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static RowContentTrendingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentTrendingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the row is not added to it.
    return ViewDataBinding.<RowContentTrendingBannerBinding>inflateInternal(inflater, R.layout.row_content_trending_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentTrendingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentTrendingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a detached row.
    return ViewDataBinding.<RowContentTrendingBannerBinding>inflateInternal(inflater, R.layout.row_content_trending_banner, null, false, component);
  }

  public static RowContentTrendingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentTrendingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind selects this binding type.
    return (RowContentTrendingBannerBinding)bind(component, view, R.layout.row_content_trending_banner);
  }
}
