/*
 * Gives typed access to the ad_change_page_layout views, an image view and a progress bar, held as
 * public final fields set once in the constructor. Static inflate factories create the views from
 * the layout, and bind attaches to an existing view. The overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads, which call ViewDataBinding with
 * the layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.ad_change_page_layout.
 */
public abstract class AdChangePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangePageLayout;

  @NonNull
  public final ProgressBar prbLoadPage;

  protected AdChangePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChangePageLayout, ProgressBar prbLoadPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangePageLayout = ivChangePageLayout;
    this.prbLoadPage = prbLoadPage;
  }

  @NonNull
  public static AdChangePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdChangePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<AdChangePageLayoutBinding>inflateInternal(inflater, R.layout.ad_change_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdChangePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdChangePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree that the caller must place.
    return ViewDataBinding.<AdChangePageLayoutBinding>inflateInternal(inflater, R.layout.ad_change_page_layout, null, false, component);
  }

  @NonNull
  public static AdChangePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdChangePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the binding class from the layout id.
    return (AdChangePageLayoutBinding)bind(component, view, R.layout.ad_change_page_layout);
  }
}
