/*
 * Gives typed access to the seven views of the fragment_profile layout and holds a nullable
 * UserProfileTbl variable. The views are text views, a container, a RecyclerView and a plain
 * divider view. setUser is left to the subclass, and getUser reads the shared mUser field.
 * Instances come from inflate, which creates the layout, or from bind, which wraps a view already
 * inflated from it. Each overload passes the fragment_profile id and a binding component to the
 * library.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

/**
 * Binding for R.layout.fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblPhotoFoundCount;

  @NonNull
  public final TextView lblPhotoUploadCount;

  @NonNull
  public final LinearLayout llMatchedPhotoCount;

  @NonNull
  public final RecyclerView recyclerStudentview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textV0;

  /**
   * Typed only as View, so no widget-specific method is available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Set by the subclass's setUser; null until one is set.
   */
  @Bindable
  protected UserProfileTbl mUser;

  /**
   * The views arrive in the order the subclass reads slots 1 to 7. Reordering same-typed arguments
   * would still compile but attach fields to the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblPhotoFoundCount, TextView lblPhotoUploadCount, LinearLayout llMatchedPhotoCount, RecyclerView recyclerStudentview, TextView text, TextView textV0, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblPhotoFoundCount = lblPhotoFoundCount;
    this.lblPhotoUploadCount = lblPhotoUploadCount;
    this.llMatchedPhotoCount = llMatchedPhotoCount;
    this.recyclerStudentview = recyclerStudentview;
    this.text = text;
    this.textV0 = textV0;
    this.viewDivider = viewDivider;
  }

  public abstract void setUser(@Nullable UserProfileTbl user);

  @Nullable
  public UserProfileTbl getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is not attached anywhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_profile inflation.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
