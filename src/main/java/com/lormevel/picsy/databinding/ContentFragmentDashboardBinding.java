/*
 * Holds typed, non-null references to the views of the content_fragment_dashboard layout, and
 * static factories that build an instance by inflating that layout or by binding a view that is
 * already inflated. A concrete subclass supplies every view through the protected constructor and
 * implements setStudentList. The base class only keeps the bound UserProfileTbl for
 * getStudentList. The internet and server error bindings are registered as contained children, so
 * their pending work runs as part of this binding rather than on its own.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

public abstract class ContentFragmentDashboardBinding extends ViewDataBinding {
  /**
   * Binding of the included internet_error layout; the constructor attaches it to this binding as
   * a contained child.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final LinearLayout llFooterLayout;

  @NonNull
  public final LinearLayout llParentHeaderLayout;

  @NonNull
  public final RecyclerViewPlus rvStudentList;

  @NonNull
  public final ServerErrorBinding serverError;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ViewFlipper viewFliiper;

  /**
   * Bindable backing field for the StudentList variable; it stays null until a setter assigns it.
   */
  @Bindable
  protected UserProfileTbl mStudentList;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * callbacks; the dashboard subclass passes 2, one for each error binding.
   */
  protected ContentFragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InternetErrorBinding internetError, LinearLayout llFooterLayout,
      LinearLayout llParentHeaderLayout, RecyclerViewPlus rvStudentList,
      ServerErrorBinding serverError, ViewFlipper viewFliiper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internetError = internetError;
    // Makes the included binding defer its rebinds to this parent, so one executePendingBindings
    // here also runs the child's bindings.
    setContainedBinding(this.internetError);
    this.llFooterLayout = llFooterLayout;
    this.llParentHeaderLayout = llParentHeaderLayout;
    this.rvStudentList = rvStudentList;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.viewFliiper = viewFliiper;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the variable marks anything
   * dirty.
   */
  public abstract void setStudentList(@Nullable UserProfileTbl StudentList);

  @Nullable
  public UserProfileTbl getStudentList() {
    return mStudentList;
  }

  @NonNull
  public static ContentFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dashboard layout by resource id; root supplies layout params, and attachToRoot
    // decides whether the inflated tree is also added to it.
    return ViewDataBinding.<ContentFragmentDashboardBinding>inflateInternal(inflater, R.layout.content_fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ContentFragmentDashboardBinding>inflateInternal(inflater, R.layout.content_fragment_dashboard, null, false, component);
  }

  @NonNull
  public static ContentFragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a content_fragment_dashboard layout; the result of the untyped
    // bind is cast to this type.
    return (ContentFragmentDashboardBinding)bind(component, view, R.layout.content_fragment_dashboard);
  }
}
