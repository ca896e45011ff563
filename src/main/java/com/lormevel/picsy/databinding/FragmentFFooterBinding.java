/*
 * Base binding for fragment_f_footer, exposing a ConstraintLayout and an ImageView plus one
 * bindable variable of type Box. getBox returns the stored mBox, and setBox is left to the
 * implementation. The static factories supply DataBindingUtil's default component when none is
 * given, then either inflate the layout through inflateInternal or cast the binding found for an
 * existing view.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;

/**
 * Binding for R.layout.fragment_f_footer.
 */
public abstract class FragmentFFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainMain;

  @NonNull
  public final ImageView ivCommonFullView;

  @Bindable
  protected Box mBox;

  /**
   * The views are assigned once; the implementation passes 0 local fields.
   */
  protected FragmentFFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constrainMain, ImageView ivCommonFullView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainMain = constrainMain;
    this.ivCommonFullView = ivCommonFullView;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting a box triggers a rebind.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    // Returns whatever was last passed to setBox, null until then.
    return mBox;
  }

  @NonNull
  public static FragmentFFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_f_footer and resolves its binding through the given component.
    return ViewDataBinding.<FragmentFFooterBinding>inflateInternal(inflater, R.layout.fragment_f_footer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the result is detached.
    return ViewDataBinding.<FragmentFFooterBinding>inflateInternal(inflater, R.layout.fragment_f_footer, null, false, component);
  }

  @NonNull
  public static FragmentFFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_f_footer.
    return (FragmentFFooterBinding)bind(component, view, R.layout.fragment_f_footer);
  }
}
