/*
 * Binding base for the rv_category_horizontal layout. It exposes a RecyclerView, a TextViewPlus
 * label and the nested binding of an included saved-design item. The constructor registers that
 * nested binding as contained, so the child's rebinds run through this parent. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvCategoryHorizontalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ItemMySavedDesignBinding layoutMySavedDesign;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextViewPlus textOne;

  protected RvCategoryHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMySavedDesignBinding layoutMySavedDesign, RecyclerView rvCategory, TextViewPlus textOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMySavedDesign = layoutMySavedDesign;
    // Registering the child sends its rebind requests through this binding, so parent and child
    // views refresh in the same pass.
    setContainedBinding(this.layoutMySavedDesign);
    this.rvCategory = rvCategory;
    this.textOne = textOne;
  }

  @NonNull
  public static RvCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and takes the same path as the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. The
    // binding is returned in both cases.
    return ViewDataBinding.<RvCategoryHorizontalBinding>inflateInternal(inflater, R.layout.rv_category_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static RvCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<RvCategoryHorizontalBinding>inflateInternal(inflater, R.layout.rv_category_horizontal, null, false, component);
  }

  public static RvCategoryHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCategoryHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type, so the view passed in should come
    // from rv_category_horizontal.
    return (RvCategoryHorizontalBinding)bind(component, view, R.layout.rv_category_horizontal);
  }
}
