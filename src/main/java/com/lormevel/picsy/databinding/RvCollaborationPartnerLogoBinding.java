/*
 * Abstract binding type for the rv_collaboration_partner_logo layout, exposing its ImageView and
 * no variables. The subclass supplies that view through the protected constructor. Static inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated view. The overloads without a component fill in DataBindingUtil's default one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_collaboration_partner_logo.
 */
public abstract class RvCollaborationPartnerLogoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; it is the view whose id is ivPartnerLogo.
   */
  @NonNull
  public final ImageView ivPartnerLogo;

  /**
   * The subclass passes 0 for _localFieldCount and the view taken from slot 1 of its bindings
   * array.
   */
  protected RvCollaborationPartnerLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPartnerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerLogo = ivPartnerLogo;
  }

  @NonNull
  public static RvCollaborationPartnerLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCollaborationPartnerLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RvCollaborationPartnerLogoBinding>inflateInternal(inflater, R.layout.rv_collaboration_partner_logo, root, attachToRoot, component);
  }

  @NonNull
  public static RvCollaborationPartnerLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCollaborationPartnerLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<RvCollaborationPartnerLogoBinding>inflateInternal(inflater, R.layout.rv_collaboration_partner_logo, null, false, component);
  }

  @NonNull
  public static RvCollaborationPartnerLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCollaborationPartnerLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from rv_collaboration_partner_logo, since the lookup is
    // keyed by that layout id.
    return (RvCollaborationPartnerLogoBinding)bind(component, view, R.layout.rv_collaboration_partner_logo);
  }
}
