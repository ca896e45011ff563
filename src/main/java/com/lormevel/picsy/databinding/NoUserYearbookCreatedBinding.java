/*
 * Gives callers typed access to the three text views of the no_user_yearbook_created layout, and
 * ways to create that access. The inflate overloads build the view tree from that layout resource,
 * while bind wraps a view tree that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component and delegate to the deprecated ones. The view fields
 * are set once in the constructor and are final afterward.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class NoUserYearbookCreatedBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus btnCreateNow;

  @NonNull
  public final TextViewPlus tvNoUserYearbookCreatedMsg;

  @NonNull
  public final TextViewPlus tvNoUserYearbookCreatedTitle;

  /**
   * Called by the concrete binding after it has located each view; _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected NoUserYearbookCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPlus btnCreateNow, TextViewPlus tvNoUserYearbookCreatedMsg,
      TextViewPlus tvNoUserYearbookCreatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateNow = btnCreateNow;
    this.tvNoUserYearbookCreatedMsg = tvNoUserYearbookCreatedMsg;
    this.tvNoUserYearbookCreatedTitle = tvNoUserYearbookCreatedTitle;
  }

  @NonNull
  public static NoUserYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoUserYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with root null the tree is
    // returned unattached.
    return ViewDataBinding.<NoUserYearbookCreatedBinding>inflateInternal(inflater, R.layout.no_user_yearbook_created, root, attachToRoot, component);
  }

  @NonNull
  public static NoUserYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoUserYearbookCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so LayoutInflater
    // applies no parent layout params to the root.
    return ViewDataBinding.<NoUserYearbookCreatedBinding>inflateInternal(inflater, R.layout.no_user_yearbook_created, null, false, component);
  }

  public static NoUserYearbookCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoUserYearbookCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result to this type; the view must come from the no_user_yearbook_created
    // layout for the cast to hold.
    return (NoUserYearbookCreatedBinding)bind(component, view, R.layout.no_user_yearbook_created);
  }
}
