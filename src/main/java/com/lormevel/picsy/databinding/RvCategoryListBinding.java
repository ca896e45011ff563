/*
 * Binding base for the rv_category_list layout, a category tile made of an image view and a
 * LinearLayout root. It stores the bound Category, which getCategory returns, and leaves
 * setCategory to the concrete subclass. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class RvCategoryListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomHeightImageView ivCategory;

  @NonNull
  public final LinearLayout main;

  @Bindable
  protected Category mCategory;

  protected RvCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeightImageView ivCategory, LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.main = main;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static RvCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and takes the same path as the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. The
    // binding is returned in both cases.
    return ViewDataBinding.<RvCategoryListBinding>inflateInternal(inflater, R.layout.rv_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<RvCategoryListBinding>inflateInternal(inflater, R.layout.rv_category_list, null, false, component);
  }

  public static RvCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type, so the view passed in should come
    // from rv_category_list.
    return (RvCategoryListBinding)bind(component, view, R.layout.rv_category_list);
  }
}
