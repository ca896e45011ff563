/*
 * Defines the binding type for the account screen. It exposes each tagged view, and the included
 * app bar's own binding, as final public fields. It also holds the two bindable variables, whose
 * setters a subclass supplies. Every static inflate and bind entry point resolves to
 * R.layout.activity_my_account. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a plain view. Its bindings are driven
   * through this parent.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivChildProfile;

  @NonNull
  public final ImageView ivNextIcon;

  @NonNull
  public final TextViewPlus lblChildProfile;

  @NonNull
  public final TextViewPlus lblFAQ;

  @NonNull
  public final LinearLayout llAlertSetting;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChildProfile;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llParentProfile;

  @NonNull
  public final LinearLayout llSyncOver;

  @NonNull
  public final View statusLineViewHorizontal;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final Switch switchSync;

  @NonNull
  public final TextViewPlus tvMyProfile;

  @NonNull
  public final TextViewPlus tvNotification;

  @NonNull
  public final TextViewPlus tvSyncOption;

  /**
   * Set through setPrefmanager or setVariable. It stays null until one of them is called.
   */
  @Bindable
  protected PrefManager mPrefmanager;

  /**
   * A boxed Boolean, so null is a possible third state besides true and false.
   */
  @Bindable
  protected Boolean mIsfromparent;

  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, ImageView imageView2, ImageView ivChildProfile, ImageView ivNextIcon,
      TextViewPlus lblChildProfile, TextViewPlus lblFAQ, LinearLayout llAlertSetting,
      LinearLayout llChangePassword, LinearLayout llChildProfile, LinearLayout llFaq,
      LinearLayout llParentProfile, LinearLayout llSyncOver, View statusLineViewHorizontal,
      Switch switchNotification, Switch switchSync, TextViewPlus tvMyProfile,
      TextViewPlus tvNotification, TextViewPlus tvSyncOption) {
    // _localFieldCount sizes the base class's table of observed fields. The concrete subclass
    // passes 1, for appBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registers appBar as a child binding of this one, so the child is tied to the parent's
    // binding lifecycle.
    setContainedBinding(this.appBar);
    this.imageView2 = imageView2;
    this.ivChildProfile = ivChildProfile;
    this.ivNextIcon = ivNextIcon;
    this.lblChildProfile = lblChildProfile;
    this.lblFAQ = lblFAQ;
    this.llAlertSetting = llAlertSetting;
    this.llChangePassword = llChangePassword;
    this.llChildProfile = llChildProfile;
    this.llFaq = llFaq;
    this.llParentProfile = llParentProfile;
    this.llSyncOver = llSyncOver;
    this.statusLineViewHorizontal = statusLineViewHorizontal;
    this.switchNotification = switchNotification;
    this.switchSync = switchSync;
    this.tvMyProfile = tvMyProfile;
    this.tvNotification = tvNotification;
    this.tvSyncOption = tvSyncOption;
  }

  /**
   * The implementation decides whether storing the value also schedules a rebind.
   */
  public abstract void setPrefmanager(@Nullable PrefManager prefmanager);

  @Nullable
  public PrefManager getPrefmanager() {
    // Returns whatever was last stored, which may be null.
    return mPrefmanager;
  }

  public abstract void setIsfromparent(@Nullable Boolean isfromparent);

  @Nullable
  public Boolean getIsfromparent() {
    return mIsfromparent;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then goes through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_account and returns its binding. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is unattached. LayoutInflater
    // also ignores the root element's layout_ params when no parent is given.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from activity_my_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding for the layout id given here.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
