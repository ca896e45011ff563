/*
 * Holds typed references to the views of the df_add_pages layout: two image views, ivMinus and
 * ivPlus, the text view txtNoOfPages, and three TextViewPlus labels. The static inflate and bind
 * methods go through the data binding library. Its concrete subclass DfAddPagesBindingImpl finds
 * each view and passes it to the protected constructor, which keeps it in a final field.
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
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class DfAddPagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextViewPlus lblAdd;

  @NonNull
  public final TextViewPlus lblCancel;

  @NonNull
  public final TextViewPlus tvPlusMinusAdd;

  @NonNull
  public final TextView txtNoOfPages;

  /**
   * Called by the subclass with views already cast to each field's type. The subclass passes 0 for
   * _localFieldCount because nothing observable is bound.
   */
  protected DfAddPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMinus, ImageView ivPlus, TextViewPlus lblAdd, TextViewPlus lblCancel,
      TextViewPlus tvPlusMinusAdd, TextView txtNoOfPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.lblAdd = lblAdd;
    this.lblCancel = lblCancel;
    this.tvPlusMinusAdd = tvPlusMinusAdd;
    this.txtNoOfPages = txtNoOfPages;
  }

  @NonNull
  public static DfAddPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the given parent; with attachToRoot false the parent only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.df_add_pages and casts the resulting binding to this type.
    return ViewDataBinding.<DfAddPagesBinding>inflateInternal(inflater, R.layout.df_add_pages, root, attachToRoot, component);
  }

  @NonNull
  public static DfAddPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the hierarchy comes back detached, and the root's layout parameters take
    // effect only once it is added to a parent.
    return ViewDataBinding.<DfAddPagesBinding>inflateInternal(inflater, R.layout.df_add_pages, null, false, component);
  }

  @NonNull
  public static DfAddPagesBinding bind(@NonNull View view) {
    // Binds a view already inflated from df_add_pages.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DfAddPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast assumes the view came
    // from df_add_pages.
    return (DfAddPagesBinding)bind(component, view, R.layout.df_add_pages);
  }
}
