/*
 * Holds typed references to the rv_product_dynamic_option layout's RecyclerView and its TextView,
 * and offers static inflate and bind factories. Each factory without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload. That overload hands
 * R.layout.rv_product_dynamic_option to ViewDataBinding.inflateInternal or to the base bind. No
 * bindable variable is declared, so the caller configures the RecyclerView directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_product_dynamic_option.
 */
public abstract class RvProductDynamicOptionBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once from the bindings array the subclass builds by
   * view id.
   */
  @NonNull
  public final RecyclerView rvOptionList;

  @NonNull
  public final TextView tvPaperFinish;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the views in this parameter order.
   */
  protected RvProductDynamicOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOptionList, TextView tvPaperFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptionList = rvOptionList;
    this.tvPaperFinish = tvPaperFinish;
  }

  @NonNull
  public static RvProductDynamicOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component provides any global binding adapters for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductDynamicOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only contributes layout parameters and the view stays
    // detached.
    return ViewDataBinding.<RvProductDynamicOptionBinding>inflateInternal(inflater, R.layout.rv_product_dynamic_option, root, attachToRoot, component);
  }

  @NonNull
  public static RvProductDynamicOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductDynamicOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters come only from the layout file until the caller
    // adds it to a container.
    return ViewDataBinding.<RvProductDynamicOptionBinding>inflateInternal(inflater, R.layout.rv_product_dynamic_option, null, false, component);
  }

  @NonNull
  public static RvProductDynamicOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductDynamicOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of rv_product_dynamic_option, because the base bind picks the binding
    // class by that layout id.
    return (RvProductDynamicOptionBinding)bind(component, view, R.layout.rv_product_dynamic_option);
  }
}
