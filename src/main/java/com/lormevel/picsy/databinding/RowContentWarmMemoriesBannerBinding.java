/*
 * Typed view holder for the row_content_warm_memories_banner layout. It exposes the banner's card,
 * image and progress bar as final fields and carries one nullable Integer width variable. The
 * static inflate overloads create the view tree from that layout, and the bind overloads wrap a
 * view already inflated from it. Both hand the work to ViewDataBinding, which builds a
 * RowContentWarmMemoriesBannerBindingImpl. The width is only stored here; the subclass's setWidth
 * and its later binding pass apply it to the card.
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

public abstract class RowContentWarmMemoriesBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHelpBanner;

  @NonNull
  public final CustomHeightImageView imageset;

  @NonNull
  public final ProgressBar progressBanner;

  /**
   * Holds the last width passed to setWidth and is null before the first call. getWidth returns it
   * unchanged, with no unboxing or default.
   */
  @Bindable
  protected Integer mWidth;

  protected RowContentWarmMemoriesBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHelpBanner, CustomHeightImageView imageset,
      ProgressBar progressBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHelpBanner = cvHelpBanner;
    this.imageset = imageset;
    this.progressBanner = progressBanner;
  }

  /**
   * Abstract here; the subclass stores the value, marks it dirty and schedules the rebind that
   * resizes cvHelpBanner.
   */
  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static RowContentWarmMemoriesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentWarmMemoriesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params can be resolved
    // against that parent without adding the view as a child.
    return ViewDataBinding.<RowContentWarmMemoriesBannerBinding>inflateInternal(inflater, R.layout.row_content_warm_memories_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentWarmMemoriesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentWarmMemoriesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without a parent's layout params and is
    // returned detached.
    return ViewDataBinding.<RowContentWarmMemoriesBannerBinding>inflateInternal(inflater, R.layout.row_content_warm_memories_banner, null, false, component);
  }

  public static RowContentWarmMemoriesBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentWarmMemoriesBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowContentWarmMemoriesBannerBinding)bind(component, view, R.layout.row_content_warm_memories_banner);
  }
}
