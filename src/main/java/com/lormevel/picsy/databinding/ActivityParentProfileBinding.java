package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

/**
 * Binding for activity_parent_profile. It holds two included bindings and a bindable user.
 */
public abstract class ActivityParentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ContentParentProfileBinding contentParentProfile;

  /**
   * Last value passed to setUser. getUser returns it, and the subclass passes it to
   * contentParentProfile when bindings execute.
   */
  @Bindable
  protected UserProfileTbl mUser;

  protected ActivityParentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, ContentParentProfileBinding contentParentProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Each include is registered as contained so its rebind requests pass through this binding.
    setContainedBinding(this.appBar);
    this.contentParentProfile = contentParentProfile;
    setContainedBinding(this.contentParentProfile);
  }

  /**
   * Subclasses store the user, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setUser(@Nullable UserProfileTbl user);

  @Nullable
  public UserProfileTbl getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid resolution errors.
   */
  @Deprecated
  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityParentProfileBinding>inflateInternal(inflater, R.layout.activity_parent_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid resolution errors.
   */
  @Deprecated
  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout is not attached.
    return ViewDataBinding.<ActivityParentProfileBinding>inflateInternal(inflater, R.layout.activity_parent_profile, null, false, component);
  }

  @NonNull
  public static ActivityParentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid resolution errors.
   */
  @Deprecated
  @NonNull
  public static ActivityParentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_parent_profile layout.
    return (ActivityParentProfileBinding)bind(component, view, R.layout.activity_parent_profile);
  }
}
