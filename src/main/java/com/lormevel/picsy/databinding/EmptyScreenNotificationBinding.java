/*
 * Gives typed access to the Button and two TextViews of the empty_screen_notification layout and
 * builds or attaches bindings for it. Every public factory reaches a deprecated overload that
 * takes a component. The short forms fill that in from DataBindingUtil.getDefaultComponent().
 * Inflation goes through ViewDataBinding.inflateInternal, and attaching to an existing tree goes
 * through ViewDataBinding.bind. A subclass resolves the three views and hands them to the
 * protected constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.empty_screen_notification.
 */
public abstract class EmptyScreenNotificationBinding extends ViewDataBinding {
  /**
   * Typed as Button, unlike the other two views, so the view found for this slot must be a Button.
   */
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvNoNotificationTitle;

  /**
   * Stores each resolved view once; the final fields cannot be reassigned after construction.
   */
  protected EmptyScreenNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGoBack, TextView textMsg, TextView tvNoNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.textMsg = textMsg;
    this.tvNoNotificationTitle = tvNoNotificationTitle;
  }

  @NonNull
  public static EmptyScreenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards, keeping one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyScreenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated tree is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<EmptyScreenNotificationBinding>inflateInternal(inflater, R.layout.empty_screen_notification, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyScreenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyScreenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so no container layout params are applied and nothing is attached.
    return ViewDataBinding.<EmptyScreenNotificationBinding>inflateInternal(inflater, R.layout.empty_screen_notification, null, false, component);
  }

  @NonNull
  public static EmptyScreenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyScreenNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.empty_screen_notification for the cast to hold.
    return (EmptyScreenNotificationBinding)bind(component, view, R.layout.empty_screen_notification);
  }
}
