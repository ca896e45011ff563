/*
 * Declares the typed view holder for the activity_my_profile_new layout: it has one final field
 * per exposed view, plus the nullable user profile whose name and email a concrete subclass writes
 * into text views. Instances come from the static inflate and bind factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, so the object returned is the
 * concrete binding the runtime maps to that layout. The constructor only stores the views a
 * subclass passes in. setUser is abstract so the subclass can both store the user and schedule a
 * rebind.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.phoneValidation.PhoneInputLayout;
import com.lormevel.picsy.phoneValidation.PhoneTextLayout;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Fields are public and final and are set once in the constructor, so callers reach views directly
 * without findViewById and the references never change afterwards.
 */
public abstract class ActivityMyProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clMyProfile;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText etFirstnm;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDatePicker;

  @NonNull
  public final ImageView ivVerifiedEmail;

  @NonNull
  public final ImageView ivVerifiedPhn;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobileVerification;

  @NonNull
  public final LinearLayout llVerifyDetails;

  @NonNull
  public final LinearLayout llVerifyEmail;

  @NonNull
  public final LinearLayout llVerifyMain;

  @NonNull
  public final LinearLayout llVerifyPhn;

  @NonNull
  public final LinearLayout llphn;

  @NonNull
  public final PhoneInputLayout phoneInputLayout;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlMAinUser;

  @NonNull
  public final TextView totalApprovedPhoto;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvEmailHintAsterik;

  @NonNull
  public final TextView tvFirstnm;

  @NonNull
  public final TextView tvFirstnmHint;

  @NonNull
  public final TextView tvFirstnmHintAsterik;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameHint;

  @NonNull
  public final TextView tvLastNameHintAsterik;

  @NonNull
  public final TextView tvMobNo;

  @NonNull
  public final TextView tvMobNoAsterik;

  @NonNull
  public final TextView tvOrderUpdate;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final TextView tvVerifyDetails;

  @NonNull
  public final TextViewPlus tvVerifyEmail;

  @NonNull
  public final TextViewPlus tvVerifyPhn;

  @NonNull
  public final PhoneTextLayout txtPhn;

  @NonNull
  public final View viewMobile;

  @Bindable
  protected UserProfileTbl mUser;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches. Every
   * view argument is stored as given with no null check, so a subclass must pass the views in
   * exactly this parameter order.
   */
  protected ActivityMyProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clMyProfile, EditText edtEmail, EditText edtLastName, EditText etFirstnm,
      ImageView ivBg, ImageView ivDatePicker, ImageView ivVerifiedEmail, ImageView ivVerifiedPhn,
      LinearLayout llBack, FrameLayout llBg, LinearLayout llEmail, LinearLayout llMobileVerification,
      LinearLayout llVerifyDetails, LinearLayout llVerifyEmail, LinearLayout llVerifyMain,
      LinearLayout llVerifyPhn, LinearLayout llphn, PhoneInputLayout phoneInputLayout,
      RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGender, RelativeLayout rlMAinUser,
      TextView totalApprovedPhoto, TextView tvDateOfBirth, TextView tvDob, TextView tvEdit,
      TextView tvEmail, TextView tvEmailHint, TextView tvEmailHintAsterik, TextView tvFirstnm,
      TextView tvFirstnmHint, TextView tvFirstnmHintAsterik, TextView tvGender,
      TextView tvGenderName, TextView tvLastName, TextView tvLastNameHint,
      TextView tvLastNameHintAsterik, TextView tvMobNo, TextView tvMobNoAsterik,
      TextView tvOrderUpdate, TextView tvPersonalInfo, TextView tvSave, TextView tvTitleContact,
      TextView tvVerifyDetails, TextViewPlus tvVerifyEmail, TextViewPlus tvVerifyPhn,
      PhoneTextLayout txtPhn, View viewMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyProfile = clMyProfile;
    this.edtEmail = edtEmail;
    this.edtLastName = edtLastName;
    this.etFirstnm = etFirstnm;
    this.ivBg = ivBg;
    this.ivDatePicker = ivDatePicker;
    this.ivVerifiedEmail = ivVerifiedEmail;
    this.ivVerifiedPhn = ivVerifiedPhn;
    this.llBack = llBack;
    this.llBg = llBg;
    this.llEmail = llEmail;
    this.llMobileVerification = llMobileVerification;
    this.llVerifyDetails = llVerifyDetails;
    this.llVerifyEmail = llVerifyEmail;
    this.llVerifyMain = llVerifyMain;
    this.llVerifyPhn = llVerifyPhn;
    this.llphn = llphn;
    this.phoneInputLayout = phoneInputLayout;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rlMAinUser = rlMAinUser;
    this.totalApprovedPhoto = totalApprovedPhoto;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDob = tvDob;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvEmailHint = tvEmailHint;
    this.tvEmailHintAsterik = tvEmailHintAsterik;
    this.tvFirstnm = tvFirstnm;
    this.tvFirstnmHint = tvFirstnmHint;
    this.tvFirstnmHintAsterik = tvFirstnmHintAsterik;
    this.tvGender = tvGender;
    this.tvGenderName = tvGenderName;
    this.tvLastName = tvLastName;
    this.tvLastNameHint = tvLastNameHint;
    this.tvLastNameHintAsterik = tvLastNameHintAsterik;
    this.tvMobNo = tvMobNo;
    this.tvMobNoAsterik = tvMobNoAsterik;
    this.tvOrderUpdate = tvOrderUpdate;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvSave = tvSave;
    this.tvTitleContact = tvTitleContact;
    this.tvVerifyDetails = tvVerifyDetails;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhn = tvVerifyPhn;
    this.txtPhn = txtPhn;
    this.viewMobile = viewMobile;
  }

  /**
   * Abstract so the concrete binding can store mUser and also flag it dirty for the next pass.
   * Null is accepted.
   */
  public abstract void setUser(@Nullable UserProfileTbl user);

  @Nullable
  public UserProfileTbl getUser() {
    // Returns the stored reference itself. It is null before any setUser call and after
    // setUser(null).
    return mUser;
  }

  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. A custom component only takes effect
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_profile_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached. With true, it is added to root.
    return ViewDataBinding.<ActivityMyProfileNewBinding>inflateInternal(inflater, R.layout.activity_my_profile_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout params are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_profile_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the two-argument inflate but with an explicit component; root is null and
    // attachToRoot is false.
    return ViewDataBinding.<ActivityMyProfileNewBinding>inflateInternal(inflater, R.layout.activity_my_profile_new, null, false, component);
  }

  public static ActivityMyProfileNewBinding bind(@NonNull View view) {
    // Expects a view that is the root of an already inflated activity_my_profile_new layout, and
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_profile_new, since the lookup is
    // keyed on that layout id.
    return (ActivityMyProfileNewBinding)bind(component, view, R.layout.activity_my_profile_new);
  }
}
