/*
 * Gives typed access to the views of the registration fragment layout and builds instances of
 * itself, either by inflating R.layout.fragment_registration or by binding to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take one, and those do the work through the inherited inflateInternal
 * and bind. Every view field is final and is filled once by the protected constructor, which a
 * concrete subclass calls after finding the views. No bindable variables are declared, so
 * instances only expose views.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.phoneValidation.PhoneEmailInputLayoutRegistration;
import com.lormevel.picsy.view.views.AutofitTextView;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPlus btnContinue;

  @NonNull
  public final PhoneEmailInputLayoutRegistration inputEmailMobile;

  @NonNull
  public final TextViewPlus lblHeadline;

  @NonNull
  public final AutofitTextView lblHeadline1;

  @NonNull
  public final TextViewPlus lblHint;

  @NonNull
  public final TextViewPlus lblMessage;

  @NonNull
  public final TextViewPlus lblNote;

  @NonNull
  public final TextViewPlus lblTerms;

  @NonNull
  public final LinearLayout llRegistrationFragment;

  @NonNull
  public final LinearLayout viewPagerLayout;

  /**
   * The first three arguments go straight to ViewDataBinding. Each view argument is assigned to
   * the field of the same name, so swapping two same-typed views, such as two TextViewPlus labels,
   * would still compile but would point a field at the wrong view.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnContinue, PhoneEmailInputLayoutRegistration inputEmailMobile,
      TextViewPlus lblHeadline, AutofitTextView lblHeadline1, TextViewPlus lblHint,
      TextViewPlus lblMessage, TextViewPlus lblNote, TextViewPlus lblTerms,
      LinearLayout llRegistrationFragment, LinearLayout viewPagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.inputEmailMobile = inputEmailMobile;
    this.lblHeadline = lblHeadline;
    this.lblHeadline1 = lblHeadline1;
    this.lblHint = lblHint;
    this.lblMessage = lblMessage;
    this.lblNote = lblNote;
    this.lblTerms = lblTerms;
    this.llRegistrationFragment = llRegistrationFragment;
    this.viewPagerLayout = viewPagerLayout;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view of the layout gets no parent-derived layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the inherited bind pick the binding class for the view, and the cast
    // relies on that class being this type.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
