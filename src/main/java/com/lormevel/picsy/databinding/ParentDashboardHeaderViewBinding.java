/*
 * Gives typed access to the three text views of the parent_dashboard_header_view layout and holds
 * one bindable value, a UserProfileTbl named childDetails. A subclass implements setChildDetails
 * to store it and refresh the views, while getChildDetails returns the stored value as is. The
 * inflate overloads create the tree from the layout resource, and bind wraps one that already
 * exists. The overloads lacking a component use DataBindingUtil's default.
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

public abstract class ParentDashboardHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblHiParent;

  @NonNull
  public final TextView tvGreetingParent;

  @NonNull
  public final TextView tvGreetingParentSub;

  /**
   * Profile whose names fill the label; null until setChildDetails runs.
   */
  @Bindable
  protected UserProfileTbl mChildDetails;

  /**
   * All three views are plain TextViews, so their order in the call must match this list or a
   * swapped view goes unnoticed by the compiler.
   */
  protected ParentDashboardHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblHiParent, TextView tvGreetingParent,
      TextView tvGreetingParentSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblHiParent = lblHiParent;
    this.tvGreetingParent = tvGreetingParent;
    this.tvGreetingParentSub = tvGreetingParentSub;
  }

  /**
   * Null is accepted; the subclass decides what the views show in that case.
   */
  public abstract void setChildDetails(@Nullable UserProfileTbl childDetails);

  @Nullable
  public UserProfileTbl getChildDetails() {
    return mChildDetails;
  }

  @NonNull
  public static ParentDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentDashboardHeaderViewBinding>inflateInternal(inflater, R.layout.parent_dashboard_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParentDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ParentDashboardHeaderViewBinding>inflateInternal(inflater, R.layout.parent_dashboard_header_view, null, false, component);
  }

  public static ParentDashboardHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentDashboardHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ParentDashboardHeaderViewBinding)bind(component, view, R.layout.parent_dashboard_header_view);
  }
}
