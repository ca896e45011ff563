/*
 * Declares the help banner row's ImageView, ConstraintLayout container and ProgressBar as final
 * fields. It also declares two bindable variables, a Float ratio and an Integer width. The setters
 * are abstract and left to the subclass, and the getters return the stored values. The static
 * inflate and bind overloads create the binding from row_content_help_banner or attach it to an
 * existing view, with a given or the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class RowContentHelpBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageset;

  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final ProgressBar progressBanner;

  /**
   * Boxed, so it stays null until a ratio is set.
   */
  @Bindable
  protected Float mRatio;

  /**
   * Boxed and nullable. A consumer that unboxes it must handle the null case before setWidth is
   * called.
   */
  @Bindable
  protected Integer mWidth;

  /**
   * The views are kept as passed. Their order fixes the argument order for the subclass
   * constructor.
   */
  protected RowContentHelpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageset, ConstraintLayout llCon, ProgressBar progressBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageset = imageset;
    this.llCon = llCon;
    this.progressBanner = progressBanner;
  }

  /**
   * Whether setting the ratio triggers a rebind is up to the implementation.
   */
  public abstract void setRatio(@Nullable Float Ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  /**
   * An implementation is expected to store the width and decide whether to schedule a rebind.
   */
  public abstract void setWidth(@Nullable Integer Width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static RowContentHelpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentHelpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the row is not added to it.
    return ViewDataBinding.<RowContentHelpBannerBinding>inflateInternal(inflater, R.layout.row_content_help_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentHelpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentHelpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a detached row.
    return ViewDataBinding.<RowContentHelpBannerBinding>inflateInternal(inflater, R.layout.row_content_help_banner, null, false, component);
  }

  public static RowContentHelpBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentHelpBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind selects this binding type.
    return (RowContentHelpBannerBinding)bind(component, view, R.layout.row_content_help_banner);
  }
}
