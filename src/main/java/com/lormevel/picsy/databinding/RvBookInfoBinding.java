/*
 * Declares the typed handle for the rv_book_info layout, exposing one TextView assigned by the
 * protected constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call ViewDataBinding with
 * the layout id and return this type.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_book_info.
 */
public abstract class RvBookInfoBinding extends ViewDataBinding {
  /**
   * The field is final and non-null, so callers can set its text directly once a binding exists.
   */
  @NonNull
  public final TextView lblBookInfo;

  /**
   * A subclass must pass the located TextView. _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected RvBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblBookInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblBookInfo = lblBookInfo;
  }

  @NonNull
  public static RvBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<RvBookInfoBinding>inflateInternal(inflater, R.layout.rv_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static RvBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<RvBookInfoBinding>inflateInternal(inflater, R.layout.rv_book_info, null, false, component);
  }

  @NonNull
  public static RvBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBookInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from rv_book_info.
    return (RvBookInfoBinding)bind(component, view, R.layout.rv_book_info);
  }
}
