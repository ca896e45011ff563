/*
 * Holds typed references to the views of the df_add_verified_code layout: a title label, a
 * TextInputLayout wrapping an EditText, a LinearLayout, and cancel and okay labels. It uses the
 * same field names for the input as DfAddReferralCodeBinding. The static inflate and bind methods
 * go through the data binding library. DfAddVerifiedCodeBindingImpl then locates the views and
 * passes them to the protected constructor, which stores each one in a final field.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class DfAddVerifiedCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus lblCancel;

  @NonNull
  public final TextViewPlus lblOkay;

  @NonNull
  public final TextViewPlus lblTitle;

  @NonNull
  public final LinearLayout llEditing;

  /**
   * Shares the tilReferralCode id with the referral-code layout; here it is filled from slot 2,
   * with txtReferralCode from slot 3.
   */
  @NonNull
  public final TextInputLayout tilReferralCode;

  @NonNull
  public final EditText txtReferralCode;

  /**
   * Only the subclass calls this, with views already cast; it passes 0 for _localFieldCount
   * because no observable fields are bound.
   */
  protected DfAddVerifiedCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPlus lblCancel, TextViewPlus lblOkay, TextViewPlus lblTitle, LinearLayout llEditing,
      TextInputLayout tilReferralCode, EditText txtReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCancel = lblCancel;
    this.lblOkay = lblOkay;
    this.lblTitle = lblTitle;
    this.llEditing = llEditing;
    this.tilReferralCode = tilReferralCode;
    this.txtReferralCode = txtReferralCode;
  }

  @NonNull
  public static DfAddVerifiedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddVerifiedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.df_add_verified_code, attaching to root only when attachToRoot is true,
    // and casts the binding to this type.
    return ViewDataBinding.<DfAddVerifiedCodeBinding>inflateInternal(inflater, R.layout.df_add_verified_code, root, attachToRoot, component);
  }

  @NonNull
  public static DfAddVerifiedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddVerifiedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached hierarchy whose root layout parameters
    // apply only once it is added to a parent.
    return ViewDataBinding.<DfAddVerifiedCodeBinding>inflateInternal(inflater, R.layout.df_add_verified_code, null, false, component);
  }

  @NonNull
  public static DfAddVerifiedCodeBinding bind(@NonNull View view) {
    // Binds an already inflated df_add_verified_code view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddVerifiedCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view was inflated from
    // df_add_verified_code.
    return (DfAddVerifiedCodeBinding)bind(component, view, R.layout.df_add_verified_code);
  }
}
