/*
 * Declares the typed fields and the static entry points for the splash screen layout, which has
 * two ImageViews and no variables. Each inflate or bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its twin. The twin hands
 * R.layout.activity_spalsh_screen to ViewDataBinding.inflateInternal or bind, which return the
 * concrete binding for that layout id.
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

public abstract class ActivitySpalshScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView rlSplashscreen;

  /**
   * _localFieldCount is the number of observed fields. The concrete subclass passes 0 because
   * nothing in this layout is observed.
   */
  protected ActivitySpalshScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView rlSplashscreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlSplashscreen = rlSplashscreen;
  }

  @NonNull
  public static ActivitySpalshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @NonNull
  @Deprecated
  public static ActivitySpalshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding implementation is created.
    return ViewDataBinding.<ActivitySpalshScreenBinding>inflateInternal(inflater, R.layout.activity_spalsh_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpalshScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @NonNull
  @Deprecated
  public static ActivitySpalshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view is inflated detached, without parent layout
    // params.
    return ViewDataBinding.<ActivitySpalshScreenBinding>inflateInternal(inflater, R.layout.activity_spalsh_screen, null, false, component);
  }

  public static ActivitySpalshScreenBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_spalsh_screen layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @Deprecated
  public static ActivitySpalshScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout id.
    return (ActivitySpalshScreenBinding)bind(component, view, R.layout.activity_spalsh_screen);
  }
}
