/*
 * Exposes final references to the folder image and the two labels of R.layout.rv_folder_list, plus
 * static factories that produce a binding. The shorter inflate and bind forms supply
 * DataBindingUtil's default component and forward to the deprecated forms that take one
 * explicitly. inflate with a parent inflates against it, inflate without one returns a detached
 * tree, and bind wraps a view that was already inflated from this layout.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_folder_list.
 */
public abstract class RvFolderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFolderImage;

  @NonNull
  public final TextView lblFolderName;

  @NonNull
  public final TextView lblImageCount;

  protected RvFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFolderImage, TextView lblFolderName, TextView lblImageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFolderImage = ivFolderImage;
    this.lblFolderName = lblFolderName;
    this.lblImageCount = lblImageCount;
  }

  @NonNull
  public static RvFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
    // true, the inflated tree is added to root.
    return ViewDataBinding.<RvFolderListBinding>inflateInternal(inflater, R.layout.rv_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvFolderListBinding>inflateInternal(inflater, R.layout.rv_folder_list, null, false, component);
  }

  @NonNull
  public static RvFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view is expected to come from
    // rv_folder_list.
    return (RvFolderListBinding)bind(component, view, R.layout.rv_folder_list);
  }
}
