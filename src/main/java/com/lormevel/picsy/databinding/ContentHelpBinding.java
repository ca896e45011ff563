/*
 * Exposes the four views of the content_help layout as final fields and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each inflate and bind
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload. That overload calls into ViewDataBinding with the
 * content_help layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class ContentHelpBinding extends ViewDataBinding {
  @NonNull
    public final FrameLayout flHelp;
  @NonNull
    public final ImageView ivHelpBG;
  @NonNull
    public final ImageView ivHelpImage;
  @NonNull
    public final ProgressBar progressHelp;
  /**
   * This constructor is used by data-binding only.
   */
  protected ContentHelpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull FrameLayout flHelp
    , @NonNull ImageView ivHelpBG
    , @NonNull ImageView ivHelpImage
    , @NonNull ProgressBar progressHelp
  ) {
    // localFieldCount tells the base class how many observed fields the subclass tracks;
    // subclasses pass their own count.
    super(bindingComponent, root, localFieldCount);
    this.flHelp = flHelp;
    this.ivHelpBG = ivHelpBG;
    this.ivHelpImage = ivHelpImage;
    this.progressHelp = progressHelp;
  }
  // static methods
  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_help through the binding machinery, so the object returned
    // is the concrete binding created for that layout. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentHelpBinding>inflateInternal(inflater, com.lormevel.picsy.R.layout.content_help, root, attachToRoot, component);
  }
  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ContentHelpBinding>inflateInternal(inflater, com.lormevel.picsy.R.layout.content_help, null, false, component);
  }
  @NonNull
  public static ContentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a content_help layout, because bind looks up or
    // creates the binding for that layout id.
    return (ContentHelpBinding)bind(component, view, com.lormevel.picsy.R.layout.content_help);
  }
}
