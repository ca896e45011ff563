/*
 * Exposes the item_my_saved_design layout as a data binding, holding its LinearLayout main and
 * TextView tvName and two layout variables, bookType and Category. The inflate and bind overloads
 * all pass R.layout.item_my_saved_design to the library, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. Getters read the
 * protected variable fields; the abstract setters leave storage to ItemMySavedDesignBindingImpl.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.pojo.categoryList.Category;

/**
 * Binding for R.layout.item_my_saved_design.
 */
public abstract class ItemMySavedDesignBinding extends ViewDataBinding {
  /**
   * Set once from the view that the subclass maps to R.id.main.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Set once from the view mapped to R.id.tvName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Holds the bookType variable; null until set.
   */
  @Bindable
  protected Integer mBookType;

  /**
   * Holds the Category variable; null until set.
   */
  @Bindable
  protected Category mCategory;

  /**
   * main and tvName come from slots 1 and 2 of the subclass's mapped bindings array.
   */
  protected ItemMySavedDesignBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout main, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tvName = tvName;
  }

  /**
   * ItemMySavedDesignBindingImpl implements this by storing the value in mBookType.
   */
  public abstract void setBookType(@Nullable Integer bookType);

  @Nullable
  public Integer getBookType() {
    // Returns whatever the last setter call stored, or null if none.
    return mBookType;
  }

  /**
   * ItemMySavedDesignBindingImpl implements this by storing the value in mCategory.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemMySavedDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySavedDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, so root must then be non-null.
    return ViewDataBinding.<ItemMySavedDesignBinding>inflateInternal(inflater, R.layout.item_my_saved_design, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySavedDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySavedDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the tree detached and without parent layout parameters.
    return ViewDataBinding.<ItemMySavedDesignBinding>inflateInternal(inflater, R.layout.item_my_saved_design, null, false, component);
  }

  @NonNull
  public static ItemMySavedDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySavedDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_my_saved_design tree.
    return (ItemMySavedDesignBinding)bind(component, view, R.layout.item_my_saved_design);
  }
}
