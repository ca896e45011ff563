/*
 * Exposes the RecyclerView of the ad_product_page_element_with_title layout and one bindable
 * ElementWithPageTitleModel variable. It also provides static factories that inflate that layout
 * or bind an existing view of it. The component-less inflate and bind overloads fetch the default
 * binding component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding. Subclasses supply the setter for the variable, and the getter here reads the
 * stored field directly.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.ElementWithPageTitleModel;

/**
 * Binding for R.layout.ad_product_page_element_with_title.
 */
public abstract class AdProductPageElementWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPageElement;

  /**
   * Holds the last value given to setElementWithPageTitle. It stays null until a model is set.
   */
  @Bindable
  protected ElementWithPageTitleModel mElementWithPageTitle;

  protected AdProductPageElementWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPageElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPageElement = rvPageElement;
  }

  public abstract void setElementWithPageTitle(@Nullable ElementWithPageTitleModel elementWithPageTitle);

  @Nullable
  public ElementWithPageTitleModel getElementWithPageTitle() {
    // Returns null until a model has been set, because it reads the field as stored.
    return mElementWithPageTitle;
  }

  @NonNull
  public static AdProductPageElementWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdProductPageElementWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdProductPageElementWithTitleBinding>inflateInternal(inflater, R.layout.ad_product_page_element_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdProductPageElementWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdProductPageElementWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<AdProductPageElementWithTitleBinding>inflateInternal(inflater, R.layout.ad_product_page_element_with_title, null, false, component);
  }

  @NonNull
  public static AdProductPageElementWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdProductPageElementWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ad_product_page_element_with_title layout. The looked-up binding
    // is cast to this type.
    return (AdProductPageElementWithTitleBinding)bind(component, view, R.layout.ad_product_page_element_with_title);
  }
}
