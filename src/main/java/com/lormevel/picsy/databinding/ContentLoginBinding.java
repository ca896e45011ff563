/*
 * Exposes the views of the content_login layout as public final fields. They include the
 * email/mobile and password text inputs with their TextInputLayouts, the login, forgot-password
 * and sign-up controls, and Facebook and Google sign-in buttons with their FrameLayouts and
 * labels. The subclass finds each view and passes it to the constructor, so every field is set
 * once and never changes. Static inflate and bind overloads resolve R.layout.content_login into
 * the concrete binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ContentLoginBinding extends ViewDataBinding {
  /**
   * The field name keeps the capitalised id from the layout; the subclass fills it from the view
   * registered under R.id.FrameLayout1.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final FrameLayout FrameLayout2;

  /**
   * Typed as the Facebook SDK LoginButton, so its login callbacks are registered directly on this
   * field.
   */
  @NonNull
  public final LoginButton btnFbLogin;

  /**
   * Typed as the Google Play services SignInButton; the fields fb and google are plain TextViews
   * kept separate from these buttons.
   */
  @NonNull
  public final SignInButton btnGoogleLogin;

  @NonNull
  public final ButtonPlus btnLogin;

  /**
   * The layout's root, filled from slot 0 of the mapped array, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLogin;

  @NonNull
  public final TextView fb;

  @NonNull
  public final TextView google;

  /**
   * An app-defined CustomHeightImageView, not a stock ImageView, so callers use its own API.
   */
  @NonNull
  public final CustomHeightImageView imageView;

  @NonNull
  public final TextInputLayout inputLoginEmailMobile;

  @NonNull
  public final TextInputLayout inputLoginPassword;

  @NonNull
  public final LinearLayout llFB;

  @NonNull
  public final LinearLayout llLoginContent;

  /**
   * The layout id is tv_forgot_password; the field takes the camel-cased form, as do tvOr and
   * tvSignUp.
   */
  @NonNull
  public final TextViewPlus tvForgotPassword;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSignUp;

  /**
   * EditTextPlus is an app view type; the text is read from this field, while
   * inputLoginEmailMobile wraps it.
   */
  @NonNull
  public final EditTextPlus txtLoginEmailMobile;

  @NonNull
  public final EditTextPlus txtLoginPassword;

  /**
   * The subclass passes views in exactly this parameter order, which is alphabetical by field
   * name. Adding a view means changing this signature and the subclass call together.
   */
  protected ContentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayout1, FrameLayout FrameLayout2, LoginButton btnFbLogin,
      SignInButton btnGoogleLogin, ButtonPlus btnLogin, LinearLayout contentLogin, TextView fb,
      TextView google, CustomHeightImageView imageView, TextInputLayout inputLoginEmailMobile,
      TextInputLayout inputLoginPassword, LinearLayout llFB, LinearLayout llLoginContent,
      TextViewPlus tvForgotPassword, TextView tvOr, TextView tvSignUp,
      EditTextPlus txtLoginEmailMobile, EditTextPlus txtLoginPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.FrameLayout2 = FrameLayout2;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.contentLogin = contentLogin;
    this.fb = fb;
    this.google = google;
    this.imageView = imageView;
    this.inputLoginEmailMobile = inputLoginEmailMobile;
    this.inputLoginPassword = inputLoginPassword;
    this.llFB = llFB;
    this.llLoginContent = llLoginContent;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOr = tvOr;
    this.tvSignUp = tvSignUp;
    this.txtLoginEmailMobile = txtLoginEmailMobile;
    this.txtLoginPassword = txtLoginPassword;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil holds for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass comes from the layout id, and the return is typed to
    // ContentLoginBinding through the explicit type argument.
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached; the caller must add getRoot to a parent.
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, null, false, component);
  }

  public static ContentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_login, because the binding class is looked up by that layout
    // id before the cast.
    return (ContentLoginBinding)bind(component, view, R.layout.content_login);
  }
}
