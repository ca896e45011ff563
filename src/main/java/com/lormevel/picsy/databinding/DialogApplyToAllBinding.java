/*
 * Exposes twelve views of the dialog_apply_to_all layout (two buttons, three check boxes, three
 * LinearLayouts and four TextViews) as final public fields. Instances come from the static inflate
 * and bind methods: the overloads without a component argument read DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_apply_to_all. The protected constructor is how a
 * concrete subclass fills all twelve fields at once, after passing the shared arguments to
 * ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.dialog_apply_to_all.
 */
public abstract class DialogApplyToAllBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyToAll;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CheckBox cbBackground;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final CheckBox cbFrame;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvApplyAllTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView txtBackground;

  /**
   * The twelve views are received in one fixed order and assigned once; a subclass must keep the
   * same order, as swapped views of one type compile without error.
   */
  protected DialogApplyToAllBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApplyToAll, Button btnCancel, CheckBox cbBackground, CheckBox cbFilter, CheckBox cbFrame, LinearLayout llBackground, LinearLayout llFilter, LinearLayout llFrame, TextView tvApplyAllTitle, TextView tvFilter, TextView tvFrame, TextView txtBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyToAll = btnApplyToAll;
    this.btnCancel = btnCancel;
    this.cbBackground = cbBackground;
    this.cbFilter = cbFilter;
    this.cbFrame = cbFrame;
    this.llBackground = llBackground;
    this.llFilter = llFilter;
    this.llFrame = llFrame;
    this.tvApplyAllTitle = tvApplyAllTitle;
    this.tvFilter = tvFilter;
    this.tvFrame = tvFrame;
    this.txtBackground = txtBackground;
  }

  @NonNull
  public static DialogApplyToAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyToAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with R.layout.dialog_apply_to_all; root is used as
    // the parent and is attached to only when attachToRoot is true.
    return ViewDataBinding.<DialogApplyToAllBinding>inflateInternal(inflater, R.layout.dialog_apply_to_all, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyToAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyToAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a view tree with no parent, so the caller attaches it, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogApplyToAllBinding>inflateInternal(inflater, R.layout.dialog_apply_to_all, null, false, component);
  }

  @NonNull
  public static DialogApplyToAllBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyToAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_apply_to_all, because the result is cast to this class after
    // ViewDataBinding.bind looks up the binding for that layout id.
    return (DialogApplyToAllBinding)bind(component, view, R.layout.dialog_apply_to_all);
  }
}
