/*
 * Holds a single non-null ImageView reference for the f_layout_option_page_bottom_view layout and
 * offers static factories that inflate that layout or bind to a view already inflated from it.
 * Every factory passes R.layout.f_layout_option_page_bottom_view to
 * ViewDataBinding.inflateInternal or to bind. Either call returns a concrete subclass that
 * supplies the image through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class FLayoutOptionPageBottomViewBinding extends ViewDataBinding {
  /**
   * A separate class from FLayoutOptionPageBinding, even though its image field has the same name.
   */
  @NonNull
  public final ImageView ivYearBookOptionPages;

  protected FLayoutOptionPageBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivYearBookOptionPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYearBookOptionPages = ivYearBookOptionPages;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static FLayoutOptionPageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLayoutOptionPageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FLayoutOptionPageBottomViewBinding>inflateInternal(inflater, R.layout.f_layout_option_page_bottom_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent; the caller attaches the returned root.
   */
  @NonNull
  public static FLayoutOptionPageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLayoutOptionPageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FLayoutOptionPageBottomViewBinding>inflateInternal(inflater, R.layout.f_layout_option_page_bottom_view, null, false, component);
  }

  /**
   * Binds to an existing view of this layout and casts the result to this type.
   */
  public static FLayoutOptionPageBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FLayoutOptionPageBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FLayoutOptionPageBottomViewBinding)bind(component, view, R.layout.f_layout_option_page_bottom_view);
  }
}
