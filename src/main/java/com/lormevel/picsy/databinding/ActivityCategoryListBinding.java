/*
 * Exposes the activity_category_list layout as a typed object whose public fields are a
 * RecyclerView, a Toolbar, a ViewFlipper and the nested bindings of two included error layouts.
 * The constructor stores each reference and registers each included binding as a child of this
 * one. The static inflate and bind overloads create or attach an instance. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.activity_category_list. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  /**
   * Binding of the included internet_error layout rather than a plain view; the views inside that
   * layout are reached through it.
   */
  @NonNull
  public final InternetErrorBinding internetErrorLayout;

  @NonNull
  public final RecyclerView rvCategoryList;

  /**
   * Binding of the included server_error layout.
   */
  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two included error layouts are placed inside this ViewFlipper.
   */
  @NonNull
  public final ViewFlipper vfCategory;

  /**
   * Arguments come in the order the subclass reads them from its bindings array.
   * setContainedBinding runs right after each included binding is stored, so that child's rebind
   * requests pass through this binding.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, InternetErrorBinding internetErrorLayout, RecyclerView rvCategoryList, ServerErrorBinding serverError, Toolbar toolbar, ViewFlipper vfCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internetErrorLayout = internetErrorLayout;
    setContainedBinding(this.internetErrorLayout);
    this.rvCategoryList = rvCategoryList;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.toolbar = toolbar;
    this.vfCategory = vfCategory;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root; root only supplies layout parameters.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated tree stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_category_list; bind picks the binding
    // class by that layout id.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
