/*
 * Exposes the single RecyclerView of the content_parent_profile layout and holds a UserProfileTbl
 * the layout can bind to. Reads go through getUser, and writes go through the abstract setUser
 * that a subclass implements. The inflate and bind overloads create or attach the binding, and the
 * component-free ones supply DataBindingUtil.getDefaultComponent().
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

public abstract class ContentParentProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerParentview;

  @Bindable
  protected UserProfileTbl mUser;

  protected ContentParentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerParentview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerParentview = recyclerParentview;
  }

  /**
   * Abstract, so each subclass decides what a change of user must refresh.
   */
  public abstract void setUser(@Nullable UserProfileTbl user);

  @Nullable
  public UserProfileTbl getUser() {
    // Returns what setUser last stored, or null before any call.
    return mUser;
  }

  public static ContentParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentParentProfileBinding>inflateInternal(inflater, R.layout.content_parent_profile, root, attachToRoot, component);
  }

  /**
   * Returns a detached root: no parent and attachToRoot false.
   */
  public static ContentParentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentParentProfileBinding>inflateInternal(inflater, R.layout.content_parent_profile, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating.
   */
  public static ContentParentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentParentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentParentProfileBinding)bind(component, view, R.layout.content_parent_profile);
  }
}
