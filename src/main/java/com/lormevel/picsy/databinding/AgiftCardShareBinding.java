/*
 * Gives typed access to the agift_card_share layout, which exposes no views through fields and
 * holds no variables, so only the root view is reachable through getRoot. The static inflate and
 * bind overloads without a component fetch DataBindingUtil's default component. They delegate to
 * deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.agift_card_share.
 */
public abstract class AgiftCardShareBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, and the local field count is forwarded to the base class.
   */
  protected AgiftCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AgiftCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgiftCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgiftCardShareBinding>inflateInternal(inflater, R.layout.agift_card_share, root, attachToRoot, component);
  }

  @NonNull
  public static AgiftCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgiftCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<AgiftCardShareBinding>inflateInternal(inflater, R.layout.agift_card_share, null, false, component);
  }

  @NonNull
  public static AgiftCardShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgiftCardShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an agift_card_share layout, and the looked-up binding is cast to
    // this type.
    return (AgiftCardShareBinding)bind(component, view, R.layout.agift_card_share);
  }
}
