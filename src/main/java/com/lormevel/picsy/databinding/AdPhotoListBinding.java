/*
 * Gives typed access to the ad_photo_list views, a selection frame and a photo image, as public
 * final fields set once in the constructor. Static inflate factories create the views from the
 * layout, while bind attaches to an existing view. Overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads, which call ViewDataBinding with
 * the layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.ad_photo_list.
 */
public abstract class AdPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectedView;

  @NonNull
  public final ImageView ivPhoto;

  protected AdPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSelectedView, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectedView = flSelectedView;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static AdPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<AdPhotoListBinding>inflateInternal(inflater, R.layout.ad_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached tree for the caller to attach.
    return ViewDataBinding.<AdPhotoListBinding>inflateInternal(inflater, R.layout.ad_photo_list, null, false, component);
  }

  @NonNull
  public static AdPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the returned instance is this type's subclass.
    return (AdPhotoListBinding)bind(component, view, R.layout.ad_photo_list);
  }
}
