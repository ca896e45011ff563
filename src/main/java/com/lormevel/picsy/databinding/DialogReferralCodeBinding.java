/*
 * Offers the static inflate and bind entry points for R.layout.dialog_referral_code but exposes no
 * view fields, so callers reach the views only through the root. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads that
 * call ViewDataBinding.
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
 * Binding for R.layout.dialog_referral_code.
 */
public abstract class DialogReferralCodeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this layout exposes no named views.
   */
  protected DialogReferralCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_referral_code into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogReferralCodeBinding>inflateInternal(inflater, R.layout.dialog_referral_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view tree comes back detached.
    return ViewDataBinding.<DialogReferralCodeBinding>inflateInternal(inflater, R.layout.dialog_referral_code, null, false, component);
  }

  @NonNull
  public static DialogReferralCodeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferralCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_referral_code.
    return (DialogReferralCodeBinding)bind(component, view, R.layout.dialog_referral_code);
  }
}
