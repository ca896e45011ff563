/*
 * Exposes typed references to the approve-photos panel: a ButtonPlus and a TextViewPlus, both
 * custom view classes of the app. Static inflate overloads call ViewDataBinding.inflateInternal
 * with layout_approve_photos. Static bind overloads cast the result of ViewDataBinding.bind. The
 * component-free forms pass DataBindingUtil.getDefaultComponent().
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
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class LayoutApprovePhotosBinding extends ViewDataBinding {
  /**
   * Holds the view with id btn_approve_pic; the layout element must be a ButtonPlus for the
   * subclass cast to work.
   */
  @NonNull
  public final ButtonPlus btnApprovePic;

  @NonNull
  public final TextViewPlus lblApproveText;

  /**
   * The base class stores the component and root first; the two views then go into final fields.
   */
  protected LayoutApprovePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnApprovePic, TextViewPlus lblApproveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprovePic = btnApprovePic;
    this.lblApproveText = lblApproveText;
  }

  @NonNull
  public static LayoutApprovePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether root receives the inflated view or only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApprovePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApprovePhotosBinding>inflateInternal(inflater, R.layout.layout_approve_photos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApprovePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApprovePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned view.
    return ViewDataBinding.<LayoutApprovePhotosBinding>inflateInternal(inflater, R.layout.layout_approve_photos, null, false, component);
  }

  public static LayoutApprovePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApprovePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this layout id to be a LayoutApprovePhotosBinding.
    return (LayoutApprovePhotosBinding)bind(component, view, R.layout.layout_approve_photos);
  }
}
