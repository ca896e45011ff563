/*
 * Holds the two text views of the empty-collection screen, a title label and a message label, as
 * public final fields. The static inflate and bind factories all pass
 * R.layout.layout_no_collection__created_empty_screen to the ViewDataBinding library. That library
 * creates the binding and fills both fields through the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class LayoutNoCollectionCreatedEmptyScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus lblCreateCollectionEmptyTitle;

  @NonNull
  public final TextViewPlus lblUploadPhotoEmptyMessage;

  /**
   * Both fields are set once here; _localFieldCount is passed up so ViewDataBinding can size its
   * table of observers.
   */
  protected LayoutNoCollectionCreatedEmptyScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPlus lblCreateCollectionEmptyTitle,
      TextViewPlus lblUploadPhotoEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCreateCollectionEmptyTitle = lblCreateCollectionEmptyTitle;
    this.lblUploadPhotoEmptyMessage = lblUploadPhotoEmptyMessage;
  }

  /**
   * When attachToParent is true the root is added to parent; either way the binding for the new
   * views is returned.
   */
  @NonNull
  public static LayoutNoCollectionCreatedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoCollectionCreatedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoCollectionCreatedEmptyScreenBinding>inflateInternal(inflater, R.layout.layout_no_collection__created_empty_screen, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied as LayoutParams.
   */
  @NonNull
  public static LayoutNoCollectionCreatedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoCollectionCreatedEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoCollectionCreatedEmptyScreenBinding>inflateInternal(inflater, R.layout.layout_no_collection__created_empty_screen, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating new views.
   */
  @NonNull
  public static LayoutNoCollectionCreatedEmptyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoCollectionCreatedEmptyScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this class.
    return (LayoutNoCollectionCreatedEmptyScreenBinding)bind(component, view, R.layout.layout_no_collection__created_empty_screen);
  }
}
