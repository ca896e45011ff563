/*
 * Holds the two nested bindings of the a_fixing_order layout, an app bar and a content section,
 * along with the static entry points that create or attach it. inflate builds a new tree from the
 * layout, and bind wraps one that already exists. The overloads without a component use
 * DataBindingUtil's default.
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

public abstract class AFixingOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final ContentAfixingOrderBinding contentFixingOrder;

  /**
   * Each nested binding is assigned before it is passed to setContainedBinding, so that call sees
   * the field it links.
   */
  protected AFixingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBarLayout, ContentAfixingOrderBinding contentFixingOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    setContainedBinding(this.appBarLayout);
    this.contentFixingOrder = contentFixingOrder;
    setContainedBinding(this.contentFixingOrder);
  }

  @NonNull
  public static AFixingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFixingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields an unattached tree.
    return ViewDataBinding.<AFixingOrderBinding>inflateInternal(inflater, R.layout.a_fixing_order, null, false, component);
  }

  @NonNull
  public static AFixingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFixingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AFixingOrderBinding>inflateInternal(inflater, R.layout.a_fixing_order, root, attachToRoot, component);
  }

  public static AFixingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFixingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the ViewDataBinding lookup returning this type for a_fixing_order.
    return (AFixingOrderBinding)bind(component, view, R.layout.a_fixing_order);
  }
}
