/*
 * Declares the typed fields and static entry points for the terms-of-use layout, which holds a
 * ToolBarPlus and an included content_term_of_use binding and declares no variables. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their twins. The twins resolve
 * the concrete binding from R.layout.activity_terms_of_use through ViewDataBinding.inflateInternal
 * or bind.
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
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {
  /**
   * The included layout's views are reached through this nested binding, not as direct fields.
   */
  @NonNull
  public final ContentTermOfUseBinding contentTermOfUse;

  @NonNull
  public final ToolBarPlus toolbar;

  protected ActivityTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentTermOfUseBinding contentTermOfUse, ToolBarPlus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTermOfUse = contentTermOfUse;
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.contentTermOfUse);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built.
    return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @NonNull
  @Deprecated
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, without parent layout params.
    return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, null, false, component);
  }

  public static ActivityTermsOfUseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_terms_of_use layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @Deprecated
  public static ActivityTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because lookup is by this layout id.
    return (ActivityTermsOfUseBinding)bind(component, view, R.layout.activity_terms_of_use);
  }
}
