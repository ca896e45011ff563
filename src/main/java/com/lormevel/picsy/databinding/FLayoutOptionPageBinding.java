/*
 * Holds typed references to the three views of the f_layout_option_page layout (an image, a
 * progress bar and the root RelativeLayout) and provides static factories that inflate that layout
 * or attach to a view already inflated from it. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.f_layout_option_page. That produces the
 * concrete subclass, which supplies the views through the protected constructor. Overloads without
 * a component use the default from DataBindingUtil.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class FLayoutOptionPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYearBookOptionPages;

  @NonNull
  public final ProgressBar prgYearBookOptionLoading;

  @NonNull
  public final RelativeLayout rlLayoutOption;

  protected FLayoutOptionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYearBookOptionPages, ProgressBar prgYearBookOptionLoading,
      RelativeLayout rlLayoutOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYearBookOptionPages = ivYearBookOptionPages;
    this.prgYearBookOptionLoading = prgYearBookOptionLoading;
    this.rlLayoutOption = rlLayoutOption;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FLayoutOptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLayoutOptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FLayoutOptionPageBinding>inflateInternal(inflater, R.layout.f_layout_option_page, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no parent layout parameters apply until the caller attaches
   * the view.
   */
  @NonNull
  public static FLayoutOptionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLayoutOptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FLayoutOptionPageBinding>inflateInternal(inflater, R.layout.f_layout_option_page, null, false, component);
  }

  /**
   * Binds to an existing f_layout_option_page view and casts the result to this type.
   */
  public static FLayoutOptionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FLayoutOptionPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FLayoutOptionPageBinding)bind(component, view, R.layout.f_layout_option_page);
  }
}
