/*
 * Gives typed, final access to five views of R.layout.rv_folder_parent: a LoginButton, two
 * ImageViews, a TextView label and a ProgressBar. Callers obtain instances through the static
 * factories, which inflate the layout or wrap a view already inflated from it. The non-deprecated
 * forms fill in DataBindingUtil's default component before forwarding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_folder_parent.
 */
public abstract class RvFolderParentBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton btnFbAuthenticate;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lblAppName;

  @NonNull
  public final ProgressBar pbGoogle;

  /**
   * The five views arrive already located and cast by the subclass, and this constructor only
   * stores them, so their order must match the subclass's call.
   */
  protected RvFolderParentBinding(Object _bindingComponent, View _root, int _localFieldCount, LoginButton btnFbAuthenticate, ImageView ivAppIcon, ImageView ivArrow, TextView lblAppName, ProgressBar pbGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFbAuthenticate = btnFbAuthenticate;
    this.ivAppIcon = ivAppIcon;
    this.ivArrow = ivArrow;
    this.lblAppName = lblAppName;
    this.pbGoogle = pbGoogle;
  }

  @NonNull
  public static RvFolderParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RvFolderParentBinding>inflateInternal(inflater, R.layout.rv_folder_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RvFolderParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvFolderParentBinding>inflateInternal(inflater, R.layout.rv_folder_parent, null, false, component);
  }

  @NonNull
  public static RvFolderParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for view, which is expected to have been
    // inflated from rv_folder_parent.
    return (RvFolderParentBinding)bind(component, view, R.layout.rv_folder_parent);
  }
}
