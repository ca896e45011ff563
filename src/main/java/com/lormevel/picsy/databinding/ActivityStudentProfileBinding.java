/*
 * Declares the typed fields and static entry points for the student profile layout. That layout
 * holds an app bar, a collapsing toolbar, an included fragment_profile binding and a bindable user
 * of type UserProfileTbl. setUser is abstract; the concrete subclass stores the user and forwards
 * it to the included profile binding, and getUser returns what was stored. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and resolve the concrete
 * class from R.layout.activity_student_profile.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class ActivityStudentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarChild;

  /**
   * The included fragment_profile layout is exposed as its own binding, so its views are reached
   * through this field.
   */
  @NonNull
  public final FragmentProfileBinding fragmentProfile;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ToolBarPlus toolbar1;

  /**
   * This field is null until setUser runs. Only the subclass's setUser writes it.
   */
  @Bindable
  protected UserProfileTbl mUser;

  protected ActivityStudentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbarChild,
      FragmentProfileBinding fragmentProfile, ImageView ivUserPic, CoordinatorLayout mainContent,
      ToolBarPlus toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbarChild = collapsingToolbarChild;
    this.fragmentProfile = fragmentProfile;
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.fragmentProfile);
    this.ivUserPic = ivUserPic;
    this.mainContent = mainContent;
    this.toolbar1 = toolbar1;
  }

  /**
   * Implementations must store the user and schedule a rebind, so the included profile binding
   * receives it.
   */
  public abstract void setUser(@Nullable UserProfileTbl user);

  @Nullable
  public UserProfileTbl getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @NonNull
  @Deprecated
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built.
    return ViewDataBinding.<ActivityStudentProfileBinding>inflateInternal(inflater, R.layout.activity_student_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @NonNull
  @Deprecated
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it has no parent layout params.
    return ViewDataBinding.<ActivityStudentProfileBinding>inflateInternal(inflater, R.layout.activity_student_profile, null, false, component);
  }

  public static ActivityStudentProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_student_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @Deprecated
  public static ActivityStudentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because lookup is by this layout id.
    return (ActivityStudentProfileBinding)bind(component, view, R.layout.activity_student_profile);
  }
}
