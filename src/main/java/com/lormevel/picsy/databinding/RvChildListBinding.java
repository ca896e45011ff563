/*
 * Abstract binding type for rv_child_list, exposing five TextViews by id and one bindable
 * UserProfileTbl named childDetails. The subclass hands the views to the protected constructor and
 * implements setChildDetails. getChildDetails returns whatever was last stored in mChildDetails,
 * which is null before any set. Static inflate and bind methods pass the rv_child_list layout id
 * to ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

/**
 * Binding for R.layout.rv_child_list.
 */
public abstract class RvChildListBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblStudentSchool2;

  @NonNull
  public final TextView textViewPlus2;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStandard;

  @Bindable
  protected UserProfileTbl mChildDetails;

  /**
   * The subclass passes the views in this order from slots 1 to 5 of its bindings array;
   * reordering the parameters would bind the wrong views.
   */
  protected RvChildListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblStudentSchool2, TextView textViewPlus2, TextView tvClass, TextView tvSchoolName, TextView tvStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblStudentSchool2 = lblStudentSchool2;
    this.textViewPlus2 = textViewPlus2;
    this.tvClass = tvClass;
    this.tvSchoolName = tvSchoolName;
    this.tvStandard = tvStandard;
  }

  /**
   * The implementation stores the profile, marks it dirty and requests a rebind.
   */
  public abstract void setChildDetails(@Nullable UserProfileTbl childDetails);

  @Nullable
  public UserProfileTbl getChildDetails() {
    return mChildDetails;
  }

  @NonNull
  public static RvChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RvChildListBinding>inflateInternal(inflater, R.layout.rv_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the inflated row stays detached.
    return ViewDataBinding.<RvChildListBinding>inflateInternal(inflater, R.layout.rv_child_list, null, false, component);
  }

  @NonNull
  public static RvChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from rv_child_list, since the lookup is keyed by that
    // layout id.
    return (RvChildListBinding)bind(component, view, R.layout.rv_child_list);
  }
}
