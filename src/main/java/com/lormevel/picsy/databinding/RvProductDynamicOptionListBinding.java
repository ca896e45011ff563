/*
 * Holds typed references to the four views of the rv_product_dynamic_option_list layout: a
 * ConstraintLayout, a FrameLayout and two ImageViews. It also offers static inflate and bind
 * factories. Each factory without a component argument uses DataBindingUtil's default component
 * and delegates to a deprecated overload, which passes R.layout.rv_product_dynamic_option_list to
 * ViewDataBinding.inflateInternal or to the base bind. No bindable variable is declared.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_product_dynamic_option_list.
 */
public abstract class RvProductDynamicOptionListBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor, from views the subclass casts
   * out of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clAttribute;

  @NonNull
  public final FrameLayout flGlossy;

  @NonNull
  public final ImageView ivGlossySelector;

  /**
   * Declared as an ImageView, so it is used as an image rather than as a checkable button.
   */
  @NonNull
  public final ImageView rbGlossy;

  /**
   * The parameter order must match the slot order the subclass uses. A mismatch would pass a view
   * of the wrong type.
   */
  protected RvProductDynamicOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAttribute, FrameLayout flGlossy, ImageView ivGlossySelector, ImageView rbGlossy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttribute = clAttribute;
    this.flGlossy = flGlossy;
    this.ivGlossySelector = ivGlossySelector;
    this.rbGlossy = rbGlossy;
  }

  @NonNull
  public static RvProductDynamicOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component carries any global binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductDynamicOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. That is the usual choice
    // inside a RecyclerView adapter, which attaches item views itself.
    return ViewDataBinding.<RvProductDynamicOptionListBinding>inflateInternal(inflater, R.layout.rv_product_dynamic_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvProductDynamicOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductDynamicOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<RvProductDynamicOptionListBinding>inflateInternal(inflater, R.layout.rv_product_dynamic_option_list, null, false, component);
  }

  @NonNull
  public static RvProductDynamicOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductDynamicOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches view against rv_product_dynamic_option_list by layout id before this
    // cast.
    return (RvProductDynamicOptionListBinding)bind(component, view, R.layout.rv_product_dynamic_option_list);
  }
}
