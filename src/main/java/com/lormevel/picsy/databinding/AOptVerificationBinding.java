/*
 * Declares the typed view fields for the a_opt_verification layout and the static inflate and bind
 * factories. The fields include an included app bar binding and six EditText fields, opt1 to opt6.
 * The constructor stores each view in its field. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.a_opt_verification, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class AOptVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ImageView ivotp;

  @NonNull
  public final LinearLayout llMainEnterOtp;

  @NonNull
  public final LinearLayout llResendOTP;

  @NonNull
  public final LinearLayout main;

  /**
   * opt1 to opt6 are separate EditText views, stored in the same order the constructor's
   * parameters list them.
   */
  @NonNull
  public final EditText opt1;

  @NonNull
  public final EditText opt2;

  @NonNull
  public final EditText opt3;

  @NonNull
  public final EditText opt4;

  @NonNull
  public final EditText opt5;

  @NonNull
  public final EditText opt6;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvOTPDesc;

  @NonNull
  public final TextView tvResentOtp;

  @NonNull
  public final TextView tvSec;

  /**
   * Only appBar is a binding of an included layout, so it alone is registered with
   * setContainedBinding to forward its changes to this binding.
   */
  protected AOptVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, ImageView ivotp, LinearLayout llMainEnterOtp, LinearLayout llResendOTP,
      LinearLayout main, EditText opt1, EditText opt2, EditText opt3, EditText opt4, EditText opt5,
      EditText opt6, ScrollView scrollView, TextView tvEnterOtp, TextView tvOTPDesc,
      TextView tvResentOtp, TextView tvSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    setContainedBinding(this.appBar);
    this.ivotp = ivotp;
    this.llMainEnterOtp = llMainEnterOtp;
    this.llResendOTP = llResendOTP;
    this.main = main;
    this.opt1 = opt1;
    this.opt2 = opt2;
    this.opt3 = opt3;
    this.opt4 = opt4;
    this.opt5 = opt5;
    this.opt6 = opt6;
    this.scrollView = scrollView;
    this.tvEnterOtp = tvEnterOtp;
    this.tvOTPDesc = tvOTPDesc;
    this.tvResentOtp = tvResentOtp;
    this.tvSec = tvSec;
  }

  @NonNull
  public static AOptVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOptVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is left detached;
    // root may also be null.
    return ViewDataBinding.<AOptVerificationBinding>inflateInternal(inflater, R.layout.a_opt_verification, root, attachToRoot, component);
  }

  @NonNull
  public static AOptVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOptVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AOptVerificationBinding>inflateInternal(inflater, R.layout.a_opt_verification, null, false, component);
  }

  public static AOptVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AOptVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AOptVerificationBinding)bind(component, view, R.layout.a_opt_verification);
  }
}
