/*
 * Holds typed references to all thirty-two views of the change-password layout and offers static
 * factories that inflate that layout or bind to a view that already exists. The overloads without
 * a component call the deprecated ones with DataBindingUtil's default component. A concrete
 * subclass passes the views to the protected constructor in the order declared here. Several
 * fields use the app's own EditTextPlus, ButtonPlus, TextViewPlus, AutofitTextView and
 * PhoneInputLayout classes, so the subclass's casts need the layout to declare those exact
 * classes.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.phoneValidation.PhoneInputLayout;
import com.lormevel.picsy.view.views.AutofitTextView;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Every view field is final and set once in the constructor, so one binding always points at the
 * same views for its whole life.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPlus btnConfirmPassword;

  @NonNull
  public final CheckBox cbReferalReg;

  @NonNull
  public final TextInputLayout inputConfirmedPassword;

  @NonNull
  public final TextInputLayout inputEmailOnly;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputMobileEmail;

  @NonNull
  public final TextInputLayout inputNewPassword;

  @NonNull
  public final TextViewPlus lblExtraFiledTitle;

  @NonNull
  public final TextViewPlus lblHintSetPassword;

  @NonNull
  public final TextView lblSignUpMessage;

  @NonNull
  public final TextView lblSignUpTimer;

  /**
   * The subclass fills this from slot 0 of its bindings array, the layout's root view.
   */
  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llExtraField;

  @NonNull
  public final LinearLayout llGender;

  /**
   * This is declared as a ConstraintLayout, unlike llChangePassword, llExtraField, llGender and
   * llTimerView, which are LinearLayouts. Code that uses it must expect this type.
   */
  @NonNull
  public final ConstraintLayout llTimer;

  @NonNull
  public final LinearLayout llTimerView;

  /**
   * The type comes from the app's phoneValidation package, not from the platform or Material
   * widgets.
   */
  @NonNull
  public final PhoneInputLayout phoneInputLayout;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * A Spinner, so its choices come from whatever adapter the caller sets. Nothing in this binding
   * fills it.
   */
  @NonNull
  public final Spinner spnExtraData;

  @NonNull
  public final AutofitTextView tvPasswordHint;

  @NonNull
  public final TextViewPlus tvTitleGender;

  @NonNull
  public final EditTextPlus txtConfirmPassword;

  @NonNull
  public final EditTextPlus txtEmail;

  @NonNull
  public final EditTextPlus txtFirstName;

  @NonNull
  public final EditTextPlus txtLastName;

  @NonNull
  public final EditTextPlus txtMobileEmail;

  @NonNull
  public final EditTextPlus txtNewPassword;

  @NonNull
  public final LinearLayout viewPagerLayout;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass passes its
   * array slots in exactly this order. Adding or renaming a view therefore changes both places.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnConfirmPassword, CheckBox cbReferalReg, TextInputLayout inputConfirmedPassword,
      TextInputLayout inputEmailOnly, TextInputLayout inputFirstName, TextInputLayout inputLastName,
      TextInputLayout inputMobileEmail, TextInputLayout inputNewPassword,
      TextViewPlus lblExtraFiledTitle, TextViewPlus lblHintSetPassword, TextView lblSignUpMessage,
      TextView lblSignUpTimer, LinearLayout llChangePassword, LinearLayout llExtraField,
      LinearLayout llGender, ConstraintLayout llTimer, LinearLayout llTimerView,
      PhoneInputLayout phoneInputLayout, RadioButton rbFemale, RadioButton rbMale,
      RadioButton rbOther, RadioGroup rgGender, Spinner spnExtraData,
      AutofitTextView tvPasswordHint, TextViewPlus tvTitleGender, EditTextPlus txtConfirmPassword,
      EditTextPlus txtEmail, EditTextPlus txtFirstName, EditTextPlus txtLastName,
      EditTextPlus txtMobileEmail, EditTextPlus txtNewPassword, LinearLayout viewPagerLayout) {
    // The subclass passes 0 here, because no fields of this layout are observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument unchanged, with no null check, even though the fields
    // are marked @NonNull.
    this.btnConfirmPassword = btnConfirmPassword;
    this.cbReferalReg = cbReferalReg;
    this.inputConfirmedPassword = inputConfirmedPassword;
    this.inputEmailOnly = inputEmailOnly;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputMobileEmail = inputMobileEmail;
    this.inputNewPassword = inputNewPassword;
    this.lblExtraFiledTitle = lblExtraFiledTitle;
    this.lblHintSetPassword = lblHintSetPassword;
    this.lblSignUpMessage = lblSignUpMessage;
    this.lblSignUpTimer = lblSignUpTimer;
    this.llChangePassword = llChangePassword;
    this.llExtraField = llExtraField;
    this.llGender = llGender;
    this.llTimer = llTimer;
    this.llTimerView = llTimerView;
    this.phoneInputLayout = phoneInputLayout;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.spnExtraData = spnExtraData;
    this.tvPasswordHint = tvPasswordHint;
    this.tvTitleGender = tvTitleGender;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtMobileEmail = txtMobileEmail;
    this.txtNewPassword = txtNewPassword;
    this.viewPagerLayout = viewPagerLayout;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_password and returns the binding built for
    // it.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // bind attaches to a view that is already inflated instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_password. A view from another
    // layout gets a different binding type or none.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
