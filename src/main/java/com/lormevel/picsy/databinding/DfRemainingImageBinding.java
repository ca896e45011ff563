/*
 * Typed entry point for the df_remaining_image layout, holding final references to ten views: a
 * ConstraintLayout, an ImageView, six TextViews and two LinearLayouts. The constructor stores the
 * views a subclass passes in, so callers reach them without lookups. The static inflate and bind
 * overloads forward to ViewDataBinding with R.layout.df_remaining_image and fill in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.df_remaining_image.
 */
public abstract class DfRemainingImageBinding extends ViewDataBinding {
  /**
   * Non-null and assigned exactly once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView lblEdit;

  @NonNull
  public final TextView lblLowResolution;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblOkay;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llContinueEditing;

  @NonNull
  public final LinearLayout llEditing;

  @NonNull
  public final TextView tvContinueEditing;

  /**
   * Arguments are stored positionally. Six parameters are TextViews of the same type, so passing
   * them in another order still compiles but binds fields to the wrong views.
   */
  protected DfRemainingImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clImage, ImageView ivImage, TextView lblEdit, TextView lblLowResolution, TextView lblMessage, TextView lblOkay, TextView lblTitle, LinearLayout llContinueEditing, LinearLayout llEditing, TextView tvContinueEditing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.ivImage = ivImage;
    this.lblEdit = lblEdit;
    this.lblLowResolution = lblLowResolution;
    this.lblMessage = lblMessage;
    this.lblOkay = lblOkay;
    this.lblTitle = lblTitle;
    this.llContinueEditing = llContinueEditing;
    this.llEditing = llEditing;
    this.tvContinueEditing = tvContinueEditing;
  }

  @NonNull
  public static DfRemainingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRemainingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root. With false, root
    // only supplies layout params for the inflated root.
    return ViewDataBinding.<DfRemainingImageBinding>inflateInternal(inflater, R.layout.df_remaining_image, root, attachToRoot, component);
  }

  @NonNull
  public static DfRemainingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRemainingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return ViewDataBinding.<DfRemainingImageBinding>inflateInternal(inflater, R.layout.df_remaining_image, null, false, component);
  }

  @NonNull
  public static DfRemainingImageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRemainingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from df_remaining_image.
    return (DfRemainingImageBinding)bind(component, view, R.layout.df_remaining_image);
  }
}
