/*
 * Holds typed references to the views of the df_add_referral_code layout: a title label, a
 * TextInputLayout with its EditText, a LinearLayout, and skip and okay labels. Instances come only
 * from the static inflate and bind methods, which go through the data binding library. Its
 * subclass DfAddReferralCodeBindingImpl locates the views and passes them to the protected
 * constructor, which stores each one in a final field.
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

public abstract class DfAddReferralCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus lblOkay;

  @NonNull
  public final TextViewPlus lblSkip;

  @NonNull
  public final TextViewPlus lblTitle;

  @NonNull
  public final LinearLayout llEditing;

  /**
   * Filled from slot 2; txtReferralCode comes from slot 3, the next id in the subclass's table.
   */
  @NonNull
  public final TextInputLayout tilReferralCode;

  @NonNull
  public final EditText txtReferralCode;

  /**
   * The subclass supplies views already cast to each field's type, and passes 0 for
   * _localFieldCount because no observable fields are bound.
   */
  protected DfAddReferralCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPlus lblOkay, TextViewPlus lblSkip, TextViewPlus lblTitle, LinearLayout llEditing,
      TextInputLayout tilReferralCode, EditText txtReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblOkay = lblOkay;
    this.lblSkip = lblSkip;
    this.lblTitle = lblTitle;
    this.llEditing = llEditing;
    this.tilReferralCode = tilReferralCode;
    this.txtReferralCode = txtReferralCode;
  }

  @NonNull
  public static DfAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.df_add_referral_code under root, attaching only when attachToRoot is true,
    // and casts the binding to this type.
    return ViewDataBinding.<DfAddReferralCodeBinding>inflateInternal(inflater, R.layout.df_add_referral_code, root, attachToRoot, component);
  }

  @NonNull
  public static DfAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, so the root's layout parameters apply only once the caller
    // adds it to a parent.
    return ViewDataBinding.<DfAddReferralCodeBinding>inflateInternal(inflater, R.layout.df_add_referral_code, null, false, component);
  }

  @NonNull
  public static DfAddReferralCodeBinding bind(@NonNull View view) {
    // Binds an already inflated df_add_referral_code view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddReferralCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view was inflated from
    // df_add_referral_code.
    return (DfAddReferralCodeBinding)bind(component, view, R.layout.df_add_referral_code);
  }
}
