/*
 * Declares the binding for R.layout.activity_login. It exposes the root CoordinatorLayout and two
 * included layouts, an app bar and the login content, as typed fields. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions, which produce the instance through ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final CoordinatorLayout clLogin;

  @NonNull
  public final ContentLoginBinding contentLogin;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarLayoutBinding appbarLayout, CoordinatorLayout clLogin,
      ContentLoginBinding contentLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    // Each include is registered as a contained child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.appbarLayout);
    // The CoordinatorLayout is a plain view and gets no contained-binding registration.
    this.clLogin = clLogin;
    this.contentLogin = contentLogin;
    setContainedBinding(this.contentLogin);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree comes back detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
