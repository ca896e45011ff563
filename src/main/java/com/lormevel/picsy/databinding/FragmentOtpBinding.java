/*
 * Exposes the eight views of the fragment_otp layout as final, non-null fields: a continue button,
 * a container, one digit field and five text views. No data variable is declared, so the class
 * only gives access to views. Instances come from the inflate overloads, which inflate the layout,
 * or from bind, which wraps an already inflated view. Each overload ends in the library's
 * inflateInternal or bind with the fragment_otp id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.fragment_otp.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOtpContinue;

  @NonNull
  public final LinearLayout llOtpFragment;

  @NonNull
  public final EditText otpDigitOne;

  @NonNull
  public final TextView tvEnterOtpManually;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvNewOtpHint;

  @NonNull
  public final TextView tvShowTimer;

  @NonNull
  public final TextView tvShowTimerMsg;

  /**
   * The view arguments arrive in the order the subclass reads slots 1 to 8 of its bindings array.
   * Swapping two arguments of the same type, such as the TextViews, would still compile but attach
   * fields to the wrong views.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOtpContinue, LinearLayout llOtpFragment, EditText otpDigitOne, TextView tvEnterOtpManually, TextView tvHeadline, TextView tvNewOtpHint, TextView tvShowTimer, TextView tvShowTimerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtpContinue = btnOtpContinue;
    this.llOtpFragment = llOtpFragment;
    this.otpDigitOne = otpDigitOne;
    this.tvEnterOtpManually = tvEnterOtpManually;
    this.tvHeadline = tvHeadline;
    this.tvNewOtpHint = tvNewOtpHint;
    this.tvShowTimer = tvShowTimer;
    this.tvShowTimerMsg = tvShowTimerMsg;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet part of any
    // view tree.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the cast assumes view
    // was inflated from fragment_otp.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
