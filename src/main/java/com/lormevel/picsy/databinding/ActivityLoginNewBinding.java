/*
 * Declares the binding for R.layout.activity_login_new, a flat layout whose constructor stores 23
 * views as public final fields. They include input layouts and a password EditText, social sign-in
 * buttons, text links, a checkbox, images and the containers around them. With no included
 * layouts, nothing is registered through setContainedBinding, so the binding only hands out view
 * references. Static inflate and bind overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(). They delegate to the component-taking versions built on
 * ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.phoneValidation.PhoneEmailInputLayout;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final FrameLayout FrameLayout2;

  /**
   * Typed as the Facebook SDK's LoginButton rather than a generic view, so its own API is
   * available without a cast.
   */
  @NonNull
  public final LoginButton btnFbLogin;

  /**
   * Likewise typed as the Google Play services SignInButton.
   */
  @NonNull
  public final SignInButton btnGoogleLogin;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbReferalReg;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final TextView fb;

  @NonNull
  public final FrameLayout framePassword;

  @NonNull
  public final TextView google;

  /**
   * Typed as the app's PhoneEmailInputLayout rather than a generic layout, so its own methods are
   * reachable directly.
   */
  @NonNull
  public final PhoneEmailInputLayout inputLoginEmailMobile;

  @NonNull
  public final TextInputLayout inputLoginPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivbanner;

  @NonNull
  public final LinearLayout llFB;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNoAccountMsg;

  @NonNull
  public final TextViewPlus tvOr;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final EditText txtLoginPassword;

  /**
   * Many parameters share a type (six TextViews, three FrameLayouts, two each of ImageView,
   * LinearLayout and ConstraintLayout). A reordered argument list would therefore still compile
   * while assigning views to the wrong fields.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayout1, FrameLayout FrameLayout2, LoginButton btnFbLogin,
      SignInButton btnGoogleLogin, TextView btnLogin, CheckBox cbReferalReg,
      ConstraintLayout clLogin, ConstraintLayout conTop, TextView fb, FrameLayout framePassword,
      TextView google, PhoneEmailInputLayout inputLoginEmailMobile,
      TextInputLayout inputLoginPassword, ImageView ivBack, ImageView ivbanner, LinearLayout llFB,
      LinearLayout llSignUp, ScrollView scrollView, TextView tvForgotPassword,
      TextView tvNoAccountMsg, TextViewPlus tvOr, TextView tvSignUp, EditText txtLoginPassword) {
    // _localFieldCount sets how many observable slots the base class reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.FrameLayout2 = FrameLayout2;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.cbReferalReg = cbReferalReg;
    this.clLogin = clLogin;
    this.conTop = conTop;
    this.fb = fb;
    this.framePassword = framePassword;
    this.google = google;
    this.inputLoginEmailMobile = inputLoginEmailMobile;
    this.inputLoginPassword = inputLoginPassword;
    this.ivBack = ivBack;
    this.ivbanner = ivbanner;
    this.llFB = llFB;
    this.llSignUp = llSignUp;
    this.scrollView = scrollView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNoAccountMsg = tvNoAccountMsg;
    this.tvOr = tvOr;
    this.tvSignUp = tvSignUp;
    this.txtLoginPassword = txtLoginPassword;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params from the XML root are not resolved against any container.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes its tree came from activity_login_new.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
