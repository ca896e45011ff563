/*
 * Gives typed access to the content_anotification layout: a ViewFlipper, a RecyclerViewPlus list
 * and the binding of an included layout. The inflate overloads build the tree from the layout, the
 * bind overloads wrap an existing view, and the shorter forms of each add DataBindingUtil's
 * default component before calling ViewDataBinding through the deprecated Object-taking forms. The
 * constructor sets each field once and links the included binding to this one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

public abstract class ContentAnotificationBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view; the constructor registers it as contained by
   * this binding.
   */
  @NonNull
  public final EmptyScreenNotificationBinding noNotificationLayout;

  @NonNull
  public final RecyclerViewPlus rvNotificationList;

  @NonNull
  public final ViewFlipper vfNotification;

  protected ContentAnotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyScreenNotificationBinding noNotificationLayout,
      RecyclerViewPlus rvNotificationList, ViewFlipper vfNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotificationLayout = noNotificationLayout;
    // Links the included binding as soon as the field is assigned, before the remaining fields are
    // set.
    setContainedBinding(this.noNotificationLayout);
    this.rvNotificationList = rvNotificationList;
    this.vfNotification = vfNotification;
  }

  @NonNull
  public static ContentAnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ContentAnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<ContentAnotificationBinding>inflateInternal(inflater, R.layout.content_anotification, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ContentAnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree is always detached.
    return ViewDataBinding.<ContentAnotificationBinding>inflateInternal(inflater, R.layout.content_anotification, null, false, component);
  }

  @NonNull
  public static ContentAnotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ContentAnotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_anotification.
    return (ContentAnotificationBinding)bind(component, view, R.layout.content_anotification);
  }
}
