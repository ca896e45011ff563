/*
 * Exposes six views of the df_update_cover_type layout as final public fields and offers static
 * ways to obtain the binding, either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching deprecated overload, which does the work through
 * ViewDataBinding. A concrete subclass supplies the views when it calls the protected constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.df_update_cover_type.
 */
public abstract class DfUpdateCoverTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNoThanks;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblUpgrade;

  /**
   * Each field is final and set once here, so a subclass must pass all six views at construction;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DfUpdateCoverTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clImage, ImageView ivImage, TextView lblMessage, TextView lblNoThanks, TextView lblTitle, TextView lblUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.ivImage = ivImage;
    this.lblMessage = lblMessage;
    this.lblNoThanks = lblNoThanks;
    this.lblTitle = lblTitle;
    this.lblUpgrade = lblUpgrade;
  }

  @NonNull
  public static DfUpdateCoverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfUpdateCoverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.df_update_cover_type into root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<DfUpdateCoverTypeBinding>inflateInternal(inflater, R.layout.df_update_cover_type, root, attachToRoot, component);
  }

  @NonNull
  public static DfUpdateCoverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfUpdateCoverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view tree that the caller must add to a parent
    // itself.
    return ViewDataBinding.<DfUpdateCoverTypeBinding>inflateInternal(inflater, R.layout.df_update_cover_type, null, false, component);
  }

  @NonNull
  public static DfUpdateCoverTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfUpdateCoverTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a df_update_cover_type layout, since
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (DfUpdateCoverTypeBinding)bind(component, view, R.layout.df_update_cover_type);
  }
}
