/*
 * Abstract binding type for the rv_color layout, exposing a FrameLayout and a CardView by id and
 * one bindable Colour named background. The subclass supplies the views through the protected
 * constructor and implements setBackground. getBackground returns the last stored value, which is
 * null before any set. Static inflate and bind methods pass the rv_color layout id to
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.Colour;

/**
 * Binding for R.layout.rv_color.
 */
public abstract class RvColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectedView;

  @NonNull
  public final CardView ivColor;

  @Bindable
  protected Colour mBackground;

  /**
   * The subclass takes these two views from slots 1 and 2 of its bindings array, in this order.
   */
  protected RvColorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSelectedView, CardView ivColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectedView = flSelectedView;
    this.ivColor = ivColor;
  }

  /**
   * The implementation assigns the value to mBackground.
   */
  public abstract void setBackground(@Nullable Colour background);

  @Nullable
  public Colour getBackground() {
    return mBackground;
  }

  @NonNull
  public static RvColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RvColorBinding>inflateInternal(inflater, R.layout.rv_color, root, attachToRoot, component);
  }

  @NonNull
  public static RvColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<RvColorBinding>inflateInternal(inflater, R.layout.rv_color, null, false, component);
  }

  @NonNull
  public static RvColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from rv_color, since the lookup is keyed by that layout
    // id.
    return (RvColorBinding)bind(component, view, R.layout.rv_color);
  }
}
