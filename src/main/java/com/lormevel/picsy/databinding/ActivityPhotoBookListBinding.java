/*
 * Declares the views and included bindings of the photo book list layout as public final fields
 * for callers to use directly, plus the static entry points that create a binding for it. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to its
 * counterpart, which hands R.layout.activity_photo_book_list to ViewDataBinding. The concrete
 * subclass supplies the field values from its slot array, and three of the fields are bindings of
 * included layouts registered as contained in this one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public abstract class ActivityPhotoBookListBinding extends ViewDataBinding {
  /**
   * Binding of the included internet_error layout, which sits inside vfCategory.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  /**
   * Toolbar icon view, into which the subclass loads a drawable on a full refresh.
   */
  @NonNull
  public final ImageView ivToolbarIcon;

  /**
   * Binding of the included rv_category_horizontal layout.
   */
  @NonNull
  public final RvCategoryHorizontalBinding layoutCategory;

  @NonNull
  public final RecyclerView rvPhotoBookList;

  @NonNull
  public final RecyclerView rvSearchPhotoBookList;

  /**
   * Binding of the included server_error layout, also a child of vfCategory.
   */
  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parent of the included no-data, internet error and server error layouts.
   */
  @NonNull
  public final ViewFlipper vfCategory;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 3.
   */
  protected ActivityPhotoBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InternetErrorBinding internetError, ImageView ivToolbarIcon,
      RvCategoryHorizontalBinding layoutCategory, RecyclerView rvPhotoBookList,
      RecyclerView rvSearchPhotoBookList, ServerErrorBinding serverError, Toolbar toolbar,
      ViewFlipper vfCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internetError = internetError;
    // setContainedBinding routes the child's rebind requests through this binding, so the child is
    // bound as part of this binding's pass.
    setContainedBinding(this.internetError);
    this.ivToolbarIcon = ivToolbarIcon;
    this.layoutCategory = layoutCategory;
    setContainedBinding(this.layoutCategory);
    this.rvPhotoBookList = rvPhotoBookList;
    this.rvSearchPhotoBookList = rvSearchPhotoBookList;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.toolbar = toolbar;
    this.vfCategory = vfCategory;
  }

  @NonNull
  public static ActivityPhotoBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid resolution errors.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<ActivityPhotoBookListBinding>inflateInternal(inflater, R.layout.activity_photo_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid resolution errors.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is not attached anywhere and its layout params are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityPhotoBookListBinding>inflateInternal(inflater, R.layout.activity_photo_book_list, null, false, component);
  }

  @NonNull
  public static ActivityPhotoBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid resolution errors.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from
    // activity_photo_book_list.
    return (ActivityPhotoBookListBinding)bind(component, view, R.layout.activity_photo_book_list);
  }
}
