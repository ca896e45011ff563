/*
 * Abstract binding type for the rv_container layout, exposing one FrameLayout by id and no
 * variables. The subclass supplies that view through the protected constructor. Static inflate
 * overloads pass the rv_container layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_container.
 */
public abstract class RvContainerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; it is the FrameLayout whose id is rvContainer.
   */
  @NonNull
  public final FrameLayout rvContainer;

  protected RvContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static RvContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RvContainerBinding>inflateInternal(inflater, R.layout.rv_container, root, attachToRoot, component);
  }

  @NonNull
  public static RvContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<RvContainerBinding>inflateInternal(inflater, R.layout.rv_container, null, false, component);
  }

  @NonNull
  public static RvContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from rv_container, since the lookup is keyed by that
    // layout id.
    return (RvContainerBinding)bind(component, view, R.layout.rv_container);
  }
}
